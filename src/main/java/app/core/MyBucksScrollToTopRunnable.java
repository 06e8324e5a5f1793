package app.core;

import com.galranex.galranex.fragments.MyBucksFragment;

/**
 * Scrolls the wallet screen's scroll view back to its top-left corner, animating the move.
 */
public final class MyBucksScrollToTopRunnable implements Runnable {
    public MyBucksScrollToTopRunnable(MyBucksFragment fragment) {
        this.fragment = fragment;
    }

    private MyBucksFragment fragment;

    @Override
    public final void run() {
        MyBucksFragment.getScrollView(fragment).smoothScrollTo(0, 0);
    }

}
