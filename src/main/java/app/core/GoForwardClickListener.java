/*
 * Moves the in-app browser's web view one page forward when a ripple view finishes its animation,
 * and does nothing when the web view has no forward history.
 */
package app.core;

import com.galranex.galranex.activities.TermsInAppBrowsing;
import com.galranex.galranex.utils.RippleView;

public final class GoForwardClickListener implements RippleView.OnRippleCompleteListener {

    public GoForwardClickListener(TermsInAppBrowsing activity) {

        this.browsingActivity = activity;

    }

    private TermsInAppBrowsing browsingActivity;

    @Override
    public void onComplete(RippleView rippleView) {
        if (TermsInAppBrowsing.getWebView(browsingActivity).canGoForward()) {
            TermsInAppBrowsing.getWebView(browsingActivity).goForward();
        }
    }
}
