/*
 * Closes the terms browsing activity by calling finish on it once the ripple animation on the
 * tapped view completes.
 */
package app.core;

import com.galranex.galranex.activities.TermsInAppBrowsing;
import com.galranex.galranex.utils.RippleView;

public final class TermsCloseListener implements RippleView.OnRippleCompleteListener {

    private TermsInAppBrowsing browsing;

    public TermsCloseListener(TermsInAppBrowsing browsing) {
        super();
        this.browsing = browsing;
    }

    @Override
    public final void onComplete(RippleView view) {
        browsing.finish();
    }

}
