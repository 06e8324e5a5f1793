/*
 * Click handler that holds one battery booster second screen and, on any click, calls that
 * screen's goBackToTaskDetails; the clicked view is ignored.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.BatteryBoosterSecondScreen;

public final class BatteryBoosterSecondClickListener implements View.OnClickListener {
    private BatteryBoosterSecondScreen screen;

    public BatteryBoosterSecondClickListener(BatteryBoosterSecondScreen batteryBoosterSecondScreen) {
        this.screen = batteryBoosterSecondScreen;
    }

    @Override
    public final void onClick(View v) {
        BatteryBoosterSecondScreen.goBackToTaskDetails(this.screen);
    }
}
