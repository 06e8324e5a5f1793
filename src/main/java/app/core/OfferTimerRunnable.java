/*
 * Runnable that starts a short OfferCountDownTimer, which refreshes the offers view when it
 * finishes.
 */
package app.core;

import com.galranex.galranex.fragments.OfferFragment;

public final class OfferTimerRunnable implements Runnable {
    final OfferFragment fragment;

    public OfferTimerRunnable(OfferFragment offerFragment) {
        this.fragment = offerFragment;
    }

    @Override
    public final void run() {
        // Each run builds and starts a new timer, so every run leads to one refresh.
        new OfferCountDownTimer(this).start();
    }
}
