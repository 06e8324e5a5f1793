/*
 * Ripple listener for the recharge details screen: once the ripple on its view reports completion,
 * it calls the activity's static validateAndConfirm with that activity.
 */
package app.core;

import com.galranex.galranex.activities.RechargeDetailsActivity;
import com.galranex.galranex.utils.RippleView;

public final class RechargeDetailsRippleListener implements RippleView.OnRippleCompleteListener {
    private RechargeDetailsActivity activity;

    public RechargeDetailsRippleListener(RechargeDetailsActivity rechargeDetailsActivity) {
        this.activity = rechargeDetailsActivity;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        RechargeDetailsActivity.validateAndConfirm(this.activity);
    }
}
