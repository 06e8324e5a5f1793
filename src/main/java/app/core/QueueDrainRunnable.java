/*
 * Runs the owner's access$5800 step, then schedules a DelayedTask wrapping this runnable on the
 * owner's executor, but only if that executor has no queued tasks.
 */
package app.core;

final class QueueDrainRunnable implements Runnable {
    final TaskQueueManager owner;

    QueueDrainRunnable(TaskQueueManager taskQueueManager) {
        this.owner = taskQueueManager;
    }

    @Override
    public final void run() {
        TaskQueueManager.access$5800(this.owner);
        if (this.owner.executor.getQueue().isEmpty()) {
            new DelayedTask(this).executeOnExecutor(this.owner.executor, new Void[0]);
        }
    }
}
