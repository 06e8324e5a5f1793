/*
 * When run, jumps the ReferDetailsActivity scroll view to its bottom with fullScroll(FOCUS_DOWN),
 * which can also move focus to the bottom-most focusable view.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.ReferDetailsActivity;

public final class ReferScrollToBottomRunnable implements Runnable {
    public ReferScrollToBottomRunnable(ReferDetailsActivity activityRef) {
        this.activity = activityRef;
    }

    private ReferDetailsActivity activity;

    @Override
    public final void run() {
        // Jumps to the bottom of the scroll view.
        ReferDetailsActivity.getScrollView(activity).fullScroll(View.FOCUS_DOWN);
    }

}
