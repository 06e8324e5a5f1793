/*
 * Shows the details of one app-install reward campaign and walks the user through its steps.
 * onCreate fills the title, icon and reward labels from intent extras, then CallDetailsApi posts
 * an encrypted request whose CAMPAIGN JSON goes to ShowDetails. ShowDetails stores camp_id, cid,
 * app_redirection and the status fields, and Details uses them to choose which step to draw and
 * what a tap does: start the redirect (AppDwnPopup), open the installed app, or claim the reward
 * (ClaimAmountTaskApi). Those click paths read fields that only a successful details response
 * sets. Static TbkConstants values are shared with other screens: onCreate clears them,
 * ShowDetails fills them, and showApkOpenOverlay reads them on resume or on a ShowOpenAppCard
 * event.
 */
package com.galranex.galranex.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.ShowOpenAppCard;
import com.galranex.galranex.service.AppRedirectService;
import com.galranex.galranex.service.CheckInstallService;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.Calendar;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Registered with the default EventBus from onCreate until onDestroy, so onMessageEvent can
 * receive ShowOpenAppCard events while the screen exists.
 */
public class NewNormalAppDetails extends GalraNexActivity {
    /**
     * tittle holds the app name from the "AppName" extra, and tool_appdwnld_header shows a copy of
     * it. The "Open ..." button labels in Details read tittle back as text.
     */
    private TextView tool_appdwnld_header,tittle,totalAmount,description;
    private ImageView imageView3,app_image;
    /**
     * amt and data are the raw "AppAmount" and "AppData" extras, kept as strings and parsed again
     * by every label helper. camp_id, cid and app_redirection come from the server's CAMPAIGN
     * object and stay null until ShowDetails runs.
     */
    private String  app_instruction,camp_id,app_package,app_redirection,amt,data,cid;
    private LinearLayout intstrciton_info,submit_data,extra_info;
    TextView appratings,instruction_list,instruction_header,ins_detail,submit_button_text,note_text,textViewNotRecieve;
    private ImageView circle_icon,imageViewFour;
    private ImageView bannerImage,imageViewOverlay,loaderImageView;
    /**
     * Camp_ID is the intent's "camp_id" extra and is sent by the details and claim requests.
     * camp_id (lower case) is the server's value used by the redirect and tracking calls.
     * TASK_REPORT_STATUS starts as "" so Details can compare it before the server sets it.
     */
    private String Camp_ID,TASK_REPORT_STATUS="",CAMP_DETAILS_TITLE,popup_status;
    /**
     * Starts at "N", so until a response arrives the screen is treated as not yet claimed.
     */
    private String CLAIM_STATUS = "N";
    private TextView textviewClaiming;
    private LinearLayout lvone,ll_flame,ll_amount;
    /**
     * Holds the claim dialog built by ClaimAmountTaskApi; each claim tap builds and replaces it.
     */
    private AlertDialog  phoneBoosterAdsAlertDialog;
    /**
     * Shared main-thread handler for the shimmer loop and the delayed claim messages; onDestroy
     * removes everything still posted to it.
     */
    private Handler handler;
    private ShimmerFrameLayout bt_share_product;
    /**
     * Attribution delay from the server's ATTR_TIME; the default 0 means AppDwnPopup never
     * schedules AppRedirectService work.
     */
    private int ATTR_TIME = 0;
    private ScrollView scrollView;
    private String ATTR_FLAG;
    private ProgressBar normalTaskProgress;
    /**
     * Set from the "isFromHotOffers" extra. When true, AppDwnPopup sends the "HotTask_T2" Firebase
     * event.
     */
    public boolean isFromHotOffers = false;
    private TextView  list_amount ;
    private SharedPreferences spp;
    /**
     * Both are read from preferences in onCreate. isByPassEnabled must be read before loadViews,
     * because loadViews uses it to hide the top header card.
     */
    private boolean isByPassEnabled,first_app_install;
    /**
     * Keeps the open-app overlay dialog so that a later showApkOpenOverlay call can dismiss the
     * previous one before building a new one.
     */
    private Dialog xiaomi;

    /**
     * Reports activity start to Google Analytics; any Throwable is swallowed so that an analytics
     * failure cannot break the lifecycle.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try{
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        }
        catch (Throwable ignored){
        }
    }
    /**
     * Counterpart of onStart: reports activity stop to Google Analytics and also ignores failures.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try{
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        }
        catch (Throwable ignored){

        }
    }

    /**
     * Lets the window draw behind the status and navigation bars. The root view is then padded by
     * the bar insets, so content is not covered by them.
     */
    void edgeToEdge(){
        WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
        // The listener runs again on every inset change, such as rotation or the bars showing, and
        // resets all four paddings each time. It returns the insets unconsumed so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root),(v,insets)->{
            Insets system=insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(system.left,system.top, system.right,system.bottom);
            return insets;
        });
    }
    /**
     * Builds the screen in a fixed order: theme and layout, shared state reset, preferences, view
     * lookup, labels from extras, the async details request, the daily reset of the
     * attempted-popup flag, then shimmer, EventBus, analytics and back handling. Everything after
     * the orientation lock runs in one try, so any throw skips all the steps after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The portrait lock has its own try, so a failure here does not skip the setup below.
        try {
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        catch (Throwable ignored){

        }
        try {
            Utils.ChangeAppTheme(this);
            setContentView(R.layout.activity_new_normal_task_details);
            edgeToEdge();
            spp = Utils.getPrefs(GalraNex.getInstance());
            handler = new Handler();
            // Clears the overlay values left by any earlier campaign. Until ShowDetails refills
            // them, showApkOpenOverlay sees empty text and an empty package.
            TbkConstants.NormalOrRetesionOpenAppText = "";
            TbkConstants.NormalOrRetesionAmount = "";
            TbkConstants.NormalOrRetesionCampId = "";
            TbkConstants.NormalOrRetesionPackage = "";
            ShowHidebanner("N", "");
            // Must come before loadViews, which uses isByPassEnabled to choose the top header
            // card's visibility.
            isByPassEnabled = spp.getBoolean("isByPassEnabled", false);
            first_app_install = spp.getBoolean("first_app_install", false);
            loadViews();

            final Intent intent = getIntent();
            // The extra is read only when present, so the field keeps false otherwise.
            if (intent.hasExtra("isFromHotOffers"))
                isFromHotOffers = intent.getBooleanExtra("isFromHotOffers",false);
            tittle.setText(intent.getStringExtra("AppName"));
            tool_appdwnld_header.setText(tittle.getText().toString());
            amt = intent.getStringExtra("AppAmount");
            data = intent.getStringExtra("AppData");
            app_package = intent.getStringExtra("AppPackage");
            // Spaces are stripped before the Float sign test, while Utils.fmt receives the
            // unstripped value parsed as a double. With amt "10" and data "500", both labels show
            // ₹ with fmt(10), then " & " and fmt(500) with "MB". If either extra is null, neither
            // label is touched. A non-numeric value throws, and the outer catch then skips the
            // rest of onCreate.
            if (amt!=null && data!=null){
                if (Float.parseFloat(amt.replaceAll(" ", ""))>0 && Float.parseFloat(data.replaceAll(" ", ""))>0){
                    totalAmount.setText("Task Value ₹"+ Utils.fmt(Double.parseDouble(amt))+" & "+Utils.fmt(Double.parseDouble(data))+"MB");
                    list_amount.setText("₹"+ Utils.fmt(Double.parseDouble(amt))+" & "+Utils.fmt(Double.parseDouble(data))+"MB");
                } else if (Float.parseFloat(amt.replaceAll(" ", ""))>0 && !(Float.parseFloat(data.replaceAll(" ", ""))>0)){
                    totalAmount.setText("Task Value ₹"+ Utils.fmt(Double.parseDouble(amt)));
                    list_amount.setText("₹"+ Utils.fmt(Double.parseDouble(amt)));
                } else if (!(Float.parseFloat(amt.replaceAll(" ", ""))>0) && Float.parseFloat(data.replaceAll(" ", ""))>0){
                    totalAmount.setText("Task Value "+Utils.fmt(Double.parseDouble(data))+"MB");
                    list_amount.setText(Utils.fmt(Double.parseDouble(data))+"MB");
                } else
                {
                    totalAmount.setText("Task Value ₹0");
                    list_amount.setText("Task Value ₹0");
                }
            }
            try {
                // The icon URL extra is loaded with the application context, so the request is not
                // tied to this activity's lifecycle. A load failure leaves the default image in
                // place.
                Glide.with(GalraNex.getInstance()).load(intent.getStringExtra("AppIcon")).into(app_image);
            }catch (Throwable ignored){
            }
            Camp_ID = intent.getStringExtra("camp_id");
            // Asynchronous: onCreate continues at once, and ShowDetails or callOfflineProcess runs
            // later on the response.
            CallDetailsApi();
            // Daily reset of the "isAttemptedPopup" flag. It only runs once the flag is no longer
            // "false", meaning the attempted dialog has already been dealt with. Calendar.MONTH is
            // zero-based, hence the +1, so the stored month runs from 1 to 12.
            if (!isAttemptedForNewUser()) {
                int t2_date = spp.getInt("t2_date", 0);
                int t2_month = spp.getInt("t2_month", 0);
                int t2_year = spp.getInt("t2_year", 0);
                Calendar calendar = Calendar.getInstance();
                int currentdate = calendar.get(Calendar.DATE);
                int currentmonth = calendar.get(Calendar.MONTH) + 1;
                int currentyear = calendar.get(Calendar.YEAR);

                // All three parts must be non-zero, which means a day was saved earlier. If that
                // saved day differs from today, the flag goes back to "false" so the attempted
                // dialog can show again. Otherwise, including the very first visit when nothing is
                // stored, only today's day is recorded.
                if (t2_date != 0 && t2_month != 0 && t2_year != 0 && (t2_date != currentdate
                        || t2_month != currentmonth || t2_year != currentyear)) {
                    SharedPreferences.Editor editor = spp.edit();
                    editor.putInt("t2_date", currentdate);
                    editor.putInt("t2_month", currentmonth);
                    editor.putInt("t2_year", currentyear);
                    editor.putString("isAttemptedPopup", "false");
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = spp.edit();
                    editor.putInt("t2_date", currentdate);
                    editor.putInt("t2_month", currentmonth);
                    editor.putInt("t2_year", currentyear);
                    editor.apply();
                }
            }

            // Starts the endless 6-second on, 6-second off shimmer cycle on the share button.
            startShimmer();
            findViewById(R.id.ivBack).setOnClickListener(v -> ActivityFinish());
            // Must pair with the unregister in onDestroy; while registered, ShowOpenAppCard events
            // reach onMessageEvent on the main thread.
            EventBus.getDefault().register(this);
            // Offline only triggers a toast; the details request has already been queued, and its
            // error callback hides the spinner.
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
            }
            Tracker mTracker = ((GalraNex) getApplication())
                    .getTracker(GalraNex.TrackerName.APP_TRACKER);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);
            // Installs the back-press callback, so system back uses the same exit path and
            // transition as the back icon.
            onBack();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Together with startShimmer, forms a loop: each one posts the other after 6000 ms. The
     * shimmer therefore runs for 6 s, is hidden for 6 s, and repeats until onDestroy clears the
     * handler. The handler is created lazily in case it is still null.
     */
    private void stopShimmer() {
        bt_share_product.stopShimmer();
        bt_share_product.hideShimmer();
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(this::startShimmer, 6000);
    }

    /**
     * Entry point of the shimmer loop; it schedules stopShimmer 6000 ms later on the same handler.
     */
    private void startShimmer() {
        bt_share_product.startShimmer();
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(this::stopShimmer, 6000);
    }

    /**
     * Dismisses the static progress dialog that AppDwnPopup shows for APPSTORE redirects. The app
     * goes to the pause state when the store or web page opens, so this is where that dialog goes
     * away.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try{
            // The finishing and destroyed checks keep dismiss from being called on a window that
            // is already being torn down.
            if(!isFinishing() && !isDestroyed() && (Dialogs.newAppProgressDialogShow != null && Dialogs.newAppProgressDialogShow.isShowing()))
                Dialogs.newAppProgressDialogShow.dismiss();
        }
        catch (Throwable ignored){

        }
    }

    /**
     * Fetches this campaign's details. A JSON object with user id, version, Camp_ID and token is
     * encrypted with AesWithCbc and sent as the "id" query parameter of a POST. A decrypted body
     * that is "error1", lacks CAMPAIGN or fails to parse makes callOfflineProcess set up a
     * tap-to-retry. An empty body or a decryption throw only hides the spinner.
     */
    private void CallDetailsApi() {
        try {
            if (normalTaskProgress != null) {
                // bringToFront makes the spinner draw above the scroll content that was added
                // after it.
                normalTaskProgress.bringToFront();
                normalTaskProgress.setVisibility(View.VISIBLE);
            }
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("CAMP_ID", Camp_ID);
            jsonObject.put("TOKEN", GalraNex.getToken());

            String url = TbkConstants.appCampaignDetailsById + "?id=" + AesWithCbc.encrypt(jsonObject.toString())
                    + "&tbkVerId=" + GalraNex.getAppVersion();

            final StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url,
                    str -> {
                        if (str != null && !TextUtils.isEmpty(str.trim())) {
                            try {
                                String plainText = AesWithCbc.decrypt(str.trim());
                                Logger.logV("appCampaignDetailsById:", plainText);
                                // "error1" is compared ignoring case; any other text is parsed as
                                // JSON.
                                if (plainText != null && !plainText.equalsIgnoreCase("error1")) {
                                    try {
                                        JSONObject json = new JSONObject(plainText);
                                        if (json.has("CAMPAIGN")) {
                                            // CAMPAIGN is passed on as a string, and ShowDetails
                                            // parses it again as its own object.
                                            ShowDetails(json.optString("CAMPAIGN"));
                                        } else {
                                            callOfflineProcess();
                                        }
                                    } catch (Throwable e) {
                                        callOfflineProcess();
                                    }
                                } else {
                                    callOfflineProcess();
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // Runs after every non-error response, including an empty body, so the
                        // spinner never stays up after a reply.
                        if (normalTaskProgress != null) {
                            normalTaskProgress.setVisibility(View.GONE);
                        }
                    }, message -> {
                if (normalTaskProgress != null) {
                    normalTaskProgress.setVisibility(View.GONE);
                }
            });
            GalraNex.getInstance().addToRequestQueue(jsonObjectRequest);
        }
        catch (Throwable ignored){
        }
    }

    /**
     * Starts the install or redirect step. The background part records camp_id in the local tables
     * and builds the redirect payload. The UI part checks the network, shows progress and posts
     * the encrypted payload to dAppRedirect, then opens the returned land_url. It reads camp_id,
     * cid and app_redirection, so it is only wired up by Details after ShowDetails has set them.
     */
    private void AppDwnPopup(){
        try {
            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                // Built on the background thread and read in onUi. If the background step throws
                // before creating it, obj stays null and no request is sent.
                JSONObject obj;
                @Override
                public void onBackground() {
                    try (DatabaseHelper mDatabaseHelper = new DatabaseHelper(
                            NewNormalAppDetails.this)) {
                        // Opens or creates the database before the lookups below.
                        // try-with-resources closes the helper when the block ends.
                        mDatabaseHelper.getWritableDatabase();
                        // Clears the shared refresh flag, so onResume reloads details only if
                        // something sets it to true again.
                        TbkConstants.refreshAppDetailsScreen = false;
                        // Only when the "first_app_install" preference is true: addUniqueAppInfo
                        // records the package and camp_id, but only while InviteBonusOne has no
                        // row with this camp_id. Repeated taps therefore add nothing more.
                        if (first_app_install){
                            if (!mDatabaseHelper.CheckIsDataAlreadyInDBorNot(
                                    "InviteBonusOne", "camp_id", camp_id)) {
                                mDatabaseHelper.addUniqueAppInfo(app_package, camp_id);
                            }
                        }
                        // Same once-per-camp_id guard for DetectAppPackge. Unlike the block above,
                        // it does not depend on first_app_install.
                        if (!mDatabaseHelper.CheckIsDataAlreadyInDBorNot(
                                "DetectAppPackge", "camp_id", camp_id)) {
                            mDatabaseHelper.addDetectAppPackageInfo(app_package, camp_id);
                        }
                        obj = new JSONObject();
                        obj.put("user_id", GalraNex.getUserId_2());
                        obj.put("camp_id", camp_id);
                        obj.put("from", "m");
                        obj.put("cid", cid);
                        obj.put("token", GalraNex.getToken());
                        obj.put("ANDROID_ADV_ID", spp.getString("advertisingId", ""));
                        obj.put("DEVICE_ID", Utils.getDeviceID());
                        obj.put("ver_id", GalraNex.getAppVersion());
                        // Marks "NewUseT2" as "Clicked" the first time. The "test" default differs
                        // from "Clicked", so a missing key also triggers the write.
                        if (!spp.getString("NewUseT2", "test").equals("Clicked")){
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putString("NewUseT2","Clicked");
                            editor.apply();
                        }
                        if (isFromHotOffers)
                            Utils.sendFirebaseEvent("HotTask_T2");
                    } catch (Throwable ignored) {
                    }
                }

                @Override
                public void onUi() {
                    super.onUi();
                    try {
                        // With no network, the user gets only a toast and no redirect request. On
                        // 2G, a warning toast is shown but the request still goes out.
                        if (!Utils.CheckNetwork()) {
                            Utils.netStatusToastMsg(GalraNex.getInstance());
                        } else {
                            if (Utils.is2G()) {
                                Utils.NetToastMsg(GalraNex.getInstance());
                            }
                            if(obj!=null){
                                try {
                                    // APPSTORE campaigns show the modal progress dialog with the
                                    // reward suffix, for example "Install & use app to earn
                                    // (₹10)". Other redirect types use the inline spinner instead.
                                    if (app_redirection.equals("APPSTORE")) {
                                        Dialogs.NewAppProgressDialogShow(NewNormalAppDetails.this, "Install & use app to earn " + getPopHeadingText());
                                    }else if (normalTaskProgress != null) {
                                        normalTaskProgress.bringToFront();
                                        normalTaskProgress.setVisibility(View.VISIBLE);
                                    }
                                } catch (Throwable ignored) {
                                }
                                // The payload is encrypted with AesWithCbc and sent as the "id"
                                // query parameter, the same way as the details request.
                                String url = TbkConstants.dAppRedirect + "?id="
                                        + AesWithCbc.encrypt(obj.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
                                Logger.logV("dAppRedirect==>", url);
                                final StringRequest jsonObjectRequest = new StringRequest(
                                        Request.Method.POST, url,
                                        response -> {
                                            if (response != null && !TextUtils.isEmpty(response.trim())) {
                                                try {
                                                    String str = AesWithCbc.decrypt(response.trim());
                                                    Logger.logV("dAppRedirect: ", str);
                                                    if (str != null && !str.equalsIgnoreCase("error1")) {
                                                        final JSONObject replaceObj = new JSONObject(str);
                                                        // Only status codes 200, 400 and 500 do anything;
                                                        // any other code is ignored. requireNonNull throws
                                                        // when a key is missing, and the surrounding catch
                                                        // swallows it.
                                                        switch (Objects.requireNonNull(replaceObj.opt("status_code")).toString()) {
                                                            case "200":
                                                                // The response's APP_REDIRECTION overrides the
                                                                // campaign's value. "APPSTORE" opens land_url
                                                                // through Utils.NewWebViewClient with the earn
                                                                // heading, any other value opens it in the browser,
                                                                // and a missing key also uses NewWebViewClient.
                                                                if (replaceObj.has("APP_REDIRECTION")) {
                                                                    if (Objects.requireNonNull(replaceObj.opt("APP_REDIRECTION")).toString().equals("APPSTORE")) {
                                                                        Utils.NewWebViewClient(Objects.requireNonNull(replaceObj.opt("land_url")).toString(),NewNormalAppDetails.this,"Install & use app to earn " + getPopHeadingText());
                                                                    } else {
                                                                        Utils.openUrlInBrowser(Objects.requireNonNull(replaceObj.opt("land_url")).toString());
                                                                    }
                                                                } else {
                                                                    Utils.NewWebViewClient(Objects.requireNonNull(replaceObj.opt("land_url")).toString(),NewNormalAppDetails.this,"Install & use app to earn " + getPopHeadingText());
                                                                }
                                                                // CheckInstallService is started only on API 26 (O)
                                                                // and above; on older versions no install check is
                                                                // started here.
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                    startService(new Intent(GalraNex.getInstance().getApplicationContext(), CheckInstallService.class));
                                                                }
                                                                try {
                                                                    // Deferred attribution: when ATTR_FLAG is "Y",
                                                                    // land_url is non-empty and ATTR_TIME is positive, a
                                                                    // one-time AppRedirectService job is queued. It gets
                                                                    // land_url and ATTR_TIME as input data, is tagged
                                                                    // "Sync" and only runs with a connected network. For
                                                                    // example, ATTR_FLAG "y" with ATTR_TIME 30
                                                                    // qualifies, but ATTR_TIME 0 does not.
                                                                    if (ATTR_FLAG != null && ATTR_FLAG.equalsIgnoreCase("Y") && !TextUtils.isEmpty(Objects.requireNonNull(replaceObj.opt("land_url")).toString()) && ATTR_TIME > 0) {
                                                                        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                                                            Data.Builder intent = null;

                                                                            @Override
                                                                            public void onBackground() {
                                                                                // The input Data is built on the worker thread, and
                                                                                // the job is queued from onUi only if that step
                                                                                // produced it.
                                                                                intent = new Data.Builder();
                                                                                intent.putString("land_url", Objects.requireNonNull(replaceObj.opt("land_url")).toString());
                                                                                intent.putInt("ATTR_TIME", ATTR_TIME);
                                                                            }

                                                                            @Override
                                                                            public void onUi() {
                                                                                super.onUi();
                                                                                if (intent != null) {
                                                                                    WorkManager mWorkManager = WorkManager.getInstance(GalraNex.getInstance());
                                                                                    Constraints.Builder builder = new Constraints.Builder()
                                                                                            .setRequiredNetworkType(NetworkType.CONNECTED);
                                                                                    mWorkManager.enqueue(new OneTimeWorkRequest.Builder(AppRedirectService.class).addTag("Sync").setInputData(intent.build()).setConstraints(builder.build()).build());
                                                                                }
                                                                            }
                                                                        });
                                                                    }
                                                                } catch (Throwable ignored) {
                                                                }
                                                                break;
                                                            case "400":
                                                                Utils.toast(GalraNex.getInstance(), "Invalid request ");
                                                                break;
                                                            case "500":
                                                                // An "incorrect version" message opens the app
                                                                // update popup; any other message is shown as a
                                                                // toast.
                                                                if (Objects.requireNonNull(replaceObj.opt("status_msg")).toString().equals("incorrect version")) {
                                                                    Utils.appUpdatePopUp(NewNormalAppDetails.this);
                                                                } else {
                                                                    Utils.toast(NewNormalAppDetails.this, Objects.requireNonNull(replaceObj.opt("status_msg")).toString());
                                                                }
                                                                break;
                                                        }
                                                    }
                                                } catch (Throwable ignored) {
                                                }
                                            }
                                            // The spinner is hidden only for non-APPSTORE
                                            // campaigns, because APPSTORE used the progress
                                            // dialog, which onPause dismisses instead.
                                            if (!app_redirection.equals("APPSTORE")) {
                                                if (normalTaskProgress != null) {
                                                    normalTaskProgress.setVisibility(View.GONE);
                                                }
                                            }
                                        },
                                        message -> {
                                            // Error path: the same rule applies, and no toast or
                                            // retry is offered.
                                            if (!app_redirection.equals("APPSTORE")) {
                                                if (normalTaskProgress != null) {
                                                    normalTaskProgress.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                GalraNex.getInstance().addToRequestQueue(
                                        jsonObjectRequest);
                            }

                        }
                    } catch (Throwable ignored) {
                    }
                }
            });
        }catch (Throwable ignored){
        }
    }

    /**
     * Fallback when the details response is unusable: a toast plus a retry that runs
     * CallDetailsApi again on a tap of the scroll content or the submit button. Details later
     * replaces both listeners once a response succeeds.
     */
    private void callOfflineProcess(){
        try {
        Utils.CustonToast(GalraNex.getInstance(),"Network connection unstable, please retry");
        View.OnClickListener listener = v -> CallDetailsApi();
            scrollView.getChildAt(0).setOnClickListener(listener);
            submit_data.setOnClickListener(listener);
        }catch (Throwable ignored){
        }
    }
    /**
     * Parses the CAMPAIGN object into fields, labels and shared values, then calls Details to draw
     * the step. Every opt is wrapped in requireNonNull, so a missing key throws. The catch then
     * leaves the fields set before it in place and skips everything after, including Details.
     */
    private void ShowDetails(String campaign) {
        try {
            JSONObject obj = new JSONObject(campaign);
            camp_id = Objects.requireNonNull(obj.opt("CAMP_ID")).toString();
            app_redirection = Objects.requireNonNull(obj.opt("APP_REDIRECTION")).toString();
            cid = Objects.requireNonNull(obj.opt("CID")).toString();
            String IS_ATTEMPTED = Objects.requireNonNull(obj.opt("IS_ATTEMPTED")).toString();
            // The attempted dialog needs IS_ATTEMPTED "true" from the server and the
            // "isAttemptedPopup" preference still "false". It is only considered when
            // Dialogs.attemptedDialog already exists and is not showing. After
            // Dialogs.Is_Attempted_Dialog runs, it is shown only if it is still not showing and
            // this activity is not finishing.
            if (IS_ATTEMPTED.equalsIgnoreCase("true") && isAttemptedForNewUser()) {
                if (Dialogs.attemptedDialog != null && !Dialogs.attemptedDialog.isShowing() && IS_ATTEMPTED.equalsIgnoreCase("true") && isAttemptedForNewUser()) {
                    Dialogs.Is_Attempted_Dialog(NewNormalAppDetails.this);
                    if (Dialogs.attemptedDialog != null && !Dialogs.attemptedDialog.isShowing()) {
                        if (!isFinishing()) {
                            Dialogs.attemptedDialog.show();
                        }
                    }
                }
            }
            // Looks the view up again if it is null, for example when the earlier loadViews threw
            // part-way through.
            if (description == null) {
                description = findViewById(R.id.customFontNoto5);
            }
            // "~NL~" markers become real newlines before getUpdatedString handles the
            // asterisk-marked text.
            description.setText(getUpdatedString(Objects.requireNonNull(obj.opt("DESCRIPTION")).toString().replaceAll("~NL~", "\n")));
            // Uses get rather than opt, so a missing CAMP_DETAILS_TITLE throws a JSONException
            // here.
            CAMP_DETAILS_TITLE = getUpdatedString(Objects.requireNonNull(obj.get("CAMP_DETAILS_TITLE")).toString());
            popup_status = Objects.requireNonNull(obj.opt("POPUP_STATUS")).toString();
            String open_app_text = Objects.requireNonNull(obj.opt("OPEN_APP_TEXT")).toString();
            CLAIM_STATUS = Objects.requireNonNull(obj.opt("CLAIM_STATUS")).toString();
            // optInt returns 0 when ATTR_TIME is missing or not numeric, which turns attribution
            // work off in AppDwnPopup.
            ATTR_TIME = obj.optInt("ATTR_TIME");
            ATTR_FLAG = Objects.requireNonNull(obj.opt("ATTR_FLAG")).toString();
            // The flame row is always hidden, and the amount row is hidden in bypass mode.
            ll_flame.setVisibility(View.INVISIBLE);
            if (isByPassEnabled)
                ll_amount.setVisibility(View.INVISIBLE);
            else
                ll_amount.setVisibility(View.VISIBLE);
            // An empty OPEN_APP_TEXT falls back to "Open & browse app" for the overlay heading.
            if (!open_app_text.isEmpty())
                TbkConstants.NormalOrRetesionOpenAppText = open_app_text;
            else
                TbkConstants.NormalOrRetesionOpenAppText = "Open & browse app";
            // These shared values feed showApkOpenOverlay. The amount uses the "Rs" form from
            // getPopHeadingTextTwo, for example "Rs10" followed by " & " and the data figure in
            // MB.
            TbkConstants.NormalOrRetesionAmount = getPopHeadingTextTwo();
            TbkConstants.NormalOrRetesionCampId = camp_id ;
            TbkConstants.NormalOrRetesionPackage = app_package;
            app_instruction = Objects.requireNonNull(obj.opt("APP_INSTRUCTIONS")).toString();
            TASK_REPORT_STATUS = Objects.requireNonNull(obj.opt("TASK_REPORT_STATUS")).toString();
            // The banner is switched only when both keys are present; otherwise the state from
            // onCreate's ShowHidebanner call stays.
            if (obj.has("BANNER_URL") && obj.has("IS_BANNER_SHOW")) {
                ShowHidebanner(Objects.requireNonNull(obj.opt("IS_BANNER_SHOW")).toString(), Objects.requireNonNull(obj.opt("BANNER_URL")).toString());
            }
            // Must run after popup_status, CLAIM_STATUS, app_instruction, TASK_REPORT_STATUS and
            // CAMP_DETAILS_TITLE are set, because Details branches on and displays them.
            Details();
            // Spaces are removed before parsing, so "4. 5" becomes 4.5. A non-numeric rating
            // throws after Details has already drawn the step, and the Trackcamp call below is
            // then skipped.
            Float rating = Float.valueOf(Objects.requireNonNull(obj.opt("APP_RATING")).toString().replaceAll(" ", ""));
            appratings.setText(String.valueOf(rating));
            // Status "0" (the not-started step) sends a Trackcamp call with the value "1" for this
            // camp_id.
            if (popup_status.equals("0")) {
                TrackingAPI.Trackcamp(this, camp_id, "1");
            }
        }catch (Throwable ignored){
        }
    }
    /**
     * Chooses the step to draw, testing branches in order. "0" with claim "N" is the start step,
     * "1" opens the app whatever the claim status, "2" with "N" is verifying, and "3" with "N" is
     * value added. Redeem or RedeemC with claim "Y" is the claim step. Other combinations change
     * nothing. For example, "0" with claim "Y" and TASK_REPORT_STATUS "Redeem" reaches the claim
     * step.
     */
    private void Details(){
        try {
            if (popup_status.equalsIgnoreCase("0") && CLAIM_STATUS.equalsIgnoreCase("N")) {
                intstrciton_info.setVisibility(View.VISIBLE);
                instruction_list.setVisibility(View.VISIBLE);
                // Both "~NL~" and "\n" become "<br>". The text is then split at the first "NOTE"
                // only, which removes the word, so it is added back inside a grey font tag.
                // "Install app~NL~NOTE keep it" renders "Install app<br>" followed by grey "NOTE
                // keep it<br>". Only the part before NOTE goes through getUpdatedString.
                String instrction[] = app_instruction.replaceAll("~NL~", "<br>").replaceAll("\n", "<br>").split("NOTE", 2);
                if (instrction.length > 1) {
                    instruction_list.setText(Html.fromHtml(getUpdatedString(instrction[0]) + "<font color='#737373'>" + "NOTE" + instrction[1] + "<br></font>"));
                } else if (instrction.length > 0) {
                    instruction_list.setText(Html.fromHtml(getUpdatedString(instrction[0])));
                }
                ins_detail.setText(CAMP_DETAILS_TITLE);
                note_text.setText("Note: This offer is for users who have never used this product before.");

                circle_icon.setVisibility(View.VISIBLE);
                Utils.setDrawableToView(circle_icon, R.drawable.app_download_new);
                Utils.setDrawableToView(imageView3, R.drawable.roundedbgsecondscreen);

                submit_button_text.setText("Start Now");

                // Sets "normal_app_toast" to true once, off the main thread, the first time the
                // start step is shown.
                if (!spp.getBoolean("normal_app_toast", false)){
                    ThreadManager.getInstance().doWork(() -> {
                        SharedPreferences.Editor editor = spp.edit();
                        editor.putBoolean("normal_app_toast", true);
                        editor.apply();
                    });
                }


                // Both the scroll content and the submit button start the redirect, so tapping
                // anywhere on the page begins the task.
                View.OnClickListener listener = v -> AppDwnPopup();
                scrollView.getChildAt(0).setOnClickListener(listener);
                submit_data.setOnClickListener(listener);

            } else {
                if (popup_status.equalsIgnoreCase("1")) {
                    intstrciton_info.setVisibility(View.VISIBLE);
                    instruction_list.setVisibility(View.VISIBLE);
                    // Status "1": the app is treated as installed and the step becomes open and
                    // browse, whatever CLAIM_STATUS says.
                    instruction_header.setText("Open & browse app");

                    String instrction[] = app_instruction.replaceAll("~NL~", "<br>").replaceAll("\n", "<br>").split("NOTE", 2);
                    if (instrction.length > 1) {
                        instruction_list.setText(Html.fromHtml(getUpdatedString(instrction[0]) + "<font color='#737373'>" + "NOTE" + instrction[1] + "<br></font>"));
                    } else if (instrction.length > 0) {
                        instruction_list.setText(Html.fromHtml(getUpdatedString(instrction[0])));
                    }
                    note_text.setText("Note: This offer is for users who have never used this product before.");

                    Utils.setDrawableToView(imageView3, R.drawable.normal_details_open);
                    imageView3.setPadding(6, 6, 6, 6);
                    circle_icon.setVisibility(View.GONE);
                    submit_button_text.setText("Open " + tittle.getText().toString());

                    // Launches the app through its launch intent and records the open. If the
                    // package is no longer installed, the user sees a toast saying the app was
                    // uninstalled.
                    View.OnClickListener listener = v -> {
                        if(Utils.isAppInstalled(app_package)){
                        safedk_NewNormalAppDetails_startActivity_dd96cd99c68cebe443d2715257c84ebe(NewNormalAppDetails.this, getPackageManager().getLaunchIntentForPackage(app_package));
                        TrackingAPI.TrackUserOpenedCampaigns(NewNormalAppDetails.this, camp_id);
                        }else {
                            Utils.toast(GalraNex.getInstance(), "It seems you have uninstalled this app after installing it from GalraNex");
                        }
                    };
                    scrollView.getChildAt(0).setOnClickListener(listener);
                    submit_data.setOnClickListener(listener);
                } else if (popup_status.equalsIgnoreCase("2") && CLAIM_STATUS.equalsIgnoreCase("N")) {
                    // Status "2": instructions are hidden and extra_info shows a verifying
                    // message. Outside bypass mode, the message also includes a support email
                    // line.
                    intstrciton_info.setVisibility(View.VISIBLE);
                    instruction_header.setText("Checking");
                    ins_detail.setVisibility(View.GONE);
                    instruction_list.setVisibility(View.GONE);
                    extra_info.setVisibility(View.VISIBLE);
                    if (!isByPassEnabled)
                        textViewNotRecieve.setText("Verifying...\nUse and explore " + tittle.getText().toString() + " if you are interested in the product\n\nIn case of an issue, please write an email with details to our team at help@company.example");
                    else
                        textViewNotRecieve.setText("Verifying...\nUse and explore " + tittle.getText().toString() + " if you are interested in the product");
                    note_text.setText("Note: This offer is for users who have never used this product before.");

                    Utils.setDrawableToView(imageView3, R.drawable.normal_details_complete);
                    imageView3.setPadding(6, 6, 6, 6);
                    circle_icon.setVisibility(View.GONE);
                    submit_button_text.setText(Html.fromHtml("Open " + tittle.getText().toString()));
                    // Unlike status "1", this opens the app silently: there is no tracking call
                    // and no toast when the app is missing.
                    View.OnClickListener listener = v -> {
                        if (Utils.isAppInstalled(app_package)){
                            safedk_NewNormalAppDetails_startActivity_dd96cd99c68cebe443d2715257c84ebe(NewNormalAppDetails.this, getPackageManager().getLaunchIntentForPackage(app_package));
                        }
                    };
                    scrollView.getChildAt(0).setOnClickListener(listener);
                    submit_data.setOnClickListener(listener);
                }
                else if (popup_status.equalsIgnoreCase("3") && CLAIM_STATUS.equalsIgnoreCase("N")) {
                    // Status "3": the reward is recorded. The header, amount and detail are
                    // greyed, a check icon is shown, and a note warns that uninstalling this app
                    // before finishing loses the reward.
                    intstrciton_info.setVisibility(View.VISIBLE);
                    note_text.setText("Note: You will not get reward if you uninstall GalraNex, before completing tasks");

                    circle_icon.setVisibility(View.VISIBLE);
                    Utils.setDrawableToView(circle_icon, R.drawable.app_download_new);

                    submit_button_text.setText("Open " + tittle.getText().toString());
                    instruction_header.setText("Task Value Added");
                    instruction_header.setTextColor(getResources().getColor(R.color.ashline));
                    list_amount.setTextColor(getResources().getColor(R.color.ashline));
                    ins_detail.setTextColor(getResources().getColor(R.color.ashline));
                    ins_detail.setText(CAMP_DETAILS_TITLE);
                    imageViewFour.setImageResource(R.drawable.right);
                    imageViewFour.setVisibility(View.VISIBLE);
                    View.OnClickListener listener = v -> {
                        if (Utils.isAppInstalled(app_package)){
                            safedk_NewNormalAppDetails_startActivity_dd96cd99c68cebe443d2715257c84ebe(NewNormalAppDetails.this, getPackageManager().getLaunchIntentForPackage(app_package));
                        }
                    };
                    scrollView.getChildAt(0).setOnClickListener(listener);
                }
                else if ((TASK_REPORT_STATUS.equalsIgnoreCase("Redeem") || TASK_REPORT_STATUS.equalsIgnoreCase("RedeemC")) && CLAIM_STATUS.equalsIgnoreCase("Y")) {
                    intstrciton_info.setVisibility(View.VISIBLE);
                    instruction_list.setVisibility(View.VISIBLE);
                    imageViewFour.setImageResource(R.drawable.right);
                    imageViewFour.setVisibility(View.VISIBLE);

                    String instrction[] = app_instruction.replaceAll("~NL~", "<br>").replaceAll("\n", "<br>").split("NOTE", 2);
                    if (instrction.length > 1) {
                        instruction_list.setText(Html.fromHtml(getUpdatedString(instrction[0]) + "<font color='#737373'>" + "NOTE" + instrction[1] + "<br></font>"));
                    } else if (instrction.length > 0) {
                        instruction_list.setText(Html.fromHtml(getUpdatedString(instrction[0])));
                    }
                    ins_detail.setText(getClaimStatus());
                    note_text.setText("Note: This offer is for users who have never used this product before.");

                    circle_icon.setVisibility(View.VISIBLE);
                    Utils.setDrawableToView(circle_icon, R.drawable.app_download_new);
                    Utils.setDrawableToView(imageView3, R.drawable.roundedbgsecondscreen);

                    submit_button_text.setText(getClaimStatus());

                    View.OnClickListener listener = v -> ClaimAmountTaskApi();
                    scrollView.getChildAt(0).setOnClickListener(listener);
                    submit_data.setOnClickListener(listener);

                }
            }
        }catch (Throwable ignored){
        }
    }
    /**
     * Builds the claim button text from amt and data. With amt "5" and data "0", it gives "Claim
     * upto ₹" plus fmt(5) plus " Now". It returns "" when either value is null, neither is
     * positive, or parsing fails.
     */
    private String getClaimStatus() {
        try {
            if (amt != null && data != null) {
                if (Float.parseFloat(amt.replaceAll(" ", "")) > 0 && Float.parseFloat(data.replaceAll(" ", "")) > 0) {
                    return "Claim upto ₹"+ Utils.fmt(Double.parseDouble(amt))+" & "+Utils.fmt(Double.parseDouble(data))+"MB Now";
                } else if (Float.parseFloat(amt.replaceAll(" ", "")) > 0 && !(Float.parseFloat(data.replaceAll(" ", "")) > 0)) {
                    return "Claim upto ₹" + Utils.fmt(Double.parseDouble(amt))+ " Now";
                } else if (!(Float.parseFloat(amt.replaceAll(" ", "")) > 0) && Float.parseFloat(data.replaceAll(" ", "")) > 0) {
                    return "Claim upto "+Utils.fmt(Double.parseDouble(data))+"MB Now";
                }
            }
        } catch (Throwable ignored) {
        }
        return "";
    }
    /**
     * Reward suffix in parentheses for the earn heading. With amt "0" and data "100", it gives "("
     * plus fmt(100) plus "MB)". It returns "" in the same cases as getClaimStatus.
     */
    private String getPopHeadingText() {
        try {
            if (amt != null && data != null) {
                if (Float.parseFloat(amt.replaceAll(" ", "")) > 0 && Float.parseFloat(data.replaceAll(" ", "")) > 0) {
                    return "(₹"+ Utils.fmt(Double.parseDouble(amt))+" & "+Utils.fmt(Double.parseDouble(data))+"MB)";
                } else if (Float.parseFloat(amt.replaceAll(" ", "")) > 0 && !(Float.parseFloat(data.replaceAll(" ", "")) > 0)) {
                    return "(₹" + Utils.fmt(Double.parseDouble(amt))+ ")";
                } else if (!(Float.parseFloat(amt.replaceAll(" ", "")) > 0) && Float.parseFloat(data.replaceAll(" ", "")) > 0) {
                    return "("+Utils.fmt(Double.parseDouble(data))+"MB)";
                }
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    /**
     * Same three cases as getPopHeadingText but with a "Rs" prefix and no brackets. The result is
     * stored in the shared NormalOrRetesionAmount.
     */
    private String getPopHeadingTextTwo() {
        try {
            if (amt != null && data != null) {
                if (Float.parseFloat(amt.replaceAll(" ", "")) > 0 && Float.parseFloat(data.replaceAll(" ", "")) > 0) {
                    return "Rs"+ Utils.fmt(Double.parseDouble(amt))+" & "+Utils.fmt(Double.parseDouble(data))+"MB";
                } else if (Float.parseFloat(amt.replaceAll(" ", "")) > 0 && !(Float.parseFloat(data.replaceAll(" ", "")) > 0)) {
                    return "Rs" + Utils.fmt(Double.parseDouble(amt));
                } else if (!(Float.parseFloat(amt.replaceAll(" ", "")) > 0) && Float.parseFloat(data.replaceAll(" ", "")) > 0) {
                    return Utils.fmt(Double.parseDouble(data))+"MB";
                }
            }
        } catch (Throwable ignored) {
        }
        return "";
    }
    /**
     * Looks up every view field. It runs from onCreate and again from onResume on a refresh. The
     * top header card's visibility depends on isByPassEnabled, so that flag must already be
     * loaded. The fixed header text is set here through Html, so the bold "Note:" is rendered.
     */
    private void loadViews() {
        try {
            tittle = findViewById(R.id.appdwnld_header);
            totalAmount = findViewById(R.id.customFontNoto3);
            description = findViewById(R.id.customFontNoto5);
            app_image = findViewById(R.id.imageView);
            imageView3 = findViewById(R.id.imageView3);
            ll_flame = findViewById(R.id.ll_flame);
            ll_amount = findViewById(R.id.ll_amount);
            CardView cv_top_header = findViewById(R.id.cv_top_header);
            if (isByPassEnabled)
                cv_top_header.setVisibility(View.GONE);
            else
                cv_top_header.setVisibility(View.VISIBLE);
            TextView topHeader = findViewById(R.id.topHeader);
            bt_share_product = findViewById(R.id.bt_share_product);
            tool_appdwnld_header = findViewById(R.id.tool_appdwnld_header);
            topHeader.setText(Html.fromHtml("If you wish to claim the reward, kindly complete the brand task with all steps mentioned below.<br/><b>Note:</b> No reward will be given for only installing the app, in accordance to Google Play guidelines."));
            bannerImage = findViewById(R.id.bannerImage);
            imageViewOverlay = findViewById(R.id.imageViewOverlay);
            lvone = findViewById(R.id.lvone);
            list_amount = findViewById(R.id.list_amount);
            circle_icon = findViewById(R.id.ImageViewOne);
            imageViewFour = findViewById(R.id.ImageViewFour);
            instruction_header = findViewById(R.id.customFontQuestrialRegular4);
            instruction_list = findViewById(R.id.customFontQuestrialRegular5);
            note_text = findViewById(R.id.customFontQuestrialRegular);
            submit_button_text = findViewById(R.id.button2);
            ins_detail = findViewById(R.id.customFontQuestrialRegular2);
            submit_data = findViewById(R.id.submit_data);
            intstrciton_info = findViewById(R.id.intstrciton_info);
            scrollView = findViewById(R.id.scrollView);
            appratings = findViewById(R.id.appratings);
            extra_info = findViewById(R.id.extra_info);
            normalTaskProgress = findViewById(R.id.normalTaskProgress);
            textViewNotRecieve = findViewById(R.id.textViewNotRecieve);
        }catch (Throwable ignored){
        }
    }
    /*
     * Returns true while the "isAttemptedPopup" preference is still "false"
     * (the default), false otherwise.
     */
    private boolean isAttemptedForNewUser(){
        // If spp is still null or the read fails, the catch makes this return false.
        try {
            if (spp.getString("isAttemptedPopup", "false")
                    .equalsIgnoreCase("false")) {
                return true;
            }
        }catch (Throwable ignored){
        }
        return false;
    }

    /**
     * Claim flow. It shows a dialog with a spinner turning once every 800 ms and posts the
     * encrypted user, version, token and Camp_ID to redeemAppPostBackAmount. The dialog only
     * changes for STATUS "200" or on a network error. For STATUS "200", texts appear 2 s after the
     * reply, and a rewarded claim shows the balance 3 s after that, 5 s in total.
     */
    private void ClaimAmountTaskApi() {
      try {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                this);
        final LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(
                R.layout.dialog_claim_reward_green, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        phoneBoosterAdsAlertDialog = dialogBuilder.create();
        Objects.requireNonNull(phoneBoosterAdsAlertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        if (!isFinishing()) {
            phoneBoosterAdsAlertDialog.show();
        }
        phoneBoosterAdsAlertDialog.setOnDismissListener(dialog -> {
            if (phoneBoosterAdsAlertDialog != null && !isFinishing()) {
                phoneBoosterAdsAlertDialog.dismiss();
            }
        });
        textviewClaiming = dialogView.findViewById(R.id.textviewClaiming);
        loaderImageView = dialogView.findViewById(R.id.loaderImageView);

        // Pivots at half of the image's own width and height, so it turns about its centre.
        // fillAfter keeps the last frame between repeats.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotate.setDuration(800);
        rotate.setFillAfter(true);
        rotate.setInterpolator(new LinearInterpolator());

        rotate.setRepeatMode(Animation.INFINITE);
        rotate.setRepeatCount(Animation.INFINITE);
        loaderImageView.startAnimation(rotate);

        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("USER_ID", GalraNex.getUserId_2());
        jsonObject.put("VER_ID", GalraNex.getAppVersion());
        jsonObject.put("TOKEN", GalraNex.getToken());
        jsonObject.put("CAMP_ID", Camp_ID);

        String url = TbkConstants.redeemAppPostBackAmount + "?id=" + AesWithCbc.encrypt(jsonObject.toString())
                + "&tbkVerId=" + GalraNex.getAppVersion();

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url,
                str -> {
                    if (str != null && !TextUtils.isEmpty(str.trim())) {
                        try {
                            String response = AesWithCbc.decrypt(str.trim());
                            Logger.logV("redeemAppPostBackAm: ", response);

                            final JSONObject jsonResponse = new JSONObject(response);
                            if (response != null) {
                                if (!response.equalsIgnoreCase("error1")) {
                                    final String STATUS = Objects.requireNonNull(jsonResponse.opt("STATUS")).toString();
                                    if (STATUS.equals("200")) {
                                        // IS_REWARDED "N": after 2000 ms the server's
                                        // STATUS_MESSAGE replaces the text, the spinner is
                                        // removed, and the text slides down 100 px over 800 ms.
                                        if (Objects.requireNonNull(jsonResponse.opt("IS_REWARDED")).toString().equalsIgnoreCase("N")) {
                                            handler.postDelayed(() -> {
                                                try {
                                                    textviewClaiming.setText(Objects.requireNonNull(jsonResponse.opt("STATUS_MESSAGE")).toString());
                                                    loaderImageView.setAnimation(null);
                                                    loaderImageView.setVisibility(View.GONE);

                                                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -100, 0);
                                                    translateAnimation.setDuration(800);
                                                    translateAnimation.setFillAfter(true);

                                                    textviewClaiming.startAnimation(translateAnimation);
                                                } catch (Throwable ignored) {
                                                }
                                            }, 2000);
                                        } else {
                                            handler.postDelayed(() -> {
                                                try {
                                                    // Rewarded: after 2000 ms the REWARD_AMOUNT line
                                                    // slides in. A further 3000 ms later it is replaced
                                                    // by the wallet balance and a check icon.
                                                    textviewClaiming.setText("Task Value ₹" + jsonResponse.opt("REWARD_AMOUNT").toString() + " added");
                                                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -100, 0);
                                                    translateAnimation.setDuration(800);
                                                    translateAnimation.setFillAfter(true);
                                                    textviewClaiming.startAnimation(translateAnimation);

                                                    new Handler().postDelayed(() -> {
                                                        try {
                                                            // The balance is formatted to two decimals, so a
                                                            // USER_AMOUNT of "12.5" shows as "12.50".
                                                            textviewClaiming.setText("Updated wallet\nbalance is ₹" + String.format("%.2f", Float.parseFloat(jsonResponse.opt("USER_AMOUNT").toString())));
                                                            loaderImageView.setAnimation(null);
                                                            loaderImageView.setImageResource(R.drawable.longtrailcheck);
                                                            // The check icon grows from 0 to full size about its
                                                            // centre over 1000 ms, while the balance text slides
                                                            // down 100 px.
                                                            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1,
                                                                    Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                                                            scaleAnimation.setDuration(1000);
                                                            scaleAnimation.setFillAfter(true);
                                                            loaderImageView.startAnimation(scaleAnimation);

                                                            TranslateAnimation animation = new TranslateAnimation(0, 0, -100, 0);
                                                            animation.setDuration(800);
                                                            animation.setFillAfter(true);
                                                            textviewClaiming.startAnimation(animation);
                                                        } catch (Throwable ignored) {
                                                        }
                                                    }, 3000);
                                                } catch (Throwable ignored) {
                                                }
                                            }, 2000);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }, error -> {
                    // On a request failure the spinner stops and hides, and the dialog shows a
                    // retry hint. The dialog stays open and cancelable.
                    try {
                        loaderImageView.setAnimation(null);
                        loaderImageView.setVisibility(View.GONE);
                        textviewClaiming.setText("Network connection unstable, please retry");
                    } catch (Throwable ignored) {
                    }
        });
        GalraNex.getInstance().addToRequestQueue(jsonObjectRequest);
      }catch (Throwable ignored){
      }
    }

    /**
     * Switches between the wide banner and the app icon. The banner is used only for "Y" (any
     * case) with a non-empty URL; it hides the icon, loads the URL with Glide and shows the
     * overlay. Any other input shows the icon, hides the banner and overlay, and sets a 10 px top
     * margin on lvone.
     */
    private void ShowHidebanner(String isShow, String bannerUrl){
      try {
        if (!TextUtils.isEmpty(isShow) && isShow.equalsIgnoreCase("Y") && !TextUtils.isEmpty(bannerUrl)){
            app_image.setVisibility(View.GONE);
            bannerImage.setVisibility(View.VISIBLE);
            Glide.with(GalraNex.getInstance()).load(bannerUrl).into(bannerImage);
            imageViewOverlay.setVisibility(View.VISIBLE);
        }else {
            app_image.setVisibility(View.VISIBLE);
            bannerImage.setVisibility(View.GONE);
            imageViewOverlay.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)  lvone.getLayoutParams();
            params.setMargins(0, 10, 0, 0);
        }
      }catch (Throwable ignored){
    }}

    /**
     * The callback is created enabled and bound to this activity's lifecycle, so every back press
     * while the screen is active goes to ActivityFinish.
     */
    private void onBack() {
       OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ActivityFinish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this,onBackPressedCallback);
    }
    /**
     * Finishes with the custom slide animation. overridePendingTransition has to follow finish()
     * for the exit transition to be replaced.
     */
    private void ActivityFinish() {
        try {
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }catch (Throwable ignored){
        }
    }

    /**
     * Tears down what onCreate started. The handler's callbacks are cleared, ending the shimmer
     * loop and any pending claim messages. A showing attempted dialog is dismissed and the
     * EventBus registration is removed. super.onDestroy stays outside the try, so it always runs.
     */
    @Override
    protected void onDestroy() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            bt_share_product.stopShimmer();
            if (Dialogs.attemptedDialog != null && Dialogs.attemptedDialog.isShowing()) {
                Dialogs.attemptedDialog.dismiss();
            }
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // When the shared refresh flag is set, the views are looked up again and the details
            // are fetched again; then the flag is cleared so the next resume does not reload.
            if (TbkConstants.refreshAppDetailsScreen){
                loadViews();
                CallDetailsApi();
                TbkConstants.refreshAppDetailsScreen = false;
            }

            // Runs on every resume, so an overlay requested while the user was in another app
            // appears when they return.
            showApkOpenOverlay();
        } catch (Throwable ignored) {

        }
    }
    /**
     * EventBus delivers ShowOpenAppCard on the main thread, which the dialog code in
     * showApkOpenOverlay needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowOpenAppCard ev) {
        showApkOpenOverlay();
    }
    /**
     * Shows the open-app card once per request of the shared showApkOpneOverlay flag. It reads
     * only the TbkConstants values that ShowDetails stored, not this activity's own fields.
     * Tapping the card's background dismisses it. The open button launches the stored package
     * through the application context, if it is installed, records the open, and then dismisses
     * the card.
     */
    private void showApkOpenOverlay() {
        try {
            if (TbkConstants.showApkOpneOverlay) {
                // The flag is cleared before anything else, so a resume and an event that arrive
                // together produce only one card.
                TbkConstants.showApkOpneOverlay = false;
                // Any card still showing is dismissed first; otherwise the earlier dialog would
                // stay on screen with no field left pointing to it.
                if (xiaomi != null && xiaomi.isShowing() && !isFinishing()) {
                    xiaomi.dismiss();
                }
                xiaomi = new Dialog(NewNormalAppDetails.this);
                xiaomi.requestWindowFeature(Window.FEATURE_NO_TITLE);
                xiaomi.setContentView(R.layout.dialog_app_card_apk);
                Window window = xiaomi.getWindow();
                // The status bar colour is applied only if the window draws system bar backgrounds
                // and translucent status is off, hence the two flag changes before
                // setStatusBarColor.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                xiaomi.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                xiaomi.setCancelable(true);
                xiaomi.setCanceledOnTouchOutside(true);
                TextView sub_heading_for_gps = xiaomi.findViewById(R.id.sub_heading_for_gps);
                // The heading goes through getUpdatedString, so asterisk-marked text follows the
                // bypass rule here too.
                sub_heading_for_gps.setText(getUpdatedString(TbkConstants.NormalOrRetesionOpenAppText));
                RelativeLayout openApp = xiaomi.findViewById(R.id.openApp);
                RelativeLayout roots = xiaomi.findViewById(R.id.roots);
                roots.setOnClickListener(v -> {
                    try {
                        if (xiaomi != null && xiaomi.isShowing() && !isFinishing()) {
                            xiaomi.dismiss();
                        }
                    } catch (Throwable ignored) {
                    }
                });
                openApp.setOnClickListener(view -> {
                    // If the package is not installed, nothing is launched or tracked, but the
                    // card is still dismissed below.
                    if (Utils.isAppInstalled(TbkConstants.NormalOrRetesionPackage)) {
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(GalraNex.getAppContext(), GalraNex.getInstance().getPackageManager().getLaunchIntentForPackage(TbkConstants.NormalOrRetesionPackage));
                        TrackingAPI.TrackUserOpenedCampaigns(GalraNex.getAppContext(), TbkConstants.NormalOrRetesionCampId);
                    }
                    if (xiaomi != null && xiaomi.isShowing() && !isFinishing()) {
                        xiaomi.dismiss();
                    }
                });
                if (!isFinishing()) {
                    xiaomi.show();
                }
            }
        } catch (Throwable ignored) {
        }
    }
    // With bypass enabled, text wrapped in asterisks is removed; otherwise only the asterisks are stripped.
    private String getUpdatedString(String getString){
        if (!isByPassEnabled)
            return getString.replace("*", "");
        else{
            // The non-greedy pattern removes each pair of asterisks and the text between them.
            // "Earn *bonus* now" becomes "Earn  now" with two spaces, and "*a* b *c*" becomes " b
            // ". A lone asterisk with no closing partner stays. A null input throws, which is left
            // to the caller's catch.
            String regex = "\\*.*?\\*";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(getString);
            return matcher.replaceAll("");
        }
    }

    /**
     * Logs a fixed description of the call, then starts the intent from the given context.
     * getLaunchIntentForPackage returns null for a package with no launcher activity, and the null
     * check then turns the call into a no-op.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

    /**
     * Same as the Context variant, but starts the intent from this activity; a null intent is
     * skipped after the log line.
     */
    public static void safedk_NewNormalAppDetails_startActivity_dd96cd99c68cebe443d2715257c84ebe(NewNormalAppDetails p0, Intent p1) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/activities/NewNormalAppDetails;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

}
