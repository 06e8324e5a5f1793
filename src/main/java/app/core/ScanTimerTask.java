package app.core;

import com.galranex.galranex.activities.BatterySaverHome;

import java.util.TimerTask;

public final class ScanTimerTask
extends TimerTask {
    final BatterySaverHome home;

    public ScanTimerTask(BatterySaverHome batterySaverHome) {
        this.home = batterySaverHome;
    }

    @Override
    public final void run() {
        // TimerTask runs on the Timer's own thread. Each tick therefore hands the step to the UI
        // handler, which can update views.
        BatterySaverHome.getUiHandler(this.home).post(new ScanStepRunnable(this));
    }
}
