/*
 * Runs when the contest screen's Facebook ripple finishes. It shares Singleton.facebook_link to
 * the com.facebook.katana package through Utils.share, then closes the fragment's share dialog.
 */
package app.core;

import com.galranex.galranex.fragments.ContestFragment;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

// Custom listener for the Facebook button
public final class ContestFacebookShareListener implements RippleView.OnRippleCompleteListener {
    private ContestFragment fragment;
    public ContestFacebookShareListener(ContestFragment createdFragment) {
        fragment = createdFragment;
    }
    @Override
    public void onComplete(RippleView rippleView) {
        Utils.share(ContestFragment.getHostActivity(fragment), "com.facebook.katana", Singleton.facebook_link, "facebook");
        // The null and isShowing checks let this run whether the dialog was never created or is
        // already closed.
        if (ContestFragment.getShareDialog(fragment) != null && ContestFragment.getShareDialog(fragment).isShowing()) {
            ContestFragment.getShareDialog(fragment).dismiss();
        }
    }
}
