package app.core;

import com.galranex.galranex.activities.ConfirmRecharge;
import com.galranex.galranex.activities.RechargeDetailsActivity;
import com.galranex.galranex.utils.RippleView;

/**
 * OK button of a recharge confirmation: on the mobile recharge screen it closes the confirmation
 * dialog and posts the recharge; on the data recharge confirmation screen it posts the data
 * recharge.
 */
public final class ConfirmRippleListener implements RippleView.OnRippleCompleteListener {
    private RechargeDetailsActivity rechargeDetailsActivity;
    private ConfirmRecharge confirmRecharge;

    public ConfirmRippleListener(RechargeDetailsActivity activity) {
        this.rechargeDetailsActivity = activity;
    }

    public ConfirmRippleListener(ConfirmRecharge activity) {
        this.confirmRecharge = activity;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        if (rechargeDetailsActivity != null) {
            if (RechargeDetailsActivity.getConfirmDialog(rechargeDetailsActivity) != null
                    && RechargeDetailsActivity.getConfirmDialog(rechargeDetailsActivity).isShowing()) {
                RechargeDetailsActivity.getConfirmDialog(rechargeDetailsActivity).dismiss();
            }
            RechargeDetailsActivity.submitRecharge(rechargeDetailsActivity);
        } else {
            ConfirmRecharge.submitRecharge(confirmRecharge);
        }
    }
}
