/*
 * Runnable that, when run, posts the stored ResumeTracker onto the screen's handler, so the
 * tracker runs later on that handler's thread instead of inside this call.
 */
package app.core;

import com.galranex.galranex.activities.BatteryBoosterSecondScreen;

public final class BatteryBoosterPostRunnable implements Runnable {
    private BatteryBoosterSecondScreen screen;
    private ResumeTracker runnable;

    public BatteryBoosterPostRunnable(BatteryBoosterSecondScreen batteryBoosterSecondScreen, ResumeTracker loadAdsRunnable) {
        this.screen = batteryBoosterSecondScreen;
        this.runnable = loadAdsRunnable;
    }

    @Override
    public final void run() {
        BatteryBoosterSecondScreen.getHandler(this.screen).post(this.runnable);
    }
}
