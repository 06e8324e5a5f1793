/*
 * Timer task that, on each run, posts a BoosterScanRunnable wrapping itself to the booster's UI
 * handler, so the work runs on that handler's thread rather than the timer thread.
 */
package app.core;

import com.galranex.galranex.activities.PhoneBooster;

import java.util.TimerTask;

public final class PhoneBoosterTask extends TimerTask {
    final PhoneBooster booster;

    public PhoneBoosterTask(PhoneBooster booster) {
        this.booster = booster;
    }

    @Override
    public final void run()
    {
        PhoneBooster.getUiHandler(this.booster).post(new BoosterScanRunnable(this));
    }
}
