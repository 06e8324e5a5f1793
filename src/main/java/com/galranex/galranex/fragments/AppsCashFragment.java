/*
 * Builds and drives the home earning screen inside TabMainTaskDetailsActivity. It turns campaign
 * JSON into the static itemList shown in recyclerViewAps; the JSON is either handed over in
 * TbkConstants.AppData or fetched by loadCampaignApi. On top of that list it adds the in-progress,
 * reinstall, referral, wallet, contest, invite, survey and native ad cards. Almost every step is
 * chained through one lazily created Handler with fixed delays, while JSON parsing runs on
 * ThreadManager workers whose onUi step touches the views. Steps pass results through
 * SharedPreferences and static TbkConstants/GalraNex fields that later steps read back, so the
 * chain reload → GetAppsData → loadReferrerContent → loadStoryApiSec → SendRetentionData must keep
 * its order. Survey providers are reached through EventBus events, a BroadcastReceiver registered
 * in onCreateView, and the Jaldevel listener built in loadSurvey, and onDestroyView/onDestroy undo
 * the receiver, bus registration, ads, timers and queued callbacks.
 */
package com.galranex.galranex.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.analytics.Tracker;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.rapidoreach.rapidoreachsdk.RapidoReachRewardListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyAvailableListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.adapters.DailyGamesAdapter;
import com.galranex.galranex.adapters.HomeScreenIndividualdevelopersFormsAdapter;
import com.galranex.galranex.adapters.HomeScreenInstallAndEarnAdapter;
import com.galranex.galranex.custom.SurveyPagerAdapter;
import com.galranex.galranex.db.DBUtil;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.AllTasksRowItem;
import com.galranex.galranex.pojos.AppTaskPojo;
import com.galranex.galranex.pojos.DailyGames;
import com.galranex.galranex.pojos.InProgressPojo;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.presentation.ui.survey_amt_add.SurveyEarnSheetFragment;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.galranex.galranex.activities.InProgressAppCampaignsAcyivity;
import com.galranex.galranex.activities.ReinstallTasksActivity;
import com.galranex.galranex.net.DownloadFileFromURL;
import com.galranex.galranex.new_user_module.NewUserTaskActivity;
import com.galranex.galranex.new_user_module.NewUserTimerNotificationService;
import com.galranex.galranex.pojos.OpenJaldevel;
import com.galranex.galranex.service.AppdownloadRefererService;
import java.util.TimerTask;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.ComponentName;
import android.view.animation.AccelerateDecelerateInterpolator;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.Glide;
import com.rapidoreach.rapidoreachsdk.RapidoReach;
import com.galranex.galranex.activities.SurveyListActivity;
import com.galranex.galranex.pojos.HomeSurveyUpdate;
import com.galranex.galranex.pojos.OpenSurveySheet;
import com.galranex.galranex.pojos.SurveyScrollBanner;
import com.galranex.galranex.utils.Keys;
import com.galranex.galranex.utils.RecyclerViewClickListener;
import com.galranex.galranex.utils.SurveysSorterASC;
import com.galranex.galranex.utils.WrapContentLinearLayoutManager;
import com.dalvatia.presentation.ui.survey_available.SurveyAvlSheetFragment;
import java.util.Collections;
import java.util.Random;
import android.app.Activity;
import com.galranex.galranex.db.DatabaseHelper;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONObject;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.galranex.galranex.activities.WalletAnimationActivity;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.activities.TermsInAppBrowsing;
import com.galranex.galranex.adapters.HomeScreenInProgressAdapter;
import com.galranex.galranex.utils.ItemOffsetDecoration;
import android.content.pm.ActivityInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.analytics.HitBuilders;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.singular.sdk.Singular;
import com.galranex.galranex.pojos.ShowInviteCard;
import java.util.List;
import java.util.Map;
import android.content.ClipData;
import android.content.ClipboardManager;
import com.galranex.galranex.utils.RippleView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.galranex.galranex.activities.LongTrailApkDetailsActivity;
import com.galranex.galranex.activities.NewNormalAppDetails;
import com.galranex.galranex.activities.NewRetensionAppDetailsPage;
import com.galranex.galranex.service.TrackAppInstallAndOpen;
import com.galranex.galranex.utils.TrackingAPI;
import android.annotation.SuppressLint;
import com.galranex.galranex.service.JaldevelSurveyRewardCheck;
import com.galranex.galranex.activities.OopsNoSurveyAvailableActivity;
import com.galranex.galranex.activities.JaldevelDisqualifiedAactivity;
import com.galranex.galranex.activities.JaldevelExitSurvey;
import com.jaldevel.sdk.Jaldevel;
import com.jaldevel.sdk.JaldevelListener;
import android.os.AsyncTask;
import com.galranex.galranex.net.NewsSimpleHttpClient;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.pojos.RetationData;
import com.galranex.galranex.pojos.RetentionCard;

/**
 * The listener interfaces serve three purposes. TaskListener lets the invite image download show
 * and hide a progress dialog. MaxAdRevenueListener is set on the two icon ad loaders. The three
 * RapidoReach interfaces are registered in initRapidoReach. Of the RapidoReach and revenue
 * callbacks, only onReward does any work; the others are empty.
 */
public class AppsCashFragment extends Fragment implements TaskListener, MaxAdRevenueListener, RapidoReachRewardListener, RapidoReachSurveyListener, RapidoReachSurveyAvailableListener {
    /**
     * Static, so the campaign list outlives both the view and the fragment object. onCreateView
     * reuses it when it is non-null instead of parsing again. GetAppsData writes it on a worker
     * thread while the adapter reads it on the main thread, which is why it is a copy-on-write
     * list. loadCampaignApi swaps in a fresh empty list before each parse.
     */
    public static CopyOnWriteArrayList<AppTaskPojo> itemList;
    /**
     * Static list of open tasks built by NewInProgressData. Only its first entry is used by the
     * inProgressApps card click, and that entry's IS_RETENTION value ("Y", "N" or "longtail")
     * picks the detail screen.
     */
    public static CopyOnWriteArrayList<InProgressPojo> itemListInProgressApps;
    /**
     * Static, so newResultData can test it across fragment objects; LoadAllViews binds it again
     * from every new view.
     */
    public static RecyclerView recyclerViewAps;
    /**
     * Form campaigns parsed by loadindividualDevelopersforms from the story API response and
     * rendered by setResultFormsCamp. Being static, the last list is shown again at once when the
     * view is rebuilt through onCreateView's reuse path.
     */
    private static CopyOnWriteArrayList<AllTasksRowItem> itemListinForms;
    RelativeLayout inProgressApps;
    RelativeLayout ll_games;
    RelativeLayout invite_layout;
    RelativeLayout offline_card;
    RelativeLayout new_contest_ad_card;
    RelativeLayout fb_ads1;
    RelativeLayout fb_ads2;
    RelativeLayout fb_ads3;
    RelativeLayout today_contest;
    RelativeLayout earnings;
    private RelativeLayout lvIconAdsOne;
    private RelativeLayout lvIconAdsTwo;
    private ImageView imageViewAddIcon;
    private ImageView imageViewAddIconTwo;
    private TextView textViewAdAppname;
    private TextView textViewAdAppnameTwo;
    private ImageView imageViewappsPlaceholderr;
    private TextView tvtoday;
    private ImageView contest_image;
    private ImageView contest_image_one;
    private TextView contest_two;
    private LinearLayout llQurekaMain;
    private TextView app_amount;
    private LinearLayout Chinesehackcard;
    private LinearLayout ur_earning;
    private SharedPreferences spp;
    private ProgressDialog dialog;
    private ProgressBar progressbarHome;
    /**
     * Set from outside this class; onResume reloads the campaigns once when it is true and then
     * clears it, 3 s after the page becomes visible.
     */
    public static boolean reset_active_task;
    RelativeLayout install_app;
    CardView install_appDevelopersforms;
    /**
     * Spin applied to fab_BonusCode by floatingAction; kept so onDestroy can cancel it.
     */
    public RotateAnimation rotateAnimation;
    private RecyclerView recyclerViewInProgress;
    private HomeScreenInstallAndEarnAdapter appAdapter;
    private LinearLayout adsAndGiftLinearLayout;
    private ImageView invite_image;
    private ImageView voucher;
    private LinearLayout app_lovin_icon_before;
    private LinearLayout app_lovin_icon_after;
    private LinearLayout app_cash_bal;
    private TextView invite_heading;
    private TextView permission_header;
    private Tracker tracker;
    private SessionManager sessionManager;
    private TextView tvInprogressViewAll;
    private RecyclerView recycler_view_games;
    /**
     * Filled by GetAppsData from PROMOTION_QUIZ_CARD_DETAILS on a worker thread and read by
     * setDailyGames on the main thread 4 s later. It stays null when that block is missing, which
     * hides the games row.
     */
    ArrayList<DailyGames> dayGamesList;
    private DailyGamesAdapter dailyGamesAdapter;
    private ImageView fab_BonusCode;
    /**
     * The single object handed out by newInstance; all fields here therefore persist across view
     * recreations.
     */
    public static AppsCashFragment homeFragment;
    private RecyclerView recycler_viewDevelopersforms;
    private HomeScreenIndividualdevelopersFormsAdapter mAdapter;
    /**
     * Becomes true once newResultData has attached an adapter to recyclerViewAps; it is never set
     * back to false here.
     */
    public Boolean isTasksCame = false;
    /**
     * True between onResume and onPause.
     */
    public Boolean isHomeVisible = true;
    private TextView ad_one;
    private TextView ad_two;
    private TextView tv_time;
    /**
     * Created by initHandler on first use and shared by nearly every delayed step in this class.
     * onDestroy empties its queue and nulls it, so a later initHandler call creates a fresh one.
     */
    private Handler handler;
    private TextView tv_amount;
    /**
     * Lets newResultData call reload() only the first time it finds no campaigns. Without it an
     * empty answer would loop reload → GetAppsData → newResultData → reload indefinitely.
     */
    private boolean appFlag=false;
    private Dialog dialog_promo;
    private Dialog dialog__paytm_promo;
    private View RecyclerviewPart = null;
    private TextView buttonAdsBefore;
    private TextView buttonAdsBeforeTwo;
    private ConstraintLayout offline_card_three;
    /**
     * Declared as a RecyclerView; addSurveyAdaper gives it a horizontal layout and
     * FAQ_SCROLLING_RUNNABLE auto-scrolls it.
     */
    private RecyclerView view_pager;
    private SurveyPagerAdapter pagerAdapter;
    /**
     * Polling timer created in onCreateView while TbkConstants.AppData is still empty; onDestroy
     * cancels it.
     */
    private CountDownTimer countDownTimer=null;
    private CountDownTimer treasureTimer=null;
    private Dialog dialog_retention_alert;
    /**
     * Countdown for the new-user offer built by newUserbanner. It is cancelled before each restart
     * and in onDestroy, so only one timer writes tv_time.
     */
    private CountDownTimer mCountDownTimer;
    private SwipeRefreshLayout swiperefresh;
    private TabMainTaskDetailsActivity activity;
    /**
     * Empty until the story API response carries CONTEST_POPUP_TWO_IMAGE. loadDataBackPopup does
     * nothing while it is empty.
     */
    private String CONTEST_POPUP_TWO_IMAGE = "";
    private ConstraintLayout cl_new_user_banner;
    private ConstraintLayout check_winner;
    private LinearLayout ll_reinstalCard;
    /**
     * Keeps showDmpPopUp to one disclaimer sheet per fragment object, even though GetAppsData
     * schedules it after every campaign load.
     */
    private boolean showDmp=false;
    private ConstraintLayout survey_list;
    private LinearLayout survey_unavailable;
    /**
     * Loaders 1 to 3 fill native_ad_layout1 to 3, and loaders 4 and 5 fill the icon slots
     * app_lovin_icon_before and app_lovin_icon_after. Each delivered MaxAd is kept next to its
     * loader. That way the previous ad can be destroyed when a new one arrives, and again in
     * onDestroy.
     */
    private MaxNativeAdLoader nativeAdLoader1;
    private MaxNativeAdLoader nativeAdLoader2;
    private MaxNativeAdLoader nativeAdLoader3;
    private MaxNativeAdLoader nativeAdLoader4;
    private MaxNativeAdLoader nativeAdLoader5;
    private MaxAd nativeAd1;
    private MaxAd nativeAd2;
    private MaxAd nativeAd3;
    private MaxAd loadedNativeAd4;
    private MaxAd loadedNativeAd5;
    /**
     * Both listeners are kept so addSurveyAdaper can remove the previous ones first. Otherwise
     * every banner refresh would stack one more scroll listener and one more click listener on
     * view_pager, and a tap would open several screens.
     */
    private RecyclerView.OnScrollListener surveyScrollListener;
    private RecyclerViewClickListener surveyTouchListener;
    // Handles survey reward notifications and survey reload requests
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // A null intent or action returns at once. Only SURVEY_REWARD_CHECK and RELOAD_SURVEY
            // are registered in onCreateView, so no other action arrives.
            if(intent==null||intent.getAction()==null){
                return;
            }
            try{
                if(intent.getAction().equalsIgnoreCase(TbkConstants.SURVEY_REWARD_CHECK)) {
                    // The amount extra is a decimal string. Both the checks below and the sheet
                    // argument use only its integer part.
                    String survey_res = intent.getStringExtra("TOTAL_SURVEY_AMT");
                    // A missing extra makes trim() throw, and the outer catch then drops the
                    // broadcast without showing anything.
                    if (TextUtils.isEmpty(survey_res.trim())){
                        return;
                    }
                    // The int cast truncates, so "0.9" becomes 0 and is dropped here, while
                    // "12.75" becomes 12 and passes.
                    if ((int) Float.parseFloat(survey_res) <= 0) {
                        return;
                    }
                    SurveyEarnSheetFragment fragment = new SurveyEarnSheetFragment();
                    if (!fragment.isAdded()) {
                        if ((int) Float.parseFloat(survey_res) > 0) {
                            // The sheet is shown on the host activity's support fragment manager,
                            // and its amount argument is attached right after. For "12.75" that
                            // argument is "12".
                            fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
                            Bundle bundle = new Bundle();
                            bundle.putString("amount", String.valueOf((int)Float.parseFloat(survey_res)));
                            fragment.setArguments(bundle);
                        }
                    }
                    Utils.sendFirebaseEvents("Jaldevel","Survey_Reward-added");
                    // The reward time, as epoch milliseconds, and the raw amount string are stored
                    // off the main thread. loadAndCheckSurvey reads the time back and holds the
                    // next fetch until 30 minutes have passed since it.
                    ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                        @Override
                        public void onBackground() {
                            DBUtil.setJaldevelRewardedTime(""+System.currentTimeMillis());
                            DBUtil.setJaldevelRewardedAmount(survey_res);
                        }

                    });
                }else if(intent.getAction().equalsIgnoreCase(TbkConstants.RELOAD_SURVEY)) {
                    // jaldevelClosed broadcasts this action, limited to this app's package, when a
                    // survey ends without success, so the fragment checks again and may fetch a
                    // new survey.
                    loadAndCheckSurvey();
                }
            }
            catch (Throwable e){

            }
        }
    };
    /**
     * MBNativeHandler objects for the three banner slots and the two icon-slot fallbacks.
     * onDestroy releases each one that is set.
     */
    private MBNativeHandler nativeHandleOne;
    private MBNativeHandler nativeHandleThree;
    private MBNativeHandler nativeHandleTwo;
    private MBNativeHandler BeforenativeHandleFirst;
    private MBNativeHandler BeforenativeHandleSec;
    /**
     * Campaigns currently bound to the two icon-slot fallbacks, kept while their views stay
     * registered with the handler.
     */
    private Campaign BeforecampaignFirst;
    private Campaign BeforecampaignSec;
    private RelativeLayout native_ad_layout1;
    private RelativeLayout native_ad_layout2;
    private RelativeLayout native_ad_layout3;
    /**
     * Fallback icons for icon slot 1. The array has 21 entries, picked by myBucksInAppAdOne's
     * counter minus one, so counter values 1 to 21 cover entries 0 to 20.
     */
    private final int[] inAppAd = {R.drawable.qureka_icon_one_new, R.drawable.qureka_icon_seven_new,
            R.drawable.qureka_icon_one_new, R.drawable.qureka_icon_two_new, R.drawable.qureka_icon_six_new,
            R.drawable.qureka_icon_two_new, R.drawable.qureka_icon_three_new, R.drawable.qureka_icon_five_new,
            R.drawable.qureka_icon_three_new, R.drawable.qureka_icon_four_new, R.drawable.qureka_icon_four_new,
            R.drawable.qureka_icon_four_new, R.drawable.qureka_icon_five_new, R.drawable.qureka_icon_three_new,
            R.drawable.qureka_icon_five_new, R.drawable.qureka_icon_six_new, R.drawable.qureka_icon_two_new,
            R.drawable.qureka_icon_six_new, R.drawable.qureka_icon_seven_new, R.drawable.qureka_icon_one_new,
            R.drawable.qureka_icon_seven_new};
    /**
     * Fallback icons for icon slot 2, with 21 entries as well, picked through myBucksInAppAdTwo's
     * separate counter in the same way.
     */
    private final int[] inAppAds = {R.drawable.qureka_icon_seven_new, R.drawable.qureka_icon_one_new,
            R.drawable.qureka_icon_seven_new, R.drawable.qureka_icon_six_new, R.drawable.qureka_icon_two_new,
            R.drawable.qureka_icon_six_new, R.drawable.qureka_icon_five_new, R.drawable.qureka_icon_three_new,
            R.drawable.qureka_icon_five_new, R.drawable.qureka_icon_four_new, R.drawable.qureka_icon_four_new,
            R.drawable.qureka_icon_four_new, R.drawable.qureka_icon_three_new, R.drawable.qureka_icon_five_new,
            R.drawable.qureka_icon_three_new, R.drawable.qureka_icon_two_new, R.drawable.qureka_icon_six_new,
            R.drawable.qureka_icon_two_new, R.drawable.qureka_icon_one_new, R.drawable.qureka_icon_seven_new,
            R.drawable.qureka_icon_one_new};
    /**
     * Holds PROMOTION_QUIZ_CARD from the campaign response; setDailyGames shows the games row only
     * when it is 1.
     */
    private int DAILY_GAMES_PLAY = 0;
    /**
     * Makes setDailyGames add its item spacing once. A RecyclerView keeps every decoration added
     * to it, so adding one on each refresh would widen the gaps every time.
     */
    private boolean setItemOffsetDecoration = false;
    /**
     * The icon floatingAction picked, either 0 or 1. It stays -1 until floatingAction first runs,
     * 5 s after the view is created, and until then a tap on fab_BonusCode matches neither branch
     * and opens nothing.
     */
    private int int_q_random = -1;
    /**
     * Set true when a Jaldevel fetch returned a positive summed reward without failing. It is
     * cleared when a survey is displayed, closed, submitted, declined, failed or disqualified, and
     * when a fetch fails.
     */
    private boolean isShowServey = false;
    /**
     * Set by jaldevelSurveyFetchFailed and cleared by jaldevelSurveyFetchStarted when a new fetch
     * begins.
     */
    private boolean isSurveyFailed = false;
    /**
     * Read once from preferences in onCreateView. When true, the in-progress, reinstall and
     * contest entry cards stay hidden, the retention dialog is not shown, and GetAppsData lists
     * only campaigns that have no package.
     */
    private boolean isByPassEnabled = false;
    /**
     * True when the SDK already held a ready "Default" survey at view creation. That survey then
     * counts as available, provided GalraNex.jaldevelReward is positive, without a fetch from this
     * fragment.
     */
    private boolean isFromApplication = false;
    // Keeps the survey list scrolling slowly, re-posting itself every 100 ms
    private final Runnable FAQ_SCROLLING_RUNNABLE = new Runnable() {
        @Override
        public void run() {
            try {
                // Scrolls 3 px every 100 ms, about 30 px per second. It stops only when the scroll
                // listener sees the last item fully visible or when onDestroy clears the handler's
                // queue.
                view_pager.smoothScrollBy(3, 0);
                initHandler();
                handler.postDelayed(this, 100L);
            } catch (Throwable e) {}
        }
    };

    // Returns the shared instance, creating it on first use
    public static AppsCashFragment newInstance() {
        try {
            // Later calls return the same object even after its view was destroyed, so lists,
            // flags and timers kept in fields survive between views.
            AppsCashFragment homeFragment = AppsCashFragment.homeFragment;
            if (homeFragment != null) {
                return homeFragment;
            }
        } catch (Throwable e) {}
        return AppsCashFragment.homeFragment = new AppsCashFragment();
    }

    public void updateActionBar() {
        try {
            // Shows the activity's referral band with the stored refer_amont, so "50" reads "Get
            // ₹50 Voucher". An empty value hides the band with INVISIBLE, which keeps its space in
            // the layout.
            SharedPreferences preferences = spp = Utils.getPrefs(GalraNex.getInstance());
            if (activity != null) {
                if (!preferences.getString("refer_amont", "").isEmpty()) {
                    activity.whatsapp_band_layout.setVisibility(View.VISIBLE);
                    activity.whats_app_text.setText("Get \u20b9" + spp.getString("refer_amont", "") + " Voucher");
                    return;
                }
                activity.whatsapp_band_layout.setVisibility(View.INVISIBLE);
            }
        } catch (Throwable e) {}
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast throws for any host other than TabMainTaskDetailsActivity. The catch then
            // leaves activity unchanged, and most later steps depend on it.
            activity = (TabMainTaskDetailsActivity) context;
        } catch (Throwable e) {}
    }

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

		try {
			if(getActivity() != null) {
				// Set again here because the shared object from newInstance may be attached to a
				// newer activity than the one seen in an earlier onCreateView.
				activity = (TabMainTaskDetailsActivity) getActivity();
			}
		} catch (Throwable throwable) {
		}

		View view = null;
		try {
			Utils.ChangeAppTheme(activity);

			view = inflater.inflate(R.layout.fragment_apps_cash, container, false);
			spp = Utils.getPrefs(GalraNex.getInstance());
			// The bypass setting is read once per view; a change only takes effect the next time
			// the view is created.
			isByPassEnabled = spp.getBoolean("isByPassEnabled",false);
			// Binds every view field used below. If it throws part way, later field uses throw
			// into the outer catch, and the view is still returned, partly set up.
			LoadAllViews(view);

			recyclerViewAps.setVisibility(View.VISIBLE);
			app_cash_bal.setVisibility(View.VISIBLE);

			sessionManager = new SessionManager(activity);
			initHandler();

			// Offline, only the offline card and the saved balance show. The offline card's click,
			// attached 2 s later, retries once a network is back.
			if (!Utils.CheckNetwork()) {
				loadOffLineScreen();
			} else {
				// Online, the placeholder card and the ads-and-gift row show while data loads, and
				// the offline card is hidden.
				offline_card_three.setVisibility(View.VISIBLE);
				adsAndGiftLinearLayout.setVisibility(View.VISIBLE);
				offline_card.setVisibility(View.GONE);
				// First view in this process. The campaign JSON may already sit in
				// TbkConstants.AppData, or it may be written there later by other code.
				if (itemList == null) {
					itemList = new CopyOnWriteArrayList<>();
					if (TbkConstants.AppData.isEmpty()) {
						// Poll until the app data arrives, then load it once
						Runnable runnable = () -> countDownTimer = new CountDownTimer(150000, 3) {
							@Override
							public void onTick(long millisUntilFinished) {
								if (TbkConstants.AppData != null && !TbkConstants.AppData.isEmpty()) {
									GetAppsData(TbkConstants.AppData);
									TbkConstants.AppData = "";
									cancel();
								}
							}

							@Override
							public void onFinish() {
								cancel();
							}
						}.start();
						initHandler();
						// The timer is built inside the posted runnable, so it is created on the
						// handler's thread, whose Looper it uses for its ticks.
						handler.post(runnable);
					} else {
						// Data already waiting is parsed now and cleared, for the same reason as
						// in the polling branch.
						GetAppsData(TbkConstants.AppData);
						TbkConstants.AppData = "";
						initHandler();
					}
				} else {
					initHandler();
					// Lists from an earlier view are reused. After 200 ms every card is rebuilt
					// from the static lists and from saved preferences, without a new campaign
					// request.
					handler.postDelayed(() -> {
						offline_card_three.setVisibility(View.VISIBLE);
						setDailyGames(DAILY_GAMES_PLAY);
						newResultData();
						newInProgressResultData();
						ContestCardDetails();
						LoadInviteWallImage();
						createNativeAdLoader1();
						createNativeAdLoader2();
						loadFbAd1();
						loadFbAd2();
						setResultFormsCamp();
						loadFbAd3();
						loadMyBucksDetails();
					}, 200);

					try {
						if (sessionManager == null) {
							sessionManager = new SessionManager(activity);
						}
					} catch (Throwable e) {
					}

				}
				initHandler();
				// After 2 s, and only when the profile or email is incomplete while POP_UP is "Y",
				// RecyclerviewPart is scrolled on screen 3 s later if it is set.
				handler.postDelayed(() -> {
					if (spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("N") || spp.getString("EMAIL_VERFIED", "").equalsIgnoreCase("N")) {
						if (spp.getString("POP_UP", "").equalsIgnoreCase("Y")) {
							initHandler();
							handler.postDelayed(() -> {
								if (RecyclerviewPart != null) {
									Rect r = new Rect(0, 0, RecyclerviewPart.getWidth(), RecyclerviewPart.getHeight());
									RecyclerviewPart.requestRectangleOnScreen(r, false);
									RecyclerviewPart = null;
								}
							}, 3000);
						}

					}
				}, 2000);
			}

			initHandler();
			// Three seconds after creation, two things happen. The referrer sync worker is queued
			// when both stored source and token are present. The auto-start permission card is
			// also offered on the two device brands checked, unless that setting was opened
			// before.
			handler.postDelayed(() -> {
				String AppSource = GalraNex.getInstance().getFromPrefs("Singleton_AppSource");
				String AppToken = GalraNex.getInstance().getFromPrefs("Singleton_AppToken");
				if (!AppSource.isEmpty() && !AppToken.isEmpty()) {
					try {
						WorkManager mWorkManager = WorkManager.getInstance(activity);
						Constraints.Builder builder = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
						// Tagged "Sync" and limited to a connected network, so WorkManager holds
						// the one-time request until a connection exists.
						OneTimeWorkRequest mRequest = new OneTimeWorkRequest.Builder(AppdownloadRefererService.class).addTag("Sync").setConstraints(builder.build()).build();
						mWorkManager.enqueue(mRequest);
					} catch (Throwable e) {
					}
				}

				// "xiaomi&Letv" is set once either settings screen has been opened, which stops
				// the card from appearing again.
				if (!spp.getBoolean("xiaomi&Letv", false)) {
					// Devices reporting model "Mi A1" get no card at all.
					if(Utils.getdeviceModelName().equalsIgnoreCase("Mi A1")){

					}
					else if (Utils.getdeviceBrandName().equalsIgnoreCase("xiaomi")) {
						Chinesehackcard.setVisibility(View.VISIBLE);
						permission_header.setText("Permission for Xiaomi Phone");
						Chinesehackcard.setOnClickListener(v -> CallXiaomiSettingScreen());
					} else if (Utils.getdeviceBrandName().equalsIgnoreCase("Letv")) {
						Chinesehackcard.setVisibility(View.VISIBLE);
						permission_header.setText("Permission for Letv Phone");
						Chinesehackcard.setOnClickListener(v -> CallLeTvSettingScreen());
					}
				}
			}, 3000);

			// Opens TbkConstants.QURKEA_WEB_URL in a custom tab and passes the label that Utils
			// uses for the click.
			llQurekaMain.setOnClickListener(onClickListener ->
					Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, "Qureka_bottomBanner"));
			initHandler();
			// The click handlers below are attached 2 s after creation, so taps before then do
			// nothing.
			handler.postDelayed(()-> {
				offline_card.setOnClickListener(v -> {
					try {
						// Retries only once the network is back. reload() then hides the offline
						// card and requests campaigns, and the host refreshes its bar, balance and
						// referral data.
						if (Utils.CheckNetwork()) {
							offline_card.setVisibility(View.GONE);
							reload();
							activity.setActionBar();
							activity.updateAmount("NML");
							loadReferrerContent();
						}
					} catch (Throwable e) {
					}
				});

				// The target page for index 1 is decided by the host activity's displayView.
				today_contest.setOnClickListener(v -> activity.displayView(1));

				invite_layout.setOnClickListener(v -> {
					// Every ~LINK~ marker in the bonus text becomes the referral short link,
					// padded with one space on each side. With short link L, "Join ~LINK~ now"
					// becomes "Join  L  now".
					String shareData = TbkConstants.BONUS_SCREEN_CONTENT.replaceAll("~LINK~", " " + TbkConstants.ReferalSource + " ");
					// With IMAGE_SHARING "Y", the image at IMAGE_LINK is downloaded first through
					// DownloadFileFromURL together with the text, and this fragment is passed in.
					// Otherwise the text is shared straight to the messaging app whose package is
					// checked below.
					if (TbkConstants.IMAGE_SHARING.equalsIgnoreCase("Y")) {
						new DownloadFileFromURL(AppsCashFragment.this).execute(TbkConstants.IMAGE_LINK, shareData);
					} else {
						Utils.share(activity, "com.whatsapp", shareData, "whatsapp");
					}
					// The custom toast shows only when that messaging app has a launch intent,
					// meaning it is installed.
					PackageManager pm = activity.getPackageManager();
					boolean app_installed = false;
					Intent intent = pm.getLaunchIntentForPackage("com.whatsapp");
					if (intent != null) {
						app_installed = true;
					}
					if (app_installed) {
						Utils.showCustomToast(GalraNex.getInstance());
					}
				});

				ll_reinstalCard.setOnClickListener(v -> {
					startActivityFromActivity(activity, new Intent(activity, ReinstallTasksActivity.class));
					activity.overridePendingTransition(R.anim.enter, R.anim.exit);
				});

				inProgressApps.setOnClickListener(v -> {
					try {
						if (itemListInProgressApps != null && !itemListInProgressApps.isEmpty()) {
							// Only the first in-progress task is opened. "Y" leads to the
							// retention details, "N" to normal details, "longtail" to the
							// long-tail screen, and any other value does nothing.
							switch (itemListInProgressApps.get(0).getIS_RETENTION()) {
								case "Y":
									RetentionAppInProgressDetails();
									break;
								case "N":
									NormalInProgressAppDownload();
									break;
								case "longtail":
									LongtailInProgressAppDownload();
									break;
							}
						}
					} catch (Throwable e) {
					}
				});

				tvtoday.setOnClickListener(v -> {
					// The header opens the first listed campaign only while DISPLAY_AMOUNT is "Y",
					// its default. The campaign's type chooses the screen, and an unknown type
					// does nothing.
					if (spp.getString("DISPLAY_AMOUNT", "Y").equalsIgnoreCase("Y")) {
						if (itemList == null || itemList.isEmpty()) {
							return;
						}
						switch (itemList.get(0).getAppType()) {
							case "Y":
								RetentionAppDetails();
								break;
							case "N":
								NormalAppDownload();
								break;
							case "longtail":
								LongAppDownload();
								break;
						}
					}
				});
				tvInprogressViewAll.setOnClickListener(v -> {
					startActivityFromActivity(activity, new Intent(activity, InProgressAppCampaignsAcyivity.class));
					activity.overridePendingTransition(R.anim.enter, R.anim.exit);
				});

				ur_earning.setOnClickListener(v -> {
					try {
						// Index 300 is also the target of app_cash_bal's click set up in
						// LoadAllViews.
						activity.displayView(300);
					} catch (Throwable e) {
					}
				});
			},2000);

			// The TimerTask is used only as a Runnable here. View.post runs it on the main thread
			// once the view is attached, so the animation starts on a view that is in the window.
			imageViewappsPlaceholderr.post(new TimerTask() {
				@Override
				public void run() {
					try {
						AnimationSet as;
						// Fades between invisible and fully visible over 1.5 s, forever, reversing
						// direction at each end.
						AlphaAnimation alphaAnimation = new AlphaAnimation((float)0.0, (float)1.0);

						// Set the alpha animation to last 1.5 seconds
						alphaAnimation.setDuration(1500);

						// makes the Animation state persists,
						// even after the animation is finished
						alphaAnimation.setFillAfter(true);
						alphaAnimation.setRepeatCount(Animation.INFINITE);
						alphaAnimation.setRepeatMode(Animation.REVERSE);

						// A TranslateAnimation built with plain floats uses absolute pixel
						// offsets. It drifts from 1 to 1.2 px horizontally and from 1 to 0.2 px
						// vertically over 2 s, reversing each time.
						TranslateAnimation translateAnimation = new TranslateAnimation(
								(float) 1.0, (float) 1.2,
								(float) 1.0, (float) 0.2
						);

						// The translation lasts for 2 seconds
						translateAnimation.setDuration(2000);
						translateAnimation.setFillAfter(true);
						// The animation state will be repeated 10 times
						translateAnimation.setRepeatCount(10);
						// The state of the animation is rolled back each time
						translateAnimation.setRepeatMode(Animation.REVERSE);

						as = new AnimationSet(false);
						// The set was built with false, so each child keeps its own interpolator,
						// duration and repeat settings.
						as.addAnimation(alphaAnimation);
						as.addAnimation(translateAnimation);

						imageViewappsPlaceholderr.startAnimation(as);
					} catch (Throwable e) {
					}
				}
			});

			// Shows one network toast: an offline notice when there is no connection, or a
			// slow-network notice when on 2G.
			if (!Utils.CheckNetwork()) {
				Utils.netStatusToastMsg(GalraNex.getInstance());
			} else if (Utils.is2G()) {
				Utils.NetToastMsg(GalraNex.getInstance());
			}

		try {
			// Registered on the activity rather than on the fragment, which is why onDestroyView
			// must unregister it. Each onCreateView registers it again after that.
			IntentFilter filter = new IntentFilter();
			filter.addAction(TbkConstants.SURVEY_REWARD_CHECK);
			filter.addAction(TbkConstants.RELOAD_SURVEY);
			// From API 33 the receiver is registered as not exported, so only broadcasts from this
			// app reach it. jaldevelClosed sets this app's package on RELOAD_SURVEY to match.
			if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
				activity.registerReceiver(onComplete, filter, Context.RECEIVER_NOT_EXPORTED);
			}else{
				activity.registerReceiver(onComplete, filter);
			}

		} catch (Throwable t) {
		}

		try {
			// spp is null here only if an earlier step threw before it was assigned.
			if (spp == null) {
				spp = Utils.getPrefs(GalraNex.getInstance());
			}
			// If the survey SDK already holds a ready "Default" survey, nothing is loaded.
			// Otherwise a load runs after 2 s, and only when isJaldevelEnabled is set.
			if (GalraNex.survey != null && GalraNex.survey.isSurveyReady("Default")) {
				// The survey the SDK already holds is then offered through isFromApplication
				// without a new fetch.
				isFromApplication = true;
			} else {
				isFromApplication = false;
				if (spp.getBoolean("isJaldevelEnabled", false)) {
					initHandler();
					handler.postDelayed(this::loadAndCheckSurvey, 2000);
				}
			}
		} catch (Throwable e) {
		}

		initHandler();
		// Five seconds after creation, the floating icon starts spinning and advertising ID
		// collection is enabled on the analytics tracker from a worker thread. tracker stays null
		// until that worker runs, so setUserVisibleHint skips the screen hit before then.
		handler.postDelayed(() -> {
			floatingAction();
			ThreadManager.getInstance().doWork(() -> {
				tracker = ((GalraNex) activity.getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
				tracker.enableAdvertisingIdCollection(true);
			});
		},5000);

		} catch(Throwable t){

		}
		return view;
	}

	public void newUserbanner() {
		try {
			// Registration time, offer length in hours and reward amount come from preferences.
			// They default to 0, and a 0 reward always hides the banner.
			long timestamp = spp.getLong("regTime",0);
			long hours = spp.getLong("regHours",0);
			int offer = spp.getInt("new_user_reward_amount",0);
			long timeNow = System.currentTimeMillis();

			// The click checks the window again, but against timeNow captured when the banner was
			// set up, not at tap time. It then passes the remaining time to NewUserTaskActivity.
			cl_new_user_banner.setOnClickListener(v -> {
				long timeDifference = Utils.hourDifference(timestamp,timeNow);
				// hours * 60 * 60 * 1000 turns the offer length into milliseconds, so 24 hours
				// gives 86,400,000 ms.
				if(timeDifference < (hours * 60 * 60 * 1000)){
					Intent intent = new Intent(requireContext(), NewUserTaskActivity.class);
					intent.putExtra("New_user_time",Utils.hourDifference(timeDifference,(hours * 60 * 60 * 1000)));
					startActivityFromFragment(this, intent);
				}

			});

			long timeDifferenceTemp = Utils.hourDifference(timestamp,timeNow);
			// The banner shows only inside the offer window and while homeNewUserBanner is set.
			// The countdown's onFinish clears that flag, so later resumes keep the banner hidden.
			if(timeDifferenceTemp < (hours * 60 * 60 * 1000) && spp.getBoolean("homeNewUserBanner",false)){
				if(offer > 0){
					cl_new_user_banner.setVisibility(View.VISIBLE);
					// Html.fromHtml renders the amount large and green; an offer of 100 reads as
					// ₹100.
					tv_amount.setText(Html.fromHtml("Get <font color='#1AC274'> <big>\u20B9"+offer+"</big></font> in Amazon Pay wallet"));
					long timeDifferenceFinal = Utils.hourDifference(timeDifferenceTemp,(hours * 60 * 60 * 1000));

					// newUserbanner runs on every visible resume, 800 ms in. Cancelling the
					// earlier countdown keeps a single timer writing tv_time.
					if (mCountDownTimer != null) {
						mCountDownTimer.cancel();
						mCountDownTimer = null;
					}
					if(timeDifferenceFinal > 0){
						mCountDownTimer = new CountDownTimer(timeDifferenceFinal, 1000) {
							public void onTick(long millisUntilFinished) {
								// Splits the remaining milliseconds into hours, minutes and
								// seconds. For 3,725,000 ms: h = 1, remainder 125,000 gives m = 2,
								// remainder 5,000 gives s = 5, shown as "01:02:05". With h = 0
								// only minutes and seconds show, e.g. "02:05".
								long h = millisUntilFinished / (3600 * 1000);
								long remainder = millisUntilFinished - h * 3600 * 1000;
								long m = remainder / (60 * 1000);
								remainder = remainder - m * 60 * 1000;
								long s = remainder / 1000;

								String hh = h < 10 ? "0" + h : h+ "";
								String mm = m < 10 ? "0" + m : m+ "";
								String ss =  s < 10 ? "0" + s : s+ "";

								if(h>0){
									tv_time.setText(hh + ":" + mm + ":" + ss);
								}else {
									tv_time.setText(mm + ":" + ss);
								}

							}

							// At zero the offer ends. Both flags are cleared so the banner and the
							// new-user module stay off on later resumes, the banner hides, and the
							// notification service is stopped if it is still running.
							public void onFinish() {
								try {
									SharedPreferences.Editor editor = spp.edit();
									editor.putBoolean("enableNewUserModule",false);
									editor.putBoolean("homeNewUserBanner",false);
									editor.apply();
									Utils.sendFirebaseEvent("Expired_NewUserProgram");
									cl_new_user_banner.setVisibility(View.GONE);
									NewUserTimerNotificationService fivesec = new NewUserTimerNotificationService();

									Intent i = new Intent(GalraNex.getInstance(), fivesec.getClass());

									// Stop the timer notification service if it is still running
									if (Utils.isServiceRunning(fivesec.getClass().getName(), GalraNex.getAppContext())) {
										requireActivity().stopService(i);
									}
								} catch (Throwable e) {

								}
							}
						}.start();
						try {
							// start service
							boolean isTimerNotificationFlag = spp.getBoolean("timerNotifi", true);
							NewUserTimerNotificationService fivesec = new NewUserTimerNotificationService();

							Intent i = new Intent(getActivity(), fivesec.getClass());

							// timerNotifi defaults to true. The service is started only when it is
							// not already running, so repeated resumes do not start it again.
							if (!Utils.isServiceRunning(fivesec.getClass().getName(), GalraNex.getAppContext()) && isTimerNotificationFlag) {
								requireActivity().startService(i);
							}
						} catch (Exception e) {

						}
					}
				} else {
					cl_new_user_banner.setVisibility(View.GONE);
				}
			} else {
				cl_new_user_banner.setVisibility(View.GONE);
			}

		}
		catch (Throwable e){

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Registered in onCreate and unregistered in onDestroy, so the @Subscribe handlers
			// keep receiving events between onDestroyView and onDestroy as well.
			EventBus.getDefault().register(this);
		} catch (Throwable e){

		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(OpenJaldevel event) {
		try {
			// Each provider value opens its survey through the host activity, except Jaldevel,
			// which this fragment handles itself in launchJaldevel.
			if(event.survey_type == TbkConstants.jaldevelCall) {
				launchJaldevel();
			}

			else if(event.survey_type == TbkConstants.pollfishCall) {
				activity.showPollfishSurvey();
			}

			else if(event.survey_type == TbkConstants.bitlabCall) {
				activity.showBitlabsSurvey();
			}

			else if(event.survey_type == TbkConstants.theromReachCall) {
				// Theorem and Rapido surveys open after a 1 s delay on the shared handler; the
				// other providers open at once.
				initHandler();
				handler.postDelayed(() -> {
					activity.showTheoremSurvey();
				},1000);

			}

			else if(event.survey_type == TbkConstants.cpxCall) {
				activity.showCpxSurvey();
			}

			else if(event.survey_type == TbkConstants.ixtarelCall) {
				activity.showIxtarel();
			}

			else if(event.survey_type == TbkConstants.rapidoCall) {
				initHandler();
				handler.postDelayed(() -> {
					activity.showRapidoSurvey();
				},1000);

			}
		} catch (Throwable e){

		}
	}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeSurveyUpdate homeSurveyUpdate) {
        try {
            // A new empty list replaces the old one on every update, so banners are never
            // duplicated across updates.
            activity.bannersList = new ArrayList<>();

            // A null bodyList leaves the strip unchanged, because addSurveyAdaper below does
            // nothing with the empty list.
            if (activity.bodyList != null) {

                if (!activity.bodyList.isEmpty()) {
                    // Entry 0 is an image URL once HTML tags are stripped; Glide loads it into the
                    // voucher card through the application context.
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(0).getScreenText())).into(voucher);
                }
                if (activity.bodyList.size() > 1) {
                    // Entry 1 holds the app update text, stored on the activity for later use.
                    activity.appUpdateData = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(1).getScreenText());
                }

                if (activity.bodyList.size() > 2) {
                    // Entries 2 to 8 each read "header$$priority$$title" after tags are stripped,
                    // split on the literal "$$". For example, "cpx$$2$$Quick surveys" gives header
                    // "cpx", priority 2 and title "Quick surveys".
                    String[] data_2 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(2).getScreenText()).split("\\$\\$");
                    // A priority of 0 or less leaves the banner out. A non-numeric priority, or
                    // too few parts, throws and ends the whole update, including later entries and
                    // addSurveyAdaper.
                    if (Integer.parseInt(data_2[1]) > 0) {
                        SurveyScrollBanner banner_2 = new SurveyScrollBanner();
                        banner_2.set_header(data_2[0]);
                        banner_2.set_priority(Integer.parseInt(data_2[1]));
                        banner_2.set_title(data_2[2]);
                        surveyType(data_2[0].toLowerCase(), banner_2);
                    }

                }
                if (activity.bodyList.size() > 3) {
                    // Same format and same priority rule as entry 2. Entries 4 to 8 below repeat
                    // this block with their own index.
                    String[] data_3 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(3).getScreenText()).split("\\$\\$");
                    if (Integer.parseInt(data_3[1]) > 0) {
                        SurveyScrollBanner banner_3 = new SurveyScrollBanner();
                        banner_3.set_header(data_3[0]);
                        banner_3.set_priority(Integer.parseInt(data_3[1]));
                        banner_3.set_title(data_3[2]);
                        surveyType(data_3[0].toLowerCase(), banner_3);
                    }

                }
                if (activity.bodyList.size() > 4) {
                    String[] data_4 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(4).getScreenText()).split("\\$\\$");
                    if (Integer.parseInt(data_4[1]) > 0) {
                        SurveyScrollBanner banner_4 = new SurveyScrollBanner();
                        banner_4.set_header(data_4[0]);
                        banner_4.set_priority(Integer.parseInt(data_4[1]));
                        banner_4.set_title(data_4[2]);
                        surveyType(data_4[0].toLowerCase(), banner_4);
                    }

                }
                if (activity.bodyList.size() > 5) {
                    String[] data_5 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(5).getScreenText()).split("\\$\\$");
                    if (Integer.parseInt(data_5[1]) > 0) {
                        SurveyScrollBanner banner_5 = new SurveyScrollBanner();
                        banner_5.set_header(data_5[0]);
                        banner_5.set_priority(Integer.parseInt(data_5[1]));
                        banner_5.set_title(data_5[2]);
                        surveyType(data_5[0].toLowerCase(), banner_5);
                    }

                }
                if (activity.bodyList.size() > 6) {
                    String[] data_6 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(6).getScreenText()).split("\\$\\$");
                    if (Integer.parseInt(data_6[1]) > 0) {
                        SurveyScrollBanner banner_6 = new SurveyScrollBanner();
                        banner_6.set_header(data_6[0]);
                        banner_6.set_priority(Integer.parseInt(data_6[1]));
                        banner_6.set_title(data_6[2]);
                        surveyType(data_6[0].toLowerCase(), banner_6);
                    }

                }
                if (activity.bodyList.size() > 7) {
                    String[] data_7 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(7).getScreenText()).split("\\$\\$");
                    if (Integer.parseInt(data_7[1]) > 0) {
                        SurveyScrollBanner banner_7 = new SurveyScrollBanner();
                        banner_7.set_header(data_7[0]);
                        banner_7.set_priority(Integer.parseInt(data_7[1]));
                        banner_7.set_title(data_7[2]);
                        surveyType(data_7[0].toLowerCase(), banner_7);
                    }
                }
                if (activity.bodyList.size() > 8) {
                    String[] data_8 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(8).getScreenText()).split("\\$\\$");
                    if (Integer.parseInt(data_8[1]) > 0) {
                        SurveyScrollBanner banner_8 = new SurveyScrollBanner();
                        banner_8.set_header(data_8[0]);
                        banner_8.set_priority(Integer.parseInt(data_8[1]));
                        banner_8.set_title(data_8[2]);
                        surveyType(data_8[0].toLowerCase(), banner_8);
                    }

                }
            }
            // Builds the strip from whatever banners were added. With none added it leaves the
            // strip as it was.
            addSurveyAdaper();
        } catch (Throwable ignored) {
        }
    }

    void surveyType(String surveyType, SurveyScrollBanner bannerData) {
        try {
            // Headers are matched by substring after lowercasing, so any header containing "cpx"
            // or "rapido" first initialises that SDK. The banner is added in every case.
            if (surveyType.contains("cpx")) {
                GalraNex.getInstance().initCPX();
            } else if (surveyType.contains("rapido")) {
                initRapidoReach();
            }
            showSurveys(bannerData);
        } catch (Throwable ignored) {
        }
    }

    void showSurveys(SurveyScrollBanner bannerData) {
        try {
            // Each banner is inserted and the list re-sorted with SurveysSorterASC, so after the
            // last insert the strip follows that comparator's order.
            activity.bannersList.add(bannerData);
            Collections.sort(activity.bannersList, new SurveysSorterASC());
            if (pagerAdapter != null)
                pagerAdapter.notifyDataSetChanged();
            survey_unavailable.setVisibility(View.GONE);
            survey_list.setVisibility(View.VISIBLE);
        } catch (Throwable ignored) {
        }
    }

    private void addSurveyAdaper() {
        try {
            // A null or empty list leaves the strip as it was. Otherwise a new adapter, layout
            // manager and animator are attached on each call.
            if (activity.bannersList != null && !activity.bannersList.isEmpty()) {
                pagerAdapter = new SurveyPagerAdapter(activity);
                view_pager.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                view_pager.setItemAnimator(new DefaultItemAnimator());
                view_pager.setAdapter(pagerAdapter);
                view_pager.setHasFixedSize(true);
                view_pager.setNestedScrollingEnabled(false);
                initHandler();
                // Removing the callback before posting keeps a single scroll loop alive. Two loops
                // would each re-post themselves and double the speed to 6 px per 100 ms.
                handler.removeCallbacks(FAQ_SCROLLING_RUNNABLE);
                handler.post(FAQ_SCROLLING_RUNNABLE);

                if (surveyScrollListener != null) {
                    view_pager.removeOnScrollListener(surveyScrollListener);
                }
                surveyScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int total = layoutManager.getItemCount();
                        int lastvisibleitemposition = layoutManager.findLastCompletelyVisibleItemPosition();
                        // Stops the auto-scroll once the last item is completely in view. Only a
                        // later addSurveyAdaper call starts it again.
                        if (total > 0 && lastvisibleitemposition == total - 1) {
                            handler.removeCallbacks(FAQ_SCROLLING_RUNNABLE);
                        }
                    }
                };
                view_pager.addOnScrollListener(surveyScrollListener);

                if (surveyTouchListener != null) {
                    view_pager.removeOnItemTouchListener(surveyTouchListener);
                }
                surveyTouchListener = new RecyclerViewClickListener(getActivity(),
                        (view, position) -> {
                            // Both flags are forced true before the survey list opens, whatever
                            // was tapped.
                            TbkConstants.isCpxReasearchAvailable = true;
                            TbkConstants.isIxtarelAvailable = true;
                            Intent intent = new Intent(activity, SurveyListActivity.class);
                            // Headers are checked in this order, and the first word found wins. A
                            // header matching none of them opens the list without a survey_type
                            // extra.
                            if (activity.bannersList.get(position).get_header().toLowerCase().contains("jaldevel")) {
                                intent.putExtra("survey_type", "jaldevel");
                            } else if (activity.bannersList.get(position).get_header().toLowerCase().contains("pollfish")) {
                                intent.putExtra("survey_type", "pollfish");
                            } else if (activity.bannersList.get(position).get_header().toLowerCase().contains("bitlab")) {
                                intent.putExtra("survey_type", "bitlab");
                            } else if (activity.bannersList.get(position).get_header().toLowerCase().contains("theorem")) {
                                intent.putExtra("survey_type", "theorem");
                            } else if (activity.bannersList.get(position).get_header().toLowerCase().contains("cpx")) {
                                intent.putExtra("survey_type", "cpx");
                            } else if (activity.bannersList.get(position).get_header().toLowerCase().contains("rapido")) {
                                intent.putExtra("survey_type", "rapido");
                            } else if (activity.bannersList.get(position).get_header().toLowerCase().contains("wanna")) {
                                intent.putExtra("survey_type", "wanna");
                            }
                            // A lambda does not rebind this, so this is the fragment, and the list
                            // opens from the fragment.
                            startActivityFromFragment(this, intent);
                        });
                view_pager.addOnItemTouchListener(surveyTouchListener);
            }
        } catch (Throwable ignored) {
        }
    }

    private void initRapidoReach() {
        ThreadManager.getInstance().doWork(() -> {
            try {
                // Runs on a worker. Availability is first reset to false. Then, only when online,
                // the SDK is set up with this user and the host activity, given its navigation bar
                // text and colours, and this fragment is registered for rewards, survey events and
                // availability.
                TbkConstants.isRapidReachAvailable = false;
                if (Utils.CheckNetwork()) {
                    RapidoReach.initWithApiKeyAndUserIdAndActivityContext(Keys.rapidoReachAppKey, GalraNex.getUserId_2(), activity);
                    RapidoReach.getInstance().setNavigationBarText("RewardHub");
                    RapidoReach.getInstance().setNavigationBarColor("#17b4b3");
                    RapidoReach.getInstance().setNavigationBarTextColor("#FFFFFF");
                    RapidoReach.getInstance().setRapidoReachRewardListener(this);
                    RapidoReach.getInstance().setRapidoReachSurveyListener(this);
                    RapidoReach.getInstance().setRapidoReachSurveyAvailableListener(this);
                }
            } catch (Throwable ignored) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenSurveySheet openSurveySheet) {
        try {
            if (Utils.CheckNetwork()) {

                // Jaldevel counts as available only with a positive reward, and either a shown,
                // non-failed survey or isFromApplication.
                TbkConstants.isJaldevelAvailable = (isShowServey && !isSurveyFailed && GalraNex.jaldevelReward > 0) || (isFromApplication && GalraNex.jaldevelReward > 0);

                // Theorem and Rapido availability comes from the host activity. CPX and Ixtarel
                // are always marked available.
                TbkConstants.isTheoremReachsAvailable = activity.isTheoremReachSurveyAvaialble();

                TbkConstants.isRapidReachAvailable = activity.isRapidoSurveyAvaialble();

                TbkConstants.isCpxReasearchAvailable = true;

                TbkConstants.isIxtarelAvailable = true;

                // A fresh sheet is built for each event, and a fresh fragment is never added yet,
                // so the sheet is shown every time this event arrives while online.
                SurveyAvlSheetFragment addBottomDialogFragment = new SurveyAvlSheetFragment();

                if (!addBottomDialogFragment.isAdded()) {

                    addBottomDialogFragment.show(
                            requireActivity().getSupportFragmentManager(), addBottomDialogFragment.getTag());
                }
            } else {
                // Offline, only a network toast shows and the availability flags are not updated.
                Utils.netStatusToastMsg(activity);
            }
        } catch (Throwable ignored) {
        }
    }

    public void launchJaldevel() {
        try {
            // Either shows the fetched survey or opens the no-survey screen; the check event is
            // sent afterwards either way.
            checkSurveyAvailableOrNot();
            Utils.sendFirebaseEvents("Jaldevel", "Survey_Check");
        } catch (Throwable ignored) {
        }
    }

    private void floatingAction() {
        try {
            int[] icons = new int[]{R.drawable.pred_float, R.drawable.qureka_float};
            // Picks 0 or 1 at random. The same index decides the tap target set up in
            // LoadAllViews, so the icon and the link match.
            int_q_random = new Random().nextInt(icons.length);
            fab_BonusCode.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), icons[int_q_random], null));
            fab_BonusCode.setVisibility(View.VISIBLE);
            // Rotates 358° around the icon's centre over 3.2 s and repeats 5 more times with an
            // accelerate-decelerate curve.
            rotateAnimation = new RotateAnimation(0, 358, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3200);
            rotateAnimation.setRepeatCount(5);
            rotateAnimation.setRepeatMode(Animation.INFINITE);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            fab_BonusCode.startAnimation(rotateAnimation);
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // When the spin ends, the animation is cleared and the view's layer type is
                    // reset to none.
                    fab_BonusCode.clearAnimation();
                    fab_BonusCode.setLayerType(View.LAYER_TYPE_NONE, null);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } catch (Throwable ignored) {
        }
    }

    private void CallXiaomiSettingScreen() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            // The vendor auto-start screen is opened by explicit component name. On a device
            // without it, startActivity throws and the catch skips the flag write below, so the
            // card stays.
            startActivityFromActivity(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
            // The flag is written on a worker, and onUi then hides the card, so the card only
            // disappears after the flag is saved.
            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                @Override
                public void onBackground() {
                    SharedPreferences.Editor editor = spp.edit();
                    editor.putBoolean("xiaomi&Letv", true);
                    editor.apply();
                }

                @Override
                public void onUi() {
                    super.onUi();
                    Chinesehackcard.setVisibility(View.GONE);
                }
            });
        } catch (Throwable ignored) {
        }
    }

    private void CallLeTvSettingScreen() {
        try {
            // Same flow as CallXiaomiSettingScreen for the second brand, sharing the same
            // "xiaomi&Letv" flag.
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.letv.android.letvsafe",
                    "com.letv.android.letvsafe.AutobootManageActivity"));
            startActivityFromActivity(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                @Override
                public void onBackground() {
                    SharedPreferences.Editor editor = spp.edit();
                    editor.putBoolean("xiaomi&Letv", true);
                    editor.apply();
                }

                @Override
                public void onUi() {
                    super.onUi();
                    Chinesehackcard.setVisibility(View.GONE);
                }
            });
        } catch (Throwable ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String scollUPDefault) {
        try {
            initHandler();
            handler.postDelayed(() -> {
                // Every String posted on the bus reaches this handler. Only
                // "refresh_common_apps_api", posted by the daily games click, acts, after 100 ms:
                // it reloads campaigns, switches the host to earn tab 2 and spins the icon again.
                if (scollUPDefault.equalsIgnoreCase("refresh_common_apps_api")) {
                    reload();
                    activity.displayView(0);
                    activity.navigateEarnTabs(2);
                    floatingAction();
                }
            }, 100);
        } catch (Throwable ignored) {
        }
    }

    private void GetAppsData(String appData) {
        try {
            // The spinner stays visible until newResultData hides it after the parse.
            progressbarHome.setVisibility(View.VISIBLE);
            ThreadManager.CustomRunnable task = new ThreadManager.CustomRunnable() {

                // Filled in onBackground and read in onUi. Both stay null when parsing stops
                // early, which skips the in-progress step.
                String retation_camp = null, retation_install_task = null;


                @Override
                public void onBackground() {

                    // Parses the campaign data off the main thread
                    try {
                        // A new list replaces the static one before parsing starts. The visible
                        // adapter keeps the old list until newResultData attaches a new adapter.
                        itemList = new CopyOnWriteArrayList<>();
                        TbkConstants.reloadCall = true;

                        // A null body or "error1" leaves the new list empty. onUi still runs, and
                        // newResultData then treats it as no campaigns.
                        if (appData == null||appData.equalsIgnoreCase("error1")) {
                            return;
                        }

                        String jsonData = appData;


                        JSONObject jobj = new JSONObject(jsonData);
                        // DAY_COINS falls back to 0 when absent; a non-numeric value throws and
                        // stops the parse.
                        if(jobj.has("DAY_COINS")){
                            TbkConstants.DAY_COINS=Integer.parseInt(Objects.requireNonNull(jobj.opt("DAY_COINS")).toString());
                        }else{
                            TbkConstants.DAY_COINS = 0;
                        }
                        try{
                            // The quiz card block has its own try, so a missing or malformed block
                            // only drops the games row and not the campaigns.
                            String categories=jobj.optString("PROMOTION_QUIZ_CARD_DETAILS");
                            JSONArray jsonArray=new JSONArray(categories);
                            // A row is added only for entries that have TITLE, IMG and LAND_URL. A
                            // missing key ends the loop, keeping the rows parsed before it.
                            DAILY_GAMES_PLAY=Integer.parseInt(Objects.requireNonNull(jobj.opt("PROMOTION_QUIZ_CARD")).toString());
                            dayGamesList=new ArrayList<>();
                            for(int i = 0; i<jsonArray.length(); i++) {
                                JSONObject jobjin = jsonArray.getJSONObject(i);
                                DailyGames pojo = new DailyGames();
                                pojo.setTitle(Objects.requireNonNull(jobjin.opt("TITLE")).toString());
                                pojo.setIconImg(Objects.requireNonNull(jobjin.opt("IMG")).toString());
                                pojo.setLanding(Objects.requireNonNull(jobjin.opt("LAND_URL")).toString());
                                dayGamesList.add(pojo);
                            }
                        }catch (Throwable t){}



                        try {
                            // Both promo keys must be present and non-blank. The values are an
                            // integer amount and an integer data size in MB.
                            if (jobj.has("PROMO_CODE_AMOUNT") && jobj.has("PROMO_CODE_MOBILE_DATA") && !TextUtils.isEmpty(Objects.requireNonNull(jobj.opt("PROMO_CODE_AMOUNT")).toString().trim()) && !TextUtils.isEmpty(Objects.requireNonNull(jobj.opt("PROMO_CODE_MOBILE_DATA")).toString().trim())) {
                                int promoCashAmount = Integer.parseInt(Objects.requireNonNull(jobj.opt("PROMO_CODE_AMOUNT")).toString());
                                int promoCashData = Integer.parseInt(Objects.requireNonNull(jobj.opt("PROMO_CODE_MOBILE_DATA")).toString());
                                if (promoCashAmount > 0 && promoCashData > 0) {
                                    // Data of 1024 MB or more is shown in GB by integer division,
                                    // so 2048 gives 2GB and 1500 gives 1GB. With both values
                                    // positive the text reads, for example, "₹20 & 1GB".
                                    if (promoCashData >= 1024) {
                                        postOnMainThread(() -> PromoCardDisplay("₹" + promoCashAmount + " & " + (promoCashData / 1024) + "GB"));
                                    } else {
                                        postOnMainThread(() -> PromoCardDisplay("₹" + promoCashAmount + " & " + promoCashData + "MB"));
                                    }
                                } else if (promoCashAmount > 0) {
                                    postOnMainThread(() -> PromoCardDisplay("₹" + promoCashAmount));
                                } else if (promoCashData > 0) {
                                    if (promoCashData >= 1024) {
                                        postOnMainThread(() -> PromoCardDisplay((promoCashData / 1024) + "GB"));
                                    } else {
                                        postOnMainThread(() -> PromoCardDisplay(promoCashData + "MB"));
                                    }
                                }
                            }

                            // A coupon popup is queued whenever COUPAN_CODE_REWARD exists. If
                            // COUPAN_CODE or COUPAN_SPONSER is then missing, requireNonNull
                            // throws, and the rest of this block, including the campaign list, is
                            // skipped.
                            if (jobj.has("COUPAN_CODE_REWARD")) {
                                String couponReward = Objects.requireNonNull(jobj.opt("COUPAN_CODE_REWARD")).toString();
                                String couponCode = Objects.requireNonNull(jobj.opt("COUPAN_CODE")).toString();
                                String couponSponsor = Objects.requireNonNull(jobj.opt("COUPAN_SPONSER")).toString();
                                postOnMainThread(() -> PaytmPramoCardDisplay(couponReward, couponCode, couponSponsor));
                            }

                            // The promo and coupon popups above are queued even when STATUS is not
                            // 200. A 400 shows a short toast. A 500 with "incorrect version" opens
                            // the update prompt, and any other 500 message is toasted. Every
                            // non-200 status stops before the campaign list.
                            if (!Objects.requireNonNull(jobj.opt("STATUS")).toString().equals("200")) {
                                if (jobj.getString("STATUS").equals("400")) {
                                    postOnMainThread(() -> Utils.toast(GalraNex.getInstance(), "Invalid request "));
                                    return;
                                }
                                if (jobj.getString("STATUS").equals("500")) {

                                    if (jobj.getString("MESSAGE").equals("incorrect version")) {
                                        postOnMainThread(() -> Utils.appUpdatePopUp(activity));
                                        return;
                                    } else {
                                        String message = jobj.getString("MESSAGE");
                                        postOnMainThread(() -> Utils.toast(activity, message));
                                    }
                                }
                                return;
                            }
                            String installedApps = jobj.optString("CAMPAIGNS");
                            JSONArray jsonArr = new JSONArray(installedApps);
                            // An empty campaign array hides the placeholder card; the in-progress
                            // data is still read afterwards.
                            if (jsonArr.length() == 0) {
                                postOnMainThread(() -> offline_card_three.setVisibility(View.GONE));
                            }
                            // First-day welcome, only for first installs that are not gifted
                            // users. The first pass stores today's date as dd/MM/yyyy. On that
                            // same calendar day the permission dialog is offered when both welcome
                            // keys exist. On any later day first_app_install is cleared, so this
                            // check stops.
                            if (spp.getBoolean("first_app_install", false) && spp.getString("IS_GIFTED_USER", "N").equalsIgnoreCase("N")) {
                                Calendar c = Calendar.getInstance();
                                Locale locale = Locale.getDefault();
                                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", locale);
                                String formattedDate = df.format(c.getTime());
                                final String newDate = spp.getString("NewCurrentDate", "no data found");
                                if (newDate.equals("no data found") || newDate.equals(formattedDate)) {
                                    if (newDate.equals("no data found")) {
                                        final String NewCurrentDate = formattedDate;
                                        SharedPreferences.Editor newEdit = spp.edit();
                                        newEdit.putString("NewCurrentDate", NewCurrentDate);
                                        newEdit.apply();
                                    }
                                    if (jobj.has("WELCOME_BONUS_POPUP_TEXT") && jobj.has("WELCOME_BONUS_POPUP_TEXT_REPLACE")) {
                                        if (spp.getString("is_NewUser", "Y").equalsIgnoreCase("Y")) {
                                            SharedPreferences.Editor editor = spp.edit();
                                            editor.putString("is_NewUser", "N");
                                            editor.apply();
                                        }

                                        // is_NewUser is switched to "N" before the dialog is
                                        // queued, so it changes only once.
                                        postOnMainThread(AppsCashFragment.this::loadcustomChineseHackDialog);
                                    }
                                } else if (!newDate.equals(formattedDate)) {

                                    SharedPreferences.Editor editor = spp.edit();
                                    editor.putBoolean("first_app_install", false);
                                    editor.apply();
                                }

                            }


                            // Counts listed apps so an ad slot follows the sixth one
                            int listedCount = 0;
                            for (int i = 0; i < jsonArr.length(); i++) {
                                // Blank entries in the array are skipped.
                                if (TextUtils.isEmpty(jsonArr.getString(i))) {
                                    continue;
                                }
                                String app = jsonArr.getString(i);
                                JSONObject o = new JSONObject(app);
                                AppTaskPojo apPojo = new AppTaskPojo();
                                boolean isAppInsatlled = false;
                                // The installed check uses the trimmed package name. Without
                                // APP_PACKAGE the stored package is "abcd", and the app counts as
                                // not installed.
                                if (o.has("APP_PACKAGE")) {
                                    isAppInsatlled = Utils.isAppInstalled(o.getString("APP_PACKAGE").trim());
                                    apPojo.setAppPackage(o.getString("APP_PACKAGE"));
                                } else {
                                    apPojo.setAppPackage("abcd");
                                }

                                if (o.has("CAMP_ID")) {
                                    apPojo.setCampID(o.getString("CAMP_ID"));
                                } else {
                                    // A campaign without CAMP_ID gets "00000".
                                    apPojo.setCampID("00000");
                                }

                                // TITLE, AMOUNT, ICON_IMAGE, RETENTION and DESCRIPTION are
                                // required. getString throws on any missing one, which ends the
                                // loop for this campaign and all later ones.
                                apPojo.setAppName(o.getString("TITLE"));
                                apPojo.setAppAmount(o.getString("AMOUNT"));
                                apPojo.setAppIcon(o.getString("ICON_IMAGE"));
                                apPojo.setAppType(o.getString("RETENTION"));
                                // Each ~NL~ marker becomes a line break.
                                apPojo.setDecription(o.getString("DESCRIPTION").replaceAll("~NL~", "\n"));


                                // "E" campaigns use the email description with ~RUPEES~ turned
                                // into ₹, and save their title, amount, steps and icon to
                                // preferences. They are never added to itemList below, because
                                // both listing branches exclude "E".
                                if (o.getString("RETENTION").equalsIgnoreCase("E")) {
                                    apPojo.setDecription(o.optString("EMAIL_DESCRIPTION").replaceAll("~RUPEES~", "₹"));

                                    // A malformed email block does not stop the campaign from being processed
                                    try {
                                        SharedPreferences.Editor editor = spp.edit();

                                        editor.putString("InstantEmailTitle", o.getString("TITLE"));
                                        editor.putString("InstantEmailAmount", o.getString("AMOUNT"));
                                        editor.putString("InstantEmailDescription", o.getString("EMAIL_DESCRIPTION"));
                                        editor.putString("InstantEmailSteps", o.getString("EMAIL_STEPS"));
                                        editor.putString("InstantEmailIconUrl", o.getString("ICON_IMAGE"));

                                        String emailAmountsRewards = o.getString("EMAIL_INSTRUCTIONS");

                                        JSONArray emailJSonObject = new JSONArray(emailAmountsRewards);
                                        // Only the first four instructions are kept, under the One
                                        // to Four keys. Any further entries are read but not
                                        // stored.
                                        for (int e = 0; e < emailJSonObject.length(); e++) {
                                            final JSONObject jsonamount = new JSONObject(emailJSonObject.optString(e));
                                            if (e == 0) {
                                                editor.putString("InstantEmailAmountOne", jsonamount.getString("EMAIL_AMOUNT"));
                                                editor.putString("InstantEmailDescOne", jsonamount.getString("EMAIL_TITLE"));
                                            }
                                            if (e == 1) {
                                                editor.putString("InstantEmailAmountTwo", jsonamount.getString("EMAIL_AMOUNT"));
                                                editor.putString("InstantEmailDescTwo", jsonamount.getString("EMAIL_TITLE"));
                                            }
                                            if (e == 2) {
                                                editor.putString("InstantEmailAmountThree", jsonamount.getString("EMAIL_AMOUNT"));
                                                editor.putString("InstantEmailDescThree", jsonamount.getString("EMAIL_TITLE"));
                                            }
                                            if (e == 3) {
                                                editor.putString("InstantEmailAmountFour", jsonamount.getString("EMAIL_AMOUNT"));
                                                editor.putString("InstantEmailDescFour", jsonamount.getString("EMAIL_TITLE"));
                                            }
                                        }
                                        editor.apply();
                                    } catch (Throwable t) {
                                    }

                                }
                                if (o.has("CATEGORY")) {
                                    apPojo.setAppCategory(o.getString("CATEGORY"));
                                } else {
                                    apPojo.setAppCategory("InstantMail");
                                }

                                if (o.getString("RETENTION").equalsIgnoreCase("Y")) // Retention apps are recorded in the database
                                {
                                    ThreadManager.getInstance().doWork(() -> {
                                        // A retention campaign is saved once per CAMP_ID, with the
                                        // last two arguments "N". The existence check prevents
                                        // duplicate rows when the list is parsed again.
                                        try (DatabaseHelper db = new DatabaseHelper(GalraNex.getInstance())) {
                                            db.getWritableDatabase();
                                            if (!db.CheckIsDataAlreadyInDBorNot("CheckRetentionApp", "camp_id", o.optString("CAMP_ID"))) {

                                                db.SaveCheckRetentionApp(o.optString("CAMP_ID"),
                                                        o.getString("TITLE"), o.getString("APP_PACKAGE"), "N", "N");
                                            }
                                        } catch (Throwable t1) {
                                        }
                                    });

                                }

                                if (o.has("MOBILE_DATA")) {
                                    apPojo.setAppData(o.getString("MOBILE_DATA"));
                                }

                                // The fixed package's details go into the TbkConstants Free3GPopUp
                                // fields only while it is not installed; its cid is always "0".
                                if (o.getString("RETENTION").equalsIgnoreCase("N") && o.getString("APP_PACKAGE").equals("free.mobile.internet.data.recharge")) {
                                    if (!Utils.isAppInstalled("free.mobile.internet.data.recharge")) {
                                        TbkConstants.Free3GPopUpappPkg = o.getString("APP_PACKAGE");
                                        TbkConstants.Free3GPopUpCampId = o.getString("CAMP_ID");
                                        TbkConstants.Free3GPopUpIcon = o.getString("ICON_IMAGE");
                                        TbkConstants.Free3GPopUpTitle = o.getString("TITLE");
                                        TbkConstants.Free3GPopUpAmount = o.getString("AMOUNT");
                                        TbkConstants.Free3GPopUpappCid = "0";
                                        if (o.has("MOBILE_DATA")) {
                                            TbkConstants.Free3GPopUpData = o.getString("MOBILE_DATA");
                                        }
                                    }
                                }
                                if (o.has("CLIENT_ID")) {
                                    String clientId = o.getString("CLIENT_ID");
                                    // CLIENT_ID must be numeric. A non-number throws and ends the
                                    // loop.
                                    apPojo.setCLIENT_ID(Integer.parseInt(clientId));
                                }

                                if (o.getString("RETENTION").equalsIgnoreCase("N") && o.has("LONG_TAIL_APP")) {
                                    // A normal campaign becomes "longtail" only when the server
                                    // marks it "Y", the user is LONG_TAIL_ELIGIBLE, and the app is
                                    // not installed. That type sends clicks to
                                    // LongTrailApkDetailsActivity.
                                    if (Objects.equals(o.opt("LONG_TAIL_APP"), "Y") && spp.getString("LONG_TAIL_ELIGIBLE", "N").equalsIgnoreCase("Y") && !isAppInsatlled) {
                                        apPojo.setAppType("longtail");
                                    }
                                }


                                // Bypass mode lists only non-email campaigns that have no package.
                                if (isByPassEnabled) {
                                    if (!o.getString("RETENTION").equalsIgnoreCase("E")) {
                                        if (!isAppInsatlled && TextUtils.isEmpty(o.optString("APP_PACKAGE"))) {
                                            if (listedCount == 6) {
                                                apPojo.isAd = 0;
                                                apPojo.isHotOffer = 0;
                                                itemList.addIfAbsent(apPojo);

                                                AppTaskPojo adMarker = new AppTaskPojo();
                                                adMarker.isAd = 1;
                                                adMarker.isHotOffer = 0;
                                                itemList.addIfAbsent(adMarker);
                                            } else {
                                                apPojo.isAd = 0;
                                                apPojo.isHotOffer = 0;
                                                itemList.addIfAbsent(apPojo);
                                            }

                                        }
                                    }
                                } else if ((!o.getString("RETENTION").equalsIgnoreCase("E") && !isAppInsatlled)) {
                                    // Normal mode lists every non-email campaign whose app is not
                                    // installed; installed apps are not counted. After the sixth
                                    // listed app, an empty AppTaskPojo with isAd 1 is added as an
                                    // ad slot. With eight apps, the list is apps 1 to 6, then the
                                    // marker, then apps 7 and 8.
                                    listedCount++;
                                    apPojo.isAd = 0;
                                    apPojo.isHotOffer = 0;
                                    itemList.addIfAbsent(apPojo);
                                    if (listedCount == 6) {
                                        AppTaskPojo adMarker = new AppTaskPojo();
                                        adMarker.isAd = 1;
                                        adMarker.isHotOffer = 0;

                                        itemList.addIfAbsent(adMarker);
                                    }
                                }
                            }

                            // RE_INSTALL_TASK is required through getString, while
                            // RETENTION_CAMPAIGNS falls back to an empty string. Both are passed
                            // to NewInProgressData.
                            retation_camp = jobj.optString("RETENTION_CAMPAIGNS");
                            retation_install_task = jobj.getString("RE_INSTALL_TASK");

                        } catch (Throwable t) {
                        }
                    } catch (Throwable t) {
                    }
                }

                @Override
                public void onUi() {
                    super.onUi();
                    // Follow-up work is staggered. The list is built now, and the disclaimer check
                    // at 1 s shows its sheet 1 s after that. In-progress cards follow at 1.5 s,
                    // referral data and both icon ads at 3 s, and the games row at 4 s, once
                    // dayGamesList is ready.
                    initHandler();
                    newResultData();

                    handler.postDelayed(() -> {
                        if (retation_camp != null && retation_install_task != null) {
                            NewInProgressData(retation_camp, retation_install_task);
                        }
                    },1500);

                    handler.postDelayed(() -> {
                        showDmpPopUp(activity);
                    }, 1000);

                    handler.postDelayed(() -> setDailyGames(DAILY_GAMES_PLAY),4000);

                    handler.postDelayed(() -> {
                        loadReferrerContent();
                        createNativeAdLoader1();
                        createNativeAdLoader2();
                    },3000);
                    }
            };
            ThreadManager.getInstance().doWork(task);
        } catch (Throwable t) {
            // If handing the task to the worker fails, the referral content is still loaded so the
            // later cards appear.
            loadReferrerContent();
        }
    }

    public void showDmpPopUp(Activity activity){
        // Skipped for good once key_dmp_validation is set. The sheet is not cancelable, so the
        // user has to act on it to close it.
        if(!spp.getBoolean("key_dmp_validation", false)) {
            try {
                initHandler();
                handler.postDelayed(() -> {
                    if (!activity.isFinishing()) {
                        // getFragmentManager() only confirms the fragment is still attached; the
                        // sheet itself goes to the host's support manager.
                        if (!showDmp) {
                            showDmp = true;
                            DisclaimerBottomSheetFrag frag = DisclaimerBottomSheetFrag.newInstance();
                            if (getFragmentManager() != null) {
                                if (frag != null) {
                                    if (!frag.isAdded()) {
                                        frag.setCancelable(false);
                                        frag.show(requireActivity().getSupportFragmentManager(), frag.getTag());
                                    }
                                }
                            }
                        }

                    }
                }, 1000);
            } catch (Throwable t) {

            }
        }
    }

    private void loadOffLineScreen() {
        try {
            // Shows the last saved balance, then hides every card that needs the network.
            loadMyBucksDetails();
            offline_card.setVisibility(View.VISIBLE);
            if(!spp.getString("USER_BUCKS", "0").equals("0") && !spp.getString("USER_DATA", "0").equals("0")){
                earnings.setVisibility(View.VISIBLE);
            }

            install_app.setVisibility(View.GONE);
            install_appDevelopersforms.setVisibility(View.GONE);
            ll_reinstalCard.setVisibility(View.GONE);
            new_contest_ad_card.setVisibility(View.GONE);
            inProgressApps.setVisibility(View.GONE);
            adsAndGiftLinearLayout.setVisibility(View.GONE);
            today_contest.setVisibility(View.GONE);
            invite_layout.setVisibility(View.GONE);
            fb_ads1.setVisibility(View.GONE);
            native_ad_layout1.setVisibility(View.GONE);
            fb_ads2.setVisibility(View.GONE);
            native_ad_layout2.setVisibility(View.GONE);
            fb_ads3.setVisibility(View.GONE);
            native_ad_layout3.setVisibility(View.GONE);
            // Sets TbkConstants.StoryApiCall to true for other code that reads it.
            TbkConstants.StoryApiCall = true;
        } catch (Throwable t) {
        }
    }

    private void loadReferrerContent() {
        initHandler();
        // The referral request is sent 3 s after this call.
        handler.postDelayed(() -> {
                try {

                    // The profile block is asked for only on the first call after install. The
                    // flag is then saved, so later calls request referral data only.
                    boolean updateOldUserProfile = spp.getBoolean("UpdateOldUserProfile", false);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("USER_ID", GalraNex.getUserId_2());
                    jsonObject.put("VER_ID", GalraNex.getAppVersion());
                    jsonObject.put("TOKEN", GalraNex.getToken());
                    jsonObject.put("REFERAL", "Y");

                    if (!updateOldUserProfile){
                        jsonObject.put("PROFILE", "Y");
                    }

                    if (!updateOldUserProfile){
                        ThreadManager.getInstance().doWork(() -> {
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putBoolean("UpdateOldUserProfile", true);
                            editor.apply();
                        });
                    }

                    // The JSON payload is encrypted with AesWithCbc and sent in the id query
                    // parameter, with the version repeated in tbkVerId.
                    String url = TbkConstants.userProfileEmailPopupRewardInfo
                            + "?id="
                            + AesWithCbc.encrypt(jsonObject.toString())
                            + "&tbkVerId=" + GalraNex.getAppVersion();
                    StringRequest sr = new StringRequest(Request.Method.POST,
                            url,
                            response -> {
                                if (response != null && !TextUtils.isEmpty(response.trim())) {
                                    try {

                                        // The response is decrypted the same way. A null result or
                                        // "error1" goes straight to the story request.
                                        String result = AesWithCbc.decrypt(response.trim());
                                        Logger.logV("userProfileEmailPopup: ", result);
                                        if (result == null || result.equalsIgnoreCase("error1")) {
                                            loadStoryApiSec();
                                            return;
                                        }


                                        JSONObject mainObject = new JSONObject(result);
                                        // On STATUS 200, the referral fields are copied into
                                        // TbkConstants for the share flows. CAMP_ID, IMAGE_SHARING
                                        // and IMAGE_LINK are required, and a missing one skips the
                                        // rest of this handling except the story request.
                                        if (Objects.requireNonNull(mainObject.opt("STATUS")).toString().equals("200")) {

                                            if (mainObject.has("REFERAL_SCREEN_DETAILS")) {

                                                JSONObject cameObject = mainObject.getJSONObject("REFERAL_SCREEN_DETAILS");

                                                TbkConstants.camp_id = Objects.requireNonNull(cameObject.opt("CAMP_ID")).toString();
                                                TbkConstants.IMAGE_SHARING = Objects.requireNonNull(cameObject.opt("IMAGE_SHARING")).toString();
                                                TbkConstants.IMAGE_LINK = Objects.requireNonNull(cameObject.opt("IMAGE_LINK")).toString();

                                                if (cameObject.has("REFERAL_DYNAMIC_WALL")) {
                                                    TbkConstants.REFERAL_DYNAMIC_WALL = Objects.requireNonNull(cameObject.opt("REFERAL_DYNAMIC_WALL")).toString();
                                                }

                                                if (cameObject.has("MOBILE_DATA")) {
                                                    TbkConstants.referal_camp_data = Objects.requireNonNull(cameObject.opt("MOBILE_DATA")).toString();
                                                }

                                                if (cameObject.has("FACEBOOK_LINK")) {
                                                    TbkConstants.ReferalFBSource = Objects.requireNonNull(cameObject.opt("FACEBOOK_LINK")).toString();
                                                }

                                                if (cameObject.has("SHORT_LINK")) {
                                                    TbkConstants.ReferalSource = Objects.requireNonNull(cameObject.opt("SHORT_LINK")).toString();
                                                }

                                                if (cameObject.has("SHORT_CODE")) {
                                                    TbkConstants.SHORT_CODE = Objects.requireNonNull(cameObject.opt("SHORT_CODE")).toString();
                                                    // The activity's code field is updated at once when
                                                    // it exists.
                                                    if (activity.refCode != null)
                                                        activity.refCode.setText(TbkConstants.SHORT_CODE);
                                                }

                                                if (cameObject.has("FACEBOOK_CONTENT")) {
                                                    TbkConstants.facebook_content = Objects.requireNonNull(cameObject.opt("FACEBOOK_CONTENT")).toString();
                                                }

                                                if (cameObject.has("RECHARGE_SCREEN_CONTENT")) {
                                                    TbkConstants.RECHARGE_SCREEN_CONTENT = Objects.requireNonNull(cameObject.opt("RECHARGE_SCREEN_CONTENT")).toString();
                                                }

                                                if (cameObject.has("BONUS_SCREEN_CONTENT")) {
                                                    TbkConstants.BONUS_SCREEN_CONTENT = Objects.requireNonNull(cameObject.opt("BONUS_SCREEN_CONTENT")).toString();
                                                }

                                                if (cameObject.has("BONUS_SCREEN_TITLE")) {
                                                    TbkConstants.bonus_screen_title = Objects.requireNonNull(cameObject.opt("BONUS_SCREEN_TITLE")).toString();
                                                }

                                                if (cameObject.has("RECHARGE_SCREEN_DESC")) {
                                                    TbkConstants.recharge_screen_desc = Objects.requireNonNull(cameObject.opt("RECHARGE_SCREEN_DESC")).toString();
                                                }

                                                if (cameObject.has("BONUS_SCREEN_DESC")) {
                                                    TbkConstants.bonus_screen_desc = Objects.requireNonNull(cameObject.opt("BONUS_SCREEN_DESC")).toString();
                                                }

                                                if (cameObject.has("DETAILS_SCREEN_DESC")) {
                                                    TbkConstants.details_screen_desc = Objects.requireNonNull(cameObject.opt("DETAILS_SCREEN_DESC")).toString();
                                                }

                                                if (cameObject.has("DETAILS_SCREEN_TITTLE")) {
                                                    TbkConstants.details_screen_title = Objects.requireNonNull(cameObject.opt("DETAILS_SCREEN_TITTLE")).toString();
                                                }

                                                if (cameObject.has("WHATSUP_TITLE")) {
                                                    // When the key exists, the title is built from
                                                    // TbkConstants.referal_camp_amount rather than from
                                                    // the response value.
                                                    TbkConstants.whatsup_title = " " + TbkConstants.referal_camp_amount;
                                                }

                                                ThreadManager.getInstance().doWork(() -> {
                                                    SharedPreferences.Editor editor = spp.edit();
                                                    // AMOUNT is required. Without it requireNonNull
                                                    // throws inside the worker and refer_amont keeps its
                                                    // old value.
                                                    editor.putString("refer_amont", Objects.requireNonNull(cameObject.opt("AMOUNT")).toString());
                                                    editor.apply();
                                                });

                                            }

                                            // Install attribution events are sent once a short
                                            // code is known; ApsalarRegTrack itself sends them
                                            // only once per install.
                                            if (!TbkConstants.SHORT_CODE.isEmpty()) {
                                                ApsalarRegTrack();
                                            }

                                            // The band shows only when an amount is stored, which
                                            // it reads from preferences, not from this response.
                                            if (!spp.getString("refer_amont", "").isEmpty()) {
                                                if (activity != null){
                                                    activity.whats_app_text.setText("Get ₹"+spp.getString("refer_amont", "")+" Voucher");
                                                    if (!spp.getString("refer_amont", "").isEmpty()) {
                                                        activity.whatsapp_band_layout.setVisibility(View.VISIBLE);
                                                        activity.whats_app_text.setText("Get ₹"+spp.getString("refer_amont", "")+" Voucher");
                                                    } else {
                                                        activity.whatsapp_band_layout.setVisibility(View.INVISIBLE);
                                                    }
                                                }
                                            }


                                            ReferData();

                                            initHandler();
                                            // The wallet balance is fetched 1.5 s later.
                                            handler.postDelayed(() -> MyBucksApi(), 1500);

                                            SharedPreferences.Editor editor = spp.edit();
                                            // POPUP_STATUS "0" enables the rating popup that
                                            // displayDialog shows; the flag is saved on a worker.
                                            editor.putBoolean("dialogDisplay", Objects.requireNonNull(mainObject.opt("POPUP_STATUS")).toString().equals("0"));
                                            ThreadManager.getInstance().doWork(editor::apply);


                                            try {
                                                // With loadRatingPopup "Y", displayDialog runs now
                                                // and reads dialogDisplay from preferences.
                                                if (spp.getString("loadRatingPopup","N").equals("Y")){
                                                    displayDialog();
                                                }
                                            } catch (Throwable ignored) {
                                            }

                                            if (mainObject.has("PROFILE_EMAIL_INFO")) {

                                                ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                                    @Override
                                                    public void onBackground() {
                                                        try {
                                                            // PROFILE_UPDATED and EMAIL_VERFIED default to "Y"
                                                            // when absent, so missing keys never trigger the
                                                            // profile prompts. EMAIL_VERFIED is stored as either
                                                            // "Y" or "N".
                                                            JSONObject jsonObject = mainObject.getJSONObject("PROFILE_EMAIL_INFO");

                                                            SharedPreferences.Editor editor = spp.edit();

                                                            if (jsonObject.has("PROFILE_UPDATED")) {
                                                                editor.putString("PROFILE_UPDATED", Objects.requireNonNull(jsonObject.opt("PROFILE_UPDATED")).toString());
                                                            } else {
                                                                editor.putString("PROFILE_UPDATED", "Y");
                                                            }

                                                            if (jsonObject.has("EMAIL_VERFIED")) {
                                                                if (Objects.requireNonNull(jsonObject.opt("EMAIL_VERFIED")).toString().equalsIgnoreCase("Y")) {
                                                                    editor.putString("EMAIL_VERFIED", "Y");
                                                                } else {
                                                                    editor.putString("EMAIL_VERFIED", "N");
                                                                }
                                                            } else {
                                                                editor.putString("EMAIL_VERFIED", "Y");
                                                            }


                                                            // FB_GENDER, FB_AGE_GROUP and FB_CITY_NAME must be
                                                            // present. A missing one throws before apply(), and
                                                            // nothing from this block is saved. "M" or "male"
                                                            // (the word in any case) maps to M, "F" or "female"
                                                            // maps to F, and other values are not stored.
                                                            if (!Objects.requireNonNull(jsonObject.opt("FB_GENDER")).toString().isEmpty()) {
                                                                if (Objects.requireNonNull(jsonObject.opt("FB_GENDER")).toString().equals("M") || Objects.requireNonNull(jsonObject.opt("FB_GENDER")).toString().equalsIgnoreCase("male")) {
                                                                    editor.putString("PROFILE_GENDER", "M");
                                                                } else if (Objects.requireNonNull(jsonObject.opt("FB_GENDER")).toString().equals("F") || Objects.requireNonNull(jsonObject.opt("FB_GENDER")).toString().equalsIgnoreCase("female")) {
                                                                    editor.putString("PROFILE_GENDER", "F");
                                                                }
                                                            }

                                                            // Any non-empty age group ends up stored as it is;
                                                            // the four explicit cases give the same result as
                                                            // the last branch.
                                                            if (!Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString().isEmpty()) {
                                                                if (Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString().equals("1")) {
                                                                    editor.putString("PROFILE_AGE", "1");
                                                                } else if (Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString().equals("2")) {
                                                                    editor.putString("PROFILE_AGE", "2");
                                                                } else if (Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString().equals("3")) {
                                                                    editor.putString("PROFILE_AGE", "3");
                                                                } else if (Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString().equals("4")) {
                                                                    editor.putString("PROFILE_AGE", "4");
                                                                } else if (!TextUtils.isEmpty(Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString())) {
                                                                    editor.putString("PROFILE_AGE", Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString());
                                                                }
                                                            }


                                                            if (!Objects.requireNonNull(jsonObject.opt("FB_CITY_NAME")).toString().isEmpty()) {
                                                                editor.putString("PROFILE_CITYNAME", Objects.requireNonNull(jsonObject.opt("FB_CITY_NAME")).toString());
                                                            }

                                                            // POP_UP controls the scroll-into-view steps and the
                                                            // wallet animation paths in this class.
                                                            if (jsonObject.has("POP_UP")) {
                                                                editor.putString("POP_UP", Objects.requireNonNull(jsonObject.opt("POP_UP")).toString());
                                                            }

                                                            editor.apply();


                                                        } catch (Throwable ignored) {}
                                                    }
                                                });

                                            }

                                        }
                                        // Reached for every response that was parsed, whether its
                                        // status was 200 or not. A network error goes to the empty
                                        // error listener instead and never reaches the story
                                        // request.
                                        loadStoryApiSec();

                                    } catch (Throwable ignored) {
                                        loadStoryApiSec();
                                    }
                                }
                            },
                            error -> {
                            }
                    ) ;
                    GalraNex.getInstance().addToRequestQueue(sr);
                } catch (Throwable ignored) {
                }
        },3000);
    }

    private void MyBucksApi(){
        try {
            if (Utils.CheckNetwork()) {

                // On 2G a slow-network toast shows, but the request is still sent.
                if (Utils.is2G()){
                    Utils.NetToastMsg(GalraNex.getInstance());
                }

                JSONObject jsonObject = new JSONObject();
                // This request uses lowercase keys and the "under_review" req value, unlike the
                // uppercase keys of the other requests.
                jsonObject.put("user_id", GalraNex.getUserId_2());
                jsonObject.put("ver_id", GalraNex.getAppVersion());
                jsonObject.put("req", "under_review");
                jsonObject.put("token", GalraNex.getToken());

                String url = TbkConstants.myMBucks
                        + "?id="
                        + AesWithCbc.encrypt(jsonObject.toString())
                        + "&tbkVerId=" + GalraNex.getAppVersion();
                StringRequest sr = new StringRequest(Request.Method.POST,
                        url,
                        response -> {
                            if (response != null && !TextUtils.isEmpty(response.trim())) {
                                try {

                                    String result = AesWithCbc.decrypt(response.trim());
                                    Logger.logV("myMBucksAppCash: ", result);
                                    if (result == null || result.equalsIgnoreCase("error1")) {
                                        return;
                                    }

                                    JSONObject mainObject = new JSONObject(result);
                                    if (Objects.requireNonNull(mainObject.opt("status_code")).toString().equals("200")) {

                                        // The balance is the two wallet figures added and then
                                        // truncated: 120.75 + 30.5 = 151.25 is stored and shown as
                                        // 151.
                                        double myBucks = Double.parseDouble(Objects.requireNonNull(mainObject.opt("balance_amount")).toString().trim());
                                        double cc_wallet_balance = Double.parseDouble(Objects.requireNonNull(mainObject.opt("cc_wallet_balance")).toString().trim());

                                        double totalAmount = (myBucks + cc_wallet_balance);
                                        int totalBalance = (int) totalAmount;

                                        SharedPreferences.Editor editor = spp.edit();
                                        TbkConstants.MyBucksAmt = String.valueOf(totalBalance);

                                        // loadwalletAnimation runs before USER_BUCKS is updated
                                        // with the new balance.
                                        loadwalletAnimation();

                                        editor.putString("USER_BUCKS", String.valueOf(totalBalance));
                                        editor.apply();
                                        if (activity != null) {
                                            activity.isAmountcame = true;
                                        }
                                        loadMyBucksDetails();

                                        if (activity != null ) {

                                            // The balance chip dims to 30% opacity over 300 ms,
                                            // returns over 300 ms, and then the amount counts up
                                            // from 0 to the saved balance over 900 ms.
                                            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(activity.rupees_lay_ripple, "alpha", 1f, .3f);
                                            fadeIn.setDuration(300);

                                            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(activity.rupees_lay_ripple, "alpha", .3f, 1f);
                                            fadeOut.setDuration(300);

                                            AnimatorSet mAnimationSet = new AnimatorSet();
                                            mAnimationSet.play(fadeOut).after(fadeIn);
                                            mAnimationSet.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    // The target value is read from preferences, which
                                                    // apply() above has already updated in memory.
                                                    ValueAnimator animator = ValueAnimator.ofInt(0, Integer.parseInt(spp.getString("USER_BUCKS",
                                                            "0")));
                                                    animator.setDuration(900);
                                                    animator.addUpdateListener(animation1 -> activity.rupee_text.setText("₹" + animation1.getAnimatedValue().toString()));
                                                    animator.start();

                                                }
                                            });
                                            mAnimationSet.start();

                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }

                        },
                        Throwable::printStackTrace
                ) ;
                GalraNex.getInstance().addToRequestQueue(sr);
            } else {
                Utils.netStatusToastMsg(GalraNex.getInstance());
            }
        } catch (Throwable ignored) {
        }
    }

    public void loadwalletAnimation() {
        try {

            // The first call only marks WalletAnimationFirst, so the animation screen never opens
            // on that call.
            if(!spp.getBoolean("WalletAnimationFirst", false)){
                SharedPreferences.Editor editor = spp.edit();
                editor.putBoolean("WalletAnimationFirst", true);
                editor.apply();

            }else{

                // While secondDayLunchPopupStatus is set, nothing happens. The story response
                // clears that flag before it calls this method again.
                if (!spp.getBoolean("secondDayLunchPopupStatus", false)) {

                    initHandler();
                    handler.postDelayed(() -> {
                        if (TbkConstants.showWalletAnimation) {
                            if (isAdded()) {
                                // Opens at most once per splash, because isSpalshCall is cleared
                                // before the launch check. The screen opens only outside the
                                // new-user module, while no feedback is loaded and the first tab
                                // is current. Otherwise showWalletAnimation is set back to true.
                                if (activity != null && TbkConstants.isSpalshCall && sessionManager != null && activity.dialog_sharess != null && !activity.dialog_sharess.isShowing()) {

                                    TbkConstants.isSpalshCall = false;

                                    if (!spp.getBoolean("enableNewUserModule", false) && TbkConstants.showWalletAnimation && !TbkConstants.isFeedbackLoaded && TabFragment.ViewPager!=null && TabFragment.ViewPager.getCurrentItem()==0) {


                                        Intent intent = new Intent(GalraNex.getInstance(), WalletAnimationActivity.class);
                                        // Started from the application context, which requires
                                        // FLAG_ACTIVITY_NEW_TASK.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivityFromApplication(GalraNex.getInstance(), intent);
                                        return;
                                    }

                                    TbkConstants.showWalletAnimation = true;

                                }
                            } else {
                                // Used when the fragment is no longer added. The checks are the
                                // same, minus sessionManager, with the first-tab check moved into
                                // the outer condition.
                                if (activity != null && TbkConstants.isSpalshCall && activity.dialog_sharess != null && !activity.dialog_sharess.isShowing()&& TabFragment.ViewPager!=null && TabFragment.ViewPager.getCurrentItem()==0) {

                                    TbkConstants.isSpalshCall = false;

                                    if (!spp.getBoolean("enableNewUserModule", false) && TbkConstants.showWalletAnimation && !TbkConstants.isFeedbackLoaded) {

                                        Intent intent = new Intent(GalraNex.getInstance(), WalletAnimationActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivityFromApplication(GalraNex.getInstance(), intent);
                                        return;
                                    }

                                    TbkConstants.showWalletAnimation = true;

                                }
                            }
                        }
                    }, 500);
                }
            }

        } catch (Throwable ignored) {

        }
    }

    private void loadcustomChineseHackDialog(){
        // Welcome-day dialog that offers the vendor auto-start screen. It is skipped once that
        // setting was opened and for model "Mi A1", and it is only built for the two brands
        // checked below.
        if (!spp.getBoolean("xiaomi&Letv",false) && !Utils.getdeviceModelName().equalsIgnoreCase("Mi A1")) {
            try {

                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.customdialogchinesehack);
                Window window = dialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back and outside touches are ignored, so the dialog closes only through the tap
                // handler.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                LinearLayout roots = dialog.findViewById(R.id.roots);
                TextView permission_header = dialog.findViewById(R.id.permission_header);

                if (Utils.getdeviceBrandName().equalsIgnoreCase("xiaomi")) {

                    permission_header.setText("Permission for Xiaomi Phone");

                    roots.setOnClickListener(view -> {
                        try {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                            startActivityFromActivity(activity, intent);
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                            ThreadManager.getInstance().doWork(() -> {
                                SharedPreferences.Editor editor = spp.edit();
                                editor.putBoolean("xiaomi&Letv", true);
                                editor.apply();
                            });
                        } catch (Throwable ignored) {
                        }
                        if(dialog.isShowing() && !activity.isFinishing()) {
                            dialog.dismiss();
                        }
                    });
                    initHandler();
                    // For the first brand the dialog appears after 1 s, and only if the activity
                    // is still alive.
                    handler.postDelayed(() -> {
                        if (activity!=null && !activity.isFinishing()) {
                            dialog.show();
                        }
                    }, 1000);

                }else if (Utils.getdeviceBrandName().equalsIgnoreCase("Letv")){

                    permission_header.setText("Permission for Letv Phone");

                    roots.setOnClickListener(view -> {
                        try {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                            startActivityFromActivity(activity, intent);
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                            ThreadManager.getInstance().doWork(() -> {
                                SharedPreferences.Editor editor = spp.edit();
                                editor.putBoolean("xiaomi&Letv", true);
                                editor.apply();
                            });
                        } catch (Throwable ignored) {
                        }

                        // For the second brand the dialog appears at once and closes 1 s after the
                        // tap.
                        initHandler();
                        handler.postDelayed(() -> {
                            if(dialog.isShowing() && !activity.isFinishing()) {
                                dialog.dismiss();
                            }
                        }, 1000);

                    });

                    if (activity!=null && !activity.isFinishing()) {
                        dialog.show();
                    }

                }
            } catch (Throwable ignored) {

            }
        }
    }

    /**
     * Runs only when GalraNex.country is "91". The native ad is created 6000 ms later on the
     * shared handler.
     */
    private void loadFbAd1() {
        if (GalraNex.country.equals("91")) {
            initHandler();
            handler.postDelayed(this::createNativeAd1, 6000);
        }
    }

    private void loadFbAd2() {
        // Same country gate and 6 s delay as loadFbAd1, for banner slot 2.
        if (GalraNex.country.equals("91")) {
            initHandler();
            handler.postDelayed(this::createNativeAd2, 6000);
        }
    }

    private void setDailyGames(int i) {
        try {
            // The row shows only when PROMOTION_QUIZ_CARD was 1 and at least one game was parsed;
            // otherwise it is hidden.
            if (i==1 && dayGamesList!=null && !dayGamesList.isEmpty()) {
                ll_games.setVisibility(View.VISIBLE);
                WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                recycler_view_games.setLayoutManager(linearLayoutManager);
                recycler_view_games.setItemAnimator(new DefaultItemAnimator());
                recycler_view_games.setNestedScrollingEnabled(false);
                if(!setItemOffsetDecoration) {
                    setItemOffsetDecoration=true;
                    ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(activity, R.dimen._1sdp);
                    recycler_view_games.addItemDecoration(itemDecoration);
                }
                 // A game tap marks email_icon_clicked and posts the refresh event that
                 // onMessageEvent(String) handles.
                 dailyGamesAdapter = new DailyGamesAdapter(activity, dayGamesList, position -> {
                    spp.edit().putBoolean("email_icon_clicked",true).apply();
                    EventBus.getDefault().post("refresh_common_apps_api");
                });
                recycler_view_games.setAdapter(dailyGamesAdapter);
            }else
                ll_games.setVisibility(View.GONE);
        }catch (Throwable e){}
    }

   private void clearAnimation() {
        try {
            // Stops the games adapter's spin and the placeholder fade. It runs before a swipe
            // refresh and in onDestroy.
            if(dailyGamesAdapter!=null&&dailyGamesAdapter.rotateAnimation!=null){
                dailyGamesAdapter.rotateAnimation.cancel();
                dailyGamesAdapter.rotateAnimation =null;
            }
            if(imageViewappsPlaceholderr!=null)
                imageViewappsPlaceholderr.clearAnimation();
        } catch (Throwable e) {}
    }

    private void newResultData() {
        try {
            // With campaigns present, a new adapter over the static itemList replaces the old one
            // after 800 ms, and the placeholder hides.
            if (recyclerViewAps != null && itemList != null && !itemList.isEmpty()) {
                initHandler();
                handler.postDelayed(() -> {
                    try {
                        offline_card_three.setVisibility(View.GONE);
                        install_app.setVisibility(View.VISIBLE);
                        appAdapter = null;
                        appAdapter = new HomeScreenInstallAndEarnAdapter(activity, itemList,false);
                        WrapContentLinearLayoutManager linearLayoutManagerNew = new WrapContentLinearLayoutManager(activity);
                        linearLayoutManagerNew.setOrientation(RecyclerView.VERTICAL);
                        recyclerViewAps.setLayoutManager(linearLayoutManagerNew);
                        recyclerViewAps.setNestedScrollingEnabled(false);
                        recyclerViewAps.setHasFixedSize(true);
                        appAdapter.setHasStableIds(true);
                        recyclerViewAps.setAdapter(appAdapter);
                        isTasksCame = true;
                    }catch (Throwable e){}
                    // The spinner is hidden even when building the adapter threw.
                    progressbarHome.setVisibility(View.GONE);
                }, 800);
            }else {
                progressbarHome.setVisibility(View.GONE);
                offline_card_three.setVisibility(View.GONE);
                install_app.setVisibility(View.GONE);
                // With no campaigns, a new request is made only the first time.
                if (!appFlag) {
                    reload();
                    appFlag = true;
                }
            }
        }catch (Throwable e){}
    }

    private void reload() {
        // Offline shows the offline screen. Online refreshes the refer amount and requests
        // campaigns, and the request is made even if the refer update throws.
        if (!Utils.CheckNetwork()) {
            loadOffLineScreen();
        } else {
            offline_card.setVisibility(View.GONE);
            adsAndGiftLinearLayout.setVisibility(View.VISIBLE);
            try {
                TbkConstants.fromSwipToRefresh = false;
                activity.updateReferAmount();
                loadCampaignApi();
            }catch (Throwable e){
                loadCampaignApi();
            }
        }
    }

    private void loadCampaignApi() {
        try {
            JSONObject  jsonObject= new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            if (spp == null)
                spp = Utils.getPrefs(GalraNex.getInstance());
            // advertisingId is sent as an empty string when it has not been stored yet.
            jsonObject.put("ANDROID_ADV_ID", spp.getString("advertisingId", ""));
            String encyptedPayload = AesWithCbc.encrypt(jsonObject.toString());
            final String url = TbkConstants.customAppCampaigns + "?id=" + encyptedPayload + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest jsObjRequest = new StringRequest(Request.Method.POST, url, response -> {
                if ((response != null) && (!TextUtils.isEmpty(response.trim()))) {
                    try{
                        // Unlike the referral and wallet responses, this body goes to GetAppsData
                        // as it is, without decryption.
                        String result = response.trim();
                        Logger.logV("customAppCampaigns: ", result);
                        // Both static lists are replaced before parsing, so entries from the last
                        // load do not remain if the parse stops early.
                        itemList = null;
                        itemListInProgressApps = null;
                        itemList = new CopyOnWriteArrayList<>();
                        itemListInProgressApps = new CopyOnWriteArrayList<>();
                        GetAppsData(result);
                        if (handler == null)
                            handler = new Handler();
                        // The floating icon spins again 5 s after each campaign response.
                        handler.postDelayed(this::floatingAction, 5000);
                } catch (Throwable ignored) {
                }

            }
            },
                    error -> {
                    }
            );
            GalraNex.getInstance().addToRequestQueue(jsObjRequest);
        }catch (Throwable e){}
    }

    private void NewInProgressData(String appNew, String isNew) {
        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
            JSONArray json_array = null;
            @Override
            public void onBackground() {
                boolean returnFalseToSecond = true;
                DatabaseHelper db = null;
                try {
                    // The recommended card starts off. "W" keeps it off and "Y" turns it on, while
                    // "N" lets the loop below decide.
                    SharedPreferences.Editor editor1 = spp.edit();
                    editor1.putBoolean("ShowAppsrecommended", false);
                    editor1.apply();
                    itemListInProgressApps = new CopyOnWriteArrayList<>();
                    json_array = new JSONArray(appNew);
                    if (isNew.equalsIgnoreCase("W")) {
                        SharedPreferences.Editor editor = spp.edit();
                        editor.putBoolean("ShowAppsrecommended", false);
                        editor.apply();
                    } else if (isNew.equalsIgnoreCase("Y")) {
                        SharedPreferences.Editor editor = spp.edit();
                        editor.putBoolean("ShowAppsrecommended", true);
                        editor.apply();
                    }
                    for (int i = 0; i < json_array.length(); i++) {
                        boolean isAppInstalled;
                        JSONObject object = new JSONObject(json_array.optString(i));
                        InProgressPojo pojo = new InProgressPojo();
                        // CAMP_ID, APP_PACKAGE, ICON_IMAGE, TITLE, AMOUNT and IS_RETENTION are
                        // required. A missing one ends the loop, and the list keeps only the tasks
                        // before it.
                        pojo.setCampID(Objects.requireNonNull(object.opt("CAMP_ID")).toString());
                        pojo.setAppPackage(Objects.requireNonNull(object.opt("APP_PACKAGE")).toString());
                        pojo.setAppIcon(Objects.requireNonNull(object.opt("ICON_IMAGE")).toString());
                        pojo.setAppName(Objects.requireNonNull(object.opt("TITLE")).toString());
                        pojo.setAppAmount(Objects.requireNonNull(object.opt("AMOUNT")).toString());
                        String taskStatus = "";
                        if (object.has("TASK_STATUS"))
                            taskStatus = Objects.requireNonNull(object.opt("TASK_STATUS")).toString();
                        // The first non-long-tail app that is not installed turns the recommendation card on
                        if (isNew.equalsIgnoreCase("N")) {
                            if (object.has("LONG_TAIL_APP"))
                                if (Objects.equals(object.opt("LONG_TAIL_APP"), "N")) {
                                    // The first normal task that is not installed turns the card
                                    // on; later tasks skip the installed check.
                                    if (returnFalseToSecond) {
                                        String app_package = Objects.requireNonNull(object.opt("APP_PACKAGE")).toString().trim();
                                        if (!Utils.isAppInstalled(app_package)) {
                                            SharedPreferences.Editor editor2 = spp.edit();
                                            editor2.putBoolean("ShowAppsrecommended", true);
                                            editor2.apply();
                                            returnFalseToSecond = false;
                                        }
                                    }
                                }

                        }
                        // CLAIM_TEXT "Y" labels the button "Claim"; otherwise it reads "Open "
                        // followed by the title.
                        if (object.has("CLAIM_TEXT") && Objects.requireNonNull(object.opt("CLAIM_TEXT")).toString().equalsIgnoreCase("Y")) {
                            pojo.setButton_Label("Claim");
                        }else
                            pojo.setButton_Label("Open "+Objects.requireNonNull(object.opt("TITLE")));
                        if (object.has("MOBILE_DATA"))
                            pojo.setAppData(Objects.requireNonNull(object.opt("MOBILE_DATA")).toString());
                        boolean isStatusClosed = false;
                        // Approved, Closed, LogOut and Timeout close a task. A closed task is
                        // neither tracked in the database nor listed.
                        if (object.has("TASK_STATUS")) {
                            if ((Objects.requireNonNull(object.opt("TASK_STATUS")).toString().equalsIgnoreCase("Approved") || Objects.requireNonNull(object.opt("TASK_STATUS")).toString().equalsIgnoreCase("Closed")
                                    || Objects.requireNonNull(object.opt("TASK_STATUS")).toString().equalsIgnoreCase("LogOut")
                                    || Objects.requireNonNull(object.opt("TASK_STATUS")).toString().equalsIgnoreCase("Timeout")))
                                isStatusClosed = true;
                        }
                        pojo.setIS_RETENTION(Objects.requireNonNull(object.opt("IS_RETENTION")).toString());
                        // Retention campaigns are tracked in the local database
                        if (Objects.requireNonNull(object.opt("IS_RETENTION")).toString().equals("Y") && !isStatusClosed) {
                            // For a retention task already in the table, POSTBACK "Y" calls
                            // UpdateCheckRetentionApp with "Y". In both cases
                            // UpdateCheckRetentionAppSecond gets "Y" when the app is not
                            // installed. A new task is saved with ("Y","N") when installed and
                            // POSTBACK is "Y", ("Y","Y") when not installed and POSTBACK is "Y",
                            // and ("N","Y") when not installed without POSTBACK. An installed task
                            // without POSTBACK is not saved.
                            db = new DatabaseHelper(GalraNex.getInstance());
                            db.getWritableDatabase();
                            if (db.CheckIsDataAlreadyInDBorNot("CheckRetentionApp", "camp_id", object.optString("CAMP_ID"))) {
                                if (object.optString("POSTBACK").equalsIgnoreCase("Y")) {
                                    // A Redeem or RedeemC status counts as installed without
                                    // asking the package manager.
                                    if (taskStatus.equalsIgnoreCase("Redeem") || taskStatus.equalsIgnoreCase("RedeemC")) {
                                        isAppInstalled = true;
                                    } else
                                        isAppInstalled = Utils.isAppInstalled(Objects.requireNonNull(object.opt("APP_PACKAGE")).toString().trim());
                                    db.UpdateCheckRetentionApp(object.optString("CAMP_ID"), "Y");
                                    if (!isAppInstalled)
                                        db.UpdateCheckRetentionAppSecond(object.optString("CAMP_ID"), "Y");
                                } else {
                                    if (taskStatus.equalsIgnoreCase("Redeem") || taskStatus.equalsIgnoreCase("RedeemC")) {
                                        isAppInstalled = true;
                                    } else
                                        isAppInstalled = Utils.isAppInstalled(Objects.requireNonNull(object.opt("APP_PACKAGE")).toString().trim());
                                    if (!isAppInstalled)
                                        db.UpdateCheckRetentionAppSecond(object.optString("CAMP_ID"), "Y");
                                }
                            } else {
                                if (object.optString("POSTBACK").equalsIgnoreCase("Y")) {
                                    if (taskStatus.equalsIgnoreCase("Redeem") || taskStatus.equalsIgnoreCase("RedeemC")) {
                                        isAppInstalled = true;
                                    } else {
                                        isAppInstalled = Utils.isAppInstalled(Objects.requireNonNull(object.opt("APP_PACKAGE")).toString());
                                    }
                                    if (isAppInstalled) {
                                        db.SaveCheckRetentionApp(object.optString("CAMP_ID"), Objects.requireNonNull(object.opt("TITLE")).toString(), Objects.requireNonNull(object.opt("APP_PACKAGE")).toString(), "Y", "N");
                                    } else {
                                        db.SaveCheckRetentionApp(object.optString("CAMP_ID"), Objects.requireNonNull(object.opt("TITLE")).toString(), Objects.requireNonNull(object.opt("APP_PACKAGE")).toString(), "Y", "Y");
                                    }
                                } else {
                                    if (taskStatus.equalsIgnoreCase("Redeem") || taskStatus.equalsIgnoreCase("RedeemC")) {
                                        isAppInstalled = true;
                                    } else {
                                        isAppInstalled = Utils.isAppInstalled(Objects.requireNonNull(object.opt("APP_PACKAGE")).toString().trim());
                                    }
                                    if (!isAppInstalled) {
                                        db.SaveCheckRetentionApp(object.optString("CAMP_ID"), Objects.requireNonNull(object.opt("TITLE")).toString(), Objects.requireNonNull(object.opt("APP_PACKAGE")).toString(), "N", "Y");
                                    }
                                }
                            }

                        } else if (taskStatus.equalsIgnoreCase("Redeem") || taskStatus.equalsIgnoreCase("RedeemC")) {
                            isAppInstalled = true;
                        } else {
                            isAppInstalled = Utils.isAppInstalled(Objects.requireNonNull(object.opt("APP_PACKAGE")).toString().trim());
                        }
                        // Normal tasks flagged LONG_TAIL_APP "Y" are relabelled "longtail", which
                        // the in-progress card click sends to LongtailInProgressAppDownload.
                        if (Objects.requireNonNull(object.opt("IS_RETENTION")).toString().equalsIgnoreCase("N")) {
                            if (object.has("LONG_TAIL_APP"))
                                if (Objects.equals(object.opt("LONG_TAIL_APP"), "Y"))
                                    pojo.setIS_RETENTION("longtail");
                        }
                        // Only tasks whose app is present, or being redeemed, and that are still
                        // open are listed.
                        if (isAppInstalled && (!isStatusClosed)) {
                            itemListInProgressApps.add(pojo);
                        }
                    }
                    // Only the last DatabaseHelper opened in the loop is held here and closed.
                    if (db != null)
                        db.close();
                } catch (Throwable e) {
                    if (db != null)
                        db.close();
                }
            }

            @Override
            public void onUi() {
                super.onUi();
                try {
                    // An empty server array hides the card; newInProgressResultData then decides
                    // again from the list itself.
                    if(json_array!=null&& json_array.length()==0)
                        inProgressApps.setVisibility(View.GONE);
                    newInProgressResultData();
                }catch (Throwable e){}
            }
        });
    }

    private void newInProgressResultData() {
        try {
            // The horizontal list shows when it has items and bypass is off.
            if (itemListInProgressApps != null && !itemListInProgressApps.isEmpty()&& !isByPassEnabled) {
                try{
                    inProgressApps.setVisibility(View.VISIBLE);
                HomeScreenInProgressAdapter mainTaskInProgressAdapter = new HomeScreenInProgressAdapter(
                        activity, itemListInProgressApps
                );
                WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerViewInProgress.setLayoutManager(linearLayoutManager);
                recyclerViewInProgress.setHasFixedSize(false);
                recyclerViewInProgress.setAdapter(mainTaskInProgressAdapter);
                }catch (Throwable ignored){}
                initHandler();
                handler.postDelayed(() -> {
                    if (RecyclerviewPart != null) {
                        Rect recyclerviewRect = new Rect(0, 0, RecyclerviewPart.getWidth(), RecyclerviewPart.getHeight());
                        RecyclerviewPart.requestRectangleOnScreen(recyclerviewRect, false);
                        RecyclerviewPart = null;
                    }
                }, 2000);
            }else
                inProgressApps.setVisibility(View.GONE);
            // The reinstall card follows ShowAppsrecommended, which NewInProgressData writes;
            // bypass mode always hides it.
            if (spp.getBoolean("ShowAppsrecommended", false) && !isByPassEnabled) {
                ll_reinstalCard.setVisibility(View.VISIBLE);
            } else
                ll_reinstalCard.setVisibility(View.GONE);
        }catch (Throwable ignored){}
    }

    private void loadStoryApiSec() {
        try {

            JSONObject  jsonObject= new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            // ORDER and TIME_STAMP are sent empty and IS_SYNC as "Y"; the language defaults to
            // "en".
            jsonObject.put("ORDER", "");
            jsonObject.put("TIME_STAMP", "");
            jsonObject.put("DEVICE_ID", Utils.getDeviceID());
            jsonObject.put("USER_LANGUAGE", spp.getString("Story_user_lang", "en"));
            jsonObject.put("IS_SYNC", "Y");
            // The AsyncTask posts the request and then applies the contest, invite, form and popup
            // data, then sends retention data.
            SaveStoryOnDbAndSaveCommonCardDetails saveStoryOnDbAndSaveCommonCardDetails = new SaveStoryOnDbAndSaveCommonCardDetails();
            saveStoryOnDbAndSaveCommonCardDetails.execute(jsonObject);
        }catch (Throwable ignored){}
    }

    private void ContestCardDetails() {
        try {
            // Reads values the story response saved. AD_NETWORK and AD_CODE are copied into
            // TbkConstants on every call.
            String contestCardStatus = spp.getString("CONTEST_CARD_STATUS", "N");
            boolean mobvistaFlag = spp.getBoolean("mobvistaFlag", false);
            TbkConstants.AD_NETWORK = spp.getString("AD_NETWORK", "");
            TbkConstants.MobvistaId = spp.getString("AD_CODE", "");
            // The card shows only when CONTEST_CARD_STATUS is "Y" and mobvistaFlag is false.
            if (contestCardStatus.equals("Y") && !mobvistaFlag) {
                new_contest_ad_card.setVisibility(View.VISIBLE);
                String contestCardText = spp.getString("CONTEST_CARD_TEXT", "");
                String WINNERS_LINK = spp.getString("WINNERS_LINK", "");
                String WINNERS_IMAGE_LINK = spp.getString("WINNERS_IMAGE_LINK", "");
                try {
                    if (!TextUtils.isEmpty(contestCardText.trim()))
                        contest_two.setText(Html.fromHtml(contestCardText));
                    Utils.setDrawableToView(contest_image_one, WINNERS_IMAGE_LINK);
                }catch (Throwable ignored){}
                // The winners page opens in the in-app browser through the shared TbkConstants
                // title and URL, with isCheckWinner set.
                check_winner.setOnClickListener(v -> {
                    TbkConstants.BrowserTitle = "Winners";
                    TbkConstants.TermsUrls = WINNERS_LINK;
                    TbkConstants.isCheckWinner=true;
                    startActivityFromActivity(activity,
                            new Intent(activity, TermsInAppBrowsing.class));
                    activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                });
            } else
                new_contest_ad_card.setVisibility(View.GONE);
        }catch (Throwable ignored){}
    }

    void createNativeAd2() {
        try {
            // Slot 2 tries MAX first. Both a failed load and an exception while setting up fall
            // back to loadMobvistaTwo.
            nativeAdLoader2 = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID_2", activity);
            nativeAdLoader2.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    native_ad_layout2.setVisibility(View.VISIBLE);
                    // The previous ad is destroyed before the new one takes its place, so at most
                    // one MAX ad is held for the slot.
                    if (nativeAd2 != null) {
                        nativeAdLoader2.destroy(nativeAd2);
                    }
                    nativeAd2 = ad;
                    native_ad_layout2.removeAllViews();
                    native_ad_layout2.addView(nativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    // On failure the slot hides before the fallback tries to fill fb_ads2.
                    native_ad_layout2.setVisibility(View.GONE);
                    loadMobvistaTwo();
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {

                }
            });
            nativeAdLoader2.loadAd();
        } catch (Throwable ignored) {
            native_ad_layout2.setVisibility(View.GONE);
            loadMobvistaTwo();
        }
    }

    private void loadMobvistaTwo() {
        try {
            // Properties come from MBBidNativeHandler here, where the other slots use
            // MBNativeHandler; one ad is requested.
            Map<String, Object> properties = MBBidNativeHandler.getNativeProperties("YOUR_MBRIDGE_PLACEMENT_ID_2", "YOUR_MBRIDGE_UNIT_ID_2");
            properties.put("ad_num", 1);
            nativeHandleTwo = new MBNativeHandler(properties, activity);
            nativeHandleTwo.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> list, int i) {
                    try {
                        if (list != null && !list.isEmpty()) {
                            Campaign campaign = list.get(0);
                            // Only the first campaign is shown, inflated into the shared custom
                            // card layout; an empty list leaves the slot hidden.
                            CardView cardView = (CardView) LayoutInflater.from(activity).inflate(R.layout.customnativeadshomemobvista, null);
                            ImageView bigImageView = cardView.findViewById(R.id.imageViewFbADDICON);
                            ImageView smallImageView = cardView.findViewById(R.id.imageViewFbADD);
                            String imageUrl = campaign.getImageUrl();
                            String iconUrl = campaign.getIconUrl();
                            Glide.with(GalraNex.getInstance()).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(bigImageView);
                            Glide.with(GalraNex.getInstance()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallImageView);
                            ((TextView) cardView.findViewById(R.id.textViewAddTitle)).setText(campaign.getAppName());
                            TextView btn = cardView.findViewById(R.id.ad_button1);
                            btn.setText(campaign.getAdCall());
                            // Both the container and the button are registered with the handler,
                            // so the ad is bound to either view.
                            nativeHandleTwo.registerView(fb_ads2, campaign);
                            nativeHandleTwo.registerView(btn, campaign);
                            nativeHandleTwo.setMustBrowser(true);
                            fb_ads2.setVisibility(View.VISIBLE);
                            fb_ads2.removeAllViews();
                            fb_ads2.addView(cardView);
                        }
                    } catch (Throwable ignored) {}
                }
                @Override
                public void onAdLoadError(String s) {}
                @Override
                public void onAdClick(Campaign campaign) {}
                @Override
                public void onAdFramesLoaded(List<Frame> list) {}
                @Override
                public void onLoggingImpression(int i) {}
            });

            nativeHandleTwo.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onDownloadStart(Campaign campaign) {}

                @Override
                public void onDownloadFinish(Campaign campaign) {}

                @Override
                public void onDownloadProgress(int i) {}

                @Override
                public void onStartRedirection(Campaign campaign, String s) {}

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {}

                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {}

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                @Override
                public void onDismissLoading(Campaign campaign) {}

                @Override
                public void onShowLoading(Campaign campaign) {}

            });

            nativeHandleTwo.load();
        } catch (Throwable e) {

        }

    }

    /**
     * Slot 3 is loaded only when GalraNex.country equals "91", and only after a 6000 ms delay.
     * handler is used straight after initHandler(), so that call must leave it non-null.
     */
    private void loadFbAd3() {
        if (GalraNex.country.equals("91")) {
            initHandler();
            handler.postDelayed(this::createNativeAd3, 6000);
        }
    }

    void createNativeAd3() {

        try {
            // Slot 3 follows the same flow as slot 2, falling back to loadMobvistaThree.
            nativeAdLoader3 = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID_3", activity);
            nativeAdLoader3.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    native_ad_layout3.setVisibility(View.VISIBLE);
                    if (nativeAd3 != null) {
                        nativeAdLoader3.destroy(nativeAd3);
                    }
                    nativeAd3 = ad;
                    native_ad_layout3.removeAllViews();
                    native_ad_layout3.addView(nativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    native_ad_layout3.setVisibility(View.GONE);
                    loadMobvistaThree();
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {

                }
            });
            nativeAdLoader3.loadAd();
        } catch (Throwable ignored) {
            native_ad_layout3.setVisibility(View.GONE);
            loadMobvistaThree();
        }
    }

    private void loadMobvistaThree() {
        try {
            // Same card build as slot 2, filling fb_ads3 with one requested campaign.
            Map<String, Object> properties = MBNativeHandler.getNativeProperties("YOUR_MBRIDGE_PLACEMENT_ID_3", "YOUR_MBRIDGE_UNIT_ID_3");
            properties.put("ad_num", 1);
            nativeHandleThree = new MBNativeHandler(properties, activity);
            nativeHandleThree.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> list, int i) {
                    try {
                        if (list != null && !list.isEmpty()) {
                            Campaign campaign = list.get(0);
                            CardView cardView = (CardView) LayoutInflater.from(activity).inflate(R.layout.customnativeadshomemobvista, null);
                            ImageView bigImageView = cardView.findViewById(R.id.imageViewFbADDICON);
                            ImageView smallImageView = cardView.findViewById(R.id.imageViewFbADD);
                            String imageUrl = campaign.getImageUrl();
                            String iconUrl = campaign.getIconUrl();
                            Glide.with(GalraNex.getInstance()).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(bigImageView);
                            Glide.with(GalraNex.getInstance()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallImageView);
                            ((TextView) cardView.findViewById(R.id.textViewAddTitle)).setText(campaign.getAppName());
                            TextView btn = cardView.findViewById(R.id.ad_button1);
                            btn.setText(campaign.getAdCall());
                            nativeHandleThree.registerView(fb_ads3, campaign);
                            nativeHandleThree.registerView(btn, campaign);
                            nativeHandleThree.setMustBrowser(true);
                            fb_ads3.setVisibility(View.VISIBLE);
                            fb_ads3.removeAllViews();
                            fb_ads3.addView(cardView);
                        }
                    } catch (Throwable ignored) {}
                }
                @Override
                public void onAdLoadError(String s) {}
                @Override
                public void onAdClick(Campaign campaign) {}
                @Override
                public void onAdFramesLoaded(List<Frame> list) {}
                @Override
                public void onLoggingImpression(int i) {}
            });

            nativeHandleThree.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onDownloadStart(Campaign campaign) {}

                @Override
                public void onDownloadFinish(Campaign campaign) {}

                @Override
                public void onDownloadProgress(int i) {}

                @Override
                public void onStartRedirection(Campaign campaign, String s) {}

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {}

                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {}

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                @Override
                public void onDismissLoading(Campaign campaign) {}

                @Override
                public void onShowLoading(Campaign campaign) {}

            });

            nativeHandleThree.load();
        } catch (Throwable e) {

        }

    }

    public void loadMyBucksDetails() {
        try {
            // Shows the last saved balance, or "0" when none is saved.
            earnings.setVisibility(View.VISIBLE);
            app_amount.setText("\u20B9" + spp.getString("USER_BUCKS", "0"));
        } catch (Throwable e) {
        }
    }


    private void LoadInviteWallImage() {
        try {
            // Bypass mode hides the contest entry card.
            if (isByPassEnabled) {
                today_contest.setVisibility(View.GONE);
            } else {
                today_contest.setVisibility(View.VISIBLE);

            }
            invite_heading.setText(spp.getString("InviteNameAPI", ""));
            loadImage(invite_image, spp.getString("InviteImageAPI", ""));
            // The invite text and image come from preferences saved by the story response. A
            // ShowInviteCard event passes the same values to other subscribers.
            EventBus.getDefault().post(new ShowInviteCard(spp.getString("InviteNameAPI", ""), spp.getString("InviteImageAPI", "")));
        } catch (Throwable e) {
        }
        // Runs even when the invite part threw.
        LoadContestWallImage();

    }

    private void LoadContestWallImage() {
        try {
            invite_layout.setVisibility(View.VISIBLE);
            loadImage(contest_image,spp.getString("ContestImageAPI", ""));

        } catch (Throwable e) {

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                // Records one back-navigation step when tracking is on.
                if (TbkConstants.trackBackNavigation) {
                    if (activity != null) {
                        activity.integers.add(1);
                    }
                }
                if (activity != null)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (tracker != null) {
                    tracker.setScreenName("AppCash");
                    tracker.send(new HitBuilders.ScreenViewBuilder().build());
                }
                // Calls onResume again so its visible-only steps run when the page becomes
                // visible, not just when the activity resumes.
                onResume();
            } catch (Throwable e) {
            }
        }
    }

    private void CallConfirmationDialog() {
        try {

        boolean xiaomi_LetvPermission = spp.getBoolean("xiaomi&Letv", false);
        boolean xiaomi_LetvSecondPopup = spp.getBoolean("xiaomi&LetvSecondPopup", false);
        // Follow-up dialog once the auto-start setting has been opened. It appears on each visible
        // resume until either button sets xiaomi&LetvSecondPopup.
        if (xiaomi_LetvPermission && !xiaomi_LetvSecondPopup) {
            if (!Utils.getdeviceModelName().equalsIgnoreCase("Mi A1")) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.customreturnchinesehacckdialog);
                Window window = dialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                ConstraintLayout yes = dialog.findViewById(R.id.yes);
                ConstraintLayout no = dialog.findViewById(R.id.no);

                TextView textView = dialog.findViewById(R.id.header);
                if (Utils.getdeviceBrandName().equalsIgnoreCase("xiaomi")) {

                    textView.setText("Permission for Xiaomi Phone");
                    // "Yes" only records the flag and closes the dialog.
                    yes.setOnClickListener(view -> {
                        ThreadManager.getInstance().doWork(() -> {
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putBoolean("xiaomi&LetvSecondPopup", true);
                            editor.apply();
                        });
                        if (dialog.isShowing() && !activity.isFinishing()) {
                            dialog.dismiss();
                        }
                    });


                    // "No" opens the setting again and closes the dialog 1 s later.
                    no.setOnClickListener(view -> {
                        try {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                            startActivityFromActivity(activity, intent);
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                            ThreadManager.getInstance().doWork(() -> {
                                SharedPreferences.Editor editor = spp.edit();
                                editor.putBoolean("xiaomi&LetvSecondPopup", true);
                                editor.apply();
                            });
                        } catch (Throwable t) {
                        }
                        initHandler();
                        handler.postDelayed(() -> {
                            if (dialog.isShowing() && !activity.isFinishing()) {
                                dialog.dismiss();
                            }
                        }, 1000);

                    });

                    if (activity != null && !activity.isFinishing())
                        dialog.show();

                } else if (Utils.getdeviceBrandName().equalsIgnoreCase("Letv")) {

                    textView.setText("Permission for Letv Phone");
                    yes.setOnClickListener(view -> {
                        ThreadManager.getInstance().doWork(() -> {
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putBoolean("xiaomi&LetvSecondPopup", true);
                            editor.apply();
                        });
                        if (dialog.isShowing() && !activity.isFinishing()) {
                            dialog.dismiss();
                        }
                    });


                    no.setOnClickListener(view -> {
                        try {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                            startActivityFromActivity(activity, intent);
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);

                            ThreadManager.getInstance().doWork(() -> {

                                SharedPreferences.Editor editor = spp.edit();
                                editor.putBoolean("xiaomi&LetvSecondPopup", true);
                                editor.apply();
                            });
                        } catch (Throwable t) {
                        }
                        initHandler();
                        handler.postDelayed(() -> {
                            if (dialog.isShowing() && !activity.isFinishing()) {
                                dialog.dismiss();
                            }
                        }, 1000);

                    });

                    if (activity != null && !activity.isFinishing()) {
                        dialog.show();
                    }
                }
            }
        }
        } catch (Throwable ignored) {

        }

    }



    private void ReferData() {
        try {
            // Saves the referral values now held in TbkConstants under refer_* keys on a worker,
            // then refreshes the activity's refer amount.
            ThreadManager.getInstance().doWork(() -> {
                SharedPreferences.Editor editor = spp.edit();
                editor.putString("refer_details_screen_title", TbkConstants.details_screen_title);
                editor.putString("refer_data", TbkConstants.referal_camp_data);
                editor.putString("refer_details_screen_desc", TbkConstants.details_screen_desc);
                editor.putString("refer_ReferalSource", TbkConstants.ReferalSource);
                editor.putString("refer_ReferalFBSource", TbkConstants.ReferalFBSource);
                editor.putString("refer_IMAGE_SHARING", TbkConstants.IMAGE_SHARING);
                editor.putString("refer_IMAGE_LINK", TbkConstants.IMAGE_LINK);
                editor.apply();
            });
            activity.updateReferAmount();
        } catch (Throwable e) {

        }

    }


    private void ApsalarRegTrack() {
        try {
            // Sends one install attribution event. first_time is set after the first call
            // whichever branch ran, so no event follows later.
            boolean first_time = spp.getBoolean("first_time", false);
            String uemail = spp.getString("UserEmailId", "");
            String imei = "";
            // The first entry from Utils.GetIMEINumber is sent; any failure leaves it empty.
            try {
                JSONArray simNumber = Utils.GetIMEINumber();
                if (simNumber.length() > 0) {
                    imei = simNumber.get(0).toString();
                }
            } catch (Throwable e) {
            }
            if (!first_time) {
                String referReg = spp.getString("IS_REFERAL_REGISTRATION", "OLD");
                String isFlaggedUser = spp.getString("IS_FLAGGED_USER", "N");

                // "Y" gives names starting with "R", while "N" gives the same names without it.
                // The default "OLD" sends nothing but still sets first_time.
                if (referReg.equalsIgnoreCase("Y")) {

                    if (isFlaggedUser.equalsIgnoreCase("N")) {
                        //first registration
                        if(Utils.getGalraNexInstallerPackage(GalraNex.getInstance())!=null && Utils.getGalraNexInstallerPackage(GalraNex.getInstance()).equalsIgnoreCase("com.android.vending")) {
                            // Installs from the Play Store installer package get the plain name,
                            // other installers get the name ending in "X", and flagged users get
                            // the "Flagged" name. Each event carries device ID, user ID, IMEI and
                            // email.
                            JSONObject eventDatas = new JSONObject();
                            eventDatas.put("DeviceID", Utils.getDeviceID());
                            eventDatas.put("UserID", GalraNex.getUserId_2());
                            eventDatas.put("Imei", imei);
                            eventDatas.put("EmailId", uemail);
                            Singular.eventJSON("REvent101", eventDatas);
                        }else {
                            JSONObject eventDatas = new JSONObject();
                            eventDatas.put("DeviceID", Utils.getDeviceID());
                            eventDatas.put("UserID", GalraNex.getUserId_2());
                            eventDatas.put("Imei", imei);
                            eventDatas.put("EmailId", uemail);
                            Singular.eventJSON("REvent101X", eventDatas);
                        }

                    } else if (isFlaggedUser.equalsIgnoreCase("Y")) {
                        //first registration
                        JSONObject eventDatas = new JSONObject();
                        eventDatas.put("DeviceID", Utils.getDeviceID());
                        eventDatas.put("UserID", GalraNex.getUserId_2());
                        eventDatas.put("Imei", imei);
                        eventDatas.put("EmailId", uemail);
                        Singular.eventJSON("REvent101Flagged", eventDatas);
                    }
                } else if (referReg.equalsIgnoreCase("N")) {

                    if (isFlaggedUser.equalsIgnoreCase("N")) {
                        //first registration
                        if(Utils.getGalraNexInstallerPackage(GalraNex.getInstance())!=null && Utils.getGalraNexInstallerPackage(GalraNex.getInstance()).equalsIgnoreCase("com.android.vending")) {

                            JSONObject eventDatas = new JSONObject();
                            eventDatas.put("DeviceID", Utils.getDeviceID());
                            eventDatas.put("UserID", GalraNex.getUserId_2());
                            eventDatas.put("Imei", imei);
                            eventDatas.put("EmailId", uemail);
                            Singular.eventJSON("Event101", eventDatas);
                        }else {
                            JSONObject eventDatas = new JSONObject();
                            eventDatas.put("DeviceID", Utils.getDeviceID());
                            eventDatas.put("UserID", GalraNex.getUserId_2());
                            eventDatas.put("Imei", imei);
                            eventDatas.put("EmailId", uemail);
                            Singular.eventJSON("Event101X", eventDatas);
                        }
                    } else if (isFlaggedUser.equalsIgnoreCase("Y")) {
                        //first registration
                        JSONObject eventDatas = new JSONObject();
                        eventDatas.put("DeviceID", Utils.getDeviceID());
                        eventDatas.put("UserID", GalraNex.getUserId_2());
                        eventDatas.put("Imei", imei);
                        eventDatas.put("EmailId", uemail);
                        Singular.eventJSON("Event101Flagged", eventDatas);
                    }
                }

                ThreadManager.getInstance().doWork(() -> {
                    SharedPreferences.Editor editor = spp.edit();
                    editor.putBoolean("first_time", true);
                    editor.apply();
                });
            }
        } catch (Throwable e) {
        }
    }

    private void PaytmPramoCardDisplay(String amount, String message, String offers) {
        try {
            // GetAppsData passes (reward, code, sponsor), so message holds the coupon code and
            // offers the sponsor.
            dialog__paytm_promo = new Dialog(activity);
            dialog__paytm_promo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog__paytm_promo.setContentView(R.layout.dialog_promo_paytm_popup);
            Objects.requireNonNull(dialog__paytm_promo.getWindow()).setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));

            dialog__paytm_promo.setCanceledOnTouchOutside(false);
            // Back closes the dialog, but a touch outside does not.
            dialog__paytm_promo.setCancelable(true);
            TextView paytm_scratch_promo_code = dialog__paytm_promo.findViewById(R.id.promo_code_paytm);
            paytm_scratch_promo_code.setText("Use this coupon code to get ₹" + amount + " on " + offers);
            RippleView paytm_scratch_promo_code_copy = dialog__paytm_promo.findViewById(R.id.paytm_promo_code);
            RippleView paytm_gradient_button_promo = dialog__paytm_promo.findViewById(R.id.awesome_lets_start);
            TextView promo_texts = dialog__paytm_promo.findViewById(R.id.promo_texts);
            promo_texts.setText(message);
            // Copies the shown code text to the clipboard and confirms with a toast.
            paytm_scratch_promo_code_copy.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(
                        Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", promo_texts.getText().toString());
                clipboard.setPrimaryClip(clip);
                Utils.toast(GalraNex.getInstance(), "Coupon code copied");
            });
            paytm_gradient_button_promo.setOnClickListener(v -> {
                if (dialog__paytm_promo != null && dialog__paytm_promo.isShowing()) {
                    if (!activity.isFinishing()) {
                        dialog__paytm_promo.dismiss();
                    }
                }
            });
            if (activity != null && !activity.isFinishing()) {
                if (dialog__paytm_promo != null && !dialog__paytm_promo.isShowing()) {
                    dialog__paytm_promo.show();
                }
            }
        } catch (Throwable ignored) {

        }
    }

    private void PromoCardDisplay(String message) {
        try {
            // A new dialog replaces the field on each call; onDestroy dismisses only the latest
            // one.
            dialog_promo = new Dialog(activity);
            dialog_promo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_promo.setContentView(R.layout.dialog_bonus_popup);
            Objects.requireNonNull(dialog_promo.getWindow()).setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            dialog_promo.setCanceledOnTouchOutside(true);
            dialog_promo.setCancelable(true);
            TextView topHeading = dialog_promo.findViewById(R.id.topHeadingIns);
            // Shows "You got" and the promo text on a second line, e.g. "₹20 & 1GB".
            topHeading.setText("You got" + "\n" + message);
            ConstraintLayout ok_button = dialog_promo.findViewById(R.id.ok_button);
            ok_button.setOnClickListener(v -> {
                if (dialog_promo != null && dialog_promo.isShowing()) {
                    if (!activity.isFinishing()) {
                        dialog_promo.dismiss();
                    }
                }
            });

            if (activity != null && !activity.isFinishing()) {
                if (dialog_promo != null && !dialog_promo.isShowing()) {
                    dialog_promo.show();
                }
            }
        } catch (Throwable ignored) {

        }
    }

    private void LoadAllViews(View view) {
        try {
            progressbarHome = view.findViewById(R.id.progressbarHome);
            recyclerViewAps = view.findViewById(R.id.recycler_view_apps);
            recycler_viewDevelopersforms = view.findViewById(R.id.recycler_viewDevelopersforms);
            recyclerViewInProgress = view.findViewById(R.id.recycler_viewInProgress);
            install_app = view.findViewById(R.id.install_app);
            inProgressApps = view.findViewById(R.id.inProgressApps);
            app_amount = view.findViewById(R.id.app_amount);

            // The voucher image and the two cards sit inside an included layout, so they are
            // looked up through it.
            View proView = view.findViewById(R.id.galranex_pro);
            voucher = proView.findViewById(R.id.iv_voucher);
            CardView cvCoinCard = proView.findViewById(R.id.cv_thousentscoin);
            CardView casvvoucherCard = proView.findViewById(R.id.cv_boucher);


            // The coin card opens earn tab 2 on page 0, the same target as the refresh event.
            cvCoinCard.setOnClickListener(v -> {
                activity.displayView(0);
                activity.navigateEarnTabs(2);
            });
            casvvoucherCard.setOnClickListener(v -> {
                activity.displayView(3);
            });

            ll_games = view.findViewById(R.id.ll_games);
            // Each container is emptied before its sub-layout is inflated into it, so a new view
            // never holds two copies. Child views such as recycler_view_games are looked up only
            // after that inflate.
            ll_games.removeAllViews();
            ll_games.setVisibility(View.GONE);
            LayoutInflater vi = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi.inflate(R.layout.layout_daily_games, ll_games);
            recycler_view_games = view.findViewById(R.id.recycler_view_games);
            earnings = view.findViewById(R.id.earnings);
            earnings.removeAllViews();
            vi.inflate(R.layout.layoutearningshome, earnings);
            today_contest = view.findViewById(R.id.today_contest);
            invite_layout = view.findViewById(R.id.invite_layout);
            offline_card = view.findViewById(R.id.offline_card);


            offline_card.removeAllViews();
            vi.inflate(R.layout.offlinecardhome, offline_card);

            native_ad_layout1 = view.findViewById(R.id.native_ad_layout1);
            fb_ads1 = view.findViewById(R.id.fb_ads1);
            native_ad_layout2 = view.findViewById(R.id.native_ad_layout2);
            fb_ads2 = view.findViewById(R.id.fb_ads2);
            native_ad_layout3 = view.findViewById(R.id.native_ad_layout3);
            fb_ads3 = view.findViewById(R.id.fb_ads3);
            install_appDevelopersforms = view.findViewById(R.id.install_appDevelopersforms);
            tvtoday = view.findViewById(R.id.tvtoday);
            offline_card_three = view.findViewById(R.id.offline_card_three);
            adsAndGiftLinearLayout = view.findViewById(R.id.adsAndGiftLinearLayout);
            llQurekaMain = view.findViewById(R.id.llQurekaMain);
            fab_BonusCode = view.findViewById(R.id.fab_BonusCode);
            survey_unavailable = view.findViewById(R.id.survey_unavailable);
            survey_list = view.findViewById(R.id.survey_list);
            view_pager = view.findViewById(R.id.view_pager);

            // Balance tap goes to index 300, like ur_earning.
            app_cash_bal = view.findViewById(R.id.app_cash_bal);
            app_cash_bal.setOnClickListener(v -> {
                activity.displayView(300);
            });

            survey_unavailable.setVisibility(View.GONE);
            survey_list.setVisibility(View.GONE);
            initHandler();
            // The host fills its screen content 3 s after the views are bound.
            handler.postDelayed(() -> {
                activity.screenContent();
            }, 3000);

            adsAndGiftLinearLayout.removeAllViews();
            vi.inflate(R.layout.homeadsandgiftlayout, adsAndGiftLinearLayout);

            Chinesehackcard = view.findViewById(R.id.Chinesehackcard);
            ImageView ivChinesehack = view.findViewById(R.id.ivchinesehack);
            Utils.setDrawableToView(ivChinesehack, R.drawable.xiomidialogimage);

            Utils.setDrawableToLinearLayout(llQurekaMain, R.drawable.qureka_card_bg_new_new);
            new_contest_ad_card = view.findViewById(R.id.new_contest_ad_card);
            new_contest_ad_card.removeAllViews();
            vi.inflate(R.layout.new_contest_ad_cardlayout, new_contest_ad_card);

            check_winner = view.findViewById(R.id.check_winner);
            tvInprogressViewAll = view.findViewById(R.id.tvInprogressViewAll);
            invite_heading = view.findViewById(R.id.invite_heading);
            permission_header = view.findViewById(R.id.permission_header);
            contest_two = view.findViewById(R.id.contest_two);
            textViewAdAppname = view.findViewById(R.id.textViewAdAppname);
            textViewAdAppnameTwo = view.findViewById(R.id.textViewAdAppnameTwo);
            buttonAdsBefore = view.findViewById(R.id.buttonAdsBefore);
            buttonAdsBeforeTwo = view.findViewById(R.id.buttonAdsBeforeTwo);
            ur_earning = view.findViewById(R.id.ur_earning);
            lvIconAdsOne = view.findViewById(R.id.lvIconAdsOne);
            lvIconAdsTwo = view.findViewById(R.id.lvIconAdsTwo);
            ll_reinstalCard = view.findViewById(R.id.ll_reinstalCard);

            contest_image = view.findViewById(R.id.contest_image);
            invite_image = view.findViewById(R.id.invite_image);
            swiperefresh = view.findViewById(R.id.swiperefresh);

            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -15);
            translateAnimation.setDuration(800);
            translateAnimation.setFillAfter(true);
            translateAnimation.setRepeatCount(5);
            translateAnimation.setRepeatMode(Animation.REVERSE);


            imageViewappsPlaceholderr = view.findViewById(R.id.imageViewappsPlaceholderr);
            contest_image_one = view.findViewById(R.id.contest_image_one);
            imageViewAddIcon = view.findViewById(R.id.imageViewAddIcon);
            imageViewAddIconTwo = view.findViewById(R.id.imageViewAddIconTwo);
            ad_one = view.findViewById(R.id.ad_one);
            ad_two = view.findViewById(R.id.ad_two);
            cl_new_user_banner = view.findViewById(R.id.cl_new_user_banner);
            tv_time = view.findViewById(R.id.tv_time);
            tv_amount = view.findViewById(R.id.tv_amount);
            ImageView ivNonet = view.findViewById(R.id.ivNonet);
            ImageView ivReinstall = view.findViewById(R.id.ivReinstall);

            app_lovin_icon_before = view.findViewById(R.id.app_lovin_icon_before);
            app_lovin_icon_after = view.findViewById(R.id.app_lovin_icon_after);

            Utils.setDrawableToView(ivReinstall, R.drawable.reinstall);
            Utils.setDrawableToView(imageViewappsPlaceholderr, R.drawable.nointernetloadingapps);
            Utils.setDrawableToView(ivNonet, R.drawable.nointernethomeicon);

            // Every optional card starts hidden, and each loader reveals its own card once data
            // arrives. A step that fails therefore leaves its card hidden instead of empty.
            inProgressApps.setVisibility(View.GONE);
            earnings.setVisibility(View.GONE);
            today_contest.setVisibility(View.GONE);
            invite_layout.setVisibility(View.GONE);
            offline_card.setVisibility(View.GONE);
            fb_ads1.setVisibility(View.GONE);
            native_ad_layout1.setVisibility(View.GONE);
            fb_ads2.setVisibility(View.GONE);
            native_ad_layout2.setVisibility(View.GONE);
            fb_ads3.setVisibility(View.GONE);
            native_ad_layout3.setVisibility(View.GONE);
            adsAndGiftLinearLayout.setVisibility(View.GONE);
            Chinesehackcard.setVisibility(View.GONE);

            // The tap target follows the icon floatingAction picked: 0 opens the first web URL, 1
            // opens the second in a custom tab.
            fab_BonusCode.setOnClickListener(v -> {
                try {
                    if (int_q_random == 0) {
                        Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                    } else if (int_q_random == 1) {
                        Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                    }

                } catch (Throwable throwable) {

                }
            });

            lvIconAdsOne.setVisibility(View.GONE);
            lvIconAdsTwo.setVisibility(View.GONE);

            swiperefresh.setColorSchemeResources(
                    R.color.orange,
                    R.color.gray,
                    R.color.sharppink);

            // A swipe re-checks the Jaldevel survey, stops animations, requests campaigns, sets up
            // three survey SDKs again and hides the survey strip until new banners arrive.
            swiperefresh.setOnRefreshListener(() -> {
                loadAndCheckSurvey();
                clearAnimation();
                TbkConstants.fromSwipToRefresh = true;
                // The spinner is stopped after 600 ms whether or not the data has come back by
                // then.
                swiperefresh.setRefreshing(true);
                AppsCashFragment.this.reload();
                activity.initPollfish();
                activity.initBitLabs();
                activity.initTheroemReach();
                survey_unavailable.setVisibility(View.GONE);
                survey_list.setVisibility(View.GONE);

                activity.screenContent();
                initHandler();
                handler.postDelayed(
                        () -> swiperefresh.setRefreshing(false), 600);

            });
            if (sessionManager == null) {
                sessionManager = new SessionManager(activity);
            }
        } catch (Throwable ignored) {

        }
    }


    private void GifTBeforeAd() {
        try {
            // Fallback for icon slot 1 when its MAX ad fails. One MBNativeHandler campaign fills
            // the slot, and if none loads a built-in quiz icon from myBucksInAppAdOne is shown
            // instead.
            Map<String, Object> properties = MBNativeHandler.getNativeProperties("51181", "5422");
            properties.put("ad_num", 1);
            BeforenativeHandleFirst = new MBNativeHandler(properties, activity);
            BeforenativeHandleFirst.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> list, int i) {
                    if (list != null && !list.isEmpty()) {
                        BeforecampaignFirst = list.get(0);
                        app_lovin_icon_before.setVisibility(View.GONE);
                        lvIconAdsOne.setVisibility(View.VISIBLE);
                        ad_one.setVisibility(View.VISIBLE);
                        loadImage(imageViewAddIcon, BeforecampaignFirst.getIconUrl());
                        String add_text_name = BeforecampaignFirst.getAppName();
                        String qrc_name;
                        // Names longer than 32 characters are cut to their first 32 and followed
                        // by "..", so a 40-character name loses its last 8.
                        if (add_text_name.length() > 32) {
                            qrc_name = add_text_name.substring(0, 32) + "..";
                        } else {
                            qrc_name = add_text_name;
                        }
                        textViewAdAppname.setText(qrc_name);
                        buttonAdsBefore.setText(BeforecampaignFirst.getAdCall());
                        // Icon, name and button are each registered with the handler for this
                        // campaign.
                        BeforenativeHandleFirst.registerView(imageViewAddIcon, BeforecampaignFirst);
                        BeforenativeHandleFirst.registerView(textViewAdAppname, BeforecampaignFirst);
                        BeforenativeHandleFirst.registerView(buttonAdsBefore, BeforecampaignFirst);
                        BeforenativeHandleFirst.setMustBrowser(true);
                    }
                }

                @Override
                public void onAdLoadError(String msg) {
                    // No campaign loaded: show a built-in quiz ad instead
                    try {
                        // The ad label is made INVISIBLE rather than GONE, so the row keeps its
                        // layout.
                        app_lovin_icon_before.setVisibility(View.GONE);
                        lvIconAdsOne.setVisibility(View.VISIBLE);
                        ad_one.setVisibility(View.INVISIBLE);
                        String getAdBean = myBucksInAppAdOne();
                        // The helper returns "index@#@url". The index picks an inAppAd drawable,
                        // and the URL opens on tap of the icon or the button.
                        String[] splitAdBean = getAdBean.split("@#@");
                        Glide.with(activity)
                                .load(Integer.valueOf(inAppAd[Integer.parseInt(splitAdBean[0])])).into(imageViewAddIcon);
                        textViewAdAppname.setText("Quiz");
                        buttonAdsBefore.setText("Play Now");
                        imageViewAddIcon.setOnClickListener(view -> Utils.openWebUrl(splitAdBean[1], TbkConstants.QUREKA_AD_CLICK));
                        buttonAdsBefore.setOnClickListener(view -> Utils.openWebUrl(splitAdBean[1], TbkConstants.QUREKA_AD_CLICK));
                    } catch (Throwable throwable) {
                    }
                }

                @Override
                public void onAdFramesLoaded(List<Frame> list) {

                }

                @Override
                public void onLoggingImpression(int i) {

                }

                @Override
                public void onAdClick(Campaign campaign) {

                }
            });

            BeforenativeHandleFirst.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onDismissLoading(Campaign campaign) {
                }

                @Override
                public void onDownloadStart(Campaign campaign) {
                }

                @Override
                public void onDownloadProgress(int i) {
                }

                @Override
                public void onDownloadFinish(Campaign campaign) {
                }

                @Override
                public void onShowLoading(Campaign campaign) {
                }

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                @Override
                public void onStartRedirection(Campaign campaign, String s) {
                }

                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {
                }

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {

                }
            });
            BeforenativeHandleFirst.load();
        } catch (Throwable throwable) {
        }
    }

    private String myBucksInAppAdTwo() {
        try {
            if (sessionManager == null)
                sessionManager = new SessionManager(activity);
            // Returns the next fallback for slot 2 as "index@#@url" and moves on a counter that
            // SessionManager keeps.
            int housead = sessionManager.getHomeGiftAfterIcon();
            String url = "";
            if (housead % 3 == 1) {
                url = TbkConstants.QURKEA_WEB_URL;
                sessionManager.setHomeGiftAfterIcon(housead + 1);
            } else if (housead % 3 == 0) {
                url = TbkConstants.QURKEA_WEB_URL;
                // At 21 the counter goes back to 1; in every other case it goes up by one.
                if (housead == 21) {
                    sessionManager.setHomeGiftAfterIcon(1);
                } else {
                    sessionManager.setHomeGiftAfterIcon(housead + 1);
                }
            } else {
                url = TbkConstants.QURKEA_WEB_URL;
                sessionManager.setHomeGiftAfterIcon(housead + 1);
            }
            // The index is the counter minus one, so values 1 to 21 pick entries 0 to 20 of
            // inAppAds. A counter of 5 returns index 4 and stores 6, and a counter of 21 returns
            // index 20 and stores 1. All three branches use the same URL.
            return (housead - 1) + "@#@" + url;
        } catch (Throwable ignored) {

        }
        // After any failure, index 0 and the same URL are returned.
        return 0 + "@#@" + TbkConstants.QURKEA_WEB_URL;
    }

    private String myBucksInAppAdOne() {
        try {
            if (sessionManager == null)
                sessionManager = new SessionManager(activity);
            // Same scheme as myBucksInAppAdTwo for slot 1, with its own counter and the inAppAd
            // array.
            int housead = sessionManager.getHomeGiftBeforeIcon();
            String url = "";
            if (housead % 3 == 1) {
                url = TbkConstants.QURKEA_WEB_URL;
                sessionManager.setHomeGiftBeforeIcon(housead + 1);
            } else if (housead % 3 == 0) {
                url = TbkConstants.QURKEA_WEB_URL;
                if (housead == 21) {
                    sessionManager.setHomeGiftBeforeIcon(1);
                } else {
                    sessionManager.setHomeGiftBeforeIcon(housead + 1);
                }
            } else {
                url = TbkConstants.QURKEA_WEB_URL;
                sessionManager.setHomeGiftBeforeIcon(housead + 1);
            }
            return (housead - 1) + "@#@" + url;
        } catch (Throwable ignored) {

        }
        return 0 + "@#@" + TbkConstants.QURKEA_WEB_URL;
    }


    // This method is called when you prepare to load a native ad
    private void createNativeAdLoader1() {
        try {
            // Both views of icon slot 1 start hidden. NativeAdListener1 shows the MAX view, or
            // GifTBeforeAd shows a fallback when loading fails.
            app_lovin_icon_before.setVisibility(View.GONE);
            lvIconAdsOne.setVisibility(View.GONE);

            // Create a native ad loader
            nativeAdLoader4 = new MaxNativeAdLoader("YOUR_APPLOVIN_NATIVE_AD_UNIT_ID_1", activity);

            // Set the revenue listener
            nativeAdLoader4.setRevenueListener(this);

            // Set the listener for native ads
            nativeAdLoader4.setNativeAdListener(new NativeAdListener1());

            initHandler();
            // The load runs 3 s later on the shared handler.
            handler.postDelayed(this::loadNativeAd1, 3000);

        } catch (Throwable ignored) {

        }
    }

    // This method is called when you prepare to load a native ad
    private void createNativeAdLoader2() {
        try {
            // Same setup for icon slot 2, with NativeAdListener2 and GifTAfterAd.
            app_lovin_icon_after.setVisibility(View.GONE);
            lvIconAdsTwo.setVisibility(View.GONE);

            // Create a native ad loader
            nativeAdLoader5 = new MaxNativeAdLoader("YOUR_APPLOVIN_NATIVE_AD_UNIT_ID_2", activity);

            // Set the revenue listener
            nativeAdLoader5.setRevenueListener(this);

            // Set the listener for native ads
            nativeAdLoader5.setNativeAdListener(new NativeAdListener2());

            initHandler();
            handler.postDelayed(this::loadNativeAd2, 3000);
            // loadNativeAd2 runs now and again after 3 s. When the second ad arrives, the listener
            // destroys the first one.
            loadNativeAd2();
        } catch (Throwable ignored) {

        }
    }


    // This method is called to make the request to load the native ad
    private void loadNativeAd1() {
        try {
            // Each load builds a new view from the binder to receive the ad.
            nativeAdLoader4.loadAd(createNativeAdView1());
        } catch (Throwable ignored) {

        }
    }

    // This method is called to make the request to load the native ad
    private void loadNativeAd2() {
        try {
            nativeAdLoader5.loadAd(createNativeAdView2());
        } catch (Throwable ignored) {

        }
    }

    // This method is called to actually create the native ad view object to be loaded into
    private MaxNativeAdView createNativeAdView1() {
        // Both icon slots use the same layout and view IDs; MAX fills the title, icon and button
        // through the binder.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.app_lovin_icon_two)
                .setTitleTextViewId(R.id.textViewAdAppnameTwo)
                .setIconImageViewId(R.id.imageViewAddIconTwo)
                .setCallToActionButtonId(R.id.install_buttonTwo)
                .build();
        return new MaxNativeAdView(binder, activity);
    }

    // This method is called to actually create the native ad view object to be loaded into
    private MaxNativeAdView createNativeAdView2() {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.app_lovin_icon_two)
                .setTitleTextViewId(R.id.textViewAdAppnameTwo)
                .setIconImageViewId(R.id.imageViewAddIconTwo)
                .setCallToActionButtonId(R.id.install_buttonTwo)
                .build();
        return new MaxNativeAdView(binder, activity);
    }

    @Override
    public void onReward(int point) {
        try {
            // For a positive reward, survey case card 0 shows at once, and the reward API is
            // called 4 s later with the activity's stored Rapido timestamp.
            if (point > 0) {
               activity.showSurveyCasesCard(0);
                initHandler();
                handler.postDelayed(() -> activity.callRewardApi(String.valueOf(activity.rapidoTimeStamp), TbkConstants.RPReward), 4000);
            }
        } catch (Throwable ignored) {

        }
    }


    private void GifTAfterAd() {
        try {
            // Fallback for icon slot 2 when its MAX ad fails. It works like GifTBeforeAd, using
            // the second set of views, its own counter and inAppAds.
            Map<String, Object> properties = MBNativeHandler.getNativeProperties("YOUR_MINTEGRAL_PLACEMENT_ID", "YOUR_MINTEGRAL_UNIT_ID");
            properties.put("ad_num", 1);
            BeforenativeHandleSec = new MBNativeHandler(properties, this.activity);
            BeforenativeHandleSec.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> list, int template) {

                    if (list != null && !list.isEmpty()) {
                        BeforecampaignSec = list.get(0);
                        app_lovin_icon_after.setVisibility(View.GONE);
                        lvIconAdsTwo.setVisibility(View.VISIBLE);
                        ad_two.setVisibility(View.VISIBLE);
                        loadImage(imageViewAddIconTwo, BeforecampaignSec.getIconUrl());
                        String checkName = BeforecampaignSec.getAppName();
                        // Long names are cut to 32 characters plus "..", as in slot 1.
                        if (checkName.length() > 32) {
                            checkName = checkName.substring(0, 32) + "..";
                        }
                        textViewAdAppnameTwo.setText(checkName);
                        buttonAdsBeforeTwo.setText(BeforecampaignSec.getAdCall());

                        BeforenativeHandleSec.registerView(imageViewAddIconTwo, BeforecampaignSec);
                        BeforenativeHandleSec.registerView(textViewAdAppnameTwo, BeforecampaignSec);
                        BeforenativeHandleSec.registerView(buttonAdsBeforeTwo, BeforecampaignSec);

                        BeforenativeHandleSec.setMustBrowser(true);
                    }
                }

                @Override
                public void onAdLoadError(String message) {
                    try {
                        app_lovin_icon_after.setVisibility(View.GONE);
                        lvIconAdsTwo.setVisibility(View.VISIBLE);
                        ad_two.setVisibility(View.INVISIBLE);

                        // Fall back to the in-app quiz ad
                        String inApp[] = myBucksInAppAdTwo().split("@#@");
                        // The index from myBucksInAppAdTwo picks the drawable, and the URL opens
                        // on tap.
                        int adImage = Integer.parseInt(inApp[0]);

                        Glide.with(activity).load(inAppAds[adImage]).into(imageViewAddIconTwo);

                        textViewAdAppnameTwo.setText("Quiz");
                        buttonAdsBeforeTwo.setText("Play Now");

                        imageViewAddIconTwo.setOnClickListener(view -> Utils.openWebUrl(inApp[1], TbkConstants.QUREKA_AD_CLICK));
                        buttonAdsBeforeTwo.setOnClickListener(view -> Utils.openWebUrl(inApp[1], TbkConstants.QUREKA_AD_CLICK));

                    } catch (Throwable ignored) {

                    }
                }

                @Override
                public void onAdClick(Campaign campaign) {
                }

                @Override
                public void onAdFramesLoaded(List<Frame> list) {

                }

                @Override
                public void onLoggingImpression(int adSourceType) {
                }


            });

            BeforenativeHandleSec.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onDismissLoading(Campaign campaign) {

                }

                @Override
                public void onShowLoading(Campaign campaign) {
                }

                @Override
                public void onDownloadStart(Campaign campaign) {
                }

                @Override
                public void onDownloadFinish(Campaign campaign) {
                }

                @Override
                public void onDownloadProgress(int progress) {
                }

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                @Override
                public void onStartRedirection(Campaign campaign, String url) {
                }

                @Override
                public void onFinishRedirection(Campaign campaign, String url) {
                }

                @Override
                public void onRedirectionFailed(Campaign campaign, String url) {
                }


            });

            BeforenativeHandleSec.load();
        } catch (Throwable ignored) {

        }
    }

    private void NormalAppDownload() {
        try {
            Intent intent = new Intent(activity,
                    NewNormalAppDetails.class);
            // Opens details for the first entry of itemList only, so Position is always 0.
            intent.putExtra("camp_id",itemList.get(0).getCampID());
            intent.putExtra("AppName",itemList.get(0).getAppName());
            intent.putExtra("AppAmount",itemList.get(0).getAppAmount());
            intent.putExtra("AppData",itemList.get(0).getAppData());
            intent.putExtra("AppIcon",itemList.get(0).getAppIcon());
            intent.putExtra("AppPackage",itemList.get(0).getAppPackage());
            intent.putExtra("Position",0);
            startActivityFromActivity(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Throwable ignored) {

        }
    }

    private void LongAppDownload() {
        try {
            Intent intent = new Intent(activity,
                    LongTrailApkDetailsActivity.class);
            // Same extras as NormalAppDownload, sent to the long-tail screen.
            intent.putExtra("camp_id",itemList.get(0).getCampID());
            intent.putExtra("AppName",itemList.get(0).getAppName());
            intent.putExtra("AppAmount",itemList.get(0).getAppAmount());
            intent.putExtra("AppData",itemList.get(0).getAppData());
            intent.putExtra("AppIcon",itemList.get(0).getAppIcon());
            intent.putExtra("AppPackage",itemList.get(0).getAppPackage());
            intent.putExtra("Position",0);
            startActivityFromActivity(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Throwable ignored) {

        }
    }

    private void RetentionAppDetails() {
        try {
            Intent intent = new Intent(activity,
                    NewRetensionAppDetailsPage.class);
            // Retention details need no amount or data extras.
            intent.putExtra("camp_id",itemList.get(0).getCampID());
            intent.putExtra("AppName",itemList.get(0).getAppName());
            intent.putExtra("AppIcon",itemList.get(0).getAppIcon());
            intent.putExtra("AppPackage",itemList.get(0).getAppPackage());
            intent.putExtra("Position",0);
            startActivityFromActivity(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
            // The opening is also reported to TrackingAPI with the campaign ID and "1".
            TrackingAPI.Trackcamp(activity,itemList.get(0).getCampID(),"1");
        } catch (Throwable ignored) {

        }
    }

    private void RetentionAppInProgressDetails() {
        try {
            Intent intent = new Intent(activity,
                    NewRetensionAppDetailsPage.class);
            // Same screen for the first in-progress task, without the tracking call.
            intent.putExtra("camp_id",itemListInProgressApps.get(0).getCampID());
            intent.putExtra("AppName",itemListInProgressApps.get(0).getAppName());
            intent.putExtra("AppIcon",itemListInProgressApps.get(0).getAppIcon());
            intent.putExtra("AppPackage",itemListInProgressApps.get(0).getAppPackage());
            intent.putExtra("Position",0);
            startActivityFromActivity(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Throwable ignored) {

        }
    }

    private void NormalInProgressAppDownload() {
        try {
            Intent intent = new Intent(activity,
                    NewNormalAppDetails.class);
            // Normal details for the first in-progress task, with amount and data.
            intent.putExtra("camp_id",itemListInProgressApps.get(0).getCampID());
            intent.putExtra("AppName",itemListInProgressApps.get(0).getAppName());
            intent.putExtra("AppAmount",itemListInProgressApps.get(0).getAppAmount());
            intent.putExtra("AppData",itemListInProgressApps.get(0).getAppData());
            intent.putExtra("AppIcon",itemListInProgressApps.get(0).getAppIcon());
            intent.putExtra("AppPackage",itemListInProgressApps.get(0).getAppPackage());
            intent.putExtra("Position",0);
            startActivityFromActivity(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Throwable ignored) {

        }
    }

    private void LongtailInProgressAppDownload() {
        try {
            Intent intent = new Intent(activity,
                    LongTrailApkDetailsActivity.class);
            intent.putExtra("camp_id",itemListInProgressApps.get(0).getCampID());
            intent.putExtra("AppName",itemListInProgressApps.get(0).getAppName());
            intent.putExtra("AppAmount",itemListInProgressApps.get(0).getAppAmount());
            intent.putExtra("AppData",itemListInProgressApps.get(0).getAppData());
            intent.putExtra("AppIcon",itemListInProgressApps.get(0).getAppIcon());
            intent.putExtra("AppPackage",itemListInProgressApps.get(0).getAppPackage());
            intent.putExtra("Position",0);
            startActivityFromActivity(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Throwable ignored) {

        }
    }

    public void displayDialog() {
        try {
            // Shows the host's rating popup once. dialogDisplay is cleared after it shows, so the
            // popup returns only when a later referral response sets the flag again.
            boolean showDialog = spp.getBoolean("dialogDisplay", false);

            if (showDialog) {
                if (activity != null && !activity.isFinishing()) {
                    if (activity.dialog_new_ratingpopup_first != null) {
                        activity.dialog_new_ratingpopup_first.show();

                        // Reset the flag to false
                        ThreadManager.getInstance().doWork(() -> {
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putBoolean("dialogDisplay", false);
                            editor.apply();
                        });
                    }
                }
            }
        } catch (Throwable ignored) {

        }
    }

    private void loadImage(ImageView btn, String imageURL) {
        try {
            // Utils is given default_image to use alongside the URL; any failure is ignored.
            Utils.setDrawableToView(btn, imageURL, R.drawable.default_image);
        } catch (Throwable ignored) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // RapidoReach is told of every resume, whether or not this page is visible.
        RapidoReach.getInstance().onResume(this.activity);
        isHomeVisible = true;
        try {
            // Everything below runs only when this page is the visible tab.
            if (getUserVisibleHint()) {

                if (activity != null) {
                    // The host's app bar, drawer, refresh button, icon and balance chip are shown
                    // again, since other pages may hide them.
                    activity.appbar.setVisibility(View.VISIBLE);
                }

                if (activity != null) {
                    activity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    activity.lvRefresh.setVisibility(View.VISIBLE);
                    activity.ivQurekaImg.setVisibility(View.VISIBLE);
                    activity.rupees_lay_ripple.setVisibility(View.VISIBLE);
                }

                initHandler();
                handler.postDelayed(() -> {
                    // Continues when online, or when the fragment is no longer added.
                    if (!isAdded() || Utils.CheckNetwork()) {
                        // isReloadCall is a process-wide flag. Campaigns are reloaded and
                        // TrackAppInstallAndOpen queued only on the first visible resume, 5.5 s
                        // after it in total.
                        if (!TbkConstants.isReloadCall) {
                            initHandler();
                            handler.postDelayed(() -> {
                                reload();
                                WorkManager workManager = WorkManager.getInstance(activity);
                                Constraints.Builder constraintsBuilder = new Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED);
                                workManager.enqueue(new OneTimeWorkRequest.Builder(TrackAppInstallAndOpen.class).addTag("Sync")
                                        .setConstraints(constraintsBuilder.build())
                                        .build());
                                TbkConstants.isReloadCall = true;
                            }, 2500);
                        }

                        // Only for an incomplete profile or email while POP_UP is "Y" is
                        // RecyclerviewPart scrolled on screen, if it is set.
                        if ((spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("N")
                                || spp.getString("EMAIL_VERFIED", "").equalsIgnoreCase("N")) && spp.getString("POP_UP", "").equalsIgnoreCase("Y")) {
                            initHandler();
                            handler.postDelayed(() -> {
                                if (RecyclerviewPart != null) {
                                    Rect rect = new Rect(0, 0, RecyclerviewPart.getWidth(), RecyclerviewPart.getHeight());
                                    RecyclerviewPart.requestRectangleOnScreen(rect, false);
                                    RecyclerviewPart = null;
                                }
                            }, 1500);
                        }
                    }

                    // reset_active_task forces one extra reload.
                    if (AppsCashFragment.reset_active_task) {
                        reload();
                        AppsCashFragment.reset_active_task = false;
                    }
                    // The referral band is refreshed from the stored amount, as in
                    // updateActionBar.
                    if (activity != null) {
                        if (!spp.getString("refer_amont", "").isEmpty()) {
                            activity.whatsapp_band_layout.setVisibility(View.VISIBLE);
                            activity.whats_app_text.setText("Get \u20B9" + spp.getString("refer_amont", "") + " Voucher");
                        } else {
                            activity.whatsapp_band_layout.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Referral values are saved and the follow-up permission dialog is checked on
                    // every visible resume.
                    ReferData();
                    CallConfirmationDialog();
                }, 3000);

                try {
                    initHandler();
                    // The popup check runs at 300 ms, and the new-user banner at 800 ms.
                    handler.postDelayed(this::loadDataBackPopup, 300);
                } catch (Throwable ignored) {

                }
                initHandler();
                handler.postDelayed(this::newUserbanner, 800);
            }
        } catch (Throwable ignored) {

        }
    }

    private void loadAndCheckSurvey() {
        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
            ArrayList<String> surveyRecords;
            long surveyCardShownTime = 0L;
            long rewardedTime = 0L;
            int rewardedAmount = 0;

            @Override
            public void onBackground() {
                try {
                    // Reads pending survey records, the last shown and rewarded times as epoch
                    // milliseconds, and the rewarded amount. Values never stored stay 0.
                    try (DatabaseHelper databaseHelper = new DatabaseHelper(activity)) {
                        databaseHelper.getWritableDatabase();
                        surveyRecords = databaseHelper.getJaldevelSurveyRecords();

                        String flagTime = DBUtil.getJaldevelFlagTime();
                        if (flagTime != null && !TextUtils.isEmpty(flagTime)) {
                            surveyCardShownTime = Long.parseLong(flagTime);
                        }

                        String rewardedTimeValue = DBUtil.getJaldevelRewardedTime();
                        if (rewardedTimeValue != null && !TextUtils.isEmpty(rewardedTimeValue)) {
                            rewardedTime = Long.parseLong(rewardedTimeValue);
                        }

                        String rewardedAmountValue = DBUtil.getJaldevelRewardedAmount();
                        if (rewardedAmountValue != null && !TextUtils.isEmpty(rewardedAmountValue)) {
                            rewardedAmount = (int) Float.parseFloat(rewardedAmountValue);
                        }
                    }
                } catch (Throwable t) {

                }
            }

            @Override
            public void onUi() {
                super.onUi();
                try {
                    if (surveyRecords != null && !surveyRecords.isEmpty()) {
                        // Pending survey records: check their rewards once a network is available
                        WorkManager workManager = WorkManager.getInstance(activity);
                        Constraints.Builder constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
                        // The reward check runs only when connected; no new survey is fetched in
                        // this case.
                        workManager.enqueue(new OneTimeWorkRequest.Builder(JaldevelSurveyRewardCheck.class).addTag("Sync").setConstraints(constraints.build()).build());

                        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                            @Override
                            public void onBackground() {
                                DBUtil.setJaldevelRewardedAmount("0");
                            }
                        });
                        return;
                    }

                    // Show the survey again only after 30 minutes since it was last shown and last rewarded
                    if (surveyRecords != null && Utils.CheckNetwork() && !isShowServey
                            && System.currentTimeMillis() - surveyCardShownTime > 1800000L
                            && System.currentTimeMillis() - rewardedTime > 1800000L) {
                        // Worked example: a survey shown 20 minutes ago gives 1,200,000 ms, which
                        // is below 1,800,000, so no fetch happens. At 31 minutes the difference is
                        // 1,860,000 and the fetch runs, if the reward time also passes. Times
                        // never stored are 0 and always pass. isShowServey must be false, so a
                        // survey that is already ready is not fetched again.
                        loadSurvey();
                        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                            @Override
                            public void onBackground() {
                                DBUtil.setJaldevelRewardedAmount("0");
                            }
                        });
                    }
                } catch (Throwable t) {

                }
            }
        });
    }

    @Override
    public void onPause() {
        // isHomeVisible is cleared before super.onPause().
        RapidoReach.getInstance().onPause();
        isHomeVisible = false;
        super.onPause();
    }

    public void loadDataBackPopup() {

        try {

            // Runs only after the story response has set CONTEST_POPUP_TWO_IMAGE, and only while
            // secondDayLunchPopupStatus is set.
            if (!CONTEST_POPUP_TWO_IMAGE.isEmpty()) {

                if (spp.getBoolean("secondDayLunchPopupStatus", false)) {
                    // With an incomplete profile or email, the wallet animation is tried the first
                    // time, which also marks showHomeGreenProfileDialog. After that it is tried
                    // only when POP_UP is not "Y". With a complete profile it is tried at once.
                    if (spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("N") || spp.getString("EMAIL_VERFIED", "").equalsIgnoreCase("N")) {
                        if (!spp.getBoolean("showHomeGreenProfileDialog", false)) {
                            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                @Override
                                public void onBackground() {
                                    SharedPreferences.Editor editor = spp.edit();
                                    editor.putBoolean("showHomeGreenProfileDialog", true);
                                    editor.apply();
                                }

                                @Override
                                public void onUi() {
                                    super.onUi();
                                    loadwalletAnimation();
                                }
                            });
                        } else {
                            if (!spp.getString("POP_UP", "").equalsIgnoreCase("Y")) {
                                loadwalletAnimation();
                            }
                        }

                    } else {
                        loadwalletAnimation();
                    }

                }
            }

        } catch (Throwable t) {

        }

    }

    @Override
    public void onDestroyView() {
        try {
            // The list adapter's timers, timer tasks and handler callbacks are stopped before the
            // view goes away, so none of them runs against rows of a destroyed view.
            if (appAdapter != null) {
                if (!appAdapter.timers.isEmpty()) {
                    for (int i = 0; i < appAdapter.timers.size(); i++) {
                        appAdapter.timers.get(i).cancel();
                    }
                }
                if (!appAdapter.timerTasks.isEmpty()) {
                    for (int i = 0; i < appAdapter.timerTasks.size(); i++) {
                        appAdapter.timerTasks.get(i).cancel();
                    }
                }

                if (!appAdapter.handlers.isEmpty()) {
                    for (int i = 0; i < appAdapter.handlers.size(); i++) {
                        appAdapter.handlers.get(i).removeCallbacksAndMessages(null);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        try {
            // Undoes the registration from onCreateView. If it was never registered, the call
            // throws and the catch ignores it.
            activity.unregisterReceiver(onComplete);
        } catch (Throwable ignored) {
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        try {
            // Each MAX loader that holds an ad destroys that ad and then itself.
            if (nativeAd1 != null) {
                nativeAdLoader1.destroy(nativeAd1);
                nativeAdLoader1.destroy();
                nativeAdLoader1 = null;
            }
            if (nativeAd2 != null) {
                nativeAdLoader2.destroy(nativeAd2);
                nativeAdLoader2.destroy();
                nativeAdLoader2 = null;
            }
            if (nativeAd3 != null) {
                nativeAdLoader3.destroy(nativeAd3);
                nativeAdLoader3.destroy();
                nativeAdLoader3 = null;
            }
            if (loadedNativeAd4 != null) {
                nativeAdLoader4.destroy(loadedNativeAd4);
                nativeAdLoader4.destroy();
                nativeAdLoader4 = null;
            }
            if (loadedNativeAd5 != null) {
                nativeAdLoader5.destroy(loadedNativeAd5);
                nativeAdLoader5.destroy();
                nativeAdLoader5 = null;
            }
            // Animations, dialogs and both timers are stopped next.
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
                rotateAnimation = null;
            }

            dismissDialog(dialog_promo);
            dismissDialog(dialog__paytm_promo);
            dismissDialog(dialog_retention_alert);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (treasureTimer != null) {
                treasureTimer.cancel();
                treasureTimer = null;
            }
            if (BeforenativeHandleSec != null) {
                BeforenativeHandleSec.release();
                BeforenativeHandleSec = null;
            }
            if (BeforenativeHandleFirst != null) {
                BeforenativeHandleFirst.release();
                BeforenativeHandleFirst = null;
            }

            if (nativeHandleOne != null) {
                nativeHandleOne.release();
                nativeHandleOne = null;
            }

            if (nativeHandleTwo != null) {
                nativeHandleTwo.release();
                nativeHandleTwo = null;
            }

            if (nativeHandleThree != null) {
                nativeHandleThree.release();
                nativeHandleThree = null;
            }

            // Clears every queued step on the shared handler, including the survey auto-scroll,
            // and nulls it so later use creates a new one.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }

            try {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
            } catch (Throwable t) {

            }

            clearAnimation();
            // Matches the registration in onCreate.
            EventBus.getDefault().unregister(this);
        } catch (Throwable t) {

        }
        super.onDestroy();
    }

    private void dismissDialog(Dialog dialog) {
        try {

            // Dismisses only a showing dialog, and only while the host is not finishing.
            if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
                dialog.dismiss();
            }
        } catch (Throwable t) {

        }
    }


    /*
     *MAX ADS METHODS
     */

    void createNativeAd1() {
        try {

            // Slot 1 tries MAX first; a failed load falls back to loadMobvistaOne, which fills
            // fb_ads1.
            nativeAdLoader1 = new MaxNativeAdLoader("YOUR_MAX_AD_UNIT_ID", activity);
            nativeAdLoader1.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView ad_view, MaxAd ad) {

                    try {

                        native_ad_layout1.setVisibility(View.VISIBLE);

                        // The previous ad is destroyed before the new one is kept, so at most one
                        // is held for the slot.
                        if (nativeAd1 != null) {
                            nativeAdLoader1.destroy(nativeAd1);
                        }

                        // Save ad to prevent garbage collection.
                        nativeAd1 = ad;

                        // Add ad view to view.
                        native_ad_layout1.removeAllViews();
                        native_ad_layout1.addView(ad_view);

                    } catch (Throwable ignored) {

                    }

                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, MaxError error) {
                    // On failure the slot hides before the fallback runs.
                    native_ad_layout1.setVisibility(View.GONE);
                    loadMobvistaOne();

                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {
                    // Optional click callback.
                }
            });

            nativeAdLoader1.loadAd();
        } catch (Throwable t) {

            native_ad_layout1.setVisibility(View.GONE);
            loadMobvistaThree();

        }
    }


    private void loadMobvistaOne() {
        try {
            // Requests one campaign and builds the shared custom card for fb_ads1. The slot shows
            // only when a campaign arrives, and load errors leave it hidden.
            Map<String, Object> properties = MBNativeHandler.getNativeProperties("YOUR_PLACEMENT_ID", "YOUR_UNIT_ID");

            properties.put("ad_num", 1);
            nativeHandleOne = new MBNativeHandler(properties, activity);
            nativeHandleOne.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> list, int i) {
                    try {

                        if (list != null && !list.isEmpty()) {
                            Campaign campaign = list.get(0);
                            @SuppressLint("InflateParams") CardView customNativeView = (CardView) LayoutInflater.from(activity).inflate(R.layout.customnativeadshomemobvista, null);
                            ImageView imageViewFbADDICON = customNativeView.findViewById(R.id.imageViewFbADDICON);
                            ImageView imageViewFbADD = customNativeView.findViewById(R.id.imageViewFbADD);

                            String imageUrl = campaign.getImageUrl();
                            String iconUrl = campaign.getIconUrl();

                            Glide.with(GalraNex.getInstance()).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageViewFbADDICON);
                            Glide.with(GalraNex.getInstance()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageViewFbADD);

                            TextView textViewAddTitle = customNativeView.findViewById(R.id.textViewAddTitle);

                            textViewAddTitle.setText(campaign.getAppName());

                            TextView ad_button = customNativeView.findViewById(R.id.ad_button1);
                            ad_button.setText(campaign.getAdCall());

                            // Both the container and the button are registered with the handler
                            // for this campaign.
                            nativeHandleOne.registerView(fb_ads1, campaign);
                            nativeHandleOne.registerView(ad_button, campaign);

                            nativeHandleOne.setMustBrowser(true);

                            fb_ads1.setVisibility(View.VISIBLE);
                            fb_ads1.removeAllViews();
                            fb_ads1.addView(customNativeView);
                        }
                    } catch (Throwable t) {

                    }

                }

                @Override
                public void onAdLoadError(String s) {

                }

                @Override
                public void onAdClick(Campaign campaign) {

                }

                @Override
                public void onAdFramesLoaded(List<Frame> list) {

                }

                @Override
                public void onLoggingImpression(int i) {

                }
            });

            nativeHandleOne.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onDismissLoading(Campaign campaign) {

                }

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                @Override
                public void onShowLoading(Campaign campaign) {

                }

                @Override
                public void onStartRedirection(Campaign campaign, String s) {

                }

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {

                }

                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {

                }

                @Override
                public void onDownloadStart(Campaign campaign) {

                }

                @Override
                public void onDownloadProgress(int i) {

                }

                @Override
                public void onDownloadFinish(Campaign campaign) {

                }
            });

            nativeHandleOne.load();


        } catch (Throwable T) {

        }

    }

    private void loadindividualDevelopersforms(String result) {

        // A new list is built on every call, replacing the static one even if parsing stops part
        // way.
        itemListinForms = new CopyOnWriteArrayList<>();
        try {

            JSONArray jsonArray = new JSONArray(result);

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jobLatestTask = new JSONObject(jsonArray.optString(i));

                AllTasksRowItem item = new AllTasksRowItem();
                // Every key read here is required. One missing key stops parsing, so
                // setResultFormsCamp is not called and the card keeps showing the adapter it had.
                item.setCamp_desc(Objects.requireNonNull(jobLatestTask.opt("FORM_DESCRIPTION")).toString());
                item.setCamp_id(Objects.requireNonNull(jobLatestTask.opt("CAMP_ID")).toString());
                item.setCamp_title(Objects.requireNonNull(jobLatestTask.opt("FORM_TITLE")).toString());
                item.setIs_attempted(Objects.requireNonNull(jobLatestTask.opt("IS_ATTEMPTED")).toString());
                item.setCamp_amount(Objects.requireNonNull(jobLatestTask.opt("AMOUNT")).toString());
                item.setImg_link(Objects.requireNonNull(jobLatestTask.opt("ICON_IMAGE")).toString());
                item.setCid(Objects.requireNonNull(jobLatestTask.opt("CID")).toString());
                item.setHasAd(false);
                item.setInstructions(Objects.requireNonNull(jobLatestTask.opt("FORM_INSTRUCTIONS")).toString());
                item.setImg_link(Objects.requireNonNull(jobLatestTask.opt("ICON_IMAGE")).toString());
                item.setProtocol(Objects.requireNonNull(jobLatestTask.opt("PROTOCOL")).toString());
                // addIfAbsent leaves out an item equal to one already in the list.
                itemListinForms.addIfAbsent(item);


            }

            // The card is refreshed only after every entry parsed.
            setResultFormsCamp();

        } catch (Throwable T) {

        }

    }

    /*
     *Set result
     */
    private void setResultFormsCamp() {
        try {
            // Shows the forms card for a non-empty list. It is called both when the view is reused
            // and after fresh parsing.
            if (itemListinForms != null && !itemListinForms.isEmpty()) {
                install_appDevelopersforms.setVisibility(View.VISIBLE);

                mAdapter = new HomeScreenIndividualdevelopersFormsAdapter(activity, AppsCashFragment.itemListinForms);
                // Set CustomAdapter as the adapter for RecyclerView.
                recycler_viewDevelopersforms.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                recycler_viewDevelopersforms.setNestedScrollingEnabled(false);
                recycler_viewDevelopersforms.setHasFixedSize(false);
                recycler_viewDevelopersforms.setAdapter(mAdapter);
            } else {
                install_appDevelopersforms.setVisibility(View.GONE);
            }
        } catch (Throwable t) {

        }
    }


    private void loadSurvey() {

        try {
            // The summed reward is reset before the new fetch, so availability depends only on
            // this fetch's results.
            GalraNex.jaldevelReward = 0;
            if (GalraNex.uListener != null) {
                GalraNex.uListener = null;
            }
            // A new listener replaces the old one, so callbacks from an earlier load no longer
            // reach this class through GalraNex.uListener.
            GalraNex.uListener = new JaldevelListener() {
                // This is set by the declined-confirmation and upload-failure callbacks, and read
                // only in jaldevelClosed. It lives per listener instance, so it starts false on each
                // loadSurvey.
                boolean isFailed = false;

                @Override
                public void jaldevelSurveyFetchStarted(String surveyIndex) {
                    try {
                        Logger.logV("jaldevelSurveyFetchStarted==>", surveyIndex);
                        // The failure flag is cleared on the UI thread when a fetch starts.
                        activity.runOnUiThread(() -> isSurveyFailed = false);
                    } catch (Throwable th) {
                    }
                }

                @Override
                public void jaldevelSurveyFetchSuccess(String response) {
                    try {
                        Logger.logV("jaldevelSurveyFetchSuccess==>", response);
                        JSONObject responseJson = new JSONObject(response);
                        JSONArray jsonArray = responseJson.getJSONArray("surveyDetails");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // Rewards of all returned surveys are added together: two surveys
                                // worth 10 and 15 give 25. A non-numeric rewardValue throws, and
                                // the flags below are then not updated.
                                GalraNex.jaldevelReward += Integer.parseInt(object.getString("rewardValue"));
                            }
                        }
                        // A positive total with no failure marks the survey as ready to show.
                        if (!isSurveyFailed && GalraNex.jaldevelReward > 0) {
                            activity.runOnUiThread(() -> isShowServey = true);
                        }
                        // Availability rule used after every callback: a ready, non-failed survey
                        // fetched here, or a survey already present at view creation, and in both
                        // cases a positive summed reward.
                        if ((isShowServey && !isSurveyFailed && GalraNex.jaldevelReward > 0) || (isFromApplication && GalraNex.jaldevelReward > 0)) {
                            TbkConstants.isJaldevelAvailable = true;
                        } else {
                            TbkConstants.isJaldevelAvailable = false;
                        }
                    } catch (Throwable th) {
                    }
                }

                @Override
                public void jaldevelSurveyFetchFailed(String error, String detail) {
                    Logger.logV("jaldevelSurveyFetchFailed==>", error + "==" + detail);
                    activity.runOnUiThread(() -> {
                        // A failed fetch clears readiness at once, on the UI thread.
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
                public void jaldevelSurveyDisplayed(String surveyIndex) {
                    try {
                        Logger.logV("jaldevelSurveyDisplayed==>", surveyIndex);
                        // A displayed survey is reported to TrackingAPI, and readiness is cleared,
                        // since the survey is now in use.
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
                public void jaldevelSurveyClosed(String extraParam) {
                    try {
                        Utils.sendFirebaseEvents("Jaldevel", "Survey_User-Back");
                        activity.runOnUiThread(() -> isShowServey = false);
                        initHandler();
                        // The exit screen opens 500 ms after the survey is closed.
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
                public void jaldevelUploadComplete(int reward, String currency, String responseCode, boolean isRewardEnabled, String extraParam) {
                    try {
                        Logger.logV("jaldevelUploadComplete==>", reward + "==" + currency + "==" + responseCode + "==" + isRewardEnabled + "==" + extraParam);
                        // Only a rewarded result (isRewardEnabled true) is tracked and recorded in the
                        // local database. The completion event below is sent either way.
                        if (isRewardEnabled) {
                            TrackingAPI.JaldevelSurveyReward(GalraNex.getInstance(), responseCode, reward + "", currency);
                            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                @Override
                                public void onBackground() {

                                    try (DatabaseHelper dbhelper = new DatabaseHelper(activity)) {
                                        dbhelper.getWritableDatabase();
                                        dbhelper.addJaldevelSurveyRecords(responseCode);

                                    } catch (Throwable th) {
                                    }
                                }
                            });
                        }
                        // Sent for every completed upload, rewarded or not.
                        Utils.sendFirebaseEvents("Jaldevel", "Survey_completed");
                    } catch (Throwable th) {
                    }
                }

                @Override
                public void jaldevelSurveySubmittedForUpload(int reward, String currency, String responseCode, boolean isRewardEnabled, String surveyIndex) {
                    try {
                        Logger.logV("jaldevelSurveySubmittedForUpload==>", reward + "==" + currency + "==" + responseCode + "==" + isRewardEnabled + "==" + surveyIndex);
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
                public void jaldevelSurveyConfirmationDeclined(String extraParam) {
                    try {
                        // Marks this listener's survey as failed, so jaldevelClosed takes the
                        // reload path.
                        isFailed = true;
                        Logger.logV("jaldevelSurveyConfirmationDeclined==>", extraParam);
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
                public void jaldevelUploadFailed(String extraParam) {
                    try {
                        isFailed = true;
                        Logger.logV("jaldevelUploadFailed==>", extraParam);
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
                public void jaldevelUserDisqualified(int reward, String currency, String responseCode, boolean isRewardEnabled, String extraParam) {
                    try {
                        Logger.logV("jaldevelUserDisqualified==>", reward + "==" + currency + "==" + responseCode + "==" + isRewardEnabled + "==" + extraParam);
                        activity.runOnUiThread(() -> isShowServey = false);
                        initHandler();
                        handler.postDelayed(() -> startActivityFromActivity(activity, new Intent(activity
                                , JaldevelDisqualifiedAactivity.class)), 500);
                        if (isRewardEnabled) {
                            // A disqualified user is still credited when isRewardEnabled is true, the same
                            // way as a completed survey.
                            TrackingAPI.JaldevelSurveyReward(GalraNex.getInstance(), responseCode, reward + "", currency);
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
                public void jaldevelClosed(String responseLog) {
                    Logger.logV("unomerClosed==>", responseLog);
                    // A log without "[]" is parsed as a JSON array of responses, and any entry
                    // with responseStatus "1" counts as success. An empty log fails to parse and
                    // is ignored. A log containing "[]" is treated as the user backing out.
                    if (TextUtils.isEmpty(responseLog) || !responseLog.contains("[]")) {
                        try {
                            JSONArray jsonArray = new JSONArray(responseLog);
                            if (jsonArray.length() > 0) {
                                boolean isSucess = false;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    if (jsonObject.getString("responseStatus").equals("1")) {
                                        isSucess = true;
                                    }
                                }
                                // Success with no declined or failed upload shows survey case card
                                // 2 after 500 ms.
                                if (isSucess && !isFailed) {
                                    activity.runOnUiThread(() -> isShowServey = false);
                                    initHandler();
                                    handler.postDelayed(() -> activity.showSurveyCasesCard(2)
                                            , 500);
                                } else {
                                    // Otherwise the survey is destroyed, and RELOAD_SURVEY is
                                    // broadcast to this app only; the receiver at the top turns it
                                    // into loadAndCheckSurvey.
                                    GalraNex.survey.destroy();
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
                    // The same availability rule as in the other callbacks, written in negated
                    // form.
                    if ((!isShowServey || isSurveyFailed || GalraNex.jaldevelReward <= 0) && (!isFromApplication || GalraNex.jaldevelReward <= 0)) {
                        TbkConstants.isJaldevelAvailable = false;
                    } else {
                        TbkConstants.isJaldevelAvailable = true;
                    }
                }
            };

            // A new SDK object is created with the fresh listener and replaces any earlier one in
            // GalraNex.survey.
            GalraNex.survey = new Jaldevel(activity, Keys.UnomerpubID, Keys.UnomerappID, GalraNex.uListener);
            // The incentive confirmation step is turned off through this parameter.
            GalraNex.survey.setParam("confirmationOnIncentiveSurveys", "false");
            // Gender and age are the values normalised from PROFILE_EMAIL_INFO in
            // loadReferrerContent; empty values are not sent.
            if (spp != null && !TextUtils.isEmpty(spp.getString("PROFILE_GENDER", ""))) {
                GalraNex.survey.setParam("gender", spp.getString("PROFILE_GENDER", ""));
            }
            if (spp != null && !TextUtils.isEmpty(spp.getString("PROFILE_AGE", ""))) {
                GalraNex.survey.setParam("age", spp.getString("PROFILE_AGE", ""));
            }
            // The fetch starts here. The listener above then reports the result back on its
            // callbacks.
            if (GalraNex.survey != null && GalraNex.uListener != null) {
                GalraNex.survey.fetchSurvey(activity, GalraNex.uListener, "");
            }
        } catch (Throwable th) {
        }
    }


    public void initHandler() {
        // new Handler() binds to the Looper of the thread that calls it first. onCreateView is
        // normally the first caller, so queued steps run on the main thread.
        if (handler == null) {
            handler = new Handler();
        }
    }

    // Runs the task on the main thread, ignoring any failure it raises
    private void postOnMainThread(Runnable task) {
        // Used by GetAppsData's background step to show popups and toasts. A failure inside the
        // task is swallowed so it cannot crash the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                task.run();
            } catch (Throwable ignored) {
            }
        });
    }

    //
    // Shows the fetched Jaldevel survey, or the no-survey screen when none is available
    //
    private void checkSurveyAvailableOrNot() {

        try {
            // There are two ways to be ready: a fresh successful fetch here, or a survey the SDK
            // already held when the view was created. Both need a positive summed reward and both
            // still need the SDK object and listener; otherwise the no-survey screen opens.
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
        // TaskListener callbacks show and hide one reused progress dialog.
        showProgressDialog();
    }

    @Override
    public void onTaskFinished() {
        closeProgressDialog();
    }

    private void showProgressDialog() {
        try {
            // Built once and reused, so repeated tasks do not stack dialogs.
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


    /**
     * Posts the story request off the main thread, then applies its contest, invite, form and
     * popup data on the main thread. Retention data is sent afterwards in every case.
     */
    private class SaveStoryOnDbAndSaveCommonCardDetails extends AsyncTask<Object, Void, String> {

        @Override
        protected String doInBackground(Object... params) {
            // result stays null on any failure, and onPostExecute treats that like an error
            // answer.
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
                        // CONTEST, INVITE and CONTEST_AD_CARD must all be valid JSON objects.
                        // Otherwise the catch loads the three ad slots and still sends retention
                        // data.
                        JSONObject mJsonObjectDetails = new JSONObject(jobj.optString("CONTEST"));
                        JSONObject mInviteObjectDetails = new JSONObject(jobj.optString("INVITE"));
                        JSONObject mRewardObjectDetails = new JSONObject(jobj.optString("CONTEST_AD_CARD"));

                        // UNOMOR sets the flag that decides whether a failed Jaldevel fetch
                        // records its time.
                        if (jobj.has("UNOMOR"))
                            GalraNex.jaldevelCheckFlag = jobj.optString("UNOMOR");


                        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                            String qurekaDaily;
                            String qurekaInstant;
                            String qurekaMonthly;

                            @Override
                            public void onBackground() {
                                try {
                                    // apply() updates the in-memory preferences at once, so
                                    // ContestCardDetails and LoadInviteWallImage in onUi read
                                    // these new values.
                                    SharedPreferences.Editor mEditor = spp.edit();
                                    mEditor.putString("ContestImageAPI", Objects.requireNonNull(mJsonObjectDetails.opt("CARD_IMAGE_LINK")).toString());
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
                                    if (!TextUtils.isEmpty(TbkConstants.ReferalSource) && !TextUtils.isEmpty(qurekaDaily) && !TextUtils.isEmpty(qurekaInstant) && !TextUtils.isEmpty(qurekaMonthly)) {
                                        GalraNex.qurekaReferralMessage = GalraNex.getInstance().getResources().getString(R.string.qureka_referral_text).replace("~REF_MEGA~", qurekaMonthly).replace("~REF_URL~", TbkConstants.ReferalSource).replace("~REF_PAYTM~", qurekaInstant).replace("~REF_DAY~", qurekaDaily);

                                    }

                                } catch (Throwable e) {
                                }
                            }

                            @Override
                            public void onUi() {
                                super.onUi();
                                try {
                                    // The cards are refreshed from the values just saved, and the
                                    // three banner slots are scheduled.
                                    ContestCardDetails();
                                    LoadInviteWallImage();
                                    loadFbAd1();
                                    loadFbAd2();
                                    // Form campaigns are parsed only when the response has
                                    // CAMPAIGNS.
                                    if (jobj.has("CAMPAIGNS"))
                                        loadindividualDevelopersforms(jobj.optString("CAMPAIGNS"));
                                    loadFbAd3();
                                    loadMyBucksDetails();
                                    // Storing the image enables loadDataBackPopup from the next
                                    // visible resume.
                                    if (jobj.has("CONTEST_POPUP_TWO_IMAGE")) {
                                        if (sessionManager == null) {
                                            sessionManager = new SessionManager(activity);
                                        }
                                        CONTEST_POPUP_TWO_IMAGE = Objects.requireNonNull(jobj.opt("CONTEST_POPUP_TWO_IMAGE")).toString();
                                        // The second-day flag is cleared once here. The wallet
                                        // animation is then tried unless the profile prompt
                                        // (POP_UP "Y") takes priority for an incomplete profile.
                                        if (spp.getBoolean("secondDayLunchPopupStatus", false)) {
                                            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                                @Override
                                                public void onBackground() {
                                                    SharedPreferences.Editor mSharedPreferenceSder = spp.edit();
                                                    mSharedPreferenceSder.putBoolean("secondDayLunchPopupStatus", false);
                                                    mSharedPreferenceSder.apply();
                                                }

                                                @Override
                                                public void onUi() {
                                                    super.onUi();
                                                    try {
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
                // Runs after every response, including a null, "error1" or non-200 one.
                new SendRetentionData(activity).execute("");

            } catch (Throwable e) {
                // A parse failure still schedules the three banner slots.
                loadFbAd1();
                loadFbAd2();
                loadFbAd3();
                new SendRetentionData(activity).execute("");
            }

        }
    }


    /**
     * Icon slot 1. A loaded MAX view replaces any earlier ad in app_lovin_icon_before and hides
     * the fallback slot, while a failure hands over to GifTBeforeAd.
     */
    private class NativeAdListener1 extends MaxNativeAdListener {

        @Override
        public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
            try {
                // The earlier ad is destroyed first, so only the newest one is held.
                if (loadedNativeAd4 != null) {
                    nativeAdLoader4.destroy(loadedNativeAd4);
                }

                // Save ad for cleanup.
                loadedNativeAd4 = ad;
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
            // The fallback runs only after MAX reports failure.
            GifTBeforeAd();

        }

        @Override
        public void onNativeAdClicked(final MaxAd ad) {
        }
    }


    /**
     * Icon slot 2, the same as NativeAdListener1, using app_lovin_icon_after and GifTAfterAd.
     */
    private class NativeAdListener2 extends MaxNativeAdListener {

        @Override
        public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
            try {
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
            // The fallback runs only after MAX reports failure.
            GifTAfterAd();

        }


        @Override
        public void onNativeAdClicked(final MaxAd ad) {
        }

    }

    /**
     * Reports tracked retention campaigns as closed and then tells the user which ones.
     * doInBackground moves each stored row's name into the temp table, deletes the row, and posts
     * all camp IDs. onPostExecute lists the temp names in a dialog.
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

                try (DatabaseHelper db = new DatabaseHelper(activity)) {
                    // Offline, nothing is read or sent, and the rows stay for a later run.
                    if (Utils.CheckNetwork()) {

                        db.getWritableDatabase();
                        ArrayList<RetationData> mSaveCheckRetationAppsNetowrk = db.getAllCheckRetentionApp();
                        if (mSaveCheckRetationAppsNetowrk != null && !mSaveCheckRetationAppsNetowrk.isEmpty()) {
                            JSONArray jsonArray = new JSONArray();
                            for (int i = 0; i < mSaveCheckRetationAppsNetowrk.size(); i++) {
                                String camp_id = mSaveCheckRetationAppsNetowrk.get(i).camp_id;
                                jsonArray.put(camp_id);
                                // Each row is deleted as the request is built. If the request then
                                // fails, the names remain only in the temp table.
                                db.deleteAllCheckRetentionApp(camp_id);
                                db.SaveCheckRetentionAppTemp(mSaveCheckRetationAppsNetowrk.get(i).camp_name, "Y");
                            }
                            JSONObject obj = new JSONObject();
                            obj.put("USER_ID", GalraNex.getUserId_2());
                            obj.put("VER_ID", GalraNex.getAppVersion());
                            obj.put("TOKEN", GalraNex.getToken());
                            // Sends the user, version and token together with the array of camp
                            // IDs.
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
            // The dialog step runs whether or not the POST succeeded, reading whatever the temp
            // table holds.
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

                                // Names are joined with ", " and their temp rows deleted, so each
                                // name is shown once; rows "A" and "B" give "A, B".
                                for (int j = 0; j < mDbRetationAppsTemp.size(); j++) {
                                    stringBuffer.append(mDbRetationAppsTemp.get(j).camp_name);
                                    db.deleteAllCheckRetentionTemp(mDbRetationAppsTemp.get(j).camp_name);
                                    if (j != (mDbRetationAppsTemp.size() - 1)) {
                                        stringBuffer.append(", ");
                                    }
                                }
                            }
                        } catch (Throwable e) {

                        } finally {
                            if (db != null) {
                                db.close();
                            }
                        }
                    }

                    @Override
                    public void onUi() {
                        super.onUi();
                        try {
                            if (mDbRetationAppsTemp != null && !mDbRetationAppsTemp.isEmpty()) {
                                dialog_retention_alert = new Dialog(activity);
                                dialog_retention_alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog_retention_alert.setContentView(R.layout.dialog_alert_popup);
                                Objects.requireNonNull(dialog_retention_alert.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog_retention_alert.setCanceledOnTouchOutside(false);
                                dialog_retention_alert.setCancelable(true);
                                TextView gps_instrcutions = dialog_retention_alert.findViewById(R.id.gps_instrcutions);
                                if (stringBuffer != null) {
                                    stringBuffer.toString();
                                    gps_instrcutions.setText(Html.fromHtml("<font color='#000000'>" + stringBuffer.toString() + "</font><br/><br/>" + "You can still keep earning every day on Galranex by completing all other tasks and following instructions."));
                                }
                                ConstraintLayout yes_text = dialog_retention_alert.findViewById(R.id.yes_text);
                                yes_text.setOnClickListener(v -> {
                                    if (dialog_retention_alert != null && dialog_retention_alert.isShowing() && !activity.isFinishing()) {
                                        dialog_retention_alert.dismiss();
                                    }


                                });
                                // The dialog is not shown in bypass mode, when the activity is
                                // finishing, or when it is already showing.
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
