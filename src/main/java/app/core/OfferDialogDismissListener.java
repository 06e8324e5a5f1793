/*
 * Closes a given dialog when a ripple click finishes. The offer fragment is stored alongside the
 * dialog.
 */
package app.core;

import android.app.Dialog;

import com.galranex.galranex.fragments.OfferFragment;
import com.galranex.galranex.utils.RippleView;

public final class OfferDialogDismissListener implements RippleView.OnRippleCompleteListener {
    private OfferFragment fragment;
    private Dialog dialog;

    public OfferDialogDismissListener(OfferFragment offerFragment, Dialog alertDialog) {
        this.fragment = offerFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onComplete(RippleView view) {
        // A null dialog, or one already hidden, is skipped, so repeated clicks do nothing after
        // the first dismiss.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
