/*
 * Runnable that smoothly scrolls the home fragment's scroll view back to its top-left corner, (0,
 * 0), when run.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;

public final class ScrollToTopRunnable implements Runnable {
    private HomeFragment fragment;

    /**
     * Package-private, so only code in app.core can create it.
     */
    ScrollToTopRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFragment.getScrollView(fragment).smoothScrollTo(0, 0);
    }
}
