/*
 * Drives the home tab: it inflates the home layout, hides its cards, then reveals them as local
 * data, preferences and background HTTP tasks return. handleHomeResponse is the hub; it parses the
 * campaign response into the shared static lists, syncs retention rows in AppDatabaseHelper and
 * shows promo, coupon and welcome dialogs. It then starts the ad, CommonApisTask, profile and
 * cleanup requests. Most inner AsyncTask classes post JSON holding user id, app version and token,
 * and their onPostExecute methods write back into views, SharedPreferences and Singleton fields.
 * Static helpers take the fragment as an argument so listener classes elsewhere can reach its
 * private views.
 */
package com.galranex.galranex.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apsalar.sdk.Apsalar;
import com.facebook.ads.AdChoicesView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.activities.NewNormalAppDetails;
import com.galranex.galranex.activities.NewRetensionAppDetailsPage;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.BatteryBoosterAlarmAfterFiveMinuteInstall;
import com.galranex.galranex.PhoneBoosterNotificationByAlarm.PhoneBoosterAlarmService;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.CustomFontRobotoBold;
import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.ItemOffsetDecoration;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.GalraNexManager;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;
import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushMessage;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.AccountRecord;
import app.core.ActivityTracker;
import app.core.AgeRadioSetupRunnable;
import app.core.AnimatedViewTimerTask;
import app.core.AppDataTimerStarter;
import app.core.AppDatabaseHelper;
import app.core.AppListAdapter;
import app.core.CampaignListAdapter;
import app.core.BackKeyListener;
import app.core.BatterySaverClickListener;
import app.core.BatterySaverOpenListener;
import app.core.BoosterOpenListener;
import app.core.CacheStrategy;
import app.core.ContactRecord;
import app.core.CountdownStarterRunnable;
import app.core.CouponCopyListener;
import app.core.CrashHandler;
import app.core.DetailRecord;
import app.core.DismissDialogListener;
import app.core.DismissFirstDialogListener;
import app.core.DismissSecondDialogListener;
import app.core.DisplayOptions;
import app.core.EarningHistoryRippleListener;
import app.core.ForegroundListener;
import app.core.HomeAdListener;
import app.core.HomeAdLoadListener;
import app.core.HomeAdViewListener;
import app.core.HomeBannerAdListener;
import app.core.HomeCityAdapter;
import app.core.HomeDialogDismissListener;
import app.core.HomeInviteDialogListener;
import app.core.HomePostRunnable;
import app.core.HomePostTask;
import app.core.HomeReloadListener;
import app.core.HomeResponseStartRunnable;
import app.core.HomeShareListener;
import app.core.HomeTabListener;
import app.core.HomeTouchListener;
import app.core.ImageDisplayListener;
import app.core.GlideImageLoader;
import app.core.ImageRequestBuilder;
import app.core.ImageRequestManager;
import app.core.ImageViewAware;
import app.core.LanguageBarToggleListener;
import app.core.LanguageSelectionListener;
import app.core.MobvistaAdListener;
import app.core.MobvistaTrackingListener;
import app.core.NameInfo;
import app.core.NativeAdLoadListener;
import app.core.NativeAdLoader;
import app.core.NativeTrackingListener;
import app.core.NewsListAdapter;
import app.core.NewsRecord;
import app.core.NewsSliderOpenListener;
import app.core.NewsSliderOpenSafeListener;
import app.core.OfferItem;
import app.core.OfferListLoadListener;
import app.core.OfferSubmitListener;
import app.core.ProfileRecord;
import app.core.RadioGroupSetupRunnable;
import app.core.ReadWebJsonTask;
import app.core.RechargeHistoryRippleListener;
import app.core.ReferralSyncThread;
import app.core.ReferralTracker;
import app.core.ReflectiveLoader;
import app.core.ResultListener;
import app.core.RetentionAppOpenListener;
import app.core.RetentionAppRecord;
import app.core.RewardClaimListener;
import app.core.ScrollChangeListener;
import app.core.ScrollToTopRunnable2;
import app.core.ScrollToTopRunnableB;
import app.core.ScrollToTopRunnableC;
import app.core.SecondSlotAdListener;
import app.core.ShowTabRippleListener;
import app.core.TabNavigateListener;
import app.core.WallBannerClickListener;
import app.core.WallButtonClickListener;
import app.core.WallClickListener;
import app.core.WallLaunchListener;
import app.core.ZoneAdRequest;
import app.core.ZoneFourAdListener;
import app.core.ZoneOneAdListener;
import app.core.ZoneThreeAdListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.galranex.galranex.utils.Utils.exceptionMessage;

/**
 * Implements ResultListener so loadHomeTask can hand this fragment to ReadWebJsonTask; onResult is
 * the callback that parses a response carrying GALRANEX_REFERAL, and onDone does nothing.
 */
public class HomeFragment extends Fragment implements ResultListener {
    /**
     * Static flag checked in onResume. When true it reloads news from the database or the network
     * and is then reset to false, so setting it from elsewhere triggers one refresh on the next
     * resume.
     */
    public static boolean needRefresh = false;
    /**
     * Campaign grid entries, static and so shared by every instance. onCreateView treats null as
     * the first load in this process, while handleHomeResponse and ServerCampaignsTask swap in a
     * fresh list before filling it. CopyOnWriteArrayList.addIfAbsent skips entries that
     * ProfileRecord.equals reports as already present.
     */
    public static CopyOnWriteArrayList<ProfileRecord> campaigns;
    public static String promoText = "";

    /**
     * Hosting activity, set in onAttach and again in onCreateView. It stays null if the cast to
     * TabMainTaskDetailsActivity fails, and nearly every method below dereferences it.
     */
    public TabMainTaskDetailsActivity activity;

    /**
     * Installed retention apps shown in the horizontal in-progress list; handleRetentionList
     * rebuilds it and ServerCampaignsTask resets it.
     */
    public static CopyOnWriteArrayList<AccountRecord> retentionCampaigns;
    public static CopyOnWriteArrayList<DetailRecord> storyList;
    public static CopyOnWriteArrayList<OfferItem> offerItems;

    /**
     * Up to three latest news rows loaded by loadNewsList. The adapter is built over this list
     * object, so replacing the list also needs a new adapter, which loadNewsList creates.
     */
    public static CopyOnWriteArrayList<NewsRecord> newsItems;
    private NewsListAdapter newsAdapter;

    /**
     * Number of unread Urban Airship inbox messages, refreshed on each onResume; it keeps its
     * previous value when the inbox returns null or the lookup throws.
     */
    public int unreadCount;

    private ImageView contestImage, inviteImage, appsPlaceholder, fbAddIcon, fbAddIcon2, fbAddIcon3, chargeImage, rocketImage, giftImage, adsGiftImage, newsOpenImage;
    private RippleView rechargeNowCard, todayContestCard, inviteCard, offersAppsCard, offlineCard, installAppCard, offlineCardThree,
            inProgressCard, newsCard, earnFreeRechargesCard, earningHistoryCard, redemptionHistoryCard, adsAndGiftCard, newOfferCampsCard, fbAds1Card, fbAds2Card,
            fbAds3Card, batterySaverCard, phoneBoosterCard, earningsCard;
    private LinearLayout floatingButtonLayout, urEarningLayout, inProgressLayout, installNEarnLayout, boostPhoneLayout, newsTwentyPlusLayout, offersInAppLayout, offersTextLayout,
            genderLayout, selectedAgeLayout, cityListView, selectLangLayout, giftCardLayout, adsIconLayout, batteryBoosterLayout;
    private RecyclerView campaignRecycler, inProgressRecycler, offersRecycler, offersInAppRecycler, newsRecycler, cityRecycler;

    private CardView offersCard;
    private CustomFontNoto floatingBadgeText, referalAmountText;
    private CustomFontQuestrialRegular bucksAmountText, bucksDataText, inviteHeading, ad1Button, ad2Button, ad3Button, adAppNameText, newsDetailsText;
    private RadioGroup sexRadioGroup, ageRadioGroup, languageGroup;
    private RadioButton ageGroup1Radio, ageGroup2Radio, ageGroup3Radio, ageGroup4Radio;

    private TextView adsBeforeButton, giftTitleText, addTitle1, addTitle2, addTitle3;
    private RadioButton maleRadio, femaleRadio, otherGenderRadio, firstRadio, secondRadio, thirdRadio, fourthRadio, fifthRadio, sixthRadio;
    private boolean firstLoad = false;

    private ProgressBar loadingSpinner;

    private final Handler handler = new Handler();

    public RelativeLayout fanAd2Layout, fanAd1Layout, fanAd3Layout;
    private ImageView fbAddImage, fbAddImage2, fbAddImage3, batteryImage, placeholderImage;

    private int genderIndex, sexIndex, selectedAge, cityIndex, langIndex, campaignCount;

    private SessionManager sessionManager;
    private Tracker tracker;

    /**
     * Guards the one retry that loadCampaignGridLists makes with loadServerCampaigns("tab") when
     * the grid is empty. Once true, a second empty reply does not trigger another request, so the
     * response handler and the grid loader cannot call each other endlessly.
     */
    private boolean tabLoaded = false;
    private AlphaAnimation blinkAnimation;
    private TranslateAnimation shakeAnimation;

    private AdChoicesView adChoicesView, adChoicesView2;
    private NestedScrollView scrollView;
    private ArrayList<ContactRecord> postbackItems;
    private ContactRecord postbackItem;
    public SharedPreferences prefs;
    private AccountRecord retentionItem;
    private NativeAdLoader newsAdLoader, inviteLoader, bannerLoader;
    /**
     * Dialogs kept in fields so onDestroy can dismiss any still showing; progressDialog is also
     * shared by ServerCampaignsTask and OfferDownloadTask.
     */
    private Dialog progressDialog, welcomeDialog, bonusDialog, promoDialog, alertDialog;
    private Campaign mobvistaCampaign;
    private ProfileRecord currentCampaign;
    private ItemOffsetDecoration itemDecoration;

    /**
     * Eleven fixed city labels for the profile card's city grid. loadCityGrid copies them into a
     * list, and with three columns they fill four rows, the last holding two.
     */
    private String cityNames[] = new String[]{"Delhi NCR", "Mumbai", "Hyderabad", "Pune", "Bengaluru", "Ahmedabad", "Vishakapatanam", "Kolkata", "Chennai", "Lucknow", "Others"};
    private ImageView addIcon;
    public RippleView profileCard;
    private String lanBarVisible;
    private ActionBar actionBar;

    private MvNativeHandler nativeAdHandler;
    /**
     * downloadType, offerPackage and campaignId are read by OfferDownloadTask; facebookContent is
     * written by onResult.
     */
    private String facebookContent, downloadType, offerPackage, campaignId;
    private long lastUpdateTime;
    private boolean firstAppInstall;
    private Boolean storyApiDone = false, contestDone = false;


    /**
     * Last stories request, kept so saveStoriesRequest can cancel one that is still running before
     * starting another.
     */
    private StoriesTask storiesTask;
    /**
     * Registered with GalraNexManager at the end of onCreateView.
     */
    private ForegroundListener taskListener = new ForegroundListener(this);


    /**
     * Shared instance returned by getInstance and passed to HomeCityAdapter in loadCityGrid.
     */
    public static HomeFragment instance;

    /**
     * Creates the shared fragment on the first call and returns that same object on every later
     * call.
     */
    public static HomeFragment getInstance() {
        try {
            if (instance != null)
                return instance;

        } catch (Exception e) {
            exceptionMessage(e);
        }

        instance = new HomeFragment();
        return instance;
    }

    /**
     * Shows the invite and contest cards and loads images whose URLs and title CommonApisTask
     * committed to preferences just before calling this. The two halves sit in separate try
     * blocks, so a failure in one card still lets the other fill. Missing keys fall back to
     * default_image through the empty-URI option of loadImageWithPlaceholder.
     */
    public static void applyContestAndInviteCards(HomeFragment fragment) {
        try {
            fragment.inviteCard.setVisibility(View.VISIBLE);
            fragment.loadImageWithPlaceholder(fragment.contestImage, fragment.prefs.getString("ContestImageAPI", ""));
        } catch (Exception e) {
            exceptionMessage(e);
        }
        try {
            fragment.todayContestCard.setVisibility(View.VISIBLE);
            fragment.inviteHeading.setText(fragment.prefs.getString("InviteNameAPI", ""));
            fragment.loadImageWithPlaceholder(fragment.inviteImage, fragment.prefs.getString("InviteImageAPI", ""));
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Creates the invite native ad loader and keeps it in inviteLoader so the object outlives this
     * call; HomeAdListener receives the load result.
     */
    public static void startInviteLoader(HomeFragment fragment) {
        try {
            fragment.inviteLoader = new NativeAdLoader(fragment.activity, "");
            fragment.inviteLoader.adListener = new HomeAdListener(fragment);
            fragment.inviteLoader.loadAd();
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Writes one string preference with commit, which writes synchronously on the calling thread
     * before returning.
     */
    public static void savePreference(HomeFragment fragment, String key, String value) {
        try {
            SharedPreferences.Editor editor = fragment.prefs.edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Hides the third ad card before loading so old content is not visible while a new ad loads.
     * HomeBannerAdListener receives the result, and the loader is kept in bannerLoader.
     */
    public static void startBannerLoader(HomeFragment fragment) {
        try {
            fragment.fbAds3Card.setVisibility(View.GONE);
            fragment.bannerLoader = new NativeAdLoader(fragment.activity, "");
            fragment.bannerLoader.adListener = new HomeBannerAdListener(fragment);
            fragment.bannerLoader.loadAd();
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    public static void clearNewsReadHistory(HomeFragment fragment) {
        try {
            SharedPreferences.Editor editor = fragment.prefs.edit();
            editor.remove("getNewsReadHistory");
            editor.commit();
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Unlike the other loaders this one is not stored in a field; HomeAdViewListener receives it
     * so the listener can work with the loader when the ad arrives.
     */
    public static void loadFallbackNativeAd(HomeFragment fragment) {
        try {
            NativeAdLoader adLoader = new NativeAdLoader(fragment.activity, "");
            adLoader.adListener = new HomeAdViewListener(fragment, adLoader);
            adLoader.loadAd();
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Loads a URL through ImageRequestManager with CacheStrategy.ALL. The ImageDisplayListener is
     * attached before into() starts the request.
     */
    public static void loadCachedImage(HomeFragment fragment, String url, ImageView view) {
        try {
            ImageRequestBuilder request = ImageRequestManager.with(fragment.activity).load(url).diskCacheStrategy(CacheStrategy.ALL).build();
            request.listener = new ImageDisplayListener<>();
            request.into(view);
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Same cached display path as loadImageWithPlaceholder, but it sets no loading, empty-URI or
     * failure drawable.
     */
    public static void displayImage(String uri, ImageView view) {
        try {
            GlideImageLoader imageLoader = GlideImageLoader.getInstance();
            DisplayOptions.Builder builder = new DisplayOptions.Builder();
            builder.cacheInMemory = true;
            builder.cacheOnDisk = true;
            builder.considerExifParams = true;
            DisplayOptions options = new DisplayOptions(builder);
            imageLoader.displayImage(uri, new ImageViewAware(view), options, null);
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Requests the zone 3 ad with the application context, so the request does not hold the
     * activity. The second ad card is hidden first and ZoneThreeAdListener handles the result.
     * There is no try/catch here, so an exception reaches the caller.
     */
    public static void loadZoneThreeAd(HomeFragment fragment) {
        fragment.fbAds2Card.setVisibility(View.GONE);
        ZoneAdRequest request = new ZoneAdRequest();
        request.addParam("apptoken", "");
        request.addParam("zoneid", "3");
        request.load(fragment.activity.getApplicationContext(), new ZoneThreeAdListener(fragment));
    }

    /**
     * Native ad loader for the news area, kept in newsAdLoader; CommonApisTask starts it after a
     * successful common-API response.
     */
    public static void startNewsLoader(HomeFragment fragment) {
        try {
            fragment.newsAdLoader = new NativeAdLoader(fragment.activity, "");
            fragment.newsAdLoader.adListener = new HomeAdLoadListener(fragment);
            fragment.newsAdLoader.loadAd();
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Zone 1 ad request. Like the zone 4 variant it has no try/catch and hides no card beforehand.
     */
    public static void loadZoneOneAd(HomeFragment fragment) {
        ZoneAdRequest request = new ZoneAdRequest();
        request.addParam("apptoken", "");
        request.addParam("zoneid", "1");
        request.load(fragment.activity.getApplicationContext(), new ZoneOneAdListener(fragment));
    }

    /**
     * Zone 4 request; ZoneFourAdListener handles the result.
     */
    public static void loadZoneFourAd(HomeFragment fragment) {
        ZoneAdRequest request = new ZoneAdRequest();
        request.addParam("apptoken", "");
        request.addParam("zoneid", "4");
        request.load(fragment.activity.getApplicationContext(), new ZoneFourAdListener(fragment));
    }

    /**
     * Posts AgeRadioSetupRunnable to the age radio group's queue, so it runs on the UI thread
     * after the current work, and after the group is attached if it is not yet.
     */
    public static void postAgeRadioSetup(HomeFragment fragment) {
        try {
            fragment.ageRadioGroup.post(new AgeRadioSetupRunnable(fragment));
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Hides the second ad card and starts a fresh loader for that slot; SecondSlotAdListener is
     * given the loader itself.
     */
    public static void reloadSecondSlotAd(HomeFragment fragment) {
        try {
            fragment.fbAds2Card.setVisibility(View.GONE);
            NativeAdLoader adLoader = new NativeAdLoader(fragment.activity, "");
            adLoader.adListener = new SecondSlotAdListener(fragment, adLoader);
            adLoader.loadAd();
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }


    /**
     * The cast throws ClassCastException when a different activity type hosts the fragment. It is
     * caught and activity stays null, after which most calls below fail inside their own catch
     * blocks.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {

            this.activity = (TabMainTaskDetailsActivity) activity;

        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the home screen in a fixed order. prefs and sessionManager are set before any helper
     * that reads them, views are looked up before cards are hidden, and the network check then
     * chooses between the offline layout and the campaign load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            if (getActivity() != null) {
                activity = (TabMainTaskDetailsActivity) getActivity();
            }
        } catch (Exception e) {
            exceptionMessage(e);
        }

        // Replaces the process-wide default uncaught exception handler on every view creation. Any
        // thread without its own handler then reports through an ExceptionHandler bound to the
        // current activity.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(activity));

        View view = null;
        try {

            Utils.ChangeAppTheme(activity);
            // API 14 and above get home_above14. The same version split decides later whether the
            // floating button opens the invite dialog or shows a referral amount.
            if (Build.VERSION.SDK_INT >= 14 ) {
               view = inflater.inflate(R.layout.home_above14, container, false);

            } else {
               view = inflater.inflate(R.layout.home, container, false);
            }

            //noinspection deprecation
            prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            sessionManager = new SessionManager(activity);
            // Full-screen translucent progress dialog, reused by ServerCampaignsTask for "reload"
            // and "tab" loads. It is cancelable, so the user can back out while a request runs.
            progressDialog = new Dialog(activity, android.R.style.Theme_Translucent);

            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_custom_progressbar);
            // On API 21 and above the dialog window draws its own status bar background in a fixed
            // color instead of a translucent status bar.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = progressDialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(-13070788);
            }
            progressDialog.setCancelable(true);


            try {
                // After the first run, the battery check is rescheduled on every view creation,
                // and the phone booster alarm only when no PendingIntent with request code 269
                // exists. FLAG_NO_CREATE returns null rather than creating one, so the lookup has
                // no side effect. On the first run all three alarms are scheduled and the flag is
                // stored.
                if (sessionManager.GetFirstTimeBoost())
                {
                    BatteryBoosterAlarmAfterFiveMinuteInstall.scheduleBatteryCheck(activity);

                    Intent boosterIntent = new Intent(activity, PhoneBoosterAlarmService.class);
                    boolean alarmIsSet = (PendingIntent.getService(activity, 269, boosterIntent, PendingIntent.FLAG_NO_CREATE) != null);

                    if (!alarmIsSet) {
                        BatteryBoosterAlarmAfterFiveMinuteInstall.schedulePhoneBooster(activity, false);
                    }

                } else {
                    BatteryBoosterAlarmAfterFiveMinuteInstall.scheduleInstallAlarm(activity);
                    BatteryBoosterAlarmAfterFiveMinuteInstall.scheduleBatteryCheck(activity);
                    BatteryBoosterAlarmAfterFiveMinuteInstall.schedulePhoneBooster(activity, true);
                    sessionManager.SetFirstTimeBoost(true);
                }
            } catch (Exception e) {
                exceptionMessage(e);
            }

            try {
                scrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);
                campaignRecycler = (RecyclerView) view.findViewById(R.id.recycler_view);
                inProgressRecycler = (RecyclerView) view.findViewById(R.id.recycler_viewInProgress);
                offersRecycler = (RecyclerView) view.findViewById(R.id.offer_recyclerView);
                // Turning off nested scrolling lets these lists scroll as part of the
                // NestedScrollView instead of taking the gesture themselves.
                offersRecycler.setNestedScrollingEnabled(false);
                newsRecycler = (RecyclerView) view.findViewById(R.id.recycler_viewNews);
                newsRecycler.setNestedScrollingEnabled(false);
                offersInAppRecycler = (RecyclerView) view.findViewById(R.id.recyclerViewOffersInaApp);
                offersInAppRecycler.setNestedScrollingEnabled(false);
                cityRecycler = (RecyclerView) view.findViewById(R.id.recycler_viewCity);

                installAppCard = (RippleView) view.findViewById(R.id.install_app);
                inProgressCard = (RippleView) view.findViewById(R.id.inProgressApps);
                offersAppsCard = (RippleView) view.findViewById(R.id.offersApps);
                newsCard = (RippleView) view.findViewById(R.id.newsCard);
                earningsCard = (RippleView) view.findViewById(R.id.earnings);
                todayContestCard = (RippleView) view.findViewById(R.id.today_contest);
                inviteCard = (RippleView) view.findViewById(R.id.invite_layout);
                offlineCard = (RippleView) view.findViewById(R.id.offline_card);
                profileCard = (RippleView) view.findViewById(R.id.profile_card);
                batteryBoosterLayout = (LinearLayout) view.findViewById(R.id.battery_booster);
                fbAds1Card = (RippleView) view.findViewById(R.id.fb_ads1);
                fbAds2Card = (RippleView) view.findViewById(R.id.fb_ads2);
                fbAds3Card = (RippleView) view.findViewById(R.id.fb_ads3);
                rechargeNowCard = (RippleView) view.findViewById(R.id.recharge_now);
                earnFreeRechargesCard = (RippleView) view.findViewById(R.id.earn_free_recharges);
                earningHistoryCard = (RippleView) view.findViewById(R.id.earning_history_text);
                redemptionHistoryCard = (RippleView) view.findViewById(R.id.redemption_history_text);
                newOfferCampsCard = (RippleView) view.findViewById(R.id.newOfferCamps);
                batterySaverCard = (RippleView) view.findViewById(R.id.battery_saver);
                phoneBoosterCard = (RippleView) view.findViewById(R.id.phone_booster);
                offlineCardThree = (RippleView) view.findViewById(R.id.offline_card_three);
                adsAndGiftCard = (RippleView) view.findViewById(R.id.adsAndGiftRippleView);
                bucksAmountText = (CustomFontQuestrialRegular) view.findViewById(R.id.bucks_amount);
                bucksDataText = (CustomFontQuestrialRegular) view.findViewById(R.id.bucks_data);
                inviteHeading = (CustomFontQuestrialRegular) view.findViewById(R.id.invite_heading);
                ad1Button = (CustomFontQuestrialRegular) view.findViewById(R.id.ad_button1);
                ad2Button = (CustomFontQuestrialRegular) view.findViewById(R.id.ad_button2);
                ad3Button = (CustomFontQuestrialRegular) view.findViewById(R.id.ad_button3);
                addTitle1 = (TextView) view.findViewById(R.id.textViewAddTitle);
                addTitle2 = (TextView) view.findViewById(R.id.textViewAddTitle2);
                addTitle3 = (TextView) view.findViewById(R.id.textViewAddTitle3);
                installNEarnLayout = (LinearLayout) view.findViewById(R.id.install_n_earn);
                boostPhoneLayout = (LinearLayout) view.findViewById(R.id.boost_ur_phone);
                newsTwentyPlusLayout = (LinearLayout) view.findViewById(R.id.newstwentyplus);
                offersInAppLayout = (LinearLayout) view.findViewById(R.id.offers_in_app);
                offersTextLayout = (LinearLayout) view.findViewById(R.id.offers_text);
                urEarningLayout = (LinearLayout) view.findViewById(R.id.ur_earning);
                inProgressLayout = (LinearLayout) view.findViewById(R.id.inprogress);
                contestImage = (ImageView) view.findViewById(R.id.contest_image);
                inviteImage = (ImageView) view.findViewById(R.id.invite_image);
                appsPlaceholder = (ImageView) view.findViewById(R.id.imageViewappsPlaceholder);
                fbAddImage = (ImageView) view.findViewById(R.id.imageViewFbADD);
                fbAddImage2 = (ImageView) view.findViewById(R.id.imageViewFbADD2);
                fbAddImage3 = (ImageView) view.findViewById(R.id.imageViewFbADD3);
                fbAddIcon = (ImageView) view.findViewById(R.id.imageViewFbADDICON);
                fbAddIcon2 = (ImageView) view.findViewById(R.id.imageViewFbADDICON2);
                fbAddIcon3 = (ImageView) view.findViewById(R.id.imageViewFbADDICON3);
                chargeImage = (ImageView) view.findViewById(R.id.Charge);
                rocketImage = (ImageView) view.findViewById(R.id.rocket);
                giftImage = (ImageView) view.findViewById(R.id.gift_box);
                placeholderImage = (ImageView) view.findViewById(R.id.imageViewappsPlaceholderr);
                newsOpenImage = (ImageView) view.findViewById(R.id.ImageViewNewsOpen);
                genderLayout = (LinearLayout) view.findViewById(R.id.lvGender);
                selectedAgeLayout = (LinearLayout) view.findViewById(R.id.lvHomeAge);
                cityListView = (LinearLayout) view.findViewById(R.id.city_list);
                selectLangLayout = (LinearLayout) view.findViewById(R.id.select_lang);
                sexRadioGroup = (RadioGroup) view.findViewById(R.id.radioGroupSex);
                ageRadioGroup = (RadioGroup) view.findViewById(R.id.radioGroupAge);
                languageGroup = (RadioGroup) view.findViewById(R.id.languageGroup);
                ageGroup1Radio = (RadioButton) view.findViewById(R.id.radioButtonAge1);
                ageGroup2Radio = (RadioButton) view.findViewById(R.id.radioButtonAge2);
                ageGroup3Radio = (RadioButton) view.findViewById(R.id.radioButtonAge3);
                ageGroup4Radio = (RadioButton) view.findViewById(R.id.radioButtonAge4);
                firstRadio = (RadioButton) view.findViewById(R.id.rdfirst);
                secondRadio = (RadioButton) view.findViewById(R.id.rdsecnd);
                thirdRadio = (RadioButton) view.findViewById(R.id.rdthird);
                fourthRadio = (RadioButton) view.findViewById(R.id.rdfourth);
                fifthRadio = (RadioButton) view.findViewById(R.id.rdfifth);
                sixthRadio = (RadioButton) view.findViewById(R.id.rdSixth);
                maleRadio = (RadioButton) view.findViewById(R.id.radioMale);
                femaleRadio = (RadioButton) view.findViewById(R.id.radioFemale);
                otherGenderRadio = (RadioButton) view.findViewById(R.id.radioOther);
                offersCard = (CardView) view.findViewById(R.id.cardviewOffers);
                newsDetailsText = (CustomFontQuestrialRegular) view.findViewById(R.id.news_view_details);
                loadingSpinner = (ProgressBar) view.findViewById(R.id.loading_spinner);
                fanAd1Layout = (RelativeLayout) view.findViewById(R.id.fan_ad1);
                fanAd2Layout = (RelativeLayout) view.findViewById(R.id.fan_ad2);
                fanAd3Layout = (RelativeLayout) view.findViewById(R.id.fan_ad3);
                addIcon = (ImageView) view.findViewById(R.id.imageViewAddIcon);
                adAppNameText = (CustomFontQuestrialRegular) view.findViewById(R.id.textViewAdAppname);
                adsBeforeButton = (TextView) view.findViewById(R.id.buttonAdsBefore);
                batteryImage = (ImageView) view.findViewById(R.id.imageBattery);

                // Cards start hidden; the offline path, the news loader and the response handlers
                // reveal the ones with content.
                inProgressCard.setVisibility(View.GONE);
                newsCard.setVisibility(View.GONE);
                newOfferCampsCard.setVisibility(View.GONE);
                offersAppsCard.setVisibility(View.GONE);
                earningsCard.setVisibility(View.GONE);
                todayContestCard.setVisibility(View.GONE);
                inviteCard.setVisibility(View.GONE);
                offlineCard.setVisibility(View.GONE);
                profileCard.setVisibility(View.GONE);
                batteryBoosterLayout.setVisibility(View.GONE);
                fbAds1Card.setVisibility(View.GONE);
                fbAds2Card.setVisibility(View.GONE);
                fbAds3Card.setVisibility(View.GONE);
                adsAndGiftCard.setVisibility(View.GONE);

                // The scroll view's hit rectangle is measured at this point and handed to
                // ScrollChangeListener, which is then called on each scroll change of the view.
                Rect scrollBounds = new Rect();
                scrollView.getHitRect(scrollBounds);

                if (scrollView != null) {
                    scrollView.setOnScrollChangeListener(new ScrollChangeListener(this, scrollBounds));
                }

                adsIconLayout = (LinearLayout) view.findViewById(R.id.lvIconAdsOne);
                adsIconLayout.setVisibility(View.GONE);

                adsGiftImage = (ImageView) view.findViewById(R.id.ImageAdsGift);
                adsGiftImage.setOnClickListener(new WallButtonClickListener(this));

                giftTitleText = (TextView) view.findViewById(R.id.ImageAdsGifttext);
                giftTitleText.setOnClickListener(new WallBannerClickListener(this));

                // Picks the booster icons from the value getDailyBatteryToday returns for
                // getTodayMillis(). A value of 0 selects the one-day drawables and any other value
                // the standard icons.
                AppDatabaseHelper hp = new AppDatabaseHelper(activity);
                hp.getWritableDatabase();
                if (hp.getDailyBatteryToday(getTodayMillis()) == 0) {
                    //noinspection deprecation
                    rocketImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.rocketoneday));
                    rocketImage.invalidate();

                    //noinspection deprecation
                    batteryImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.batteryoneday));
                    batteryImage.invalidate();
                } else {
                    //noinspection deprecation
                    rocketImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.homephonebooster));
                    rocketImage.invalidate();

                    //noinspection deprecation
                    batteryImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.homebatterybooster));
                    batteryImage.invalidate();
                }

            } catch (Exception e) {
                exceptionMessage(e);
            }

            // Both branches look up the same layout. API 14 and above attach the invite dialog
            // click and a badge text, while older versions get referalAmountText, which
            // saveReferalPrefs fills and pairs with HomeTouchListener.
            if (Build.VERSION.SDK_INT >= 14) {
                floatingButtonLayout = (LinearLayout) view.findViewById(R.id.floating_button_layout);
                floatingButtonLayout.setOnClickListener(new HomeInviteDialogListener(this));
                floatingBadgeText = (CustomFontNoto) view.findViewById(R.id.floating_button_n_badge_text);
            } else {
                floatingButtonLayout = (LinearLayout) view.findViewById(R.id.floating_button_layout);
                referalAmountText = (CustomFontNoto) view.findViewById(R.id.referal_amount);
            }

            // Sends the install referrer only when both Singleton.AppSource and Singleton.AppToken
            // hold values. The task clears both after a successful post, so later view creations
            // skip it, while a failed post leaves them in place for a retry.
            if (!Singleton.AppSource.equals("") && !Singleton.AppToken.equals("")) {
                AppDownloadReferrerTask ReferralTask = new AppDownloadReferrerTask();
                ReferralTask.execute();
            }


            // The offset decoration is added once here. loadCampaignGridLists replaces only the
            // adapter and layout manager, so repeated grid loads do not stack offsets.
            itemDecoration = new ItemOffsetDecoration(activity, R.dimen.logo_mleft);
            campaignRecycler.addItemDecoration(itemDecoration);

            // Offline, cached balances, news and the booster cards are shown. Online, the gift
            // cards appear and the campaign list is either loaded or reused.
            if (!Utils.CheckNetwork()) {

                showNoInternetLayout();

            } else {


                offlineCardThree.setVisibility(View.VISIBLE);
                giftImage.setVisibility(View.VISIBLE);
                adsAndGiftCard.setVisibility(View.VISIBLE);


                updateBucksStats();
                loadNewsList();
                startUiAnimations();
                offlineCard.setVisibility(View.GONE);
                activity.loadingView.setVisibility(View.VISIBLE);
                // A null static list means no campaign data has been handled in this process.
                // Cached Singleton.AppData is then parsed directly; otherwise HomePostTask runs on
                // a new thread with AppDataTimerStarter. A non-null list means the view is being
                // rebuilt, so HomePostRunnable with CountdownStarterRunnable runs instead and a
                // scroll-to-top is posted.
                if (campaigns == null) {

                    campaigns = new CopyOnWriteArrayList<>();
                    if (Singleton.AppData.equals("")) {

                        AppDataTimerStarter classRegister = new AppDataTimerStarter(this);
                        Thread thread = new Thread(new HomePostTask(this, classRegister));
                        thread.start();
                    } else{
                        handleHomeResponse(Singleton.AppData, "");
                    }

                } else {

                    CountdownStarterRunnable runnable = new CountdownStarterRunnable(this);
                    Thread thread = new Thread(new HomePostRunnable(this, runnable));
                    thread.start();



                   new Handler().post(new ScrollToTopRunnable2(this));


                }


            }

            // Posted rather than run directly, so AnimatedViewTimerTask executes on the UI thread
            // after the current creation work finishes.
            placeholderImage.post(new AnimatedViewTimerTask(this));

            actionBar = activity.getSupportActionBar();
            if (actionBar != null && !actionBar.isShowing() && !activity.isFinishing()) {
                actionBar.show();
            }

            offlineCard.setOnRippleCompleteListener(new HomeTabListener(this));

            todayContestCard.setOnRippleCompleteListener(new HomeReloadListener(this));

            inviteCard.setOnRippleCompleteListener(new HomeShareListener(this));


            // The home request is started on both the offline and the online path.
            loadHomeTask();


            try {
                // The rating dialog is shown once per set flag. The flag is cleared right after
                // show, so the next view creation skips it until dialogDisplay is set again.
                boolean dialogDisplay = prefs.getBoolean("dialogDisplay", false);
                if (dialogDisplay && !activity.isFinishing()) {
                    TabMainTaskDetailsActivity.newRatingDialog.show();
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("dialogDisplay", false);
                    editor.commit();
                }
            } catch (Exception e) {
                exceptionMessage(e);
            }

            newsOpenImage.setOnClickListener(new LanguageBarToggleListener(this));

            newsDetailsText.setOnClickListener(new NewsSliderOpenListener(this));


            loadingSpinner.setVisibility(View.GONE);

            // nextInt(2) returns 0 or 1, so caseNumber is 1 or 2 with equal odds. The tag stores
            // the choice on the view, so code holding the view can read which gift image was
            // picked.
            int caseNumber = new Random().nextInt(2) + 1;
            switch (caseNumber) {
                case 1:
                    //noinspection deprecation
                    giftImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.gifone));
                    giftImage.setTag(1);
                    break;
                case 2:
                    //noinspection deprecation
                    giftImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.giftthree));
                    giftImage.setTag(2);
                    break;
            }

            inProgressLayout.setOnClickListener(new RetentionAppOpenListener(this));

            installNEarnLayout.setOnClickListener(new RewardClaimListener(this));


            boostPhoneLayout.setOnClickListener(new BatterySaverOpenListener(this));

            newsTwentyPlusLayout.setOnClickListener(new NewsSliderOpenSafeListener(this));

            offersInAppLayout.setOnClickListener(new OfferListLoadListener(this));

            offersTextLayout.setOnClickListener(new OfferSubmitListener(this));

            urEarningLayout.setOnClickListener(new TabNavigateListener(this));


            giftCardLayout = (LinearLayout) view.findViewById(R.id.lvgiftCard);
            giftCardLayout.setOnClickListener(new WallLaunchListener(this));
            // Registers taskListener, a ForegroundListener built with this fragment, with the
            // app-wide GalraNexManager.
            GalraNexManager.get(activity).addListener(taskListener);

            // The Google Analytics tracker is stored for setUserVisibleHint and has advertising id
            // collection switched on. If this line is not reached, tracker stays null and no
            // screen views are sent.
            tracker = ((GalraNex) activity.getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            tracker.enableAdvertisingIdCollection(true);

        } catch (Exception e) {
            exceptionMessage(e);
        }

        // Returns null if inflation itself threw, since view is only assigned inside the try.
        return view;
    }

    /**
     * Opens details for the campaign at position. An out-of-range position throws inside the try
     * and is only logged, so no screen opens. Every extra comes from the same ProfileRecord, and
     * Position passes the index along with it.
     */
    public final void openNormalAppDetails(int position) {
        try {
            Intent intent = new Intent(activity, NewNormalAppDetails.class);
            intent.putExtra("camp_id", campaigns.get(position).campId);
            intent.putExtra("AppName", campaigns.get(position).title);
            intent.putExtra("AppAmount", campaigns.get(position).amount);
            intent.putExtra("AppData", campaigns.get(position).mobileData);
            intent.putExtra("AppIcon", campaigns.get(position).iconUrl);
            intent.putExtra("AppPackage", campaigns.get(position).appPackage);
            intent.putExtra("Position", position);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);

        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Same launch pattern for the retention details screen, reading fields from campaigns at
     * position. After starting the activity it reports the camp id to TrackingAPI.Trackcamp with
     * "1".
     */
    public final void openRetentionAppDetails(int position) {
        try {
            Intent intentRetentionDetails = new Intent(activity, NewRetensionAppDetailsPage.class);
            intentRetentionDetails.putExtra("camp_id", campaigns.get(position).campId);
            intentRetentionDetails.putExtra("AppName", campaigns.get(position).title);
            intentRetentionDetails.putExtra("AppIcon", campaigns.get(position).iconUrl);
            intentRetentionDetails.putExtra("AppPackage", campaigns.get(position).appPackage);
            intentRetentionDetails.putExtra("Position", position);
            activity.startActivity(intentRetentionDetails);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);

            TrackingAPI.Trackcamp(campaigns.get(position).campId, "1");
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }


    /**
     * Offline layout. Balances are filled from preferences, the offline, news and battery booster
     * cards are shown, the campaign, invite, profile and ad cards are hidden, and cached news is
     * read from the database.
     */
    private void showNoInternetLayout() {
        try {

            updateBucksStats();
            offlineCard.setVisibility(View.VISIBLE);

            String USER_BUCKS = prefs.getString("USER_BUCKS", "0");
            String USER_DATA = prefs.getString("USER_DATA", "0");
            if (!USER_BUCKS.equals("0") && !USER_DATA.equals("0"))
                earningsCard.setVisibility(View.VISIBLE);


            installAppCard.setVisibility(View.GONE);
            inProgressCard.setVisibility(View.GONE);
            newOfferCampsCard.setVisibility(View.GONE);
            adsAndGiftCard.setVisibility(View.GONE);
            newsCard.setVisibility(View.VISIBLE);
            offersAppsCard.setVisibility(View.GONE);
            todayContestCard.setVisibility(View.GONE);
            inviteCard.setVisibility(View.GONE);
            profileCard.setVisibility(View.GONE);
            batteryBoosterLayout.setVisibility(View.VISIBLE);
            fbAds1Card.setVisibility(View.GONE);
            fbAds2Card.setVisibility(View.GONE);
            fbAds3Card.setVisibility(View.GONE);

            giftImage.setVisibility(View.GONE);

            // Marking StoryApiCall makes the next onResume refresh reread news from the local
            // table instead of posting a stories request.
            Singleton.StoryApiCall = true;

            loadNewsList();
            startUiAnimations();
            activity.loadingView.setVisibility(View.GONE);

            // Two scroll-to-top runnables are posted, one through a new Handler and one through
            // the placeholder view's queue, so both run after this method returns.
            new Handler().post(new ScrollToTopRunnableC(this));


            appsPlaceholder.post(new ScrollToTopRunnableB(this));


        } catch (Exception e) {
            exceptionMessage(e);
        }
    }


    /**
     * Builds the home request from user id, app version and token, and hands it with a URL and the
     * activity to ReadWebJsonTask. The URL is a public field of a fresh instance of a class
     * returned by ReflectiveLoader. A failure while creating that instance is rethrown through
     * sneakyThrow as its cause; when that cause is an Exception it ends in the outer catch, and no
     * request is made.
     */
    private void loadHomeTask() {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());


            ReadWebJsonTask readTask = new ReadWebJsonTask(HomeFragment.this);
            // Parameter order is fixed: request body, URL, then activity.
            Object[] params = new Object[3];
            params[0] = jsonObject;
            Object apiLinks;
            try {
                apiLinks = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                        .getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                // When a constructor fails, newInstance wraps the exception in
                // InvocationTargetException, so getCause recovers the original one.
                throw sneakyThrow(e.getCause());
            }
            params[1] = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                    .getField("\u02cf\u02cf").get(apiLinks);
            params[2] = activity;
            readTask.execute(params);

        } catch (Exception e) {
            exceptionMessage(e);
        }


    }


    /**
     * Central handler for a campaign response. It is called with cached Singleton.AppData, or from
     * ServerCampaignsTask with type "tab" or "". It stores flags from the JSON, may show dialogs,
     * and fills campaigns and the retention list. Unless type is "tab", it then starts the native
     * ad, common-API, profile and cleanup work. Any exception aborts the rest of the method and is
     * only logged.
     */
    private void handleHomeResponse(String result, String type) {
        try {
            new Handler().post(new HomeResponseStartRunnable(this));
            // The list is replaced before parsing. A null or "error1" response therefore leaves an
            // empty grid, which sends loadCampaignGridLists into its one-time "tab" retry.
            campaigns = new CopyOnWriteArrayList<>();
            Singleton.reloadCall = true;

            // "error1" is handled like null: parsing is skipped, but loadCampaignGridLists still
            // runs below.
            if (result != null && !result.equalsIgnoreCase("error1")) {
                JSONObject jsonObject = new JSONObject(result);

                // handleRetentionList reads APPSALARA_DATA_TRACK later when deciding whether to
                // start ReferralPostbackTask.
                if (jsonObject.has("APPSALARA_DATA_TRACK")
                        && jsonObject.get("APPSALARA_DATA_TRACK").toString().equalsIgnoreCase("")) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("APPSALARA_DATA_TRACK", "");
                    editor.commit();
                } else {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("APPSALARA_DATA_TRACK", "");
                    editor.commit();
                }
                // Stored under IS_GIFTED_USER_APP, which loadServerCampaigns sends back in later
                // requests.
                if (jsonObject.has("IS_GIFTED_USER")) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("IS_GIFTED_USER_APP", jsonObject.get("IS_GIFTED_USER").toString());
                    editor.commit();
                }
                // Only a non-empty FLIK_APP overwrites the stored value, so an empty field keeps
                // the previous one.
                if (jsonObject.has("FLIK_APP")) {
                    String flikCard = jsonObject.get("FLIK_APP").toString();
                    if (!TextUtils.isEmpty(flikCard)) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("FLIK_APP", jsonObject.get("FLIK_APP").toString());
                        editor.commit();
                    }
                }
                // A missing DISPLAY_AMOUNT clears the stored value, so an older value does not
                // persist after the server stops sending it.
                if (jsonObject.has("DISPLAY_AMOUNT")) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("DISPLAY_AMOUNT", jsonObject.get("DISPLAY_AMOUNT").toString());
                    editor.commit();
                } else {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("DISPLAY_AMOUNT", "");
                    editor.commit();
                }
                int promoCodeAmount, promoCodeData;


                // Both keys must exist, and each is parsed with Integer.parseInt, so a non-numeric
                // value throws NumberFormatException and aborts the whole handler. Data of 1024 or
                // more is divided by 1024 with integer division. Amount 50 and data 2048 give "50
                // & 2"; amount 0 and data 1500 give "1"; amount 0 and data 512 give "512"; zero in
                // both shows nothing.
                if (jsonObject.has("PROMO_CODE_AMOUNT") && jsonObject.has("PROMO_CODE_MOBILE_DATA")) {

                    promoCodeAmount = Integer.parseInt(jsonObject.get("PROMO_CODE_AMOUNT").toString());
                    promoCodeData = Integer.parseInt(jsonObject.get("PROMO_CODE_MOBILE_DATA").toString());
                    if (promoCodeAmount > 0 && promoCodeData > 0) {
                        if (promoCodeData >= 1024) {
                            promoCodeData = promoCodeData / 1024;
                            showBonusPopup("" + promoCodeAmount + " & " + promoCodeData + "");
                        } else {
                            showBonusPopup("" + promoCodeAmount + " & " + promoCodeData + "");
                        }
                    } else if (promoCodeAmount > 0) {
                        showBonusPopup("" + promoCodeAmount);
                    } else if (promoCodeData > 0) {
                        if (promoCodeData >= 1024) {
                            promoCodeData = promoCodeData / 1024;
                            showBonusPopup("" + promoCodeData);
                        } else {
                            showBonusPopup("" + promoCodeData);
                        }

                    }
                }

                String promoCode, coupanCode, coupanSponser;
                // Only COUPAN_CODE_REWARD is checked. COUPAN_CODE and COUPAN_SPONSER are read with
                // get before the inner try, so if either is missing the JSONException skips
                // everything after it in this handler.
                if (jsonObject.has("COUPAN_CODE_REWARD")) {
                    promoCode = jsonObject.get("COUPAN_CODE_REWARD").toString();
                    coupanCode = jsonObject.get("COUPAN_CODE").toString();
                    coupanSponser = jsonObject.get("COUPAN_SPONSER").toString();
                    try {

                        promoDialog = new Dialog(activity);
                        promoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        promoDialog.setContentView(R.layout.dialog_promo_paytm_popup);
                        promoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        promoDialog.setCanceledOnTouchOutside(false);
                        promoDialog.setCancelable(true);

                        CustomFontNoto textBelow = (CustomFontNoto) promoDialog.findViewById(R.id.promo_code_paytm);
                        // The message shows the reward after a rupee sign, followed by the sponsor
                        // text. CouponCopyListener receives the text view that holds the coupon
                        // code.
                        textBelow.setText("Use this coupon code to get " + "" + '\u20B9' + promoCode + "" + coupanSponser);

                        RippleView promoCodePaytm = (RippleView) promoDialog.findViewById(R.id.paytm_promo_code);
                        RippleView cancel = (RippleView) promoDialog.findViewById(R.id.awesome_lets_start);
                        CustomFontRobotoBold coupanCodeText = (CustomFontRobotoBold) promoDialog.findViewById(R.id.promo_texts);
                        coupanCodeText.setText(coupanCode);
                        promoCodePaytm.setOnRippleCompleteListener(new CouponCopyListener(this, coupanCodeText));

                        cancel.setOnRippleCompleteListener(new DismissSecondDialogListener(this));

                        // Shown only when it is not already showing and the activity is not
                        // finishing, since a dialog cannot be added to the window of a finishing
                        // activity.
                        if (promoDialog != null && !promoDialog.isShowing() && !activity.isFinishing()) {
                            promoDialog.show();
                        }

                    } catch (Exception e) {
                        exceptionMessage(e);
                    }

                }
                // get throws JSONException when STATUS is absent, which ends the handler before
                // the grid is loaded.
                if (jsonObject.get("STATUS").toString().equals("200")) {
                    JSONArray serverCampaigns = new JSONArray(jsonObject.getString("CAMPAIGNS"));
                    // An empty CAMPAIGNS array hides the third offline card; a non-empty one
                    // leaves it for loadCampaignGridLists to hide.
                    if (serverCampaigns.length() == 0) {
                        offlineCardThree.setVisibility(View.GONE);
                    }
                    // Welcome-bonus window. It needs first_app_install true and an IS_GIFTED_USER
                    // preference that is unset or empty. Today's dd/MM/yyyy date is compared with
                    // NewCurrentDate: the first visit stores today, visits on that same date add
                    // the bonus entry, and the first visit on any other date clears
                    // first_app_install. The bonus therefore appears only on the date first
                    // recorded.
                    firstAppInstall = prefs.getBoolean("first_app_install", false);
                    if (firstAppInstall && prefs.getString("IS_GIFTED_USER", "").toString().equalsIgnoreCase("")) {
                        Calendar calendar = Calendar.getInstance();
                        String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
                        String NewcurrentDate = prefs.getString("NewCurrentDate", "no data found");
                        if (NewcurrentDate.equals("no data found") || NewcurrentDate.equals(currentDate)) {

                            if (NewcurrentDate.equals("no data found")) {
                                SharedPreferences.Editor edit = prefs.edit();
                                edit.putString("NewCurrentDate", currentDate);
                                edit.commit();
                            }
                            // The welcome popup needs both text keys and an is_NewUser preference
                            // that is unset or empty. Its window is stretched to MATCH_PARENT in
                            // both directions over black at alpha 217 of 255, about 85 percent
                            // opaque.
                            if (jsonObject.has("WELCOME_BONUS_POPUP_TEXT") && jsonObject.has("WELCOME_BONUS_POPUP_TEXT_REPLACE")) {
                                try {
                                    String NewUser = prefs.getString("is_NewUser", "");
                                    if (NewUser.equalsIgnoreCase("")) {
                                        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                                        edit.putString("is_NewUser", "");
                                        edit.commit();
                                        welcomeDialog = new Dialog(activity);
                                        welcomeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        welcomeDialog.setContentView(R.layout.dialog_new_user_welcome_popup_above15);
                                        welcomeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(217, 0, 0, 0)));
                                        Window window = welcomeDialog.getWindow();
                                        WindowManager.LayoutParams wlp = window.getAttributes();
                                        wlp.copyFrom(welcomeDialog.getWindow().getAttributes());
                                        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                        welcomeDialog.getWindow().setAttributes(wlp);
                                        welcomeDialog.setCanceledOnTouchOutside(true);
                                        if (Build.VERSION.SDK_INT >= 21) {
                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                            window.setStatusBarColor(-13070788);
                                        }

                                        RippleView layout = (RippleView) welcomeDialog.findViewById(R.id.contest_image);
                                        layout.setOnRippleCompleteListener(new DismissDialogListener(this));

                                        // BackKeyListener handles key events while the welcome
                                        // dialog is up, and DismissDialogListener closes it from
                                        // the ripple view.
                                        welcomeDialog.setOnKeyListener(new BackKeyListener(this));

                                        try {
                                            if (welcomeDialog != null && !welcomeDialog.isShowing() && !activity.isFinishing()) {
                                                welcomeDialog.show();
                                                edit = prefs.edit();
                                                edit.putString("is_NewUserNewPopUp", "");
                                                edit.commit();

                                            }
                                        } catch (Exception e) {
                                            exceptionMessage(e);
                                        }
                                    }

                                } catch (Exception e) {
                                    exceptionMessage(e);
                                }
                                // The welcome entry is added before the server campaigns, so it
                                // takes the grid's first cell. It needs WELCOME_BONUS_AMOUNT and
                                // WELCOME_BONUS_DATA, and it is added whenever both popup text
                                // keys exist, even when the popup itself was not shown.
                                ProfileRecord cInfo = new ProfileRecord();
                                cInfo.type = "welcome_bonus";
                                cInfo.amount = jsonObject.get("WELCOME_BONUS_AMOUNT").toString();
                                cInfo.mobileData = jsonObject.get("WELCOME_BONUS_DATA").toString();
                                cInfo.category = "";
                                campaigns.addIfAbsent(cInfo);
                            }


                        } else {
                            SharedPreferences.Editor edit = TabMainTaskDetailsActivity.preferences.edit();
                            edit.putBoolean("first_app_install", false);
                            edit.commit();
                        }
                    }


                    // Every server campaign goes through the retention bookkeeping, but only those
                    // whose app is not installed are added to the grid.
                    for (int pos = 0; pos < serverCampaigns.length(); pos++) {

                        JSONObject campaignInfo = new JSONObject(serverCampaigns.getString(pos));

                        currentCampaign = new ProfileRecord();
                        // The package lookup happens before the fields are read, so a missing
                        // APP_PACKAGE throws before anything from this entry is stored.
                        boolean appInstalledStatus = Utils.isAppInstalled(campaignInfo.get("APP_PACKAGE").toString());
                        currentCampaign.campId = campaignInfo.get("CAMP_ID").toString();
                        currentCampaign.title = campaignInfo.get("TITLE").toString();
                        currentCampaign.amount = campaignInfo.get("AMOUNT").toString();
                        currentCampaign.iconUrl = campaignInfo.get("ICON_IMAGE").toString();
                        currentCampaign.type = campaignInfo.get("RETENTION").toString();
                        currentCampaign.appPackage = campaignInfo.get("APP_PACKAGE").toString();
                        currentCampaign.category = campaignInfo.get("CATEGORY").toString();

                        // A campaign whose RETENTION matches the checked value gets a
                        // CheckRetentionApp row keyed by camp_id the first time it is seen; later
                        // responses leave the existing row as it is.
                        if (campaignInfo.get("RETENTION").toString().equalsIgnoreCase("")) {
                            AppDatabaseHelper hp = new AppDatabaseHelper(activity);
                            hp.getWritableDatabase();
                            String CAMPAIGN_NAME = String.valueOf(campaignInfo.getString("CAMP_ID"));
                            if (!hp.hasRowInDatabase("CheckRetentionApp", "camp_id", CAMPAIGN_NAME)) {
                                String retentionId = campaignInfo.getString("CAMP_ID").toString();

                                hp.insertRetentionApp(retentionId,
                                        campaignInfo.get("TITLE").toString(),
                                        campaignInfo.get("APP_PACKAGE").toString(),
                                        "",
                                        ""
                                );
                            }
                        }
                        // MOBILE_DATA is optional; without it the record keeps its default
                        // mobileData.
                        if (campaignInfo.has("MOBILE_DATA")) {
                            currentCampaign.mobileData = campaignInfo.get("MOBILE_DATA").toString();
                        }

                        if (!appInstalledStatus) {
                            campaigns.addIfAbsent(currentCampaign);
                        }

                    }

                    // RETENTION_CAMPAIGNS is read with getString, so a missing key throws and
                    // loadCampaignGridLists below is skipped.
                    handleRetentionList(jsonObject.getString("RETENTION_CAMPAIGNS"));
                } else if (jsonObject.get("STATUS").toString().equals("400")) {

                    Utils.toast(activity, "Invalid request ");

                } else if (jsonObject.get("STATUS").toString().equals("500")) {
                    // Status 500 with MESSAGE "incorrect version" opens the update popup. Any
                    // other 500 reply toasts status_msg, which must then be present.
                    if (jsonObject.get("MESSAGE").toString().equals("incorrect version")) {
                        Utils.appUpdatePopUp(activity);
                    } else {
                        Utils.toast(activity, jsonObject.get("status_msg").toString());
                    }
                }
            }


            // Runs for every outcome that did not throw, including a null or "error1" result, so
            // an empty grid can trigger its one-time "tab" retry.
            loadCampaignGridLists();

            // A "tab" reply stops here, so the retry started by loadCampaignGridLists does not
            // repeat the ad, common-API, profile and cleanup requests of the first pass.
            if (type.equals("tab")) {
                return;
            }


            try {
                // Mobvista native handler for one ad, held in nativeAdHandler;
                // NativeAdLoadListener and NativeTrackingListener receive its callbacks.
                Map<String, Object> properties = MvNativeHandler.getNativeProperties("5422");
                properties.put("ad_num", 1);
                nativeAdHandler = new MvNativeHandler(properties, this.activity);
                nativeAdHandler.setAdListener(new NativeAdLoadListener(this));

                nativeAdHandler.setTrackingListener(new NativeTrackingListener(this));

                nativeAdHandler.load();


            } catch (Exception e) {
                exceptionMessage(e);
            }


            // CommonApisTask gets its own request body. On success it chains the stories request
            // and the ad loaders.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("USER_ID", GalraNex.getUserId_2());
                jsonObject.put("", GalraNex.getAppVersion());
                jsonObject.put("TOKEN", GalraNex.getToken());

                CommonApisTask task = new CommonApisTask();
                task.execute(jsonObject);

            } catch (Exception e) {
                exceptionMessage(e);
            }


            // loadProfile may use the cached card instead of calling the server.
            // RetentionCleanupTask then reconciles pending retention rows.
            loadProfile();
            RetentionCleanupTask task = new RetentionCleanupTask();
            task.execute("");


        } catch (Exception e) {
            exceptionMessage(e);
        }


    }

    /**
     * Stories request for the selected language. A still-running earlier task is cancelled with
     * interruption first. A cancelled AsyncTask calls onCancelled instead of onPostExecute, so
     * only the newest reply updates the news table and list.
     */
    private void saveStoriesRequest() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            jsonObject.put("ORDER", "");
            jsonObject.put("TIME_STAMP", "");
            jsonObject.put("USER_LANGUAGE", prefs.getString("Story_user_lang", ""));
            jsonObject.put("IS_SYNC", "");


            if (storiesTask != null && storiesTask.getStatus() != AsyncTask.Status.FINISHED) {
                storiesTask.cancel(true);
            }

            storiesTask = new StoriesTask(activity);
            storiesTask.execute(jsonObject);
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Reads up to three newest non-STORIES rows from the table for the selected language and
     * rebuilds newsItems and its adapter. The language preference is pasted into the table name,
     * so "en" gives News_en. An empty result still gets a fresh empty adapter, and the news card
     * keeps its current visibility.
     */
    public final void loadNewsList() {
        AppDatabaseHelper hp = null;
        try {
            newsItems = null;
            newsItems = new CopyOnWriteArrayList<>();
            hp = new AppDatabaseHelper(activity);
            hp.getWritableDatabase();
            String sql = "SELECT * FROM News_~LANG~ WHERE V_TYPE<>'STORIES' order by  TIME_STAMP DESC limit 3";
            sql = sql.replace("~LANG~", prefs.getString("Story_user_lang", ""));
            CopyOnWriteArrayList<NewsRecord> list = hp.queryNewsList(sql);
            if (list != null && list.size() > 0) {

                newsCard.setVisibility(View.VISIBLE);

                // lanBarVisible defaults to "visible"; only the value "invisible", ignoring case,
                // hides the language bar.
                lanBarVisible = prefs.getString("lanBarVisible", "visible");
                if (lanBarVisible.equalsIgnoreCase("invisible")) {
                    selectLangLayout.setVisibility(View.GONE);
                } else {
                    selectLangLayout.setVisibility(View.VISIBLE);
                }


                // Fields are copied into new NewsRecord objects, so the displayed list does not
                // share objects with what queryNewsList returned.
                for (int i = 0; i < list.size(); i++) {
                    NewsRecord newsRecord = new NewsRecord();
                    newsRecord.title = list.get(i).title;
                    newsRecord.writer = list.get(i).writer;
                    newsRecord.timestamp = list.get(i).timestamp;
                    newsRecord.sourceUrl = list.get(i).sourceUrl;
                    newsRecord.postId = list.get(i).postId;
                    newsRecord.content = list.get(i).content;


                    newsItems.add(newsRecord);
                }
            }
            newsAdapter = new NewsListAdapter(newsItems, activity);
            LinearLayoutManager layoutManager_myCoins = new LinearLayoutManager(activity.getApplicationContext());
            newsRecycler.setLayoutManager(layoutManager_myCoins);
            newsRecycler.setHasFixedSize(false);
            newsRecycler.setAdapter(newsAdapter);
            newsAdapter.notifyDataSetChanged();

            newsAdapter.notifyDataSetChanged();
            try {

                // The language listener is attached on every call and replaces the previous one.
                languageGroup.setOnCheckedChangeListener(new LanguageSelectionListener(this));
            } catch (Exception e) {
                exceptionMessage(e);
            }


        } catch (Exception e) {
            exceptionMessage(e);
        }

        finally {
            // The helper is closed in finally, on success and failure alike.
            if (hp != null) {
                hp.close();
              }
        }
    }




    /**
     * A non-empty campaigns list fills a three-column vertical grid, so seven entries take three
     * rows. An empty list hides the install card and, once per fragment instance, calls
     * loadServerCampaigns("tab"). That reply returns through handleHomeResponse to this method; if
     * the list is still empty it stops here because tabLoaded is already true.
     */
    private void loadCampaignGridLists() {

        try

        {

            if (campaigns != null && campaigns.size() > 0) {
                try {
                    offlineCardThree.setVisibility(View.GONE);
                    installAppCard.setVisibility(View.VISIBLE);

                    CampaignListAdapter adapterCam = new CampaignListAdapter(activity, campaigns);


                    GridLayoutManager gridLayoutManager_myCoins = new GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false);
                    campaignRecycler.setLayoutManager(gridLayoutManager_myCoins);

                    campaignRecycler.setNestedScrollingEnabled(false);
                    campaignRecycler.setHasFixedSize(false);
                    campaignRecycler.setAdapter(adapterCam);

                } catch (Exception e) {
                    exceptionMessage(e);
                }
            } else {
                offlineCardThree.setVisibility(View.GONE);

                installAppCard.setVisibility(View.GONE);

                if (!tabLoaded) {

                    loadServerCampaigns("tab");

                    tabLoaded = true;
                }

            }


        } catch (Exception e) {
            exceptionMessage(e);
        }


    }


    /**
     * Offline, it falls back to showNoInternetLayout. Online, it shows the loading view and posts
     * a campaign request with the stored IS_GIFTED_USER_APP value. The type passed through decides
     * whether ServerCampaignsTask shows the progress dialog and whether the follow-up work in
     * handleHomeResponse runs.
     */
    public final void loadServerCampaigns(String type) {
        if (!Utils.CheckNetwork()) {
            showNoInternetLayout();
        } else {

            offlineCard.setVisibility(View.GONE);
            activity.loadingView.setVisibility(View.VISIBLE);

            giftImage.setVisibility(View.VISIBLE);
            adsAndGiftCard.setVisibility(View.VISIBLE);
            try {


                JSONObject json = new JSONObject();
                json.put("USER_ID", GalraNex.getUserId_2());
                json.put("", GalraNex.getAppVersion());
                json.put("TOKEN", GalraNex.getToken());
                json.put("IS_GIFTED_USER", prefs.getString("IS_GIFTED_USER_APP", ""));
                ServerCampaignsTask comm = new ServerCampaignsTask(activity, type);
                comm.execute(json);
            } catch (Exception e) {
                exceptionMessage(e);
            }

        }
    }



    /**
     * Rebuilds retentionCampaigns and syncs each entry with CheckRetentionApp. With an existing
     * row and a POSTBACK matching the checked value, the postback is updated, and an app no longer
     * installed is also marked deleted. With an existing row and another POSTBACK, only an
     * uninstalled app is marked deleted. Without a row, a matching POSTBACK always inserts one,
     * and another POSTBACK inserts one only for a missing app. Only installed apps enter the list.
     */
    private void handleRetentionList(String jsonObject) {
        try {
            retentionCampaigns = new CopyOnWriteArrayList<>();
            JSONArray retentionCampaignsJArray = new JSONArray(jsonObject);

            // An empty array hides the in-progress card; a non-empty one relies on
            // loadRetentionGridLists to show it.
            if (retentionCampaignsJArray.length() == 0) {
                inProgressCard.setVisibility(View.GONE);
            }

            for (int pos = 0; pos < retentionCampaignsJArray.length(); pos++) {

                JSONObject retentionObject = new JSONObject(retentionCampaignsJArray.getString(pos));

                retentionItem = new AccountRecord();
                boolean appInstalledStatus;
                retentionItem.campId = retentionObject.get("CAMP_ID").toString();
                retentionItem.appPackage = retentionObject.get("APP_PACKAGE").toString();
                retentionItem.iconImage = retentionObject.get("ICON_IMAGE").toString();
                retentionItem.title = retentionObject.get("TITLE").toString();

                retentionItem.amount = retentionObject.get("AMOUNT").toString();

                if (retentionObject.has("MOBILE_DATA")) {
                    retentionItem.mobileData = retentionObject.get("MOBILE_DATA").toString();

                }


                AppDatabaseHelper hp = new AppDatabaseHelper(activity);
                hp.getWritableDatabase();
                String packageTemp = String.valueOf(retentionObject.getString("CAMP_ID").toString());
                if (hp.hasRowInDatabase("CheckRetentionApp", "camp_id", packageTemp)) {
                    if (retentionObject.getString("POSTBACK").equalsIgnoreCase("")) {
                        appInstalledStatus = Utils.isAppInstalled(retentionObject.get("APP_PACKAGE").toString());

                        if (appInstalledStatus) {
                            hp.updateRetentionPostback(retentionObject.getString("CAMP_ID").toString(),
                                    "");
                        } else {
                            hp.updateRetentionPostback(retentionObject.getString("CAMP_ID").toString(),
                                    "");
                            hp.updateRetentionDeleted(retentionObject.getString("CAMP_ID").toString(),
                                    "");
                        }
                    } else {
                        appInstalledStatus = Utils.isAppInstalled(retentionObject.get("APP_PACKAGE").toString());
                        if (!appInstalledStatus) {
                            hp.updateRetentionDeleted(retentionObject.getString("CAMP_ID").toString(),
                                    "");
                        }
                    }
                } else {
                    if (retentionObject.getString("POSTBACK").equalsIgnoreCase("")) {
                        appInstalledStatus = Utils.isAppInstalled(retentionObject.get("APP_PACKAGE").toString());
                        if (appInstalledStatus) {
                            hp.insertRetentionApp(retentionObject.getString("CAMP_ID").toString(),
                                    retentionObject.get("TITLE").toString(),
                                    retentionObject.get("APP_PACKAGE").toString(),
                                    "",
                                    "");

                        } else {
                            hp.insertRetentionApp(retentionObject.getString("CAMP_ID").toString(),
                                    retentionObject.get("TITLE").toString(),
                                    retentionObject.get("APP_PACKAGE").toString(),
                                    "",
                                    "");

                        }
                    } else {
                        appInstalledStatus = Utils.isAppInstalled(retentionObject.get("APP_PACKAGE").toString());
                        if (!appInstalledStatus) {
                            hp.insertRetentionApp(retentionObject.getString("CAMP_ID").toString(),
                                    retentionObject.get("TITLE").toString(),
                                    retentionObject.get("APP_PACKAGE").toString(),
                                    "",
                                    "");

                        }
                    }
                }

                if (appInstalledStatus) {
                    retentionCampaigns.add(retentionItem);
                }
            }
            loadRetentionGridLists();

            // One pass per set flag: after this block the Singleton flag is cleared, so later
            // responses skip ReferralPostbackTask unless the flag is set again. The task also
            // needs a network connection.
            if (Singleton.AppsalarPosatBacksApi) {
                String AppsalarPostbackPrefs = prefs.getString("APPSALARA_DATA_TRACK", "");
                if (AppsalarPostbackPrefs.equalsIgnoreCase("")) {
                    if (!!Utils.CheckNetwork()) {

                        ReferralPostbackTask PostbackTask = new ReferralPostbackTask();
                        PostbackTask.execute("");

                    }
                }
                Singleton.AppsalarPosatBacksApi = false;
            }
        } catch (JSONException e) {
            // Only JSONException is caught here. Any other exception reaches the catch in
            // handleHomeResponse, which skips loadCampaignGridLists.
            exceptionMessage(e);
        }

    }

    /**
     * Shows the in-progress card with a horizontal list when there are retention apps. It never
     * hides the card; handleRetentionList does that for an empty reply.
     */
    private void loadRetentionGridLists() {
        try {

            if (retentionCampaigns != null && retentionCampaigns.size() > 0) {
                try {
                    inProgressCard.setVisibility(View.VISIBLE);
                    AppListAdapter installedAppsListAdapter = new AppListAdapter(activity, retentionCampaigns);
                    LinearLayoutManager layoutManager_myCoins = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    inProgressRecycler.setLayoutManager(layoutManager_myCoins);
                    inProgressRecycler.setHasFixedSize(false);
                    inProgressRecycler.setAdapter(installedAppsListAdapter);
                } catch (Exception e) {
                    exceptionMessage(e);
                }
            }
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Shows the battery booster area, sets up the booster icon animations and wires the booster
     * and gift clicks.
     */
    private void startUiAnimations() {
        try {
            batteryBoosterLayout.setVisibility(View.VISIBLE);
            // Alpha pulse between 0.4 and full opacity, 700 ms per pass. Repeat count 5 with
            // REVERSE gives six passes, about 4.2 seconds, and the last pass runs backwards, so
            // fillAfter leaves the icon at 0.4 alpha.
            blinkAnimation = new AlphaAnimation(0.4f, 1.0f);
            blinkAnimation.setDuration(700);
            blinkAnimation.setFillAfter(true);
            blinkAnimation.setRepeatCount(5);
            blinkAnimation.setRepeatMode(Animation.REVERSE);
            chargeImage.setAnimation(blinkAnimation);

            // Moves the rocket 15 pixels up and back. Six passes of 800 ms take about 4.8 seconds
            // and end at the starting position. setAnimation only attaches the animation, so it
            // plays when the view is next drawn.
            shakeAnimation = new TranslateAnimation(0, 0, 0, -15);
            shakeAnimation.setDuration(800);
            shakeAnimation.setFillAfter(true);
            shakeAnimation.setRepeatCount(5);
            shakeAnimation.setRepeatMode(Animation.REVERSE);
            rocketImage.setAnimation(shakeAnimation);

            batterySaverCard.setOnRippleCompleteListener(new BatterySaverClickListener(this));

            phoneBoosterCard.setOnRippleCompleteListener(new BoosterOpenListener(this));

            giftImage.setOnClickListener(new WallClickListener(this));

        } catch (Exception e) {
            exceptionMessage(e);
        }

    }

    /**
     * Loads one Mobvista ad for a separate unit. The handler is local and is passed into
     * MobvistaAdListener, so the listener has it when the ad arrives.
     */
    public final void loadNativeAd() {
        try {
            MvNativeHandler dialogFrontAdDisplay;
            Map<String, Object> properties = MvNativeHandler.getNativeProperties("4541");
            properties.put("ad_num", 1);
            dialogFrontAdDisplay = new MvNativeHandler(properties, this.activity);
            dialogFrontAdDisplay.setAdListener(new MobvistaAdListener(this, dialogFrontAdDisplay));

            dialogFrontAdDisplay.setTrackingListener(new MobvistaTrackingListener(this));

            dialogFrontAdDisplay.load();

        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Fills the balance texts from USER_BUCKS and USER_DATA, defaulting to "0". It shows the
     * recharge card, hides the earn card and wires the recharge and history ripples.
     */
    public final void updateBucksStats() {

        try {
            earningsCard.setVisibility(View.VISIBLE);
            String bucksDataStr = prefs.getString("USER_BUCKS", "0");
            bucksAmountText.setText(bucksDataStr);
            String USER_DATA = prefs.getString("USER_DATA", "0");
            bucksDataText.setText(USER_DATA);

            rechargeNowCard.setVisibility(View.VISIBLE);

            earnFreeRechargesCard.setVisibility(View.GONE);

            rechargeNowCard.setOnRippleCompleteListener(new ShowTabRippleListener(this));

            earningHistoryCard.setOnRippleCompleteListener(new EarningHistoryRippleListener(this));

            redemptionHistoryCard.setOnRippleCompleteListener(new RechargeHistoryRippleListener(this));

        } catch (Exception e) {
            exceptionMessage(e);
        }

    }

    /**
     * DontCallProfile switches from the server to the cached PROFILE_CARD_INFO. applyProfileCard
     * sets it once the card info is none of GENDER, AGE_GROUP or CITY, and from then on the
     * profile endpoint is not called.
     */
    private void loadProfile() {

        try {
            boolean dontCallProfile = prefs.getBoolean("DontCallProfile", false);
            if (!dontCallProfile) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("USER_ID", GalraNex.getUserId_2());
                jsonObject.put("", GalraNex.getAppVersion());
                jsonObject.put("TOKEN", GalraNex.getToken());
                ProfileCardTask task = new ProfileCardTask();
                task.execute(jsonObject);
            } else {
                applyProfileCard(prefs.getString("PROFILE_CARD_INFO", ""));
            }
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Shows the profile card section named by result, ignoring case: GENDER shows the sex radios,
     * AGE_GROUP the age radios and CITY the city grid. Any other value, such as the stored
     * "NoData", hides the card and sets DontCallProfile. The Questrial font is loaded from assets
     * on every call.
     */
    private void applyProfileCard(String result) {

        try {
            profileCard.setVisibility(View.VISIBLE);
            Typeface robotoMedium = Typeface.createFromAsset(activity.getAssets(), "fonts/Questrial-Regular.ttf");
            maleRadio.setTypeface(robotoMedium);
            femaleRadio.setTypeface(robotoMedium);
            otherGenderRadio.setTypeface(robotoMedium);
            ageGroup1Radio.setTypeface(robotoMedium);
            ageGroup2Radio.setTypeface(robotoMedium);
            ageGroup3Radio.setTypeface(robotoMedium);
            ageGroup4Radio.setTypeface(robotoMedium);
            if (result.equalsIgnoreCase("GENDER")) {

                genderLayout.setVisibility(View.VISIBLE);
                selectedAgeLayout.setVisibility(View.GONE);
                cityListView.setVisibility(View.GONE);
                try {

                    // Radio setup is posted, so it runs after the newly shown layout is processed.
                    sexRadioGroup.post(new RadioGroupSetupRunnable(this));
                } catch (Exception e) {
                    exceptionMessage(e);
                }
            } else if (result.equalsIgnoreCase("AGE_GROUP")) {
                genderLayout.setVisibility(View.GONE);
                selectedAgeLayout.setVisibility(View.VISIBLE);
                cityListView.setVisibility(View.GONE);
                try {

                    ageRadioGroup.post(new AgeRadioSetupRunnable(this));
                } catch (Exception e) {
                    exceptionMessage(e);
                }
            } else if (result.equalsIgnoreCase("CITY")) {
                genderLayout.setVisibility(View.GONE);
                selectedAgeLayout.setVisibility(View.GONE);
                cityListView.setVisibility(View.VISIBLE);
                loadCityGrid();

            } else {

                profileCard.setVisibility(View.GONE);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("DontCallProfile", true);
                edit.commit();
            }
        } catch (Exception e) {
            exceptionMessage(e);
        }

    }


    /**
     * Builds the city grid from cityNames and hands HomeCityAdapter the static instance rather
     * than this.
     */
    private void loadCityGrid() {
        try {
            ArrayList<String> cityData = new ArrayList<>();
            Collections.addAll(cityData, cityNames);

            HomeCityAdapter dataAdapter = new HomeCityAdapter(cityData, activity, instance);

            GridLayoutManager gridLayoutManager_myCoins = new GridLayoutManager(activity, 3);
            cityRecycler.setLayoutManager(gridLayoutManager_myCoins);
            cityRecycler.setHasFixedSize(false);
            cityRecycler.setAdapter(dataAdapter);

        } catch (Exception e) {
            exceptionMessage(e);
        }

    }

    public final void saveProfileCardInfo(String cardInfo) {

        try {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("PROFILE_CARD_INFO", cardInfo);
            edit.commit();

        } catch (Exception e) {
            exceptionMessage(e);
        }

    }

    /**
     * Resolves the URL the same reflective way as loadHomeTask and adds one key: GENDER, AGE_GROUP
     * or CITY, with field matched ignoring case. A field outside those three leaves url at its
     * initial value and the body without a profile key, and SaveProfileTask still posts it.
     */
    public final void saveProfileField(String field, String value) {
        try {
            Object url = "";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());

            if (field.equalsIgnoreCase("gender")) {
                Object apiLinks;
                try {
                    apiLinks = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause());
                }
                url = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                        .getField("").get(apiLinks);
                jsonObject.put("GENDER", value);
            } else if (field.equalsIgnoreCase("age")) {
                Object apiLinks;
                try {
                    apiLinks = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause());
                }
                url = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                        .getField("").get(apiLinks);
                jsonObject.put("AGE_GROUP", value);
            } else if (field.equalsIgnoreCase("city")) {
                Object apiLinks;
                try {
                    apiLinks = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause());
                }
                url = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                        .getField("").get(apiLinks);
                jsonObject.put("CITY", value);
            }
            SaveProfileTask task = new SaveProfileTask();
            task.execute(jsonObject, url);
        } catch (Exception e) {
            exceptionMessage(e);
        }

    }


    /**
     * The display options cache in memory and on disk, respect EXIF orientation, and use
     * default_image while loading, for an empty URI and on failure.
     */
    private void loadImageWithPlaceholder(final ImageView iv, final String uri) {
        try {
            GlideImageLoader imageLoader = GlideImageLoader.getInstance();
            DisplayOptions.Builder builder = new DisplayOptions.Builder();
            builder.cacheInMemory = true;
            builder.cacheOnDisk = true;
            builder.considerExifParams = true;
            //noinspection deprecation
            builder.imageOnLoading = activity.getResources().getDrawable(R.drawable.default_image);
            //noinspection deprecation
            builder.imageForEmptyUri = activity.getResources().getDrawable(R.drawable.default_image);
            //noinspection deprecation
            builder.imageOnFail = activity.getResources().getDrawable(R.drawable.default_image);
            DisplayOptions options = new DisplayOptions(builder);

            ImageViewAware imageAware = new ImageViewAware(iv);
            imageLoader.displayImage(uri, imageAware, options, null);

        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Sends a "Home" screen view each time the tab becomes visible to the user. Before
     * onCreateView has set tracker, nothing is sent.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                if (tracker != null) {
                    tracker.setScreenName("Home");
                    tracker.send(new HitBuilders.ScreenViewBuilder().build());
                }

            } catch (Exception e) {
                exceptionMessage(e);
            }
        }

    }
    /**
     * On each resume it runs any pending news refresh, syncs the activity's top band with
     * Singleton values, rewrites the referral preferences, counts unread inbox messages and hides
     * the language bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {


            if (needRefresh) {
                // StoryApiCall true means stories were already synced or the offline layout is
                // showing, so the list is reread from the database; otherwise a stories request is
                // posted.
                if (Singleton.StoryApiCall) {
                    loadNewsList();
                } else {
                    saveStoriesRequest();
                }
                needRefresh = false;
            }

            if (Singleton.MyBucksAmt.equals("")) {
                TabMainTaskDetailsActivity.rupeeIcon.setVisibility(View.INVISIBLE);
            }
            if (!Singleton.whatsup_title.equals("")) {
                TabMainTaskDetailsActivity.whatsAppText.setVisibility(View.VISIBLE);
                TabMainTaskDetailsActivity.whatsAppText.setText(Singleton.whatsup_title);
                // The band layout is only touched above API 15; the text view is updated on every
                // version.
                if (Build.VERSION.SDK_INT > 15) {
                    TabMainTaskDetailsActivity.whatsAppBandLayout.setVisibility(View.VISIBLE);
                }
            } else {
                TabMainTaskDetailsActivity.whatsAppText.setVisibility(View.INVISIBLE);
                if (Build.VERSION.SDK_INT > 15) {
                    TabMainTaskDetailsActivity.whatsAppBandLayout.setVisibility(View.INVISIBLE);
                }

            }

            saveReferalPrefs();


            try {

                // The inbox read has its own try, so a failure there does not skip hiding the
                // language bar below.
                List<RichPushMessage> richPushMessages = UAirship.shared().getInbox().getUnreadMessages();

                if (richPushMessages != null) {
                    this.unreadCount = richPushMessages.size();

                }

            } catch (Exception e) {
                exceptionMessage(e);
            }

            // Hidden on every resume, even when loadNewsList in this same call has just made it
            // visible.
            selectLangLayout.setVisibility(View.GONE);

        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Clearing Singleton.AppData means the next onCreateView that finds a null campaigns list
     * fetches new data instead of reusing the cache. Each dialog is dismissed in its own try,
     * since a dialog still showing when its activity is destroyed leaks its window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {

            Singleton.AppData = "";

            if (bonusDialog != null) {
                try {
                    if (bonusDialog.isShowing()) {
                        bonusDialog.dismiss();
                    }
                } catch (Exception e) {
                    exceptionMessage(e);
                }
            }

            if (promoDialog != null) {
                try {
                    if (promoDialog.isShowing()) {
                        promoDialog.dismiss();
                    }

                } catch (Exception e) {
                    exceptionMessage(e);
                }
            }

            if (alertDialog != null) {
                try {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                    exceptionMessage(e);
                }
            }

            if (welcomeDialog != null) {
                try {
                    if (welcomeDialog.isShowing()) {
                        welcomeDialog.dismiss();
                    }

                } catch (Exception e) {
                    exceptionMessage(e);
                }
            }


        } catch (Exception e) {
            exceptionMessage(e);
        }


    }




    /**
     * Static copy of the top-band refresh in onResume, callable without a fragment; it reads only
     * Singleton fields and the activity's static views.
     */
    public static void refreshBucksDisplay() {

        try {

            if (Singleton.MyBucksAmt.equals("")) {
                TabMainTaskDetailsActivity.rupeeIcon.setVisibility(View.INVISIBLE);
            }

            if (!Singleton.whatsup_title.equals("")) {
                TabMainTaskDetailsActivity.whatsAppText.setVisibility(View.VISIBLE);
                TabMainTaskDetailsActivity.whatsAppText.setText(Singleton.whatsup_title);
                if (Build.VERSION.SDK_INT > 15) {
                    TabMainTaskDetailsActivity.whatsAppBandLayout.setVisibility(View.VISIBLE);
                }
            } else {
                TabMainTaskDetailsActivity.whatsAppText.setVisibility(View.INVISIBLE);
                if (Build.VERSION.SDK_INT > 15) {
                    TabMainTaskDetailsActivity.whatsAppBandLayout.setVisibility(View.INVISIBLE);
                }
            }

        } catch (Exception e) {
            exceptionMessage(e);
        }

    }

    /**
     * Handles the referral response. It returns early unless the result is non-null, not "error1",
     * has STATUS "200" and contains GALRANEX_REFERAL. Short-circuit evaluation means the
     * assignment inside the condition parses JSON only after the first two checks pass. Only
     * CAMP_TYPE TASKBUCKSREFERALDOWNLOAD updates Singleton and preferences, but saveReferalPrefs
     * runs for any response that passes the guard.
     */
    @Override
    public final void onResult(String result) {
        try {
            JSONObject userRemarksResponse;
            if (result == null || result.equalsIgnoreCase("error1")
                    || !(userRemarksResponse = new JSONObject(result)).get("STATUS").toString().equals("200")
                    || !userRemarksResponse.has("GALRANEX_REFERAL")) {
                return;
            }
            JSONObject camp_jobj = userRemarksResponse.getJSONObject("GALRANEX_REFERAL");
            if (camp_jobj.get("CAMP_TYPE").toString().equals("TASKBUCKSREFERALDOWNLOAD")) {
                Singleton.camp_id = camp_jobj.get("CAMP_ID").toString();
                Singleton.IMAGE_SHARING = camp_jobj.get("IMAGE_SHARING").toString();
                Singleton.IMAGE_LINK = camp_jobj.get("IMAGE_LINK").toString();
                Singleton.referal_camp_amount = camp_jobj.get("AMOUNT").toString();
                if (camp_jobj.has("MOBILE_DATA")) {
                    Singleton.referal_camp_data = camp_jobj.get("MOBILE_DATA").toString();
                }
                if (camp_jobj.has("IS_ACTIVE")) {
                    camp_jobj.get("IS_ACTIVE");
                }
                if (camp_jobj.has("FACEBOOK_LINK")) {
                    Singleton.ReferalFBSource = camp_jobj.get("FACEBOOK_LINK").toString();
                }

                if (camp_jobj.has("SHORT_LINK")) {
                    Singleton.ReferalSource = camp_jobj.get("SHORT_LINK").toString();
                }

                // SHORT_CODE is sent to ReferralTracker once. frodoMyReferralCode is set right
                // after the sync thread starts, so later responses skip it even if that thread
                // fails. The tracker singleton is built with the application context, so it does
                // not keep the activity alive.
                if (camp_jobj.has("SHORT_CODE")) {
                    Singleton.SHORT_CODE = camp_jobj.get("SHORT_CODE").toString();

                    boolean frodoMyReferralCode = prefs.getBoolean("frodoMyReferralCode", false);
                    if (!frodoMyReferralCode) {

                        HashMap<String, String> stringStringMap = new HashMap<>();
                        stringStringMap.put("myReferralCode", Singleton.SHORT_CODE);
                        Context context = activity;
                        if (ReferralTracker.instance == null) {
                            ReferralTracker.instance = new ReferralTracker(context.getApplicationContext());
                        }
                        ReferralTracker referralTracker = ReferralTracker.instance;
                        // The sync thread reports uncaught failures to CrashHandler instead of the
                        // default handler installed in onCreateView.
                        Thread syncThread = new ReferralSyncThread(referralTracker, stringStringMap);
                        syncThread.setUncaughtExceptionHandler(new CrashHandler(referralTracker.context));
                        syncThread.start();

                        SharedPreferences.Editor edit = prefs.edit();
                        edit.putBoolean("frodoMyReferralCode", true);
                        edit.commit();
                    }

                    // The event block below runs while first_time is false and sets it to true at
                    // the end, whichever branch ran, so it runs once.
                    try {
                        boolean first_time = prefs.getBoolean("first_time", false);
                        String IMEI = "";
                        String previous_emailId = prefs.getString("UserEmailId", "");

                        try {
                            JSONArray imeiNumbers = Utils.GetIMEINumber(activity);
                            if (imeiNumbers.length() > 0) {
                                IMEI = imeiNumbers.get(0).toString();
                            }
                        } catch (Exception e) {
                            // the IMEI is optional for the events below
                        }

                        if (!first_time) {

                            String APP_VERSION_CHECK = prefs.getString("IS_REFERAL_REGISTRATION", "OLD");
                            String IS_Flag_User = prefs.getString("IS_FLAGGED_USER", "");
                            if (APP_VERSION_CHECK.equalsIgnoreCase("")) {
                                if (IS_Flag_User.equalsIgnoreCase("")) {
                                    // The event name depends on the installer: com.android.vending
                                    // selects the plain name, and any other or a null installer
                                    // selects the X variant. Each event goes to both Apsalar and
                                    // ActivityTracker with device id, user id, IMEI and the stored
                                    // email.
                                    if (Utils.getGalraNexInstallerPackage(activity) != null
                                            && Utils.getGalraNexInstallerPackage(activity).equalsIgnoreCase("com.android.vending")) {

                                        JSONObject jsonObject_new = new JSONObject();
                                        jsonObject_new.put("DeviceID", Utils.getDeviceID());
                                        jsonObject_new.put("UserID", GalraNex.getUserId_2());
                                        jsonObject_new.put("Imei", IMEI);
                                        jsonObject_new.put("EmailId", previous_emailId);
                                        Apsalar.eventJSON("REvent101", jsonObject_new);


                                        JSONObject ActivityTrack = new JSONObject();
                                        ActivityTrack.put("DeviceID", Utils.getDeviceID());
                                        ActivityTrack.put("UserID", GalraNex.getUserId_2());
                                        ActivityTrack.put("Imei", IMEI);
                                        ActivityTrack.put("EmailId", previous_emailId);
                                        ActivityTracker.get(activity).logEvent("REvent101", ActivityTrack);
                                    } else {

                                        JSONObject jsonObject_new = new JSONObject();
                                        jsonObject_new.put("DeviceID", Utils.getDeviceID());
                                        jsonObject_new.put("UserID", GalraNex.getUserId_2());
                                        jsonObject_new.put("Imei", IMEI);
                                        jsonObject_new.put("EmailId", previous_emailId);
                                        Apsalar.eventJSON("REvent101X", jsonObject_new);


                                        JSONObject ActivityTrack = new JSONObject();
                                        ActivityTrack.put("DeviceID", Utils.getDeviceID());
                                        ActivityTrack.put("UserID", GalraNex.getUserId_2());
                                        ActivityTrack.put("Imei", IMEI);
                                        ActivityTrack.put("EmailId", previous_emailId);
                                        ActivityTracker.get(activity).logEvent("REvent101X", ActivityTrack);

                                    }
                                } else if (IS_Flag_User.equalsIgnoreCase("")) {
                                    JSONObject jsonObject_new = new JSONObject();
                                    jsonObject_new.put("DeviceID", Utils.getDeviceID());
                                    jsonObject_new.put("UserID", GalraNex.getUserId_2());
                                    jsonObject_new.put("Imei", IMEI);
                                    jsonObject_new.put("EmailId", previous_emailId);
                                    Apsalar.eventJSON("REvent101Flagged", jsonObject_new);


                                    JSONObject ActivityTrack = new JSONObject();
                                    ActivityTrack.put("DeviceID", Utils.getDeviceID());
                                    ActivityTrack.put("UserID", GalraNex.getUserId_2());
                                    ActivityTrack.put("Imei", IMEI);
                                    ActivityTrack.put("EmailId", previous_emailId);
                                    ActivityTracker.get(activity).logEvent("REvent101Flagged", ActivityTrack);
                                }

                            } else if (APP_VERSION_CHECK.equalsIgnoreCase("")) {
                                if (IS_Flag_User.equalsIgnoreCase("")) {
                                    if (Utils.getGalraNexInstallerPackage(activity) != null
                                            && Utils.getGalraNexInstallerPackage(activity).equalsIgnoreCase("com.android.vending")) {
                                        JSONObject jsonObject_new = new JSONObject();
                                        jsonObject_new.put("DeviceID", Utils.getDeviceID());
                                        jsonObject_new.put("UserID", GalraNex.getUserId_2());
                                        jsonObject_new.put("Imei", IMEI);
                                        jsonObject_new.put("EmailId", previous_emailId);
                                        Apsalar.eventJSON("Event101", jsonObject_new);


                                        JSONObject ActivityTrack = new JSONObject();
                                        ActivityTrack.put("DeviceID", Utils.getDeviceID());
                                        ActivityTrack.put("UserID", GalraNex.getUserId_2());
                                        ActivityTrack.put("Imei", IMEI);
                                        ActivityTrack.put("EmailId", previous_emailId);
                                        ActivityTracker.get(activity).logEvent("Event101", ActivityTrack);

                                    } else {
                                        JSONObject jsonObject_new = new JSONObject();
                                        jsonObject_new.put("DeviceID", Utils.getDeviceID());
                                        jsonObject_new.put("UserID", GalraNex.getUserId_2());
                                        jsonObject_new.put("Imei", IMEI);
                                        jsonObject_new.put("EmailId", previous_emailId);
                                        Apsalar.eventJSON("Event101X", jsonObject_new);


                                        JSONObject ActivityTrack = new JSONObject();
                                        ActivityTrack.put("DeviceID", Utils.getDeviceID());
                                        ActivityTrack.put("UserID", GalraNex.getUserId_2());
                                        ActivityTrack.put("Imei", IMEI);
                                        ActivityTrack.put("EmailId", previous_emailId);
                                        ActivityTracker.get(activity).logEvent("Event101X", ActivityTrack);

                                    }
                                } else if (IS_Flag_User.equalsIgnoreCase("")) {

                                    JSONObject jsonObject_new = new JSONObject();
                                    jsonObject_new.put("DeviceID", Utils.getDeviceID());
                                    jsonObject_new.put("UserID", GalraNex.getUserId_2());
                                    jsonObject_new.put("Imei", IMEI);
                                    jsonObject_new.put("EmailId", previous_emailId);
                                    Apsalar.eventJSON("Event101Flagged", jsonObject_new);


                                    JSONObject ActivityTrack = new JSONObject();
                                    ActivityTrack.put("DeviceID", Utils.getDeviceID());
                                    ActivityTrack.put("UserID", GalraNex.getUserId_2());
                                    ActivityTrack.put("Imei", IMEI);
                                    ActivityTrack.put("EmailId", previous_emailId);
                                    ActivityTracker.get(activity).logEvent("Event101Flagged", ActivityTrack);

                                }
                            }

                            SharedPreferences.Editor edit = prefs.edit();
                            edit.putBoolean("first_time", true);
                            edit.commit();
                        }

                    } catch (Exception e) {
                        exceptionMessage(e);
                    }

                }

                // FACEBOOK_CONTENT is kept in the facebookContent field.
                if (camp_jobj.has("FACEBOOK_CONTENT")) {

                    facebookContent = camp_jobj.get("FACEBOOK_CONTENT").toString();
                }
                if (camp_jobj.has("RECHARGE_SCREEN_CONTENT")) {
                    Singleton.RECHARGE_SCREEN_CONTENT = camp_jobj.get("RECHARGE_SCREEN_CONTENT").toString();
                }

                if (camp_jobj.has("BONUS_SCREEN_CONTENT")) {
                    Singleton.BONUS_SCREEN_CONTENT = camp_jobj.get("BONUS_SCREEN_CONTENT").toString();
                }

                if (camp_jobj.has("BONUS_SCREEN_TITLE")) {
                    Singleton.bonus_screen_title = camp_jobj.get("BONUS_SCREEN_TITLE").toString();
                }
                if (camp_jobj.has("RECHARGE_SCREEN_DESC")) {
                    Singleton.recharge_screen_desc = camp_jobj.get("RECHARGE_SCREEN_DESC").toString();
                }
                if (camp_jobj.has("BONUS_SCREEN_DESC")) {
                    Singleton.bonus_screen_desc = camp_jobj.get("BONUS_SCREEN_DESC").toString();
                }
                if (camp_jobj.has("DETAILS_SCREEN_DESC")) {
                    Singleton.details_screen_desc = camp_jobj.get("DETAILS_SCREEN_DESC").toString();
                }
                if (camp_jobj.has("DETAILS_SCREEN_TITTLE")) {
                    Singleton.details_screen_title = camp_jobj.get("DETAILS_SCREEN_TITTLE").toString();
                }
                if (camp_jobj.has("GIFT_LINK")) {
                    Singleton.GiftSource = camp_jobj.get("GIFT_LINK").toString();
                }
                if (camp_jobj.has("GIFT_LINK_FACEBOOK")) {
                    Singleton.GIFT_LINK_FACEBOOK = camp_jobj.get("GIFT_LINK_FACEBOOK").toString();
                }
                // When WHATSUP_TITLE is present, the band text is built from referal_camp_amount.
                // The band is shown when that text is non-empty and hidden otherwise.
                if (camp_jobj.has("WHATSUP_TITLE")) {

                    Singleton.whatsup_title = "" + Singleton.referal_camp_amount;
                    TabMainTaskDetailsActivity.whatsAppText.setText(Singleton.whatsup_title);
                    if (!Singleton.whatsup_title.equals("")) {
                        TabMainTaskDetailsActivity.whatsAppText.setVisibility(View.VISIBLE);
                        TabMainTaskDetailsActivity.whatsAppText.setText(Singleton.whatsup_title);
                        if (Build.VERSION.SDK_INT > 15) {
                            TabMainTaskDetailsActivity.whatsAppBandLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        TabMainTaskDetailsActivity.whatsAppText.setVisibility(View.INVISIBLE);
                        if (Build.VERSION.SDK_INT > 15) {
                            TabMainTaskDetailsActivity.whatsAppBandLayout.setVisibility(View.INVISIBLE);
                        }
                    }

                }
                // The same eight keys are written again by saveReferalPrefs just below, which also
                // refreshes the referral label.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("refer_details_screen_title", Singleton.details_screen_title);
                editor.putString("refer_amont", Singleton.referal_camp_amount);
                editor.putString("refer_data", Singleton.referal_camp_data);
                editor.putString("refer_details_screen_desc", Singleton.details_screen_desc);
                editor.putString("refer_ReferalSource", Singleton.ReferalSource);
                editor.putString("refer_ReferalFBSource", Singleton.ReferalFBSource);
                editor.putString("refer_IMAGE_SHARING", Singleton.IMAGE_SHARING);
                editor.putString("refer_IMAGE_LINK", Singleton.IMAGE_LINK);
                editor.commit();
            }
            saveReferalPrefs();


        } catch (Exception e) {
            exceptionMessage(e);
        }
    }


    /**
     * Persists the eight referral Singleton fields and updates the pre-API-14 referral label. Each
     * adapter refresh sits in its own try, so a missing menu adapter is only logged.
     */
    private void saveReferalPrefs() {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("refer_details_screen_title", Singleton.details_screen_title);
            editor.putString("refer_amont", Singleton.referal_camp_amount);
            editor.putString("refer_data", Singleton.referal_camp_data);
            editor.putString("refer_details_screen_desc", Singleton.details_screen_desc);
            editor.putString("refer_ReferalSource", Singleton.ReferalSource);
            editor.putString("refer_ReferalFBSource", Singleton.ReferalFBSource);
            editor.putString("refer_IMAGE_SHARING", Singleton.IMAGE_SHARING);
            editor.putString("refer_IMAGE_LINK", Singleton.IMAGE_LINK);
            editor.commit();

            // Label cases: amount "10" with data "0" gives "10"; amount "0" with data "5" gives
            // "5"; both set gives the amount, " &", a line break and the data; both "0" leaves the
            // text unchanged.
            if (!Singleton.referal_camp_amount.equals("0") && !Singleton.referal_camp_data.equals("0")) {
                if (referalAmountText != null) {
                    referalAmountText.setText(Singleton.referal_camp_amount + "" + " &\n" + Singleton.referal_camp_data + "");
                }
            } else if (!Singleton.referal_camp_amount.equals("0") && Singleton.referal_camp_data.equals("0")) {
                if (referalAmountText != null) {
                    referalAmountText.setText(Singleton.referal_camp_amount + "");
                }
            } else if (Singleton.referal_camp_amount.equals("0") && !Singleton.referal_camp_data.equals("0")) {
                if (referalAmountText != null) {
                    referalAmountText.setText(Singleton.referal_camp_data + "");
                }

            }

            try {
                activity.menuAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                exceptionMessage(e);
            }

            // Below API 14 the floating button reacts to touch through HomeTouchListener instead
            // of the click listener that onCreateView sets for newer versions.
            if (Build.VERSION.SDK_INT < 14) {
                if (floatingButtonLayout != null) {
                    floatingButtonLayout.setOnTouchListener(new HomeTouchListener(this));
                }
            }

            try {
                activity.menuAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                exceptionMessage(e);
            }


        } catch (Exception e) {
            exceptionMessage(e);
        }
    }


    /**
     * Builds a new bonus dialog on each call and stores it in bonusDialog, so onDestroy can
     * dismiss only the latest one. The text is "You got" with message on the next line, and the
     * dialog closes on an outside touch, on back or from the OK ripple.
     */
    private void showBonusPopup(String message) {
        try {
            bonusDialog = new Dialog(activity);
            bonusDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bonusDialog.setContentView(R.layout.dialog_bonus_popup);
            bonusDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bonusDialog.setCanceledOnTouchOutside(true);
            bonusDialog.setCancelable(true);

            CustomFontNoto textBelow = (CustomFontNoto) bonusDialog.findViewById(R.id.topHeadingIns);
            textBelow.setText("You got\n" + message);
            RippleView cancel = (RippleView) bonusDialog.findViewById(R.id.ok_button);

            cancel.setOnRippleCompleteListener(new DismissFirstDialogListener(this));

            if (bonusDialog != null && !bonusDialog.isShowing() && !activity.isFinishing()) {
                bonusDialog.show();
            }
        } catch (Exception e) {
            exceptionMessage(e);
        }
    }

    /**
     * Returns midnight of the current day in local time, as epoch milliseconds. Formatting and
     * reparsing with the same yyyy-dd-MM pattern drops the time of day, so a call at 15:30 returns
     * the value for 00:00 that day. Dividing by 1000 and multiplying back keeps whole seconds. A
     * parse failure returns 0.
     */
    public static Long getTodayMillis() {
        long previousMilli = 0, currentMilli;
        try {
            String Milli = new SimpleDateFormat("yyyy-dd-MM").format(new Date());
            Date mDate = new SimpleDateFormat("yyyy-dd-MM").parse(Milli);
            currentMilli = Long.parseLong(Long.toString(mDate.getTime() / 1000));
            previousMilli = currentMilli * 1000;
        } catch (ParseException e) {
            exceptionMessage(e);
        }

        return previousMilli;
    }

    @Override
    public final void onDone() {

    }

    // Rethrows a throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable propagates
        // unchanged, checked or not. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...). A null argument makes this throw a NullPointerException.
        throw (T) thrown;
    }


    /**
     * Posts a stories request, stores the returned posts in the language's news table and reloads
     * the home news list. The spinner is shown before the request and hidden when the reply
     * arrives.
     */
    final class StoriesTask extends AsyncTask<Object, Void, String> {

        private HomeFragment fragment;
        private TabMainTaskDetailsActivity activity;

        public StoriesTask(final TabMainTaskDetailsActivity activity) {
            super();
            fragment = HomeFragment.this;
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                fragment.loadingSpinner.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                exceptionMessage(e);
            }
        }

        @Override
        protected String doInBackground(Object... params) {
            String line = null;
            try {
                JSONObject obj = (JSONObject) params[0];
                Object apiLinks;
                try {
                    apiLinks = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause());
                }
                // The URL comes from the same reflectively created instance as in loadHomeTask.
                // Any failure is logged and null is returned, which onPostExecute skips.
                String requestUrl = (String) ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                        .getField("").get(apiLinks);
                line = SimpleHttpClient.executeHttpPost(requestUrl, obj);
                Utils.SystemPrintln("HomeviralShotNews==>" + line);
            } catch (Exception e) {
                exceptionMessage(e);
            }
            return line;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            AppDatabaseHelper hp = null;
            try {
                fragment.loadingSpinner.setVisibility(View.GONE);
                // Only a STATUS "200" reply touches the database; any other status leaves the news
                // list unchanged.
                if (response != null && !response.equalsIgnoreCase("error1")) {
                    JSONObject json = new JSONObject(response);
                    String status = json.getString("STATUS").toString();
                    if (status.equals("200")) {
                        hp = new AppDatabaseHelper(activity);
                        hp.getWritableDatabase();
                        JSONArray dataobj = new JSONArray(json.getString("POSTS"));

                        // An empty POSTS array leaves StoryApiCall unchanged but still reloads the
                        // list below.
                        if (dataobj.length() > 0) {
                            Singleton.StoryApiCall = true;


                            for (int i = 0; i < dataobj.length(); i++) {

                                JSONObject post = new JSONObject(dataobj.getString(i));

                                // Posts are matched by POST_ID: a new id is inserted, and an
                                // existing one is updated with the same fields.
                                if (!hp.hasRow("News_" + prefs.getString("Story_user_lang", ""), "POST_ID", post.get("POST_ID").toString())) {

                                    hp.insertNews(prefs.getString("Story_user_lang", ""), post.get("WRITER").toString(), post.get("IMG_HEADING").toString(),
                                            post.get("TIME_STAMP").toString(), post.get("").toString(),
                                            post.get("V_TYPE").toString(), post.get("SOURCE_URL").toString(),
                                            post.get("SMALL_IMG_URL").toString(), post.get("POST_ID").toString(), post.get("IMG_URL").toString(),
                                            post.get("SOURCE").toString(), post.get("CONTENT").toString());
                                } else {
                                    hp.updateNews(prefs.getString("Story_user_lang", ""), post.get("WRITER").toString(), post.get("IMG_HEADING").toString(),
                                            post.get("TIME_STAMP").toString(), post.get("").toString(),
                                            post.get("V_TYPE").toString(), post.get("SOURCE_URL").toString(),
                                            post.get("SMALL_IMG_URL").toString(), post.get("POST_ID").toString(), post.get("IMG_URL").toString(),
                                            post.get("SOURCE").toString(), post.get("CONTENT").toString());
                                }

                            }
                            // With more than 85 posts, the language's sync status row is replaced
                            // with today's date in yyyy-MM-dd form; 85 or fewer leave it
                            // untouched.
                            if (dataobj.length() > 85) {

                                hp.deleteSynqStatus(prefs.getString("Story_user_lang", ""));
                                String timeStamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                                hp.saveNewsSynqStatus(prefs.getString("Story_user_lang", ""), timeStamp);
                            }
                        }


                        loadNewsList();
                    }

                }


            } catch (Exception e) {
                exceptionMessage(e);
            }

            finally {
                // The helper is opened only for a 200 reply, so the null check covers every other
                // path.
                if (hp != null) {
                    hp.close();

                }
            }

        }

    }


    /**
     * Reports the install referrer. The URL carries source, token, device id, OS type and OS
     * version as query parameters, the request is a POST with no body, and the reply is read to
     * the end.
     */
    final class AppDownloadReferrerTask extends AsyncTask<Object, Void, String> {

        private HomeFragment fragment;

        AppDownloadReferrerTask() {
            super();
            fragment = HomeFragment.this;
        }


        @Override
        protected String doInBackground(Object... params) {
            String url = null;
            try {
                Object apiLinks;
                try {
                    apiLinks = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause());
                }
                url = (String) ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1)).getField("").get(apiLinks)
                        + "source=" + Singleton.AppSource + "&token="
                        + Singleton.AppToken + "&device_id=" + Utils.getDeviceID()
                        + "&os_type=" + Utils.getOSType() + "&os_version=" + Build.VERSION.RELEASE;
                Utils.SystemPrintln("appdownloadRefererr : Url=> " + url);
                URL obj = new URL(url);
                HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                con.setDoInput(true);
                con.setDoOutput(true);
                con.setRequestMethod("POST");
                BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
                while (in.readLine() != null) {
                    // the response body is not used
                }
                // The values are cleared only after the reply has been read, so a failed request
                // keeps them and the next onCreateView sends them again.
                Singleton.AppSource = "";
                Singleton.AppToken = "";

            } catch (Exception e) {
                exceptionMessage(e);
            }
            return url;
        }

        @Override
        protected void onPostExecute(String url) {
            super.onPostExecute(url);
        }
    }

    /**
     * Posts the campaign request for loadServerCampaigns. "reload" and "tab" show the shared
     * progress dialog; any other type loads without it.
     */
    public final class ServerCampaignsTask extends AsyncTask<Object, Void, String> {

        private HomeFragment fragment;

        private final TabMainTaskDetailsActivity activity;
        private final String reloadType;

        public ServerCampaignsTask(TabMainTaskDetailsActivity activity, String reloadType) {
            super();
            fragment = HomeFragment.this;

            this.activity = activity;
            this.reloadType = reloadType;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {

                if (reloadType.equals("reload") || (reloadType.equals("tab"))) {
                    if (progressDialog != null && !(progressDialog.isShowing()) && !fragment.activity.isFinishing()) {
                        progressDialog.show();
                    }
                }
            } catch (Exception e) {
                exceptionMessage(e);
            }
        }

        @Override
        protected String doInBackground(Object... params) {
            String line = null;
            try {
                JSONObject jsonObject = (JSONObject) params[0];
                Object apiLinks;
                try {
                    apiLinks = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause());
                }
                String requestUrl = (String) ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                        .getField("").get(apiLinks);
                line = SimpleHttpClient.executeHttpPost(requestUrl, jsonObject);
                Utils.SystemPrintln("serverNormalAppAndRetentionCampaigns==>" + line);

            } catch (Exception e) {
                exceptionMessage(e);
            }
            return line;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            try {
                // The progress dialog is dismissed first, so it closes even when parsing below
                // fails.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // All four static lists are reset before parsing, so retention, story and news
                // data from the previous load do not survive a reload.
                campaigns = null;
                retentionCampaigns = null;
                storyList = null;
                newsItems = null;
                campaigns = new CopyOnWriteArrayList<>();
                retentionCampaigns = new CopyOnWriteArrayList<>();
                storyList = new CopyOnWriteArrayList<>();
                newsItems = new CopyOnWriteArrayList<>();

                // "tab" skips the follow-up requests inside handleHomeResponse; every other type
                // runs the full pass.
                if (reloadType.equals("tab")) {
                    fragment.handleHomeResponse(response, "tab");
                    return;
                }
                fragment.handleHomeResponse(response, "");



            } catch (Exception e) {
                exceptionMessage(e);
            }
        }
    }


    /**
     * Posts an offer request and opens its landing URL. It reads downloadType, offerPackage and
     * campaignId from the fragment, so those must hold the current offer before execute is called.
     * A null downloadType throws in onPreExecute, which is caught, and no progress is shown.
     */
    public final class OfferDownloadTask extends AsyncTask<Object, Void, String> {
        private HomeFragment fragment;

        public OfferDownloadTask() {
            super();
            fragment = HomeFragment.this;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // APPSTORE uses the shared progress from Dialogs. Any other type builds a new
                // translucent dialog in progressDialog, replacing the one created in onCreateView.
                if (downloadType.equals("APPSTORE")) {
                    Dialogs.ProgressDialogShow(fragment.activity);
                } else {

                    progressDialog = new Dialog(fragment.activity, android.R.style.Theme_Translucent);
                    progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    progressDialog.setContentView(R.layout.dialog_custom_progressbar);
                    if (Build.VERSION.SDK_INT >= 21) {
                        Window window = progressDialog.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.setStatusBarColor(-13070788);
                    }

                    progressDialog.setCancelable(true);
                    if (progressDialog != null && !(progressDialog.isShowing()) && !fragment.activity.isFinishing()) {
                        progressDialog.show();
                    }
                }

            } catch (Exception e) {
                exceptionMessage(e);
            }

        }

        @Override
        protected String doInBackground(Object... arg0) {
            String response = "";
            try {
                // Parameters are the request body first and the URL second.
                String requestUrl = (String) arg0[1];
                JSONObject jsonObject = (JSONObject) arg0[0];
                response = SimpleHttpClient.executeHttpPost(requestUrl, jsonObject);
                Utils.SystemPrintln("offerDownloadDetails : Url=> " + requestUrl + " JSONObject=> " + jsonObject + " Response=> " + response);
            } catch (Exception e) {
                exceptionMessage(e);
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Only progressDialog is dismissed here, before the reply is parsed.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (result != null && !result.equalsIgnoreCase("error1")) {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.get("STATUS").toString().equals("200")) {

                        AppDatabaseHelper hp = new AppDatabaseHelper(fragment.activity);
                        hp.getWritableDatabase();

                        // A redirection other than APPSTORE opens LAND_URL in an external viewer
                        // through ACTION_VIEW. APPSTORE or a missing key hands it to
                        // Utils.WebViewClient instead.
                        if (jsonObject.has("APP_REDIRECTION")) {
                            if (!jsonObject.get("APP_REDIRECTION").toString().equalsIgnoreCase("APPSTORE")) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject.get("LAND_URL").toString()));
                                fragment.activity.startActivity(browserIntent);
                                fragment.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                            } else {
                                Utils.WebViewClient(jsonObject.get("LAND_URL").toString(), fragment.activity);
                            }
                        } else {
                            Utils.WebViewClient(jsonObject.get("LAND_URL").toString(), fragment.activity);
                        }

                        // The offer's package is recorded once per campaign id, so repeated taps
                        // do not add duplicate rows.
                        if (!(hp.hasRowInDatabase("DetectOfferAppPackge", "camp_id", campaignId))) {
                            hp.insertDetectOfferApp(offerPackage, campaignId);
                        }


                    }

                }
            } catch (Exception e) {
                exceptionMessage(e);
            }
        }
    }

    /**
     * Fetches campaign details and logs one Apsalar event per entry. A failed request returns an
     * empty string, which makes the JSONObject constructor throw, so nothing is logged.
     */
    final class ReferralPostbackTask extends AsyncTask<String, Void, String> {
        private HomeFragment fragment;

        private ReferralPostbackTask() {
            super();
            fragment = HomeFragment.this;
        }

        @Override
        protected String doInBackground(String... params) {
            String Response = "";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("USER_ID", GalraNex.getUserId_2());
                jsonObject.put("", GalraNex.getAppVersion());
                jsonObject.put("TOKEN", GalraNex.getToken());
                Object apiLinks;
                try {
                    apiLinks = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause());
                }
                String URL = (String) ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                        .getField("").get(apiLinks);

                Response = SimpleHttpClient.executeHttpPost(URL, jsonObject);
                Utils.SystemPrintln("GetPostBackData : Url=> " + URL + " Response=> " + Response);

            } catch (Exception e) {
                exceptionMessage(e);
            }

            return Response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            postbackItems = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(result);

                if (jsonObject.has("CAMP_DETAILS")) {

                    JSONArray deleteUsersCampsArray = new JSONArray(jsonObject.getString("CAMP_DETAILS"));
                    for (int pos = 0; pos < deleteUsersCampsArray.length(); pos++) {
                        JSONObject Camp_object = new JSONObject(deleteUsersCampsArray.getString(pos));
                        postbackItem = new ContactRecord();
                        postbackItem.userId = Camp_object.get("USER_ID").toString();
                        postbackItem.campId = Camp_object.get("CAMP_ID").toString();
                        postbackItem.packageName = Camp_object.get("PACKAGE_NAME").toString();

                        postbackItems.add(postbackItem);

                    }
                    String APP_VERSION_CHECK = fragment.prefs.getString("IS_REFERAL_REGISTRATION", "");
                    if (postbackItems != null && postbackItems.size() > 0) {


                        // The event name, REvent104 or Event104, is chosen from the
                        // IS_REFERAL_REGISTRATION preference and is the same for every entry of
                        // one reply.
                        if (APP_VERSION_CHECK.equalsIgnoreCase("")) {
                            for (int i = 0; i < postbackItems.size(); i++) {
                                JSONObject jsonObject_new = new JSONObject();
                                jsonObject_new.put("UserID", postbackItems.get(i).userId);
                                jsonObject_new.put("AppPackage", postbackItems.get(i).packageName);
                                jsonObject_new.put("CampaignID", postbackItems.get(i).campId);
                                Apsalar.eventJSON("REvent104", jsonObject_new);
                            }

                        } else {
                            for (int i = 0; i < postbackItems.size(); i++) {
                                JSONObject jsonObject_new = new JSONObject();
                                jsonObject_new.put("UserID", postbackItems.get(i).userId);
                                jsonObject_new.put("AppPackage", postbackItems.get(i).packageName);
                                jsonObject_new.put("CampaignID", postbackItems.get(i).campId);
                                Apsalar.eventJSON("Event104", jsonObject_new);
                            }
                        }


                    }

                }
            } catch (Exception e) {
                exceptionMessage(e);
            }


        }


    }

    /**
     * Fetches contest and invite card data. On STATUS "200" it commits the image and title
     * preferences first, because applyContestAndInviteCards reads them, then starts the stories
     * request and the news, native and banner ads. Any other reply starts none of them.
     */
    public final class CommonApisTask extends AsyncTask<Object, Void, String> {
        private HomeFragment fragment;

        private CommonApisTask() {
            super();
            fragment = HomeFragment.this;
        }

        @Override
        protected final String doInBackground(Object... params) {
            String serverDataPosting = null;
            try {

                JSONObject jsonObject = (JSONObject) params[0];
                Object apiLinks;
                try {
                    apiLinks = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause());
                }
                String requestUrl = (String) ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                        .getField("").get(apiLinks);

                serverDataPosting = SimpleHttpClient.executeHttpPost(requestUrl, jsonObject);
                Utils.SystemPrintln("commonAllApis==>" + serverDataPosting);

            } catch (Exception e) {

                exceptionMessage(e);
            }

            return serverDataPosting;
        }

        @Override
        protected final void onPostExecute(String response) {
            super.onPostExecute(response);
            try {

                if (response != null && !response.equalsIgnoreCase("error1")) {
                    JSONObject json = new JSONObject(response);
                    String status = json.get("STATUS").toString();
                    if (status.equals("200")) {

                        JSONObject contest_jobj = new JSONObject(json.getString("CONTEST"));

                        JSONObject invite_jobj = new JSONObject(json.getString("INVITE"));

                        SharedPreferences.Editor edit = fragment.prefs.edit();
                        edit.putString("ContestImageAPI", contest_jobj.get("CARD_IMAGE_LINK").toString());
                        edit.putString("InviteImageAPI", invite_jobj.get("IMAGE_LINK").toString());
                        edit.putString("InviteNameAPI", invite_jobj.get("TITLE").toString());
                        edit.commit();


                        fragment.saveStoriesRequest();
                        applyContestAndInviteCards(fragment);

                        startNewsLoader(fragment);

                        fragment.loadNativeAd();

                        startBannerLoader(fragment);

                    }
                }
            } catch (Exception e) {
                exceptionMessage(e);
            }
        }
    }


    /**
     * Fetches which profile question to show. An empty CARD_INFO is cached as "NoData", which
     * applyProfileCard treats as finished, so the cached path later hides the card. The raw value
     * goes to applyProfileCard for this pass.
     */
    public final class ProfileCardTask extends AsyncTask<Object, Void, String> {
        private HomeFragment fragment;

        private ProfileCardTask() {
            super();
            fragment = HomeFragment.this;
        }

        @Override
        protected final String doInBackground(Object... params) {
            String serverDataPosting = null;
            try {

                JSONObject jsonObject = (JSONObject) params[0];
                Object apiLinks;
                try {
                    apiLinks = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause());
                }
                String requestUrl = (String) ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                        .getField("").get(apiLinks);


                serverDataPosting = SimpleHttpClient.executeHttpPost(requestUrl, jsonObject);
                Utils.SystemPrintln("profileCardInfo==>" + serverDataPosting);

            } catch (Exception e) {

                exceptionMessage(e);
            }

            return serverDataPosting;
        }

        @Override
        protected final void onPostExecute(String serverDataPosting) {
            super.onPostExecute(serverDataPosting);
            try {


                if (serverDataPosting != null && !serverDataPosting.equalsIgnoreCase("error1")) {
                    JSONObject json = new JSONObject(serverDataPosting);
                    String status = json.get("STATUS").toString();
                    if (status.equals("200")) {
                        if (json.get("CARD_INFO").toString().equals("")) {
                            fragment.saveProfileCardInfo("NoData");
                        } else {
                            fragment.saveProfileCardInfo(json.get("CARD_INFO").toString());
                        }

                        fragment.applyProfileCard(json.get("CARD_INFO").toString());

                    }
                }
            } catch (Exception e) {

                exceptionMessage(e);
            }
        }
    }

    /**
     * Posts one profile answer. It has no onPostExecute, so the reply is only logged.
     */
    public final class SaveProfileTask extends AsyncTask<Object, Void, String> {
        private HomeFragment fragment;

        private SaveProfileTask() {
            super();
            fragment = HomeFragment.this;
        }

        @Override
        protected final String doInBackground(Object... params) {
            String serverDataPosting = "";
            try {
                String requestUrl = (String) params[1];
                JSONObject jsonObject = (JSONObject) params[0];
                serverDataPosting = SimpleHttpClient.executeHttpPost(requestUrl, jsonObject);
                Utils.SystemPrintln("SaveProfileDetailsOperationResponse=> " + serverDataPosting);
            } catch (Exception e) {
                exceptionMessage(e);
            }
            return serverDataPosting;
        }
    }


    /**
     * Reports retention apps queued as pending, then tells the user which tracked apps were
     * removed.
     */
    public final class RetentionCleanupTask extends AsyncTask<String, Void, String> {

        private RetentionCleanupTask() {
            super();
        }

        @Override
        protected String doInBackground(String... params) {
            String Response = "";
            try {

                if (!(!Utils.CheckNetwork())) {
                    AppDatabaseHelper hp = new AppDatabaseHelper(activity);
                    hp.getWritableDatabase();
                    ArrayList<RetentionAppRecord> pendingApps = hp.queryPendingRetentionApps();
                    if ((pendingApps != null) && (pendingApps.size() > 0)) {
                        JSONArray campArray = new JSONArray();
                        // Each pending row is deleted and its temp row updated before the request
                        // is sent, so a failed post does not restore them.
                        for (int i = 0; i < pendingApps.size(); i++) {
                            String campId = pendingApps.get(i).campId;
                            campArray.put(campId);
                            hp.deleteRetentionApp(campId);
                            hp.updateRetentionTemp(pendingApps.get(i).campName, "");
                        }
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("USER_ID", GalraNex.getUserId_2());
                        jsonObject.put("", GalraNex.getAppVersion());
                        jsonObject.put("TOKEN", GalraNex.getToken());
                        jsonObject.put("CAMP_ARRAY", campArray);
                        Object apiLinks;
                        try {
                            apiLinks = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                                    .getDeclaredConstructor().newInstance();
                        } catch (Throwable e) {
                            throw sneakyThrow(e.getCause());
                        }
                        String requestUrl = (String) ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                                .getField("").get(apiLinks);
                        Response = SimpleHttpClient.executeHttpPost(requestUrl, jsonObject);
                    }

                }


            } catch (Exception e) {
                exceptionMessage(e);
            }

            return Response;
        }

        /**
         * Runs on the main thread. When online, it lists the names from queryDeletedTempApps in an
         * alert and removes each one from CheckRetentionAppTemp, so each is reported once.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (!(!Utils.CheckNetwork())) {
                    AppDatabaseHelper hp = new AppDatabaseHelper(activity);
                    hp.getWritableDatabase();
                    ArrayList<NameInfo> deletedTempApps = hp.queryDeletedTempApps();
                    if ((deletedTempApps != null) && (deletedTempApps.size() > 0)) {
                        StringBuffer sbInstalled = new StringBuffer();


                        for (int i = 0; i < deletedTempApps.size(); i++) {
                            sbInstalled.append(deletedTempApps.get(i).campName);
                            String campaign = deletedTempApps.get(i).campName;

                            SQLiteDatabase db = null;
                            try {
                                db = hp.getWritableDatabase();

                                db.delete("CheckRetentionAppTemp", "camp_name=?", new String[]{campaign});
                            } catch (Exception e) {
                                exceptionMessage(e);
                            }
                            finally {
                                if (db != null) {
                                    db.close();
                                }
                            }

                            // The separator goes after every name except the last, so A, B and C
                            // give "A, B, C".
                            if (i != (deletedTempApps.size() - 1)) {
                                sbInstalled.append(", ");
                            }
                        }
                        alertDialog = new Dialog(activity);
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.setContentView(R.layout.dialog_alert_popup);
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(true);
                        CustomFontNoto alertDialogMessage = (CustomFontNoto) alertDialog.findViewById(R.id.gps_instrcutions);
                        // The names appear in black above a fixed message; Html.fromHtml parses
                        // the font tag and the line breaks.
                        alertDialogMessage.setText(Html.fromHtml("<font color='#000000'>" + sbInstalled.toString() + "</font><br/><br/>You can still keep earning every day on GalraNex by completing all other tasks and following instructions for each of them."));
                        RippleView cancel = (RippleView) alertDialog.findViewById(R.id.yes_text);
                        cancel.setOnRippleCompleteListener(new HomeDialogDismissListener(this));
                        if (alertDialog != null && !alertDialog.isShowing() && !activity.isFinishing()) {
                            alertDialog.show();
                        }

                    }

                }

            } catch (Exception e) {
                exceptionMessage(e);
            }


        }
    }



}
