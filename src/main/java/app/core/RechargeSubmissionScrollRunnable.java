/*
 * Runnable that, when run, smoothly scrolls the recharge submission activity's scroll view back to
 * its top-left corner at offset (0, 0).
 */
package app.core;

import com.galranex.galranex.activities.RechargeSubmissionActivity;

public final class RechargeSubmissionScrollRunnable implements Runnable {
    private RechargeSubmissionActivity activity;

    public RechargeSubmissionScrollRunnable(RechargeSubmissionActivity rechargeSubmissionActivity) {
        this.activity = rechargeSubmissionActivity;
    }

    @Override
    public final void run() {
        RechargeSubmissionActivity.getScrollView(this.activity).smoothScrollTo(0, 0);
    }
}
