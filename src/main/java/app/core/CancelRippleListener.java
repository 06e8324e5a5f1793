package app.core;

import com.galranex.galranex.activities.ConfirmRecharge;
import com.galranex.galranex.utils.RippleView;

/**
 * Cancel button of the data recharge confirmation screen: closes it without recharging.
 */
public final class CancelRippleListener implements RippleView.OnRippleCompleteListener {
    private ConfirmRecharge activity;

    public CancelRippleListener(ConfirmRecharge activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        ConfirmRecharge.finishWithTransition(activity);
    }
}
