/*
 * Ripple-complete listener that closes the home fragment's promo dialog if it exists and is
 * showing. Completion does nothing else.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.RippleView;

public final class DismissSecondDialogListener implements RippleView.OnRippleCompleteListener {
    private HomeFragment fragment;

    public DismissSecondDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        // The getter runs on every completion, so this acts on whichever promo dialog the fragment
        // holds at that moment.
        if(HomeFragment.getPromoDialog(fragment) != null && HomeFragment.getPromoDialog(fragment).isShowing()){
            HomeFragment.getPromoDialog(fragment).dismiss();
        }
    }
}
