/*
 * Closes the recharge confirmation dialog when a ripple click finishes.
 */
package app.core;

import com.galranex.galranex.activities.RechargeDetailsActivity;
import com.galranex.galranex.utils.RippleView;

public final class RechargeDialogDismissListener implements RippleView.OnRippleCompleteListener {
    private RechargeDetailsActivity Activity;

    public RechargeDialogDismissListener(RechargeDetailsActivity Activity) {
        this.Activity = Activity;
    }


    // Close the dialog if it is showing
    @Override
    public final void onComplete(RippleView rippleView) {
        // The dialog may not exist yet, so null is checked before isShowing; dismiss is called
        // only when it is on screen.
        if (RechargeDetailsActivity.getConfirmDialog(Activity) != null) {
            if (RechargeDetailsActivity.getConfirmDialog(Activity).isShowing()) {
                RechargeDetailsActivity.getConfirmDialog(Activity).dismiss();
            }
        }
    }
}
