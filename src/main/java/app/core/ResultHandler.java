/*
 * Clears the failure of an unfinished failed task, then calls InstallTracker.access$6600 on its
 * owner and returns null, whatever state the task is in.
 */
package app.core;

public final class ResultHandler implements com.facebook.ads.internal.i.c.c.If {
    private InstallTracker owner;

    public ResultHandler(InstallTracker owner) {
        this.owner = owner;
    }

    @Override
    public final TaskResult ˎ(TaskResult task) {
        if (!task.isFinished()) {
            if (task.isFailed()) {
                task.clearFailure();
                boolean debug = DebugFlags.enabled;
            } else {
                boolean debug = DebugFlags.enabled;
            }
        }
        InstallTracker.access$6600(this.owner);
        return null;
    }
}
