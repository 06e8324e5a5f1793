/*
 * Decides whether an install or uninstall event needs follow-up, using a JSON response that holds
 * a "uM" map and a "pM" map. It takes the package name stored under the tracker position and
 * checks that name in the package map. It then either chains a further InstallTracker call with an
 * InstallCheckCallback, or returns a result with needToSend set to false.
 */
package app.core;

import org.json.JSONObject;

public final class InstallCheckFunction implements com.facebook.ads.internal.i.c.c.If<JSONObject, TaskResult<JSONObject>> {
    final InstallTracker owner;
    private int position;
    final String action;

    public InstallCheckFunction(InstallTracker owner, int position, String action) {
        this.owner = owner;
        this.position = position;
        this.action = action;
    }

    @Override
    public final TaskResult ˎ(TaskResult task) {
        try {
            // A null value, or either map missing, falls through to the needToSend false result.
            JSONObject response = (JSONObject) task.getValue();
            JSONObject userMap;
            if (response != null) {
                userMap = response.optJSONObject("uM");
            } else {
                userMap = null;
            }
            JSONObject packageMap;
            if (response != null) {
                packageMap = response.optJSONObject("pM");
            } else {
                packageMap = null;
            }
            if (userMap != null && packageMap != null) {
                // The position is used as a string key, so position 3 reads entry "3" of the user
                // map.
                String packageName = userMap.optString(Integer.toString(this.position));
                if (packageName != null) {
                    // Only a package flagged true in the package map, with action exactly
                    // "install" or "uninstall", goes on. An action of "update", for example,
                    // always gets needToSend false.
                    int matches = packageMap.optBoolean(packageName, false) && ("uninstall".equals(this.action) || "install".equals(this.action)) ? 1 : 0;
                    if (matches != 0) {
                        TaskResult pending = InstallTracker.access$6700(this.owner, this.owner.context);
                        InstallCheckCallback callback = new InstallCheckCallback(this, packageName);
                        return pending.then(new ChainedCall(pending, callback), TaskResult.pool);
                    }
                }
            }
            JSONObject result = new JSONObject();
            result.put("needToSend", false);
            return InstallTracker.access$4500(result);
        } catch (Throwable thrown) {
            // Checked exceptions, such as a JSONException from put, are rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
