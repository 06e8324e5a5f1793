/*
 * This Runnable, when run, posts the given AppDataTimerStarter onto the HomeFragment's handler.
 * The task therefore runs later on that handler's thread, not inline.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;

public final class HomePostTask implements Runnable {

    private HomeFragment fragment;

    private AppDataTimerStarter task;

    public HomePostTask(HomeFragment fragment, AppDataTimerStarter task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void run() {

        HomeFragment.getHandler(fragment).post(task);
    }
}
