/*
 * Polls a shared static string every 10 ms for 30 seconds and, whenever it holds data, hands it to
 * the home fragment's load handler and clears it.
 */
package app.core;

import android.os.CountDownTimer;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Singleton;

final class AppDataCountdownTimer extends CountDownTimer {
    private AppDataTimerStarter timer;

    AppDataCountdownTimer(AppDataTimerStarter timer) {
        // 30000 ms with a 10 ms tick gives up to about 3000 checks; onFinish does nothing.
        super(30000L, 10L);
        this.timer = timer;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if ((Singleton.AppData != null) && (!Singleton.AppData.equals(""))) {
            HomeFragment.handleLoadResponse(timer.fragment, Singleton.AppData, "");
            // Clearing after handling means each value is handed over once.
            Singleton.AppData = "";
        }
    }

    @Override
    public final void onFinish() {}
}
