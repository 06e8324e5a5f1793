package app.core;

import com.galranex.galranex.fragments.HomeFragment;

/**
 * When run, posts the given HomeDelayRunnable to the handler from HomeFragment.getHandler, so that
 * task runs later through the handler instead of inline.
 */
public final class HomePostRunnable implements Runnable {
    private HomeFragment fragment;
    private HomeDelayRunnable task;

    public HomePostRunnable(HomeFragment homeFragment, HomeDelayRunnable homeDelayRunnable) {
        fragment = homeFragment;
        task = homeDelayRunnable;
    }

    @Override
    public void run() {
        HomeFragment.getHandler(fragment).post(task);
    }
}
