/*
 * Runs a 20 ms countdown whose 10 ms ticks do nothing, then calls populateSteps on the page held
 * by its RetentionTask.
 */
package app.core;

import android.os.CountDownTimer;

import com.galranex.galranex.activities.NewRetensionAppDetailsPage;

final class RetentionTimer extends CountDownTimer {
    private RetentionTask owner;

    RetentionTimer(RetentionTask owner) {
        super(20L, 10L);
        this.owner = owner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        NewRetensionAppDetailsPage.populateSteps(this.owner.page);
    }
}
