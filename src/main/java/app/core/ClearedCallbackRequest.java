/*
 * A request type built from a path and ready-made post data that ignores both its response and its
 * failures, needs no session, and reports itself unusable only when the app lacks the INTERNET
 * permission.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONObject;

final class ClearedCallbackRequest extends BranchRequest {

    private ActivityTracker.ActivityTrackerCallback callback;

    public ClearedCallbackRequest(String pathUrl, JSONObject postData,Context context) {
        super(pathUrl,postData,context);

    }

    @Override
    public void processResponse(ServerResponse postBody, ActivityTracker context) {

    }

    @Override
    public void onRequestFailed(int statusCode, String message) {

    }

    @Override
    public boolean lacksInternetPermission(Context context) {
        // The check covers the calling process or this app itself, and the method returns the
        // inverse, so true means the request cannot be sent.
        boolean hasInternetPermission = context.checkCallingOrSelfPermission("android.permission.INTERNET")
                == PackageManager.PERMISSION_GRANTED;

        return !hasInternetPermission;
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
