/*
 * Handles the ripple completion of the confirmation dialog's ok button. It dismisses the
 * activity's progress dialog if one is showing, then asks the activity to send the redemption
 * request.
 */
package app.core;

import com.galranex.galranex.activities.PayTmActivity;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

public final class PayTmCompleteListener implements RippleView.OnRippleCompleteListener {
    private PayTmActivity activity;
    PayTmCompleteListener(PayTmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(RippleView view)
    {
        // Any exception from dismissing or sending goes to Utils.exceptionMessage rather than
        // escaping into the view callback.
        try
        {
            if ((PayTmActivity.getProgressDialog(this.activity) != null) && (PayTmActivity.getProgressDialog(this.activity).isShowing()))
            {
                PayTmActivity.getProgressDialog(this.activity).dismiss();
            }
            this.activity.sendRedemptionRequest();
            return;
        }
        catch (Exception e)
        {
            Utils.exceptionMessage(e);
        }
    }
}
