/*
 * Opens RechargeHistoryActivity when the ripple on its view finishes, using the fragment's
 * activity as the intent context and replacing the transition with the enter and exit animations.
 */
package app.core;

import android.content.Intent;

import com.galranex.galranex.activities.RechargeHistoryActivity;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

public final class RechargeHistoryRippleListener implements RippleView.OnRippleCompleteListener {
    private HomeFragment fragment;

    public RechargeHistoryRippleListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        // Exceptions from starting the activity or setting the transition are passed to
        // Utils.exceptionMessage, so the ripple callback does not throw.
        try {
            this.fragment.startActivity(new Intent(HomeFragment.getActivity2(this.fragment), RechargeHistoryActivity.class));
            // Must come after startActivity so the custom animations apply to that transition.
            HomeFragment.getActivity2(this.fragment).overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
