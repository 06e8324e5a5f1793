/*
 * Click handler that holds one battery booster second screen and, on any click, passes that screen
 * to its static goBackToTaskDetails; the clicked view itself is ignored.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.BatteryBoosterSecondScreen;

public final class BatteryBoosterFirstClickListener implements View.OnClickListener {
    private BatteryBoosterSecondScreen screen;

    public BatteryBoosterFirstClickListener(BatteryBoosterSecondScreen batteryBoosterSecondScreen) {
        this.screen = batteryBoosterSecondScreen;
    }

    @Override
    public final void onClick(View v) {
        BatteryBoosterSecondScreen.goBackToTaskDetails(this.screen);
    }
}
