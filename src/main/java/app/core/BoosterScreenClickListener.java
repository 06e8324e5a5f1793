/*
 * Handles a click on the booster screen by opening details for a campaign from the screen's static
 * campaign list, but only when the DISPLAY_AMOUNT preference allows it and the list is non-empty.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.BatteryBoosterSecondScreen;

public final class BoosterScreenClickListener implements View.OnClickListener
{
    private BatteryBoosterSecondScreen screen;

    public BoosterScreenClickListener(BatteryBoosterSecondScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view)
    {
        // A missing preference counts as enabled, and case is ignored, so "y" also passes.
        if (BatteryBoosterSecondScreen.getDefaultPrefs(this.screen).getString("DISPLAY_AMOUNT", "Y").equalsIgnoreCase("Y")
                && (BatteryBoosterSecondScreen.campaigns != null) && (BatteryBoosterSecondScreen.campaigns.size() > 0))
        {
            if (BatteryBoosterSecondScreen.campaigns.get(0).type.equals("Y"))
            {
                this.screen.openRetentionDetails(0);
                return;
            }
            if (BatteryBoosterSecondScreen.campaigns.get(0).type.equals("N"))
            {
                this.screen.openAppDetails(0);
                return;
            }
            // A leading welcome_bonus entry is skipped in favour of the second one, so
            // [welcome_bonus, N] opens app details at index 1. Any other type, or a welcome_bonus
            // with nothing after it, leaves the click with no effect.
            if (BatteryBoosterSecondScreen.campaigns.get(0).type.equals("welcome_bonus")
                    && BatteryBoosterSecondScreen.campaigns.size() > 1)
            {
                if (BatteryBoosterSecondScreen.campaigns.get(1).type.equals("Y"))
                {
                    this.screen.openRetentionDetails(1);
                    return;
                }
                if (BatteryBoosterSecondScreen.campaigns.get(1).type.equals("N"))
                {
                    this.screen.openAppDetails(1);
                }
            }
        }
    }
}
