/*
 * Ripple-complete listener that closes the home fragment's bonus dialog if it exists and is
 * showing. Completion does nothing else.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.RippleView;

public final class DismissFirstDialogListener implements RippleView.OnRippleCompleteListener {
    private HomeFragment fragment;

    public DismissFirstDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        // The getter runs on every completion, so this acts on whichever bonus dialog the fragment
        // holds at click time.
        if(HomeFragment.getBonusDialog(fragment)!=null && HomeFragment.getBonusDialog(fragment).isShowing()){
            HomeFragment.getBonusDialog(fragment).dismiss();
        }

    }
}
