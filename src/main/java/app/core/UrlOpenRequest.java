/*
 * Asks the server for a URL and opens it with BranchUrlOpener when the reply carries one. It needs
 * no session, but it reports itself unusable without the INTERNET permission, or when it is not
 * flagged as initial and no identity is stored.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONObject;

final class UrlOpenRequest extends BranchRequest {

    private ActivityTracker.ActivityTrackerListener callback;
    /**
     * This starts as true, which exempts the request from the identity check in
     * lacksInternetPermission.
     */
    private boolean initialRequest = true;

    public UrlOpenRequest(String pathUrl, JSONObject postData,Context context) {
        super(pathUrl,postData,context);
    }

    @Override
    public boolean lacksInternetPermission(Context context) {
        boolean hasInternetPermission = context.checkCallingOrSelfPermission("android.permission.INTERNET")
                == PackageManager.PERMISSION_GRANTED;
        if (!hasInternetPermission) return true;

        // After the first request an identity is required
        return !initialRequest && BranchConfig.instance.prefs.getString("bnc_identity_id",
                "bnc_no_value").equals("bnc_no_value");
    }

    @Override
    public void processResponse(ServerResponse postBody, ActivityTracker context) {
        try {
            JSONObject jsonObject ;
            jsonObject = (postBody.data instanceof JSONObject) ? (JSONObject) postBody.data : null;
            // A reply that is not a JSON object, or that has no string url, ends in the catch, so
            // nothing is opened.
            String url = jsonObject.getString("url");
            BranchUrlOpener.open(url);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailed(int statusCode, String message) {

    }

    @Override
    public boolean requiresSession() {
        return false;
    }

    @Override
    public void clearCallback() {
        callback = null;
    }

}
