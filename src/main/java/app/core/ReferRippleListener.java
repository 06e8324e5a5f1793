/*
 * Closes the refer screen with finishWithAnimation once a ripple effect has completed, so the
 * ripple plays out before the screen goes away.
 */
package app.core;

import com.galranex.galranex.activities.ReferDetailsActivity;
import com.galranex.galranex.utils.RippleView;

public final class ReferRippleListener implements RippleView.OnRippleCompleteListener {
    private ReferDetailsActivity activity;

    public ReferRippleListener(ReferDetailsActivity referDetailsActivity) {
        this.activity = referDetailsActivity;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        ReferDetailsActivity.finishWithAnimation(this.activity);
    }
}
