/*
 * Fetches credit counts for the stored identity and writes them into the config's credit store.
 * The identity id is appended to the request path. processResponse treats each key of the reply
 * object as a credit bucket name whose value is an integer count, resetting that bucket before it
 * stores the new count. The request requires a session.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class CreditUpdateRequest extends BranchRequest {

    private ActivityTracker.ActivityTrackerRewardListener callback;

    public CreditUpdateRequest(String pathUrl, JSONObject postData,Context context) {
        super(pathUrl, postData,context);

    }

    @Override
    public String getRequestPath() {
        String path = super.getRequestPath();
        String append = BranchConfig.instance.prefs.getString("bnc_identity_id", "bnc_no_value");
        // The id is joined with no separator, so any separator has to come from the base path, and
        // when no identity is stored the default placeholder is appended instead.
        return path + append;
    }

    @Override
    public void processResponse(ServerResponse postBody, ActivityTracker activityTracker) {
        JSONObject jsonObject;
        jsonObject = (postBody.data instanceof JSONObject) ? (JSONObject) postBody.data : null;
        Iterator<String> keys = jsonObject.keys();
        while(keys.hasNext()) {
            String key = keys.next();
            try {
                jsonObject = (postBody.data instanceof JSONObject) ? (JSONObject) postBody.data : null;
                int credit = jsonObject.getInt(key);
                // Each bucket is reset and then set, so a reply of {"default": 5} leaves the
                // bucket named default holding 5 from the server.
                BranchConfig.resetCredits(key);
                BranchConfig.setCredits(key,credit);
            }
            catch (JSONException e) {
                // A value that is not an integer skips only that key, and the loop goes on with
                // the remaining buckets.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestFailed(int statusCode, String errorMessage) {
    }

    @Override
    public boolean lacksInternetPermission(Context context) {

        boolean hasInternetPermission = context.checkCallingOrSelfPermission("android.permission.INTERNET")
                == PackageManager.PERMISSION_GRANTED;

        return !hasInternetPermission;
    }

    @Override
    public boolean requiresSession() {
        return true;
    }

    @Override
    public void clearCallback() {
        this.callback = null;
    }

}
