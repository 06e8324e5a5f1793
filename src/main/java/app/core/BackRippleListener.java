package app.core;

import com.galranex.galranex.activities.RechargeDetailsActivity;
import com.galranex.galranex.utils.RippleView;

/**
 * Back arrow of the mobile recharge screen.
 */
public final class BackRippleListener implements RippleView.OnRippleCompleteListener {
    private RechargeDetailsActivity activity;

    public BackRippleListener(RechargeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        RechargeDetailsActivity.closeActivity(activity);
    }
}
