/*
 * Handles the ripple completion of the confirmation dialog's cancel button. It dismisses the
 * activity's progress dialog only when that dialog exists and is showing, and does nothing else.
 */
package app.core;

import com.galranex.galranex.activities.PayTmActivity;
import com.galranex.galranex.utils.RippleView;

public final class PayTmDismissListener implements RippleView.OnRippleCompleteListener {
    private PayTmActivity activity;
    PayTmDismissListener(PayTmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(RippleView view)
    {
        if ((PayTmActivity.getProgressDialog(this.activity) != null) && (PayTmActivity.getProgressDialog(this.activity).isShowing())) {
            PayTmActivity.getProgressDialog(this.activity).dismiss();
        }
    }
}
