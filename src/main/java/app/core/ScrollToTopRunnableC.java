/*
 * Runnable that animates the home fragment's scroll view back to its top, (0, 0), each time it is
 * run.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;

public final class ScrollToTopRunnableC implements Runnable {
    private HomeFragment fragment;

    public ScrollToTopRunnableC(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // smoothScrollTo animates rather than jumping, and being a view call it belongs on the UI
        // thread.
        HomeFragment.getScrollView(fragment).smoothScrollTo(0, 0);
    }
}
