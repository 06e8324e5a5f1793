/*
 * Each run starts a new, separate DialogTimer that reaches the activity through this object's
 * field.
 */
package app.core;

import com.galranex.galranex.activities.VerificationActivity;

public final class DialogTimerStarter implements Runnable {

    final VerificationActivity activity;

    public DialogTimerStarter(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new DialogTimer(this).start();
    }
}
