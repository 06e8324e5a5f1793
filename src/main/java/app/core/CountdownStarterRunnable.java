/*
 * Runnable that builds and starts a new CountdownInitTimer each time it runs; the timer reads the
 * fragment back through this object.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;

public final class CountdownStarterRunnable implements Runnable {
    final HomeFragment fragment;

    public CountdownStarterRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        new CountdownInitTimer(this).start();
    }
}
