package app.core;

import com.galranex.galranex.activities.ReferDetailsActivity;

public final class ReferScrollToBottomRunnable implements Runnable {
    public ReferScrollToBottomRunnable(ReferDetailsActivity activityRef) {
        this.activity = activityRef;
    }

    private ReferDetailsActivity activity;

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN, so this jumps to the bottom of the scroll view.
        ReferDetailsActivity.getScrollView(activity).fullScroll(130);
    }

}
