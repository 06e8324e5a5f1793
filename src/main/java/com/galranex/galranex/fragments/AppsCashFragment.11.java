package com.galranex.galranex.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachRewardListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyAvailableListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyListener;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.OopsNoSurveyAvailableActivity;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.activities.JaldevelDisqualifiedAactivity;
import com.galranex.galranex.activities.JaldevelExitSurvey;
import com.galranex.galranex.db.DBUtil;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.Keys;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;
import com.jaldevel.sdk.Jaldevel;
import com.jaldevel.sdk.JaldevelListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hosts the Jaldevel survey flow. The SDK listener and survey are kept in static fields on
 * GalraNex, and the callbacks reach the UI through activity. A null activity makes each
 * callback's work end in its catch block.
 */
public class AppsCashFragment extends Fragment implements TaskListener, MaxAdRevenueListener,
        RapidoReachRewardListener, RapidoReachSurveyListener, RapidoReachSurveyAvailableListener {
    /**
     * Set after a fetch that finds a positive reward, and cleared once the survey is displayed,
     * submitted, closed or fails.
     */
    private boolean isShowServey = false;
    private boolean isSurveyFailed = false;
    /**
     * When true, a positive reward alone makes the survey count as available.
     */
    private boolean isFromApplication = false;


    private TabMainTaskDetailsActivity activity;
    private SharedPreferences spp;
    private Handler handler;

    private ProgressDialog dialog;


    private void loadSurvey() {

        try {
            // The total is reset before every fetch because the success callback adds each
            // survey's rewardValue onto it; without the reset, repeated loads would pile up. For
            // example, two surveys with rewardValue "10" and "15" give 25.
            GalraNex.jaldevelReward = 0;
            if (GalraNex.uListener != null) {
                GalraNex.uListener = null;
            }
            GalraNex.uListener = new JaldevelListener() {
                // This is set by the declined-confirmation and upload-failure callbacks, and read
                // only in jaldevelClosed. It lives per listener instance, so it starts false on each
                // loadSurvey.
                boolean isFailed = false;

                @Override
                public void jaldevelSurveyFetchStarted(String str) {
                    try {
                        Logger.logV("jaldevelSurveyFetchStarted==>", str);
                        // The flags are written through runOnUiThread. That runs at once only when
                        // called on the UI thread; otherwise the write is queued.
                        activity.runOnUiThread(() -> isSurveyFailed = false);
                    } catch (Throwable th) {
                    }
                }

                @Override
                public void jaldevelSurveyFetchSuccess(String str) {
                    try {
                        Logger.logV("jaldevelSurveyFetchSuccess==>", str);
                        JSONObject jSONObject = new JSONObject(str);
                        JSONArray jsonArray = jSONObject.getJSONArray("surveyDetails");
                        // An empty surveyDetails array leaves the reward at 0, so availability
                        // ends up false.
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // parseInt throws on a non-numeric rewardValue. The catch then
                                // leaves a partial sum and skips the availability update below.
                                GalraNex.jaldevelReward += Integer.parseInt(object.getString("rewardValue"));
                            }
                        }
                        if (!isSurveyFailed && GalraNex.jaldevelReward > 0) {
                            activity.runOnUiThread(() -> isShowServey = true);
                        }
                        // Availability rule, repeated after most callbacks: the survey must be
                        // marked shown, not failed and with a positive reward, or else the fetch
                        // came from the application with a positive reward.
                        if ((isShowServey && !isSurveyFailed && GalraNex.jaldevelReward > 0) || (isFromApplication && GalraNex.jaldevelReward > 0)) {
                            TbkConstants.isJaldevelAvailable = true;
                        } else {
                            TbkConstants.isJaldevelAvailable = false;
                        }
                    } catch (Throwable th) {
                    }
                }

                @Override
                public void jaldevelSurveyFetchFailed(String str, String str2) {
                    Logger.logV("jaldevelSurveyFetchFailed==>", str + "==" + str2);
                    activity.runOnUiThread(() -> {
                        isSurveyFailed = true;
                        isShowServey = false;
                        try {
                            // The failure time is stored only when jaldevelCheckFlag is "Y", as
                            // epoch milliseconds in a string, on a worker thread. A null flag
                            // throws inside the try and skips the write.
                            if (GalraNex.jaldevelCheckFlag.equalsIgnoreCase("Y")) {
                                ThreadManager.getInstance().doWork(() -> DBUtil.setJaldevelFlagTime(System.currentTimeMillis() + ""));
                            }
                        } catch (Throwable th) {
                        }
                    });
                    if ((isShowServey && !isSurveyFailed && GalraNex.jaldevelReward > 0) || (isFromApplication && GalraNex.jaldevelReward > 0)) {
                        TbkConstants.isJaldevelAvailable = true;
                    } else {
                        TbkConstants.isJaldevelAvailable = false;
                    }
                }

                @Override
                public void jaldevelSurveyDisplayed(String str) {
                    try {
                        Logger.logV("jaldevelSurveyDisplayed==>", str);
                        TrackingAPI.JaldevelTrack(activity);
                        activity.runOnUiThread(() -> isShowServey = false);
                    } catch (Throwable th) {
                    }
                    if ((isShowServey && !isSurveyFailed && GalraNex.jaldevelReward > 0) || (isFromApplication && GalraNex.jaldevelReward > 0)) {
                        TbkConstants.isJaldevelAvailable = true;
                    } else {
                        TbkConstants.isJaldevelAvailable = false;
                    }
                }

                @Override
                public void jaldevelSurveyClosed(String str) {
                    try {
                        Utils.sendFirebaseEvents("Jaldevel", "Survey_User-Back");
                        activity.runOnUiThread(() -> isShowServey = false);
                        initHandler();
                        // The exit-survey screen opens 500 ms after the close callback, on the
                        // handler's thread.
                        handler.postDelayed(() -> startActivityFromActivity(activity, new Intent(activity
                                , JaldevelExitSurvey.class)), 500);
                        Logger.logV("jaldevelSurveyClosed", "===========> survey closed");
                    } catch (Throwable th) {
                    }
                    if ((isShowServey && !isSurveyFailed && GalraNex.jaldevelReward > 0) || (isFromApplication && GalraNex.jaldevelReward > 0)) {
                        TbkConstants.isJaldevelAvailable = true;
                    } else {
                        TbkConstants.isJaldevelAvailable = false;
                    }
                }

                @Override
                public void jaldevelUploadComplete(int i, String str, String str2, boolean z, String str3) {
                    try {
                        Logger.logV("jaldevelUploadComplete==>", i + "==" + str + "==" + str2 + "==" + z + "==" + str3);
                        // Only a rewarded result (z true) is tracked and recorded in the local
                        // database. The completion event below is sent either way.
                        if (z) {
                            TrackingAPI.JaldevelSurveyReward(GalraNex.getInstance(), str2, i + "", str);
                            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                @Override
                                public void onBackground() {

                                    // Try-with-resources closes the helper after the record is
                                    // added.
                                    try (DatabaseHelper dbhelper = new DatabaseHelper(activity)) {
                                        dbhelper.getWritableDatabase();
                                        dbhelper.addJaldevelSurveyRecords(str2);

                                    } catch (Throwable th) {
                                    }
                                }
                            });
                        }
                        Utils.sendFirebaseEvents("Jaldevel", "Survey_completed");
                    } catch (Throwable th) {
                    }
                }

                @Override
                public void jaldevelSurveySubmittedForUpload(int i, String str, String str2, boolean z, String str3) {
                    try {
                        Logger.logV("jaldevelSurveySubmittedForUpload==>", i + "==" + str + "==" + str2 + "==" + z + "==" + str3);
                        activity.runOnUiThread(() -> isShowServey = false);
                    } catch (Throwable th) {
                    }
                    if ((isShowServey && !isSurveyFailed && GalraNex.jaldevelReward > 0) || (isFromApplication && GalraNex.jaldevelReward > 0)) {
                        TbkConstants.isJaldevelAvailable = true;
                    } else {
                        TbkConstants.isJaldevelAvailable = false;
                    }
                }

                @Override
                public void jaldevelSurveyConfirmationDeclined(String str) {
                    try {
                        isFailed = true;
                        Logger.logV("jaldevelSurveyConfirmationDeclined==>", str);
                        activity.runOnUiThread(() -> {
                            isShowServey = false;
                            Utils.toast(activity, "Oops there was an error, could not complete survey. Please try again later");
                        });
                        Utils.sendFirebaseEvents("Jaldevel", "Survey_Failed");
                    } catch (Throwable th) {
                    }
                    if ((isShowServey && !isSurveyFailed && GalraNex.jaldevelReward > 0) || (isFromApplication && GalraNex.jaldevelReward > 0)) {
                        TbkConstants.isJaldevelAvailable = true;
                    } else {
                        TbkConstants.isJaldevelAvailable = false;
                    }
                }

                @Override
                public void jaldevelUploadFailed(String str) {
                    try {
                        isFailed = true;
                        Logger.logV("jaldevelUploadFailed==>", str);
                        activity.runOnUiThread(() -> {
                            isShowServey = false;
                            Utils.toast(activity, "Oops there was an error, could not complete survey. Please try again later");
                        });
                        Utils.sendFirebaseEvents("Jaldevel", "Survey_Failed");
                    } catch (Throwable th) {
                    }
                    if ((isShowServey && !isSurveyFailed && GalraNex.jaldevelReward > 0) || (isFromApplication && GalraNex.jaldevelReward > 0)) {
                        TbkConstants.isJaldevelAvailable = true;
                    } else {
                        TbkConstants.isJaldevelAvailable = false;
                    }
                }

                @Override
                public void jaldevelUserDisqualified(int i, String str, String str2, boolean z, String str3) {
                    try {
                        Logger.logV("jaldevelUserDisqualified==>", i + "==" + str + "==" + str2 + "==" + z + "==" + str3);
                        activity.runOnUiThread(() -> isShowServey = false);
                        initHandler();
                        handler.postDelayed(() -> startActivityFromActivity(activity, new Intent(activity
                                , JaldevelDisqualifiedAactivity.class)), 500);
                        if (z) {
                            // A disqualified user is still credited when z is true, the same way
                            // as a completed survey.
                            TrackingAPI.JaldevelSurveyReward(GalraNex.getInstance(), str2, i + "", str);
                        }
                        Utils.sendFirebaseEvents("Jaldevel", "Survey_disqualified");
                    } catch (Throwable th) {
                    }
                    if ((isShowServey && !isSurveyFailed && GalraNex.jaldevelReward > 0) || (isFromApplication && GalraNex.jaldevelReward > 0)) {
                        TbkConstants.isJaldevelAvailable = true;
                    } else {
                        TbkConstants.isJaldevelAvailable = false;
                    }
                }

                @Override
                public void jaldevelClosed(String str) {
                    Logger.logV("unomerClosed==>", str);
                    // An empty string and any text without "[]" both go to the parse branch; an
                    // empty string makes JSONArray throw and is ignored. Any string containing
                    // "[]" is treated as the user backing out and opens the exit-survey screen.
                    if (TextUtils.isEmpty(str) || !str.contains("[]")) {
                        try {
                            JSONArray jsonArray = new JSONArray(str);
                            if (jsonArray.length() > 0) {
                                boolean isSucess = false;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // Any one entry with responseStatus "1" counts as success. An
                                    // entry missing the key throws, which abandons the whole
                                    // result, so neither the success card nor the reload happens.
                                    if (jsonObject.getString("responseStatus").equals("1")) {
                                        isSucess = true;
                                    }
                                }
                                // Success also needs no earlier declined-confirmation or
                                // upload-failure callback on this listener. Otherwise the survey
                                // is destroyed and a reload is requested.
                                if (isSucess && !isFailed) {
                                    activity.runOnUiThread(() -> isShowServey = false);
                                    initHandler();
                                    handler.postDelayed(() -> activity.showSurveyCasesCard(2)
                                            , 500);
                                } else {
                                    GalraNex.survey.destroy();
                                    // setPackage limits the RELOAD_SURVEY broadcast to receivers
                                    // in this app.
                                    GalraNex.getInstance().getApplicationContext().sendBroadcast(
                                            new Intent(TbkConstants.RELOAD_SURVEY).setPackage(activity.getPackageName()));
                                }
                            }
                        } catch (Throwable th) {
                        }
                    } else {
                        try {
                            Utils.sendFirebaseEvents("Jaldevel", "Survey_User-Back");
                            activity.runOnUiThread(() -> isShowServey = false);
                            initHandler();
                            handler.postDelayed(() -> startActivityFromActivity(activity, new Intent(activity
                                    , JaldevelExitSurvey.class)), 500);
                        } catch (Throwable th) {
                        }
                    }
                    // This is the same availability rule as in the other callbacks, written in
                    // negated form: false unless (shown, not failed, reward > 0) or
                    // (isFromApplication, reward > 0).
                    if ((!isShowServey || isSurveyFailed || GalraNex.jaldevelReward <= 0) && (!isFromApplication || GalraNex.jaldevelReward <= 0)) {
                        TbkConstants.isJaldevelAvailable = false;
                    } else {
                        TbkConstants.isJaldevelAvailable = true;
                    }
                }
            };

            // Each call replaces the shared survey object with one bound to the listener just
            // created.
            GalraNex.survey = new Jaldevel(activity, Keys.UnomerpubID, Keys.UnomerappID, GalraNex.uListener);
            GalraNex.survey.setParam("confirmationOnIncentiveSurveys", "false");
            // Profile gender and age are passed only when stored and non-empty.
            if (spp != null && !TextUtils.isEmpty(spp.getString("PROFILE_GENDER", ""))) {
                GalraNex.survey.setParam("gender", spp.getString("PROFILE_GENDER", ""));
            }
            if (spp != null && !TextUtils.isEmpty(spp.getString("PROFILE_AGE", ""))) {
                GalraNex.survey.setParam("age", spp.getString("PROFILE_AGE", ""));
            }
            if (GalraNex.survey != null && GalraNex.uListener != null) {
                GalraNex.survey.fetchSurvey(activity, GalraNex.uListener, "");
            }
        } catch (Throwable th) {
        }
    }


    /**
     * Created lazily and then reused. The no-argument Handler binds to the calling thread's
     * Looper, so the first caller fixes where the delayed posts run. A thread without a Looper
     * makes this throw.
     */
    public void initHandler() {
        if (handler == null) {
            handler = new Handler();
        }
    }

    //
    // Shows the fetched Jaldevel survey, or the no-survey screen when none is available
    //
    private void checkSurveyAvailableOrNot() {

        try {
            // The two branches differ only in their condition. isFromApplication lets the survey
            // show without the fetch having marked it shown. "Survey_available" is sent even when
            // the inner check falls back to the no-survey screen.
            if ((isShowServey && !isSurveyFailed && GalraNex.jaldevelReward > 0)) {
                if (GalraNex.survey != null && GalraNex.uListener != null) {
                    GalraNex.survey.showSurvey(activity, GalraNex.uListener);
                    Utils.sendFirebaseEvents("Survey_Start", "Jaldevel");
                    Utils.sendFirebaseEvents("Jaldevel", "Survey_Start");
                } else {
                    startActivityFromActivity(activity, new Intent(activity
                            , OopsNoSurveyAvailableActivity.class));
                    Utils.sendFirebaseEvents("Jaldevel", "Survey_Not-available");
                }
                Utils.sendFirebaseEvents("Jaldevel", "Survey_available");
            } else if ((isFromApplication && GalraNex.jaldevelReward > 0)) {
                if (GalraNex.survey != null && GalraNex.uListener != null) {
                    GalraNex.survey.showSurvey(activity, GalraNex.uListener);
                    Utils.sendFirebaseEvents("Survey_Start", "Jaldevel");
                    Utils.sendFirebaseEvents("Jaldevel", "Survey_Start");
                } else {
                    startActivityFromActivity(activity, new Intent(activity
                            , OopsNoSurveyAvailableActivity.class));
                    Utils.sendFirebaseEvents("Jaldevel", "Survey_Not-available");
                }
                Utils.sendFirebaseEvents("Jaldevel", "Survey_available");
            } else {
                startActivityFromActivity(activity, new Intent(activity
                        , OopsNoSurveyAvailableActivity.class));
                Utils.sendFirebaseEvents("Jaldevel", "Survey_Not-available");
            }
        } catch (Throwable ignored) {
            startActivityFromActivity(activity, new Intent(activity
                    , OopsNoSurveyAvailableActivity.class));
            Utils.sendFirebaseEvents("Jaldevel", "Survey_Not-available");
        }
    }

    @Override
    public void onTaskStarted() {
        showProgressDialog();
    }

    @Override
    public void onTaskFinished() {
        closeProgressDialog();
    }

    private void showProgressDialog() {
        try {
            // One dialog is reused across task calls, and its message is set again on each show.
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
            }
            dialog.setMessage("Please wait...");
            dialog.show();
        } catch (Throwable throwable) {
        }
    }

    private void closeProgressDialog() {
        try {
            // Dismiss is called only while the dialog is showing, so extra finish calls do
            // nothing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable throwable) {
        }
    }

    // Starts the activity through the fragment, logging the call for SafeDK; a null intent is ignored
    public static void startActivityFromFragment(AppsCashFragment fragment, Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/fragments/AppsCashFragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    // Starts the activity from the host activity, logging the call for SafeDK; a null intent is ignored
    public static void startActivityFromActivity(TabMainTaskDetailsActivity host, Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/activities/TabMainTaskDetailsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        host.startActivity(intent);
    }

    // Starts the activity from the application, logging the call for SafeDK; a null intent is ignored
    public static void startActivityFromApplication(GalraNex application, Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/GalraNex;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        application.startActivity(intent);
    }

    /**
     * These listener callbacks are required by the implemented interfaces and do nothing here.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }

    @Override
    public void onRewardCenterOpened() {

    }

    @Override
    public void onRewardCenterClosed() {

    }

    @Override
    public void rapidoReachSurveyAvailable(boolean bAvailable) {

    }
}
