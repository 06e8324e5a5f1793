/*
 * Runnable that posts a DelayedThreadStarter to the UI handler of the activity behind its
 * NewsFetchTask, so the user-info timer is started on that handler's thread.
 */
package app.core;

import com.galranex.galranex.OneTapTransparentActivity;

public final class WaitForPostTask implements Runnable {
    private OneTapTransparentActivity.NewsFetchTask frame;
    private DelayedThreadStarter task;

    public WaitForPostTask(OneTapTransparentActivity.NewsFetchTask frame, DelayedThreadStarter task) {
        this.frame = frame;
        this.task = task;
    }

    @Override
    public final void run() {
        OneTapTransparentActivity.getUiHandler(this.frame.activity).post(this.task);
    }
}
