/*
 * Responds to the end of a ripple effect on the home screen. It starts a loader on the home
 * fragment, stores today's time through DatabaseHelper and then opens the PhoneBooster activity
 * with the enter and exit animations.
 */
package app.core;

import android.content.Intent;

import com.galranex.galranex.activities.PhoneBooster;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class BoosterOpenListener implements RippleView.OnRippleCompleteListener {
    private HomeFragment homeFragment;
    public BoosterOpenListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        HomeFragment.startContestLoader(homeFragment);
        DatabaseHelper mydatabase = new DatabaseHelper(HomeFragment.getActivity2(homeFragment));
        mydatabase.getWritableDatabase();
        mydatabase.saveDailyBatteryIcon(HomeFragment.getTodayMillis().longValue());
        Intent i = new Intent(HomeFragment.getActivity2(homeFragment), PhoneBooster.class);
        // False marks this launch as coming from the home screen rather than from a notification.
        i.putExtra("isFromNotification", false);
        homeFragment.startActivity(i);
        HomeFragment.getActivity2(homeFragment).overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
