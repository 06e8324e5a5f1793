/*
 * On success, completes the task's result with the response data when that data is a `JSONArray`,
 * and with null for any other data.
 */
package app.core;

import org.json.JSONArray;

final class TaskResultListener implements JsonRequestSender.ResultListener {
    private ResponseLoader source;
    private ResultTask task;
    TaskResultListener(ResponseLoader source, ResultTask task) {
        this.source = source;
        this.task = task;
    }

    @Override
    public final void onSuccess(Object object) {
        ApiRequest.Response response = (ApiRequest.Response) object;
        Object data = response.data;

        if (ConfigFlags.ENABLED) {
        }

        if (ConfigFlags.ENABLED) {
        }

        // `trySetResult` returns false when the result is already completed. Either branch then
        // throws, so a second completion fails loudly instead of being dropped.
        if (data instanceof JSONArray) {
            if (!task.result.trySetResult(((JSONArray) data)))
                throw new IllegalStateException("Cannot set the result of a completed task.");
        } else {
            if (task.result.trySetResult(null)) {
            }
            else
                throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }
}
