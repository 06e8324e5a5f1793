package com.galranex.galranex.activities;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.widget.RatingBar;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.new_user_module.NewUserNotificationVisivlityCardActivity;
import com.galranex.galranex.pojos.AllTasksRowItem;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.TrackingAPI;
import dagger.hilt.android.AndroidEntryPoint;
import java.util.Objects;
import org.json.JSONObject;
import theoremreach.com.theoremreach.TheoremReachRewardListener;
import theoremreach.com.theoremreach.TheoremReachSurveyAvailableListener;
import theoremreach.com.theoremreach.TheoremReachSurveyListener;

/**
 * Activity that acts as its own listener for rating-bar changes, task progress, Pollfish survey
 * events and TheoremReach survey events, and opens campaign detail screens.
 */
@AndroidEntryPoint
public class TabMainTaskDetailsActivity extends Hilt_TabMainTaskDetailsActivity implements RatingBar.OnRatingBarChangeListener,
        TaskListener, PollfishSurveyCompletedListener, PollfishOpenedListener,
        PollfishClosedListener, PollfishSurveyReceivedListener, PollfishSurveyNotAvailableListener,
        PollfishUserNotEligibleListener, PollfishUserRejectedSurveyListener

        , TheoremReachRewardListener, TheoremReachSurveyListener, TheoremReachSurveyAvailableListener
{

    private Intent intent;
    private ProgressDialog dialog;
    public SharedPreferences spp;
    private Handler handler;
    private SessionManager sessionManager;

    /**
     * Fetches one campaign by id and opens the detail screen that matches its APP_TYPE. Every
     * failure, whether network, decryption, JSON or a missing required key, is swallowed, so the
     * only visible result is that no screen opens.
     */
    private void loadCampignDetails(String scamp_id) {
        try {
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("USER_ID", GalraNex.getUserId_2());
            jsonObject2.put("VER_ID", GalraNex.getAppVersion());
            jsonObject2.put("CAMP_ID", scamp_id);
            jsonObject2.put("TOKEN", GalraNex.getToken());
            StringBuilder stringBuilder = new StringBuilder();
            // The whole request payload is encrypted and sent in the "id" query parameter. The app
            // version is also sent in clear as tbkVerId.
            String aesDATA = AesWithCbc.encrypt(jsonObject2.toString());
            stringBuilder.append(TbkConstants.serverCampaignBycampId)
                    .append("?id=")
                    .append(aesDATA)
                    .append("&tbkVerId=")
                    .append(GalraNex.getAppVersion());
            StringRequest stringRequest = new StringRequest(Request.Method.POST, stringBuilder.toString(),
                    response -> {
                        // Null or whitespace-only bodies are ignored before decryption is
                        // attempted.
                        if (response != null && !TextUtils.isEmpty(response.trim())) {
                            try {
                                String d_res = response.trim();
                                d_res = AesWithCbc.decrypt(d_res);
                                // A null decryption result or the literal "error1" means no
                                // campaign, and nothing further happens.
                                if (d_res != null && !d_res.equalsIgnoreCase("error1")) {
                                    JSONObject responseObject = new JSONObject(d_res);
                                    // STATUS is compared through toString(), so a numeric 200 and
                                    // a string "200" both pass. A missing STATUS throws and is
                                    // swallowed by the catch below.
                                    if (Objects.requireNonNull(responseObject.opt("STATUS")).toString().equals("200")
                                            && responseObject.has("CAMPAIGN")) {
                                        JSONObject jsonObject = responseObject.getJSONObject("CAMPAIGN");
                                        // A one-element array so the background lambda below can
                                        // write the value while the local stays effectively final.
                                        boolean[] flag = {true};
                                        AllTasksRowItem allTasksRowItem = new AllTasksRowItem();
                                        // CAMP_ID and APP_PACKAGE get fixed fallbacks when absent.
                                        // TITLE, AMOUNT, ICON_IMAGE and APP_TYPE do not, and a
                                        // missing one aborts the whole campaign through the
                                        // NullPointerException from requireNonNull.
                                        if (jsonObject.has("CAMP_ID"))
                                            allTasksRowItem.setCamp_id(Objects.requireNonNull(jsonObject.opt("CAMP_ID")).toString());
                                        else allTasksRowItem.setCamp_id("00000");
                                        allTasksRowItem.setCamp_title(Objects.requireNonNull(jsonObject.opt("TITLE")).toString());
                                        allTasksRowItem.setCamp_amount(Objects.requireNonNull(jsonObject.opt("AMOUNT")).toString());
                                        if (jsonObject.has("POPUP_STATUS"))
                                            allTasksRowItem.setProtocol(jsonObject.optString("POPUP_STATUS"));
                                        if (jsonObject.has("MOBILE_DATA"))
                                            allTasksRowItem.setMOBILE_DATA(Objects.requireNonNull(jsonObject.opt("MOBILE_DATA")).toString());
                                        allTasksRowItem.setImg_link(Objects.requireNonNull(jsonObject.opt("ICON_IMAGE")).toString());
                                        if (jsonObject.has("APP_PACKAGE"))
                                            allTasksRowItem.setApp_pkg(Objects.requireNonNull(jsonObject.opt("APP_PACKAGE")).toString());
                                        else allTasksRowItem.setApp_pkg("abcd");
                                        // When this ends up true, no detail screen is opened for
                                        // the campaign.
                                        boolean checkAppIsInstalled = false;
                                        switch (Objects.requireNonNull(jsonObject.opt("APP_TYPE")).toString()) {
                                            case "APPDOWNLOAD_SELF":
                                                // For self and long-tail downloads, the installed
                                                // check runs only when POPUP_STATUS is exactly "0".
                                                // Otherwise the screen opens even if the package is
                                                // installed.
                                                if (jsonObject.has("POPUP_STATUS")) {
                                                    if (jsonObject.optString("POPUP_STATUS").equals("0")) {
                                                        checkAppIsInstalled = com.galranex.galranex.utils.Utils.isAppInstalled(
                                                                Objects.requireNonNull(jsonObject.opt("APP_PACKAGE")).toString());
                                                    }
                                                }
                                                break;
                                            case "LONG_TAIL_APP":
                                                if (jsonObject.has("POPUP_STATUS")) {
                                                    if (jsonObject.optString("POPUP_STATUS").equals("0")) {
                                                        checkAppIsInstalled = com.galranex.galranex.utils.Utils.isAppInstalled(
                                                                Objects.requireNonNull(jsonObject.opt("APP_PACKAGE")).toString());

                                                    }
                                                }
                                                break;
                                            case "APPDOWNLOAD_RETENTION":
                                                // A retention campaign is blocked only when all
                                                // three hold: IS_NEW_INSTALLATION is "Y",
                                                // IS_ATTEMPTED is not "true" (both
                                                // case-insensitive), and the package is installed.
                                                // If either flag key is missing, requireNonNull
                                                // throws and nothing opens.
                                                checkAppIsInstalled = Objects.requireNonNull(jsonObject.opt("IS_NEW_INSTALLATION")).toString()
                                                        .equalsIgnoreCase("Y") &&
                                                        !Objects.requireNonNull(jsonObject.opt("IS_ATTEMPTED")).toString()
                                                                .equalsIgnoreCase("true") &&
                                                        com.galranex.galranex.utils.Utils.isAppInstalled(
                                                                Objects.requireNonNull(jsonObject.opt("APP_PACKAGE")).toString());
                                                // Record the retention campaign and, if asked, check its package in the background
                                                ThreadManager.getInstance().doWork(() -> {
                                                    // The helper is created per task and closed after
                                                    // the try, so it is released even when a database
                                                    // call throws.
                                                    DatabaseHelper helper = new DatabaseHelper(TabMainTaskDetailsActivity.this);
                                                    helper.getWritableDatabase();
                                                    try {
                                                        // For a campaign already stored, the row is touched
                                                        // only when PACKAGE_CHECK is "Y". That marks it "Y"
                                                        // and sets flag[0] to whether the package is
                                                        // installed.
                                                        if (helper.CheckIsDataAlreadyInDBorNot("CheckRetentionApp", "camp_id",
                                                                jsonObject.optString("CAMP_ID"))) {
                                                            if (jsonObject.has("PACKAGE_CHECK")
                                                                    && jsonObject.optString("PACKAGE_CHECK").
                                                                    equalsIgnoreCase("Y")) {
                                                                flag[0] = com.galranex.galranex.utils.Utils.isAppInstalled(Objects
                                                                        .requireNonNull(jsonObject.opt("APP_PACKAGE")).toString());
                                                                helper.UpdateCheckRetentionApp(jsonObject.optString("CAMP_ID"), "Y");
                                                            }
                                                        } else {
                                                            // For a new campaign, a row is always saved. The
                                                            // fourth argument records whether PACKAGE_CHECK was
                                                            // "Y", and the fifth starts as "N".
                                                            if (jsonObject.has("PACKAGE_CHECK")
                                                                    && jsonObject.optString("PACKAGE_CHECK")
                                                                    .equalsIgnoreCase("Y")) {
                                                                flag[0] = com.galranex.galranex.utils.Utils.isAppInstalled(Objects
                                                                        .requireNonNull(jsonObject.opt("APP_PACKAGE")).toString());
                                                                helper.SaveCheckRetentionApp(jsonObject.optString("CAMP_ID"),
                                                                        Objects.requireNonNull(jsonObject.opt("TITLE")).toString(),
                                                                        Objects.requireNonNull(jsonObject.opt("APP_PACKAGE")).toString(),
                                                                        "Y", "N");
                                                            } else {
                                                                helper.SaveCheckRetentionApp(jsonObject.optString("CAMP_ID"),
                                                                        Objects.requireNonNull(jsonObject.opt("TITLE")).toString(),
                                                                        Objects.requireNonNull(jsonObject.opt("APP_PACKAGE")).toString(),
                                                                        "N", "N");
                                                            }
                                                        }
                                                    } catch (Throwable ignore) {
                                                    }
                                                    helper.close();
                                                });
                                                break;
                                        }
                                        // Both conditions are needed to open a screen.
                                        // checkAppIsInstalled must be false, and flag[0] must
                                        // still be true.
                                        if (!checkAppIsInstalled && flag[0]) {
                                            String app_type = Objects.requireNonNull(jsonObject.opt("APP_TYPE")).toString();
                                            // If DISPLAY_AMOUNT is present, only the value "N"
                                            // (any case) opens a screen, and any other value opens
                                            // nothing. If the key is absent, the screen opens
                                            // normally.
                                            if (jsonObject.has("DISPLAY_AMOUNT")) {
                                                if (Objects.requireNonNull(jsonObject.opt("DISPLAY_AMOUNT")).toString()
                                                        .equalsIgnoreCase("N")) {
                                                    switch (app_type) {
                                                        case "APPDOWNLOAD_SELF":
                                                            normalAppDownload(allTasksRowItem);
                                                            break;
                                                        case "LONG_TAIL_APP":
                                                            longTailAppDownload(allTasksRowItem);
                                                            break;
                                                        case "APPDOWNLOAD_RETENTION":
                                                            retentionAppDetails(allTasksRowItem);
                                                            break;
                                                    }
                                                }
                                            } else {
                                                switch (app_type) {
                                                    case "APPDOWNLOAD_SELF":
                                                        normalAppDownload(allTasksRowItem);
                                                        break;
                                                    case "LONG_TAIL_APP":
                                                        longTailAppDownload(allTasksRowItem);
                                                        break;
                                                    case "APPDOWNLOAD_RETENTION":
                                                        retentionAppDetails(allTasksRowItem);
                                                        break;
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable ignored) {
                            }

                        }
                    }, error -> {
                    });
            GalraNex.getInstance().addToRequestQueue(stringRequest);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Opens the retention details screen and always records a campaign track with status "1".
     */
    private void retentionAppDetails(AllTasksRowItem allTasksRowItem) {
        try {
            Intent intent2 = new Intent(this, NewRetensionAppDetailsPage.class);
            intent2.putExtra("camp_id", allTasksRowItem.getCamp_id());
            intent2.putExtra("AppName", allTasksRowItem.getCamp_title());
            intent2.putExtra("AppIcon", allTasksRowItem.getImg_link());
            intent2.putExtra("AppPackage", allTasksRowItem.getApp_pkg());
            intent2.putExtra("Position", -1);
            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this,intent2);
            overridePendingTransition(com.galranex.galranex.R.anim.enter, com.galranex.galranex.R.anim.exit);
            TrackingAPI.Trackcamp(this, allTasksRowItem.getCamp_id(), "1");
        } catch (Throwable ignore) {
        }
    }

    /**
     * Tracking happens only after the screen is started. A null POPUP_STATUS throws at equals(),
     * so the screen still opens and only the tracking call is skipped.
     */
    private void normalAppDownload(AllTasksRowItem allTasksRowItem) {
        try {
            String popup_status = allTasksRowItem.getPOPUP_STATUS();
            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this,getIntentLong(allTasksRowItem));
            overridePendingTransition(com.galranex.galranex.R.anim.enter, com.galranex.galranex.R.anim.exit);
            if (popup_status.equals("0")) {
                TrackingAPI.Trackcamp(this, allTasksRowItem.getCamp_id(), "1");
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Builds the extras shared with the long-tail screen, plus AppAmount and AppData, for the
     * normal download details screen.
     */
    private Intent getIntentLong(AllTasksRowItem allTasksRowItem) {
            Intent intent2 = new Intent(this, NewNormalAppDetails.class);
            intent2.putExtra("camp_id", allTasksRowItem.getCamp_id());
            intent2.putExtra("AppName", allTasksRowItem.getCamp_title());
            intent2.putExtra("AppAmount", allTasksRowItem.getCamp_amount());
            intent2.putExtra("AppData", allTasksRowItem.getMOBILE_DATA());
            intent2.putExtra("AppIcon", allTasksRowItem.getImg_link());
            intent2.putExtra("AppPackage", allTasksRowItem.getApp_pkg());
            intent2.putExtra("Position", -1);
            return intent2;

    }

    private void longTailAppDownload(AllTasksRowItem allTasksRowItem) {
        try {
            String popup_status = allTasksRowItem.getPOPUP_STATUS();
            Intent intent2 = new Intent(this, LongTrailApkDetailsActivity.class);
            intent2.putExtra("camp_id", allTasksRowItem.getCamp_id());
            intent2.putExtra("AppName", allTasksRowItem.getCamp_title());
            intent2.putExtra("AppAmount", allTasksRowItem.getCamp_amount());
            intent2.putExtra("AppData", allTasksRowItem.getMOBILE_DATA());
            intent2.putExtra("AppIcon", allTasksRowItem.getImg_link());
            intent2.putExtra("AppPackage", allTasksRowItem.getApp_pkg());
            intent2.putExtra("Position", -1);
            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this,intent2);
            overridePendingTransition(com.galranex.galranex.R.anim.enter, com.galranex.galranex.R.anim.exit);
            if (popup_status.equals("0")) {
                TrackingAPI.Trackcamp(this, allTasksRowItem.getCamp_id(), "1");
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Runs 100 ms after being called. On the very first call ever, it only records
     * WalletAnimationFirst and shows nothing. spp must be set before the delayed task runs,
     * because the first getBoolean is outside the inner try.
     */
    public void loadwalletAnimation() {
        try {
            initHandler();
            handler.postDelayed(() -> {
                if (!spp.getBoolean("WalletAnimationFirst", false)) {
                    SharedPreferences.Editor editor = spp.edit();
                    editor.putBoolean("WalletAnimationFirst", true);
                    editor.apply();
                } else {
                    try {
                        if (sessionManager == null) {
                            sessionManager = new SessionManager(this);
                        }
                        // isSpalshCall is cleared before the check, so the wallet animation is
                        // considered at most once per splash.
                        if (TbkConstants.isSpalshCall) {
                            TbkConstants.isSpalshCall = false;
                            boolean showAnimation = spp.getBoolean("enableNewUserModule", false);
                            // The animation shows only if the new-user module is off,
                            // showWalletAnimation is set and feedback has not loaded. The early
                            // return then leaves showWalletAnimation unchanged. Every other path
                            // through this branch sets it to true.
                            if (!showAnimation && TbkConstants.showWalletAnimation && !TbkConstants.isFeedbackLoaded) {
                                safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this,
                                        new Intent(this, WalletAnimationActivity.class));
                                return;
                            }
                            TbkConstants.showWalletAnimation = true;
                        }
                    } catch (Throwable ignore) {
                    }
                }
            }, 100);
        } catch (Throwable ignore) {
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

    /**
     * One dialog instance is reused across calls, and only its message is reset each time.
     */
    private void showProgressDialog() {
        try {
            if (dialog == null) {
                dialog = new ProgressDialog(this);
            }
            dialog.setMessage("Please wait...");
            dialog.show();
        } catch (Throwable ignore) {
        }
    }

    private void closeProgressDialog() {
        try {
            // Dismisses only a showing dialog, so a second call, or a call before any show, does
            // nothing.
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable ignore) {
        }
    }

    private void notification() {
        Intent intent = new Intent(getApplicationContext(), NewUserNotificationVisivlityCardActivity.class);
        safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this,intent);
    }

    // SafeDK wrappers: log the call and skip a null intent
    public static void safedk_TabMainTaskDetailsActivity_startActivityForResult_f71b635d77b2bcc7753979cd3663a735(TabMainTaskDetailsActivity activity,
            Intent intent, int requestCode) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/activities/TabMainTaskDetailsActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent starts nothing and raises no exception.
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(TabMainTaskDetailsActivity activity,
            Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/activities/TabMainTaskDetailsActivity;->startActivity(Landroid/content/Intent;)V");
        // A null intent starts nothing and raises no exception.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Overrides only the PersistableBundle variant. The empty body stores nothing through it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    /**
     * Required by the Pollfish listener interface. No action is taken when the survey opens.
     */
    @Override
    public void onPollfishOpened() {

    }

    /**
     * Required by the Pollfish listener interface. No action is taken when no survey is available.
     */
    @Override
    public void onPollfishSurveyNotAvailable() {

    }

    /**
     * Required by the Pollfish listener interface. No action is taken when the user is not
     * eligible.
     */
    @Override
    public void onUserNotEligible() {

    }

    /**
     * Required by the Pollfish listener interface. No action is taken when the user rejects the
     * survey.
     */
    @Override
    public void onUserRejectedSurvey() {

    }

    /**
     * Required by the TheoremReach listener interface. No action is taken when the reward center
     * opens.
     */
    @Override
    public void onRewardCenterOpened() {

    }

}
