/*
 * Runnable that starts a new UserInfoTimer for its NewsFetchTask on each run; the timer reaches
 * that task through the frame field.
 */
package app.core;

import com.galranex.galranex.OneTapTransparentActivity;

public final class DelayedThreadStarter implements Runnable {
    final OneTapTransparentActivity.NewsFetchTask frame;

    public DelayedThreadStarter(OneTapTransparentActivity.NewsFetchTask frame) {
        this.frame = frame;
    }

    @Override
    public final void run() {
        new UserInfoTimer(this).start();
    }
}
