/*
 * Shows a list of new-user tasks and tracks progress toward a cash-out reward. On create,
 * getItemReward loads screen-content values through Retrofit and RxJava: per-task cash and coins,
 * a win-upto label, an offer image, a popup trigger and an email template. Only after the cash and
 * coin values arrive does it call callAppListingApi, which posts an encrypted request with Volley,
 * decrypts the reply and lets getAppsData build SpecialCamp rows and set the progress bars,
 * counters and claim or withdraw buttons from TOTAL_TASKS and TASKS_DONE. EventBus events from
 * other screens reload the list, close the module, start a tilt animation or open the spin wheel.
 * A countdown from the launching intent ends the module when it runs out, and state is shared
 * through fields, the preferences object spp and static TbkConstants flags.
 */
package com.galranex.galranex.new_user_module;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.attention.SwingAnimator;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.ActivityNewUserTaskBinding;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.CloseAppsBottomSheet;
import com.galranex.galranex.pojos.CloseNewUserModule;
import com.galranex.galranex.pojos.OpenSpinWheel;
import com.galranex.galranex.pojos.ShowEarnedCard;
import com.galranex.galranex.pojos.SpecialCamp;
import com.galranex.galranex.pojos.TiltAmountBanner;
import com.galranex.galranex.spinwheel.NewBonusWheelActivity;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.LocaleManager;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.data.api.ApiService;
import com.dalvatia.data.api.HttpInterceptor;
import com.dalvatia.data.model.GetSpinWheelResponse;
import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.presentation.ui.how_to_earn.HowEarnSheetFragment;
import com.dalvatia.presentation.ui.language.LanguageSheetFragment;
import com.dalvatia.presentation.ui.new_user_module_app_not_install.AppNotInstallSheetFragment;
import com.dalvatia.presentation.ui.new_user_task.NewUserTaskSheetFragment;
import com.dalvatia.presentation.ui.new_user_task_completed.NewUserTaskRewardSheetFragment;
import com.dalvatia.presentation.ui.new_user_task_completed.individual_task.IndividualTaskRewardSheetFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity whose fields are written by network callbacks and read later by click listeners,
 * EventBus handlers and delayed Handler posts, so most values are 0, null or false until the first
 * responses arrive.
 */
public class NewUserTaskActivity extends Hilt_NewUserTaskActivity {

    /**
     * Static, so it outlives this instance and can be read through the class by any code.
     * callAppListingApi sets it to null before parsing and getAppsData replaces it with a fresh
     * list. A CopyOnWriteArrayList lets setShimmer and checkApkTracking iterate it even if it is
     * modified during the loop.
     */
    public static CopyOnWriteArrayList<SpecialCamp> itemList;

    private RecyclerView mRecyclerView;
    /**
     * Non-null only while a tilt runs; StartTilt cancels any previous one before creating a new
     * one, and the end listener sets it back to null.
     */
    private SwingAnimator swingAnimator;
    private NewUserTaskAdapter appAdapter;
    /**
     * Kept in a field so the CloseAppsBottomSheet handler can dismiss the sheet that onPostResume
     * opened.
     */
    private AppNotInstallSheetFragment appNotInstallFragment;
    private TextView mClose, mClaim;
    private SwipeRefreshLayout swiperefresh;
    private ProgressBar pb_main;
    private LinearLayout request_error;
    private TextView no_data, tv_time;
    private Button bt_retry;

    private SharedPreferences spp;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Cleared in onCreate, and in onPostResume once the campaign's app check passes; while it is
     * non-null, each resume re-runs that check and may open the not-installed sheet.
     */
    public SpecialCamp specialCamp;
    private ActivityNewUserTaskBinding mBinding;

    /**
     * Only decides whether pb_main appears when a request starts. Swipe refresh and the delayed
     * reload in checkApkTracking set it to false; retry and onResume set it to true.
     */
    private boolean showProgressBar = true;
    private Handler handler;
    /**
     * Set after the email account result arrives and cleared on the next onResume.
     */
    private boolean mActivityResult;
    /**
     * EMAIL_DATA holds the email template from screen content 41, with HTML already removed, and
     * how_to_earn holds the raw text from screen content 43 for the rules sheet.
     */
    private String EMAIL_DATA, how_to_earn, EMAIL_SECRATE_CODE;
    /**
     * isVisible is true from onResume until onPause or onStop and gates the delayed not-installed
     * sheet. isFirst stays true until the first onPause, so the first onResume does not reload the
     * list that onCreate is already loading.
     */
    private boolean isVisible, isFirst = true;
    /**
     * Per-task cash and coin values, parsed from entries 0 and 2 of screen content 34. They are
     * copied into each SpecialCamp and multiplied by mCompletedTask; for example, 3 tasks done
     * with itemAmount 10 shows 30 earned.
     */
    private int itemAmount = 0, itemCoins = 0;
    /**
     * True while paused, so the EventBus reload handlers skip their network call.
     */
    private boolean isPause = false;
    /**
     * Separate from isFirst: it makes NewUserEarnCardActivity open at most once per activity
     * instance.
     */
    private boolean isfirst = true;
    /**
     * Taken from REWARD_AMOUNT, TASKS_DONE and TOTAL_TASKS in the last campaign response. All are
     * 0 until that response arrives, and they are passed into the task sheet and compared in the
     * withdraw and tilt logic.
     */
    private int mAmount, mCompletedTask, mTotalTask;

    // Timer
    private CountDownTimer mCountDownTimer;



    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Analytics start and stop reports are wrapped so that any exception from the tracker
            // cannot break the lifecycle callback.
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable e){ }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Cleared here as well as in onPause, so the 1-second delayed sheet in onPostResume
            // will not show once the screen is stopped.
            isVisible = false;
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable e){ }
    }

    void edgeToEdge() {
        // Lets the layout draw behind the status and navigation bars; the listener below adds the
        // bar sizes back as padding on root_view so content is not covered.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Orientation is locked in its own try so a failure there does not skip the rest of
            // setup.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable e){ }
        // Starts with no pending campaign, so onPostResume cannot show the not-installed sheet for
        // a stale item.
        specialCamp = null;
        // getAppsData shows the individual reward card only while this flag is true, so clearing
        // it keeps the first load from showing it.
        TbkConstants.showEarnedCard = false;
        try {
            // The theme is applied before setContentView because a theme only affects views
            // inflated after it is set.
            Utils.ChangeAppTheme(this);
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_user_task);
            edgeToEdge();

            mClaim = findViewById(R.id.btn_claim);
            mClose = findViewById(R.id.btn_close);
            spp = Utils.getPrefs(GalraNex.getInstance());
            swiperefresh = findViewById(R.id.swiperefresh);
            pb_main = findViewById(R.id.pb_main);
            request_error = findViewById(R.id.request_error);
            no_data = findViewById(R.id.no_data);
            bt_retry = findViewById(R.id.bt_retry);
            tv_time = findViewById(R.id.tv_time);
            mRecyclerView = findViewById(R.id.rv_apps);
            // Claim and close both open NewUserTaskSheetFragment and differ only in the mode
            // stored under key "1": 2 for claim, 1 for close.
            mClaim.setOnClickListener(v -> newUserTasksheet(2));
            mClose.setOnClickListener(v -> newUserTasksheet(1));

            swiperefresh.setColorSchemeResources(R.color.orange, R.color.gray, R.color.sharppink);
            // Refresh reloads the reward values, which chain into the list, and the how-to-earn
            // text without the centre spinner. The pull indicator is hidden after 600 ms whether
            // or not the requests have finished.
            swiperefresh.setOnRefreshListener(() -> {
                showProgressBar = false;
                getItemReward();
                getHowToEarn();
                // The handler is created lazily and shared by every delayed post in this class;
                // onDestroy removes all its callbacks.
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> swiperefresh.setRefreshing(false), 600);
            });

            // Retry reloads with the spinner visible, because the list area is hidden behind the
            // error view at that point.
            bt_retry.setOnClickListener(v -> {
                showProgressBar = true;
                getItemReward();
                getHowToEarn();
            });

            // The rules sheet opens only after getHowToEarn has stored non-empty text, which is
            // passed under the key "text".
            mBinding.btnRules.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(how_to_earn)) {
                    HowEarnSheetFragment fragment = new HowEarnSheetFragment();
                    if (!fragment.isAdded()) {
                        fragment.show(getSupportFragmentManager(), fragment.getTag());
                        Bundle bundle = new Bundle();
                        bundle.putString("text", how_to_earn);
                        fragment.setArguments(bundle);
                    }

                }
            });

            mBinding.llWin.setOnClickListener(v -> newUserTasksheet(2));
            mBinding.ivLanguage.setOnClickListener(v -> {
                LanguageSheetFragment fragment = new LanguageSheetFragment();
                if (!fragment.isAdded()) {
                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                }
            });

            // Withdraw acts only when the stored ClickCount equals mTotalTask and
            // TbkConstants.callRewardApi is true. The flag is cleared before the sheet opens, so
            // repeated taps open one reward sheet until something sets the flag again. Example:
            // ClickCount 5 and mTotalTask 5 opens it; ClickCount 4 does nothing. Before any data
            // loads, mTotalTask is 0, so a missing ClickCount, which defaults to 0, also matches.
            mBinding.btnWithdrawNow.setOnClickListener(v -> {
                if (spp.getInt("ClickCount", 0) == mTotalTask) {
                    if (TbkConstants.callRewardApi) {
                        TbkConstants.callRewardApi = false;
                        callRewardApi();
                    }
                }
            });

            // Same gate as the withdraw button, so either button opens the reward sheet once per
            // flag reset.
            mBinding.btnWinNow.setOnClickListener(v -> {
                if (spp.getInt("ClickCount", 0) == mTotalTask) {
                    if (TbkConstants.callRewardApi) {
                        TbkConstants.callRewardApi = false;
                        callRewardApi();
                    }
                }
            });

            // Both progress bars only display progress; a touch listener that returns true
            // consumes every touch, so the user cannot drag them.
            mBinding.tickProgressbaar.setClickable(false);
            mBinding.tickProgressbaarSticky.setClickable(false);
            mBinding.tickProgressbaar.setOnTouchListener((v, event) -> true);
            mBinding.tickProgressbaarSticky.setOnTouchListener((v, event) -> true);

            // Registers the @Subscribe handlers below; onDestroy unregisters outside its try block
            // so this is always undone.
            EventBus.getDefault().register(this);

            // The tracker is fetched from the application object and set to collect the
            // advertising id and record activity views automatically.
            Tracker mTracker = ((GalraNex) this.getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);

            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);

            // timer
            long cd = getIntent().getLongExtra("New_user_time", 0);
            // The remaining time comes from the "New_user_time" extra in milliseconds and defaults
            // to 0. Any earlier timer is cancelled first so two timers never update the same
            // views.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
            // With 0 or a negative value no timer is created, so onFinish never runs and the
            // module does not close by time.
            if (cd > 0) {
                // Ticks once per second and counts down from cd.
                mCountDownTimer = new CountDownTimer(cd, 1000) {
                    @Override
                    public void onTick(long millis) {

                        // Splits the remaining milliseconds into hours, minutes and seconds. For
                        // 3,725,000 ms: hours = 1; 3,725,000 mod 3,600,000 = 125,000, giving
                        // minutes = 2; 125,000 mod 60,000 = 5,000, giving seconds = 5.
                        long hours = millis / (60 * 60 * 1000);
                        long minutes = (millis % (60 * 60 * 1000)) / (60 * 1000);
                        long seconds = ((millis % (60 * 60 * 1000)) % (60 * 1000)) / 1000;

                        String hoursString = (hours < 10) ? "0" + hours : "" + hours;
                        // With more than 24 hours left, both timer views are hidden but the text
                        // is still updated; at 24 hours or less they are shown.
                        if (hours > 24) {
                            tv_time.setVisibility(View.GONE);
                            mBinding.timeLeft.setVisibility(View.GONE);
                        } else {
                            tv_time.setVisibility(View.VISIBLE);
                            mBinding.timeLeft.setVisibility(View.VISIBLE);
                        }
                        String minutesString = (minutes < 10) ? "0" + minutes : "" + minutes;
                        String secondsString = (seconds < 10) ? "0" + seconds : "" + seconds;

                        // Under one hour the hour part is dropped; for example, 125,000 ms shows
                        // "02:05", while 3,725,000 ms shows "01:02:05".
                        if (hours > 0) {
                            tv_time.setText(hoursString + ":" + minutesString + ":" + secondsString);
                        } else {
                            tv_time.setText(minutesString + ":" + secondsString);
                        }


                    }

                    @Override
                    public void onFinish() {
                        try {
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putBoolean("enableNewUserModule", false);
                            editor.putBoolean("homeNewUserBanner", false);
                            editor.apply();
                            Utils.toast(GalraNex.getInstance(), "Time exceeded...");
                            Utils.sendFirebaseEvent("Expired_NewUserProgram");
                            // The instance is used only to get its class for the intent and for
                            // the service-running lookup; it is never started itself.
                            NewUserTimerNotificationService notificationService = new NewUserTimerNotificationService();
                            Intent intent = new Intent(getApplicationContext(), notificationService.getClass());
                            if (Utils.isServiceRunning(notificationService.getClass().getName(), GalraNex.getAppContext())) {
                                stopService(intent);
                            }
                            finish();
                        } catch (Throwable e){ }
                    }
                };
                mCountDownTimer.start();
            }

            // The back handler is installed before the loads start, so back opens the close sheet
            // instead of finishing the screen.
            onBack();
            // getItemReward starts the list load itself once the reward values arrive, so the list
            // is not requested directly here.
            getItemReward();
            getHowToEarn();
        } catch (Throwable e){ }
    }


    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        // After the first pause, each later onResume reloads the list, for example after the user
        // returns from installing an app.
        isFirst = false;
        isVisible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        try {
            // Skipped on the first resume because the chain started in onCreate is already
            // loading. Later resumes call callAppListingApi directly and reuse the itemAmount and
            // itemCoins from the earlier load.
            if (!isFirst) {
                showProgressBar = true;
                callAppListingApi();

            }
            isVisible = true;
        } catch (Throwable e){ }
        try {
            // Only resets the flag that onActivityResult set; nothing else reads it here.
            if (mActivityResult) {
                mActivityResult = false;
            }
        } catch (Throwable e){ }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {
            if (handler == null) {
                handler = new Handler();
            }
            // Delayed by one second after resume; the check then decides whether the pending
            // campaign still needs its app installed.
            handler.postDelayed(() -> {
                if (specialCamp != null) {
                    // The sheet opens when the campaign's package is not installed, its status is
                    // not "APK", and either the status is non-empty or isInstalled is false.
                    // Example: status "Use App" with the package absent opens the sheet; status
                    // "APK" goes to the else branch and clears specialCamp.
                    if (!Utils.isAppInstalled(specialCamp.aPPPACKAGE) && (!specialCamp.gettASKSTATUS().equalsIgnoreCase("APK")) && (!specialCamp.gettASKSTATUS().equalsIgnoreCase("") || !specialCamp.getIsInstalled())) {
                        try {
                            appNotInstallFragment = new AppNotInstallSheetFragment();
                            // Shown only while visible, so pausing within the one-second delay
                            // suppresses it. The sheet receives the campaign as Gson JSON plus the
                            // per-task cash value.
                            if (!appNotInstallFragment.isAdded() && isVisible) {
                                appNotInstallFragment.show(getSupportFragmentManager(), appNotInstallFragment.getTag());
                                Bundle bundle = new Bundle();
                                bundle.putString("app_data", new Gson().toJson(specialCamp));
                                bundle.putInt("amount", itemAmount);
                                appNotInstallFragment.setArguments(bundle);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Cleared only on this path. When the sheet is shown, specialCamp stays
                        // set, so the check runs again on the next resume.
                        specialCamp = null;
                    }
                }
            }, 1000);
        } catch (Throwable e){ }
    }

    private void callAppListingApi() {
        try {
            // When offline, the list is swapped for the error view and no request is sent.
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                swiperefresh.setVisibility(View.GONE);
                request_error.setVisibility(View.VISIBLE);
                return;
            }
            if (showProgressBar) {
                pb_main.setVisibility(View.VISIBLE);
            }
            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }
            // Builds the request as JSON, encrypts it with AesWithCbc and sends it as the id query
            // parameter of a POST with no body, adding the app version again in plain form.
            JSONObject jObj = new JSONObject();
            jObj.put("USER_ID", GalraNex.getUserId_2());
            jObj.put("VER_ID", GalraNex.getAppVersion());
            jObj.put("TOKEN", GalraNex.getToken());
            jObj.put("ANDROID_ADV_ID", spp.getString("advertisingId", ""));

            String req = jObj.toString();
            String id = AesWithCbc.encrypt(req);
            String main_url = TbkConstants.specialCampaigns + "?id=" + id + "&tbkVerId=" + GalraNex.getAppVersion();
            // Volley delivers this on the main thread, so the views can be changed directly. The
            // spinner and error view are reset before the reply is inspected.
            StringRequest request = new StringRequest(Request.Method.POST, main_url, response -> {
                pb_main.setVisibility(View.GONE);
                request_error.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);

                if (null != response && !TextUtils.isEmpty(response.trim())) {
                    String newData = AesWithCbc.decrypt(response.trim());
                    // The shared list is dropped before parsing; getAppsData then assigns a new
                    // one.
                    itemList = null;
                    Logger.logV("specialCampaigns: ", newData);
                    getAppsData(newData);

                } else {

                    // A null or blank reply counts as a failure and shows the error view instead
                    // of the list.
                    request_error.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                }
            }, error -> {
                // Network or HTTP errors take the same error view as a blank reply.
                pb_main.setVisibility(View.GONE);
                request_error.setVisibility(View.VISIBLE);
                swiperefresh.setVisibility(View.GONE);
                error.printStackTrace();
            });
            GalraNex.getInstance().addToRequestQueue(request);
        } catch (Throwable e){
            // Any exception while building the request, including encryption or JSON failures,
            // also ends on the error view.
            pb_main.setVisibility(View.GONE);
            request_error.setVisibility(View.VISIBLE);
            swiperefresh.setVisibility(View.GONE);
        }
    }

    private void callRewardApi() {
        try {
            // Only opens the reward sheet; the sheet handles the reward itself.
            NewUserTaskRewardSheetFragment fragment = new NewUserTaskRewardSheetFragment();
            if (!fragment.isAdded()) {
                fragment.show(getSupportFragmentManager(), fragment.getTag());
            }
        } catch (Throwable e){ }
    }

    private void getAppsData(String newData) {
        try {
            // The list is replaced first, so after an "error1" reply or a non-200 status the
            // shared list is empty, even though resultData is not called on those paths.
            itemList = new CopyOnWriteArrayList<>();

            // The literal "error1" reply skips parsing entirely and leaves the views as they were.
            if (newData != null && !newData.equalsIgnoreCase("error1")) {
                JSONObject jObj = new JSONObject(newData);
                // STATUS is compared as text, so a numeric 200 and the string "200" both pass. A
                // missing STATUS makes toString throw, and the outer catch leaves the screen
                // unchanged.
                String msg = jObj.opt("STATUS").toString();

                if (msg.equals("200")) {
                    JSONArray jsonArray = new JSONArray(jObj.optString("CAMPAIGNS"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Empty entries in CAMPAIGNS are skipped instead of failing the parse.
                        if (!TextUtils.isEmpty(jsonArray.optString(i))) {
                            JSONObject mJsonobj = new JSONObject(jsonArray.optString(i));
                            SpecialCamp item = new SpecialCamp();
                            String pkg = null;
                            boolean isIntalled = false;
                            // Install state is checked only when APP_PACKAGE is present; otherwise
                            // pkg stays null, isIntalled stays false and the item is kept by the
                            // first rule below.
                            if (mJsonobj.has("APP_PACKAGE")) {
                                pkg = mJsonobj.opt("APP_PACKAGE").toString().trim();
                                isIntalled = Utils.isAppInstalled(pkg);
                                item.isInstalled = Utils.isAppInstalled(pkg);
                                item.aPPPACKAGE = pkg;
                            }
                            if (mJsonobj.has("CAMP_ID"))
                                item.cAMPID = mJsonobj.opt("CAMP_ID").toString();
                            // TITLE, ICON_IMAGE, DESCRIPTION, CID and TASK_STATUS are required. If
                            // any is missing, toString throws and the outer catch abandons the
                            // whole parse, so resultData and the counters below are never reached.
                            item.tITLE = mJsonobj.opt("TITLE").toString().trim();
                            item.iCONIMAGE = mJsonobj.opt("ICON_IMAGE").toString();
                            // The server marks line breaks as "~NL~" inside descriptions; they
                            // become real newlines here.
                            item.dCRIPTION = mJsonobj.opt("DESCRIPTION").toString().trim().replaceAll("~NL~", "\n");
                            item.cID = mJsonobj.opt("CID").toString();
                            item.tASKSTATUS = mJsonobj.opt("TASK_STATUS").toString();
                            // isCompleted comes from the top-level totals, so every item gets the
                            // same value; for example, TOTAL_TASKS 5 and TASKS_DONE 5 marks all
                            // items completed.
                            item.isCompleted = jObj.optInt("TOTAL_TASKS") == jObj.optInt("TASKS_DONE");
                            item.TOTAL_TASKS = jObj.optInt("TOTAL_TASKS");
                            item.amount = itemAmount;
                            item.coins = itemCoins;

                            // An item is kept if its app is not installed, or if it is installed
                            // and a "<package>_STATUS" preference exists, or if its TASK_STATUS is
                            // "APK" in any case. An installed app with no stored status and any
                            // other TASK_STATUS is dropped.
                            if (!isIntalled) {
                                itemList.add(item);
                            } else if (isIntalled && !TextUtils.isEmpty(spp.getString(pkg + "_STATUS", ""))) {
                                itemList.add(item);
                            } else if (!TextUtils.isEmpty(mJsonobj.opt("TASK_STATUS").toString()) && mJsonobj.opt("TASK_STATUS").toString().equalsIgnoreCase("APK")) {
                                itemList.add(item);
                            }
                        }
                    }
                    // The list is shown before the counters, so the adapter and highlighted row
                    // exist before the layout switches below.
                    resultData();

                    // Remaining tasks = TOTAL_TASKS - TASKS_DONE; for example, 5 - 2 puts 3
                    // followed by the tasks_remaining string into all three labels.
                    mBinding.tvPandingTask.setText((jObj.optInt("TOTAL_TASKS") - jObj.optInt("TASKS_DONE")) + " " + getString(R.string.tasks_remaining));
                    mBinding.tvPandingTaskSticky.setText((jObj.optInt("TOTAL_TASKS") - jObj.optInt("TASKS_DONE")) + " " + getString(R.string.tasks_remaining));
                    mBinding.tvPandingTask2.setText((jObj.optInt("TOTAL_TASKS") - jObj.optInt("TASKS_DONE")) + " " + getString(R.string.tasks_remaining));
                    mBinding.btnClaim.setText(getString(R.string.withdraw_ruppes) + jObj.optInt("REWARD_AMOUNT"));
                    mBinding.btnWithdrawNow.setText(getString(R.string.withdraw_ruppes) + jObj.optInt("REWARD_AMOUNT") + " " + getString(R.string.now));

                    // These fields feed the withdraw gate, the task sheet and the tilt end check,
                    // and they keep their old values if a later parse fails.
                    mCompletedTask = jObj.optInt("TASKS_DONE");
                    mTotalTask = jObj.optInt("TOTAL_TASKS");
                    mAmount = jObj.optInt("REWARD_AMOUNT");
                    mBinding.tvTotalEarning.setVisibility(View.GONE);

                    mBinding.checkkk.setVisibility(View.VISIBLE);
                    // Earned cash and coins are derived on the device from per-task values; for
                    // example, 2 done × itemAmount 10 gives 20, and 2 × itemCoins 5 gives 10
                    // coins.
                    mBinding.tvEarned.setText(getString(R.string.earned_rupee, mCompletedTask * itemAmount + ""));
                    mBinding.tvRemainingTaskSticky.setText((jObj.optInt("TOTAL_TASKS") - jObj.optInt("TASKS_DONE")) + " " + getString(R.string.tasks_remaining));
                    mBinding.tvEarnedCoins.setText(getString(R.string._coins_added, String.valueOf(mCompletedTask * itemCoins)));

                    // The maximum is set before progress so the bar can show the full done count;
                    // for example, max 5 with progress 2.
                    mBinding.tickProgressbaar.setMax(mTotalTask);
                    mBinding.tickProgressbaarSticky.setMax(mTotalTask);

                    mBinding.tickProgressbaar.setProgress(mCompletedTask);
                    mBinding.tickProgressbaarSticky.setProgress(mCompletedTask);
                    // Picks one of three layouts: all done, some done, or none done. Because the
                    // check is equality, a reply with 0 total and 0 done also takes the all-done
                    // layout.
                    if (mCompletedTask == mTotalTask) {

                        // All done and already acknowledged, either by a finished tilt that saved
                        // taskCompleted or by arriving from the splash: only the withdraw and win
                        // buttons show, and withdraw blinks. The splash flag is cleared so this
                        // path is taken once from that source.
                        if (spp.getBoolean("taskCompleted", false) || TbkConstants.isFromSplashForNewUserReward) {

                            mBinding.clProgressbar.setVisibility(View.GONE);
                            mBinding.clProgressbarSticky.setVisibility(View.GONE);
                            mBinding.tvPandingTask.setVisibility(View.GONE);
                            mBinding.tvPandingTaskSticky.setVisibility(View.GONE);
                            mBinding.btnClaim.setVisibility(View.GONE);
                            mBinding.llWin.setVisibility(View.GONE);
                            mBinding.btnWithdrawNow.setVisibility(View.VISIBLE);
                            mBinding.btnWinNow.setVisibility(View.VISIBLE);
                            mBinding.llTotalEarnedCoins.setVisibility(View.GONE);
                            blink();
                            TbkConstants.isFromSplashForNewUserReward = false;
                        } else {
                            // All done but not yet acknowledged: the claim layout stays, and the
                            // total shown is REWARD_AMOUNT rather than the per-task product.
                            mBinding.clProgressbar.setVisibility(View.VISIBLE);
                            mBinding.clProgressbarSticky.setVisibility(View.VISIBLE);
                            mBinding.tvPandingTask.setVisibility(View.GONE);
                            mBinding.tvPandingTaskSticky.setVisibility(View.GONE);
                            mBinding.btnClaim.setVisibility(View.VISIBLE);
                            mBinding.llWin.setVisibility(View.VISIBLE);
                            mBinding.tvEarned.setVisibility(View.GONE);
                            mBinding.tvRemainingTaskSticky.setVisibility(View.VISIBLE);
                            mBinding.llCoin.setVisibility(View.GONE);
                            mBinding.llTotalEarnedCoins.setVisibility(View.VISIBLE);
                            mBinding.tvTotalEarning.setVisibility(View.VISIBLE);
                            mBinding.tvTotalEarning.setText(getString(R.string.earned_rupee, mAmount + ""));
                            mBinding.tvTotalEarnedCoins.setText(getString(R.string._coins_added, String.valueOf(mCompletedTask * itemCoins)));

                            mBinding.btnWithdrawNow.setVisibility(View.GONE);
                            mBinding.btnWinNow.setVisibility(View.GONE);
                        }

                    } else if (mCompletedTask > 0) {
                        mBinding.clProgressbar.setVisibility(View.VISIBLE);
                        mBinding.clProgressbarSticky.setVisibility(View.VISIBLE);
                        mBinding.tvPandingTask.setVisibility(View.GONE);
                        mBinding.tvPandingTaskSticky.setVisibility(View.GONE);
                        mBinding.tvRemainingTaskSticky.setVisibility(View.VISIBLE);
                        mBinding.btnClaim.setVisibility(View.VISIBLE);
                        mBinding.llWin.setVisibility(View.VISIBLE);
                        mBinding.btnWithdrawNow.setVisibility(View.GONE);
                        mBinding.btnWinNow.setVisibility(View.GONE);
                        mBinding.llCoin.setVisibility(View.VISIBLE);
                    } else {
                        // None done: no progress bars, only the remaining-task labels and the
                        // claim button.
                        mBinding.clProgressbar.setVisibility(View.GONE);
                        mBinding.clProgressbarSticky.setVisibility(View.GONE);
                        mBinding.tvPandingTask.setVisibility(View.VISIBLE);
                        mBinding.tvPandingTaskSticky.setVisibility(View.VISIBLE);
                        mBinding.btnClaim.setVisibility(View.VISIBLE);
                        mBinding.llWin.setVisibility(View.VISIBLE);
                        mBinding.btnWithdrawNow.setVisibility(View.GONE);
                        mBinding.btnWinNow.setVisibility(View.GONE);
                        mBinding.llCoin.setVisibility(View.GONE);
                    }
                    // The earned card runs in a posted block after the current layout pass. The
                    // flag is cleared inside it, so each set of the flag shows the card at most
                    // once, with the remaining task count and per-task cash and coins.
                    if (TbkConstants.showEarnedCard) {

                        try {
                            if (handler == null) {
                                handler = new Handler();
                            }
                            handler.post(() -> {
                                TbkConstants.showEarnedCard = false;
                                int pandingTask = jObj.optInt("TOTAL_TASKS") - jObj.optInt("TASKS_DONE");
                                int amount = itemAmount;
                                int coins = itemCoins;
                                IndividualTaskRewardSheetFragment fragment = new IndividualTaskRewardSheetFragment();
                                if (!fragment.isAdded()) {
                                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("task", pandingTask);
                                    bundle.putInt("Amount", amount);
                                    bundle.putInt("coins", coins);
                                    fragment.setArguments(bundle);
                                }
                            });

                        } catch (Throwable e) { }
                    }

                    // The reward amount is saved to preferences on every successful parse, so
                    // other code reading new_user_reward_amount sees the latest value.
                    spp.edit().putInt("new_user_reward_amount", mAmount).apply();
                    try {
                        // The timer notification service starts only if it is not already running
                        // and the timerNotifi preference, true by default, allows it.
                        boolean notification = spp.getBoolean("timerNotifi", true);
                        NewUserTimerNotificationService notificationService = new NewUserTimerNotificationService();
                        Intent intent = new Intent(getApplicationContext(), notificationService.getClass());
                        if (!Utils.isServiceRunning(notificationService.getClass().getName(), GalraNex.getAppContext()) && notification) {
                            startService(intent);
                        }
                    } catch (Exception e) { }


                } else {
                    // A STATUS other than 200 shows the error view in place of the list.
                    request_error.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e){ }
    }

    /**
     * The adapter is rebuilt on each load instead of being updated, with a vertical
     * LinearLayoutManager (orientation 1), and setShimmer then picks the highlighted row.
     */
    private void resultData() {
        try {
            if (itemList != null && itemList.size() > 0) {
                no_data.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                appAdapter = null;
                appAdapter = new NewUserTaskAdapter(this, itemList);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                mRecyclerView.setAdapter(appAdapter);
                mRecyclerView.setNestedScrollingEnabled(true);
                setShimmer(itemList);

                // Arriving from the splash triggers one tracking check a second later; the flag is
                // cleared first so later loads skip it.
                if (TbkConstants.isFromSplash) {
                    TbkConstants.isFromSplash = false;
                    if (handler == null) {
                        handler = new Handler();
                    }
                    handler.postDelayed(() -> checkApkTracking(itemList), 1000);

                }

            } else {
                // An empty or null list shows the no-data text and hides the list.
                no_data.setVisibility(View.VISIBLE);
                swiperefresh.setVisibility(View.GONE);
            }
        } catch (Throwable e){ }
    }

    /**
     * Chooses the row index stored in appAdapter.int_random. It first takes the first item whose
     * status is empty and whose app is installed; for example, statuses [APK, Use App,
     * ""-installed] give index 2. If neither loop matches, the adapter's int_random is never
     * assigned and keeps the new adapter's starting value.
     */
    private void setShimmer(CopyOnWriteArrayList<SpecialCamp> itemList) {
        int int_random = 0;
        boolean found = false;
        for (int i = 0; i < itemList.size(); i++) {
            SpecialCamp notBeen = itemList.get(i);
            if (notBeen.gettASKSTATUS().equalsIgnoreCase("") && notBeen.getIsInstalled()) {
                if (!notBeen.gettASKSTATUS().equalsIgnoreCase("APK")) {
                    int_random = i;
                    if (appAdapter != null)
                        appAdapter.int_random = int_random;
                    found = true;
                    break;
                }

            }
        }
        // Fall back to the first task that is not yet installed, only when no installed one was found
        if (!found) {
            // Given that the first pass found nothing, this selects the first item whose status is
            // not "APK".
            for (int i = 0; i < itemList.size(); i++) {
                SpecialCamp tap = itemList.get(i);
                if (!tap.gettASKSTATUS().equalsIgnoreCase("APK")) {
                    if (!(tap.gettASKSTATUS().equalsIgnoreCase("") && tap.getIsInstalled())) {
                        int_random = i;
                        if (appAdapter != null)
                            appAdapter.int_random = int_random;
                        break;
                    }
                }

            }
        }

        // The adapter is told to redraw so the chosen index takes effect.
        try {
            if (appAdapter != null)
                appAdapter.notifyDataSetChanged();
        } catch (Throwable e){ }
    }

    /**
     * Counts items whose stored "<package>_STATUS" is "Use App" and that are not yet marked
     * "_PKG_TRACKED", and reports detection for those that are not completed. Completed items
     * still count, so they still trigger the reload below.
     */
    private void checkApkTracking(CopyOnWriteArrayList<SpecialCamp> itemList) {
        int count = 0;
        try {
            for (int i = 0; i < itemList.size(); i++) {
                SpecialCamp model = itemList.get(i);
                if (spp.getString(model.aPPPACKAGE + "_STATUS", "").equalsIgnoreCase("Use App") && !spp.getBoolean(model.aPPPACKAGE + "_PKG_TRACKED", false)) {
                    count++;
                    if (!itemList.get(i).isCompleted())
                        TrackingAPI.NormalOrRetentionApkDetection(GalraNex.getInstance(), itemList.get(i).cAMPID, itemList.get(i).aPPPACKAGE);
                }
            }
            // If anything was found, the list is reloaded without the spinner 5 seconds later by
            // calling onResume. That reload happens only if isFirst is already false, meaning
            // after at least one onPause.
            if (count > 0) {
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> {
                    showProgressBar = false;
                    onResume();
                }, 5000);
            }
        } catch (Throwable e){ }
    }

    private void onBack() {
        // Back always opens the close sheet in mode 1 and never finishes directly; tying the
        // callback to this activity removes it when the activity is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                newUserTasksheet(1);
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseNewUserModule item) {
        try {
            NewUserTimerNotificationService notificationService = new NewUserTimerNotificationService();
            Intent intent = new Intent(getApplicationContext(), notificationService.getClass());
            if (Utils.isServiceRunning(notificationService.getClass().getName(), GalraNex.getAppContext())) {
                stopService(intent);
            }
            finish();
        } catch (Throwable e){ }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TiltAmountBanner item) {
        try {
            StartTilt();
        } catch (Throwable e){ }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowEarnedCard item) {
        try {
            if (!isPause) {
                callAppListingApi();
            }
        } catch (Throwable e){ }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseAppsBottomSheet item) {
        try {
            if (appNotInstallFragment != null && appNotInstallFragment.isVisible()) {
                appNotInstallFragment.dismiss();
            }
            if (!isPause) {
                callAppListingApi();
            }
        } catch (Throwable e){ }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (-1 == resultCode) {
            if (data != null) {
                if (requestCode == 10) {
                    try {
                        final String stringExtra = data.getStringExtra("authAccount");
                        spp.edit().putBoolean("email_send", true).apply();
                        spp.edit().putBoolean("get_the_money", true).apply();
                        handleEmail(EMAIL_DATA, stringExtra);
                        mActivityResult = true;
                    } catch (Throwable e){ }
                }
            }
        }
    }

    /**
     * Splits the template on "$$" into recipient, subject and body; for example, "A$$B$$C" gives
     * A, B and C. In subject and body, "&nbsp;" becomes a newline and "[CODE]" becomes
     * EMAIL_SECRATE_CODE, and the body is URL-decoded before being placed in a mailto URI. A null
     * template or code, or a template with too few parts, throws or takes the toast branch, and
     * the catch swallows any exception.
     */
    private void handleEmail(String email_data, String stringExtra) {
        try {
            if (!TextUtils.isEmpty(email_data.trim())) {

                String myTrimmedData = com.dalvatia.utils.Utils.removeHtmlTags(email_data);
                String[] split = myTrimmedData.split("\\$\\$");
                if (split.length > 0 && !TextUtils.isEmpty(EMAIL_SECRATE_CODE)) {
                    String to = split[0];
                    String subject = split[1].replaceAll("&nbsp;", "\n").replaceAll("\\[CODE\\]", EMAIL_SECRATE_CODE);
                    String msg = split[2].replaceAll("&nbsp;", "\n").replaceAll("\\[CODE\\]", EMAIL_SECRATE_CODE);
                    Log.v("body==", msg);
                    Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                    emailIntent.setData(Uri.parse("mailto:?subject=" + subject + "&body=" + URLDecoder.decode(msg, "UTF-8") + "&to=" + to));
                    // The new-task flag is required when starting from the application context; if
                    // no app resolves, startActivity throws and the catch swallows it.
                    if (emailIntent.resolveActivity(GalraNex.getInstance().getApplicationContext().getPackageManager()) != null) {
                        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    safeContextStartActivity(GalraNex.getInstance().getApplicationContext(), emailIntent);
                } else {
                    Utils.CustonToast(this, "Something went wrong...");
                }
            } else {
                Utils.CustonToast(this, "Something went wrong...");
            }
        } catch (Throwable e){ }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenSpinWheel item) {
        try {
            if (null != item.getSpinWheelResponse && item.getSpinWheelResponse.status == 200 && item.getSpinWheelResponse.getBody() != null && item.getSpinWheelResponse.getBody().getListSpinGrid() != null && item.getSpinWheelResponse.getBody().getListSpinGrid().size() > 0) {
                String win_value = null;
                ArrayList otherCards = new ArrayList();

                for (int i = 0; i < item.getSpinWheelResponse.getBody().getListSpinGrid().size(); i++) {
                    if (item.getSpinWheelResponse.getBody().getListSpinGrid().get(i).getRewardType().equalsIgnoreCase("Coins")) {
                        otherCards.add("$$" + item.getSpinWheelResponse.getBody().getListSpinGrid().get(i).getReward());
                    } else if (item.getSpinWheelResponse.getBody().getListSpinGrid().get(i).getRewardType().equalsIgnoreCase("Cash")) {
                        otherCards.add("$" + item.getSpinWheelResponse.getBody().getListSpinGrid().get(i).getReward());
                    } else if (item.getSpinWheelResponse.getBody().getListSpinGrid().get(i).getRewardType().equalsIgnoreCase("Missed")) {
                        otherCards.add("Oops!");
                    }


                    if (otherCards.size() > 0) {
                        Collections.shuffle(otherCards);
                    }
                }

                // The winning grid sets win_value, grid_id and winning_type, plus winning_coins or
                // winning_amount as text. For an unknown reward type, win_value stays null and no
                // winning_type is sent.
                Intent intent = new Intent(this, NewBonusWheelActivity.class);
                if (item.getSpinWheelResponse.getBody().getRewardGrid().getRewardType().equalsIgnoreCase("Coins")) {
                    win_value = "$$" + item.getSpinWheelResponse.getBody().getRewardGrid().getReward();
                    intent.putExtra("winning_type", "Coins");
                    intent.putExtra("grid_id", item.getSpinWheelResponse.getBody().getRewardGrid().getGridId());
                    intent.putExtra("winning_coins", String.valueOf(item.getSpinWheelResponse.getBody().getRewardGrid().getReward()));
                } else if (item.getSpinWheelResponse.getBody().getRewardGrid().getRewardType().equalsIgnoreCase("Cash")) {
                    win_value = "$" + item.getSpinWheelResponse.getBody().getRewardGrid().getReward();
                    intent.putExtra("winning_type", "Cash");
                    intent.putExtra("grid_id", item.getSpinWheelResponse.getBody().getRewardGrid().getGridId());
                    intent.putExtra("winning_amount", String.valueOf(item.getSpinWheelResponse.getBody().getRewardGrid().getReward()));
                } else if (item.getSpinWheelResponse.getBody().getRewardGrid().getRewardType().equalsIgnoreCase("Missed")) {
                    win_value = "Oops!";
                    intent.putExtra("grid_id", item.getSpinWheelResponse.getBody().getRewardGrid().getGridId());
                    intent.putExtra("winning_type", "oops");
                }
                // The labels are copied into a new ArrayList, which is Serializable, and passed as
                // the other_cards extra.
                ArrayList newList = new ArrayList(otherCards);
                intent.putExtra("other_cards", newList);
                intent.putExtra("win_value", win_value);
                safeActivityStartActivity(this, intent);
            }
        } catch (Throwable e){ }
    }

    @Override
    protected void onDestroy() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
            if (mCompositeDisposable != null) {
                mCompositeDisposable.dispose();
            }
        } catch (Throwable e){ }

        // Kept outside the try so EventBus always drops this instance even if the cleanup above
        // throws.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * Passes the mode (1 for close or back, 2 for claim) under key "1" with the current task
     * counts and amount. Before the list loads, these are all 0.
     */
    private void newUserTasksheet(int i) {
        try {
            NewUserTaskSheetFragment fragment = new NewUserTaskSheetFragment();
            if (!fragment.isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putInt("1", i);
                bundle.putInt("CompletedTask", mCompletedTask);
                bundle.putInt("TotalTask", mTotalTask);
                bundle.putInt("Amount", mAmount);
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), fragment.getTag());
            }
        } catch (Throwable e){ }
    }

    private void blink() {
        // Plays R.anim.blink on the withdraw button once; the listener reacts to no events.
        final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.blink);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
            }

            public void onAnimationRepeat(Animation a) {
            }

            public void onAnimationEnd(Animation a) {

            }
        });
        mBinding.btnWithdrawNow.startAnimation(animation);
    }

    /**
     * Starts four independent screen-content requests (34, 45, 47 and 41) on the io scheduler and
     * handles each reply on the main thread. Only the reply to 34 leads on to the campaign list.
     */
    public void getItemReward() {
        try {
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                swiperefresh.setVisibility(View.GONE);
                request_error.setVisibility(View.VISIBLE);
                return;
            }
            if (showProgressBar) {
                pb_main.setVisibility(View.VISIBLE);
            }
            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }

            Single<ScreenContentResponse> contentResponseSingle = apiService().getScreenContent(34);
            this.getCompositeDisposable().add(contentResponseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mRes -> {
                try {
                    pb_main.setVisibility(View.GONE);
                    if (mRes != null) {
                        if (mRes.status == 200 && mRes.mBody != null && mRes.mBody.size() > 0) {
                            // Entries 0 and 2 are read as whole numbers after HTML removal; for
                            // example, "<b>10</b>" becomes 10. Entry 3 is stored as text in
                            // TbkConstants.WIN_AMOUNT. A body with fewer than four entries or
                            // non-numeric text throws, the catch shows the error view, and the
                            // list is never requested.
                            itemAmount = Integer.parseInt(com.dalvatia.utils.Utils.removeHtmlTags(mRes.getBody().get(0).getScreenText()));
                            itemCoins = Integer.parseInt(com.dalvatia.utils.Utils.removeHtmlTags(mRes.getBody().get(2).getScreenText()));

                            TbkConstants.WIN_AMOUNT = com.dalvatia.utils.Utils.removeHtmlTags(mRes.getBody().get(3).getScreenText());
                            mBinding.tvWin.setText(getString(R.string.win_upto, TbkConstants.WIN_AMOUNT));
                            mBinding.tvWin2.setText(getString(R.string.win_upto, TbkConstants.WIN_AMOUNT));
                            // The list is requested only here, after the per-task values exist,
                            // because getAppsData copies them into every item.
                            callAppListingApi();


                        }
                    }
                } catch (Throwable e){
                    pb_main.setVisibility(View.GONE);
                    swiperefresh.setVisibility(View.GONE);
                    request_error.setVisibility(View.VISIBLE);
                }
            }, throwable -> {
                throwable.printStackTrace();
                pb_main.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.GONE);
                request_error.setVisibility(View.VISIBLE);
            }));

            Single<ScreenContentResponse> response = apiService().getScreenContent(45);
            this.getCompositeDisposable().add(response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mRes -> {
                try {
                    pb_main.setVisibility(View.GONE);
                    if (mRes != null) {
                        if (mRes.status == 200 && mRes.mBody != null && mRes.mBody.size() > 0) {

                            // Entry 0 is loaded as an image URL into the offer view, with the
                            // placeholder used both while loading and on error; entry 1 is saved
                            // as title_new_user.
                            Glide.with(GalraNex.getInstance())
                                    .load(com.dalvatia.utils.Utils.removeHtmlTags(mRes.getBody().get(0).getScreenText())).placeholder(R.drawable.new_user_placeholder)
                                    .error(R.drawable.new_user_placeholder)
                                    .into(mBinding.ivOffer);

                            String title = com.dalvatia.utils.Utils.removeHtmlTags(mRes.getBody().get(1).getScreenText());
                            spp.edit().putString("title_new_user", title).apply();
                        }
                    }
                } catch (Throwable e){ }
            }, throwable -> {
                throwable.printStackTrace();
            }));
            Single<ScreenContentResponse> responsePopup = apiService().getScreenContent(47);
            this.getCompositeDisposable().add(responsePopup.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mRes -> {
                try {
                    if (mRes != null) {
                        if (mRes.status == 200 && mRes.mBody != null && mRes.mBody.size() > 0) {
                            // All four entries must parse, including a whole number in entry 3,
                            // before the earn-card screen can open; it then opens once per
                            // instance unless get_the_money is set.
                            String title = com.dalvatia.utils.Utils.removeHtmlTags(mRes.getBody().get(0).getScreenText()).trim();
                            String desc = com.dalvatia.utils.Utils.removeHtmlTags(mRes.getBody().get(1).getScreenText()).trim();
                            String first_star = com.dalvatia.utils.Utils.removeHtmlTags(mRes.getBody().get(2).getScreenText()).trim();
                            int no = Integer.parseInt(com.dalvatia.utils.Utils.removeHtmlTags(mRes.getBody().get(3).getScreenText()).trim());
                            if (isfirst && !spp.getBoolean("get_the_money", false)) {
                                isfirst = false;
                                Intent intent = new Intent(getApplicationContext(), NewUserEarnCardActivity.class);
                                safeActivityStartActivity(this, intent);
                            }
                        }
                    }
                } catch (Throwable e){ }
            }, throwable -> {
                throwable.printStackTrace();
            }));
            Single<ScreenContentResponse> emailResponse = apiService().getScreenContent(41);
            this.getCompositeDisposable().add(emailResponse.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mRes -> {
                try {
                    if (mRes != null) {
                        if (mRes.status == 200 && mRes.mBody != null && mRes.mBody.size() > 0) {
                            // HTML is removed from every entry in place, and entry 0 becomes the
                            // template that handleEmail splits.
                            for (int i = 0; i < mRes.getBody().size(); i++) {
                                mRes.getBody().get(i).setScreenText(com.dalvatia.utils.Utils.removeHtmlTags(mRes.getBody().get(i).getScreenText()));
                            }
                            EMAIL_DATA = mRes.getBody().get(0).getScreenText();

                        }
                    }
                } catch (Throwable e){ }

            }, throwable -> {
                throwable.printStackTrace();
            }));
        } catch (Throwable e){ }
    }

    public void getHowToEarn() {
        try {
            // When offline it shows only a toast and returns, without switching to the error view
            // as the other loaders do.
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                return;
            }
            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }
            if (showProgressBar) {
                pb_main.setVisibility(View.VISIBLE);
            }

            Single<ScreenContentResponse> mScreenContentResponseSingle = apiService().getScreenContent(43);

            // pb_main is shared, so whichever loader finishes first hides the spinner even if
            // others are still running.
            this.getCompositeDisposable().add(mScreenContentResponseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mRes -> {
                pb_main.setVisibility(View.GONE);
                try {
                    if (mRes != null) {
                        if (mRes.status == 200 && mRes.mBody != null && mRes.mBody.size() > 0) {
                            // Stored with its HTML intact, unlike the other screen-content values,
                            // and read by the rules button.
                            how_to_earn = mRes.getBody().get(0).getScreenText();
                        }
                    }
                } catch (Throwable e){
                    pb_main.setVisibility(View.GONE);
                }
            }, throwable -> {
                pb_main.setVisibility(View.GONE);
            }));
        } catch (Throwable e){
            pb_main.setVisibility(View.GONE);
        }
    }

    private ApiService apiService() {
        // A new Retrofit and OkHttp client are built on every call. The Gson converter parses
        // bodies, and the RxJava2 adapter lets ApiService return Single values.
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl("https://api.rewardsapp.example").client(getHttpClient()).build();
        return retrofit.create(ApiService.class);
    }

    /**
     * Both are in seconds: 50 to connect and 70 to read.
     */
    private static final int CONNECT_TIMEOUT = 50;
    private static final int READ_TIMEOUT = 70;

    private static OkHttpClient getHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder().connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS).readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        // Every request from this client passes through HttpInterceptor.
        httpClient.addInterceptor(new HttpInterceptor());
        return httpClient.build();
    }

    public CompositeDisposable getCompositeDisposable() {
        // The container is created once and shared, so it tracks every subscription until
        // onDestroy disposes it.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    private void StartTilt() {
        if (handler == null) {
            handler = new Handler();
        }
        // After a one-second delay, any running swing is cancelled and its animations cleared
        // before a new one is prepared on both claim views and repeated 4 times.
        handler.postDelayed(() -> {
            if (swingAnimator != null) {
                swingAnimator.removeAllListener();
                mBinding.clClaim.clearAnimation();
                mBinding.clClaim2.clearAnimation();
                swingAnimator.cancel();
            }
            swingAnimator = new SwingAnimator();
            swingAnimator.prepare(mBinding.clClaim);
            swingAnimator.prepare(mBinding.clClaim2);
            swingAnimator.setRepeatTimes(4);
            swingAnimator.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    try {
                        if (swingAnimator != null) {
                            swingAnimator.removeAllListener();
                            mBinding.clClaim.clearAnimation();
                            mBinding.clClaim2.clearAnimation();
                            swingAnimator.cancel();
                            swingAnimator = null;
                        }
                        if (mCompletedTask == mTotalTask) {
                            spp.edit().putBoolean("taskCompleted", true).apply();
                            mBinding.clProgressbar.setVisibility(View.GONE);
                            mBinding.clProgressbarSticky.setVisibility(View.GONE);
                            mBinding.tvPandingTask.setVisibility(View.GONE);
                            mBinding.tvPandingTaskSticky.setVisibility(View.GONE);
                            mBinding.btnClaim.setVisibility(View.GONE);
                            mBinding.llWin.setVisibility(View.VISIBLE);
                            mBinding.btnWithdrawNow.setVisibility(View.VISIBLE);
                            mBinding.btnWinNow.setVisibility(View.VISIBLE);
                            blink();
                        }
                    } catch (Throwable e) { }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            swingAnimator.start();
        }, 1000);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LocaleManager so resources load in the locale it selects.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    public static void safeContextStartActivity(Context context, Intent intent) {
        // Logs the call, ignores a null intent, and starts the activity from the given context.
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public static void safeActivityStartActivity(NewUserTaskActivity newUserTaskActivity, Intent intent) {
        // Same as above, but starts from this activity, so no new-task flag is needed.
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/new_user_module/NewUserTaskActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        newUserTaskActivity.startActivity(intent);
    }


}
