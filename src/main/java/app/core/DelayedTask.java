/*
 * Background step of a retry: it counts one more attempt on the owner, waits for the owner's
 * delayMs, then calls TaskQueueManager.retry on it.
 */
package app.core;

import android.os.AsyncTask;

final class DelayedTask extends AsyncTask<Void, Void, Void> {
    private QueueDrainRunnable holder;

    DelayedTask(QueueDrainRunnable queueDrainRunnable) {
        this.holder = queueDrainRunnable;
    }

    private Void runWithDelay() {
        this.holder.owner.attempts = this.holder.owner.attempts + 1;
        // A delay of zero or less skips the sleep; an interrupt only cuts the wait short, and the
        // retry still runs.
        if (this.holder.owner.delayMs > 0) {
            try {
                Thread.sleep(this.holder.owner.delayMs);
            } catch (InterruptedException e) {
            }
        }
        TaskQueueManager.retry(this.holder.owner);
        return null;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        return runWithDelay();
    }
}
