/*
 * Turns a network failure into a failed task. Every error, retryable or not, ends with the
 * holder's source failed by an Exception carrying "NETWORK_ERROR".
 */
package app.core;

final class ErrorTaskListener implements ApiResponse.ErrorListener {
    private ResponseLoader loader;
    private TaskHolder holder;

    @Override
    public final void handleResult(ApiException error) {
        if (DebugFlags.enabled) {
        }
        if (error instanceof NetworkErrors.Retryable) {
            if (DebugFlags.enabled) {
            }
            if (DebugFlags.enabled) {
            }
            if (DebugFlags.enabled) {
            }
        } else if (DebugFlags.enabled) {
        }
        // A false result from trySetError is turned into an IllegalStateException, whose message
        // ties it to a task that has already completed.
        if (!this.holder.source.trySetError(new Exception("NETWORK_ERROR"))) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    ErrorTaskListener(ResponseLoader loader, TaskHolder taskHolder) {
        this.loader = loader;
        this.holder = taskHolder;
    }
}
