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
import com.dalvatia.utils.Utils;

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

/**
 * This class is itself the listener for rating bar changes, task callbacks, and Pollfish and
 * TheoremReach survey events.
 */
@AndroidEntryPoint
public class TabMainTaskDetailsActivity extends Hilt_TabMainTaskDetailsActivity implements

        RatingBar.OnRatingBarChangeListener, TaskListener, PollfishSurveyCompletedListener,
        PollfishOpenedListener, PollfishClosedListener, PollfishSurveyReceivedListener, PollfishSurveyNotAvailableListener, PollfishUserNotEligibleListener, PollfishUserRejectedSurveyListener,
        TheoremReachRewardListener, TheoremReachSurveyListener, TheoremReachSurveyAvailableListener {
    /**
     * Holds twelve drawables, and the last two entries use the same drawable.
     */
    private final int[] imageResources = {R.drawable.install_apps, R.drawable.iv_wallet,
            R.drawable.contest_menu, R.drawable.invitennearn_menu, R.drawable.my_profile_menu,
            R.drawable.feedback_menu, R.drawable.faq_menus, R.drawable.iv_icon_qq,
            R.drawable.iv_icon_pp, R.drawable.notification_bell, R.drawable.terms_privacy,
            R.drawable.terms_privacy};
    public RippleView rupees_lay_ripple;
    public LinearLayout whatsapp_band_layout;
    public TextView whats_app_text;
    public String appUpdateData;
    public LinearLayout roots_view;
    public SharedPreferences spp;
    public List<SurveyScrollBanner> bannersList;
    public ArrayList<Integer> integers = new ArrayList<>();
    public LinearLayout ivQurekaImg;
    public LinearLayout lvRefresh;
    public boolean fromTasks = false;
    public TabMainTaskDetailsActivity context;
    public AppBarLayout appbar;
    public long thTimeStamp = 0;
    public List<ScreenContentResponse.Body> bodyList = new ArrayList<>();
    public long cpxTimeStamp = 0;
    public long ixtarelTimeStamp = 0;
    public long rapidoTimeStamp = 0;
    public boolean isIxtarelOpened = false;
    public int watchVideoPos = -1;
    public TextView tv_income;
    public TextView refCode;
    public Dialog dialog_sharess;
    public TextView rupee_text;
    public Dialog dialog_new_ratingpopup_first;
    public Boolean isAmountcame = false;
    private FrameLayout nativeAdContainer;
    private boolean back = true;
    public DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private Fragment fragment;
    private ActionBarDrawerToggle mDrawerToggle;
    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    private String[] navMenuTitles;
    private ArrayList<NavDrawerItem> navDrawerItems;
    private Intent intent;
    private NavDrawerListAdapter adapter;
    private ImageView ivReloadAll;
    private LinearLayout mDrawerLinearLayout;
    private String pollFishClickID = "";
    private String bitLabClickID = "";
    private boolean pollfishSurveyCompleted = false;
    private BitLabs bitLabs;
    private SurveyCasesSheetFragment _fragment;
    private SessionManager sessionManager;
    private int rating;
    private Dialog dialog_redirecting;
    private ProgressDialog dialog;
    private CompositeDisposable mCompositeDisposable;
    private int position;
    private Handler handler;
    /**
     * Holds nine drawables, and the last two entries use the same drawable.
     */
    private final int[] demoImageResources = {R.drawable.iv_wallet,
            R.drawable.invitennearn_menu, R.drawable.my_profile_menu,
            R.drawable.feedback_menu, R.drawable.faq_menus, R.drawable.iv_icon_qq, R.drawable.iv_icon_pp, R.drawable.terms_privacy, R.drawable.terms_privacy};
    private ArrayList<OfflinePojo> getAllData;
    public Toolbar toolbar;
    private Dialog dialog_feedback1;
    private boolean isByPassEnabled = false;
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        public void onReceive(Context ctxt, Intent intent) {
            // Only broadcasts whose action matches CHECK_INTERNET_SPEED, ignoring case, are
            // handled. All others are dropped.
            if (intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(TbkConstants.CHECK_INTERNET_SPEED)) {
                try {
                    // A missing "seconds" extra reads as 0, so the toast shows only when a value
                    // above 6 is sent.
                    if (intent.getLongExtra("seconds", 0) > 6) {
                        Toast.makeText(GalraNex.getInstance(), "Internet connection seems slow, please wait.", Toast.LENGTH_LONG).show();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    };

    public void screenContent() {
        try {
            Single<ScreenContentResponse> singleSs = apiService().getScreenContent(40);
            getCompositeDisposable().add(singleSs
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(screenContentResponse -> {

                                try {
                                    // Only a status of 200 with a non-empty body is used. Any
                                    // other response, or a null one, leaves bodyList unchanged.
                                    if (screenContentResponse != null && screenContentResponse.status == 200 && screenContentResponse.getBody() != null && !screenContentResponse.getBody().isEmpty()) {
                                        // HTML tags are stripped from each screen text in place,
                                        // before the items are stored.
                                        for (int i = 0; i < screenContentResponse.getBody().size(); i++)
                                            screenContentResponse.getBody().get(i).setScreenText(Utils.removeHtmlTags(screenContentResponse.getBody().get(i).getScreenText()));
                                        // This appends rather than replaces, so every successful
                                        // response adds its entries to whatever bodyList already
                                        // holds.
                                        bodyList.addAll(screenContentResponse.getBody());
                                        // Posted only after bodyList is filled, so subscribers
                                        // already see the new entries.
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
     * Each call replaces mCompositeDisposable with a new, empty container, so the field only ever
     * holds the container made by the latest call.
     */
    public CompositeDisposable getCompositeDisposable() {
        mCompositeDisposable = new CompositeDisposable();
        return mCompositeDisposable;
    }

    /**
     * Builds a new Retrofit instance and a new HTTP client on every call. Nothing is cached
     * between requests.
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

    private final int[] inAppAd = {R.drawable.pro_s_q_11, R.drawable.pro_s_pp_11, R.drawable.pro_s_brainy_one, R.drawable.pro_s_mgl, R.drawable.pro_s_brainy_two};
    private static final int CONNECT_TIMEOUT = 50;
    private static final int READ_TIMEOUT = 70;

    /**
     * Connect timeout is 50 s and read timeout is 70 s. Every request through this client passes
     * through HttpInterceptor.
     */
    private static OkHttpClient getHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        okHttpClientBuilder.addInterceptor(new HttpInterceptor());
        return okHttpClientBuilder.build();
    }


    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;
    private Dialog dialog_feedback;

    private Dialog dialogNewRegfeedback;
    private Dialog dialog_newRegFB_redirecting;

    private Dialog dialogNewRegRating;
    private Dialog dialogProgress;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenContest event) {
        try {
            // The flag is set before displayView(1), so it is already true while that call runs.
            fromTasks = true;
            displayView(1);
        } catch (Throwable ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoNewHome event) {
        try {
            displayView(0);
            navigateEarnTabs(2);
        } catch (Throwable ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CheckAppUpdateCard event) {
        try {
            if (!TextUtils.isEmpty(appUpdateData)) {
                // Fields separated by "$$": [0] update flag, [1] sub text, [2] apk url, [3] latest version
                String[] appUpdateDetails = appUpdateData.split("\\$\\$");
                if (spp == null)
                    spp = com.galranex.galranex.utils.Utils.getPrefs(GalraNex.getInstance());
                isByPassEnabled = spp.getBoolean("isByPassEnabled", false);
                // Versions are compared as decimal numbers, so "2.5" counts as newer than "2.45".
                // Fewer than four fields or a non-numeric version throws, the catch below swallows
                // it, and no sheet is shown. The sheet is also skipped whenever isByPassEnabled is
                // stored as true.
                if (!isByPassEnabled && appUpdateDetails[0].equalsIgnoreCase("1") && Float.parseFloat(appUpdateDetails[3]) > Float.parseFloat(com.galranex.galranex.utils.Utils.getAppVersionName())) {
                    AppUpdateSheetFragment sheet = new AppUpdateSheetFragment();
                    if (!sheet.isAdded()) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("subText", appUpdateDetails[1]);
                        bundle1.putString("apkUrl", appUpdateDetails[2]);
                        sheet.setArguments(bundle1);
                        sheet.show(getSupportFragmentManager(), sheet.getTag());
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoWallet event) {
        try {
            initHandler();
            // displayView(300) is posted with a 500 ms delay instead of running at once.
            // initHandler() is called first, as before every use of handler here.
            handler.postDelayed(() -> displayView(300), 500);

        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onStart() {
        initHandler();
        // The analytics start report runs 4000 ms after onStart, on the handler that initHandler()
        // prepares just above.
        handler.postDelayed(() -> {
            try {
                GoogleAnalytics.getInstance(GalraNex.getInstance()).reportActivityStart(this);
            } catch (Throwable ignored) {
            }
        }, 4000);
        super.onStart();
    }

    @Override
    protected void onStop() {
        initHandler();
        // The stop report also runs 4000 ms later, after the activity has already stopped.
        handler.postDelayed(() -> {
            try {
                GoogleAnalytics.getInstance(GalraNex.getInstance()).reportActivityStop(this);
            } catch (Throwable ignored) {
            }
        }, 4000);
        super.onStop();
    }

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // System bar insets become padding on the root view. This keeps content out from under the
        // status and navigation bars once the window no longer fits them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.roots), (view, windowInsetsCompat) -> {
            Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(insets.left, insets.top,
                    insets.right, insets.bottom);
            // The insets are returned unconsumed, so child views still receive them after the root
            // has padded itself.
            return windowInsetsCompat;
        });
    }

}
