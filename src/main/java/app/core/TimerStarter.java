/*
 * Each run starts a new ColorBlinkTimer, which reaches the activity through this object's field.
 */
package app.core;

import com.galranex.galranex.activities.VerificationActivity;

public final class TimerStarter implements Runnable {

    final VerificationActivity activity;

    public TimerStarter(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new ColorBlinkTimer(this).start();
    }
}
