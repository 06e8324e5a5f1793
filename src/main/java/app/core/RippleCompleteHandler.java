/*
 * When the ripple animation ends, it dismisses the fragment's no-internet dialog if the dialog
 * exists and is showing, then triggers a fresh offers load. Any exception is caught and dropped
 * without logging.
 */
package app.core;

import com.galranex.galranex.fragments.OfferFragment;
import com.galranex.galranex.utils.RippleView;

public final class RippleCompleteHandler implements RippleView.OnRippleCompleteListener {
    private OfferFragment fragment;

    public RippleCompleteHandler(OfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        try {
            if (OfferFragment.getInternetAlertDialog(this.fragment) != null && OfferFragment.getInternetAlertDialog(this.fragment).isShowing()) {
                OfferFragment.getInternetAlertDialog(this.fragment).dismiss();
            }
            OfferFragment.triggerLoadOffers(this.fragment);
        } catch (Exception e) {
        }
    }
}
