/*
 * When run, posts the stored RetentionTask to the retention page's handler, so the task runs later
 * through that handler rather than inline.
 */
package app.core;

import com.galranex.galranex.activities.NewRetensionAppDetailsPage;

public final class PostRunnable implements Runnable {
    private NewRetensionAppDetailsPage page;
    private RetentionTask task;

    public PostRunnable(NewRetensionAppDetailsPage page, RetentionTask task) {
        this.page = page;
        this.task = task;
    }

    @Override
    public final void run() {
        NewRetensionAppDetailsPage.getHandler(this.page).post(this.task);
    }
}
