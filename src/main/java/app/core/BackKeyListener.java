/*
 * Dialog key listener that closes the home fragment's welcome dialog when the back key arrives,
 * without consuming the event.
 */
package app.core;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Utils;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    private HomeFragment fragment;

    public BackKeyListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            // onKey fires for both key down and key up; on the second pass the dialog is no longer
            // showing, so nothing happens.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if(HomeFragment.getWelcomeDialog(fragment)!=null && HomeFragment.getWelcomeDialog(fragment).isShowing()){
                    HomeFragment.getWelcomeDialog(fragment).dismiss();
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        // Returning false leaves the event unconsumed, so the dialog's own back handling still
        // runs.
        return false;
    }
}
