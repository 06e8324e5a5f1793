/*
 * Ripple-complete listener for the welcome dialog's close control. It dismisses that dialog, the
 * same way BackKeyListener does on the back key.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.RippleView;

public final class DismissDialogListener implements RippleView.OnRippleCompleteListener {
    private HomeFragment fragment;

    public DismissDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        // Both checks are needed: a null dialog would throw, and a dialog already closed needs no
        // dismiss.
        if(HomeFragment.getWelcomeDialog(fragment)!=null && HomeFragment.getWelcomeDialog(fragment).isShowing()){
            HomeFragment.getWelcomeDialog(fragment).dismiss();
        }

    }
}
