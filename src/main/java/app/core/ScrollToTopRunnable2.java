/*
 * Runnable that smoothly scrolls the home fragment's scroll view back to the top-left corner when
 * it runs.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;

public final class ScrollToTopRunnable2 implements Runnable {
    private HomeFragment fragment;

    public ScrollToTopRunnable2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFragment.getScrollView(fragment).smoothScrollTo(0, 0);
    }
}
