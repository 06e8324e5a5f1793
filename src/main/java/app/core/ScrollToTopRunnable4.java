package app.core;

import com.galranex.galranex.activities.CustomPushMessageActivity;

/**
 * Scrolls the push message screen's scroll view back to its top-left corner, animating the move.
 */
public final class ScrollToTopRunnable4 implements Runnable {
    public ScrollToTopRunnable4(CustomPushMessageActivity activityRef) {
        this.activity = activityRef;
    }

    private CustomPushMessageActivity activity;

    @Override
    public final void run() {
        CustomPushMessageActivity.getScrollView(activity).smoothScrollTo(0, 0);
    }

}
