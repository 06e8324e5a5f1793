/*
 * Click handler that opens the retention app details screen for the first entry of the fragment's
 * static retention campaign list, passing its campaign id, app name, icon and package with
 * position 0, then applies enter and exit transitions. A null or empty list does nothing, and
 * exceptions at either level are reported through Utils.exceptionMessage.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.NewRetensionAppDetailsPage;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

public final class RetentionAppOpenListener implements View.OnClickListener {
    private HomeFragment fragment;

    public RetentionAppOpenListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            if ((HomeFragment.retentionCampaigns != null) && (HomeFragment.retentionCampaigns.size() > 0)) {
                try {
                    // A null fragment activity throws here while building the intent, and the
                    // inner catch reports it.
                    Intent intent = new Intent(fragment.activity, NewRetensionAppDetailsPage.class);
                    intent.putExtra("camp_id", HomeFragment.retentionCampaigns.get(0).campaignId);
                    intent.putExtra("AppName", HomeFragment.retentionCampaigns.get(0).appName);
                    intent.putExtra("AppIcon", HomeFragment.retentionCampaigns.get(0).appIcon);
                    intent.putExtra("AppPackage", HomeFragment.retentionCampaigns.get(0).appPackage);
                    // Position is fixed at 0 to match the entry read above.
                    intent.putExtra("Position", 0);
                    fragment.activity.startActivity(intent);
                    fragment.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                } catch (Exception e) {
                    Utils.exceptionMessage(e);
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
