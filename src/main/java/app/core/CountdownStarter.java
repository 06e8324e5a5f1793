/*
 * Runnable that creates and starts a fresh CountdownTimerImpl on each run; the timer reaches the
 * fragment back through the fragment field.
 */
package app.core;

import com.galranex.galranex.fragments.OfferFragment;

public final class CountdownStarter implements Runnable {
    final OfferFragment fragment;

    public CountdownStarter(OfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        new CountdownTimerImpl(this).start();
    }
}
