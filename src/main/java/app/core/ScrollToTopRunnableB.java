/*
 * Runnable that scrolls the home fragment's scroll view back to (0, 0) with a smooth animation
 * when run.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;

public final class ScrollToTopRunnableB implements Runnable {
    private HomeFragment fragment;

    public ScrollToTopRunnableB(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // It touches a view, so it must run on the UI thread, for example through a post.
        HomeFragment.getScrollView(fragment).smoothScrollTo(0, 0);
    }
}
