/*
 * Hosts the app's main screen: a navigation drawer, a toolbar showing the wallet balance and a
 * share band, and a fragment container whose content displayView picks from an integer screen id.
 * onCreate reads preferences and the launching intent to choose the first screen, then queues
 * delayed startup work (WorkManager jobs, survey SDK setup, token upload, notification count) on
 * one shared Handler. Survey offer walls from several SDKs report back through listener callbacks,
 * which show a waiting card and, a few seconds later, call callRewardApi with a click id fetched
 * or generated when the wall opened. EventBus events from fragments and notifications re-enter the
 * same displayView routing, and backContent unwinds it on back presses.
 */
package com.galranex.galranex.activities;

import ai.bitlabs.sdk.BitLabs;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.appbar.AppBarLayout;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.NavDrawerListAdapter;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.CheckAppUpdateCard;
import com.galranex.galranex.pojos.GoNewHome;
import com.galranex.galranex.pojos.GoWallet;
import com.galranex.galranex.pojos.HomeSurveyUpdate;
import com.galranex.galranex.pojos.NavDrawerItem;
import com.galranex.galranex.pojos.OfflinePojo;
import com.galranex.galranex.pojos.OpenContest;
import com.galranex.galranex.pojos.SurveyScrollBanner;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.SessionManager;
import com.dalvatia.data.api.ApiService;
import com.dalvatia.data.api.HttpInterceptor;
import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.presentation.ui.app_update.AppUpdateSheetFragment;
import com.dalvatia.presentation.ui.survey_cases.SurveyCasesSheetFragment;
import com.galranex.galranex.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import theoremreach.com.theoremreach.TheoremReachRewardListener;
import theoremreach.com.theoremreach.TheoremReachSurveyAvailableListener;
import theoremreach.com.theoremreach.TheoremReachSurveyListener;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.net.GetAppDownLoadData;
import com.galranex.galranex.new_user_module.NewUserTaskActivity;
import com.galranex.galranex.pojos.HoroscopeScreen;
import com.galranex.galranex.pojos.OpenSurveySheet;
import com.galranex.galranex.pojos.OpenVideoTask;
import com.galranex.galranex.quizz.QuizzActivity;
import com.galranex.galranex.service.DeviceValidation;
import com.galranex.galranex.service.TrackFraudApps;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.ThreadManager;
import java.util.Calendar;
import java.util.Objects;
import org.json.JSONObject;
import android.view.Window;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import com.makeopinion.cpxresearchlib.CPXResearchListener;
import com.makeopinion.cpxresearchlib.models.TransactionItem;
import com.pollfish.Pollfish;
import com.pollfish.builder.Params;
import com.pollfish.builder.Position;
import com.rapidoreach.rapidoreachsdk.RapidoReach;
import com.galranex.galranex.utils.Keys;
import com.ixtarel.sdk.IxtarelSdk;
import theoremreach.com.theoremreach.TheoremReach;
import androidx.core.view.GravityCompat;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pollfish.callback.SurveyInfo;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.fragments.BottomSheetFrag;
import com.galranex.galranex.pojos.TabNavigation;
import com.galranex.galranex.utils.TrackingAPI;
import com.dalvatia.presentation.ui.survey_amt_add.SurveyEarnSheetFragment;
import static android.Manifest.permission.READ_PHONE_STATE;
import static com.galranex.galranex.net.TbkConstants.MyBucksAmt;
import static com.galranex.galranex.net.TbkConstants.SHORT_CODE;
import static com.galranex.galranex.net.TbkConstants.trackOfflineGalraNexLanuchs;
import static com.galranex.galranex.utils.Utils.CheckNetwork;
import static com.galranex.galranex.utils.Utils.CheckNetworkSpeed;
import static com.galranex.galranex.utils.Utils.is2G;
import static com.galranex.galranex.utils.Utils.toast;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.LayoutInflater;
import androidx.core.app.ActivityCompat;
import androidx.work.Data;
import com.galranex.galranex.service.TrackAppInstallAndOpen;
import com.galranex.galranex.service.TrackingService;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONArray;
import android.view.Gravity;
import android.view.MenuItem;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.bumptech.glide.Glide;
import com.galranex.galranex.fragments.ContestFragment;
import com.galranex.galranex.fragments.MyBucksFragment;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.fragments.TopGamesFragment;
import com.galranex.galranex.net.DownloadFileFromURL;
import com.galranex.galranex.pojos.HomeInnerTabChange;
import com.galranex.galranex.utils.Dialogs;
import static com.galranex.galranex.utils.Utils.isAppInstalled;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.inputmethod.InputMethodManager;
import android.widget.HeaderViewListAdapter;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatEditText;
import com.galranex.galranex.fragments.AppsCashFragment;
import android.view.WindowManager.LayoutParams;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.galranex.galranex.fragments.BonusFragment;
import com.galranex.galranex.utils.Logger;
import android.os.PersistableBundle;
import com.galranex.galranex.new_user_module.NewUserNotificationVisivlityCardActivity;
import com.galranex.galranex.pojos.AllTasksRowItem;

/**
 * Activity that implements the rating bar, task progress, Pollfish and TheoremReach listener
 * interfaces itself, so dialogs and SDKs call straight back into it. Most fields are view
 * references and flags shared between onCreate, the EventBus handlers and the runnables posted on
 * the shared Handler, so a change to one field's meaning usually touches several of these entry
 * points.
 */
@AndroidEntryPoint
public class TabMainTaskDetailsActivity extends Hilt_TabMainTaskDetailsActivity implements

        RatingBar.OnRatingBarChangeListener, TaskListener, PollfishSurveyCompletedListener,
        PollfishOpenedListener, PollfishClosedListener, PollfishSurveyReceivedListener, PollfishSurveyNotAvailableListener, PollfishUserNotEligibleListener, PollfishUserRejectedSurveyListener,
        TheoremReachRewardListener, TheoremReachSurveyListener, TheoremReachSurveyAvailableListener {
    /**
     * Drawer icons paired by index with R.array.nav_drawer_items in initViews; it needs at least
     * as many entries as that array has titles.
     */
    private final int[] imageResources = {R.drawable.install_apps, R.drawable.iv_wallet,
            R.drawable.contest_menu, R.drawable.invitennearn_menu, R.drawable.my_profile_menu,
            R.drawable.feedback_menu, R.drawable.faq_menus, R.drawable.iv_icon_qq,
            R.drawable.iv_icon_pp, R.drawable.notification_bell, R.drawable.terms_privacy,
            R.drawable.terms_privacy};
    public RippleView rupees_lay_ripple;
    public LinearLayout whatsapp_band_layout;
    public TextView whats_app_text;
    /**
     * Update descriptor read by the CheckAppUpdateCard handler; while it is null or empty that
     * handler does nothing.
     */
    public String appUpdateData;
    public LinearLayout roots_view;
    /**
     * Main preference store, set in onCreate; the update handler re-reads it if it is still null
     * when an event arrives.
     */
    public SharedPreferences spp;
    public List<SurveyScrollBanner> bannersList;
    public ArrayList<Integer> integers = new ArrayList<>();
    public LinearLayout ivQurekaImg;
    public LinearLayout lvRefresh;
    /**
     * Passed into ContestFragment when displayView case 1 builds it; the OpenContest handler sets
     * it to true just before that call.
     */
    public boolean fromTasks = false;
    /**
     * Same object as this, assigned in onCreate and used by the delayed WorkManager runnables.
     */
    public TabMainTaskDetailsActivity context;
    public AppBarLayout appbar;
    /**
     * Click id for the TheoremReach session, filled by getTRTimeStamp and sent by onReward; 0
     * means no id arrived yet or the request failed.
     */
    public long thTimeStamp = 0;
    /**
     * Collects screen-content bodies from screenContent; this class only appends to it, so
     * repeated calls add further entries.
     */
    public List<ScreenContentResponse.Body> bodyList = new ArrayList<>();
    /**
     * Click ids for the CPX, Ixtarel and RapidoReach sessions, each reset to 0 and refilled by its
     * own fetch method.
     */
    public long cpxTimeStamp = 0;
    public long ixtarelTimeStamp = 0;
    public long rapidoTimeStamp = 0;
    /**
     * Set after the Ixtarel wall opens; onResume clears it and sends the reward request once.
     */
    public boolean isIxtarelOpened = false;
    public int watchVideoPos = -1;
    public TextView tv_income;
    public TextView refCode;
    public Dialog dialog_sharess;
    public TextView rupee_text;
    public Dialog dialog_new_ratingpopup_first;
    public Boolean isAmountcame = false;
    private FrameLayout nativeAdContainer;
    /**
     * Back-press flag: displayView resets it to true, and backContent reads it for the
     * press-twice-to-exit rule.
     */
    private boolean back = true;
    public DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    /**
     * Last fragment built by displayView or setBonusFromNotification; updateAmount inspects it to
     * refresh the apps tab.
     */
    private Fragment fragment;
    /**
     * Toggle built in onCreate without a toolbar; setActionBar turns its indicator off and
     * attaches a toolbar-based toggle instead.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    private String[] navMenuTitles;
    private ArrayList<NavDrawerItem> navDrawerItems;
    private Intent intent;
    private NavDrawerListAdapter adapter;
    private ImageView ivReloadAll;
    private LinearLayout mDrawerLinearLayout;
    /**
     * Click id given to Pollfish at init and sent back to the server by callRewardApi;
     * initPollfish regenerates it on each call.
     */
    private String pollFishClickID = "";
    /**
     * Millisecond-time string made in initBitLabs and sent as the BitLabs CLICK_ID tag and later
     * as the reward click id.
     */
    private String bitLabClickID = "";
    /**
     * Set by onPollfishSurveyCompleted and consumed by onPollfishClosed, which resets it after the
     * reward request.
     */
    private boolean pollfishSurveyCompleted = false;
    private BitLabs bitLabs;
    /**
     * Most recent survey card; closeSurveyCasesCard can only dismiss this instance.
     */
    private SurveyCasesSheetFragment _fragment;
    private SessionManager sessionManager;
    /**
     * Stars read from the new-registration rating bar on tap; shown read-only in the low-rating
     * feedback dialog.
     */
    private int rating;
    private Dialog dialog_redirecting;
    /**
     * Progress dialog created once by showProgressDialog and reused for every later TaskListener
     * start.
     */
    private ProgressDialog dialog;
    /**
     * Rx subscriptions container disposed in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Screen id last chosen; backContent treats 108 as the home screen and any other value as a
     * screen to return home from.
     */
    private int position;
    /**
     * Shared main-thread Handler, created lazily by initHandler; onDestroy drops its queue and
     * sets it to null.
     */
    private Handler handler;
    /**
     * Icons for R.array.demo_nav_drawer_items, used instead of imageResources when isByPassEnabled
     * is true.
     */
    private final int[] demoImageResources = {R.drawable.iv_wallet,
            R.drawable.invitennearn_menu, R.drawable.my_profile_menu,
            R.drawable.feedback_menu, R.drawable.faq_menus, R.drawable.iv_icon_qq, R.drawable.iv_icon_pp, R.drawable.terms_privacy, R.drawable.terms_privacy};
    /**
     * Offline launch rows read in CallOtherOperations before they are uploaded and deleted.
     */
    private ArrayList<OfflinePojo> getAllData;
    public Toolbar toolbar;
    private Dialog dialog_feedback1;
    /**
     * Copy of the "isByPassEnabled" preference; it selects the demo drawer and its position
     * mapping and suppresses the update sheet.
     */
    private boolean isByPassEnabled = false;
    /**
     * Registered in onCreate for CHECK_INTERNET_SPEED and NO_PERMISSION_INTENT, but only the speed
     * action is acted on: a "seconds" extra above 6, for example 7, shows a slow-connection toast,
     * while a missing extra reads as 0 and shows nothing.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        public void onReceive(Context ctxt, Intent intent) {
            if (intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(TbkConstants.CHECK_INTERNET_SPEED)) {
                try {
                    if (intent.getLongExtra("seconds", 0) > 6) {
                        Toast.makeText(GalraNex.getInstance(), "Internet connection seems slow, please wait.", Toast.LENGTH_LONG).show();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    };

    /**
     * Fetches screen content id 40 through Retrofit on the io scheduler and handles the reply on
     * the main thread. Only a status-200 reply with a non-empty body list changes anything; other
     * replies, parse problems and stream errors leave bodyList as it was.
     */
    public void screenContent() {
        try {
            Single<ScreenContentResponse> singleSs = apiService().getScreenContent(40);
            getCompositeDisposable().add(singleSs
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(screenContentResponse -> {

                                try {
                                    if (screenContentResponse != null && screenContentResponse.status == 200 && screenContentResponse.getBody() != null && !screenContentResponse.getBody().isEmpty()) {
                                        // HTML tags are stripped in place before the bodies are
                                        // copied, so anything reading bodyList sees plain text.
                                        for (int i = 0; i < screenContentResponse.getBody().size(); i++)
                                            screenContentResponse.getBody().get(i).setScreenText(com.dalvatia.utils.Utils.removeHtmlTags(screenContentResponse.getBody().get(i).getScreenText()));
                                        bodyList.addAll(screenContentResponse.getBody());
                                        // Posted only after bodies were added, telling subscribers
                                        // to re-read bodyList.
                                        EventBus.getDefault().post(new HomeSurveyUpdate());
                                    }
                                } catch (Throwable ignored) {
                                }
                            },
                            Throwable::printStackTrace
                    )
            );
        } catch (Throwable ignored) {
        }

    }

    /**
     * Assigns a new CompositeDisposable to mCompositeDisposable on each call and returns it;
     * onDestroy disposes whichever instance was assigned last.
     */
    public CompositeDisposable getCompositeDisposable() {
        mCompositeDisposable = new CompositeDisposable();
        return mCompositeDisposable;
    }

    /**
     * Builds a Retrofit client on each call with Gson conversion, the RxJava2 call adapter and the
     * OkHttp client below, so ApiService methods can return RxJava types such as Single.
     */
    private ApiService apiService() {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://tbproapis.galranex.com")
                .client(getHttpClient())
                .build()
                .create(ApiService.class);
    }

    /**
     * Local ad images indexed by showDefaltAd() - 1; the order matches the adNo branches 1 to 5 in
     * showLocalAds.
     */
    private final int[] inAppAd = {R.drawable.pro_s_q_11, R.drawable.pro_s_pp_11, R.drawable.pro_s_brainy_one, R.drawable.pro_s_mgl, R.drawable.pro_s_brainy_two};
    /**
     * Timeouts in seconds, used by getHttpClient.
     */
    private static final int CONNECT_TIMEOUT = 50;
    private static final int READ_TIMEOUT = 70;

    /**
     * OkHttp client with a 50 s connect timeout, a 70 s read timeout and HttpInterceptor added to
     * the chain.
     */
    private static OkHttpClient getHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        okHttpClientBuilder.addInterceptor(new HttpInterceptor());
        return okHttpClientBuilder.build();
    }


    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Native ad currently displayed; it is destroyed when a newer ad loads into the same
     * container.
     */
    private MaxAd nativeAd;
    private Dialog dialog_feedback;

    private Dialog dialogNewRegfeedback;
    private Dialog dialog_newRegFB_redirecting;

    private Dialog dialogNewRegRating;
    private Dialog dialogProgress;

    /**
     * Contest entry point from the task screens: the flag must be set before displayView(1),
     * because that call passes fromTasks into the new ContestFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenContest event) {
        try {
            fromTasks = true;
            displayView(1);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Goes to the home tab (screen 0) and, after navigateEarnTabs' 300 ms delay, asks the tab
     * fragment to switch to inner tab 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoNewHome event) {
        try {
            displayView(0);
            navigateEarnTabs(2);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Shows the update sheet when appUpdateData flags an update whose version is newer than the
     * installed one, unless bypass mode is on. Example: "1$$Fixes$$link$$2.5" with installed
     * version 2.4 gives 2.5 > 2.4, so the sheet opens with subText "Fixes" and apkUrl "link".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CheckAppUpdateCard event) {
        try {
            if (!TextUtils.isEmpty(appUpdateData)) {
                // Fields separated by "$$": [0] update flag, [1] sub text, [2] apk url, [3] latest version
                String[] appUpdateDetails = appUpdateData.split("\\$\\$");
                // Falls back to reading preferences when onCreate did not leave spp set.
                if (spp == null)
                    spp = com.galranex.galranex.utils.Utils.getPrefs(GalraNex.getInstance());
                isByPassEnabled = spp.getBoolean("isByPassEnabled", false);
                // Fewer than four fields or a non-numeric version throws inside the try, so no
                // sheet is shown and nothing is reported.
                if (!isByPassEnabled && appUpdateDetails[0].equalsIgnoreCase("1") && Float.parseFloat(appUpdateDetails[3]) > Float.parseFloat(com.galranex.galranex.utils.Utils.getAppVersionName())) {
                    AppUpdateSheetFragment sheet = new AppUpdateSheetFragment();
                    if (!sheet.isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("subText", appUpdateDetails[1]);
                        bundle.putString("apkUrl", appUpdateDetails[2]);
                        sheet.setArguments(bundle);
                        sheet.show(getSupportFragmentManager(), sheet.getTag());
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Opens the wallet screen (300) 500 ms later on the shared handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoWallet event) {
        try {
            initHandler();
            handler.postDelayed(() -> displayView(300), 500);

        } catch (Throwable ignored) {
        }
    }

    /**
     * Analytics start reporting is deferred by 4 s on the shared handler; because onDestroy
     * removes all pending callbacks, a report still waiting at destruction is dropped.
     */
    @Override
    protected void onStart() {
        initHandler();
        handler.postDelayed(() -> {
            try {
                GoogleAnalytics.getInstance(GalraNex.getInstance()).reportActivityStart(this);
            } catch (Throwable ignored) {
            }
        }, 4000);
        super.onStart();
    }

    /**
     * Mirrors onStart with the same 4 s delay for the stop report.
     */
    @Override
    protected void onStop() {
        initHandler();
        handler.postDelayed(() -> {
            try {
                GoogleAnalytics.getInstance(GalraNex.getInstance()).reportActivityStop(this);
            } catch (Throwable ignored) {
            }
        }, 4000);
        super.onStop();
    }

    /**
     * Lets content draw behind the system bars, then pads the roots view by the system bar insets
     * so nothing sits under them; the insets are returned unconsumed so child views still receive
     * them.
     */
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.roots), (view, windowInsetsCompat) -> {
            Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(insets.left, insets.top,
                    insets.right, insets.bottom);
            return windowInsetsCompat;
        });
    }

    /**
     * Startup order: theme and layout, preferences and receiver, new-user window, daily
     * bookkeeping on a worker thread, dialogs and drawer, first-screen routing, then delayed work
     * on the shared handler (3 s survey SDKs, 4 s launch operations, FCM token and tracker
     * options, 5 s notification count, 8 s device validation, 12 s daily fraud-app check). Most
     * steps sit in their own try, so a failing step does not stop the ones after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The theme must be applied before setContentView so the inflated views pick it up.
        Utils.ChangeAppTheme(this);
        setContentView(R.layout.activity_main);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } catch (Throwable IgnoreException) {
        }
        // Needs the roots view, so it must follow setContentView.
        edgeToEdge();
        try {
            context = TabMainTaskDetailsActivity.this;
            spp = Utils.getPrefs(this);
            isByPassEnabled = spp.getBoolean("isByPassEnabled", false);
            // Turns the notification flag on the first time it is found off, except in bypass
            // mode; once true, later launches skip this write.
            if (!spp.getBoolean("TbkProNotification", false) && !spp.getBoolean("isByPassEnabled", false)) {
                SharedPreferences.Editor edr = spp.edit();
                edr.putBoolean("TbkProNotification", true);
                edr.apply();
            }
            sessionManager = new SessionManager(this);
            // Static flags in TbkConstants, rewritten each time this activity is created.
            TbkConstants.AppsalarPosatBacksApi = true;
            TbkConstants.StoryApiCall = false;
            // Empty dialog created here; getContestImageUrl fills and shows it, showLocalAds reads
            // its views and onDestroy dismisses it.
            dialog_sharess = new Dialog(this);
            intent = getIntent();
        } catch (Throwable e) {
        }

        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(TbkConstants.CHECK_INTERNET_SPEED);
            filter.addAction(TbkConstants.NO_PERMISSION_INTENT);

            // From Android 13 the receiver is registered with RECEIVER_NOT_EXPORTED, so it only
            // gets broadcasts from this app; older versions use the plain call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(onComplete, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(onComplete, filter);
            }
        } catch (Throwable e) {
        }

        // New-user window: while Utils.hourDifference(regTime, now) stays below regHours * 3600 *
        // 1000, NewUserTaskActivity opens with the remaining value; regHours 24, for example,
        // gives a limit of 86,400,000. The first branch is for is_NewUser "Y" and also sets the
        // module and banner flags, the second covers later launches while the module is enabled,
        // and both turn the flags off once the limit is reached. get_the_money true skips both
        // branches.
        try {
            long regTime = spp.getLong("regTime", 0);
            long regHours = spp.getLong("regHours", 0);
            long endTime = System.currentTimeMillis();
            String is_NewUser = spp.getString("is_NewUser", "no_data_found");
            boolean get_the_money = spp.getBoolean("get_the_money", false);
            if (is_NewUser.equalsIgnoreCase("Y") && !get_the_money) {
                SharedPreferences.Editor editor = spp.edit();
                long hourDiff = Utils.hourDifference(regTime, endTime);
                long limitMillis = regHours * 3600 * 1000;
                if (hourDiff < limitMillis) {
                    // The remaining value is computed with the same helper, from the elapsed value
                    // up to the limit.
                    long remainingTime = Utils.hourDifference(hourDiff, limitMillis);
                    editor.putBoolean("enableNewUserModule", true);
                    editor.putBoolean("homeNewUserBanner", true);
                    Intent searchActivity = new Intent(this, NewUserTaskActivity.class);
                    searchActivity.putExtra("New_user_time", remainingTime);
                    startActivity(searchActivity);
                } else {
                    editor.putBoolean("enableNewUserModule", false);
                    editor.putBoolean("homeNewUserBanner", false);
                }
                editor.apply();
            } else if (spp.getBoolean("enableNewUserModule", false) && !get_the_money) {
                long hourDiff = Utils.hourDifference(regTime, endTime);
                long limitMillis = regHours * 3600 * 1000;
                if (hourDiff < limitMillis) {
                    long remainingTime = Utils.hourDifference(hourDiff, limitMillis);
                    Intent searchActivity = new Intent(this, NewUserTaskActivity.class);
                    searchActivity.putExtra("New_user_time", remainingTime);
                    startActivity(searchActivity);
                } else {
                    SharedPreferences.Editor editor = spp.edit();
                    editor.putBoolean("enableNewUserModule", false);
                    editor.putBoolean("homeNewUserBanner", false);
                    editor.apply();
                }
            }
        } catch (Throwable e) {

        }

        // Worker runnable: onBackground reads and writes preferences off the main thread and
        // stores its results in the fields below, which onUi then reads on the main thread. The
        // date fields stay 0 when the new-user branch runs or the device is offline.
        try {
            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                String is_NewUser;
                int nextDate;
                int nextMonth;
                int nextYear;
                int currentDate;
                int currentMonth;
                int currentYear;

                @Override
                public void onBackground() {
                    is_NewUser = spp.getString("is_NewUser", "no_data_found");
                    boolean NewuserYes1 = is_NewUser.equalsIgnoreCase("Y");
                    try {
                        // A fresh registration resets the first-launch markers and skips the daily
                        // date logic entirely.
                        if (NewuserYes1) {
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putBoolean("first_app_install", true);
                            editor.putString("NewCurrentDate", "no data found");
                            editor.putString("isAttemptedPopup", "true");
                            editor.apply();
                        } else if (Utils.CheckNetwork()) {
                            // Daily launch tracking lives in the separate "daily_task" file; the
                            // stored month is 1-based, matching nextMonth.
                            SharedPreferences prefs = getSharedPreferences("daily_task", Context.MODE_PRIVATE);
                            currentDate = prefs.getInt("date", 0);
                            currentMonth = prefs.getInt("month", 0);
                            currentYear = prefs.getInt("year", 0);
                            Calendar c = Calendar.getInstance();
                            nextDate = c.get(Calendar.DATE);
                            nextMonth = (c.get(Calendar.MONTH)) + 1;
                            nextYear = c.get(Calendar.YEAR);
                            // New day when today's date, month or year is greater than the stored
                            // one; stored 31/1 against today 1/2 passes on the month. LLunch = 1
                            // marks the first launch of that day.
                            if (currentDate < nextDate || currentMonth < nextMonth || currentYear < nextYear) {
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putInt("LLunch", 1);
                                editor.putInt("date", nextDate);
                                editor.putInt("month", nextMonth);
                                editor.putInt("year", nextYear);
                                editor.apply();
                            } else if (currentDate == nextDate || currentMonth == nextMonth || currentYear == nextYear) {
                                if (prefs.getInt("LLunch", 0) == 1) {
                                    SharedPreferences.Editor editor = spp.edit();
                                    editor.putBoolean("secondDayLunchPopupStatus", true);
                                    editor.apply();
                                }
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putInt("LLunch", 0);
                                editor.apply();
                            }
                        }

                    } catch (Throwable e) {

                    }
                }

                @Override
                public void onUi() {
                    super.onUi();
                    try {
                        // An existing user ("N") gets the app details sheet; the value is then
                        // overwritten with "no_data_found" so the next launch does not show it
                        // again.
                        if (is_NewUser.equalsIgnoreCase("N")) {
                            newUserAppDetailsPopUp();
                        }

                        try {
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putString("is_NewUser", "no_data_found");
                            editor.apply();
                        } catch (Throwable e) {
                        }

                        // Same new-day test as onBackground; after a new-user or offline launch
                        // all six fields are 0, so the test is false and no contest popup is
                        // requested.
                        if (currentDate < nextDate || currentMonth < nextMonth || currentYear < nextYear) {
                            // The first qualifying new day only sets doNotShowContestImage; new
                            // days after that fetch the contest popup.
                            if (spp.getBoolean("doNotShowContestImage", false)) {

                                JSONObject newJSONObj = new JSONObject();

                                // The request id is an encrypted empty JSON object, with the app
                                // version as a plain query parameter.
                                String dailyContest = TbkConstants.dailyContestDetails + "?id=" + AesWithCbc.encrypt(newJSONObj.toString())
                                        + "&tbkVerId=" + GalraNex.getAppVersion();
                                StringRequest postReq = new StringRequest(Request.Method.PUT, dailyContest, response -> {
                                    // The decrypted reply goes to getContestImageUrl, which
                                    // ignores "error1"; network errors are dropped without a
                                    // message.
                                    String decryptedResponse = AesWithCbc.decrypt(response.trim());
                                    getContestImageUrl(decryptedResponse);

                                }, error -> {
                                });

                                GalraNex.getInstance().addToRequestQueue(postReq);
                            } else {
                                // The preference write runs on the worker thread.
                                ThreadManager.getInstance().doWork(() -> {
                                    SharedPreferences.Editor editor = spp.edit();
                                    editor.putBoolean("doNotShowContestImage", true);
                                    editor.apply();
                                });

                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
            });

            try {
                // Builds the feedback and rating dialogs up front so later taps and ratings can
                // show them.
                Dialog();
                mTitle = mDrawerTitle = getTitle();
                // initViews must run before displayView, which uses mDrawerLayout and mDrawerList
                // set there.
                initViews();

            } catch (Throwable e) {
            }


            // Base drawer toggle with no toolbar; onPostCreate and onConfigurationChanged keep it
            // in sync, and setActionBar adds a second, toolbar-based toggle.
            mDrawerToggle = new ActionBarDrawerToggle(this, /* host Activity */
                    mDrawerLayout, /* DrawerLayout object */
                    null, /* no Toolbar */
                    R.string.empty_description, /* "open drawer" description */
                    R.string.empty_description /* "close drawer" description */
            ) {
                public void onDrawerClosed(View view) {
                    Objects.requireNonNull(getActionBar()).setTitle(mTitle);
                    invalidateOptionsMenu();
                }

                public void onDrawerOpened(View drawerView) {
                    Objects.requireNonNull(getActionBar()).setTitle(mDrawerTitle);
                    invalidateOptionsMenu();
                }

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    // Passing a fixed offset of 0 keeps the toggle's icon from animating while the
                    // drawer slides.
                    super.onDrawerSlide(drawerView, 0);
                }
            };

            super.onPostResume();
            // Routes to the screen named by the "tabscreen" extra. Many cases open something else
            // and still call displayView(108) so home sits underneath, and setting
            // showWalletAnimation to false keeps loadwalletAnimation from starting
            // WalletAnimationActivity during that visit.
            if (getIntent().hasExtra("tabscreen")) {
                switch (Objects.requireNonNull(intent.getStringExtra("tabscreen"))) {
                    // Opens the notification visibility card activity over the settings-routed
                    // home screen.
                    case "setting":
                        notification();
                        displayView(108);
                        setActionBar();
                        break;
                    // displayView(4) starts the profile activity, then this activity finishes.
                    case "profile":
                        setActionBar();
                        displayView(4);
                        finish();
                        break;
                    case "qureka_quiz":
                        TbkConstants.showWalletAnimation = false;
                        setActionBar();
                        displayView(203);
                        break;
                    case "browser":
                        TbkConstants.showWalletAnimation = false;
                        // The URL comes from the same launching intent; without it only the home
                        // screen appears.
                        if (getIntent().hasExtra("browserUrl")) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("browserUrl"))));
                        }
                        displayView(108);
                        setActionBar();
                        break;
                    case "brainygamez":
                        TbkConstants.showWalletAnimation = false;
                        Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, "Brainygamez_new_app_notification");
                        displayView(108);
                        setActionBar();
                        break;
                    case "predguru":
                        TbkConstants.showWalletAnimation = false;
                        Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, "Predguru_app_notification");
                        displayView(108);
                        setActionBar();
                        break;
                    case "viralshots":
                        TbkConstants.showWalletAnimation = false;
                        Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);
                        displayView(108);
                        setActionBar();
                        break;
                    case "qurekaBrowser":
                        TbkConstants.showWalletAnimation = false;
                        Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, "Qureka_app_notification");
                        displayView(108);
                        setActionBar();
                        break;
                    case "qurekalitenew":
                        TbkConstants.showWalletAnimation = false;
                        Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, "Qureka_app_notification");
                        displayView(108);
                        setActionBar();
                        break;
                    case "TopGames":
                        setActionBar();
                        displayView(205);
                        break;
                    case "mgl":
                        TbkConstants.showWalletAnimation = false;
                        Utils.openWebUrl(TbkConstants.MGL_WEB_URL,"MGL_app_notification");
                        displayView(108);
                        setActionBar();
                        break;
                    // Survey deep links show the loader, wait 8 s (after the survey SDK setup
                    // queued at 3 s below), then open SurveyListActivity with the matching
                    // survey_type key; the same pattern repeats for each survey case.
                    case "directTheoremreach":
                        tasksLoads();
                        initHandler();
                        handler.postDelayed(() -> {
                            Log.v("THTestting==", "directTheoremreach");
                            dismissLoader();
                            Intent intent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                            intent.putExtra("survey_type", "theorem");
                            startActivity(intent);
                        }, 8000);
                        displayView(108);
                        setActionBar();
                        break;
                    case "directPollfish":
                        tasksLoads();
                        initHandler();
                        handler.postDelayed(() -> {
                            dismissLoader();
                            Intent intent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                            intent.putExtra("survey_type", "pollfish");
                            startActivity(intent);
                        }, 8000);
                        displayView(108);
                        setActionBar();
                        break;
                    case "directBitlabs":
                        tasksLoads();
                        initHandler();
                        handler.postDelayed(() -> {
                            dismissLoader();
                            Intent intent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                            intent.putExtra("survey_type", "bitlab");
                            startActivity(intent);
                        }, 8000);
                        displayView(108);
                        setActionBar();
                        break;
                    case "directRapidoreach":
                        tasksLoads();
                        initHandler();
                        handler.postDelayed(() -> {
                            dismissLoader();
                            Intent intent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                            intent.putExtra("survey_type", "rapido");
                            startActivity(intent);
                        }, 8000);
                        displayView(108);
                        setActionBar();
                        break;
                    case "directWanna":
                        tasksLoads();
                        initHandler();
                        handler.postDelayed(() -> {
                            dismissLoader();
                            Intent intent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                            intent.putExtra("survey_type", "wanna");
                            startActivity(intent);
                        }, 8000);
                        displayView(108);
                        setActionBar();
                        break;
                    case "directCpx":
                        tasksLoads();
                        initHandler();
                        handler.postDelayed(() -> {
                            dismissLoader();
                            Intent intent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                            intent.putExtra("survey_type", "cpx");
                            startActivity(intent);
                        }, 8000);
                        displayView(108);
                        setActionBar();
                        break;
                    case "directJaldevel":
                        tasksLoads();
                        initHandler();
                        handler.postDelayed(() -> {
                            dismissLoader();
                            Intent intent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                            intent.putExtra("survey_type", "jaldevel");
                            startActivity(intent);
                        }, 8000);
                        displayView(108);
                        setActionBar();
                        break;
                    case "directQuiz":
                        // Quiz opens as its own activity with the enter/exit animation, with home
                        // behind it.
                        startActivity(new Intent(this, QuizzActivity.class));
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        displayView(108);
                        setActionBar();
                        break;
                    case "EarnCoins":
                        setActionBar();
                        displayView(0);
                        break;
                    // Home first, then OpenVideoTask one second later, so the home fragment exists
                    // when the event is posted.
                    case "coins_video_task":

                        setActionBar();
                        displayView(0);
                        initHandler();
                        handler.postDelayed(() -> EventBus.getDefault().post(new OpenVideoTask()), 1000);
                        break;
                    // Same pattern with a 600 ms delay before HoroscopeScreen.
                    case "Horoscope":

                        setActionBar();
                        displayView(0);
                        initHandler();
                        handler.postDelayed(() -> EventBus.getDefault().post(new HoroscopeScreen()), 600);
                        break;
                    case "contest":
                        setActionBar();
                        displayView(1);
                        break;
                    // The treasure box activity starts 500 ms later with "active" true, while
                    // displayView(108) below puts home underneath.
                    case "TreasureBoxDetails":

                        initHandler();
                        handler.postDelayed(() -> {
                            Intent intent = new Intent(TabMainTaskDetailsActivity.this, TreasureBoxDetailsAactivity.class);
                            intent.putExtra("active", true);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                        }, 500);
                        displayView(108);
                        setActionBar();
                        break;
                    // From a notification the bonus screen is placed directly by
                    // setBonusFromNotification; otherwise screen 4 opens the profile activity.
                    case "referrer":
                        setActionBar();
                        if (getIntent().getBooleanExtra("isNotification", false)) {
                            setBonusFromNotification(4);
                        } else {
                            displayView(4);
                        }
                        break;

                    // Waits 12 s, longer than the survey links, before dismissing the loader and
                    // posting OpenSurveySheet.
                    case "survey_card":
                        TbkConstants.showWalletAnimation = false;
                        tasksLoads();
                        initHandler();
                        handler.postDelayed(() -> {
                            dismissLoader();
                            EventBus.getDefault().post(new OpenSurveySheet());
                        }, 12000);
                        displayView(108);
                        setActionBar();
                        break;
                    default:
                        displayView(108);
                        setActionBar();
                        break;
                }

            } else if (TbkConstants.CampID != null && !TbkConstants.CampID.isEmpty()) {
                setActionBar();
                loadCampignDetails(TbkConstants.CampID);
                displayView(108);
                TbkConstants.CampID = "";
            } else if (TbkConstants.ProfileScreen != null && !TbkConstants.ProfileScreen.isEmpty()) {
                setActionBar();
                displayView(4);
                TbkConstants.ProfileScreen = "";
                finish();
            } else if (intent.hasExtra("isFromNotification")) {
                if (Objects.requireNonNull(intent.getExtras()).getBoolean("isFromNotification")) {
                    new GetAppDownLoadData();
                }
                displayView(108);
                setActionBar();
            } else {
                displayView(108);
                setActionBar();
            }


            // Device validation runs as a one-time WorkManager job, tagged Sync and waiting for a
            // connected network, 8 s after creation.
            initHandler();
            handler.postDelayed(() -> {
                WorkManager workManager = WorkManager.getInstance(context);
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(DeviceValidation.class).addTag("Sync").setConstraints(constraints).build();
                workManager.enqueue(oneTimeWorkRequest);
            }, 8000);

            initHandler();
            handler.postDelayed(() -> {
                // callAppLaunchAPI is a static string; setting it to "false" after the call keeps
                // later creations in the same process from repeating CallOtherOperations.
                if (TbkConstants.callAppLaunchAPI.equals("true")) {
                    CallOtherOperations();
                    TbkConstants.callAppLaunchAPI = "false";
                }
            }, 4000);

            initHandler();
            handler.postDelayed(this::sendFcmToken, 4000);

            try {
                // Fraud-app check at most once per calendar day: unique_launch_scratch holds the
                // time of the last enqueue, and Utils.isSameDay against now skips the job. A
                // missing key leaves lastLaunch 0, which always enqueues and then stores the
                // current time.
                handler.postDelayed(() -> {
                    long lastLaunch = 0;
                    if (spp.contains("unique_launch_scratch")) {
                        lastLaunch = spp.getLong("unique_launch_scratch", 0);
                    }
                    if (lastLaunch != 0 && Utils.isSameDay(lastLaunch, System.currentTimeMillis())) {
                        return;
                    }
                    WorkManager workManager = WorkManager.getInstance(context);
                    Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                    OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(TrackFraudApps.class).addTag("Sync").setConstraints(constraints).build();
                    workManager.enqueue(oneTimeWorkRequest);
                    SharedPreferences.Editor editor = spp.edit();
                    editor.putLong("unique_launch_scratch", System.currentTimeMillis()).apply();
                }, 12 * 1000);
            } catch (Throwable ignored) {
            }

            initHandler();
            // Notification count refresh after 5 s.
            handler.postDelayed(this::_callNotificationsReq, 5000);

            handler.postDelayed(() -> {
                // The three survey SDKs are set up together after 3 s; each init method moves its
                // own work to a worker thread.
                initPollfish();
                initBitLabs();
                initTheroemReach();
            }, 3000);

            // Tracker options for advertising id and automatic activity tracking are set on a
            // worker thread 4 s in.
            handler.postDelayed(() -> ThreadManager.getInstance().doWork(() -> {
                Tracker mTracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
                mTracker.enableAdvertisingIdCollection(true);
                mTracker.enableAutoActivityTracking(true);
            }), 4000);

            // Registration comes after routing; non-sticky events posted before this point are not
            // delivered to this activity.
            EventBus.getDefault().register(this);
            // Installs the back callback that sends system back presses to backContent.
            onBack();

        } catch (Throwable e) {
        }
    }

    /**
     * Creates the shared Handler on first use; new Handler() binds to the calling thread's looper,
     * so the first call must happen on the main thread. After onDestroy sets it to null, a later
     * call creates a new one.
     */
    public void initHandler() {
        if (handler == null) {
            handler = new Handler();
        }
    }


    private void tasksLoads() {
        try {
            // Full-screen translucent progress dialog shown while survey deep links wait; each
            // call makes a new dialog and replaces the reference that dismissLoader closes.
            dialogProgress = new Dialog(TabMainTaskDetailsActivity.this, android.R.style.Theme_Translucent);
            dialogProgress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogProgress.setContentView(R.layout.dialog_custom_progressbar);
            Window window = dialogProgress.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
            dialogProgress.setCancelable(true);
            if (!dialogProgress.isShowing()) {
                dialogProgress.show();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Closes the latest loader, only while the activity is not finishing and the dialog is
     * showing.
     */
    void dismissLoader() {
        if (dialogProgress != null && !isFinishing() && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
    }


    /*
     **********************************************
     *   ~~~~~~~~   THEOREM REACH  ~~~~~~~~~~     *
     *********************************************
     */
    ///////////////////  THEOREM REACH INTEGRATION ///////////////////

    public void initTheroemReach() {
        // Marks TheoremReach unavailable, then on a worker thread initialises it with the user id
        // and registers this activity as reward, survey and availability listener; the flag turns
        // true only when theoremreachSurveyAvailable reports it. Offline, a network toast appears
        // instead. onRewardCenterClosed calls this again.
        ThreadManager.getInstance().doWork(() -> {
            try {
                TbkConstants.isTheoremReachsAvailable = false;
                if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
                    Log.v("THTestting==", "initTheroemReach");
                    TheoremReach.initWithApiKeyAndUserIdAndActivityContext(Keys.theoremReachAppKey, GalraNex.getUserId_2(), TabMainTaskDetailsActivity.this);
                    // Navigation bar styling: empty title text, with bar and text set to the same
                    // colour.
                    TheoremReach.getInstance().setNavigationBarText("");
                    TheoremReach.getInstance().setNavigationBarColor("#FFFFFF");
                    TheoremReach.getInstance().setNavigationBarTextColor("#FFFFFF");
                    TheoremReach.getInstance().setTheoremReachRewardListener(TabMainTaskDetailsActivity.this);
                    TheoremReach.getInstance().setTheoremReachSurveyListener(TabMainTaskDetailsActivity.this);
                    TheoremReach.getInstance().setTheoremReachSurveyAvailableListener(TabMainTaskDetailsActivity.this);
                } else {
                    Log.v("THTestting==", "!initTheroemReach");
                    com.galranex.galranex.utils.Utils.netStatusToastMsg(GalraNex.getInstance());
                }
            } catch (Throwable e) {
                Log.v("THTestting==", "!eeinitTheroemReach");
                TbkConstants.isTheoremReachsAvailable = false;
            }
        });
    }

    public boolean isTheoremReachSurveyAvaialble() {
        Log.v("THTestting=222=", "" + TheoremReach.getInstance().isSurveyAvailable());
        // Offline returns false without using the SDK's answer.
        if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
            return TheoremReach.getInstance().isSurveyAvailable();
        } else return false;
    }

    public boolean isRapidoSurveyAvaialble() {
        if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
            return RapidoReach.getInstance().isSurveyAvailable();
        } else return false;
    }

    public void showRapidoSurvey() {
        // Opens RapidoReach's reward center when it reports a survey, logs a Survey_Start event
        // and requests a click id into rapidoTimeStamp; otherwise shows an unavailable or offline
        // toast.
        if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
            if (RapidoReach.getInstance().isSurveyAvailable()) {
                RapidoReach.getInstance().showRewardCenter();
                com.galranex.galranex.utils.Utils.sendFirebaseEvents("Survey_Start", "RapidoReach");
                getRapidoTimeStamp();
            } else {
                com.dalvatia.utils.Utils.showErrorCustomToastSurveys("No Surveys available at this time from RapidoReach");
            }
        } else {
            com.galranex.galranex.utils.Utils.netStatusToastMsg(GalraNex.getInstance());
        }
    }

    public void showTheoremSurvey() {
        // Opens TheoremReach's reward center when a survey is available and requests the click id
        // into thTimeStamp, which onReward later sends back.
        if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
            if (TheoremReach.getInstance().isSurveyAvailable()) {
                Log.v("THTestting==", "isSurveyAvailable");
                TheoremReach.getInstance().showRewardCenter();
                com.galranex.galranex.utils.Utils.sendFirebaseEvents("Survey_Start", "TheoremReach");
                getTRTimeStamp();
            } else {
                Log.v("THTestting==", "!isSurveyAvailable");
                com.dalvatia.utils.Utils.showErrorCustomToastSurveys("No Surveys available at this time from TheoremReach");
            }
        } else {
            com.galranex.galranex.utils.Utils.netStatusToastMsg(GalraNex.getInstance());
        }
    }

    /**
     * The SDK is initialised on every call. After 1 s the click-id request starts and the wall
     * opens, and isIxtarelOpened is set only then, so an offline call leaves it unchanged.
     */
    public void showIxtarel() {
        try {
            if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
                IxtarelSdk.getInstance().init(getApplicationContext(), "IXTAREL_CHANNEL_ID", "IXTAREL_APP_ID", GalraNex.getUserId_2());
                IxtarelSdk.getInstance().setPrimaryColor(R.color.primary_dark);
                IxtarelSdk.getInstance().setConfirmButtonColor(R.color.secondary_dark);
                initHandler();
                handler.postDelayed(() -> {
                    // The click-id request is asynchronous; ixtarelTimeStamp is only read when
                    // onResume's reward call runs 6 s after the user returns.
                    getIxtarelTimeStamp();
                    IxtarelSdk.getInstance().showSurveysOfferWall();
                    isIxtarelOpened = true;
                }, 1000);
            } else {
                com.galranex.galranex.utils.Utils.netStatusToastMsg(GalraNex.getInstance());
            }
        } catch (Throwable e) {
        }
    }

    public void showCpxSurvey() {
        // Opens the CPX survey list, then registers a listener: closing the list asks for a survey
        // refresh, and a non-empty transaction list shows the waiting card and sends cpxTimeStamp
        // 4 s later. The click-id request starts after the list has opened.
        try {
            if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
                GalraNex.getInstance().getCpxResearch().setSurveyVisibleIfAvailable(false, this);
                GalraNex.getInstance().getCpxResearch().openSurveyList(this);
                GalraNex.getInstance().getCpxResearch().registerListener(new CPXResearchListener() {
                    @Override
                    public void onSurveysDidOpen() {
                    }

                    @Override
                    public void onSurveysDidClose() {
                        GalraNex.getInstance().getCpxResearch().requestSurveyUpdate(true);
                    }

                    @Override
                    public void onSurveysUpdated() {
                    }

                    @Override
                    public void onSurveyDidOpen() {

                    }

                    @Override
                    public void onSurveyDidClose() {

                    }

                    @Override
                    public void onTransactionsUpdated(@NonNull List<TransactionItem> list) {
                        // An empty transaction list means nothing was completed, so no reward
                        // request is made.
                        if (!list.isEmpty()) {
                            try {
                                showSurveyCasesCard(0);
                                initHandler();
                                handler.postDelayed(() -> {
                                    callRewardApi(String.valueOf(cpxTimeStamp), TbkConstants.CPXResearch);
                                }, 4000);
                            } catch (Throwable e) {

                            }
                        }
                    }
                });
                com.galranex.galranex.utils.Utils.sendFirebaseEvents("Survey_Start", "CpxResearch");
                getCpxTimeStamp();

            } else {
                com.galranex.galranex.utils.Utils.netStatusToastMsg(GalraNex.getInstance());
            }
        } catch (Throwable e) {
        }
    }

    ///--------------------THEOROM REACH REWARD CALL BACK ---------------------///

    @Override
    public void onReward(int i) {
        // TheoremReach reward callback: a positive amount shows the waiting card and, 4 s later,
        // sends thTimeStamp so the server can look up the reward; zero or less does nothing.
        Log.v("THTestting==", "" + i);
        if (i > 0) {
            showSurveyCasesCard(0);
            initHandler();
            handler.postDelayed(() -> {
                callRewardApi(String.valueOf(thTimeStamp), TbkConstants.TRReward);
            }, 4000);
        }
    }

    @Override
    public void theoremreachSurveyAvailable(boolean isTheoremReachsAvailable) {
        // Stores the SDK's answer in the static flag that initTheroemReach reset to false.
        TbkConstants.isTheoremReachsAvailable = isTheoremReachsAvailable;
    }

    @Override
    public void onRewardCenterClosed() {
        // Re-initialising after the reward center closes makes the SDK report availability again.
        initTheroemReach();
    }

    public void initBitLabs() {
        // On a worker thread: clears availability and the click id, then online creates a new
        // click id from the current time in milliseconds (a 13-digit number), tags the session
        // with it and asks BitLabs whether surveys exist. A null answer counts as none, and errors
        // in the check are only logged.
        ThreadManager.getInstance().doWork(() -> {
            try {
                TbkConstants.isBitlabsAvailable = false;
                bitLabClickID = "";
                if (bitLabs != null) {
                    bitLabs = null;
                }

                if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
                    bitLabs = BitLabs.INSTANCE;
                    bitLabClickID = System.currentTimeMillis() + "";
                    bitLabs.init(TabMainTaskDetailsActivity.this, Keys.bitlabsAppKey, GalraNex.getUserId_2());
                    bitLabs.addTag("CLICK_ID", bitLabClickID);
                    bitLabs.checkSurveys(surveysAvailable -> {
                        if (surveysAvailable == null) {
                            TbkConstants.isBitlabsAvailable = false;
                        } else {
                            TbkConstants.isBitlabsAvailable = surveysAvailable;
                        }
                        return null;
                    }, throwable -> {
                        Log.e("BitLabs", "CheckSurveysErr: " + throwable.getMessage(), throwable.getCause());
                        return null;
                    });
                } else {
                    TbkConstants.isBitlabsAvailable = false;
                }
            } catch (Throwable e) {
                TbkConstants.isBitlabsAvailable = false;
            }
        });
    }

    public void initPollfish() {
        // Clears pollFishClickID and, online, makes a new random one and initialises Pollfish in
        // reward and offerwall mode with the user id and that click id, so the server can match a
        // finished survey to this session. Offline the id stays empty and Pollfish is not
        // initialised.
        ThreadManager.getInstance().doWork(() -> {
            try {
                pollFishClickID = "";
                if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
                    pollFishClickID = com.galranex.galranex.utils.Utils.getRandomCode();
                    Pollfish.initWith(TabMainTaskDetailsActivity.this, new Params.Builder(Keys.pollfishAppKey)
                            .rewardMode(true)
                            .offerwallMode(true)
                            .releaseMode(true)
                            .indicatorPosition(Position.MIDDLE_LEFT)
                            .requestUUID(GalraNex.getUserId_2())
                            .clickId(pollFishClickID)
                            .build());
                }
            } catch (Throwable e) {
            }
        });
    }


    public void showBitlabsSurvey() {
        // Launches the offer wall and installs a reward listener. callRewardApi runs before
        // initBitLabs because initBitLabs clears and replaces bitLabClickID, and the value passed
        // is read at the moment of the call. If launching throws, for example while bitLabs is
        // still null, it re-initialises instead.
        try {
            bitLabs.launchOfferWall(TabMainTaskDetailsActivity.this);
            com.galranex.galranex.utils.Utils.sendFirebaseEvents("Survey_Start", "Bitlabs");
            bitLabs.setOnRewardListener(value -> {
                if (value > 0.0D) {
                    showSurveyCasesCard(0);
                    initHandler();
                    handler.postDelayed(() -> {
                        callRewardApi(bitLabClickID, TbkConstants.BLReward);
                        initBitLabs();
                    }, 4000);
                } else {
                    initBitLabs();
                }
            });

        } catch (Throwable e) {
            initBitLabs();
        }
    }

    public void showPollfishSurvey() {
        // Shows the Pollfish panel; completion arrives through onPollfishSurveyCompleted and
        // closing through onPollfishClosed.
        try {
            Pollfish.show();
            com.galranex.galranex.utils.Utils.sendFirebaseEvents("Survey_Start", "Pollfish");

        } catch (Throwable ee) {

        }
    }

    /**
     * After the panel closes, a completed survey shows the waiting card and 4 s later sends
     * pollFishClickID. Only then are the flag reset and Pollfish re-initialised, because
     * initPollfish replaces the click id.
     */
    @Override
    public void onPollfishClosed() {
        try {
            if (pollfishSurveyCompleted) {
                showSurveyCasesCard(0);
            }
            initHandler();

            handler.postDelayed(() -> {
                if (pollfishSurveyCompleted) {
                    callRewardApi(pollFishClickID, TbkConstants.PFReward);
                }

                pollfishSurveyCompleted = false;
                initPollfish();
            }, 4000);
        } catch (Throwable eeee) {
            initPollfish();
        }
    }

    /*
     **********************************************
     *   ~~~~~~~~   SURVEY CASES CARD  ~~~~~~~~~~~~        *
     *********************************************
     */

    public void showSurveyCasesCard(int flag) {
        try {
            // Shows a new survey card bottom sheet. Callers pass 0 when a survey has just ended
            // and 2 when the server reports a PENDING reward. Each call replaces _fragment, so
            // only the latest card can be closed through closeSurveyCasesCard.
            _fragment = new SurveyCasesSheetFragment();
            if (!_fragment.isAdded()) {
                _fragment.show(getSupportFragmentManager(),
                        _fragment.getTag());
                Bundle bundle = new Bundle();
                bundle.putInt("screen_type", flag);
                _fragment.setArguments(bundle);
            }
        } catch (Throwable e) {
        }
    }

    private void closeSurveyCasesCard() {
        // Dismisses the latest card only if it is visible; callRewardApi calls this before showing
        // the result.
        try {
            if (_fragment != null && _fragment.isVisible()) {
                _fragment.dismiss();
            }
        } catch (Throwable e) {
        }
    }

    private void getIxtarelTimeStamp() {
        // Resets ixtarelTimeStamp to 0, then POSTs the encrypted user id, version and token to the
        // click-id endpoint. An "error1" or empty decrypted reply leaves 0; STATUS "200" with
        // CLICK_ID "98765" stores 98765. Other statuses, parse failures and network errors keep 0
        // and show a toast.
        try {
            ixtarelTimeStamp = 0;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            String url = TbkConstants.theoremreachClickId + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        String decVal = AesWithCbc.decrypt(response.trim());

                        if (decVal != null && !decVal.trim().equals("error1") && !decVal.isEmpty()) {
                            JSONObject responseJson = new JSONObject(decVal);
                            // A missing STATUS makes the parse throw, which lands in the catch
                            // with its toast.
                            int status = Integer.parseInt(responseJson.optString("STATUS"));
                            if (status == 200) {
                                ixtarelTimeStamp = Long.parseLong(responseJson.optString("CLICK_ID"));
                            } else {
                                ixtarelTimeStamp = 0;
                                com.galranex.galranex.utils.Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
                            }
                        }
                    } catch (Throwable error) {
                        ixtarelTimeStamp = 0;
                        com.galranex.galranex.utils.Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
                    }
                }
            }, error -> {
                ixtarelTimeStamp = 0;
                com.galranex.galranex.utils.Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
            });
            GalraNex.getInstance().addToRequestQueue(stringRequest);
        } catch (Throwable e) {
            ixtarelTimeStamp = 0;
        }
    }

    /**
     * Same request and reply rules as getIxtarelTimeStamp, storing into cpxTimeStamp.
     */
    private void getCpxTimeStamp() {
        try {
            // Reset first so an old CPX id is never sent for a new session if the request fails.
            cpxTimeStamp = 0;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            String url = TbkConstants.theoremreachClickId + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        String decVal = AesWithCbc.decrypt(response.trim());

                        if (decVal != null && !decVal.trim().equals("error1") && !decVal.isEmpty()) {
                            JSONObject responseJson = new JSONObject(decVal);
                            int status = Integer.parseInt(responseJson.optString("STATUS"));
                            if (status == 200) {
                                cpxTimeStamp = Long.parseLong(responseJson.optString("CLICK_ID"));
                            } else {
                                cpxTimeStamp = 0;
                                com.galranex.galranex.utils.Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
                            }
                        }
                    } catch (Throwable error) {
                        cpxTimeStamp = 0;
                        com.galranex.galranex.utils.Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
                    }
                }
            }, error -> {
                cpxTimeStamp = 0;
                com.galranex.galranex.utils.Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
            });
            GalraNex.getInstance().addToRequestQueue(stringRequest);
        } catch (Throwable e) {
            cpxTimeStamp = 0;
        }
    }

    /**
     * Same request and reply rules as getIxtarelTimeStamp, storing into rapidoTimeStamp.
     */
    private void getRapidoTimeStamp() {
        try {
            // Reset first, like the other click-id fetches, so a failed request leaves 0.
            rapidoTimeStamp = 0;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            String url = TbkConstants.theoremreachClickId + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        String decVal = AesWithCbc.decrypt(response.trim());

                        if (decVal != null && !decVal.trim().equals("error1") && !decVal.isEmpty()) {
                            JSONObject responseJson = new JSONObject(decVal);
                            int status = Integer.parseInt(responseJson.optString("STATUS"));
                            if (status == 200) {
                                rapidoTimeStamp = Long.parseLong(responseJson.optString("CLICK_ID"));
                            } else {
                                rapidoTimeStamp = 0;
                                com.galranex.galranex.utils.Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
                            }
                        }
                    } catch (Throwable error) {
                        rapidoTimeStamp = 0;
                        com.galranex.galranex.utils.Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
                    }
                }
            }, error -> {
                rapidoTimeStamp = 0;
                com.galranex.galranex.utils.Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
            });
            GalraNex.getInstance().addToRequestQueue(stringRequest);
        } catch (Exception e) {
            rapidoTimeStamp = 0;
        }
    }

    private void getTRTimeStamp() {
        // Same request as the other click-id fetches; here an "error1" or empty reply returns
        // early, leaving the 0 set above.
        try {
            thTimeStamp = 0;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            String url = TbkConstants.theoremreachClickId + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest strReq = new StringRequest(Request.Method.POST, url, response -> {
                try {
                    if (response != null && !TextUtils.isEmpty(response.trim())) {
                        response = AesWithCbc.decrypt(response.trim());
                        if (response == null || response.trim().equals("error1") || response.isEmpty())
                            return;
                        JSONObject responseJson = new JSONObject(response);
                        int respStatus = Integer.parseInt(responseJson.optString("STATUS"));
                        if (respStatus == 200) {
                            thTimeStamp = Long.parseLong(responseJson.optString("CLICK_ID"));
                        } else {
                            thTimeStamp = 0;
                            Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
                        }
                    }
                } catch (Throwable t) {
                    thTimeStamp = 0;
                    Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
                }
            }, error -> {
                thTimeStamp = 0;
                Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
            });
            GalraNex.getInstance().addToRequestQueue(strReq);
        } catch (Exception ignored) {
            thTimeStamp = 0;
        }
    }

    public void callRewardApi(String clickId, int pfReward) {
        // Asks the server for the reward tied to a survey session. pfReward selects the endpoint
        // (PFReward, BLReward, TRReward, CPXResearch, RPReward, WNReward each have their own
        // status URL) and clickId goes in as CLICK_ID. The reply first closes the waiting card;
        // STATUS 200 with REWARD_STATUS PENDING reopens the card as screen 2 and SUCCESS shows the
        // earn sheet with REWARD_AMOUNT. A non-200 status, a parse failure or a network error
        // shows a toast, "error1" or empty returns silently, and other REWARD_STATUS values show
        // nothing.
        try {
            String url = null;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());

            if (pfReward == TbkConstants.PFReward) {
                jsonObject.put("CLICK_ID", clickId);
                url = TbkConstants.poolFishSurveyStatus + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            } else if (pfReward == TbkConstants.BLReward) {
                jsonObject.put("CLICK_ID", clickId);
                url = TbkConstants.bitLabsSurveyStatus + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            } else if (pfReward == TbkConstants.TRReward) {
                jsonObject.put("CLICK_ID", clickId);
                url = TbkConstants.theoremreachSurveyStatus + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            } else if (pfReward == TbkConstants.CPXResearch) {
                jsonObject.put("CLICK_ID", clickId);
                url = TbkConstants.cpxresearchSurveyStatus + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            } else if (pfReward == TbkConstants.RPReward) {
                jsonObject.put("CLICK_ID", clickId);
                url = TbkConstants.rapidoreachSurveyStatus + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            } else if (pfReward == TbkConstants.WNReward) {
                jsonObject.put("CLICK_ID", clickId);
                url = TbkConstants.ixtarelSurveyStatus + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            }

            StringRequest strReq = new StringRequest(Request.Method.POST, url, response -> {
                // hide card before reward popup.
                closeSurveyCasesCard();
                try {
                    if (response != null && !TextUtils.isEmpty(response.trim())) {
                        response = AesWithCbc.decrypt(response.trim());
                        Log.v("THTestting=res=", response);
                        Log.v("callRewardApi==", response);
                        if (response.trim().equals("error1") || response.isEmpty())
                            return;
                        JSONObject responseJson = new JSONObject(response);
                        int respStatus = Integer.parseInt(responseJson.optString("STATUS"));
                        if (respStatus == 200) {
                            // A missing REWARD_STATUS or REWARD_AMOUNT throws here and ends in the
                            // catch with its toast.
                            String rewardStatus = Objects.requireNonNull(responseJson.opt("REWARD_STATUS")).toString();
                            String rewardAmount = Objects.requireNonNull(responseJson.opt("REWARD_AMOUNT")).toString();
                            if (rewardStatus.equalsIgnoreCase("PENDING")) {
                                showSurveyCasesCard(2);
                            } else if (rewardStatus.equalsIgnoreCase("SUCCESS")) {
                                SurveyEarnSheetFragment surveyEarnSheetFragment = new SurveyEarnSheetFragment();
                                if (!surveyEarnSheetFragment.isAdded()) {
                                    surveyEarnSheetFragment.show(getSupportFragmentManager(), surveyEarnSheetFragment.getTag());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("amount", rewardAmount);
                                    surveyEarnSheetFragment.setArguments(bundle);
                                }
                            }
                        } else {
                            Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
                        }
                    }
                } catch (Throwable t) {
                    Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
                }
            }, error -> {
                Log.v("THTestting=error=", String.valueOf(error.getMessage()));
                Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
                closeSurveyCasesCard();
            });
            GalraNex.getInstance().addToRequestQueue(strReq);

        } catch (Throwable t) {
            Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
            closeSurveyCasesCard();
        }
    }

    @Override
    public void onPollfishSurveyCompleted(SurveyInfo surveyInfo) {
        // Only records completion; the reward request waits until onPollfishClosed.
        pollfishSurveyCompleted = true;
    }

    @Override
    public void onPollfishSurveyReceived(SurveyInfo surveyInfo) {
        // Refreshes the static Pollfish availability flag whenever a survey is received.
        TbkConstants.isPollfishAvailable = Pollfish.isPollfishPresent();
    }

    void _callNotificationsReq() {
        // On a worker thread, counts notifications from the last two days (SQLite DATE('now', '-2
        // day')) and stores the count in TbkConstants.NotiCount; try-with-resources closes the
        // helper even on failure.
        ThreadManager.getInstance().doWork(() -> {
            try (DatabaseHelper db = new DatabaseHelper(GalraNex.getInstance())) {
                db.getWritableDatabase();
                TbkConstants.NotiCount = db.getGetUserNotis("SELECT * FROM TbkNotification WHERE DATETIME>=DATE('now', '-2 day') ORDER BY DATETIME DESC").size();
            } catch (Throwable ignored) {

            }
        });

    }

    /**
     * Landing-page request from the notification center. The drawer closes first and the switch
     * runs 150 ms later. Many cases set GalraNex.isFromNotificationCenter so backContent returns
     * to NotificationCenterActivity; a campaign id without a landing page opens that campaign, and
     * an event with neither shows home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabNavigation tabNavigation) {
        try {
            if (mDrawerLayout.isDrawerVisible(GravityCompat.START))
                mDrawerLayout.closeDrawer(GravityCompat.START);
            initHandler();
            handler.postDelayed(() -> {
                String landingPage = tabNavigation._landing;
                String campId = tabNavigation._campId;
                if (!TextUtils.isEmpty(landingPage)) {
                    switch (landingPage) {
                        case "EarnCoins":
                            GalraNex.isFromNotificationCenter = true;
                            setActionBar();
                            displayView(0);
                            break;
                        case "coins_video_task":
                            setActionBar();
                            displayView(0);
                            GalraNex.isFromNotificationCenter = true;
                            initHandler();
                            handler.postDelayed(() -> EventBus.getDefault().post(new OpenVideoTask()), 1000);
                            break;
                        case "directQuiz":
                            Intent intent = new Intent(TabMainTaskDetailsActivity.this, QuizzActivity.class);
                            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            displayView(108);
                            setActionBar();
                            break;
                        // Survey cases follow the onCreate deep links: loader, 8 s wait, then
                        // SurveyListActivity with the survey type.
                        case "directBitlabs":
                            tasksLoads();
                            initHandler();
                            handler.postDelayed(() -> {
                                dismissLoader();
                                Intent pfintent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                                pfintent.putExtra("survey_type", "bitlab");
                                safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, pfintent);
                            }, 8000);
                            displayView(108);
                            setActionBar();
                            break;
                        case "directTheoremreach":
                            tasksLoads();
                            initHandler();
                            handler.postDelayed(() -> {
                                dismissLoader();
                                Intent pfintent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                                pfintent.putExtra("survey_type", "theorem");
                                safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, pfintent);
                            }, 8000);
                            displayView(108);
                            setActionBar();
                            break;
                        case "directCpx":
                            tasksLoads();
                            initHandler();
                            handler.postDelayed(() -> {
                                dismissLoader();
                                Intent pfintent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                                pfintent.putExtra("survey_type", "cpx");
                                safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, pfintent);
                            }, 8000);
                            displayView(108);
                            setActionBar();
                            break;
                        case "directPollfish":
                            tasksLoads();
                            initHandler();
                            handler.postDelayed(() -> {
                                dismissLoader();
                                Intent pfintent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                                pfintent.putExtra("survey_type", "pollfish");
                                safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, pfintent);
                            }, 8000);
                            displayView(108);
                            setActionBar();
                            break;
                        case "directRapidoreach":
                            tasksLoads();
                            initHandler();
                            handler.postDelayed(() -> {
                                dismissLoader();
                                Intent pfintent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                                pfintent.putExtra("survey_type", "rapido");
                                safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, pfintent);
                            }, 8000);
                            displayView(108);
                            setActionBar();
                            break;
                        case "directWanna":
                            tasksLoads();
                            initHandler();
                            handler.postDelayed(() -> {
                                dismissLoader();
                                Intent pfintent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                                pfintent.putExtra("survey_type", "wanna");
                                safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, pfintent);
                            }, 8000);
                            displayView(108);
                            setActionBar();
                            break;
                        case "directJaldevel":
                            tasksLoads();
                            initHandler();
                            handler.postDelayed(() -> {
                                dismissLoader();
                                Intent pfintent = new Intent(TabMainTaskDetailsActivity.this, SurveyListActivity.class);
                                pfintent.putExtra("survey_type", "jaldevel");
                                safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, pfintent);
                            }, 8000);
                            displayView(108);
                            setActionBar();
                            break;
                        case "predguru":
                            TbkConstants.showWalletAnimation = false;
                            Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, "Predguru_app_notification");
                            displayView(108);
                            setActionBar();
                            break;
                        case "mgl":
                            TbkConstants.showWalletAnimation = false;
                            Utils.openWebUrl(TbkConstants.MGL_WEB_URL, "MGL_app_notification");
                            displayView(108);
                            setActionBar();
                            break;
                        // Both quiz keys open the same custom tab.
                        case "qureka_quiz":
                        case "qurekaBrowser":
                            TbkConstants.showWalletAnimation = false;
                            Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, "Qureka_app_notification");
                            displayView(108);
                            setActionBar();
                            break;
                        case "brainygamez":
                            TbkConstants.showWalletAnimation = false;
                            Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, "Brainygamez_new_app_notification");
                            displayView(108);
                            setActionBar();
                            break;
                        // The handler is created before the loader, then the sheet event is posted
                        // after 12 s.
                        case "survey_card":
                            TbkConstants.showWalletAnimation = false;
                            initHandler();
                            tasksLoads();
                            handler.postDelayed(() -> {
                                dismissLoader();
                                EventBus.getDefault().post(new OpenSurveySheet());
                            }, 12000);
                            displayView(108);
                            setActionBar();
                            break;
                        // The URL is read from this activity's launching intent, not from the
                        // event, so a browser page opens only when that intent carried browserUrl.
                        case "browser":
                            TbkConstants.showWalletAnimation = false;
                            if (getIntent().hasExtra("browserUrl")) {
                                String browserUrl = getIntent().getStringExtra("browserUrl");
                                Intent brow = new
                                        Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl));
                                safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, brow);
                            }
                            displayView(108);
                            setActionBar();
                            break;
                        case "referrer":
                            GalraNex.isFromNotificationCenter = true;
                            setActionBar();
                            setBonusFromNotification(4);
                            break;
                        // Clears the static profile request so onCreate's profile branch does not
                        // fire again; unlike that branch, this activity stays open.
                        case "ProfileScreen":
                            GalraNex.isFromNotificationCenter = true;
                            setActionBar();
                            displayView(4);
                            TbkConstants.ProfileScreen = "";
                            break;
                        case "contest":
                            GalraNex.isFromNotificationCenter = true;
                            setActionBar();
                            displayView(1);
                            break;
                        case "TopGames":
                            GalraNex.isFromNotificationCenter = true;
                            setActionBar();
                            displayView(205);
                            break;
                        case "profile":
                            setActionBar();
                            GalraNex.isFromNotificationCenter = true;
                            displayView(4);
                            break;
                        case "Horoscope":
                            setActionBar();
                            displayView(0);
                            GalraNex.isFromNotificationCenter = true;
                            initHandler();
                            handler.postDelayed(() -> EventBus.getDefault().post(new HoroscopeScreen()), 600);
                            break;
                        // The treasure box activity starts at once here, with home placed
                        // underneath.
                        case "TreasureBoxDetails":
                            GalraNex.isFromNotificationCenter = true;
                            Intent tbIntent = new Intent(TabMainTaskDetailsActivity.this, TreasureBoxDetailsAactivity.class);
                            tbIntent.putExtra("active", true);
                            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, tbIntent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            displayView(108);
                            setActionBar();
                            break;
                        case "viralshots":
                            TbkConstants.showWalletAnimation = false;
                            Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);
                            displayView(108);
                            setActionBar();
                            break;
                        default:
                            GalraNex.isFromNotificationCenter = true;
                            displayView(108);
                            setActionBar();
                            break;
                    }
                } else if (!TextUtils.isEmpty(campId)) {
                    setActionBar();
                    loadCampignDetails(campId);
                    displayView(108);
                } else {
                    GalraNex.isFromNotificationCenter = true;
                    displayView(108);
                    setActionBar();
                }
            }, 150);
        } catch (Throwable t) {

        }
    }

    private void newUserAppDetailsPopUp() {
        try {
            // Shows the app details bottom sheet with isNewUser false and keeps the wallet
            // animation from starting for this visit.
            TbkConstants.showWalletAnimation = false;
            BottomSheetFrag bottomSheetFrag = BottomSheetFrag.newInstance();
            if (getFragmentManager() != null && bottomSheetFrag != null && !bottomSheetFrag.isAdded()) {
                bottomSheetFrag.show(getSupportFragmentManager(), bottomSheetFrag.getTag());
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNewUser", false);
                bottomSheetFrag.setArguments(bundle);
            }
        } catch (Throwable t) {

        }
    }


    public void sendFcmToken() {
        try {
            // Fetches the current FCM token and hands a non-empty one to TrackingAPI; failed or
            // empty results are dropped.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(token -> {
                if (token.isSuccessful()) {
                    String refreshedToken = token.getResult();
                    if (!TextUtils.isEmpty(refreshedToken)) {
                        TrackingAPI.savePreUserFCMToken(GalraNex.getInstance(), refreshedToken);
                    }
                }
            });
        } catch (Throwable t) {

        }
    }


    /**
     * On returning from the Ixtarel flow, the flag is cleared first so the reward request goes out
     * only once per opening. The request carries the timestamp saved when the flow was opened and
     * is delayed by 6 seconds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (isIxtarelOpened) {
                isIxtarelOpened = false;
                try {
                    showSurveyCasesCard(0);
                    initHandler();
                    handler.postDelayed(() -> callRewardApi(String.valueOf(ixtarelTimeStamp), TbkConstants.WNReward), 6000);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignored) {
        }
        // TheoremReach is told about each resume, paired with the onPause call.
        TheoremReach.getInstance().onResume(this);
        try {
            // When the phone-state permission is missing, the check runs 4 s later;
            // checkPhonePermission tests again, so a grant in between means no prompt.
            if (ActivityCompat.checkSelfPermission(this, READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                initHandler();
                handler.postDelayed(this::checkPhonePermission, 4000);
            }
        } catch (Throwable ignored) {
        }
    }


    private void checkPhonePermission() {
        // When the system says a rationale is due (the user has declined before),
        // CheckAppPermissions is opened; otherwise the permission is requested with request code
        // 134.
        try {
            if (ActivityCompat.checkSelfPermission(context, READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        READ_PHONE_STATE)) {
                    Intent intent = new Intent(this, CheckAppPermissions.class);
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, intent);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{READ_PHONE_STATE},
                            134);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private void CallOtherOperations() {
        // Launch bookkeeping: records or uploads offline launch counts, queues
        // TrackAppInstallAndOpen after 2 s, and measures network speed when online on a faster
        // than 2G connection.
        try {



            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                // Filled by onBackground and read by onUi; stays null when offline or when nothing
                // is stored.
                JSONArray counts = null;

                @Override
                public void onBackground() {
                    DatabaseHelper helper = new DatabaseHelper(TabMainTaskDetailsActivity.this);
                    helper.getWritableDatabase();

                    try {
                        // Offline: count today's launch locally; online: collect and clear stored counts for upload
                        if (!CheckNetwork()) {
                            // Two earlier offline launches today give res 2 and the row becomes 3;
                            // with no row yet, a count of 1 is inserted.
                            int res = helper.GetCount(getDate());
                            if (res > 0) {
                                helper.UpdateOfflineDate(getDate(), res + 1);
                            } else {
                                helper.addOfflineData(1, getDate());
                            }
                        } else {
                            // Each stored day becomes one object with LAUNCH_DATE and
                            // LAUNCH_COUNT, and its row is deleted in the same pass.
                            getAllData = helper.getAllOfflineData("SELECT * FROM OfflineAccessCount");
                            if (getAllData != null && !getAllData.isEmpty()) {
                                counts = new JSONArray();
                                for (int i = 0; i < getAllData.size(); i++) {
                                    JSONObject entry = new JSONObject();
                                    entry.put("LAUNCH_DATE", getAllData.get(i).getDate());
                                    entry.put("LAUNCH_COUNT", getAllData.get(i).getCount());
                                    counts.put(entry);

                                    helper.deleteOfflineData(getAllData.get(i).getDate());

                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    } finally {
                        // The helper is closed even when a row fails.
                        helper.close();
                    }

                }

                @Override
                public void onUi() {
                    super.onUi();

                    try {
                        if (counts != null && counts.length() > 0) {
                            // Upload goes through TrackingService 8 s later, with the JSON array
                            // text as "message" and the offline-launch URL as "url".
                            handler.postDelayed(() -> {
                                Data.Builder builder = new Data.Builder();
                                builder.putString("message", "" + counts);
                                builder.putString("url", trackOfflineGalraNexLanuchs);
                                callTrackAppInstall(GalraNex.getInstance(), builder);
                            }, 8000);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            });


            initHandler();
            handler.postDelayed(() -> {
                WorkManager workManager = WorkManager.getInstance(context);
                // Install and open tracking is a one-time job tagged Sync that waits for a
                // connected network.
                Constraints.Builder constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
                OneTimeWorkRequest uploadWorkRequest =
                        new OneTimeWorkRequest.Builder(TrackAppInstallAndOpen.class)
                                .addTag("Sync")
                                .setConstraints(constraints.build())
                                .build();
                workManager.enqueue(uploadWorkRequest);
            }, 2000);


            if (CheckNetwork() && !is2G()) {
                CheckNetworkSpeed();
            }
        } catch (Throwable ignored) {
        }
    }


    /**
     * Enqueues a one-time TrackingService job with the given input data, tagged Sync and waiting
     * for a connected network.
     */
    private static void callTrackAppInstall(Context context, Data.Builder data) {
        try {

            WorkManager workManager = WorkManager.getInstance(context);
            Constraints.Builder constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
            OneTimeWorkRequest uploadWorkRequest =
                    new OneTimeWorkRequest.Builder(TrackingService.class)
                            .addTag("Sync")
                            .setInputData(data.build())
                            .setConstraints(constraints.build())
                            .build();
            workManager.enqueue(uploadWorkRequest);

        } catch (Throwable ignored) {
        }
    }


    private String getDate() {
        // Today as yyyy-MM-dd in the default locale; this string keys the offline launch rows, so
        // all launches on one day share a row.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date currentDate = new Date();
            return format.format(currentDate);
        } catch (Throwable ignored) {
        }
        return "";
    }



    private void initViews() {
        try {
            // Fills the drawer header from preferences, wires copying of the referral code, locks
            // the drawer for googleFlag or logged-out users, builds the drawer list from the demo
            // or normal titles with a footer, and maps item taps to displayView ids.
            TextView userName = findViewById(R.id.userName);
            TextView userMobNumber = findViewById(R.id.userMobNumber);
            refCode = findViewById(R.id.refCode);
            TextView refCodeCopy = findViewById(R.id.refCodeCopy);

            // An empty name or number hides its row rather than showing blank text.
            if (!TextUtils.isEmpty(spp.getString("UserName", ""))) {
                userName.setVisibility(View.VISIBLE);
                userName.setText(spp.getString("UserName", ""));
            } else {
                userName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(spp.getString("UserMobileNum", ""))) {
                userMobNumber.setVisibility(View.VISIBLE);
                userMobNumber.setText(spp.getString("UserMobileNum", ""));
            } else {
                userMobNumber.setVisibility(View.GONE);
            }


            refCode.setText(SHORT_CODE);
            // Copies whatever refCode shows, which is SHORT_CODE as set just above.
            refCodeCopy.setOnClickListener(v -> {
                try{
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("Copied", refCode.getText().toString());
                        clipboard.setPrimaryClip(clip);
                        toast(GalraNex.getInstance(),"Copied");
                    }
                }catch (Throwable ignored){}
            });



                mDrawerLayout = findViewById(R.id.drawer_layout);
                // Either googleFlag or a logged-out session keeps the drawer closed and locked.
                if (spp.getBoolean("googleFlag", false)) {
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }

                if (sessionManager == null)
                    sessionManager = new SessionManager(this);
                if (!sessionManager.isLoggedIn()) {
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }

                mDrawerLinearLayout = findViewById(R.id.linear_layout);
                mDrawerList = findViewById(R.id.list_slidermenu);


                // Bypass mode swaps in the demo title array together with its matching icon array.
                if (isByPassEnabled) {
                    navMenuTitles = getResources().getStringArray(R.array.demo_nav_drawer_items);
                } else {
                    navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
                }

                navDrawerItems = new ArrayList<>();
                // Titles and icons are paired by index, so the chosen icon array needs at least as
                // many entries as there are titles.
                for (int i = 0; i < navMenuTitles.length; i++) {
                    if (isByPassEnabled)
                        navDrawerItems.add(new NavDrawerItem(navMenuTitles[i], demoImageResources[i]));
                    else
                        navDrawerItems.add(new NavDrawerItem(navMenuTitles[i], imageResources[i]));
                }


                adapter = new NavDrawerListAdapter(this, navDrawerItems);
                // Adding a footer makes ListView wrap the adapter in a HeaderViewListAdapter,
                // which setItem unwraps.
                View footerView = LayoutInflater.from(this).inflate(R.layout.footer_view, null);
                roots_view = footerView.findViewById(R.id.roots_view);
                mDrawerList.addFooterView(footerView);
                mDrawerList.setAdapter(adapter);
                mDrawerList.setOnItemClickListener((parent, view, position, id) -> {
                    try {
                        setItem(position);
                        // Map the drawer position to the screen id shown by displayView
                        if (position == 0) {
                            // Normal mode: position 0 goes home (108), 1 to the wallet (300), 2 to
                            // contests (1) and the rest keep their index; in bypass mode position
                            // 0 goes to the wallet.
                            if (isByPassEnabled) {
                                displayView(300);
                            } else {
                                displayView(108);
                            }
                        } else if (position == 2 && !isByPassEnabled) {
                            displayView(1);
                        } else if (position == 1 && !isByPassEnabled) {
                            displayView(300);
                        } else {

                            // Demo mapping shifts positions below 7 by 2 and from 7 up by 3:
                            // position 3 opens screen 5 (feedback) and position 8 opens 11
                            // (privacy).
                            if (isByPassEnabled) {
                                if (position >= 7) {
                                    displayView(position + 3);
                                } else {
                                    displayView(position + 2);
                                }
                            } else {
                                displayView(position);
                            }

                        }

                        // Tapping the first item also refreshes the balance and shows the toolbar
                        // balance widgets when MyBucksAmt is known.
                        if (position == 0) {
                            updateAmount("NML");
                            if (!MyBucksAmt.isEmpty()) {
                                rupee_text.setText("\u20b9" + MyBucksAmt);
                                rupee_text.setVisibility(View.VISIBLE);
                                tv_income.setVisibility(View.VISIBLE);
                                lvRefresh.setVisibility(View.VISIBLE);
                                ivQurekaImg.setVisibility(View.VISIBLE);
                            } else {
                                lvRefresh.setVisibility(View.INVISIBLE);
                                ivQurekaImg.setVisibility(View.INVISIBLE);
                            }

                        }

                        // 1.5 s after a tap the list scrolls back to its top, on a handler of its
                        // own.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (mDrawerList != null) {
                                mDrawerList.smoothScrollToPosition(0);
                            }
                        }, 1500);

                    } catch (Throwable ignored) {
                    }
                });

                initHandler();
                handler.postDelayed(() -> {
                    if (mDrawerList != null) {
                        mDrawerList.smoothScrollToPosition(0);
                    }
                }, 500);

                // Opening or closing the drawer also scrolls the list to its top after 500 ms.
                mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
                    @Override
                    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

                    }

                    @Override
                    public void onDrawerOpened(@NonNull View drawerView) {
                        handler.postDelayed(() -> {
                            if (mDrawerList != null) {
                                mDrawerList.smoothScrollToPosition(0);
                            }
                        }, 500);
                    }

                    @Override
                    public void onDrawerClosed(@NonNull View drawerView) {
                        handler.postDelayed(() -> {
                            if (mDrawerList != null) {
                                mDrawerList.smoothScrollToPosition(0);
                            }
                        }, 500);
                    }

                    @Override
                    public void onDrawerStateChanged(int newState) {

                    }
                });

                // The footer opens screen 12.
                roots_view.setOnClickListener(view -> displayView(12));


        } catch (Throwable ignored) {
        }
    }

    public void setActionBar() {

        // Installs the toolbar as action bar and creates a new toolbar drawer toggle on each call,
        // then finds the toolbar widgets and wires balance, refresh, quiz and share taps. The
        // share band is hidden for googleFlag or logged-out users. displayView calls this for home
        // screens, so it runs many times in one session.
        try {
            appbar = (AppBarLayout) findViewById(R.id.appbar);

            toolbar = (Toolbar) findViewById(R.id.tab_toolbar);

            setSupportActionBar(toolbar); // Sets the Toolbar to act as the ActionBar for this Activity window.
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");

            ActionBarDrawerToggle toolbarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_Close);
            mDrawerLayout.addDrawerListener(toolbarDrawerToggle);
            // The onCreate toggle's own indicator is switched off so only the toolbar toggle shows
            // one.
            mDrawerToggle.setDrawerIndicatorEnabled(false);
            toolbarDrawerToggle.syncState();

            whats_app_text = (TextView) toolbar.findViewById(R.id.whats_app_text);
            whats_app_text.setSelected(true);

            rupee_text = (TextView) toolbar.findViewById(R.id.rupee_text);
            tv_income = (TextView) toolbar.findViewById(R.id.tv_income);

            rupees_lay_ripple = (RippleView) toolbar.findViewById(R.id.rupees_lay);

            LinearLayout ll_rupee_text = ((LinearLayout) toolbar.findViewById(R.id.ll_rupee_text));
            // A balance tap opens the wallet screen on the next pass of the main loop.
            ll_rupee_text.setOnClickListener(v -> {
                try {
                    TabMainTaskDetailsActivity.this.initHandler();
                    TabMainTaskDetailsActivity.this.handler.post(() -> displayView(300));
                } catch (Throwable ignored) {
                }
            });

            ivReloadAll = (ImageView) toolbar.findViewById(R.id.ivReloadAll);
            Utils.setDrawableToView(ivReloadAll, R.drawable.ab_refresh);

            ImageView ivwhatsapp = (ImageView) toolbar.findViewById(R.id.ivwhatsapp);
            Utils.setDrawableToView(ivwhatsapp, R.drawable.ab_whatsapp);

            lvRefresh = (LinearLayout) toolbar.findViewById(R.id.lvRefresh);

            ivQurekaImg = (LinearLayout) toolbar.findViewById(R.id.ivQurekaImg);

            ImageView ivQurekaIcon = (ImageView) toolbar.findViewById(R.id.ivQurekaIcon);

            try {
                // The animated quiz icon is loaded from raw resources through Glide with the
                // application context.
                Glide.with(GalraNex.getInstance().getApplicationContext())
                        .load(R.raw.qureka_quiz_icon_anim)
                        .into(ivQurekaIcon);
            } catch (Throwable ignored) {
            }

            try {

                // Both refresh controls set the splash and icon-click flags and refresh with
                // "ANIM", which spins the icon and may start the wallet animation, but skips the
                // number count-up.
                lvRefresh.setOnClickListener(v -> {

                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount(("ANIM"));
                });

                ivReloadAll.setOnClickListener(v -> {

                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount(("ANIM"));
                });

                ivQurekaImg.setOnClickListener(v -> {
                    try {
                        Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, "Qureka_topBar");
                    } catch (Throwable ignored) {
                    }
                });

                whats_app_text.setOnClickListener(v -> {
                    // ~LINK~ in the bonus text becomes the referral source padded with spaces.
                    // With IMAGE_SHARING "Y", DownloadFileFromURL gets the image link and that
                    // text; otherwise the text is shared straight to the messaging package.
                    String body = TbkConstants.BONUS_SCREEN_CONTENT.replaceAll("~LINK~", " " + TbkConstants.ReferalSource + " ");
                    if (TbkConstants.IMAGE_SHARING.equalsIgnoreCase("Y")) {
                        new DownloadFileFromURL(TabMainTaskDetailsActivity.this).execute(TbkConstants.IMAGE_LINK, body);
                    } else {
                        Utils.share(TabMainTaskDetailsActivity.this, "com.whatsapp", body, "whatsapp");
                    }
                    // The custom toast shows only when that package has a launch intent, meaning
                    // it is installed.
                    if (getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null)
                        Utils.showCustomToast(GalraNex.getInstance());
                });

                whatsapp_band_layout = (LinearLayout) toolbar.findViewById(R.id.whatsapp_band_layout);
                // Same share action as tapping the band text.
                whatsapp_band_layout.setOnClickListener(v -> {
                    String body = TbkConstants.BONUS_SCREEN_CONTENT.replaceAll("~LINK~", " " + TbkConstants.ReferalSource + " ");
                    if (TbkConstants.IMAGE_SHARING.equalsIgnoreCase("Y")) {
                        new DownloadFileFromURL(TabMainTaskDetailsActivity.this).execute(TbkConstants.IMAGE_LINK, body);
                    } else {
                        Utils.share(TabMainTaskDetailsActivity.this, "com.whatsapp", body, "whatsapp");
                    }
                    if (getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null)
                        Utils.showCustomToast(GalraNex.getInstance());
                });

                // Both widgets are made visible here and hidden again below when the user should
                // not see the share band.
                toolbar.findViewById(R.id.rupees_lay).setVisibility(View.VISIBLE);
                toolbar.findViewById(R.id.whatsapp_band_layout).setVisibility(View.VISIBLE);

                if (spp.getBoolean("googleFlag", false)) {
                    toolbarDrawerToggle.setDrawerIndicatorEnabled(false);
                    whatsapp_band_layout.setVisibility(View.INVISIBLE);

                } else {
                    mDrawerLayout.addDrawerListener(toolbarDrawerToggle);
                    mDrawerToggle.setDrawerIndicatorEnabled(false);
                    toolbarDrawerToggle.syncState();
                    whatsapp_band_layout.setVisibility(View.VISIBLE);
                }

                if (sessionManager == null) {
                    sessionManager = new SessionManager(TabMainTaskDetailsActivity.this);
                }
                if (!sessionManager.isLoggedIn()) {
                    toolbarDrawerToggle.setDrawerIndicatorEnabled(false);
                    whatsapp_band_layout.setVisibility(View.INVISIBLE);
                } else {
                    mDrawerLayout.addDrawerListener(toolbarDrawerToggle);
                    mDrawerToggle.setDrawerIndicatorEnabled(false);
                    toolbarDrawerToggle.syncState();
                    whatsapp_band_layout.setVisibility(View.VISIBLE);
                }

            } catch (Throwable ignored) {
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Only the base drawer toggle handles menu items; anything else returns false without
            // calling super.
            if (mDrawerToggle.onOptionsItemSelected(item)) {
                return true;
            }
        } catch (Throwable ignored) {
        }

        return false;
    }

    public void navigateEarnTabs(int tabIndex) {
        try {
            // Posts HomeInnerTabChange after 300 ms, since the fragment transaction from
            // displayView commits asynchronously and the tab fragment needs time to be attached.
            initHandler();
            handler.postDelayed(() -> EventBus.getDefault().post(new HomeInnerTabChange(tabIndex)), 300);
        } catch (Throwable ignored) {
        }
    }

    public void displayView(int i) {
        // Maps a screen id to an action and resets back to true. Ids 0, 1, 3, 203, 205, 300 and
        // the default (which covers 108) build a fragment, which is then swapped in, checked in
        // the drawer list and followed by closing the drawer. The other ids start activities, open
        // URLs, show the feedback dialog or broadcast, and leave the current fragment in place.
        try {
            fragment = null;
            back = true;
            switch (i) {
                // Home tab: a new TabFragment reset to its first tab; setActionBar restores
                // toolbar widgets that hideActionBar may have hidden.
                case 0:
                    try {
                        position = i;
                        if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                            mDrawerLayout.closeDrawer(Gravity.START);
                        }
                        setItem(i);
                        fragment = TabFragment.newInstance(true);
                        setActionBar();
                        ((TabFragment) fragment).resetTabPosition();
                    } catch (Throwable ignored) {
                    }
                    break;

                case 1:
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    // Contest screen; the toolbar widgets are hidden for it.
                    fragment = new ContestFragment(true, fromTasks);
                    hideActionBar();
                    break;

                case 3:
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    // TabFragment opened on its win tab.
                    fragment = TabFragment.newInstance(false);
                    ((TabFragment) fragment).resetTabPositionToWin();
                    break;
                // Profile is a separate activity, so no fragment is set.
                case 4:
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(this, NewProfileNotificationTabsActivity.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;

                case 5:
                    // Screens that only open something else set position to 0, so the next back
                    // press returns home rather than offering exit.
                    position = 0;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    Dialogs.AppFeedback(this);
                    break;

                case 6:
                    position = i;
                    TbkConstants.BrowserTitle = "FAQ's";
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    TbkConstants.TermsUrls = TbkConstants.Baseurl + "/faq.action";
                    // TermsInAppBrowsing is started after the static title and URL are set;
                    // screens 10 and 11 do the same with their own paths.
                    TbkConstants.isCheckWinner = false;
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(this, TermsInAppBrowsing.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;

                case 7:
                    position = 0;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, "Qureka_menu");
                    break;

                case 8:
                    position = 0;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, "Predguru_menu");
                    break;

                case 9:
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(this, NotificationCenterActivity.class));
                    break;

                case 10:
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    TbkConstants.BrowserTitle = "Terms & Conditions";
                    TbkConstants.TermsUrls = TbkConstants.Baseurl + "/terms.action";
                    TbkConstants.isCheckWinner = false;
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(this, TermsInAppBrowsing.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;

                case 11:
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    TbkConstants.BrowserTitle = "Privacy Policy";
                    TbkConstants.TermsUrls = TbkConstants.Baseurl + "/privacy.action";
                    TbkConstants.isCheckWinner = false;
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(this, TermsInAppBrowsing.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;

                case 12:
                    position = 0;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    Intent Twitterintent;
                    try {
                        //Check if the twitter app is installed on the phone.
                        getPackageManager().getApplicationInfo("com.twitter.android", 128);

                        Twitterintent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=0000000000"));
                        Twitterintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    } catch (Throwable e) {
                        Twitterintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampleapp"));
                    }

                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, Twitterintent);
                    break;

                case 13:
                    position = 0;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    Intent fbintent;
                    try {
                        //Check if the facebook app is installed on the phone.
                        getPackageManager().getApplicationInfo("com.facebook.katana", 128);
                        fbintent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + "000000000000000"));
                        fbintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    } catch (Throwable e) {
                        fbintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleapp"));
                    }
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, fbintent);
                    break;

                case 200:
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    try {
                        // Broadcasts NO_PERMISSION_INTENT to this app's own package; onComplete is
                        // registered for that action but only reacts to the speed action.
                        Intent myIntent = new Intent(TbkConstants.NO_PERMISSION_INTENT);
                        myIntent.setPackage(getPackageName());
                        GalraNex.getInstance().getApplicationContext().sendBroadcast(myIntent);
                    } catch (Throwable ignored) {
                    }

                    break;

                case 203:
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    fragment = TabFragment.newInstance(false);
                    ((TabFragment) fragment).resetTabQurekaQuiz();
                    break;

                case 205:
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    fragment = new TopGamesFragment();
                    hideActionBar();
                    break;

                case 300:

                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    // Wallet screen; the toolbar widgets are hidden for it.
                    fragment = new MyBucksFragment();
                    hideActionBar();
                    break;
                default:
                    // Any other id, including 108 used throughout for home, builds TabFragment on
                    // its new-home tab.
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    setItem(i);
                    fragment = TabFragment.newInstance(true);
                    setActionBar();
                    ((TabFragment) fragment).resetTabNewHome();
                    break;

            }
            // setItemChecked and setSelection receive the screen id itself, not a drawer index.
            if (fragment != null) {
                replaceFragment(fragment);
                mDrawerList.setItemChecked(i, true);
                mDrawerList.setSelection(i);
                mDrawerLayout.closeDrawer(mDrawerLinearLayout);
            }
        } catch (Throwable ignored) {
        }
    }

    public void replaceFragment(Fragment fragment1) {
        // Fragments are tagged with their class name. If a back-stack entry with that tag exists,
        // popBackStackImmediate returns to it and the new instance is dropped; otherwise the new
        // one replaces frame_container and is added under that tag. commitAllowingStateLoss lets
        // this run after state is saved, at the cost of the change not being restored.
        try {
            if (!fragment1.isAdded()) {
                String mTag = fragment1.getClass().getName();
                FragmentManager manager = getSupportFragmentManager();
                boolean fragmentPopped = manager.popBackStackImmediate(mTag, 0);
                if (!fragmentPopped) { // fragment not in back stack, create it.
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.replace(R.id.frame_container, fragment1);
                    ft.addToBackStack(mTag);
                    ft.commitAllowingStateLoss();
                }

            } else {
                getSupportFragmentManager().beginTransaction().show(fragment1);
            }
        } catch (Throwable ignored) {
        }
    }


    private void setItem(final int position) {
        // Marks the highlighted row in NavDrawerListAdapter and redraws it, unwrapping the footer
        // wrapper when present.
        try {
            if (mDrawerList.getAdapter() instanceof HeaderViewListAdapter) {

                ((NavDrawerListAdapter) ((HeaderViewListAdapter) mDrawerList.getAdapter()).getWrappedAdapter()).setItemPosition(position);
                ((NavDrawerListAdapter) ((HeaderViewListAdapter) mDrawerList.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
            } else {
                ((NavDrawerListAdapter) mDrawerList.getAdapter()).setItemPosition(position);
                ((NavDrawerListAdapter) mDrawerList.getAdapter()).notifyDataSetChanged();
            }
        } catch (Throwable t) {
        }
    }

    private void hideActionBar() {
        // Hides the balance, share, refresh and quiz widgets for full-screen fragments. FormApi
        // becomes 2 unless it is already 1, the value backContent sets on exit, and pos is reset
        // to 0.
        try {

            toolbar.findViewById(R.id.rupees_lay).setVisibility(View.INVISIBLE);
            toolbar.findViewById(R.id.whatsapp_band_layout).setVisibility(View.INVISIBLE);
            toolbar.findViewById(R.id.lvRefresh).setVisibility(View.INVISIBLE);
            toolbar.findViewById(R.id.ivQurekaImg).setVisibility(View.INVISIBLE);

            if (TbkConstants.FormApi != 1) {
                TbkConstants.FormApi = 2;
            }
            TbkConstants.pos = 0;
        } catch (Throwable t) {
        }
    }


    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {
            // Syncing after onCreate and state restore lets the toggle reflect whether the drawer
            // was restored open.
            mDrawerToggle.syncState();
        } catch (Throwable t) {
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Forwards configuration changes so the toggle can update its icon.
            mDrawerToggle.onConfigurationChanged(newConfig);
        } catch (Throwable t) {
        }
    }

    private void Dialog() {
        // Builds three dialogs without showing them: dialog_feedback (rating bar wired to
        // onRatingChanged), dialogNewRegRating (stars routed to newRegFeedBackRating) and
        // dialog_new_ratingpopup_first (yes opens the store page, no opens a written-feedback
        // dialog). Their close paths report status 1 through feedbackStatusApi.
        try {
            TextView bottom_heading, middle_heading;
            RippleView yes, no;
            RatingBar feedback_ratingBar;

            /**
             * DialogBox for Feedback
             */
            dialog_feedback = new Dialog(TabMainTaskDetailsActivity.this);
            dialog_feedback.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_feedback.setContentView(R.layout.dialog_feedback);
            dialog_feedback.setCanceledOnTouchOutside(true);

            Window window = dialog_feedback.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.primary_dark));

            feedback_ratingBar = dialog_feedback.findViewById(R.id.feedback_ratingBar);
            middle_heading = dialog_feedback.findViewById(R.id.middle_heading);
            bottom_heading = dialog_feedback.findViewById(R.id.bottom_heading);
            // The text field and buttons are hidden, leaving only the stars, the headings and the
            // No Thanks link.
            dialog_feedback.findViewById(R.id.details).setVisibility(View.GONE);
            dialog_feedback.findViewById(R.id.buttons).setVisibility(View.GONE);
            feedback_ratingBar.setVisibility(View.VISIBLE);
            middle_heading.setVisibility(View.VISIBLE);
            bottom_heading.setVisibility(View.VISIBLE);

            TextView topHeading = (TextView) dialog_feedback.findViewById(R.id.topHeading);
            topHeading.setText("We like you too :)");
            middle_heading.setText("If you like us then give us a Good Rating & write 2 good lines about us :)");
            bottom_heading.setOnClickListener(view -> {
                feedbackStatusApi(1);
                if (dialog_feedback != null && dialog_feedback.isShowing() && !isFinishing()) {
                    dialog_feedback.dismiss();
                }
            });
            bottom_heading.setTextColor(getResources().getColor(R.color.greencolor));
            bottom_heading.setText(Html.fromHtml("<u>No Thanks!</u>"));
            feedback_ratingBar.setOnRatingBarChangeListener(this);
            // Replaces the click listener set just above; a view keeps one click listener, so this
            // one is in effect.
            bottom_heading.setOnClickListener(view -> {
                feedbackStatusApi(1);
                if (dialog_feedback != null && dialog_feedback.isShowing() && !isFinishing()) {
                    dialog_feedback.dismiss();
                }
            });
            //Dialog box for new rating Popup
            dialogNewRegRating = new Dialog(TabMainTaskDetailsActivity.this);
            dialogNewRegRating.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogNewRegRating.setContentView(R.layout.dialog_thanks);
            Window window1 = dialogNewRegRating.getWindow();
            window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window1.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window1.setStatusBarColor(getResources().getColor(R.color.primary_dark));
            dialogNewRegRating.setCanceledOnTouchOutside(true);
            TextView text_install = dialogNewRegRating.findViewById(R.id.text_installapps);
            Spanned html = Html.fromHtml("Keep getting free recharge by installing <font color='#1B9B00'>new apps.</font>");
            text_install.setText(html);
            RatingBar mRatingBar = (RatingBar) dialogNewRegRating.findViewById(R.id.new_reg_feedback_ratingBar);
            // A tap reads the current stars into rating; star changes go straight to
            // newRegFeedBackRating with the value cast to int, so 3.5 becomes 3.
            mRatingBar.setOnClickListener(view -> {

                rating = (int) mRatingBar.getRating();
                newRegFeedBackRating(rating);
            });
            mRatingBar.setOnRatingBarChangeListener((ratingBar, v, b) -> newRegFeedBackRating((int) v));

            // Sets the same texts and listeners on dialog_feedback again.
            TextView topHeading1 = (TextView) dialog_feedback.findViewById(R.id.topHeading);
            topHeading1.setText("We like you too :)");
            middle_heading.setText("If you like us then give us a Good Rating & write 2 good lines about us :)");
            bottom_heading.setOnClickListener(view -> {
                feedbackStatusApi(1);
                if (dialog_feedback != null && dialog_feedback.isShowing() && !isFinishing()) {
                    dialog_feedback.dismiss();
                }
            });
            bottom_heading.setTextColor(getResources().getColor(R.color.greencolor));
            bottom_heading.setText(Html.fromHtml("<u>No Thanks!</u>"));
            feedback_ratingBar.setOnRatingBarChangeListener(this);

            // for new rating popup - first time

            dialog_new_ratingpopup_first = new Dialog(TabMainTaskDetailsActivity.this);
            dialog_new_ratingpopup_first.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_new_ratingpopup_first.setContentView(R.layout.dialog_new_ratingpopup_first);

            Window window2 = dialog_new_ratingpopup_first.getWindow();
            window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window2.setStatusBarColor(getResources().getColor(R.color.primary_dark));

            dialog_new_ratingpopup_first.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog_new_ratingpopup_first.setCanceledOnTouchOutside(true);
            dialog_new_ratingpopup_first.setCancelable(true);

             yes=(RippleView) dialog_new_ratingpopup_first.findViewById(R.id.yes);
             no=(RippleView) dialog_new_ratingpopup_first.findViewById(R.id.no);

            // Cancelling by back or an outside tap clears dialogDisplay and reports status 1, like
            // the buttons.
            dialog_new_ratingpopup_first.setOnCancelListener(dialogInterface -> {
                SharedPreferences.Editor editor = spp.edit();
                editor.putBoolean("dialogDisplay", false);
                editor.apply();
                feedbackStatusApi(1);
                if (dialog_feedback1 != null && dialog_feedback1.isShowing() && !isFinishing()) {
                    dialog_feedback1.dismiss();
                }
            });

            // Yes clears dialogDisplay, reports status 1, closes the popup, then hands the store
            // link to Utils.WebViewClient.
            yes.setOnClickListener(view -> {
                SharedPreferences.Editor editor = spp.edit();
                editor.putBoolean("dialogDisplay", false);
                editor.apply();
                feedbackStatusApi(1);
                if (dialog_new_ratingpopup_first != null && dialog_new_ratingpopup_first.isShowing() && !isFinishing()) {
                    dialog_new_ratingpopup_first.dismiss();
                }
                try {
                    Utils.WebViewClient("https://play.google.com/store/apps/details?id=com.galranex.galranex", TabMainTaskDetailsActivity.this);
                } catch (Throwable t) {
                }
            });

            no.setOnClickListener(view -> {

                SharedPreferences.Editor editor = spp.edit();
                editor.putBoolean("dialogDisplay", false);
                editor.apply();
                feedbackStatusApi(1);

                if (dialog_new_ratingpopup_first != null && dialog_new_ratingpopup_first.isShowing() && !isFinishing()) {
                    dialog_new_ratingpopup_first.dismiss();
                }

                // No builds a fresh written-feedback dialog each time, showing the last stored
                // rating read-only.
                dialog_feedback1 = new Dialog(TabMainTaskDetailsActivity.this);
                dialog_feedback1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_feedback1.setContentView(R.layout.dialog_feedback);

                Window window3 = dialog_feedback1.getWindow();
                window3.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window3.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window3.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                dialog_feedback1.setCanceledOnTouchOutside(true);

                AppCompatEditText details = (AppCompatEditText) dialog_feedback1.findViewById(R.id.details);
                TextView top_heading = (TextView) dialog_feedback1.findViewById(R.id.topHeading);
                RatingBar feedbackRatingBar = dialog_feedback1.findViewById(R.id.feedback_ratingBar);
                dialog_feedback1.findViewById(R.id.rel_rating).setVisibility(View.GONE);
                top_heading.setText("We are sorry to have\ndisappointed you :(");
                details.setHint("Please tell us how we can improve");
                feedbackRatingBar.setVisibility(View.VISIBLE);
                feedbackRatingBar.setRating(rating);
                feedbackRatingBar.setIsIndicator(true);
                RippleView btn_submit = (RippleView) dialog_feedback1.findViewById(R.id.btn_submit);
                RippleView btn_cancel = (RippleView) dialog_feedback1.findViewById(R.id.btn_cancel);

                btn_submit.setOnClickListener(view1 -> {

                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(details.getWindowToken(), 0);
                    } catch (Throwable t) {
                    }
                    try {

                        // Empty text keeps the dialog open and asks for feedback; non-empty text
                        // closes it and sends the text through TrackingAPI.SendFeedBack.
                        if (!Objects.requireNonNull(details.getText()).toString().isEmpty()) {
                            if (dialog_feedback1 != null && dialog_feedback1.isShowing() && !isFinishing()) {
                                dialog_feedback1.dismiss();
                            }
                            TrackingAPI.SendFeedBack(TabMainTaskDetailsActivity.this, details.getText().toString());
                        } else {
                            toast(GalraNex.getInstance(), "Whoops! Please write a feedback before continuing.");
                        }
                    } catch (Throwable t) {
                    }
                });

                btn_cancel.setOnClickListener(view2 -> {
                    feedbackStatusApi(1);
                    if (dialog_feedback1 != null && dialog_feedback1.isShowing() && !isFinishing()) {
                        dialog_feedback1.dismiss();
                    }
                });

                if (dialog_feedback1 != null && !dialog_feedback1.isShowing() && !isFinishing()) {
                    dialog_feedback1.show();
                }
            });

        } catch (Throwable t) {
        }
    }

    private void onBack(){
        // Registers an enabled callback bound to this activity's lifecycle, so back presses go to
        // backContent instead of the default behaviour.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backContent();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public void backContent() {

        // Checks in order: an open drawer closes; a notification-center origin returns there and
        // clears the flag; an open first rating popup is dismissed with status 1. Otherwise a
        // non-home screen returns home for logged-in users or needs two presses to exit for
        // logged-out ones, and on home a press on tab 0 asks ExitApp while other tabs go back to
        // home.
        try {
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
            } else {
                if (sessionManager == null) {
                    sessionManager = new SessionManager(this);
                }
                if (GalraNex.isFromNotificationCenter) {
                    startActivity(new Intent(TabMainTaskDetailsActivity.this, NotificationCenterActivity.class));
                    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    GalraNex.isFromNotificationCenter = false;
                } else if (dialog_new_ratingpopup_first != null && dialog_new_ratingpopup_first.isShowing() && !isFinishing()) {
                    feedbackStatusApi(1);
                    dialog_new_ratingpopup_first.dismiss();
                } else {
                    if (position != 108) {

                        if (sessionManager.isLoggedIn()) {

                            if (isAppInstalled("free.mobile.internet.data.recharge") && isAppInstalled("flikk.social.trending.viral.lockscreen")) {
                                // The last drawer entry is removed when its title is "Free 3G" and
                                // both listed packages are installed.
                                if (navDrawerItems.get(navDrawerItems.size() - 1).getTitle().equalsIgnoreCase("Free 3G")) {
                                    navDrawerItems.remove(navDrawerItems.size() - 1);
                                }
                            }

                            adapter.notifyDataSetChanged();
                            Runnable runnable = new Runnable() {
                                public void run() {
                                    // A 30 ms countdown defers the reset; onFinish shows home,
                                    // resets the drawer row and toolbar, refreshes the balance,
                                    // and shows the share band only when refer_amont is set, so
                                    // "50" gives "Get ₹50 Voucher".
                                    new CountDownTimer(30, 10) {
                                        public void onTick(long millisUntilFinished) {

                                        }

                                        public void onFinish() {
                                            displayView(108);
                                            setItem(0);
                                            setActionBar();
                                            updateAmount("NML");
                                            if (!TextUtils.isEmpty(spp.getString("refer_amont", "")))
                                            {
                                                whatsapp_band_layout.setVisibility(View.VISIBLE);
                                                whats_app_text.setText("Get \u20B9" + spp.getString("refer_amont", "") + " Voucher");
                                            } else
                                            {
                                                whatsapp_band_layout.setVisibility(View.INVISIBLE);
                                            }
                                            if (!TbkConstants.MyBucksAmt.isEmpty())
                                            {
                                                rupee_text.setText("\u20B9" + TbkConstants.MyBucksAmt);
                                                rupee_text.setVisibility(View.VISIBLE);
                                                tv_income.setVisibility(View.VISIBLE);
                                                lvRefresh.setVisibility(View.VISIBLE);
                                                ivQurekaImg.setVisibility(View.VISIBLE);
                                            } else
                                            {
                                                lvRefresh.setVisibility(View.INVISIBLE);
                                                ivQurekaImg.setVisibility(View.INVISIBLE);
                                            }
                                            this.cancel();
                                        }
                                    }.start();

                                }
                            };
                            initHandler();
                            handler.post(runnable);
                        } else {
                            // The first press sets back to false and warns; a second press before
                            // any displayView call (which sets back true again) clears the cached
                            // app lists, sets FormApi to 1 and finishes.
                            if (back) {
                                back = false;
                                toast(GalraNex.getInstance(), "Press again to close GalraNex ");
                            } else {
                                if (AppsCashFragment.itemList != null) {
                                    AppsCashFragment.itemList = null;
                                }
                                if (AppsCashFragment.itemListInProgressApps != null) {
                                    AppsCashFragment.itemListInProgressApps = null;
                                }
                                TbkConstants.FormApi = 1;
                                finish();
                            }
                        }
                    } else {
                        if (back) {
                            if (TabFragment.ViewPager != null && TabFragment.ViewPager.getCurrentItem() == 0) {
                                // ExitApp's result decides: RESULT_OK finishes this activity,
                                // RESULT_CANCELED leaves it open.
                                startActivityForResult(new Intent(this, ExitApp.class), ExitApp.PICK_INTENT);
                            } else {
                                displayView(108);
                            }
                        }
                    }
                }
            }

        } catch (Throwable t) {
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ExitApp's request code is handled beyond the super call.
        if (requestCode == ExitApp.PICK_INTENT && resultCode == RESULT_CANCELED) {
        } else if (requestCode == ExitApp.PICK_INTENT && resultCode == RESULT_OK) {
            finish();
        }
    }

    private void feedbackStatusApi(int rate) {
        // Status 1 is sent when a rating dialog is dismissed or cancelled, 3 when the user is sent
        // to the store page.
        try {
            TrackingAPI.FeedbackStatusApi(this, rate);
        } catch (Throwable e) {
        }
    }


    @Override
    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        // Rating from dialog_feedback: above 3 stars closes it, shows a redirecting dialog and 2 s
        // later reports status 3 and opens the store page. 3 or fewer opens a written-feedback
        // dialog showing the chosen stars read-only; 3.5 truncates to 3 and takes that path.
        int rate = (int) rating;
        try {
            if (rate > 3) {
                if (dialog_feedback != null && dialog_feedback.isShowing() && (!isFinishing())) {
                    dialog_feedback.dismiss();
                }
                dialog_redirecting = new Dialog(TabMainTaskDetailsActivity.this);
                dialog_redirecting.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_redirecting.setContentView(R.layout.dialog_redirecting);
                Window window = dialog_redirecting.getWindow();
                window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                if (dialog_redirecting != null && !dialog_redirecting.isShowing() && (!isFinishing())) {
                    dialog_redirecting.show();
                }
                initHandler();
                handler.postDelayed(() -> {
                    feedbackStatusApi(3);
                    if (dialog_redirecting != null && dialog_redirecting.isShowing() && (!isFinishing())) {
                        dialog_redirecting.dismiss();
                    }
                    try {
                        safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galranex.galranex&hl=en")));
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } catch (Throwable th) {
                    }
                }, 2000);
            } else {
                if (dialog_feedback != null && dialog_feedback.isShowing() && (!isFinishing())) {
                    dialog_feedback.dismiss();
                }
                dialog_feedback1 = new Dialog(TabMainTaskDetailsActivity.this);
                dialog_feedback1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_feedback1.setContentView(R.layout.dialog_feedback);
                Window window = dialog_feedback1.getWindow();
                window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                dialog_feedback1 .setCanceledOnTouchOutside(true);

                final AppCompatEditText et = dialog_feedback1 .findViewById(R.id.details);
                TextView topHeading = dialog_feedback1 .findViewById(R.id.topHeading);
                RatingBar ratingBar  = dialog_feedback1 .findViewById(R.id.feedback_ratingBar);
                topHeading.setText("We are sorry to have\ndisappointed you :(");
                et.setHint("Please tell us how we can improve");
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating((float) rate); //set rating as per given value
                ratingBar.setIsIndicator(true);
                RippleView submitButton=dialog_feedback1.findViewById(R.id.btn_submit);
                RippleView cancelButton=dialog_feedback1.findViewById(R.id.btn_cancel);
                submitButton.setOnClickListener(v -> {
                    try {
                        InputMethodManager  inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
                    }catch (Throwable th){}
                    try{
                        if (!Objects.requireNonNull(et.getText()).toString().isEmpty()) {
                            if (dialog_feedback1 != null && dialog_feedback1.isShowing() && (!isFinishing())) {
                                dialog_feedback1.dismiss();
                            }
                            TrackingAPI.SendFeedBack(TabMainTaskDetailsActivity.this, et.getText().toString());
                        } else {
                            com.galranex.galranex.utils.Utils.toast(GalraNex.getInstance(), "Whoops! Please write a feedback before continuing.");
                        }

                    }catch (Throwable th){
                    }
                });
                cancelButton .setOnClickListener(v -> {
                    feedbackStatusApi(1);
                    if (dialog_feedback1 != null && dialog_feedback1.isShowing() && (!isFinishing())) {
                        dialog_feedback1.dismiss();
                    }
                });

                if (dialog_feedback1 != null && !dialog_feedback1.isShowing() && (!isFinishing())) {
                    dialog_feedback1.show();
                }
            }
        } catch (Throwable e) {
        }

    }

    private void newRegFeedBackRating(int rate) {
        // Same split as onRatingChanged for the dialogNewRegRating popup, using its own redirect
        // and feedback dialog fields; here the feedback dialog is shown first and its views are
        // filled in after.
        try {
            if (rate > 3) {
                if (dialogNewRegRating != null && dialogNewRegRating.isShowing() && (!isFinishing())) {
                    dialogNewRegRating.dismiss();
                }
                dialog_newRegFB_redirecting = new Dialog(TabMainTaskDetailsActivity.this);
                dialog_newRegFB_redirecting.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_newRegFB_redirecting.setContentView(R.layout.dialog_redirecting);
                Window window = dialog_newRegFB_redirecting.getWindow();
                window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                if (dialog_newRegFB_redirecting != null && !dialog_newRegFB_redirecting.isShowing() && (!isFinishing())) {
                    dialog_newRegFB_redirecting.show();
                }
                initHandler();
                handler.postDelayed(() -> {
                    feedbackStatusApi(3);
                    if (dialog_newRegFB_redirecting != null && dialog_newRegFB_redirecting.isShowing() && (!isFinishing())) {
                        dialog_newRegFB_redirecting.dismiss();
                    }

                    try {
                        safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galranex.galranex&hl=en")));
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } catch (Throwable th) {
                    }
                }, 2000);

            } else {
                if (dialogNewRegRating != null && dialogNewRegRating.isShowing() && (!isFinishing())) {
                    dialogNewRegRating.dismiss();
                }
                dialogNewRegfeedback = new Dialog(TabMainTaskDetailsActivity.this);
                dialogNewRegfeedback.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogNewRegfeedback.setContentView(R.layout.dialog_feedback);
                Window window = dialogNewRegfeedback.getWindow();
                window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                dialogNewRegfeedback.setCanceledOnTouchOutside(true);
                if (dialogNewRegfeedback != null && !dialogNewRegfeedback.isShowing() && (!isFinishing())) {
                    dialogNewRegfeedback.show();
                }
                RatingBar ratingBar  = dialogNewRegfeedback.findViewById(R.id.feedback_ratingBar);
                TextView topHeading = dialogNewRegfeedback.findViewById(R.id.topHeading);
                topHeading.setText("We are sorry to have\ndisappointed you :(");
                final AppCompatEditText et = dialogNewRegfeedback.findViewById(R.id.details);
                et.setHint("Please tell us how we can improve");
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating((float) rate); //set rating as per given value
                ratingBar.setIsIndicator(true);
                RippleView submitButton=dialogNewRegfeedback.findViewById(R.id.btn_submit);
                RippleView cancelButton=dialogNewRegfeedback.findViewById(R.id.btn_cancel);
               cancelButton.setOnClickListener(v -> {
                    feedbackStatusApi(1);
                    if (dialogNewRegfeedback != null && dialogNewRegfeedback.isShowing() && (!isFinishing())) {
                        dialogNewRegfeedback.dismiss();
                    }
                });

                submitButton.setOnClickListener(v -> {
                    try {
                        InputMethodManager  inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
                    }catch (Throwable th){}
                    try{
                        if (!Objects.requireNonNull(et.getText()).toString().isEmpty()) {
                            if (dialogNewRegfeedback != null && dialogNewRegfeedback.isShowing() && (!isFinishing())) {
                                dialogNewRegfeedback.dismiss();
                            }
                            TrackingAPI.SendFeedBack(TabMainTaskDetailsActivity.this, et.getText().toString());
                        } else {
                            com.galranex.galranex.utils.Utils.toast(GalraNex.getInstance(), "Whoops! Please write a feedback before continuing.");
                        }

                    }catch (Throwable th){
                    }
                });
            }
        } catch (Throwable e) {
        }


    }

    private void getContestImageUrl(String response) {
        // Turns the decrypted contest reply into the dialog_sharess popup: POPUP_CONTENT with ~NL~
        // turned into line breaks, two images loaded through Glide, and a native ad or local ad in
        // native_ad_layout. Most taps and cancel close it and refresh the balance with the ANIM
        // flags set, while the know-more ripple goes home instead. It is shown only while the
        // new-user module is off.
        try {
            if (response != null && !response.equalsIgnoreCase("error1")) {
                JSONObject jsonObject = new JSONObject(response);
                // requestWindowFeature has to come before setContentView on this dialog.
                dialog_sharess.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_sharess.setContentView(R.layout.dialog_olduser_popup_first);
                Window window = dialog_sharess.getWindow();
                window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                dialog_sharess.setCancelable(true);
                dialog_sharess.setCanceledOnTouchOutside(true);
                dialog_sharess.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Later replaced by the cancel listener set further down, since a Dialog keeps one
                // cancel listener.
                dialog_sharess.setOnCancelListener(dialog -> {
                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount("ANIM");

                });
                LinearLayout rootLayout = dialog_sharess.findViewById(R.id.root);
                ImageView contestImage = dialog_sharess.findViewById(R.id.contest_image);
                TextView contxtText = dialog_sharess.findViewById(R.id.context_text);
                LinearLayout knowMoreLayout = dialog_sharess.findViewById(R.id.know_more_layout);
                RippleView knowMoreRipple = dialog_sharess.findViewById(R.id.know_more_ripple);
                RippleView closeRipple = dialog_sharess.findViewById(R.id.close_ripple);
                ImageView contestImage1 = dialog_sharess.findViewById(R.id.contest_image_one);
                FrameLayout nativeLayout = dialog_sharess.findViewById(R.id.native_ad_layout);
                // The ad loads while the rest of the popup is set up; on failure showLocalAds
                // fills the fallback views of dialog_sharess.
                createNativeAd(nativeLayout);
                if (jsonObject.has("CONTEST_POPUP_ONE_IMAGE")) {
                    try {
                        Glide.with(this).load(Objects.requireNonNull(jsonObject.opt("CONTEST_POPUP_ONE_IMAGE")).toString()).into(contestImage1);
                    } catch (Throwable th) {}
                }
                if (jsonObject.has("POPUP_CONTENT")) {
                    String st = Objects.requireNonNull(jsonObject.opt("POPUP_CONTENT")).toString();
                    // "~NL~" markers become line breaks, so "Win~NLtoday" style text shows on two
                    // lines.
                    contxtText.setText(st.replaceAll("~NL~", "\n"));
                }
                if (jsonObject.has("POPUP_IMAGE_LINK")) {

                    try {
                        Glide.with(GalraNex.getInstance()).load(Objects.requireNonNull(jsonObject.opt("POPUP_IMAGE_LINK")).toString()).into(contestImage);
                    } catch (Throwable th) {}
                }

                knowMoreRipple.setOnClickListener(view -> {
                    if (dialog_sharess != null && dialog_sharess.isShowing() && (!isFinishing())) {
                        dialog_sharess.dismiss();
                    }
                    displayView(108);

                });
                knowMoreLayout.setOnClickListener(view -> {
                    if (dialog_sharess != null && dialog_sharess.isShowing() && (!isFinishing())) {
                        dialog_sharess.dismiss();
                    }
                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount("ANIM");
                });

                closeRipple.setVisibility(View.VISIBLE);
                closeRipple.setOnClickListener(view -> {
                    if (dialog_sharess != null && dialog_sharess.isShowing() && (!isFinishing())) {
                        dialog_sharess.dismiss();
                    }
                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount("ANIM");
                });
                rootLayout.setOnClickListener(view -> {
                    if (dialog_sharess != null && dialog_sharess.isShowing() && (!isFinishing())) {
                        dialog_sharess.dismiss();
                    }
                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount("ANIM");
                });
                contestImage.setOnClickListener(view -> {
                    if (dialog_sharess != null && dialog_sharess.isShowing() && (!isFinishing())) {
                        dialog_sharess.dismiss();
                    }
                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount("ANIM");
                });
                dialog_sharess.setOnCancelListener(dialog -> {
                    try {
                        if (dialog_sharess != null && dialog_sharess.isShowing() && (!isFinishing())) {
                            dialog_sharess.dismiss();
                        }
                    } catch (Throwable th) {
                    }
                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount("ANIM");
                });
                if(!spp.getBoolean("enableNewUserModule",false)) {
                    if (dialog_sharess != null && !dialog_sharess.isShowing() && (!isFinishing())) {
                        dialog_sharess.show();
                    }
                }
            }
        } catch (Throwable th) {
        }

    }

    void createNativeAd(FrameLayout frameLayout) {
        // Loads one AppLovin MAX native ad into native_ad_layout. On load the previous ad is
        // destroyed and its view replaced; on load failure or any exception the container is
        // hidden and a local image ad is shown instead.
        try {
            nativeAdContainer = frameLayout.findViewById(R.id.native_ad_layout);
            nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", this);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    if (nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd);
                    }
                    nativeAd = ad;
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(maxNativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    nativeAdContainer.setVisibility(View.GONE);
                    showLocalAds();
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {

                }
            });

            nativeAdLoader.loadAd();
        } catch (Throwable t) {
            nativeAdContainer.setVisibility(View.GONE);
            showLocalAds();
        }
    }

    void showLocalAds(){
        // Takes the next local ad number from showDefaltAd, shows inAppAd[adNo - 1], routes a tap
        // to the matching URL and click label, and zooms in the video-ad button after 500 ms. adNo
        // 2 shows the second image and opens PREDGURU_WEB_URL.
        LinearLayout inAppImage = dialog_sharess.findViewById(R.id.inAppAds);
        RippleView rippleviewVideoAds = dialog_sharess.findViewById(R.id.rippleviewVideoAds);
        int adNo = showDefaltAd();
        inAppImage.setOnClickListener(view -> {
            if (adNo == 1) {
                Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
            }else if(adNo == 2){
                Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL,TbkConstants.PREDGURU_AD_CLICK);
            }else if(adNo == 3){
                Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL,TbkConstants.BRAINYGAMEZ_AD_CLICK);
            }else if(adNo == 4){
                Utils.openWebUrl(TbkConstants.MGL_WEB_URL,TbkConstants.MGL_AD_CLICK);
            }else if(adNo == 5){
                Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL,TbkConstants.BRAINYGAMEZ_AD_CLICK);
            }

        });
        Utils.setDrawableToLinearLayout(inAppImage,inAppAd[adNo-1]);
        initHandler();
        handler.postDelayed(() -> {
            if(rippleviewVideoAds!=null){
                rippleviewVideoAds.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.ZoomIn).duration(600).playOn(rippleviewVideoAds);
            }
        }, 500);
    }

    // Rotates through the local ads (1..5) on each call; returns 0 on failure
    private int showDefaltAd(){
        // The stored count is clamped to 5, returned, and the next value stored: 3 returns 3 and
        // stores 4, 5 returns 5 and stores 1, and 8 clamps to 5 and does the same.
        int adNo = 0;
        try{
            if(sessionManager == null){
                sessionManager = new SessionManager(GalraNex.getInstance());
            }
            int dailyLauch = sessionManager.getDailyLauch();
            if(dailyLauch > 5){
                dailyLauch = 5;
            }

            if(dailyLauch == 5) {
                sessionManager.setDailyLauch(1);
                adNo = dailyLauch;
            }else {
                sessionManager.setDailyLauch(dailyLauch+1);
                adNo = dailyLauch;
            }
        }catch (Throwable t){

        }
        return  adNo;
    }

    @Override
    protected void onPause() {
        // Stops the wallet animation for this visit and pauses TheoremReach.
        TbkConstants.showWalletAnimation = false;
        TheoremReach.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Undoes creation: clears the notification-center and animation statics and the fragment
        // statics, dismisses dialogs, drops pending handler work, disposes Rx work, unregisters
        // EventBus and the receiver, and resets app-level survey fields.
        try {
            GalraNex.isFromNotificationCenter = false;
            TbkConstants.showWalletAnimation = true;
            TabFragment.tabFragment = null;
            AppsCashFragment.homeFragment = null;
            dismissDialog(dialog_sharess);
            dismissDialog(dialogNewRegfeedback);
            dismissDialog(dialog_feedback);
            dismissDialog(dialog_new_ratingpopup_first);
            dismissDialog(dialog_newRegFB_redirecting);
            dismissDialog(dialog_redirecting);
            dismissDialog(dialog_feedback1);
            dismissDialog(dialogNewRegRating);
            dismissDialog(dialogNewRegRating);
            try {
                if (handler != null) {
                    // Removing every queued runnable stops the 4 to 12 s startup tasks and pending
                    // reward calls from running after destruction.
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
            } catch (Throwable ignored) {

            }

            try {
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.dispose();
                }
            } catch (Throwable ignored) {

            }
            EventBus.getDefault().unregister(this);
            GalraNex.survey = null;
            GalraNex.jaldevelCheckFlag = "N";
            GalraNex.jaldevelReward = 0;
            GalraNex.uListener = null;
            unregisterReceiver(onComplete);
        } catch (Throwable t) {
        }
        super.onDestroy();
    }

    private void dismissDialog(Dialog dialog) {
        // Null-tolerant dismiss that is skipped while the activity is finishing.
        try {
            if (dialog != null && dialog.isShowing() && !isFinishing()) {
                dialog.dismiss();
            }
        } catch (Throwable ignored) {

        }
    }

    public void updateReferAmount() {
        // Asks the drawer adapter to refresh its referral amount text.
        try{
            adapter.updateReferAmountText();
        }catch (Throwable throwable){

        }
    }

    public void updateAmount(final String tab) {
        // Fetches the wallet balance; it needs network, user id and token or returns at once. With
        // isSpalshCall set, the reload icon spins and, from the second such refresh on,
        // loadwalletAnimation may run. On status 200 the balance is balance_amount +
        // cc_wallet_balance truncated to int, so 12.5 + 3.75 = 16.25 gives 16, saved in MyBucksAmt
        // and USER_BUCKS. Unless tab is "ANIM", the balance widget fades out and in, then counts
        // from 0 to the amount over 900 ms.
        try {
            TbkConstants.isFeedbackLoaded = false;
            if (!Utils.CheckNetwork() || GalraNex.getUserId_2() == null || GalraNex.getToken() == null) {
                return;
            }
            if (TbkConstants.isSpalshCall) {
                if (ivReloadAll != null) {
                    ObjectAnimator heroTraveling = ObjectAnimator.ofFloat(ivReloadAll, "rotation", new float[]{359f, 0f});
                    // A repeat count of 1 plays the 500 ms turn twice.
                    heroTraveling.setRepeatCount(1);
                    heroTraveling.setInterpolator(new LinearInterpolator());
                    heroTraveling.setDuration(500);
                    heroTraveling.start();
                    heroTraveling.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
                    // The first splash refresh only arms CallUserWalletAmountApi; later ones call
                    // the wallet animation check.
                    if (!TbkConstants.CallUserWalletAmountApi) {
                        TbkConstants.CallUserWalletAmountApi = true;
                    } else {
                        loadwalletAnimation();
                    }
                }
            }
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("user_id", GalraNex.getUserId_2());
            jsonRequest.put("ver_id", GalraNex.getAppVersion());
            jsonRequest.put("req", "under_review");
            jsonRequest.put("token", GalraNex.getToken());
            final String RegURL = (TbkConstants.myMBucks + "?id=" + AesWithCbc.encrypt(jsonRequest.toString()) + "&tbkVerId=" + GalraNex.getAppVersion());
            StringRequest strReq = new StringRequest(Request.Method.POST, RegURL, response -> {
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        String decryptResponse = AesWithCbc.decrypt(response.trim());
                        Logger.logV("myMBucksTTDA: ", decryptResponse);
                        if (decryptResponse != null && !(decryptResponse.equalsIgnoreCase("error1"))) {
                            JSONObject object = new JSONObject(decryptResponse);
                            if (Objects.requireNonNull(object.opt("status_code")).toString().equals("200")) {
                                int AmountMbucks = (int) (Double.parseDouble(Objects.requireNonNull(object.opt("balance_amount")).toString().trim()) + Double.parseDouble(Objects.requireNonNull(object.opt("cc_wallet_balance")).toString().trim()));
                                SharedPreferences.Editor editor = spp.edit();
                                TbkConstants.MyBucksAmt = String.valueOf(AmountMbucks);
                                TbkConstants.CC_WALLET_BALANCE = Objects.requireNonNull(object.opt("cc_wallet_balance")).toString().trim();
                                editor.putString("USER_BUCKS", String.valueOf(AmountMbucks));
                                editor.apply();
                                if (fragment != null) {
                                    try {
                                        // The apps tab at position 0 is refreshed too, unless
                                        // googleFlag is set.
                                        if (fragment instanceof TabFragment && TabFragment.ViewPager != null) {
                                            int tabPositon = TabFragment.ViewPager.getCurrentItem();
                                            if (((TabFragment) fragment).pager != null && tabPositon == 0 && !spp.getBoolean("googleFlag", false)) {
                                                AppsCashFragment appsCashFragment = (AppsCashFragment) (((TabFragment) fragment).pager.getItem(tabPositon));
                                                appsCashFragment.loadMyBucksDetails();
                                            }
                                        }
                                    } catch (Throwable ignored) {

                                    }
                                }
                                if (!tab.equals("ANIM") && (rupees_lay_ripple != null) && (rupee_text != null)) {
                                    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(rupees_lay_ripple, "alpha", 1f, 0f);
                                    fadeOut.setDuration(300);

                                    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(rupees_lay_ripple, "alpha", 0f, 1f);
                                    fadeIn.setDuration(300);
                                    AnimatorSet mAnimationSet = new AnimatorSet();
                                    mAnimationSet.play(fadeIn).after(fadeOut);
                                    mAnimationSet.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            if (!TextUtils.isEmpty(TbkConstants.MyBucksAmt.trim())) {
                                                // The count-up parses MyBucksAmt, which is the
                                                // integer string stored above.
                                                ValueAnimator numberAnim = ValueAnimator.ofInt(0, Integer.parseInt(TbkConstants.MyBucksAmt));
                                                numberAnim.setDuration(900);
                                                numberAnim.addUpdateListener(updatedAnimation -> rupee_text.setText("\u20B9" + updatedAnimation.getAnimatedValue().toString()));
                                                numberAnim.start();
                                            }
                                        }
                                    });
                                    mAnimationSet.start();
                                }
                            }
                        }
                    } catch (Throwable ignore) {

                    }
                }
            }, error -> {

            });
            GalraNex.getInstance().addToRequestQueue(strReq);

        } catch (Throwable ignore) {

        }
    }

    public void setBonusFromNotification(int position) {
        // Places BonusFragment using the same class-name back-stack rule as replaceFragment, hides
        // the toolbar widgets, then checks drawer row position and sets the title from
        // navMenuTitles[position]; callers pass 4.
        try {
            this.position = position;
            fragment = new BonusFragment(true);
            hideActionBar();
            if (fragment != null) {
                try {
                    // update the main content by replacing fragments
                    if (!fragment.isAdded()) {
                        String backStateName = fragment.getClass().getName();
                        FragmentManager fragManager = getSupportFragmentManager();
                        boolean fragmentPopped = fragManager.popBackStackImmediate(backStateName, 0);
                        if (!fragmentPopped) { //fragment not in back stack, create it.
                            FragmentTransaction ft = fragManager.beginTransaction();
                            ft.replace(R.id.frame_container, fragment);
                            ft.addToBackStack(backStateName);
                            ft.commitAllowingStateLoss();
                        }
                    }
                } catch (Throwable ignore) {

                }
                // update selected item and title, then close the drawer
                mDrawerList.setItemChecked(position, true);
                mDrawerList.setSelection(position);
                setTitle(navMenuTitles[position]);
                mDrawerLayout.closeDrawer(mDrawerLinearLayout);
            }
        }catch (Throwable t){

        }
    }

    private void loadCampignDetails(String scamp_id) {
        // Fetches one campaign by id. Missing CAMP_ID or APP_PACKAGE get fixed defaults. APP_TYPE
        // decides when an installed app skips the details screen: self and long-tail types check
        // only when POPUP_STATUS is "0", retention checks when it is a new installation not yet
        // attempted. If not skipped, the matching details screen opens when DISPLAY_AMOUNT is
        // absent or "N".
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("USER_ID", GalraNex.getUserId_2());
            requestJson.put("VER_ID", GalraNex.getAppVersion());
            requestJson.put("CAMP_ID", scamp_id);
            requestJson.put("TOKEN", GalraNex.getToken());
            StringBuilder stringBuilder = new StringBuilder();
            String aesDATA = AesWithCbc.encrypt(requestJson.toString());
            stringBuilder.append(TbkConstants.serverCampaignBycampId)
                    .append("?id=")
                    .append(aesDATA)
                    .append("&tbkVerId=")
                    .append(GalraNex.getAppVersion());
            StringRequest stringRequest = new StringRequest(Request.Method.POST, stringBuilder.toString(),
                    response -> {
                        if (response != null && !TextUtils.isEmpty(response.trim())) {
                            try {
                                String d_res = response.trim();
                                d_res = AesWithCbc.decrypt(d_res);
                                if (d_res != null && !d_res.equalsIgnoreCase("error1")) {
                                    JSONObject responseObject = new JSONObject(d_res);
                                    if (Objects.requireNonNull(responseObject.opt("STATUS")).toString().equals("200")
                                            && responseObject.has("CAMPAIGN")) {
                                        JSONObject jsonObject = responseObject.getJSONObject("CAMPAIGN");
                                        // One-element array so the background lambda below can
                                        // write the package-check result.
                                        boolean[] flag = {true};
                                        AllTasksRowItem allTasksRowItem = new AllTasksRowItem();
                                        if (jsonObject.has("CAMP_ID"))
                                            allTasksRowItem.setCamp_id(Objects.requireNonNull(jsonObject.opt("CAMP_ID")).toString());
                                        else allTasksRowItem.setCamp_id("00000");
                                        allTasksRowItem.setCamp_title(Objects.requireNonNull(jsonObject.opt("TITLE")).toString());
                                        allTasksRowItem.setCamp_amount(Objects.requireNonNull(jsonObject.opt("AMOUNT")).toString());
                                        if (jsonObject.has("POPUP_STATUS"))
                                            allTasksRowItem.setPOPUP_STATUS(jsonObject.optString("POPUP_STATUS"));
                                        if (jsonObject.has("MOBILE_DATA"))
                                            allTasksRowItem.setMOBILE_DATA(Objects.requireNonNull(jsonObject.opt("MOBILE_DATA")).toString());
                                        allTasksRowItem.setImg_link(Objects.requireNonNull(jsonObject.opt("ICON_IMAGE")).toString());
                                        if (jsonObject.has("APP_PACKAGE"))
                                            allTasksRowItem.setApp_pkg(Objects.requireNonNull(jsonObject.opt("APP_PACKAGE")).toString());
                                        else allTasksRowItem.setApp_pkg("abcd");
                                        boolean checkAppIsInstalled = false;
                                        switch (Objects.requireNonNull(jsonObject.opt("APP_TYPE")).toString()) {
                                            case "APPDOWNLOAD_SELF":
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
                                                checkAppIsInstalled = Objects.requireNonNull(jsonObject.opt("IS_NEW_INSTALLATION")).toString()
                                                        .equalsIgnoreCase("Y") &&
                                                        !Objects.requireNonNull(jsonObject.opt("IS_ATTEMPTED")).toString()
                                                                .equalsIgnoreCase("true") &&
                                                        com.galranex.galranex.utils.Utils.isAppInstalled(
                                                                Objects.requireNonNull(jsonObject.opt("APP_PACKAGE")).toString());
                                                // Record the retention campaign and, if asked, check its package in the background
                                                ThreadManager.getInstance().doWork(() -> {
                                                    DatabaseHelper helper = new DatabaseHelper(TabMainTaskDetailsActivity.this);
                                                    helper.getWritableDatabase();
                                                    try {
                                                        // An existing row for the campaign is updated with
                                                        // "Y" after a package check; a new row is saved with
                                                        // the check flag "Y" or "N" and "N" as its second
                                                        // flag.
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
                                        if (!checkAppIsInstalled && flag[0]) {
                                            String app_type = Objects.requireNonNull(jsonObject.opt("APP_TYPE")).toString();
                                            // Present DISPLAY_AMOUNT values other than "N" open
                                            // nothing.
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

    private void retentionAppDetails(AllTasksRowItem allTasksRowItem) {
        // Opens the retention details page with Position -1 and records a campaign view "1".
        try {
            Intent detailsIntent = new Intent(this, NewRetensionAppDetailsPage.class);
            detailsIntent.putExtra("camp_id", allTasksRowItem.getCamp_id());
            detailsIntent.putExtra("AppName", allTasksRowItem.getCamp_title());
            detailsIntent.putExtra("AppIcon", allTasksRowItem.getImg_link());
            detailsIntent.putExtra("AppPackage", allTasksRowItem.getApp_pkg());
            detailsIntent.putExtra("Position", -1);
            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this,detailsIntent);
            overridePendingTransition(com.galranex.galranex.R.anim.enter, com.galranex.galranex.R.anim.exit);
            TrackingAPI.Trackcamp(this, allTasksRowItem.getCamp_id(), "1");
        } catch (Throwable ignore) {
        }
    }

    private void normalAppDownload(AllTasksRowItem allTasksRowItem) {
        // Opens NewNormalAppDetails with getIntentLong's extras; the view is tracked only when
        // POPUP_STATUS is "0".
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

    private Intent getIntentLong(AllTasksRowItem allTasksRowItem) {
            // Builds the details intent from the campaign row, with Position fixed at -1.
            Intent detailsIntent = new Intent(this, NewNormalAppDetails.class);
            detailsIntent.putExtra("camp_id", allTasksRowItem.getCamp_id());
            detailsIntent.putExtra("AppName", allTasksRowItem.getCamp_title());
            detailsIntent.putExtra("AppAmount", allTasksRowItem.getCamp_amount());
            detailsIntent.putExtra("AppData", allTasksRowItem.getMOBILE_DATA());
            detailsIntent.putExtra("AppIcon", allTasksRowItem.getImg_link());
            detailsIntent.putExtra("AppPackage", allTasksRowItem.getApp_pkg());
            detailsIntent.putExtra("Position", -1);
            return detailsIntent;

    }

    private void longTailAppDownload(AllTasksRowItem allTasksRowItem) {
        // Same as normalAppDownload but targets LongTrailApkDetailsActivity.
        try {
            String popup_status = allTasksRowItem.getPOPUP_STATUS();
            Intent detailsIntent = new Intent(this, LongTrailApkDetailsActivity.class);
            detailsIntent.putExtra("camp_id", allTasksRowItem.getCamp_id());
            detailsIntent.putExtra("AppName", allTasksRowItem.getCamp_title());
            detailsIntent.putExtra("AppAmount", allTasksRowItem.getCamp_amount());
            detailsIntent.putExtra("AppData", allTasksRowItem.getMOBILE_DATA());
            detailsIntent.putExtra("AppIcon", allTasksRowItem.getImg_link());
            detailsIntent.putExtra("AppPackage", allTasksRowItem.getApp_pkg());
            detailsIntent.putExtra("Position", -1);
            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this,detailsIntent);
            overridePendingTransition(com.galranex.galranex.R.anim.enter, com.galranex.galranex.R.anim.exit);
            if (popup_status.equals("0")) {
                TrackingAPI.Trackcamp(this, allTasksRowItem.getCamp_id(), "1");
            }
        } catch (Throwable ignore) {
        }
    }

    public void loadwalletAnimation() {
        // Runs 100 ms later. The first call ever only sets WalletAnimationFirst. Later calls
        // consume isSpalshCall; if the new-user module is off, showWalletAnimation is true and
        // isFeedbackLoaded is false, WalletAnimationActivity starts and the method returns.
        // Otherwise showWalletAnimation is set back to true.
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
                        if (TbkConstants.isSpalshCall) {
                            TbkConstants.isSpalshCall = false;
                            boolean showAnimation = spp.getBoolean("enableNewUserModule", false);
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
        // TaskListener hooks: the shared progress dialog opens on start and closes on finish.
        showProgressDialog();
    }

    @Override
    public void onTaskFinished() {
        closeProgressDialog();
    }

    private void showProgressDialog() {
        try {
            // The ProgressDialog is created once and reused for later tasks.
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
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable ignore) {
        }
    }

    private void notification() {
        // Opens the notification visibility card activity.
        Intent intent = new Intent(getApplicationContext(), NewUserNotificationVisivlityCardActivity.class);
        safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this,intent);
    }

    // SafeDK wrappers: log the call and skip a null intent
    public static void safedk_TabMainTaskDetailsActivity_startActivityForResult_f71b635d77b2bcc7753979cd3663a735(TabMainTaskDetailsActivity activity,
            Intent intent, int requestCode) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/activities/TabMainTaskDetailsActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(TabMainTaskDetailsActivity activity,
            Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/activities/TabMainTaskDetailsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Persistable variant of state saving; nothing is stored and super is not called.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    /**
     * The remaining Pollfish and TheoremReach callbacks take no action here.
     */
    @Override
    public void onPollfishOpened() {

    }

    @Override
    public void onPollfishSurveyNotAvailable() {

    }

    @Override
    public void onUserNotEligible() {

    }

    @Override
    public void onUserRejectedSurvey() {

    }

    @Override
    public void onRewardCenterOpened() {

    }

}
