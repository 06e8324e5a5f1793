/*
 * When the ripple on its view finishes, this listener records today's battery-saver icon in the
 * app database and opens BatterySaverHome with the enter/exit transition. Every step reads the
 * activity through HomeFragment's static accessors, so the fragment must still have its activity
 * when the ripple completes.
 */
package app.core;

import android.content.Intent;

import com.galranex.galranex.activities.BatterySaverHome;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class BatterySaverClickListener implements RippleView.OnRippleCompleteListener {
    private HomeFragment fragment;

    public BatterySaverClickListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        HomeFragment.startInviteLoader(fragment);
        AppDatabaseHelper adb = new AppDatabaseHelper(
                HomeFragment.getActivity2(fragment));
        // Opening the writable database creates or opens the file before saveDailyBatteryIcon runs
        // on the same helper.
        adb.getWritableDatabase();
        adb.saveDailyBatteryIcon(HomeFragment.getTodayMillis());
        Intent i = new Intent(
                HomeFragment.getActivity2(fragment),
                BatterySaverHome.class);
        // The extra is set to false explicitly for this launch from inside the app.
        i.putExtra("isFromNotification", false);
        fragment.startActivity(i);
        HomeFragment.getActivity2(fragment).overridePendingTransition(
                R.anim.enter, R.anim.exit);

    }
}
