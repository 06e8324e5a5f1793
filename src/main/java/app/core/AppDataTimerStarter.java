/*
 * Runnable that, each time it runs, starts a new 30-second polling countdown tied to the stored
 * home fragment.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;

public final class AppDataTimerStarter implements Runnable {
    /**
     * Package-visible so the countdown can reach the fragment it reports to.
     */
    final HomeFragment fragment;

    public AppDataTimerStarter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        new AppDataCountdownTimer(this).start();
    }
}
