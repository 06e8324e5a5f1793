/*
 * Ripple listener that, once the ripple completes, shares the activity's share text through the
 * utility's DefaultShare; the text is read when the ripple completes, not when the listener is
 * built.
 */
package app.core;

import com.galranex.galranex.activities.RechargeSubmissionActivity;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

public final class RechargeSubmissionShareListener implements RippleView.OnRippleCompleteListener {
    private RechargeSubmissionActivity activity;

    public RechargeSubmissionShareListener(RechargeSubmissionActivity rechargeSubmissionActivity) {
        this.activity = rechargeSubmissionActivity;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        Utils.DefaultShare(this.activity, RechargeSubmissionActivity.getShareText(this.activity));
    }
}
