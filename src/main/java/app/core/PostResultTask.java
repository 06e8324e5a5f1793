/*
 * Runnable that posts an OfferTimerRunnable onto the offer fragment's handler, moving that task
 * onto the handler's thread; it does no other work itself.
 */
package app.core;

import com.galranex.galranex.fragments.OfferFragment;

public final class PostResultTask implements Runnable {
    private OfferFragment fragment;
    private OfferTimerRunnable task;

    public PostResultTask(OfferFragment fragment, OfferTimerRunnable task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void run() {
        OfferFragment.getHandler(this.fragment).post(this.task);
    }
}
