/*
 * Countdown that polls a shared singleton field: on the first tick where it holds a non-empty
 * string, that string goes to the screen's loadCampaigns, the field is emptied and the timer
 * stops.
 */
package app.core;

import android.os.CountDownTimer;

import com.galranex.galranex.activities.BatteryBoosterSecondScreen;
import com.galranex.galranex.utils.Singleton;

final class ServerDataPollTimer extends CountDownTimer {
    private ResumeTracker parent;

    ServerDataPollTimer(ResumeTracker resumeTracker) {
        // 30000 ms in all with a 5 ms tick interval, so polling lasts at most 30 seconds; onFinish
        // does nothing if no data appears.
        super(30000, 5);
        this.parent = resumeTracker;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (Singleton.mostUsedServerData != null && !Singleton.mostUsedServerData.equals("")) {
            BatteryBoosterSecondScreen.loadCampaigns(this.parent.screen, Singleton.mostUsedServerData);
            Singleton.mostUsedServerData = "";
            cancel();
        }
    }

    @Override
    public final void onFinish() {
    }
}
