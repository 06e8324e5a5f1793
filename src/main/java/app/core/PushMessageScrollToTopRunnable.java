/*
 * When run, smoothly scrolls the view that CustomPushMessageActivity.getScrollView returns for the
 * stored activity to (0, 0), its top-left corner.
 */
package app.core;

import com.galranex.galranex.activities.CustomPushMessageActivity;

public final class PushMessageScrollToTopRunnable implements Runnable {
    public PushMessageScrollToTopRunnable(CustomPushMessageActivity activityRef) {
        this.activity = activityRef;
    }

    private CustomPushMessageActivity activity;

    @Override
    public final void run() {
        CustomPushMessageActivity.getScrollView(activity).smoothScrollTo(0, 0);
    }

}
