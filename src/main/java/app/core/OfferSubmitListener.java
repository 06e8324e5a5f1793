/*
 * Click handler that, when the fragment's static story list has entries, copies the first story's
 * campaign id, offer package and download type into the fragment and builds a JSON request with
 * user, offer, token, device and advertising identifiers. It then runs an offer download task with
 * that request plus a second argument read reflectively. Exceptions are reported through
 * Utils.exceptionMessage; other throwables are rethrown unchecked.
 */
package app.core;

import android.preference.PreferenceManager;
import android.view.View;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.Utils;

import org.json.JSONObject;

public final class OfferSubmitListener implements View.OnClickListener {
    private HomeFragment fragment;

    public OfferSubmitListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            try {
                // A null or empty list sends nothing; only index 0 is ever used.
                if (HomeFragment.storyList != null && HomeFragment.storyList.size() > 0) {
                    // If any of these fields is null, toString throws a NullPointerException that
                    // the inner catch reports, and no task runs.
                    HomeFragment.setCampaignId(this.fragment, HomeFragment.storyList.get(0).campaignId.toString());
                    HomeFragment.setOfferPackage(this.fragment, HomeFragment.storyList.get(0).offerPackage.toString());
                    HomeFragment.setDownloadType(this.fragment, HomeFragment.storyList.get(0).downloadType.toString());
                    // The default shared preferences are stored in the fragment before the
                    // advertising id lookup below.
                    HomeFragment.setPrefs(this.fragment, PreferenceManager.getDefaultSharedPreferences(HomeFragment.getActivity2(this.fragment)));
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("USER_ID", GalraNex.getUserId_2());
                    jsonObject.put("OFFER_ID", HomeFragment.storyList.get(0).campaignId.toString());
                    jsonObject.put("", GalraNex.getAppVersion());
                    jsonObject.put("TOKEN", GalraNex.getToken());
                    jsonObject.put("DEVICE_ID", Utils.getDeviceID());
                    // A missing advertisingId is sent as an empty string.
                    jsonObject.put("ANDROID_ADV_ID", HomeFragment.getPreferences(this.fragment).getString("advertisingId", ""));
                    // Written with fragment.new because the task is an inner class of the fragment
                    // and needs an enclosing instance.
                    HomeFragment.OfferDownloadTask task = this.fragment.new OfferDownloadTask((byte) 0);
                    // params[0] holds the JSON request and params[1] the reflectively read value
                    // below.
                    Object[] params = new Object[2];
                    params[0] = jsonObject;
                    // The second task argument is read reflectively from a class resolved at runtime
                    Object instance;
                    try {
                        instance = ((Class) ClassResolver.resolve(new char[]{}, 207, 4, true, 1))
                                .getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable e) {
                        // Constructor failures through reflection arrive wrapped, so the
                        // underlying cause is thrown; an Exception cause is reported by the inner
                        // catch, and a null cause becomes a NullPointerException that is reported
                        // the same way.
                        throw e.getCause();
                    }
                    params[1] = ((Class) ClassResolver.resolve(new char[]{}, 207, 4, true, 1))
                            .getField("").get(instance);
                    task.execute(params);
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } catch (Throwable throwable) {
            // Only non-Exception throwables, such as an Error cause, get here and are passed on
            // without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Works because the cast to T is erased and unchecked, so the compiler's checked-exception
        // rule is bypassed; the RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
