/*
 * Runnable posted by ForegroundListener that smooth-scrolls the home fragment to the top. It
 * reaches the fragment through the listener's field.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;

final class ScrollToTopTask implements Runnable {
    private ForegroundListener listener;

    ScrollToTopTask(ForegroundListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        HomeFragment.getScrollView(listener.fragment).smoothScrollTo(0, 0);
    }
}
