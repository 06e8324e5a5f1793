package com.galranex.galranex.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.rapidoreach.rapidoreachsdk.RapidoReachRewardListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyAvailableListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.NewsSimpleHttpClient;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.RetationData;
import com.galranex.galranex.pojos.RetentionCard;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import java.util.ArrayList;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONObject;

public class AppsCashFragment extends Fragment implements
        TaskListener, MaxAdRevenueListener, RapidoReachRewardListener, RapidoReachSurveyListener, RapidoReachSurveyAvailableListener {
    private RelativeLayout lvIconAdsOne;
    private LinearLayout app_lovin_icon_before;
    private RelativeLayout lvIconAdsTwo;
    private LinearLayout app_lovin_icon_after;
    private MaxNativeAdLoader nativeAdLoader4;
    private MaxAd loadedNativeAd4;
    private MaxNativeAdLoader nativeAdLoader5;
    private MaxAd loadedNativeAd5;
    private Dialog dialog_retention_alert;
    private TabMainTaskDetailsActivity activity;
    private SessionManager sessionManager;
    private String CONTEST_POPUP_TWO_IMAGE = "";
    private SharedPreferences spp;


    /**
     * Posts the request body, stores contest, invite and ad-card details in preferences, builds
     * the cards, then sends retention data.
     */
    private class SaveStoryOnDbAndSaveCommonCardDetails extends AsyncTask<Object, Void, String> {

        @Override
        protected String doInBackground(Object... params) {
            // Stays null when the post throws, and onPostExecute treats null as a failed response.
            String result = null;
            try {
                JSONObject obj = (JSONObject) params[0];
                // params[0] is the request body passed to execute().
                result = NewsSimpleHttpClient.executeHttpPost(TbkConstants.homeviralShotNewsStream, obj);
            } catch (Throwable e) {

            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // A null result, "error1" or a non-200 status only sends the retention data.
                if (result != null && !result.equalsIgnoreCase("error1")) {
                    JSONObject jobj = new JSONObject(result);
                    if (jobj.optString("STATUS").equals("200")) {
                        // Each of CONTEST, INVITE and CONTEST_AD_CARD must be a JSON object
                        // string. A missing key gives "", the constructor throws, and control
                        // jumps to the catch below, so no card data is saved.
                        JSONObject mJsonObjectDetails = new JSONObject(jobj.optString("CONTEST"));
                        JSONObject mInviteObjectDetails = new JSONObject(jobj.optString("INVITE"));
                        JSONObject mRewardObjectDetails = new JSONObject(jobj.optString("CONTEST_AD_CARD"));

                        if (jobj.has("UNOMOR"))
                            GalraNex.jaldevelCheckFlag = jobj.optString("UNOMOR");


                        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                            String qurekaDaily;
                            String qurekaInstant;
                            String qurekaMonthly;

                            @Override
                            public void onBackground() {
                                try {
                                    SharedPreferences.Editor mEditor = spp.edit();
                                    // requireNonNull throws on any missing key. That aborts the
                                    // remaining puts and apply(), so either every value is stored
                                    // or none is.
                                    mEditor.putString("ContestImageAPI", Objects.requireNonNull(mJsonObjectDetails.opt("CARD_IMAGE_LINK")).toString());
                                    // RULES is optional. When it is absent, the previously stored
                                    // RULES value is kept.
                                    if (mJsonObjectDetails.has("RULES"))
                                        mEditor.putString("RULES", Objects.requireNonNull(mJsonObjectDetails.opt("RULES")).toString());
                                    mEditor.putString("InviteImageAPI", Objects.requireNonNull(mInviteObjectDetails.opt("IMAGE_LINK")).toString());
                                    mEditor.putString("InviteNameAPI", Objects.requireNonNull(mInviteObjectDetails.opt("TITLE")).toString());
                                    mEditor.putString("CONTEST_CARD_STATUS", Objects.requireNonNull(mRewardObjectDetails.opt("CONTEST_CARD_STATUS")).toString());
                                    mEditor.putString("CONTEST_CARD_TEXT", Objects.requireNonNull(mRewardObjectDetails.opt("CONTEST_CARD_TEXT")).toString());
                                    mEditor.putString("WINNERS_LINK", Objects.requireNonNull(mRewardObjectDetails.opt("WINNERS_LINK")).toString());
                                    mEditor.putString("WINNERS_IMAGE_LINK", Objects.requireNonNull(mRewardObjectDetails.opt("IMAGE_LINK")).toString());
                                    mEditor.putString("AD_CODE", Objects.requireNonNull(mRewardObjectDetails.opt("AD_CODE")).toString());
                                    mEditor.putString("AD_NETWORK", Objects.requireNonNull(mRewardObjectDetails.opt("AD_NETWORK")).toString());
                                    mEditor.apply();
                                    // The referral message is built only when the source and all
                                    // three values are non-empty.
                                    if (!TextUtils.isEmpty(TbkConstants.ReferalSource) && !TextUtils.isEmpty(qurekaDaily) && !TextUtils.isEmpty(qurekaInstant) && !TextUtils.isEmpty(qurekaMonthly)) {
                                        GalraNex.qurekaReferralMessage = GalraNex.getInstance().getResources().getString(R.string.qureka_referral_text).replace("~REF_MEGA~", qurekaMonthly).replace("~REF_URL~", TbkConstants.ReferalSource).replace("~REF_PAYTM~", qurekaInstant).replace("~REF_DAY~", qurekaDaily);

                                    }

                                } catch (Throwable e) {
                                }
                            }

                            @Override
                            public void onUi() {
                                super.onUi();
                                // One try covers all these calls, so a throw in any of them skips
                                // the later ones, including the popup check.
                                try {
                                    ContestCardDetails();
                                    LoadInviteWallImage();
                                    loadFbAd1();
                                    loadFbAd2();
                                    if (jobj.has("CAMPAIGNS"))
                                        loadindividualDevelopersforms(jobj.optString("CAMPAIGNS"));
                                    loadFbAd3();
                                    loadMyBucksDetails();
                                    // The popup path needs both the CONTEST_POPUP_TWO_IMAGE key
                                    // and the stored secondDayLunchPopupStatus flag.
                                    if (jobj.has("CONTEST_POPUP_TWO_IMAGE")) {
                                        if (sessionManager == null) {
                                            sessionManager = new SessionManager(activity);
                                        }
                                        CONTEST_POPUP_TWO_IMAGE = Objects.requireNonNull(jobj.opt("CONTEST_POPUP_TWO_IMAGE")).toString();
                                        if (spp.getBoolean("secondDayLunchPopupStatus", false)) {
                                            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                                @Override
                                                public void onBackground() {
                                                    // The flag is cleared before the wallet animation
                                                    // runs, so it plays once per time the flag is set.
                                                    SharedPreferences.Editor mSharedPreferenceSder = spp.edit();
                                                    mSharedPreferenceSder.putBoolean("secondDayLunchPopupStatus", false);
                                                    mSharedPreferenceSder.apply();
                                                }

                                                @Override
                                                public void onUi() {
                                                    super.onUi();
                                                    try {
                                                        // For users with "N" profile or email status, the
                                                        // animation runs only when POP_UP is not "Y".
                                                        // Everyone else always gets it.
                                                        if (spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("N") || spp.getString("EMAIL_VERFIED", "").equalsIgnoreCase("N")) {

                                                            if (!spp.getString("POP_UP", "").equalsIgnoreCase("Y")) {
                                                                loadwalletAnimation();
                                                            }
                                                        } else {
                                                            loadwalletAnimation();
                                                        }
                                                    } catch (Throwable e) {

                                                    }
                                                }
                                            });
                                        }
                                    }
                                } catch (Throwable e) {

                                }
                            }
                        });
                    }
                }
                // Retention data is sent after every response, including null, "error1" and
                // non-200 replies.
                new SendRetentionData(activity).execute("");

            } catch (Throwable e) {
                // On a parse failure the three ad slots still load without contest cards, and
                // retention data is still sent.
                loadFbAd1();
                loadFbAd2();
                loadFbAd3();
                new SendRetentionData(activity).execute("");
            }

        }
    }


    private class NativeAdListener1 extends MaxNativeAdListener {

        @Override
        public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
            try {
                // Destroys the previous ad before keeping the new one, so at most one ad is held
                // for this loader.
                if (loadedNativeAd4 != null) {
                    nativeAdLoader4.destroy(loadedNativeAd4);
                }

                // Save ad for cleanup.
                loadedNativeAd4 = ad;
                // Shows the ad container, hides the fallback layout, and clears old views so only
                // the latest ad view is shown.
                app_lovin_icon_before.setVisibility(View.VISIBLE);
                lvIconAdsOne.setVisibility(View.GONE);
                app_lovin_icon_before.removeAllViews();
                // Add ad view to view.
                app_lovin_icon_before.addView(nativeAdView);
            } catch (Throwable e) {

            }

        }

        @Override
        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            // When the ad fails to load, the fallback content is shown in its place.
            GifTBeforeAd();

        }

        @Override
        public void onNativeAdClicked(final MaxAd ad) {
        }
    }


    private class NativeAdListener2 extends MaxNativeAdListener {

        @Override
        public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
            try {
                // Same single-ad rule as the first listener, for the second slot.
                if (loadedNativeAd5 != null) {
                    nativeAdLoader5.destroy(loadedNativeAd5);
                }

                // Save ad for cleanup.
                loadedNativeAd5 = ad;
                app_lovin_icon_after.setVisibility(View.VISIBLE);
                lvIconAdsTwo.setVisibility(View.GONE);
                app_lovin_icon_after.removeAllViews();
                // Add ad view to view.
                app_lovin_icon_after.addView(nativeAdView);
            } catch (Throwable e) {
            }
        }

        @Override
        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            GifTAfterAd();

        }


        @Override
        public void onNativeAdClicked(final MaxAd ad) {
        }

    }

    /**
     * Reports checked retention campaigns by ID, then lists their names in a dialog.
     */
    private class SendRetentionData extends AsyncTask<Object, Void, String> {
        Activity activity;

        SendRetentionData(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected String doInBackground(Object... params) {
            String result = "";
            try {

                // try-with-resources closes the database even when reading or posting throws.
                try (DatabaseHelper db = new DatabaseHelper(activity)) {
                    // Without network nothing is read or moved, the rows wait for the next run,
                    // and result stays "".
                    if (Utils.CheckNetwork()) {

                        db.getWritableDatabase();
                        ArrayList<RetationData> mSaveCheckRetationAppsNetowrk = db.getAllCheckRetentionApp();
                        if (mSaveCheckRetationAppsNetowrk != null && !mSaveCheckRetationAppsNetowrk.isEmpty()) {
                            JSONArray jsonArray = new JSONArray();
                            for (int i = 0; i < mSaveCheckRetationAppsNetowrk.size(); i++) {
                                String camp_id = mSaveCheckRetationAppsNetowrk.get(i).camp_id;
                                jsonArray.put(camp_id);
                                // Rows move from the check table to the temp table, marked "Y",
                                // before the request is sent, whatever its outcome.
                                db.deleteAllCheckRetentionApp(camp_id);
                                db.SaveCheckRetentionAppTemp(mSaveCheckRetationAppsNetowrk.get(i).camp_name, "Y");
                            }
                            JSONObject obj = new JSONObject();
                            obj.put("USER_ID", GalraNex.getUserId_2());
                            obj.put("VER_ID", GalraNex.getAppVersion());
                            obj.put("TOKEN", GalraNex.getToken());
                            obj.put("CAMP_ARRAY", jsonArray);
                            result = SimpleHttpClient.executeHttpPost(TbkConstants.closeRetentionCampaigns, obj);
                        }

                    }
                }
            } catch (Throwable e) {

            }
            return result;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Whether the dialog appears depends on network at this point, not on the request's
            // result.
            if (Utils.CheckNetwork()) {
                ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                    DatabaseHelper db = null;
                    ArrayList<RetentionCard> mDbRetationAppsTemp;
                    StringBuffer stringBuffer = null;

                    @Override
                    public void onBackground() {
                        try {
                            db = new DatabaseHelper(activity);
                            db.getWritableDatabase();
                            mDbRetationAppsTemp = db.getAllCheckRetentionAppTemp();
                            if (mDbRetationAppsTemp != null && !mDbRetationAppsTemp.isEmpty()) {
                                stringBuffer = new StringBuffer();

                                // Joins names with ", " and no trailing separator. For example, A,
                                // B and C give "A, B, C".
                                for (int j = 0; j < mDbRetationAppsTemp.size(); j++) {
                                    stringBuffer.append(mDbRetationAppsTemp.get(j).camp_name);
                                    // Each temp row is deleted as it is read, so a campaign name
                                    // appears in at most one dialog.
                                    db.deleteAllCheckRetentionTemp(mDbRetationAppsTemp.get(j).camp_name);
                                    if (j != (mDbRetationAppsTemp.size() - 1)) {
                                        stringBuffer.append(", ");
                                    }
                                }
                            }
                        } catch (Throwable e) {

                        } finally {
                            // Closed in finally so a failed read does not leave the database open.
                            if (db != null) {
                                db.close();
                            }
                        }
                    }

                    @Override
                    public void onUi() {
                        super.onUi();
                        try {
                            // An empty or unreadable temp table shows no dialog.
                            if (mDbRetationAppsTemp != null && !mDbRetationAppsTemp.isEmpty()) {
                                // Stored in the fragment field, so each run replaces the previous
                                // dialog reference.
                                dialog_retention_alert = new Dialog(activity);
                                dialog_retention_alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog_retention_alert.setContentView(R.layout.dialog_alert_popup);
                                Objects.requireNonNull(dialog_retention_alert.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // Back can cancel the dialog, but taps outside it cannot.
                                dialog_retention_alert.setCanceledOnTouchOutside(false);
                                dialog_retention_alert.setCancelable(true);
                                TextView gps_instrcutions = dialog_retention_alert.findViewById(R.id.gps_instrcutions);
                                if (stringBuffer != null) {
                                    stringBuffer.toString();
                                    // Names are shown in black, followed by a fixed message after
                                    // two line breaks.
                                    gps_instrcutions.setText(Html.fromHtml("<font color='#000000'>" + stringBuffer.toString() + "</font><br/><br/>" + "You can still keep earning every day on Galranex by completing all other tasks and following instructions."));
                                }
                                ConstraintLayout yes_text = dialog_retention_alert.findViewById(R.id.yes_text);
                                yes_text.setOnClickListener(v -> {
                                    // Dismisses only while the dialog is showing and the activity
                                    // is not finishing.
                                    if (dialog_retention_alert != null && dialog_retention_alert.isShowing() && !activity.isFinishing()) {
                                        dialog_retention_alert.dismiss();
                                    }


                                });
                                // Skipped when the activity is finishing, the dialog is already
                                // showing, or isByPassEnabled is true.
                                if (activity != null && !activity.isFinishing() && dialog_retention_alert != null && !dialog_retention_alert.isShowing() && !spp.getBoolean("isByPassEnabled", false)) {
                                    dialog_retention_alert.show();
                                }
                            }
                        } catch (Throwable e) {

                        }
                    }
                });
            }
        }
    }

}
