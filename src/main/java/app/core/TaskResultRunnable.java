/*
 * Calls the held callable with the task and records the outcome on the task source's completion:
 * the returned value, a cancellation, or the thrown exception. If a tracker is present, its
 * progress is started first.
 */
package app.core;

import java.util.concurrent.CancellationException;

final class TaskResultRunnable implements Runnable {
    private Tracker tracker;
    private TaskSource source;
    private com.facebook.ads.internal.i.c.c.If callable;
    private TaskResult task;

    TaskResultRunnable(Tracker tracker, TaskSource source,
                       com.facebook.ads.internal.i.c.c.If callable, TaskResult task) {
        this.tracker = tracker;
        this.source = source;
        this.callable = callable;
        this.task = task;
    }

    @Override
    public final void run() {
        if (this.tracker != null)
            this.tracker.progress.start();

        TaskResult result;
        TaskSource source = this.source;

        try {
            result = this.callable.ˎ(this.task);

            // A false return from any trySet call is taken to mean the task already completed, and
            // is raised as an IllegalStateException.
            if (!source.completion.trySetResult(result))
                throw new IllegalStateException("Cannot set the result of a completed task.");
        } catch (CancellationException e) {
            // CancellationException is caught before the general handler, so the task is marked
            // cancelled rather than failed.
            if (!source.completion.trySetCancelled())
                throw new IllegalStateException("Cannot cancel a completed task.");
        } catch (Exception e) {
            if (!source.completion.trySetError(e))
                throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
