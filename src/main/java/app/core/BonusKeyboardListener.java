package app.core;

import com.galranex.galranex.fragments.BonusFragment;
import com.galranex.galranex.utils.SoftKeyboard;
import com.galranex.galranex.utils.Utils;

/**
 * Listener for the keyboard search in the bonus fragment
 *
 */
public final class BonusKeyboardListener implements SoftKeyboard.SoftKeyboardChanged {
    /**
     * Package-private so the posted runnables can reach the fragment.
     */
    final BonusFragment fragment;

    public BonusKeyboardListener(BonusFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * Rebuild the contacts list when the search box is empty and show the
     * loading view
     */
    @Override
    public final void onSoftKeyboardHide() {
        try {
            // View changes go through the activity's UI thread. If this fails, for example with no
            // activity, it is only logged and nothing changes.
            BonusFragment.getActivity(fragment).runOnUiThread(new ShowListRunnable(this));
        } catch (final Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /*
     * Hide the loading view
     */
    @Override
    public final void onSoftKeyboardShow() {
        try {
            BonusFragment.getActivity(fragment).runOnUiThread(new HideViewRunnable(this));
        } catch (final Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
