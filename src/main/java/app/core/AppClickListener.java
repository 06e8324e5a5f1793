/*
 * Opens the NewRetensionAppDetailsPage activity when a row's ripple finishes, using the adapter
 * and row position fixed at construction. It reads the AccountRecord at that position from the
 * adapter's items, passes its campaign id, name, icon and package plus the position as extras, and
 * starts the activity with the enter and exit animations; any exception goes to
 * Utils.exceptionMessage.
 */
package app.core;

import android.content.Intent;

import com.galranex.galranex.activities.NewRetensionAppDetailsPage;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

final class AppClickListener implements RippleView.OnRippleCompleteListener {

    private AppListAdapter adapter;
    private int position;

    AppClickListener(AppListAdapter adapter, int pos) {
        this.adapter=adapter;
        this.position=pos;
    }

    public final void onComplete(RippleView rippleView) {
        AppListAdapter appListAdapter = adapter;
        // The index is the bind-time position, but it is looked up in the list as it stands when
        // the ripple completes; an index past the end throws and is caught below.
        int i = position;
        try {
            Intent detailsAct = new Intent(appListAdapter.activity, NewRetensionAppDetailsPage.class);
            detailsAct.putExtra("camp_id", ((AccountRecord) appListAdapter.items.get(i)).campId);
            detailsAct.putExtra("AppName", ((AccountRecord) appListAdapter.items.get(i)).appName);
            detailsAct.putExtra("AppIcon", ((AccountRecord) appListAdapter.items.get(i)).appIcon);
            detailsAct.putExtra("AppPackage", ((AccountRecord) appListAdapter.items.get(i)).appPackage);
            detailsAct.putExtra("Position", i);
            appListAdapter.activity.startActivity(detailsAct);
            appListAdapter.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
