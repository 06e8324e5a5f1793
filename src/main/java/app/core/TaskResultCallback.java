/*
 * Completes a TaskSource when a request succeeds: a JSONObject payload becomes the task result,
 * and any other payload completes the task with null.
 */
package app.core;

import org.json.JSONObject;

final class TaskResultCallback implements RequestCallbacks.ResultListener {
    private InstallTracker owner;
    private TaskSource taskSource;

    TaskResultCallback(InstallTracker owner, TaskSource taskSource) {
        this.owner = owner;
        this.taskSource = taskSource;
    }

    @Override
    public final void onSuccess(Object o) {
        Object result = ((RequestResult.Response) o).payload;
        if (result instanceof JSONObject) {
            TaskSource taskSource = this.taskSource;
            JSONObject json = (JSONObject) result;
            // trySetResult fails once the completion already has a result, so a second success for
            // the same source throws IllegalStateException instead of being dropped.
            if (!taskSource.completion.trySetResult(json)) {
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
            return;
        }
        if (!this.taskSource.completion.trySetResult(null)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }
}
