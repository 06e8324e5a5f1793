/*
 * Fetches reward balances for the stored identity, whose id is appended to the request path. Each
 * top-level key of the reply names a bucket object that holds total and unique counts, and
 * processResponse writes both counts into the config through setTotal and setUnique. It requires a
 * session, and a missing INTERNET permission is the only case it reports as unusable.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class RewardBalanceRequest extends BranchRequest {

    private ActivityTracker.ActivityTrackerRewardListener callback;

    public RewardBalanceRequest(String pathUrl, JSONObject postData,Context context) {
        super(pathUrl, postData,context);
    }

    @Override
    public String getRequestPath(){
        String path = super.getRequestPath();
        String append = BranchConfig.instance.prefs.getString("bnc_identity_id", "bnc_no_value");
        // The id is joined with no separator, and the default placeholder is appended when no
        // identity is stored.
        return path + append;
    }

    @Override
    public void processResponse(ServerResponse postBody, ActivityTracker context) {
        JSONObject jsonObject;
        jsonObject = (postBody.data instanceof JSONObject) ? (JSONObject) postBody.data : null;
        Iterator<String> it = jsonObject.keys();
        while (it.hasNext()) {
            String key = it.next();
            try {
                jsonObject = (postBody.data instanceof JSONObject) ? (JSONObject) postBody.data : null;
                // A bucket that is not an object, or that lacks either count, throws and is
                // skipped by the catch below without touching the other buckets.
                JSONObject object = jsonObject.getJSONObject(key);
                int total = object.getInt(BranchConstants.BranchKey.Total.key);
                int unique = object.getInt(BranchConstants.BranchKey.Unique.key);
                // Preference keys are built per bucket, so a bucket named default maps to
                // bnc_total_base_default and bnc_balance_base_default.
                String totalBase = "bnc_total_base_" + key;
                String balanceBase = "bnc_balance_base_" + key;
                if (total != BranchConfig.instance.prefs.getInt(totalBase, 0)) { // Balance changed
                }
                else {
                    int spend = BranchConfig.instance.prefs.getInt(balanceBase, 0);
                }
                // Total and unique are written whichever way the comparison with the stored total
                // turns out.
                BranchConfig.setTotal(key, total);
                BranchConfig.setUnique(key, unique);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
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
        return true;
    }

    @Override
    public void clearCallback() {
        this.callback = null;
    }

}
