package app.core;

import org.json.JSONObject;

/**
 * Result listener that starts a follow-up status check thread once the request succeeds.
 */
final class StatusCheckCallback implements RequestDispatcher.ResultListener {
    final DropletHistoryManager owner;
    final JSONObject responseJson;
    final JSONObject requestJson;
    final boolean success;

    StatusCheckCallback(DropletHistoryManager dropletHistoryManager, JSONObject jSONObject, JSONObject jSONObject2, boolean z) {
        this.owner = dropletHistoryManager;
        this.responseJson = jSONObject;
        this.requestJson = jSONObject2;
        this.success = z;
    }

    @Override
    public final void onResult(Object obj) {
        int statusCode = ((HttpCall.Response) obj).statusCode;
        // Only HTTP 200 starts the follow-up; any other status is ignored and not retried.
        if (statusCode == 200) {
            Thread statusCheckThread = new StatusCheckThread(this);
            // The handler is set before start() so it covers the thread's whole run.
            statusCheckThread.setUncaughtExceptionHandler(new CrashHandler(this.owner.context));
            statusCheckThread.start();
        }
    }
}
