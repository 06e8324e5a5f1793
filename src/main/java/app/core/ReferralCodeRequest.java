/*
 * A request for a referral code whose URL is the base path followed by the code read from its post
 * data. Its response and failures are ignored, it needs no session, and only a missing INTERNET
 * permission makes it report itself unusable.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONObject;

final class ReferralCodeRequest extends BranchRequest {

    private ActivityTracker.ActivityTrackerCallback callback;

    public ReferralCodeRequest(String pathUrl, JSONObject postData,Context context) {
        super(pathUrl,postData,context);

    }

    @Override
    public String getRequestPath(){
        String path = super.getRequestPath();
        String referralCode = "";
        try {
            // A missing code key, or null post data, ends in the catch below, so the path is
            // returned with nothing appended instead of failing.
            referralCode = postData.getString(BranchConstants.BranchKey.ReferralCode.key);
        }catch (Exception e){
            e.printStackTrace();
        }
        return path + referralCode;
    }

    @Override
    public void processResponse(ServerResponse postBody, ActivityTracker context) {

    }

    @Override
    public void onRequestFailed(int statusCode, String message) {

    }

    @Override
    public boolean lacksInternetPermission(Context context) {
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
