/*
 * Runnable that hands a CountdownStarter to the offer fragment's handler, so the countdown starts
 * on that handler's thread and not on the thread that ran this poster.
 */
package app.core;

import com.galranex.galranex.fragments.OfferFragment;

public final class CountdownPoster implements Runnable {
    private OfferFragment fragment;
    private CountdownStarter task;

    public CountdownPoster(OfferFragment fragment, CountdownStarter task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void run() {
        OfferFragment.getHandler(this.fragment).post(this.task);
    }
}
