/*
 * Click handler that, when no DISPLAY_AMOUNT preference is stored and the fragment's static
 * campaign list has entries, opens details for the first campaign by its offer type, or checks the
 * second campaign when the first is a welcome bonus.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.fragments.HomeFragment;

public final class RewardClaimListener implements View.OnClickListener {
    private HomeFragment fragment;

    public RewardClaimListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A missing DISPLAY_AMOUNT reads as the default empty string; any stored amount makes the
        // click do nothing.
        if (HomeFragment.getPreferences(fragment).getString("DISPLAY_AMOUNT", "").equalsIgnoreCase("")
                && HomeFragment.campaigns != null && HomeFragment.campaigns.size() > 0) {
            if (HomeFragment.campaigns.get(0).offerType.equals("")) {
                this.fragment.openRetentionAppDetails(0);
                // Returning keeps the checks below from also opening a screen.
                return;
            }
            if (HomeFragment.campaigns.get(0).offerType.equals("")) {
                this.fragment.openNormalAppDetails(0);
                return;
            }
            // A welcome bonus at index 0 moves the choice to index 1, but only when a second
            // campaign exists; otherwise nothing opens.
            if (HomeFragment.campaigns.get(0).offerType.equals("welcome_bonus")
                    && HomeFragment.campaigns.size() > 1) {
                if (HomeFragment.campaigns.get(1).offerType.equals("")) {
                    this.fragment.openRetentionAppDetails(1);
                    return;
                }
                if (HomeFragment.campaigns.get(1).offerType.equals("")) {
                    this.fragment.openNormalAppDetails(1);
                }
            }
        }
    }
}
