/*
 * Short CountDownTimer that refreshes the owning fragment's offers view once it finishes.
 */
package app.core;

import android.os.CountDownTimer;

import com.galranex.galranex.fragments.OfferFragment;

final class CountdownTimerImpl extends CountDownTimer {
    private CountdownStarter task;

    CountdownTimerImpl(CountdownStarter task) {
        // 20 ms in total with a tick every 10 ms, so the refresh comes after a brief delay; ticks
        // themselves do nothing.
        super(20, 10);
        this.task = task;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        OfferFragment.refreshOffersView(this.task.fragment);
    }
}
