/*
 * Closes the recharge submission screen with its exit animation once the ripple effect on the
 * tapped view has finished, not at the moment of the touch.
 */
package app.core;

import com.galranex.galranex.activities.RechargeSubmissionActivity;
import com.galranex.galranex.utils.RippleView;

public final class RechargeSubmitClickListener implements RippleView.OnRippleCompleteListener {
    private RechargeSubmissionActivity activity;

    public RechargeSubmitClickListener(RechargeSubmissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(RippleView view) {

        RechargeSubmissionActivity.closeWithAnimation(activity);
    }
}
