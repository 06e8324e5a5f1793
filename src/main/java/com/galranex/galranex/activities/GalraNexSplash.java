/*
 * Launch screen that plays a short logo animation and, for a first run, a consent panel, then
 * sends the user to registration or to the main tab screen, sometimes after an interstitial ad.
 * onCreate picks the ad network from a launch counter kept in preferences, reads two preference
 * flags and the login state, and branches into the first-run animation, the consent panel or the
 * campaign request in afterSuccessfulAcounts. Leaving for registration or the tab screen starts in
 * checkNotificationPermission, which on Android 13 and later may hand off to
 * onRequestPermissionsResult. From there navigation goes through invokeLocalReg or invokeLiveReg,
 * and invokeLiveReg shows the chosen interstitial before invokeDashBoard. Boolean fields such as
 * navigateNewScreen, finishtheActivity, isLiveRegCalled and isShowing coordinate the timers, ad
 * callbacks and buttons, and one Handler field carries the delayed steps until onDestroy clears
 * it.
 */
package com.galranex.galranex.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.analytics.Tracker;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import com.safedk.android.utils.Logger;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.db.DBUtil;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.fragments.AppsCashFragment;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.OfflinePojo;
import com.galranex.galranex.service.KeepAliveService;
import com.galranex.galranex.service.TrackAppInstallAndOpen;
import com.galranex.galranex.service.TrackingService;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Keys;
import com.galranex.galranex.utils.LocaleManager;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class GalraNexSplash extends AppCompatActivity implements InstallReferrerStateListener {
    /**
     * Receiver for the CHECK_INTERNET_SPEED broadcast. It reads the "seconds" long extra, which is
     * 0 when absent, and shows a long toast when the value is over 6: 7 seconds shows it and 6
     * does not. Any exception is swallowed so a malformed intent cannot crash the splash. It is
     * registered in onCreate and unregistered in onDestroy.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent != null && intent.getAction() != null) {
                    if (intent.getAction().equalsIgnoreCase(TbkConstants.CHECK_INTERNET_SPEED)) {
                        // The toast uses the application instance as its context, so it does not
                        // depend on this activity still being on screen.
                        long sec = intent.getLongExtra("seconds", 0);
                        if (sec > 6) {
                            Toast.makeText(GalraNex.getInstance(), "Internet connection seems slow, please wait.", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } catch (Throwable ignored) {

            }
        }
    };
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * with any other code are ignored there.
     */
    private static final int REQUEST_NOTIFICATION_PERMISSION = 1;
    /**
     * Becomes true once the campaign-response timer or the 10 s fallback has triggered navigation,
     * so whichever fires second does nothing. GetAppDownloadedData resets it to false before
     * sending its request.
     */
    private boolean finishtheActivity = false;
    /**
     * Set when the second logo animation ends; the campaign-response timer waits for it before it
     * navigates.
     */
    private boolean isAnimationComplete = false;
    private SessionManager session = null;
    private LinearLayout splash_animation;
    private ScrollView user_permission;
    /**
     * When true at the end of the animation, the consent panel replaces the splash; it is cleared
     * again as soon as the panel is shown.
     */
    private boolean askUserPermission = false;
    /**
     * True while the go-back panel is showing after "not now"; the back handler then returns to
     * the consent panel instead of finishing.
     */
    private boolean isback = false;
    private LinearLayout ll_goback;
    /**
     * Rows read from the offline launch table during the upload step of CallOtherOperations.
     */
    private ArrayList<OfflinePojo> getAllData;
    private ImageView ivdevtop, ivdevbottom;
    private View llMain_One;
    private ProgressBar loading_spinnernew;
    private InstallReferrerClient mReferrerClient;
    /**
     * Makes invokeLiveReg act once, even though the timers, the permission result and the
     * animation path can each call checkNotificationPermission.
     */
    private boolean isLiveRegCalled = false;
    private SharedPreferences sharedPreferences;
    private Dialog loadingDialog;
    /**
     * Set by the AppLovin display callback and by the Mintegral video-load callback. The 3 s
     * checks in the wait dialogs open the dashboard themselves when it is still false.
     */
    private boolean isShowing = false;
    private MBInterstitialVideoHandler mMtgInterstitalVideoHandler = null;
    Button getStarted;
    private ScrollView childSv;
    /**
     * Stays true until the 1 s step of showDialogMintegral shows the video; the 3 s step tries
     * show() again while it is still true.
     */
    private boolean isAdNotReady = true;
    /**
     * Gates each navigation branch in checkNotificationPermission and onRequestPermissionsResult.
     * It is false while the consent panel is on screen, so the notification prompt shown there
     * does not take the user away from the splash.
     */
    private boolean navigateNewScreen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // If locking to portrait throws, the error is ignored and the layout still loads.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) {
        }

        setContentView(R.layout.login_flowone);
        // edgeToEdge looks up R.id.root, so it has to run after setContentView.
        edgeToEdge();
        // Created on the main thread in onCreate, so the delayed steps posted to it run on the UI
        // thread.
        handler = new Handler();
        // Alternates the interstitial network between launches
        sharedPreferences=Utils.getPrefs(GalraNex.getInstance());
        // Worked sequence: with nothing stored it reads 1 and stores 2 (AppLovin); the next launch
        // reads 2 and stores 3 (Mintegral); the next reads 3, which is over 2, so it stores 2 and
        // uses 1 (AppLovin); then 2 becomes 3 (Mintegral) again.
        splashCount= sharedPreferences.getInt("splash_count", 1);
        if (splashCount > 2) {
            sharedPreferences.edit().putInt("splash_count", 2).apply();
            splashCount=1;
        } else {
            sharedPreferences.edit().putInt("splash_count", splashCount + 1).apply();
        }
        // The ad is loaded 100 ms later. invokeLiveReg later picks which ad to show by the same
        // splashCount, so this choice and that one stay in step.
        handler.postDelayed(() -> {
            if(splashCount==1){
                applovinInterStitialAd();
            }else  if(splashCount==2){
                mintegralInterstitialAd();
            }
        },100);
        // initSDKS, callLaunchTrack, CallOtherOperations and afterSuccessfulAcounts all compare
        // GalraNex.country with "91", so it is set here before the preference branch below can
        // reach any of them.
        GalraNex.country = Utils.GetCountryZipCode();
        // llMain_One and the panels must be found before the branch below and the animation use
        // them.
        findViewsById();
        // These TbkConstants flags are shared statics, set at the start of each splash for screens
        // opened later.
        TbkConstants.isSpalshCall = true;
        TbkConstants.isReloadCall = true;
        TbkConstants.CallUserWalletAmountApi = false;
        // session is read by the branch below, and later by invokeLiveReg and invokeDashBoard to
        // send logged-out users to registration.
        session = new SessionManager(this);

        // The two preference strings are read in onBackground and onUi branches on them. The "NO"
        // defaults make a fresh install take the first-run branch.
        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
            String PrivacyPolicyScreenOpened = null,
                    RunSplashScreenAnimation = null;

            @Override
            public void onBackground() {
                try {
                    PrivacyPolicyScreenOpened = sharedPreferences.
                            getString("PrivacyPolicyScreenOpened", "NO");
                    RunSplashScreenAnimation = sharedPreferences.
                            getString("RunSplashScreenAnimation", "NO");
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onUi() {
                super.onUi();
                try {
                    // Logged-out users have three outcomes: the first-run animation, followed by
                    // either the consent panel or an immediate SDK start; an immediate permission
                    // check when RunSplashScreenAnimation is not "NO"; or the campaign path when
                    // the privacy screen was already opened. Logged-in users go straight to the
                    // campaign path.
                    if (session != null && !session.isLoggedIn()) {
                        if (PrivacyPolicyScreenOpened.equals("NO")) {
                            if (RunSplashScreenAnimation.equals("NO")) {
                                callSplashAnimationPrivacy();
                                // showGetStarted is stored by the Get Started button. After it has
                                // been tapped once, later launches skip the consent panel and
                                // start the SDKs and launch tracking right away.
                                boolean show=sharedPreferences.getBoolean("showGetStarted",false);
                                if(show){
                                    loading_spinnernew.setVisibility(View.VISIBLE);
                                    initSDKS();
                                    callLaunchTrack();

                                }else {
                                    loading_spinnernew.setVisibility(View.INVISIBLE);
                                    // With askUserPermission set, the animation-end callback swaps
                                    // in the consent panel instead of navigating.
                                    askUserPermission = true;
                                }
                            } else {
                                // This branch tries to navigate without waiting for the animation,
                                // then resets RunSplashScreenAnimation to "NO" so the next launch
                                // goes back through the first-run branch.
                                Utils.getGoogleAdvertiserId();
                                initSDKS();
                                System.out.println("vvvvv=1111111111");
                                checkNotificationPermission();
                                ThreadManager.getInstance().doWork(() -> {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putString("RunSplashScreenAnimation", "NO");
                                    editor.apply();
                                });
                            }
                        } else {
                            initSDKS();
                            afterSuccessfulAcounts();
                        }
                    } else {
                        initSDKS();
                        afterSuccessfulAcounts();
                    }
                } catch (Throwable ignored) {
                }
            }
        });


        // The install referrer is queried only when TbkConstants.AppOpen is set and the
        // application reports a first install. The result arrives in
        // onInstallReferrerSetupFinished, which this activity implements.
        try {
            if (TbkConstants.AppOpen && ((GalraNex) getApplication()).isFirstInstall()) {
                mReferrerClient = InstallReferrerClient.newBuilder(this).build();
                mReferrerClient.startConnection(this);
            }
        } catch (Throwable ignored) {

        }
        try {
            IntentFilter filterr = new IntentFilter();
            filterr.addAction(TbkConstants.CHECK_INTERNET_SPEED);

            // From Android 13 (TIRAMISU) a receiver registered at run time must state whether it
            // is exported; RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(onComplete, filterr, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(onComplete, filterr);
            }

        } catch (Throwable ignored) {

        }
        // The analytics tracker is set up through ThreadManager, and any failure is dropped
        // without affecting the splash.
        ThreadManager.getInstance().doWork(() -> {
            try {
                Tracker mGaTracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
                mGaTracker.enableAdvertisingIdCollection(true);
                mGaTracker.enableAutoActivityTracking(true);
            } catch (Throwable ignored) {
            }
        });
        // Back handling is registered last, with this activity as its lifecycle owner.
        onBack();
    }

    /**
     * Lets the window draw under the system bars, then pads the root view by the bar insets so
     * content stays clear of them. For example, a 24 px status bar and a 48 px navigation bar give
     * a top padding of 24 and a bottom padding of 48. The insets are returned unconsumed, so child
     * views still receive them.
     */
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), (v, insets) -> {

            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }


    /**
     * Everything here runs only when GalraNex.country equals "91". For other values, no ad SDK or
     * background job is started.
     */
    private void initSDKS() {
        try {
            String country = GalraNex.country;
            if (country.equals("91")) {
                Utils.getGoogleAdvertiserId();
                try {
                    ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                        @Override
                        public void onBackground() {
                            // Utils.getAge is called only when the stored age is a non-null empty
                            // string.
                            String ageForJaldevel = DBUtil.getAgeForJaldevel();
                            if (ageForJaldevel != null && TextUtils.isEmpty(ageForJaldevel)) {
                                Utils.getAge();
                            }
                        }
                    });
                } catch (Throwable ignored) {

                }

                try {
                    // If scheduling the keep-alive job fails, the ad SDK setup below still runs.
                    KeepAliveService.createJob();
                } catch (Throwable ignored) {
                }
                ThreadManager.getInstance().doWork(() -> {

                    // AppLovin is initialised with MAX as the mediation provider. The completion
                    // callback is empty, so nothing here waits for initialisation to finish.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(Keys.appLovinSdkKey, this)
                            .setMediationProvider("max").build();
                    AppLovinSdk.getInstance(this).initialize(initConfig, config -> {
                    });

                    try {
                        // Unity Ads is initialised with test mode off. Both listener methods are
                        // empty, so success or failure changes nothing on this screen.
                        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false, new IUnityAdsInitializationListener() {

                            @Override
                            public void onInitializationComplete() {
                            }

                            @Override
                            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

                            }
                        });
                    } catch (Throwable e) {

                    }
                });
                // The Mintegral SDK is initialised on its own HandlerThread. The init work is
                // posted to that thread's looper once onLooperPrepared runs, and failures are
                // swallowed.
                HandlerThread handlerThread = new HandlerThread("handlerthread") {
                    @Override
                    protected void onLooperPrepared() {
                        super.onLooperPrepared();
                        new Handler(this.getLooper()).post(() -> {
                            try {
                                MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
                                Map<String, String> map = sdk.getMBConfigurationMap("YOUR_MINTEGRAL_APP_ID", "YOUR_MINTEGRAL_APP_KEY");
                                sdk.init(map, GalraNex.getInstance().getApplicationContext());
                                sdk.setUserPrivateInfoType(GalraNex.getInstance().getApplicationContext(), "authority_all_info", 1);
                            } catch (Throwable ignoredd) {

                            }
                        });
                    }
                };
                handlerThread.start();

            }
        } catch (Throwable ignored) {
        }

    }


    /**
     * For country "91" this starts Singular attribution and the offline-launch sync. It then drops
     * the static tab and home fragment references so the next screen builds fresh ones, and after
     * 2 s hides the spinner and calls checkNotificationPermission. On the first-run path the 2 s
     * delay is longer than the two 400 ms logo animations that start just before it.
     */
    private void callLaunchTrack() {
        if (!TextUtils.isEmpty(GalraNex.country)) {
            if (GalraNex.country.equals("91")) {
                ThreadManager.getInstance().doWork(() -> {
                    try {
                        // Singular is configured with a 120 s session timeout and debug-level
                        // logging.
                        SingularConfig config = new SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET").withSessionTimeoutInSec(120).withLoggingEnabled().withLogLevel(Log.DEBUG).withFacebookAppId("YOUR_FACEBOOK_APP_ID");
                        Singular.init(GalraNex.getInstance(), config);
                    } catch (Throwable ignored) {

                    }
                });
            }
        }

        if (!TextUtils.isEmpty(GalraNex.country)) {
            if (GalraNex.country.equals("91")) {
                CallOtherOperations();
            }
        }
        // The static fragment references are cleared before navigation so the tab screen does not
        // reuse views from an earlier instance.
        TabFragment.tabFragment = null;
        if (TabFragment.ViewPager != null) {
            TabFragment.ViewPager = null;
        }
        AppsCashFragment.homeFragment = null;
        handler.postDelayed(() -> {
            loading_spinnernew.setVisibility(View.INVISIBLE);
            System.out.println("vvvvv=222222");
            checkNotificationPermission();
        }, 2000);

    }

    /**
     * Records launches made without a network and reports them once a network is available, then
     * queues the install/open tracking worker for country "91". Utils.GetAllRegisteredEmailId runs
     * first in its own try block, so a failure there does not stop the launch sync.
     */
    private void CallOtherOperations() {
        try {
            Utils.GetAllRegisteredEmailId();
        } catch (Throwable ignored) {
        }

        try {
            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                JSONArray counts = null;

                @Override
                public void onBackground() {
                    // A new DatabaseHelper is made on each call. getWritableDatabase opens or
                    // creates the database before any query, and it is closed on both exit paths.
                    DatabaseHelper db = new DatabaseHelper(GalraNexSplash.this);
                    db.getWritableDatabase();
                    try {
                        // Offline branch, keyed by today's date: the first offline launch of a day
                        // inserts a count of 1, and a second offline launch the same day finds 1
                        // and updates the row to 2.
                        if (!Utils.CheckNetwork()) {

                            int Count = db.GetCount(getDate());
                            if (Count > 0) {
                                db.UpdateOfflineDate(getDate(), (Count + 1));
                            } else {
                                db.addOfflineData(1, getDate());
                            }
                        } else {
                            // Online branch: each row becomes {"LAUNCH_DATE": date,
                            // "LAUNCH_COUNT": count} in counts and is deleted as soon as it is
                            // copied. After a full pass the table is empty.
                            getAllData = db.getAllOfflineData("SELECT * FROM OfflineAccessCount");
                            if (getAllData != null && !getAllData.isEmpty()) {
                                counts = new JSONArray();
                                for (int i = 0; i < getAllData.size(); i++) {
                                    JSONObject jsondata = new JSONObject();
                                    jsondata.put("LAUNCH_DATE", getAllData.get(i).getDate());
                                    jsondata.put("LAUNCH_COUNT", getAllData.get(i).getCount());
                                    counts.put(jsondata);
                                    db.deleteOfflineData(getAllData.get(i).getDate());
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                        db.close();
                        return;
                    }
                    db.close();
                }

                @Override
                public void onUi() {
                    super.onUi();
                    try {
                        if (!TextUtils.isEmpty(GalraNex.country)) {
                            if (GalraNex.country.equals("91")) {
                                // counts stays null when offline or when the table was empty, so
                                // the TrackingService job is queued only when there is data. Its
                                // input carries the array text under "message" and the target URL
                                // under "url".
                                if (counts != null && counts.length() > 0) {
                                    Data.Builder dataBuilder = new Data.Builder();
                                    dataBuilder.putString("message", counts + "");
                                    dataBuilder.putString("url", TbkConstants.trackOfflineGalraNexLanuchs);
                                    callTrackAppInstall(GalraNex.getInstance(), dataBuilder);
                                }
                                // The TrackAppInstallAndOpen worker is queued with a
                                // network-connected constraint, so WorkManager holds it until the
                                // device is online.
                                WorkManager instance = WorkManager.getInstance(GalraNexSplash.this);
                                Constraints.Builder constraintsBuilder = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
                                instance.enqueue(new OneTimeWorkRequest.Builder(TrackAppInstallAndOpen.class).addTag("Sync").setConstraints(constraintsBuilder.build()).build());
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Queues a single TrackingService run with the given input. The CONNECTED constraint defers it
     * until a network is available, and the "Sync" tag is shared with the other job queued by
     * CallOtherOperations.
     */
    private static void callTrackAppInstall(Context context, Data.Builder dataBuilder) {
        try {
            WorkManager instance = WorkManager.getInstance(context);
            Constraints.Builder constraintsBuilder = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
            instance.enqueue(new OneTimeWorkRequest.Builder(TrackingService.class).addTag("Sync").setInputData(dataBuilder.build()).setConstraints(constraintsBuilder.build()).build());
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns the row key for the offline launch table, formatted as yyyy-MM-dd in the default
     * locale. If formatting throws it returns an empty string, and that string then becomes the
     * key.
     */
    private String getDate() {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = new Date();
            return formatter.format(date);
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Path for logged-in users and for logged-out users who have already opened the privacy
     * screen. It plays the animation without the consent panel, because askUserPermission is never
     * set on this path. It requests campaign data for logged-in "91" users and resets the popup
     * and campaign statics. With a network it then arms the 10 s fallback; without one it shows a
     * dialog whose OK button finishes the activity.
     */
    private void afterSuccessfulAcounts() {
        try {
            llMain_One.setVisibility(View.VISIBLE);
            callSplashAnimationPrivacy();
            // The flag is stored as the string "true" in a shared static, not as a boolean.
            TbkConstants.callAppLaunchAPI = "true";
            if (!TextUtils.isEmpty(GalraNex.country)) {
                if (GalraNex.country.equals("91") && (session.isLoggedIn())) {
                    GetAppDownloadedData();
                    ThreadManager.getInstance().doWork(() -> {
                        try {
                            SingularConfig config = new SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET").withSessionTimeoutInSec(120).withLoggingEnabled().withLogLevel(Log.DEBUG).withFacebookAppId("YOUR_FACEBOOK_APP_ID");
                            Singular.init(GalraNex.getInstance(), config);
                        } catch (Throwable ignored) {

                        }
                    });
                }

            }

            // Resets the cached popup and campaign statics, including TbkConstants.AppData, which
            // the campaign-response timer writes.
            ClearFree3GData();
            if (Utils.CheckNetwork()) {

                // This is a fallback for when the campaign response never arrives. After 10 s it
                // navigates unless the response path already set finishtheActivity. A
                // java.util.Timer runs its task on its own thread, so the task hands its work to the
                // UI thread, where the response path checks the same flag.
                RunSplash = new Timer();
                // Both the fallback task and the response timer check and set finishtheActivity on
                // the UI thread, so the first one to run is the one that navigates.
                ShowSplash = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            if (!finishtheActivity) {
                                finishtheActivity = true;
                                System.out.println("vvvvv=33333333");
                                checkNotificationPermission();
                                Utils.GetAllRegisteredEmailId();
                            }
                        });
                    }
                };
                // A one-shot 10000 ms delay. With no network call made (logged out, or a country
                // other than "91"), this task is what moves the splash on.
                RunSplash.schedule(ShowSplash, 10000);

            } else {
                // The no-network dialog does not retry; OK dismisses it and finishes the splash.
                final Dialog dialog = Utils.getDialog(this, R.layout.splash_no_internet_dialog);
                TextView ok = dialog.findViewById(R.id.btn_ok);
                ok.setOnClickListener(v -> {
                    dialog.dismiss();
                    finish();
                });
                dialog.show();

            }
        } catch (Throwable ignored) {
        }
    }


    /**
     * Bounce-in of the two logo images. The top image scales from 0 to 1 about its centre over 400
     * ms; when it ends, the same animation starts on the bottom image, and its end sets
     * isAnimationComplete. setFillAfter keeps each image at full size afterwards. With
     * askUserPermission set, the consent panel appears 1200 ms later, about 2000 ms after the
     * start.
     */
    private void callSplashAnimationPrivacy() {
        try {
            // These lookups need llMain_One from findViewsById. If it is null, the lookup throws
            // and the catch skips the animation.
            ivdevtop = llMain_One.findViewById(R.id.ivdevtop);
            ivdevbottom = llMain_One.findViewById(R.id.ivdevbottom);
            loading_spinnernew = llMain_One.findViewById(R.id.loading_spinnernew);
            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(400);
            scaleAnimation.setInterpolator(new BounceInterpolator());
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    ivdevtop.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(400);
                    scaleAnimation.setInterpolator(new BounceInterpolator());
                    scaleAnimation.setFillAfter(true);

                    scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            ivdevbottom.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isAnimationComplete = true;
                            if (askUserPermission) {
                                // handler is null only after onDestroy has cleared it; a new one
                                // is created so the delayed step below does not throw.
                                if (handler == null) {
                                    handler = new Handler();
                                }
                                // Swaps the splash for the consent panel and sets
                                // navigateNewScreen to false. The checkNotificationPermission call
                                // can then ask for notification permission without leaving the
                                // splash, and the panel's buttons decide what happens next.
                                handler.postDelayed(() -> {
                                    askUserPermission = false;
                                    splash_animation.setVisibility(View.GONE);
                                    user_permission.setVisibility(View.VISIBLE);
                                    navigateNewScreen=false;
                                    System.out.println("vvvvv=4444444");
                                    checkNotificationPermission();
                                }, 1200);

                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    ivdevbottom.startAnimation(scaleAnimation);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ivdevtop.startAnimation(scaleAnimation);
        } catch (Throwable ignored) {
        }

    }


    /**
     * Sends the user ID, app version, token and stored advertising ID as JSON, encrypted with
     * AesWithCbc and appended as the "id" query parameter next to tbkVerId, in a Volley POST. A
     * non-blank response starts a 1 s CountDownTimer that ticks every 5 ms. Errors and blank
     * responses are ignored, which leaves navigation to the 10 s fallback in
     * afterSuccessfulAcounts.
     */
    private void GetAppDownloadedData() {
        try {
            // Cleared so that a response can navigate; the same flag is checked by the fallback
            // timer.
            finishtheActivity = false;

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            // Falls back to an empty advertising ID when none has been stored yet.
            jsonObject.put("ANDROID_ADV_ID", sharedPreferences.getString("advertisingId", ""));
            String url = TbkConstants.customAppCampaigns + "?id=" + AesWithCbc.encrypt(jsonObject.toString())
                    + "&" + "tbkVerId" + "=" + GalraNex.getAppVersion();


            StringRequest postRequest = new StringRequest(Request.Method.POST, url, response -> {
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        // Example: if the response arrives after the animation has finished, the
                        // first tick navigates and cancels the timer. If the animation is still
                        // running, ticks keep storing AppData until isAnimationComplete is true;
                        // if that does not happen within 1000 ms, onFinish navigates anyway.
                        CountDownTimer timer = new CountDownTimer(1000, 5) {
                            @Override
                            public void onTick(long l) {
                                // AppData is rewritten on every tick with the same trimmed
                                // response, so it is set before either navigation branch runs.
                                TbkConstants.AppData = response.trim();
                                if (isAnimationComplete) {
                                    if (!finishtheActivity) {
                                        System.out.println("vvvvv=5555555");
                                        checkNotificationPermission();
                                        finishtheActivity = true;
                                        this.cancel();
                                        try {
                                            Utils.GetAllRegisteredEmailId();
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                if (!finishtheActivity) {
                                    System.out.println("vvvvv=6666666");
                                    checkNotificationPermission();
                                    finishtheActivity = true;
                                    try {
                                        Utils.GetAllRegisteredEmailId();
                                    } catch (Throwable ignored) {
                                    }
                                    this.cancel();
                                }
                            }
                        };
                        timer.start();
                    } catch (Throwable ignored) {
                    }
                }
            }, error -> {
            });
            // The request goes through the application-wide Volley queue rather than one owned by
            // this activity.
            GalraNex.getInstance().addToRequestQueue(postRequest);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Navigation used when TbkConstants.RegistrationProcess is false. It clears the static
     * fragment references and CampID, maps the incoming "tabName" extra to a "tabscreen" extra for
     * TabMainTaskDetailsActivity, and opens it in a cleared task, so back from there does not
     * return to the splash. Unlike invokeDashBoard, it does not check the login state.
     */
    void invokeLocalReg() {
        try {
            TabFragment.tabFragment = null;
            if (TabFragment.ViewPager != null) {
                TabFragment.ViewPager = null;
            }
            AppsCashFragment.homeFragment = null;
            TbkConstants.CampID = "";
            // tabName may be null; equalsIgnoreCase(null) returns false for each name, so null
            // falls through to the campid and ProfileScreen checks. Matching ignores case, but the
            // extra is written in the spelling listed here: "GAMES" yields "games".
            String tabName = getIntent().getStringExtra("tabName");
            Intent intent = new Intent(this, TabMainTaskDetailsActivity.class);
            if ("referrer".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "referrer");
                intent.putExtra("isNotification", true);
            } else if ("contest".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "contest");

            } else if ("Qureka".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "Qureka");
            } else if ("profile".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "profile");
            } else if ("games".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "games");
            } else if ("qureka_quiz".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "qureka_quiz");
            } else if ("TreasureBoxDetails".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "TreasureBoxDetails");
            } else if ("qurekaBrowser".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "qurekaBrowser");
            } else if ("EarnCoins".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "EarnCoins");
            } else if ("Horoscope".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "Horoscope");
            } else if ("brainygamez".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "brainygamez");
            } else if ("hot_offers".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "hot_offers");
            } else if ("survey_card".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "survey_card");
            } else if ("TopGames".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "TopGames");
            } else if ("TbkPro".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "TbkPro");
            } else if ("predguru".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "predguru");
            } else if ("qurekalitenew".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "qurekalitenew");
            } else if ("mgl".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "mgl");
            } else if ("viralshots".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "viralshots");
            } else if ("setting".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "setting");
            } else if ("directJaldevel".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "directJaldevel");
            } else if ("directQuiz".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "directQuiz");
            } else if ("coins_video_task".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "coins_video_task");
            } else if ("directBitlabs".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "directBitlabs");
            } else if ("directPollfish".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "directPollfish");
            } else if ("directTheoremreach".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "directTheoremreach");
            } else if ("directRapidoreach".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "directRapidoreach");
            } else if ("directCpx".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "directCpx");
            } else if ("directWanna".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "directWanna");
            } else if ("browser".equalsIgnoreCase(tabName)) {
                intent.putExtra("tabscreen", "browser");
                // browserUrl is copied only when the incoming intent carries it; otherwise the tab
                // screen gets no URL extra.
                if (getIntent().hasExtra("browserUrl")) {
                    intent.putExtra("browserUrl", getIntent().getStringExtra("browserUrl"));
                }
            } else if ("feedback".equalsIgnoreCase(tabName)) {
                // "feedback" with a non-empty campid stores it in camp_ID and leaves tabscreen
                // unset; without one, the feedback tab is requested.
                if (getIntent().hasExtra("campid") && !TextUtils.isEmpty(getIntent().getStringExtra("campid"))) {
                    TbkConstants.camp_ID = getIntent().getStringExtra("campid");
                } else {
                    intent.putExtra("tabscreen", "feedback");
                }
            } else if (getIntent().hasExtra("campid")) {
                TbkConstants.CampID = getIntent().getStringExtra("campid");
            } else if (getIntent().hasExtra("ProfileScreen")) {
                TbkConstants.ProfileScreen = getIntent().getStringExtra("ProfileScreen");
            }
            // NEW_TASK together with CLEAR_TASK replaces the whole task with the tab screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            safedk_TaskBucksSplash_startActivity_874061ffb5ee42f9f556085a55ae6dde(this, intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            // The splash layout is hidden before finish() so it is not drawn during the exit
            // transition.
            llMain_One.setVisibility(View.GONE);
            finish();

        } catch (Throwable ignored) {

        }
    }

    /**
     * Gate before leaving the splash. On Android 13 and later without POST_NOTIFICATIONS, it asks
     * for the permission and returns, and navigation waits for onRequestPermissionsResult. When
     * the permission is granted, or below Android 13, it navigates at once if navigateNewScreen
     * allows: invokeLiveReg when TbkConstants.RegistrationProcess is set, invokeLocalReg
     * otherwise.
     */
    private void checkNotificationPermission() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATION_PERMISSION);
                System.out.println("vvvvv=aaaaaa");
                return;
            }
            else {
                System.out.println("vvvvv=bbbbbb");
                if(navigateNewScreen) {
                    if (TbkConstants.RegistrationProcess) {
                        invokeLiveReg();
                    } else {
                        invokeLocalReg();
                    }
                }

            }
        } else {
            System.out.println("vvvvv=ccccc");
            if(navigateNewScreen) {
                if (TbkConstants.RegistrationProcess) {
                    invokeLiveReg();
                } else {
                    invokeLocalReg();
                }
            }

        }


    }


    /**
     * Navigation here does not read grantResults, so a denial moves on in the same way as a grant,
     * as long as navigateNewScreen is true when the result arrives.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_NOTIFICATION_PERMISSION) {
            System.out.println("vvvvv=dddddd");
            if(navigateNewScreen) {
                if (TbkConstants.RegistrationProcess) {
                    invokeLiveReg();
                } else {
                    invokeLocalReg();
                }
            }
        }
    }


    /**
     * Registration-aware navigation. Logged-out users go straight to RegistrationActivity.
     * Logged-in users get, 100 ms later, the interstitial chosen by splashCount: it is shown at
     * once if it is ready and the activity is visible, and otherwise a wait dialog retries. The
     * ad's close or failure callbacks then call invokeDashBoard.
     */
    void invokeLiveReg() {
        if (!isLiveRegCalled) {
            isLiveRegCalled = true;
            try {
                if (session != null && !session.isLoggedIn()) {
                    safedk_TaskBucksSplash_startActivity_874061ffb5ee42f9f556085a55ae6dde(this, new Intent(this, RegistrationActivity.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                } else {
                    if (handler == null) {
                        handler = new Handler();
                    }
                    handler.postDelayed(() -> {
                        if (splashCount == 1) {
                            if (applovinInterstitialAd != null) {
                                // isVisble is true between onResume and onStop, so an ad is not
                                // shown over a stopped activity.
                                if (applovinInterstitialAd.isReady() && isVisble) {
                                    // showDialog puts a loader up for 200 ms while the ad opens on
                                    // top of it.
                                    showDialog();
                                    applovinInterstitialAd.showAd(GalraNexSplash.this);
                                } else {
                                    // Not ready yet: showDialogAppLovin retries at 1 s and falls
                                    // back to the dashboard at 3 s.
                                    showDialogAppLovin();
                                }
                            }
                        } else {
                            if(mMtgInterstitalVideoHandler!=null){
                                if(mMtgInterstitalVideoHandler.isReady() && isVisble){
                                    showDialog();
                                    mMtgInterstitalVideoHandler.show();
                                }else {
                                    // Not ready yet: showDialogMintegral retries at 1 s and 3 s
                                    // and falls back to the dashboard at 3 s if the video never
                                    // loaded.
                                    showDialogMintegral();
                                }
                            }
                        }


                    }, 100);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared so that delayed ad-show steps skip while the activity is stopped.
        isVisble = false;
    }

    @Override
    protected void onResume() {
        isVisble = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        // The loader is dismissed on pause so it does not outlive the visible activity.
        dismissDialog();
        super.onPause();
    }
    /**
     * Created by applovinInterStitialAd when splashCount is 1 and destroyed in onDestroy.
     */
    private MaxInterstitialAd applovinInterstitialAd = null;

    /**
     * Loads one MAX interstitial. Display sets isShowing, and both hiding and display failure call
     * invokeDashBoard, so the user leaves the splash when the ad ends. A load failure does nothing
     * here; the 3 s check in showDialogAppLovin covers that case.
     */
    private void applovinInterStitialAd() {
        try{
            applovinInterstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", this );
            applovinInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    isShowing = true;

                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    invokeDashBoard();
                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                }

                @Override
                public void onAdDisplayFailed(MaxAd ade, MaxError error) {
                    invokeDashBoard();
                }
            });
            applovinInterstitialAd.loadAd();
        }catch (Throwable ignored){

    }
    }
    /**
     * Loads one Mintegral interstitial video. A successful video load sets isShowing; close and
     * show failure call invokeDashBoard.
     */
    private void mintegralInterstitialAd(){
        try{
            mMtgInterstitalVideoHandler = new MBInterstitialVideoHandler(this, "YOUR_MINTEGRAL_PLACEMENT_ID", "YOUR_MINTEGRAL_UNIT_ID");
            mMtgInterstitalVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds mBridgeIds) {
                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                    // Here isShowing means the video has loaded, not that it is on screen;
                    // showDialogMintegral uses this to decide whether to try show() again at 3 s.
                    isShowing = true;

                }

                @Override
                public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
                    // A failed load navigates only while invokeLiveReg waits on this ad. Before
                    // that the splash goes on through consent and checkNotificationPermission, and
                    // the 3 s check in showDialogMintegral opens the dashboard for an ad that
                    // never loaded.
                    if (isLiveRegCalled && !isFinishing())
                        invokeDashBoard();
                }

                @Override
                public void onAdShow(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                    invokeDashBoard();
                }

                @Override
                public void onShowFail(MBridgeIds mBridgeIds, String s) {
                    invokeDashBoard();
                }

                @Override
                public void onVideoAdClicked(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onVideoComplete(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onEndcardShow(MBridgeIds mBridgeIds) {

                }
                @Override
                public void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

                }

            });
            mMtgInterstitalVideoHandler.load();
        }catch (Throwable ignored){

        }

    }

    /**
     * Dismisses and forgets the loader; it does nothing when none is open.
     */
    private void dismissDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable ignored) {
        }
    }
    /**
     * Wait dialog for AppLovin. Any old loader is replaced; at 1 s the ad is shown if it is ready
     * and the activity is visible; at 3 s the loader closes and, if no ad has been displayed,
     * invokeDashBoard runs. Example: an ad that becomes ready at 2 s is not shown at 1 s,
     * isShowing is still false at 3 s, and the user goes to the dashboard.
     */
    private void showDialogAppLovin() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = Utils.getDialog(this, R.layout.loading_dialog_with_loader);
            // The dialog is not shown once the activity is finishing.
            if (loadingDialog != null && !isFinishing()) {
                loadingDialog.show();
            }
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                if (applovinInterstitialAd != null && applovinInterstitialAd.isReady() && isVisble) {
                    applovinInterstitialAd.showAd(GalraNexSplash.this);
                }
            }, 1000);

            handler.postDelayed(() -> {
                dismissDialog();
                // Once the ad has displayed, the dashboard is opened by the ad's hidden callback
                // instead of here.
                if (!isShowing) {
                    invokeDashBoard();
                }
            }, 3000);
        } catch (Throwable ignored) {

        }

    }

    /**
     * Wait dialog for Mintegral. At 1 s it shows the video if it is ready and visible, and clears
     * isAdNotReady. At 3 s it closes the loader and then either opens the dashboard when no video
     * has loaded, or calls show() once more when the video loaded but was not shown at 1 s.
     * Example: a video that loads at 1.5 s is skipped at 1 s, and at 3 s isShowing and
     * isAdNotReady are both true, so it is shown then.
     */
    private void showDialogMintegral() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = Utils.getDialog(this, R.layout.loading_dialog_with_loader);
            if (loadingDialog != null && !isFinishing()) {
                loadingDialog.show();
            }
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                if (mMtgInterstitalVideoHandler != null && mMtgInterstitalVideoHandler.isReady() && isVisble) {
                    mMtgInterstitalVideoHandler.show();
                    isAdNotReady=false;
                }
            }, 1000);

            handler.postDelayed(() -> {
                dismissDialog();
                if (!isShowing) {
                    invokeDashBoard();

                } else {
                    if(isAdNotReady){
                        if (mMtgInterstitalVideoHandler != null && mMtgInterstitalVideoHandler.isReady() && isVisble) {
                            mMtgInterstitalVideoHandler.show();
                        }
                    }

                }

            }, 3000);
        } catch (Throwable ignored) {

        }

    }

    /**
     * Short loader: it replaces any open loader and dismisses itself after 200 ms.
     */
    private void showDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = Utils.getDialog(this, R.layout.loading_dialog_with_loader);
            if (loadingDialog != null && !isFinishing()) {
                loadingDialog.show();
            }
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> dismissDialog(), 200);
        } catch (Throwable ignored) {

        }


    }


    /**
     * Final navigation after an ad. Logged-out users go to RegistrationActivity with no extra
     * flags. Logged-in users get the same tabName-to-tabscreen mapping as invokeLocalReg and
     * TabMainTaskDetailsActivity in a cleared task. "feedback" sits earlier in this chain, which
     * does not change the outcome because the names are distinct. Both branches finish the splash,
     * but this method does not clear the static fragment references.
     */
    void invokeDashBoard() {
        try {

            if (session != null && !session.isLoggedIn()) {
                safedk_TaskBucksSplash_startActivity_874061ffb5ee42f9f556085a55ae6dde(this, new Intent(this, RegistrationActivity.class));

            } else {
                TbkConstants.CampID = "";
                String tabName = getIntent().getStringExtra("tabName");
                Intent intent = new Intent(this, TabMainTaskDetailsActivity.class);
                if ("referrer".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "referrer");
                    intent.putExtra("isNotification", true);
                } else if ("contest".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "contest");
                } else if ("Qureka".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "Qureka");
                } else if ("feedback".equalsIgnoreCase(tabName)) {
                    if (getIntent().hasExtra("campid") && !TextUtils.isEmpty(getIntent().getStringExtra("campid"))) {
                        TbkConstants.camp_ID = getIntent().getStringExtra("campid");
                    } else {
                        intent.putExtra("tabscreen", "feedback");
                    }
                } else if ("profile".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "profile");
                } else if ("games".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "games");
                } else if ("qureka_quiz".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "qureka_quiz");
                } else if ("TreasureBoxDetails".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "TreasureBoxDetails");
                } else if ("qurekaBrowser".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "qurekaBrowser");
                } else if ("EarnCoins".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "EarnCoins");
                } else if ("Horoscope".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "Horoscope");
                } else if ("brainygamez".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "brainygamez");
                } else if ("hot_offers".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "hot_offers");
                } else if ("survey_card".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "survey_card");
                } else if ("TopGames".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "TopGames");
                } else if ("TbkPro".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "TbkPro");
                } else if ("predguru".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "predguru");
                } else if ("qurekalitenew".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "qurekalitenew");
                } else if ("mgl".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "mgl");
                } else if ("viralshots".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "viralshots");
                } else if ("setting".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "setting");
                } else if ("directJaldevel".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "directJaldevel");
                } else if ("directQuiz".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "directQuiz");
                } else if ("coins_video_task".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "coins_video_task");
                } else if ("directBitlabs".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "directBitlabs");
                } else if ("directPollfish".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "directPollfish");
                } else if ("directTheoremreach".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "directTheoremreach");
                } else if ("directRapidoreach".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "directRapidoreach");
                } else if ("directCpx".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "directCpx");
                } else if ("directWanna".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "directWanna");
                } else if ("browser".equalsIgnoreCase(tabName)) {
                    intent.putExtra("tabscreen", "browser");
                    if (getIntent().hasExtra("browserUrl")) {
                        intent.putExtra("browserUrl", getIntent().getStringExtra("browserUrl"));
                    }
                } else if (getIntent().hasExtra("campid")) {
                    TbkConstants.CampID = getIntent().getStringExtra("campid");
                } else if (getIntent().hasExtra("ProfileScreen")) {
                    TbkConstants.ProfileScreen = getIntent().getStringExtra("ProfileScreen");
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                safedk_TaskBucksSplash_startActivity_874061ffb5ee42f9f556085a55ae6dde(this, intent);

            }
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        } catch (Throwable ignored) {

        }
    }


    /**
     * Wires the consent panel. Touching the panel lets it intercept touches again, and touching
     * the inner details view asks its parent not to, so the details text scrolls on its own. "Not
     * now" shows the go-back panel; "go back" and the back key return to the consent panel; Get
     * Started hides the panel, stores showGetStarted, and starts the SDKs and launch tracking.
     */
    private void findViewsById() {
        try {
            llMain_One = findViewById(R.id.llMain_One);
            splash_animation = llMain_One.findViewById(R.id.splash_animation);
            user_permission = llMain_One.findViewById(R.id.user_permission);
            getStarted = llMain_One.findViewById(R.id.getStarted);
            Button btn_goback = llMain_One.findViewById(R.id.btn_goback);
            ll_goback = llMain_One.findViewById(R.id.ll_goback);
            TextView tv_not_now = llMain_One.findViewById(R.id.tv_not_now);
            childSv = llMain_One.findViewById(R.id.tv_details);
            user_permission.setOnTouchListener((v, event) -> {
                childSv.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            });

            childSv.setOnTouchListener((view, event) -> {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });

            btn_goback.setOnClickListener(view -> {
                ll_goback.setVisibility(View.GONE);
                user_permission.setVisibility(View.VISIBLE);
                // Navigation is blocked again while the consent panel is back on screen.
                navigateNewScreen=false;
                isback = false;


            });

            tv_not_now.setOnClickListener(view -> {
                ll_goback.setVisibility(View.VISIBLE);
                user_permission.setVisibility(View.GONE);
                // navigateNewScreen is true while the go-back panel is up, so a notification
                // permission result that arrives now still leaves the splash.
                navigateNewScreen=true;
                isback = true;


            });

            getStarted.setOnClickListener(v -> {
                splash_animation.setVisibility(View.VISIBLE);
                user_permission.setVisibility(View.GONE);
                navigateNewScreen=true;
                // loading_spinnernew is assigned in callSplashAnimationPrivacy, which has already
                // run by the time this panel can appear.
                loading_spinnernew.setVisibility(View.VISIBLE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("showGetStarted", true);
                editor.apply();
                initSDKS();
                callLaunchTrack();


            });

            TextView txt_privacy = llMain_One.findViewById(R.id.tv_privacy);

            // Link handling is skipped on Samsung devices running Android 7.0 or 7.1 (N, N_MR1).
            // The span onClick methods return early on the same devices, so the links are inert
            // there.
            if (!Build.MANUFACTURER.equalsIgnoreCase("samsung") || (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT != Build.VERSION_CODES.N)) {
                if (LinkMovementMethod.getInstance() != null)
                    txt_privacy.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // BufferType.SPANNABLE is what allows getText to be cast to Spannable below.
            txt_privacy.setText("By Continuing you agree to our Terms & Conditions and Privacy Policy", TextView.BufferType.SPANNABLE);
            Spannable mySpannable = (Spannable) txt_privacy.getText();

            ClickableSpan privacySpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    if (Build.MANUFACTURER.equalsIgnoreCase("samsung") && (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.N)) {
                        return;
                    }
                    // The in-app browser reads its title and URL from these shared statics, so
                    // they are set before it is started.
                    TbkConstants.BrowserTitle = "Privacy Policy";
                    TbkConstants.TermsUrls = TbkConstants.Baseurl + "/privacy.action";
                    TbkConstants.isCheckWinner = false;
                    safedk_TaskBucksSplash_startActivity_874061ffb5ee42f9f556085a55ae6dde(GalraNexSplash.this, new Intent(widget.getContext(), TermsInAppBrowsing.class));

                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.orange_dark));

                }
            };
            ClickableSpan termsSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (Build.MANUFACTURER.equalsIgnoreCase("samsung") && (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.N)) {
                        return;
                    }
                    TbkConstants.BrowserTitle = "Terms & Conditions";
                    TbkConstants.TermsUrls = TbkConstants.Baseurl + "/terms.action";
                    TbkConstants.isCheckWinner = false;
                    safedk_TaskBucksSplash_startActivity_874061ffb5ee42f9f556085a55ae6dde(GalraNexSplash.this, new Intent(widget.getContext(), TermsInAppBrowsing.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.orange_dark));
                }
            };
            // The span offsets are tied to this exact sentence: "Terms & Conditions" occupies
            // indices 31 to 48 and "Privacy Policy" 54 to 67, and the ends 49 and 68 are
            // exclusive. Any change to the text means recomputing both ranges.
            mySpannable.setSpan(privacySpan, 54, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mySpannable.setSpan(termsSpan, 31, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Throwable ignored) {

        }


    }

    /**
     * Resets the popup campaign statics, the ad network IDs, the cached app lists and AppData, and
     * marks the next screens as coming from the splash. Each value is a shared static, so the
     * reset is seen by screens opened afterwards.
     */
    private void ClearFree3GData() {
        try {
            TbkConstants.Free3GPopUpIcon = "";
            TbkConstants.Free3GPopUpTitle = "";
            TbkConstants.Free3GPopUpAmount = "";
            TbkConstants.Free3GPopUpData = "";
            TbkConstants.Free3GPopUpCampId = "";
            TbkConstants.Free3GPopUpappPkg = "";
            TbkConstants.Free3GPopUpappCid = "";
            TbkConstants.isCheckWinner = false;
            TbkConstants.AD_NETWORK = "";
            TbkConstants.MobvistaId = "";
            AppsCashFragment.itemList = null;
            AppsCashFragment.itemListInProgressApps = null;
            TbkConstants.AppData = "";
            TbkConstants.showWalletAnimation = true;
            TbkConstants.isFromSplash = true;
            TbkConstants.isFromSplashForNewUserReward = true;
        } catch (Throwable ignored) {

        }

    }

    /**
     * Carries every delayed splash step. It is nulled in onDestroy after its callbacks are
     * removed, so the methods that post to it create a new one when it is null.
     */
    private Handler handler;
    /**
     * RunSplash and ShowSplash hold the 10 s fallback timer and its task; onDestroy cancels both.
     */
    private Timer RunSplash;
    private TimerTask ShowSplash;
    /**
     * 1 selects AppLovin and any other value selects Mintegral, both here and in invokeLiveReg;
     * the value is set in onCreate.
     */
    private int splashCount = 1;
    /**
     * isVisble is false until the first onResume.
     */
    private boolean isVisble;

    /**
     * Tear-down steps sit in separate try blocks, so a failure in one does not skip the later
     * ones. Removing the handler callbacks drops any pending ad show, wait-dialog check or
     * permission step.
     */
    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(onComplete);
            if (ShowSplash != null) {
                ShowSplash.cancel();
                ShowSplash = null;
            }
        } catch (Throwable ignored) {
        }
        try {
            if (RunSplash != null) {
                RunSplash.cancel();
                RunSplash = null;
            }
        } catch (Throwable ignored) {
        }
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable ignored) {
        }
        try{
            if(applovinInterstitialAd !=null){
                applovinInterstitialAd.destroy();
                applovinInterstitialAd =null;
            }
            if(mMtgInterstitalVideoHandler !=null){
                mMtgInterstitalVideoHandler.clearVideoCache();
                mMtgInterstitalVideoHandler =null;
            }
        }catch (Throwable ignored){
        }
        super.onDestroy();
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Only the OK response reads the referrer; any other code leaves nothing saved.
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                // Connection established.
                try {
                    if (mReferrerClient != null) {
                        getReferralUser(mReferrerClient.getInstallReferrer());
                        mReferrerClient.endConnection();
                    }
                } catch (Throwable ignored) {
                }
                break;
            default:
                break;
        }


    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    /**
     * Parses the referrer string split on "~". With at least two parts, the first is URL-decoded
     * and saved as Singleton_AppSource and the second as Singleton_AppToken: "a~b~c" saves a and b
     * and ignores c, while "a" alone saves neither. The timestamps and install details are saved
     * as strings in either case.
     */
    private void getReferralUser(ReferrerDetails referrerDetails) {

        if (referrerDetails != null) {
            try {
                String[] referrerUrl = referrerDetails.getInstallReferrer().split("~");

                if (referrerUrl.length > 1) {
                    GalraNex.getInstance().saveInPrefs("Singleton_AppSource", URLDecoder.decode(referrerUrl[0],"UTF-8"));
                    // Newline, carriage return, backspace, form feed and tab are first replaced by
                    // their percent escapes; URLDecoder.decode then turns them back into the same
                    // characters.
                    GalraNex.getInstance().saveInPrefs("Singleton_AppToken", URLDecoder.decode(referrerUrl[1]
                            .replaceAll("\n", "%0A")
                            .replaceAll("\r", "%0d")
                            .replaceAll("\b", "%08")
                            .replaceAll("\f", "%0C")
                            .replaceAll("\t", "%09"),"UTF-8"));
                }


                GalraNex.getInstance().saveInPrefs("referrerClickTime", String.valueOf(referrerDetails.getReferrerClickTimestampSeconds()));
                GalraNex.getInstance().saveInPrefs("appInstallTime", String.valueOf(referrerDetails.getInstallBeginTimestampSeconds()));
                GalraNex.getInstance().saveInPrefs("instantExperienceLaunched", String.valueOf(referrerDetails.getGooglePlayInstantParam()));
                GalraNex.getInstance().saveInPrefs("install_version", referrerDetails.getInstallVersion());
                GalraNex.getInstance().saveInPrefs("install_begin_timestamp_server_seconds", String.valueOf(referrerDetails.getInstallBeginTimestampServerSeconds()));
                GalraNex.getInstance().saveInPrefs("install_begin_timestamp_server_seconds", String.valueOf(referrerDetails.getReferrerClickTimestampServerSeconds()));
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Back key: from the go-back panel it returns to the consent panel with navigation blocked;
     * anywhere else it finishes the splash. Registered with this activity as owner, so it is
     * removed when the activity is destroyed.
     */
    private void onBack() {

        OnBackPressedCallback onBack = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    if (isback) {
                        ll_goback.setVisibility(View.GONE);
                        user_permission.setVisibility(View.VISIBLE);
                        navigateNewScreen=false;
                        isback = false;

                    } else {
                        finish();
                    }
                } catch (Throwable ignored) {
                }
            }
        };
        this.getOnBackPressedDispatcher().addCallback(this, onBack);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale is applied to the base context before super, so resources resolve in the
        // locale LocaleManager returns.
        Context context = LocaleManager.setLocale(base);
        super.attachBaseContext(context);
    }

    /**
     * Static wrapper around startActivity that logs the call through Logger and ignores a null
     * intent. The splash's navigation and policy links start their activities through it.
     */
    public static void safedk_TaskBucksSplash_startActivity_874061ffb5ee42f9f556085a55ae6dde(GalraNexSplash activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/activities/GalraNexSplash;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);

    }
}
