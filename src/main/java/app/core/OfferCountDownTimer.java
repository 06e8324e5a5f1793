/*
 * Schedules a one-off refresh of the offers view. The 20 ms countdown ticks every 10 ms without
 * acting, and on finish it refreshes the fragment held by the OfferTimerRunnable.
 */
package app.core;

import android.os.CountDownTimer;

import com.galranex.galranex.fragments.OfferFragment;

final class OfferCountDownTimer extends CountDownTimer {
    private OfferTimerRunnable runnable;

    OfferCountDownTimer(OfferTimerRunnable offerTimerRunnable) {
        // A 20 ms total with a 10 ms interval means the finish callback comes about 20 ms after
        // start.
        super(20L, 10L);
        runnable = offerTimerRunnable;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        // The fragment is read from the runnable when the timer finishes, not when it is built.
        OfferFragment.refreshOffersView(runnable.fragment);
    }
}
