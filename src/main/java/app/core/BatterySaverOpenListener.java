/*
 * Click handler that starts the fragment's invite loader, saves today's time value in the app
 * database, then opens the battery saver screen with enter and exit transitions. Any exception
 * along the way stops the remaining steps and is reported through Utils.exceptionMessage.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.BatterySaverHome;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

public final class BatterySaverOpenListener implements View.OnClickListener {
    private HomeFragment fragment;

    public BatterySaverOpenListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            HomeFragment.startInviteLoader(fragment);
            AppDatabaseHelper databaseHelper = new AppDatabaseHelper(HomeFragment.getActivity2(fragment));
            // getWritableDatabase lets the SQLiteOpenHelper create or upgrade the schema before
            // the save below.
            databaseHelper.getWritableDatabase();
            databaseHelper.saveDailyBatteryIcon(HomeFragment.getTodayMillis().longValue());
            Intent intent = new Intent(HomeFragment.getActivity2(fragment), BatterySaverHome.class);
            // The extra is false because this launch comes from a click on the home screen.
            intent.putExtra("isFromNotification", false);
            fragment.startActivity(intent);
            HomeFragment.getActivity2(fragment).overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
