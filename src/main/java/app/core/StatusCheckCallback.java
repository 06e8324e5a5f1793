/*
 * Result listener for an HTTP call, tied to a DropletHistoryManager, two JSON objects and a flag.
 * On a 200 status it starts a StatusCheckThread, which is given this callback and so all of its
 * fields, with a crash handler built from the owner's context. Any other status is ignored.
 */
package app.core;

import org.json.JSONObject;

final class StatusCheckCallback implements RequestDispatcher.ResultListener {
    final DropletHistoryManager owner;
    final JSONObject entry;
    final JSONObject droplet;
    final boolean probeWhenEmpty;

    StatusCheckCallback(DropletHistoryManager owner, JSONObject entry, JSONObject droplet, boolean probeWhenEmpty) {
        this.owner = owner;
        this.entry = entry;
        this.droplet = droplet;
        this.probeWhenEmpty = probeWhenEmpty;
    }

    @Override
    public final void onResult(Object result) {
        int statusCode = ((HttpCall.Response) result).statusCode;
        if (statusCode == 200) {
            Thread statusCheckThread = new StatusCheckThread(this);
            statusCheckThread.setUncaughtExceptionHandler(new CrashHandler(this.owner.context));
            statusCheckThread.start();
        }
    }
}
