/*
 * Records a named event with the server. The first constructor builds the post body from the
 * stored identity, fingerprint and session values, the link click id when one is stored, the event
 * name and optional metadata. When the reply holds view data, processResponse finds the currently
 * tracked activity and passes that data, labelled with the posted event name, to the shared view
 * handler for display. The request needs no session, asks to be retried, and logs a message as
 * well as reporting when the INTERNET permission is missing.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class CompletedActionRequest extends BranchRequest {

    private final BranchViewHandler.BranchViewCallback callback;
    public CompletedActionRequest(Context context, String event, JSONObject jsonObject) {
        super(context, BranchConstants.BranchPath.CompletedAction.path);
        // Both constructors leave this final field null, so clearCallback has nothing to release.
        callback = null;
        JSONObject json = new JSONObject();
        try {
            json.put(BranchConstants.BranchKey.IdentityID.key, BranchConfig.instance.prefs.getString("bnc_identity_id", "bnc_no_value"));
            json.put(BranchConstants.BranchKey.DeviceFingerprintID.key, BranchConfig.instance.prefs.getString("bnc_device_fingerprint_id", "bnc_no_value"));
            json.put(BranchConstants.BranchKey.SessionID.key, BranchConfig.instance.prefs.getString("bnc_session_id", "bnc_no_value"));
            // The link click id is sent only when the stored value differs from the default used
            // for a missing value, so an absent id leaves the key out instead of posting the
            // placeholder.
            if (!BranchConfig.instance.prefs.getString("bnc_link_click_id", "bnc_no_value").equals("bnc_no_value")) {
                json.put(BranchConstants.BranchKey.LinkClickID.key, BranchConfig.instance.prefs.getString("bnc_link_click_id", "bnc_no_value"));
            }
            json.put(BranchConstants.BranchKey.Event.key, event);

            // Metadata is optional, and a null argument simply leaves the key out.
            if (jsonObject != null) {
                json.put(BranchConstants.BranchKey.Metadata.key, jsonObject);
            }

            setPostData(json);

        } catch (JSONException e) {
            e.printStackTrace();
            // setPostData is the last step in the try block, so after a JSON error no body is set
            // and the request is only marked as failed.
            this.failed = true;
        }
    }

    public CompletedActionRequest(String pathUrl, JSONObject postData,Context context) {
        super(pathUrl,postData,context);
        this.callback = null;
    }

    @Override
    public void processResponse(ServerResponse postBody, ActivityTracker context) {
        JSONObject jsonObject;
        jsonObject = (postBody.data instanceof JSONObject) ? (JSONObject) postBody.data : null;
        // Processing continues only when the reply data is a JSON object that holds the view data
        // key; any other reply is ignored.
        if (jsonObject != null && (postBody.data instanceof JSONObject ? (JSONObject) postBody.data : null).has(BranchConstants.BranchKey.BranchViewData.key)) {
            // We have found some BranchViewData

            // Get our activity:
            if (ActivityTracker.getInstance().activityRef == null || ActivityTracker.getInstance().activityRef.get() == null) return; // We have to finish if we don't have an activity!

            String action = "";
            try {
                // The action label is the event name from this request's own post body, and it
                // stays empty if that key is missing.
                if (postData != null && postData.has(BranchConstants.BranchKey.Event.key))
                    action = postData.getString(BranchConstants.BranchKey.Event.key);

                if (ActivityTracker.getInstance().activityRef != null) {
                    Activity currentActivity = ActivityTracker.getInstance().activityRef.get();
                    JSONObject branchViewData = (postBody.data instanceof JSONObject ? (JSONObject) postBody.data : null).getJSONObject(BranchConstants.BranchKey.BranchViewData.key);

                    // The handler is created on first use and is then shared through its static
                    // instance.
                    if (BranchViewHandler.instance == null) {
                        BranchViewHandler.instance = new BranchViewHandler();
                    }
                    BranchViewHandler branchViewHandler = BranchViewHandler.instance;

                    branchViewHandler.show(branchViewHandler.new ViewDataTask(branchViewData, action), currentActivity, null);

                }
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public void onRequestFailed(int statusCode, String message) {
    }

    @Override
    public boolean lacksInternetPermission(Context context) {
        boolean hasInternetPermission = context.checkCallingOrSelfPermission(
                "android.permission.INTERNET") == PackageManager.PERMISSION_GRANTED;
        // Of the request types in this package, only this one also logs the missing permission
        // before it reports it.
        if (!hasInternetPermission) Log.i("BranchSDK", "Trouble executing your request. Please add 'android.permission.INTERNET' in your applications manifest file");
        return !hasInternetPermission;
    }

    @Override
    public boolean requiresSession() {
        return false;
    }

    @Override
    public void clearCallback() {
    }

    @Override
    public boolean shouldRetry() {
        // Returning true allows a failed send of this event to be attempted again.
        return true;
    }
}
