/*
 * Ripple listener for the recharge history screen: once the ripple on its view reports completion,
 * it calls the activity's static exitWithAnimation with that activity.
 */
package app.core;

import com.galranex.galranex.activities.RechargeHistoryActivity;
import com.galranex.galranex.utils.RippleView;

public final class RechargeHistoryExitRippleListener implements RippleView.OnRippleCompleteListener {
    private RechargeHistoryActivity activity;

    public RechargeHistoryExitRippleListener(RechargeHistoryActivity rechargeHistoryActivity) {
        this.activity = rechargeHistoryActivity;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        RechargeHistoryActivity.exitWithAnimation(this.activity);
    }
}
