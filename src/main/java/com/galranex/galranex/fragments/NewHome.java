/*
 * Runs the home tab of the app. It fetches campaign data, the coin bar and the daily task list,
 * shows a seven-day check-in strip and a task list with ad-slot rows, and sends each task tap to a
 * screen, a share flow or an ad-then-reward flow. Volley and RxJava replies and EventBus events
 * all write shared fields (ouTaskLists, reg_date, treasure state, stored task positions), and
 * later click handlers and onResume read them. Every reward flow starts in showLoadingDialo, moves
 * from one ad provider to the next on failure, and ends in a reward call or a coin card guarded by
 * a one-shot flag. Ads show only while isVisble is true, and all delayed work goes through one
 * Handler that onDestroy clears.
 */
package com.galranex.galranex.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.CoinsEarnedAactivity;
import com.galranex.galranex.activities.CustomWebView;
import com.galranex.galranex.activities.HoroScopeActivity;
import com.galranex.galranex.activities.RecentEarningAactivity;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.activities.TreasureBoxDetailsAactivity;
import com.galranex.galranex.adapters.DailyLunchAdapter;
import com.galranex.galranex.adapters.OldDailyTaskAdapter;
import com.galranex.galranex.custom.CustomLLManager;
import com.galranex.galranex.db.DBUtil;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.CampData;
import com.galranex.galranex.pojos.CheckAppUpdateCard;
import com.galranex.galranex.pojos.DaysLogin;
import com.galranex.galranex.pojos.HoroscopeScreen;
import com.galranex.galranex.pojos.OpenVideoTask;
import com.galranex.galranex.pojos.OuTaskList;
import com.galranex.galranex.pojos.RefreshTaskListApi;
import com.galranex.galranex.quizz.QuizzActivity;
import com.galranex.galranex.receiver.TreasureNotiAlarmReciever;
import com.galranex.galranex.service.ApiCallWhatsappService;
import com.galranex.galranex.spin_wheel.BonusWheelActivity;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.DailyTasksSorterASC;
import com.galranex.galranex.utils.ItemOffsetDecoration;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.data.model.CoinTask;
import com.dalvatia.data.model.VideoResponse;
import com.dalvatia.data.model.VideoSubmitRequest;
import com.dalvatia.data.model.VideoSubmitResponse;
import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.presentation.ui.coin_task.CoinTaskSheetFragment;
import com.dalvatia.presentation.ui.coins_earned.CoinsEarnedSheetFragment;
import com.dalvatia.presentation.ui.coins_earned_video.CoinsEarnedVideoSheetFragment;
import com.dalvatia.presentation.ui.frnd_invite.FrndInviteSheetFragment;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Also acts as the MaxAdListener for the WhatsApp status and video share interstitials. Those two
 * ads share the callbacks below, which branch on _adType to decide which flow they serve.
 */
public class NewHome extends Fragment implements MaxAdListener {
    /**
     * Names the task whose outside step (share sheet, web page) was just launched. onResume reads
     * it once when the user comes back, clears it, then runs that task's reward step, so it has to
     * be set before the app leaves this screen.
     */
    public static String _taskName;
    /**
     * Set to true on every tap in the daily task list. It is public and static, so it outlives
     * this instance.
     */
    public static boolean reset_active_task;
    /**
     * True only from onResume (while the page is visible to the user) until onPause or onStop.
     * Every ad chain checks it before showing, so an ad that loads after the user has left goes to
     * its fallback or ending instead of appearing.
     */
    private boolean isVisble;
    private ImageView imageView;
    private ObjectAnimator animation;
    private ObjectAnimator animation2;
    private TabMainTaskDetailsActivity activity;
    /**
     * Holds the result of Utils._dateDifference for the server's REGISTER_DATE, or for today's
     * date when that field is missing. It is sent as LAUNCH_DAY to the task list API and as
     * launch_day with each task completion. It stays 0 until GetAppsData has run once.
     */
    private long reg_date;
    /**
     * Set by a tap on the check-in strip and cleared when the claim request answers or fails.
     * While a claim is in flight, further taps start nothing.
     */
    private boolean claimApiCallFlag;
    /**
     * Server switch read from the campaign reply. The check-in strip is shown only when it equals
     * 1.
     */
    private int SEVEN_DAY_LOGIN;
    /**
     * True while the page shows cached appData. The next CampData event then reparses once and
     * clears it, and onDestroyView clears it as well.
     */
    private boolean _flag;
    /**
     * Latest raw campaign reply delivered by a CampData event. It is reused when the page becomes
     * visible, so no new request is needed.
     */
    private String appData;
    private RecyclerView recycler_view;
    private TextView tre_title;
    private TextView tre_timer;
    /**
     * One entry per day of the check-in strip, rebuilt on every successful parse of the seven-day
     * block.
     */
    private ArrayList<DaysLogin> dayLoinList;
    /**
     * True after the server reports the chest as OPEN and passed as "active" to the chest screen.
     * A CLOSED or unknown state leaves the previous value in place.
     */
    public boolean treasure_box = true;
    /**
     * Chest time left, read from TRESURE_TIME. The countdown and the alarm offset both treat it as
     * milliseconds.
     */
    private long treasure_time;
    /**
     * Only one countdown runs at a time; startVerifyTimer cancels the old one before it starts a
     * new one.
     */
    private CountDownTimer treasureTimer = null;
    /**
     * Full-screen loader opened by TasksLoads at the start of a claim and closed by the claim's
     * reply or error handler.
     */
    private Dialog dialogProgress;
    private TextView day_amt;
    private Handler handler;
    private TextView quize_prise;
    /**
     * Rewarded ad of the check-in chain. Its reward callback leads to callRewardApi.
     */
    private MaxRewardedAd rewardedAd;

    private SharedPreferences spp;
    private MaxInterstitialAd interstitialVideoAd;
    private MBInterstitialVideoHandler mMtgInterstitalVideoVideoShareHandler;
    /**
     * One-shot payout guards. Each flag is set just before paying and reset only when a new claim
     * or task tap starts. Because one ad can fire close, complete and fail callbacks, this keeps
     * the payout to a single one per tap.
     */
    boolean isApiCalled, isWhatsApiCalled, isVideoApiCalled;

    //old user daily tasks
    private RecyclerView oldUserTasks;
    /**
     * Keeps the spacing decoration to a single one. The adapter is replaced on each refresh, and a
     * second decoration would add its offsets again.
     */
    private boolean setItemOffsetDecoration_tasks = false;
    /**
     * Task list exactly as displayed, including the inserted ad-slot rows (viewType 1 and 2).
     * Adapter positions, checkINPos, treasurePos, _taskPosition and _imageShareposition all index
     * into it. A refresh replaces it, and stored positions then refer to the new list.
     */
    private ArrayList<OuTaskList> ouTaskLists;
    /**
     * One ProgressDialog, created on first use and reused by every showProgressDialog and
     * closeProgressDialog call.
     */
    private ProgressDialog dialog;
    private SwipeRefreshLayout swiperefresh;
    /**
     * Payout values already placed on spin wheel cards; rebuilt for each spin so the four decoy
     * values differ from each other and from the winning one.
     */
    private ArrayList<Integer> exclude;
    private NestedScrollView nestedScrollView;
    private ImageView fab_BonusCode;
    /**
     * _imageShareposition is the list position of the WhatsApp share task, read in onResume on
     * return. _taskPosition is the row whose reward is still pending and is set to -1 once it is
     * paid.
     */
    private int _imageShareposition = -1, _taskPosition;
    private RippleView ll_tasks;
    private Tracker tracker;
    private LinearLayout ll_quiz_entry;
    private RelativeLayout rl_oldUserTasks;
    private MBInterstitialVideoHandler mMtgInterstitalVideoWhatsHandler;
    private Dialog loadingDialog;
    private MaxInterstitialAd interstitialWhatsAd;
    /**
     * Amount for the coin card shown after the PhoneBooster, InviteFriend or HoroScope ad chains.
     * showCoinCard resets it to 0 after use.
     */
    private int coinCardRewardAmount;
    private MaxInterstitialAd interstitialAd;
    /**
     * Time of the last coin bar request made from onResume. Calls closer than 1500 ms are skipped,
     * as when setUserVisibleHint calls onResume right after the system did.
     */
    private long liveCoinsAPICallTime = 0L;
    private ImageView iv_boucher;
    private MaxInterstitialAd horoscopeAppLovinIntertisital;
    private MBInterstitialVideoHandler mMtgInterstitalVideoHandler;
    private MaxInterstitialAd phoneBoosterAppLovinIntertisital;
    private MBInterstitialVideoHandler emailMintIntertisital;
    private MaxInterstitialAd emailAppLovinIntertisital;
    private MBInterstitialVideoHandler inviteCodeMintIntertisital;
    /**
     * Positions in ouTaskLists of the CheckIN and TreasureChest tasks, set by
     * getSpecificTaskPosition, or -1. The check-in strip and the treasure card use them to also
     * credit the daily task, then set them back to -1.
     */
    private int checkINPos = -1, treasurePos = -1;
    /**
     * Chosen at claim time. It decides whether callRewardApi completes the CheckIN task or opens
     * the coins earned screen.
     */
    private boolean isDailyTask;
    /**
     * Row position of a daily check-in claim, or -1 for a plain claim; callRewardApi skips the
     * task completion when it is negative.
     */
    private int _position;
    /**
     * Coins granted by the last claim, kept as text. Each claim resets it to "0", so a failed
     * reply leads to no coins screen.
     */
    private String REWARD_COINS;
    /**
     * Ad flow chosen in showLoadingDialo. The shared MaxAdListener callbacks read it to tell a
     * WhatsApp status reward (4) from a video share reward (5).
     */
    private int _adType;
    private boolean mActivityResult;
    /**
     * True only for the group share task. onResume updates the share counters only then.
     */
    private boolean _isWhatsAppGroup = false;
    boolean isVideoTaskAvailable = false;
    /**
     * True while the server reports the chest IN_PROGRESS; passed to the chest screen with the
     * other chest extras.
     */
    private boolean treasureChestInProgress = false;
    /**
     * ADDITIONAL_PARAMETERS of the coins_video_task entry. An OpenVideoTask event can then start
     * that task without a tap.
     */
    private String vidTaskParams = "";

    public NewHome() {
    }

    public static NewHome newInstance() {
        return new NewHome();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // Lets other subscribers check for an app update card each time this page comes to the
            // front.
            EventBus.getDefault().post(new CheckAppUpdateCard());
            try {
                showProgressDialog();
                initHandler();
                handler.postDelayed(() -> {
                    // With cached data the page renders at once, and _flag lets the next CampData
                    // event refresh it. Without it the three requests go out, and GetAppsData
                    // closes the spinner when the campaign reply arrives.
                    if (!TextUtils.isEmpty(appData)) {
                        _flag = true;
                        GetAppsData(appData);
                    } else {
                        reload();
                        coinsCardDetails();
                        oldUserTask();
                    }
                }, 500);
            } catch (Throwable ignored) {
            }
        }
    }

    public void initHandler() {
        // Creates the handler on first use. onDestroy nulls it, so every caller runs this before
        // postDelayed.
        if (handler == null) handler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registered in onCreate and unregistered in onDestroy, so events still arrive while
            // the view is torn down and rebuilt. A second registration throws and is ignored.
            EventBus.getDefault().register(this);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the layout, binds views, fills the treasure card and daily strip containers
        // with their sub-layouts, and wires every click. Slower work is staggered: banner and quiz
        // content after 4 s, the tracker and the floating bonus button after 6 s. A failure
        // anywhere is swallowed and may leave the returned view null.
        try {
            // Casts to the host activity, whose displayView, updateReferAmount and watchVideoPos
            // are used throughout this class.
            if (getActivity() != null) activity = (TabMainTaskDetailsActivity) getActivity();
        } catch (Throwable ignored) {
        }
        View view = null;
        try {
            Utils.ChangeAppTheme(activity);
            view = inflater.inflate(R.layout.fragment_coins, container, false);
            spp = Utils.getPrefs(GalraNex.getInstance());
            initHandler();
            rl_oldUserTasks = (RelativeLayout) view.findViewById(R.id.rl_oldUserTasks);
            oldUserTasks = (RecyclerView) view.findViewById(R.id.oldUserTasks);
            iv_boucher = view.findViewById(R.id.iv_boucher);

            swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
            RippleView ll_treasure = (RippleView) view.findViewById(R.id.ll_treasure);
            day_amt = (TextView) view.findViewById(R.id.tv_day_amt);
            quize_prise = view.findViewById(R.id.quize_prise);
            // The treasure container is emptied before layouttreasurehome is inflated into it, so
            // repeated view creation does not stack copies. tre_title and tre_timer exist only
            // after that inflation.
            ll_treasure.removeAllViews();
            nestedScrollView = view.findViewById(R.id.nestedScrollView);
            Button btn_try_again = (Button) view.findViewById(R.id.btn_try_again);

            fab_BonusCode = (ImageView) view.findViewById(R.id.fab_BonusCode);
            ll_quiz_entry = view.findViewById(R.id.ll_quiz_entry);
            handler.postDelayed(this::floatingAction, 6000);
            // Asks the host to show view 208; the number goes to displayView as given.
            fab_BonusCode.setOnClickListener(v -> activity.displayView(208));
            LayoutInflater vi = (LayoutInflater) Objects.requireNonNull(requireContext()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi.inflate(R.layout.layouttreasurehome, ll_treasure);
            ll_tasks = (RippleView) view.findViewById(R.id.ll_tasks);
            ll_tasks.removeAllViews();
            // The daily strip stays hidden until GetAppsData confirms the seven-day switch is 1
            // and there are days to show.
            ll_tasks.setVisibility(View.GONE);
            tre_title = (TextView) view.findViewById(R.id.tre_title);
            tre_timer = (TextView) view.findViewById(R.id.tre_timer);

            LayoutInflater vi2 = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi2.inflate(R.layout.layout_daily_tasks_home, ll_tasks);
            recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
            //tresure box zoom
            imageView = (ImageView) view.findViewById(R.id.iv_t_zoom);
            // Loads the animated chest image into iv_t_zoom. It is loaded again every time the
            // coin bar refreshes.
            Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.trresure_zoom).into(imageView);

            ll_quiz_entry.setOnClickListener(v -> {
                Intent spinIntent = new Intent(activity, QuizzActivity.class);
                NewHome.this.startActivity(spinIntent);
                activity.overridePendingTransition(R.anim.enter, R.anim.exit);
            });

            ConstraintLayout treClick = view.findViewById(R.id.treClick);
            treClick.setOnClickListener(v -> {
                // If the list holds a TreasureChest task, the tap opens the chest screen with that
                // task's id and payout, so finishing the chest also credits the daily task. The
                // position is then forgotten, so the next tap opens the plain chest screen.
                if (treasurePos >= 0) {
                    // ATTEMPT_FLAG is text; only "false", in any case, means the task is still
                    // open.
                    if (ouTaskLists.get(treasurePos).getATTEMPT_FLAG().equalsIgnoreCase("false")) {
                        Intent TreasureIntent = new Intent(activity, TreasureBoxDetailsAactivity.class);
                        TreasureIntent.putExtra("treasureChestInProgress", treasureChestInProgress);
                        TreasureIntent.putExtra("treasure_time", treasure_time);
                        TreasureIntent.putExtra("active", treasure_box);
                        TreasureIntent.putExtra("isDailyTask", true);
                        TreasureIntent.putExtra("isVipTask", false);
                        TreasureIntent.putExtra("launch_day", String.valueOf(reg_date));
                        TreasureIntent.putExtra("_taskId", ouTaskLists.get(treasurePos).getTASK_ID());
                        TreasureIntent.putExtra("_payout", ouTaskLists.get(treasurePos).getPAYOUT());
                        TreasureIntent.putExtra("_payout_type", ouTaskLists.get(treasurePos).getPAYOUT_TYPE());
                        NewHome.this.startActivity(TreasureIntent);
                        // The host's enter and exit animations play for each screen opened from
                        // this card.
                        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                        treasurePos = -1;
                        return;
                    }
                }
                Intent spinIntent = new Intent(activity, TreasureBoxDetailsAactivity.class);
                spinIntent.putExtra("treasureChestInProgress", treasureChestInProgress);
                spinIntent.putExtra("treasure_time", treasure_time);
                spinIntent.putExtra("active", treasure_box);
                spinIntent.putExtra("isVipTask", false);
                NewHome.this.startActivity(spinIntent);
                activity.overridePendingTransition(R.anim.enter, R.anim.exit);
            });

            btn_try_again.setOnClickListener(v -> {
                // The retry button repeats the same three requests as a refresh.
                reload();
                coinsCardDetails();
                oldUserTask();
            });
            CardView treClickTwo = view.findViewById(R.id.earnClick);
            treClickTwo.setOnClickListener(v -> {
                Intent earnIntent = new Intent(activity, RecentEarningAactivity.class);
                startActivity(earnIntent);

            });
            TextView earnClickTwo = view.findViewById(R.id.earnClickTwo);
            earnClickTwo.setOnClickListener(v -> {
                activity.displayView(300);
            });
            swiperefresh.setColorSchemeResources(R.color.orange, R.color.gray, R.color.sharppink);
            swiperefresh.setOnRefreshListener(() -> {
                // fromSwipToRefresh is set here, and reload clears it again as its first step. The
                // spinner hides after 600 ms whether or not the replies have arrived.
                TbkConstants.fromSwipToRefresh = true;
                swiperefresh.setRefreshing(true);
                reload();
                coinsCardDetails();
                oldUserTask();
                initHandler();
                handler.postDelayed(() -> swiperefresh.setRefreshing(false), 600);
            });
            initHandler();
            // The tracker exists only 6 s after view creation. Until then setUserVisibleHint skips
            // the screen view hit because tracker is null.
            handler.postDelayed(() -> {
                GalraNex application = (GalraNex) activity.getApplication();
                tracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
                tracker.enableAdvertisingIdCollection(true);
            }, 6000);
            // The banner and quiz requests wait 4 s, so they do not compete with the first
            // campaign, coin bar and task requests.
            handler.postDelayed(() -> {
                getBoucherBanner();
                getQuizScreenContent();
            }, 4000);

            iv_boucher.setOnClickListener(v -> {
                try {
                    activity.displayView(3);
                } catch (Throwable ignored) {
                }
            });
        } catch (Throwable ignored) {
        }
        return view;
    }

    private void floatingAction() {
        // Shows the bonus code button unless isByPassEnabled is set, then spins it about its
        // centre. A repeat count of 5 means six turns of 3.2 s, about 19 s in all. At the end the
        // animation and the view's layer type are cleared, so no transform stays on the button.
        try {
            if (spp == null) spp = Utils.getPrefs(GalraNex.getInstance());
            if (spp.getBoolean("isByPassEnabled", false)) {
                fab_BonusCode.setVisibility(View.GONE);
            } else {
                fab_BonusCode.setVisibility(View.VISIBLE);
            }

            RotateAnimation animation = new RotateAnimation(0, 358, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            animation.setDuration(3200);
            animation.setRepeatCount(5);
            animation.setRepeatMode(-1);
            animation.setFillAfter(true);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            fab_BonusCode.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenVideoTask openVideoTask) {
        // Starts the coins video task on request, but only when the last task list contained a
        // coins_video_task entry with parameters.
        try {
            if (isVideoTaskAvailable) {
                if (!TextUtils.isEmpty(vidTaskParams)) {
                    getVideoTasks(vidTaskParams);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HoroscopeScreen horoscopeScreen) {
        // Opens the horoscope screen from a notification, marked as not a daily task and as
        // already attempted, with the referral source as share text.
        try {
            Intent attemptIntent = new Intent(activity, HoroScopeActivity.class);
            attemptIntent.putExtra("isDailyTask", false);
            attemptIntent.putExtra("share_text", TbkConstants.ReferalSource);
            attemptIntent.putExtra("isFromNoti", true);
            attemptIntent.putExtra("attempt_flag", "true");
            activity.startActivity(attemptIntent);
        } catch (Throwable ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTaskListApi refreshTaskList) {
        // Handles a finished task. For PhoneBooster, InviteFriend and HoroScope it keeps the
        // amount and runs that task's ad chain (7, 8 or 9), which ends in showCoinCard. For any
        // other task it shows the coin card at once. In every case the list reloads 600 ms later,
        // so attempt flags update.
        try {
            if (refreshTaskList.showWonCard) {
                if (refreshTaskList._taskName.equalsIgnoreCase("PhoneBooster") || refreshTaskList._taskName.equalsIgnoreCase("InviteFriend") || refreshTaskList._taskName.equalsIgnoreCase("HoroScope")) {
                    coinCardRewardAmount = refreshTaskList.amt;
                    if (refreshTaskList._taskName.equalsIgnoreCase("PhoneBooster")) {
                        showLoadingDialo(7);
                    } else if (refreshTaskList._taskName.equalsIgnoreCase("InviteFriend")) {
                        showLoadingDialo(8);
                    } else if (refreshTaskList._taskName.equalsIgnoreCase("HoroScope")) {
                        showLoadingDialo(9);
                    }
                } else {
                    CoinsEarnedSheetFragment bottomsheet = new CoinsEarnedSheetFragment();
                    if (!bottomsheet.isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("amount", refreshTaskList.amt);
                        bottomsheet.setArguments(bundle);
                        bottomsheet.show(activity.getSupportFragmentManager(), bottomsheet.getTag());
                    }
                }
            }
            handler.postDelayed(this::oldUserTask, 600);
        } catch (Throwable ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CampData campData) {
        // Stores every campaign payload, but reparses only when _flag shows the page is displaying
        // older cached data. _flag is cleared first, so later events only update appData.
        try {
            appData = campData._appData;
            if (_flag) {
                _flag = false;
                GetAppsData(appData);
            }
        } catch (Throwable ignored) {
        }
    }

    private void GetAppsData(String response) {
        // Parses a campaign reply: closes the spinner, scrolls to the top, reads the seven-day
        // block and the register date, then shows or hides the check-in strip and reloads the task
        // list. A null or "error1" reply skips the parse and keeps older values, but the strip and
        // the task list still refresh.
        try {
            closeProgressDialog();
            try {
                initHandler();
                // Posted rather than run directly, so the scroll happens after the current layout
                // pass.
                handler.post(() -> nestedScrollView.smoothScrollTo(0, 0));
            } catch (Throwable ignored) {
            }
            // Records in TbkConstants that a campaign reload took place, for other screens to
            // read.
            TbkConstants.reloadCall = true;
            if (response != null && !response.equalsIgnoreCase("error1")) {
                JSONObject object = new JSONObject(response);
                try {
                    // This block has its own try, so a missing or malformed seven-day block keeps
                    // the previous list and switch while the register date is still read.
                    JSONArray sub_array_details = new JSONArray(object.optString("SEVEN_DAY_DETAILS"));
                    // requireNonNull turns a missing field into an exception, which the inner
                    // catch handles by keeping the old list.
                    SEVEN_DAY_LOGIN = Integer.parseInt(Objects.requireNonNull(object.opt("SEVEN_DAY_LOGIN")).toString());
                    dayLoinList = new ArrayList<>();
                    for (int o = 0; o < sub_array_details.length(); o++) {
                        JSONObject ino = sub_array_details.getJSONObject(o);
                        DaysLogin pd = new DaysLogin();
                        pd.setCLAIM(Integer.parseInt(Objects.requireNonNull(ino.opt("CLAIM")).toString()));
                        pd.setCOINS(Integer.parseInt(Objects.requireNonNull(ino.opt("COINS")).toString()));
                        pd.setREWARDED(Integer.parseInt(Objects.requireNonNull(ino.opt("REWARDED")).toString()));
                        dayLoinList.add(pd);
                    }
                } catch (Throwable ignored) {
                }

                if (object.has("REGISTER_DATE")) {
                    // Without REGISTER_DATE the same date difference is taken from today's date in
                    // yyyy-MM-dd form.
                    reg_date = Utils._dateDifference(Objects.requireNonNull(object.opt("REGISTER_DATE")).toString());
                } else {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    String dd = df.format(Calendar.getInstance().getTime());
                    reg_date = Utils._dateDifference(dd);
                }
                Log.v("reg_date", reg_date + "");
            }
            // Runs after the parse, so the strip sees the new switch and day list.
            setDailyTaskRecyclerView(SEVEN_DAY_LOGIN);
            // The task list reloads here so that LAUNCH_DAY carries the reg_date just computed.
            oldUserTask();
        } catch (Throwable ignored) {
        }
    }

    private void coinsCardDetails() {
        // Fetches the coin bar: the day's coins and the chest title, state and time left. The user
        // JSON goes through AesWithCbc.encrypt into the id query parameter, and the reply goes
        // through AesWithCbc.decrypt. Status 200 fills the card, starts the countdown, maps the
        // chest state and may schedule the reminder alarm. Other statuses show a toast; network
        // errors only print a trace.
        try {
            JSONObject userObj = new JSONObject();
            userObj.put("USER_ID", GalraNex.getUserId_2());
            userObj.put("VER_ID", GalraNex.getAppVersion());
            userObj.put("TOKEN", GalraNex.getToken());

            String dailyCoinBarUrl = TbkConstants.coinBarDetails + "?id=" + AesWithCbc.encrypt(userObj.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();

            Logger.logV("coinBarDetails_req==", dailyCoinBarUrl);

            StringRequest dailyCoinBar = new StringRequest(Request.Method.POST, dailyCoinBarUrl, response -> {
                if (response != null) {
                    if (!TextUtils.isEmpty(response.trim())) {
                        try {
                            String finalOutput = AesWithCbc.decrypt(response.trim());
                            Logger.logV("coinBarDetails_res==", finalOutput);
                            if (finalOutput != null) {
                                if (!finalOutput.trim().equals("error1") && !finalOutput.isEmpty()) {
                                    JSONObject object = new JSONObject(finalOutput);
                                    // A missing STATUS makes parseInt throw, and the catch then
                                    // drops the whole reply silently.
                                    int STATUS_CODE = Integer.parseInt(object.optString("STATUS"));
                                    if (STATUS_CODE == 200) {
                                        // Line breaks in the title become spaces, so the title
                                        // stays on one line.
                                        tre_title.setText(Objects.requireNonNull(object.opt("TRESURE_TITLE")).toString().replaceAll("\n", " "));
                                        day_amt.setText(Objects.requireNonNull(object.opt("DAY_COINS")).toString());
                                        // Also copied into TbkConstants.DAY_COINS for other
                                        // screens.
                                        TbkConstants.DAY_COINS = Integer.parseInt(Objects.requireNonNull(object.opt("DAY_COINS")).toString());

                                        treasure_time = Long.parseLong(Objects.requireNonNull(object.opt("TRESURE_TIME")).toString());
                                        // The countdown starts only for a positive time, and when
                                        // it ends it calls this method again.
                                        startVerifyTimer(tre_timer, treasure_time);

                                        String tresure_box = Objects.requireNonNull(object.opt("TRESURE_BOX")).toString();
                                        // Chest state mapping: OPEN gives active, not in progress,
                                        // timer hidden. OVER gives inactive, timer hidden.
                                        // IN_PROGRESS gives in progress, timer shown. CLOSED hides
                                        // the timer and keeps treasure_box. An unknown state only
                                        // clears the in-progress flag.
                                        if (tresure_box.equalsIgnoreCase("OPEN")) {
                                            treasureChestInProgress = false;
                                            treasure_box = true;
                                            tre_timer.setVisibility(View.GONE);
                                        } else if (tresure_box.equalsIgnoreCase("OVER")) {
                                            treasureChestInProgress = false;
                                            treasure_box = false;
                                            tre_timer.setVisibility(View.GONE);
                                        } else if (tresure_box.equalsIgnoreCase("IN_PROGRESS")) {
                                            treasureChestInProgress = true;
                                            treasure_box = false;
                                            tre_timer.setVisibility(View.VISIBLE);
                                        } else if (tresure_box.equalsIgnoreCase("CLOSED")) {
                                            treasureChestInProgress = false;
                                            tre_timer.setVisibility(View.GONE);
                                        } else {
                                            treasureChestInProgress = false;
                                        }

                                        //tresure box zoom
                                        Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.trresure_zoom).into(imageView);
                                        // Reads key_treasure_noti from the database off the main
                                        // thread, then acts on the UI thread. The alarm is
                                        // scheduled once: after the first positive time the stored
                                        // flag is true and later replies skip it. A failed read
                                        // counts as not yet scheduled.
                                        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                            boolean doUpdate = false;

                                            @Override
                                            public void onBackground() {
                                                try {
                                                    doUpdate = Boolean.parseBoolean(DBUtil.getDataFromDb("key_treasure_noti"));
                                                } catch (Exception e) {
                                                    doUpdate = false;
                                                }
                                            }

                                            @Override
                                            public void onUi() {
                                                super.onUi();
                                                if (treasure_time > 0 && !doUpdate) {
                                                    triggerTreasureBoxNotification(treasure_time);
                                                    DBUtil.setDataForDb("key_treasure_noti", String.valueOf(true));
                                                }
                                            }
                                        });

                                    } else {
                                        Utils.CustonToast(activity, "Something went wrong...");
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }, error -> error.printStackTrace());
            GalraNex.getInstance().addToRequestQueue(dailyCoinBar);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onStop() {
        // Clears visibility on stop as well as on pause, so a pending ad chain step does not show
        // over another screen.
        super.onStop();
        isVisble = false;
    }

    void showLoadingDialo(int adType) {
        // Shows the loader and starts the ad chain for adType: 2 showMintegralVideo, 3
        // createInterstitialAppLovinAd, 4 creteWhatsAppInterstiali, 5 creteVideoInterstiali, 6
        // emailAppLovinIntertisital, 7 phoneBoosterUnityIntertisital, 8
        // inviteCodeMintIntertisital, 9 horoscopeAppLovinIntertisital. _adType is stored first
        // because the shared MaxAdListener callbacks branch on it. The loader closes after 3 s
        // whether or not an ad appeared, matching the 500 + 2500 ms wait of the Mintegral steps.
        try {
            _adType = adType;
            loadingDialog = Utils.getDialog(requireActivity(), R.layout.loading_dialog_with_loader);
            // The dialog is not shown when the host is finishing, since showing a dialog on a
            // finishing activity fails.
            if (null != loadingDialog && !loadingDialog.isShowing() && !activity.isFinishing())
                loadingDialog.show();
            //set adtype here
            if (adType == 2) {
                showMintegralVideo();
            } else if (adType == 3) {
                createInterstitialAppLovinAd();
            } else if (adType == 4) {
                creteWhatsAppInterstiali();
            } else if (adType == 5) {
                creteVideoInterstiali();
            } else if (adType == 6) {
                emailAppLovinIntertisital();
            } else if (adType == 7) {
                phoneBoosterUnityIntertisital();
            } else if (adType == 8) {
                inviteCodeMintIntertisital();
            } else if (adType == 9) {
                horoscopeAppLovinIntertisital();
            }
            initHandler();
            handler.postDelayed(() -> {
                if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing())
                    loadingDialog.dismiss();
            }, 3000);
        } catch (Throwable ignored) {
        }
    }

    public void showMintegralVideo() {
        // Builds the watch-video Mintegral handler with empty callbacks, so this flow pays nothing
        // on its own. After 500 ms it configures, mutes and loads the ad. 2500 ms later it shows
        // the ad if it is ready and the page is visible, or else toasts that no video is
        // available.
        try {
            mMtgInterstitalVideoHandler = new MBInterstitialVideoHandler(activity, "MINTEGRAL_WATCH_VIDEO_PLACEMENT_ID", "MINTEGRAL_WATCH_VIDEO_UNIT_ID");
            mMtgInterstitalVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds ids) {

                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds ids) {

                }

                @Override
                public void onVideoLoadFail(MBridgeIds ids, String s) {

                }

                @Override
                public void onAdShow(MBridgeIds ids) {

                }

                @Override
                public void onShowFail(MBridgeIds ids, String s) {

                }

                @Override
                public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {

                }

                @Override
                public void onVideoComplete(MBridgeIds ids) {

                }

                @Override
                public void onEndcardShow(MBridgeIds ids) {

                }

                @Override
                public void onAdCloseWithIVReward(MBridgeIds ids, RewardInfo rewardInfo) {

                }

                @Override
                public void onVideoAdClicked(MBridgeIds ids) {

                }
            });
            handler.postDelayed(() -> {
                if (mMtgInterstitalVideoHandler != null) {
                    // set ivreward enable
                    // the honmsg and yesbutton is required.
                    // cancelbutton is optional.
                    mMtgInterstitalVideoHandler.setIVRewardEnable(MBridgeConstans.IVREWARD_TYPE_CLOSEMODE, 30);
                    mMtgInterstitalVideoHandler.playVideoMute(1);
                    mMtgInterstitalVideoHandler.setAlertDialogText("Continue?", "If you continue, you can have reward when ad close.", "Continue", "Cancel");
                    mMtgInterstitalVideoHandler.load();
                }

                handler.postDelayed(() -> {
                    // Readiness is checked once after a fixed wait instead of through the load
                    // callbacks, so a video that loads later is never shown.
                    if (mMtgInterstitalVideoHandler != null && mMtgInterstitalVideoHandler.isReady() && isVisble) {
                        mMtgInterstitalVideoHandler.show();
                    } else {
                        Utils.toast(activity, "No video available for now");
                    }
                }, 2500);
            }, 500);
        } catch (Throwable e) {
            closeProgressDialog();
        }
    }

    void emailAppLovinIntertisital() {
        // First step of the email chain: a MAX interstitial shown on load if the page is visible.
        // Closing it shows the coin card. A load failure, a display failure or an invisible page
        // passes to the Mintegral step.
        try {
            emailAppLovinIntertisital = new MaxInterstitialAd("APPLOVIN_EMAIL_INTERSTITIAL_ID", activity);
            emailAppLovinIntertisital.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    if (emailAppLovinIntertisital != null && emailAppLovinIntertisital.isReady() && isVisble) {
                        emailAppLovinIntertisital.showAd(activity);
                    } else {
                        emailMintIntertisital();
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {

                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    showCoinCard();
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {

                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    emailMintIntertisital();
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    emailMintIntertisital();
                }
            });
            emailAppLovinIntertisital.loadAd();
        } catch (Throwable e) {
            emailMintIntertisital();
        }
    }

    private void emailMintIntertisital() {
        // Second and last step of the email chain, using the same delayed load-then-show pattern.
        // Every end state (load failure, show failure, close, completion, reward close) shows the
        // coin card.
        try {
            emailMintIntertisital = new MBInterstitialVideoHandler(activity, "Email_task1", "MINTEGRAL_EMAIL_UNIT_ID");
            emailMintIntertisital.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds ids) {

                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds ids) {

                }

                @Override
                public void onVideoLoadFail(MBridgeIds ids, String s) {
                    showCoinCard();
                }

                @Override
                public void onAdShow(MBridgeIds ids) {

                }

                @Override
                public void onShowFail(MBridgeIds ids, String s) {
                    showCoinCard();
                }

                @Override
                public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
                    showCoinCard();
                }

                @Override
                public void onVideoComplete(MBridgeIds ids) {
                    showCoinCard();
                }

                @Override
                public void onEndcardShow(MBridgeIds ids) {

                }

                @Override
                public void onAdCloseWithIVReward(MBridgeIds ids, RewardInfo rewardInfo) {
                    showCoinCard();
                }

                @Override
                public void onVideoAdClicked(MBridgeIds ids) {

                }
            });
            handler.postDelayed(() -> {
                if (emailMintIntertisital != null) {
                    emailMintIntertisital.playVideoMute(1);
                    emailMintIntertisital.load();
                } else {
                    callVideoAppRewardApi();
                }
                handler.postDelayed(() -> {
                    if (emailMintIntertisital != null && emailMintIntertisital.isReady() && isVisble) {
                        emailMintIntertisital.show();
                    } else {
                        showCoinCard();
                    }
                }, 2500);
            }, 500);
        } catch (Throwable e) {
            showCoinCard();
        }
    }

    private void inviteCodeMintIntertisital() {
        // First step of the invite-code chain: Mintegral with the delayed load-then-show pattern.
        // A load or show failure, or a video not ready after 2.5 s, passes to the Unity Ads step.
        // Closing or completing shows the coin card.
        try {
            inviteCodeMintIntertisital = new MBInterstitialVideoHandler(activity, "Enterfriends_invitecode1", "MINTEGRAL_INVITE_CODE_UNIT_ID");
            inviteCodeMintIntertisital.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds ids) {

                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds ids) {

                }

                @Override
                public void onVideoLoadFail(MBridgeIds ids, String s) {
                    inviteCodeUnityIntertisital();
                }

                @Override
                public void onAdShow(MBridgeIds ids) {

                }

                @Override
                public void onShowFail(MBridgeIds ids, String s) {
                    inviteCodeUnityIntertisital();
                }

                @Override
                public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
                    showCoinCard();
                }

                @Override
                public void onVideoComplete(MBridgeIds ids) {
                    showCoinCard();
                }

                @Override
                public void onEndcardShow(MBridgeIds ids) {

                }

                @Override
                public void onAdCloseWithIVReward(MBridgeIds ids, RewardInfo rewardInfo) {
                    showCoinCard();
                }

                @Override
                public void onVideoAdClicked(MBridgeIds ids) {

                }
            });
            handler.postDelayed(() -> {
                if (inviteCodeMintIntertisital != null) {
                    inviteCodeMintIntertisital.playVideoMute(1);
                    inviteCodeMintIntertisital.load();
                } else {
                    inviteCodeUnityIntertisital();
                }
                handler.postDelayed(() -> {
                    if (inviteCodeMintIntertisital != null && inviteCodeMintIntertisital.isReady() && isVisble) {
                        inviteCodeMintIntertisital.show();
                    } else {
                        inviteCodeUnityIntertisital();
                    }
                }, 2500);
            }, 500);
        } catch (Throwable e) {
            inviteCodeUnityIntertisital();
        }
    }

    private void inviteCodeUnityIntertisital() {
        // Last step of the invite-code chain. Unity Ads loads, then shows only while the page is
        // visible. A show failure, a completion or a load failure shows the coin card; an ad that
        // loads while the page is invisible ends with no card.
        try {
            UnityAds.load("Enterfriends_invitecode11", new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    if (isVisble) {
                        UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                showCoinCard();
                            }

                            @Override
                            public void onUnityAdsShowStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowClick(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                showCoinCard();
                            }
                        });
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    showCoinCard();
                }
            });
        } catch (Throwable e) {
            showCoinCard();
        }
    }

    void horoscopeAppLovinIntertisital() {
        // Horoscope chain: a MAX interstitial shown on load while visible. Closing it shows the
        // coin card. A load or display failure, or an invisible page, passes to
        // horoscopeUnityIntertisital.
        try {
            horoscopeAppLovinIntertisital = new MaxInterstitialAd("APPLOVIN_HOROSCOPE_INTERSTITIAL_ID", activity);
            horoscopeAppLovinIntertisital.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    if (horoscopeAppLovinIntertisital != null && horoscopeAppLovinIntertisital.isReady() && isVisble) {
                        horoscopeAppLovinIntertisital.showAd(activity);
                    } else {
                        horoscopeUnityIntertisital();
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {

                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    showCoinCard();
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {

                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    horoscopeUnityIntertisital();
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    horoscopeUnityIntertisital();
                }
            });
            horoscopeAppLovinIntertisital.loadAd();
        } catch (Throwable e) {
            horoscopeUnityIntertisital();
        }
    }


    private void phoneBoosterUnityIntertisital() {
        // The phone booster chain starts with Unity Ads and falls back to MAX on a load or show
        // failure. A completed show ends with the coin card.
        try {
            UnityAds.load("phone__boost1", new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    if (isVisble) {
                        UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                phoneBoosterAppLovinIntertisital();
                            }

                            @Override
                            public void onUnityAdsShowStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowClick(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                showCoinCard();
                            }
                        });
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    phoneBoosterAppLovinIntertisital();
                }
            });
        } catch (Throwable e) {
            phoneBoosterAppLovinIntertisital();
        }
    }

    private void phoneBoosterAppLovinIntertisital() {
        // Last step of the phone booster chain. Since no provider follows, every failure and every
        // close shows the coin card directly.
        try {
            phoneBoosterAppLovinIntertisital = new MaxInterstitialAd("APPLOVIN_PHONE_BOOSTER_INTERSTITIAL_ID", activity);
            phoneBoosterAppLovinIntertisital.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    if (phoneBoosterAppLovinIntertisital != null && phoneBoosterAppLovinIntertisital.isReady() && isVisble) {
                        phoneBoosterAppLovinIntertisital.showAd(activity);
                    } else {
                        showCoinCard();
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {

                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    showCoinCard();
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {

                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    showCoinCard();
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    showCoinCard();
                }
            });
            phoneBoosterAppLovinIntertisital.loadAd();
        } catch (Throwable e) {
            showCoinCard();
        }
    }

    private void horoscopeUnityIntertisital() {
        // Last step of the horoscope chain. Every Unity Ads outcome shows the coin card, except an
        // ad that loads while the page is invisible.
        try {
            UnityAds.load("Horoscope_screen1", new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    if (isVisble) {
                        UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                showCoinCard();
                            }

                            @Override
                            public void onUnityAdsShowStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowClick(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                showCoinCard();
                            }
                        });
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    showCoinCard();
                }
            });
        } catch (Throwable e) {
            showCoinCard();
        }
    }

    void showCoinCard() {
        // Shows the coins earned sheet with coinCardRewardAmount, then resets the amount to 0. A
        // new sheet is built on each call, so the isAdded check is always false here.
        try {
            CoinsEarnedSheetFragment bottomsheet = new CoinsEarnedSheetFragment();
            if (!bottomsheet.isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putInt("amount", coinCardRewardAmount);
                bottomsheet.setArguments(bundle);
                bottomsheet.show(activity.getSupportFragmentManager(), bottomsheet.getTag());
            }
            coinCardRewardAmount = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void creteVideoInterstiali() {
        // First step of the video share chain: a MAX interstitial with this fragment as listener,
        // so onAdLoaded, onAdHidden and the failure callbacks below handle it under _adType 5. An
        // exception while setting up goes straight to Mintegral.
        try {
            interstitialVideoAd = new MaxInterstitialAd("APPLOVIN_VIDEO_SHARE_INTERSTITIAL_ID", activity);
            interstitialVideoAd.setListener(this);
            interstitialVideoAd.loadAd();
        } catch (Throwable e) {
            if (_adType == 5) {
                loadVideoMobVistaInertialAd();
            }
        }
    }

    private void loadVideoMobVistaInertialAd() {
        // Mintegral step of the video share chain. Every end state, and a video not ready after
        // 2.5 s, calls callVideoAppRewardApi, whose guard lets only the first call pay.
        try {
            mMtgInterstitalVideoVideoShareHandler = new MBInterstitialVideoHandler(activity, "Send_Video to friends", "MINTEGRAL_VIDEO_SHARE_UNIT_ID");
            mMtgInterstitalVideoVideoShareHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds ids) {

                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds ids) {

                }

                @Override
                public void onVideoLoadFail(MBridgeIds ids, String s) {
                    callVideoAppRewardApi();
                }

                @Override
                public void onAdShow(MBridgeIds ids) {

                }

                @Override
                public void onShowFail(MBridgeIds ids, String s) {
                    callVideoAppRewardApi();
                }

                @Override
                public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
                    callVideoAppRewardApi();
                }

                @Override
                public void onVideoComplete(MBridgeIds ids) {
                    callVideoAppRewardApi();
                }

                @Override
                public void onEndcardShow(MBridgeIds ids) {

                }

                @Override
                public void onAdCloseWithIVReward(MBridgeIds ids, RewardInfo rewardInfo) {
                    callVideoAppRewardApi();
                }

                @Override
                public void onVideoAdClicked(MBridgeIds ids) {

                }
            });
            handler.postDelayed(() -> {
                if (mMtgInterstitalVideoVideoShareHandler != null) {
                    mMtgInterstitalVideoVideoShareHandler.playVideoMute(1);
                    mMtgInterstitalVideoVideoShareHandler.load();
                } else {
                    callVideoAppRewardApi();
                }
                handler.postDelayed(() -> {
                    if (mMtgInterstitalVideoVideoShareHandler != null && mMtgInterstitalVideoVideoShareHandler.isReady() && isVisble) {
                        mMtgInterstitalVideoVideoShareHandler.show();
                    } else {
                        callVideoAppRewardApi();
                    }
                }, 2500);
            }, 500);
        } catch (Throwable e) {
            // A setup failure only closes the loader; no reward call is made.
            if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing())
                loadingDialog.dismiss();
        }
    }

    private void callVideoAppRewardApi() {
        // Completes the ShareVideo task for the row in _taskPosition, once per tap. The
        // Share_Video tap resets isVideoApiCalled, and this method sets it before paying.
        // _taskPosition must still point at that row when this runs; it is then set to -1.
        if (!isVideoApiCalled) {
            isVideoApiCalled = true;
            Utils.taskComplete("ShareVideo", ouTaskLists.get(_taskPosition).getTASK_ID(), ouTaskLists.get(_taskPosition).getPAYOUT(), ouTaskLists.get(_taskPosition).getPAYOUT_TYPE(), String.valueOf(reg_date));
            _taskPosition = -1;
        }
    }

    void creteWhatsAppInterstiali() {
        // First step of the WhatsApp status chain: a MAX interstitial handled by this fragment's
        // MaxAdListener callbacks under _adType 4, with Mintegral as fallback.
        try {
            interstitialWhatsAd = new MaxInterstitialAd("APPLOVIN_WHATSAPP_INTERSTITIAL_ID", activity);
            interstitialWhatsAd.setListener(this);
            interstitialWhatsAd.loadAd();
        } catch (Throwable e) {
            if (_adType == 4) {
                loadWatsAppMobVistaInertialAd();
            }
        }
    }

    private void loadWatsAppMobVistaInertialAd() {
        // Mintegral step of the WhatsApp status chain. Every end state, and a video not ready
        // after 2.5 s, calls callWhatsAppRewardApi, which pays only once per tap.
        try {
            mMtgInterstitalVideoWhatsHandler = new MBInterstitialVideoHandler(activity, "Update_Whatsapp_Status", "MINTEGRAL_WHATSAPP_UNIT_ID");
            mMtgInterstitalVideoWhatsHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds ids) {

                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds ids) {

                }

                @Override
                public void onVideoLoadFail(MBridgeIds ids, String s) {
                    callWhatsAppRewardApi();
                }

                @Override
                public void onAdShow(MBridgeIds ids) {

                }

                @Override
                public void onShowFail(MBridgeIds ids, String s) {
                    callWhatsAppRewardApi();
                }

                @Override
                public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
                    callWhatsAppRewardApi();
                }

                @Override
                public void onVideoComplete(MBridgeIds ids) {
                    callWhatsAppRewardApi();
                }

                @Override
                public void onEndcardShow(MBridgeIds ids) {

                }

                @Override
                public void onAdCloseWithIVReward(MBridgeIds ids, RewardInfo rewardInfo) {
                    callWhatsAppRewardApi();
                }

                @Override
                public void onVideoAdClicked(MBridgeIds ids) {

                }
            });
            handler.postDelayed(() -> {
                if (mMtgInterstitalVideoWhatsHandler != null) {
                    mMtgInterstitalVideoWhatsHandler.playVideoMute(1);
                    mMtgInterstitalVideoWhatsHandler.load();
                } else {
                    callWhatsAppRewardApi();
                }
                handler.postDelayed(() -> {
                    if (mMtgInterstitalVideoWhatsHandler != null && mMtgInterstitalVideoWhatsHandler.isReady() && isVisble) {
                        mMtgInterstitalVideoWhatsHandler.show();
                    } else {
                        callWhatsAppRewardApi();
                    }
                }, 2500);
            }, 500);
        } catch (Throwable e) {
            if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing())
                loadingDialog.dismiss();
        }
    }

    private void callWhatsAppRewardApi() {
        // Completes the WhatsAppStatus task for _taskPosition once. The WhatsAppStatus tap resets
        // isWhatsApiCalled; a bad position throws and is swallowed.
        try {
            if (!isWhatsApiCalled) {
                isWhatsApiCalled = true;
                Utils.taskComplete("WhatsAppStatus", ouTaskLists.get(_taskPosition).getTASK_ID(), ouTaskLists.get(_taskPosition).getPAYOUT(), ouTaskLists.get(_taskPosition).getPAYOUT_TYPE(), String.valueOf(reg_date));
                _taskPosition = -1;
            }
        } catch (Throwable ignored) {
        }
    }

    void createInterstitialAppLovinAd() {
        // First step of the check-in chain: a MAX rewarded ad shown as soon as it loads. The
        // reward callback calls callRewardApi. A load or display failure, or a setup exception,
        // passes to Unity Ads. Closing without a reward pays nothing.
        try {
            rewardedAd = MaxRewardedAd.getInstance("APPLOVIN_CHECKIN_REWARDED_ID", activity);
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                    callRewardApi();
                }

                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    if (rewardedAd.isReady()) {
                        rewardedAd.showAd(activity);
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {

                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    createUnityRewardAdAd();
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    createUnityRewardAdAd();
                }
            });
            rewardedAd.loadAd();
        } catch (Throwable e) {
            createUnityRewardAdAd();
        }
    }

    private void createUnityRewardAdAd() {
        // Unity Ads step of the check-in chain. A show failure, a completion and a load failure
        // all call callRewardApi, so the claim is credited even when no ad plays. An ad that loads
        // while the page is invisible credits nothing.
        try {
            UnityAds.load("Daily_checkin1", new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    if (isVisble) {
                        UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                callRewardApi();
                            }

                            @Override
                            public void onUnityAdsShowStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowClick(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                callRewardApi();
                            }
                        });
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    callRewardApi();
                }
            });
        } catch (Throwable e) {
            callRewardApi();
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // Shared load callback for the WhatsApp (4) and video share (5) interstitials. It shows
        // the loaded ad when it is ready and the page is visible; otherwise it moves that flow to
        // its Mintegral step.
        try {
            if (_adType == 4) {
                if (interstitialWhatsAd != null && interstitialWhatsAd.isReady() && isVisble) {
                    interstitialWhatsAd.showAd(activity);
                } else {
                    loadWatsAppMobVistaInertialAd();
                }
            } else if (_adType == 5) {
                if (interstitialVideoAd != null && interstitialVideoAd.isReady() && isVisble) {
                    interstitialVideoAd.showAd(activity);
                } else {
                    loadVideoMobVistaInertialAd();
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Closing either shared interstitial pays the reward for the current flow.
        try {
            if (_adType == 4) {
                callWhatsAppRewardApi();
            } else if (_adType == 5) {
                callVideoAppRewardApi();
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // A load failure of either shared interstitial moves its flow to the Mintegral step.
        try {
            if (_adType == 4) {
                loadWatsAppMobVistaInertialAd();
            } else if (_adType == 5) {
                loadVideoMobVistaInertialAd();
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A display failure is handled like a load failure.
        try {
            if (_adType == 4) {
                loadWatsAppMobVistaInertialAd();
            } else if (_adType == 5) {
                loadVideoMobVistaInertialAd();
            }
        } catch (Throwable ignored) {
        }
    }

    void callRewardApi() {
        // Finishes a check-in claim, once per claim, since claimApiCall resets isApiCalled. A
        // plain claim opens the coins screen when REWARD_COINS is above 0; for example "50" opens
        // CoinsEarnedAactivity with coins 50. A daily-task claim completes the CheckIN row at
        // _position and is skipped when that is -1.
        if (!isApiCalled) {
            isApiCalled = true;
            try {
                if (!isDailyTask) {
                    if (Integer.parseInt(REWARD_COINS) > 0) {
                        Intent earnIntent = new Intent(activity, CoinsEarnedAactivity.class);
                        earnIntent.putExtra("daily_login", true);
                        earnIntent.putExtra("coins", Integer.parseInt(REWARD_COINS));
                        activity.startActivity(earnIntent);
                    }
                }

                if (isDailyTask) {
                    if (_position >= 0) {
                        Utils.taskComplete("DailyCheckIN", ouTaskLists.get(_position).getTASK_ID(), ouTaskLists.get(_position).getPAYOUT(), ouTaskLists.get(_position).getPAYOUT_TYPE(), String.valueOf(reg_date));
                    }
                }
            } catch (Throwable ignored) {
            }

        }
    }

    @Override
    public void onPause() {
        try {
            // Closes the ad loader so it does not outlive the visible page, then marks the page
            // invisible before the superclass pause.
            if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing())
                loadingDialog.dismiss();
        } catch (Throwable ignored) {
        }
        isVisble = false;
        super.onPause();
    }

    private void setDailyTaskRecyclerView(int SEVEN_DAY_LOGIN) {
        // Shows the horizontal check-in strip only when the switch is 1 and there are days to
        // show. A tap on a day claims, one claim at a time. If the CheckIN daily task is present
        // and still open, the claim also completes it and its position is forgotten; otherwise a
        // plain claim is made.
        try {
            if (SEVEN_DAY_LOGIN == 1 && dayLoinList != null && !dayLoinList.isEmpty()) {
                ll_tasks.setVisibility(View.VISIBLE);
                recycler_view.setLayoutManager(new CustomLLManager(activity, LinearLayoutManager.HORIZONTAL, false));
                recycler_view.setItemAnimator(new DefaultItemAnimator());
                recycler_view.setNestedScrollingEnabled(false);
                recycler_view.setAdapter(new DailyLunchAdapter(activity, dayLoinList, position -> {
                    if (!claimApiCallFlag) {
                        claimApiCallFlag = true;
                        if (checkINPos >= 0) {
                            if (ouTaskLists.get(checkINPos).getATTEMPT_FLAG().equalsIgnoreCase("false")) {
                                claimApiCall(checkINPos, true);
                                checkINPos = -1;
                                return;
                            }
                        }
                        claimApiCall(-1, false);
                    }
                }));
            } else {
                ll_tasks.setVisibility(View.GONE);
            }
        } catch (Throwable ignored) {

        }
    }

    //schedule notification handler
    private void triggerTreasureBoxNotification(long timeLeftInMilliseconds) {
        // Schedules a one-shot RTC_WAKEUP alarm that broadcasts to TreasureNotiAlarmReciever when
        // the chest time runs out, unless isByPassEnabled is set. The request code is fixed, so
        // every call targets the same PendingIntent and replaces any earlier alarm. For example,
        // 3,600,000 ms left makes it fire one hour from now.
        try {
            if (spp == null) spp = Utils.getPrefs(GalraNex.getInstance());
            if (!spp.getBoolean("isByPassEnabled", false)) {
                Intent intent = new Intent(GalraNex.getInstance(), TreasureNotiAlarmReciever.class);
                PendingIntent pendingIntent;
                // From API 31 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
                // is used there.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    pendingIntent = PendingIntent.getBroadcast(GalraNex.getInstance(), 234324589, intent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getBroadcast(GalraNex.getInstance(), 234324589, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                AlarmManager alarmManager = (AlarmManager) GalraNex.getInstance().getSystemService(Context.ALARM_SERVICE);
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + timeLeftInMilliseconds, pendingIntent);
            }
        } catch (Throwable ignored) {
        }
    }

    private void startVerifyTimer(final TextView view, long seconds) {
        // Counts down in one-second ticks into the given view, with the value passed to
        // CountDownTimer as millisInFuture. Zero or a negative value does nothing. At the end it
        // hides the view and fetches the coin bar again, which can start the next countdown.
        if (seconds > 0) {
            try {
                if (treasureTimer != null) {
                    treasureTimer.cancel();
                    treasureTimer = null;
                }
                treasureTimer = new CountDownTimer(seconds, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        view.setText(Utils.formatTime(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        try {
                            view.setVisibility(View.INVISIBLE);
                            coinsCardDetails();
                            treasureTimer.cancel();
                        } catch (Throwable ignored) {
                        }
                    }
                }.start();
            } catch (Throwable ignored) {
            }
        }
    }

    private void oldUserTask() {
        // Fetches the daily task list with LAUNCH_DAY set to reg_date. It parses every entry,
        // where any missing field throws and drops the whole reply. It leaves out
        // send_email_secret_code and BoostPhone tasks, sorts with DailyTasksSorterASC and inserts
        // ad-slot rows. Then it rebinds the list and finds the CheckIN and TreasureChest
        // positions.
        try {
            JSONObject userObj = new JSONObject();
            userObj.put("USER_ID", GalraNex.getUserId_2());
            userObj.put("VER_ID", GalraNex.getAppVersion());
            userObj.put("TOKEN", GalraNex.getToken());
            userObj.put("LAUNCH_DAY", String.valueOf(reg_date));
            String tasksUrl = TbkConstants.oldUsersTasks + "?id=" + AesWithCbc.encrypt(userObj.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();

            StringRequest tasksList = new StringRequest(Request.Method.GET, tasksUrl, response -> {
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        String finalOutput = AesWithCbc.decrypt(response.trim());
                        Logger.logV("getTaskList_res==", finalOutput);
                        JSONObject object = new JSONObject(finalOutput);
                        JSONArray sub_array_details = new JSONArray(object.optString("DAILY_TASK_LIST"));
                        // The list is replaced before parsing starts, so a parse failure leaves it
                        // empty until the next good reply.
                        ouTaskLists = new ArrayList<>();

                        ArrayList<OuTaskList> oldUsersTaskList = new ArrayList<>();
                        for (int o = 0; o < sub_array_details.length(); o++) {
                            JSONObject ino = sub_array_details.getJSONObject(o);
                            OuTaskList pd = new OuTaskList();
                            pd.setTASK_ID(Integer.parseInt(Objects.requireNonNull(ino.opt("TASK_ID")).toString().trim()));
                            pd.setNAME(Objects.requireNonNull(ino.opt("NAME")).toString().trim());
                            pd.setICON_URL(Objects.requireNonNull(ino.opt("ICON_URL")).toString().trim());
                            pd.setTEXT(Objects.requireNonNull(ino.opt("TEXT")).toString().trim());
                            pd.setLABEL(Objects.requireNonNull(ino.opt("LABEL")).toString().trim());
                            pd.setPRIORITY(Integer.parseInt(Objects.requireNonNull(ino.opt("PRIORITY")).toString().trim()));
                            pd.setDAY(Objects.requireNonNull(ino.opt("DAY")).toString().trim());
                            pd.setPAYOUT(Integer.parseInt(Objects.requireNonNull(ino.opt("PAYOUT")).toString().trim()));
                            pd.setPAYOUT_TYPE(Objects.requireNonNull(ino.opt("PAYOUT_TYPE")).toString().trim());
                            pd.setDAILY_FREQUENCY(Integer.parseInt(Objects.requireNonNull(ino.opt("DAILY_FREQUENCY")).toString().trim()));
                            pd.setLANDING_URL(Objects.requireNonNull(ino.opt("LANDING_URL")).toString().trim());

                            // The coins video task's parameters are kept for the OpenVideoTask
                            // event, separately from the row itself.
                            if (Objects.requireNonNull(ino.opt("LANDING_URL")).toString().trim().equalsIgnoreCase("coins_video_task")) {
                                isVideoTaskAvailable = true;
                                vidTaskParams = Objects.requireNonNull(ino.opt("ADDITIONAL_PARAMETERS")).toString().trim();
                            }

                            pd.setATTEMPT_FLAG(Objects.requireNonNull(ino.opt("ATTEMPT_FLAG")).toString().trim());
                            pd.setADDITIONAL_PARAMETERS(Objects.requireNonNull(ino.opt("ADDITIONAL_PARAMETERS")).toString().trim());
                            pd.setMIN_PAYOUT(Integer.parseInt(Objects.requireNonNull(ino.opt("MIN_PAYOUT")).toString().trim()));
                            pd.setMAX_PAYOUT(Integer.parseInt(Objects.requireNonNull(ino.opt("MAX_PAYOUT")).toString().trim()));
                            pd.viewType = 0;
                            // These two landing types are never listed on this page.
                            if (!Objects.requireNonNull(ino.opt("LANDING_URL")).toString().trim().equalsIgnoreCase("send_email_secret_code") && !Objects.requireNonNull(ino.opt("LANDING_URL")).toString().trim().contains("BoostPhone")) {
                                oldUsersTaskList.add(pd);
                            }
                        }

                        Collections.sort(oldUsersTaskList, new DailyTasksSorterASC());

                        // j counts tasks since the last type-2 slot. After the 2nd task it inserts
                        // a type-1 slot, after the 4th nothing, after the 6th a type-2 slot, and
                        // then j restarts. Seven tasks give T1 T2 [1] T3 T4 T5 T6 [2] T7.
                        int j = 0;
                        for (int h = 0; h < oldUsersTaskList.size(); h++) {
                            j++;
                            ouTaskLists.add(oldUsersTaskList.get(h));
                            if (j % 2 == 0) {
                                if (j % 6 == 0) {
                                    OuTaskList s2 = new OuTaskList();
                                    s2.viewType = 2;
                                    ouTaskLists.add(s2);
                                    j = 0;
                                } else if (j % 4 != 0) {
                                    OuTaskList s1 = new OuTaskList();
                                    s1.viewType = 1;
                                    ouTaskLists.add(s1);
                                }
                            }
                        }

                        setOldDailyTaskRecyclerView();
                        // Runs after the list is built, because the positions it records index the
                        // final list, slots included.
                        getSpecificTaskPosition();
                    } catch (Throwable ignored) {
                    }
                }
            }, error -> error.printStackTrace());
            GalraNex.getInstance().addToRequestQueue(tasksList);
        } catch (Throwable ignored) {
        }
    }

    private void getSpecificTaskPosition() {
        // Splits each LANDING_URL on "#&&#" and uses the second part as the tag when there is one,
        // otherwise the whole value. "abc#&&#CheckIN" sets checkINPos and "TreasureChest" sets
        // treasurePos. A later match overwrites an earlier one, and neither index is cleared
        // before the scan.
        try {
            if (ouTaskLists != null && !ouTaskLists.isEmpty()) {
                for (int i = 0; i < ouTaskLists.size(); i++) {
                    if (ouTaskLists.get(i).getLANDING_URL() != null && !TextUtils.isEmpty(ouTaskLists.get(i).getLANDING_URL())) {
                        String[] landingUrl = ouTaskLists.get(i).getLANDING_URL().split("#&&#");
                        if (landingUrl.length > 1) {
                            if (landingUrl[1].trim().equalsIgnoreCase("CheckIN")) {
                                checkINPos = i;
                            } else if (landingUrl[1].trim().equalsIgnoreCase("TreasureChest")) {
                                treasurePos = i;
                            }
                        } else if (landingUrl.length > 0) {
                            if (landingUrl[0].trim().equalsIgnoreCase("CheckIN")) {
                                checkINPos = i;
                            } else if (landingUrl[0].trim().equalsIgnoreCase("TreasureChest")) {
                                treasurePos = i;
                            }
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private void setOldDailyTaskRecyclerView() {
        // Binds the task list with a new adapter on each refresh and handles taps by landing tag.
        // Each branch records what the return path needs: _taskPosition and _taskName for flows
        // finished in onResume, reset one-shot flags for ad rewards, or task id, payout and
        // launch_day extras for screens that complete the task themselves.
        try {
            if (ouTaskLists != null && !ouTaskLists.isEmpty()) {
                rl_oldUserTasks.setVisibility(View.VISIBLE);
                LinearLayoutManager llm = new LinearLayoutManager(activity);
                oldUserTasks.setLayoutManager(llm);
                oldUserTasks.setItemAnimator(new DefaultItemAnimator());
                oldUserTasks.setNestedScrollingEnabled(false);
                if (!setItemOffsetDecoration_tasks) {
                    setItemOffsetDecoration_tasks = true;
                    ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(activity, R.dimen._1sdp);
                    oldUserTasks.addItemDecoration(itemOffsetDecoration);
                }
                oldUserTasks.setAdapter(new OldDailyTaskAdapter(activity, ouTaskLists, (position, landingUrlTag, tasksImage, startCode) -> {
                    reset_active_task = true;
                    switch (landingUrlTag) {
                        case "Horoscope":
                            // startCode carries the row's KEY/VALUE parameter JSON; getString
                            // takes its share_text.
                            String share_text = getString(startCode);
                            Intent attemptIntent = new Intent(activity, HoroScopeActivity.class);
                            attemptIntent.putExtra("isDailyTask", true);
                            attemptIntent.putExtra("launch_day", String.valueOf(reg_date));
                            attemptIntent.putExtra("_taskId", ouTaskLists.get(position).getTASK_ID());
                            attemptIntent.putExtra("share_text", share_text);
                            attemptIntent.putExtra("attempt_flag", ouTaskLists.get(position).getATTEMPT_FLAG());
                            attemptIntent.putExtra("_payout", ouTaskLists.get(position).getPAYOUT());
                            attemptIntent.putExtra("_payout_type", ouTaskLists.get(position).getPAYOUT_TYPE());
                            activity.startActivity(attemptIntent);
                            break;
                        case "Playtime":
                            // Playtime is completed in onResume when the user comes back from the
                            // web page, not here.
                            _taskPosition = position;
                            _taskName = "Playtime";
                            Utils.openWebUrl(tasksImage, "");
                            break;
                        case "SpinWheel":
                            _lunchSpinWheel(position);
                            break;
                        case "TreasureChest":
                            Intent strIntent = new Intent(activity, TreasureBoxDetailsAactivity.class);
                            strIntent.putExtra("active", treasure_box);
                            strIntent.putExtra("treasure_time", treasure_time);
                            strIntent.putExtra("treasureChestInProgress", treasureChestInProgress);
                            strIntent.putExtra("isDailyTask", true);
                            // Passes isVipTask true here, while the treasure card passes false.
                            strIntent.putExtra("isVipTask", true);
                            strIntent.putExtra("launch_day", String.valueOf(reg_date));
                            strIntent.putExtra("_taskId", ouTaskLists.get(position).getTASK_ID());
                            strIntent.putExtra("_payout", ouTaskLists.get(position).getPAYOUT());
                            strIntent.putExtra("_payout_type", ouTaskLists.get(position).getPAYOUT_TYPE());
                            startActivity(strIntent);
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                            break;
                        case "WhatsAppStatus":
                            // Resets the one-shot flag so that the ad after this share can pay
                            // out.
                            isWhatsApiCalled = false;
                            _taskPosition = position;
                            _taskName = "WhatsAppStatus";
                            _shareWhatsAppGroup(startCode, position, "Click on My status", false);
                            break;
                        case "ShareTbkWhatsApp":
                            _taskPosition = position;
                            _taskName = "ShareTbkWhatsApp";
                            _shareWhatsAppGroup(startCode, position, "Click on any group", true);
                            break;
                        case "coins_video_task":
                            getVideoTasks(startCode);
                            break;
                        case "Watch_Video":
                            _taskPosition = position;
                            _taskName = "Watch_Video";
                            _watchVideo(startCode, position);
                            break;
                        case "Share_Video":
                            // Same reset for the video share payout.
                            isVideoApiCalled = false;
                            _taskPosition = position;
                            _taskName = "Share_Video";
                            _shareVideo(startCode);
                            break;
                        case "FrndInviteCod":
                            FrndInviteSheetFragment invite_bottomsheet = new FrndInviteSheetFragment();
                            if (!invite_bottomsheet.isAdded()) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isDailyTask", true);
                                bundle.putString("launch_day", String.valueOf(reg_date));
                                bundle.putInt("_taskId", ouTaskLists.get(position).getTASK_ID());
                                bundle.putInt("_payout", ouTaskLists.get(position).getPAYOUT());
                                bundle.putString("_payout_type", ouTaskLists.get(position).getPAYOUT_TYPE());
                                invite_bottomsheet.setArguments(bundle);
                                invite_bottomsheet.show(activity.getSupportFragmentManager(), invite_bottomsheet.getTag());
                            }
                            break;
                        case "CheckIN":
                            // Claims directly as the daily task for this row.
                            claimApiCall(position, true);
                            break;
                        default:
                            Utils.toast(activity, "No handling for this tasks");
                            break;
                    }
                }));
            } else {
                rl_oldUserTasks.setVisibility(View.GONE);
            }
        } catch (Throwable ignored) {
        }
    }

    @SuppressWarnings("ConstantConditions")
    private String getString(String jsonPrams) {
        // Returns the VALUE of the last share_text entry in a KEY/VALUE JSON array, with each
        // ~LINK~ replaced by the referral source padded with spaces. Only the ends are trimmed, so
        // "Join ~LINK~ now" becomes "Join  X  now", where X is the source. Returns an empty string
        // if the entry is absent or the text is not valid JSON.
        String share_text = "";
        try {
            JSONArray sub_array_details = new JSONArray(jsonPrams);
            if (sub_array_details.length() > 0) {
                for (int o = 0; o < sub_array_details.length(); o++) {
                    JSONObject ino = sub_array_details.getJSONObject(o);
                    if (ino.has("KEY")) {
                        if (ino.optString("KEY").equalsIgnoreCase("share_text")) {
                            share_text = ino.optString("VALUE").replaceAll("~LINK~", " " + TbkConstants.ReferalSource + " ").trim();
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return share_text;
    }

    public void getVideoTasks(String startCode) {
        // Sets TbkConstants.videoTaskCount from the first entry only: a video_count VALUE from 1
        // to 10 is used as is, and anything else means 10. For example "4" gives 4, while "25",
        // "0" or bad JSON give 10. With a network connection it then asks for the video task
        // status: "Pending" on the first body item starts the rewarded ad flow, and any other
        // status opens the coin task sheet.
        try {
            JSONArray sub_array_details = new JSONArray(startCode);
            if (sub_array_details.length() > 0) {
                JSONObject ino = sub_array_details.getJSONObject(0);
                if (ino.has("KEY")) {
                    if (ino.optString("KEY").equalsIgnoreCase("video_count")) {
                        int videoTaskCount = Integer.parseInt(ino.optString("VALUE").trim());
                        if (videoTaskCount > 0 && videoTaskCount <= 10) {
                            TbkConstants.videoTaskCount = videoTaskCount;
                        } else {
                            TbkConstants.videoTaskCount = 10;
                        }
                    } else {
                        TbkConstants.videoTaskCount = 10;
                    }
                } else {
                    TbkConstants.videoTaskCount = 10;
                }

            } else {
                TbkConstants.videoTaskCount = 10;
            }
        } catch (Throwable ignored) {
            TbkConstants.videoTaskCount = 10;
        }
        // Without a network only a toast is shown; on 2G a warning is shown but the request still
        // goes out.
        if (!Utils.CheckNetwork()) {
            Utils.netStatusToastMsg(GalraNex.getInstance());
        } else {
            if (Utils.is2G()) Utils.NetToastMsg(GalraNex.getInstance());
            showProgressDialog();
            Single<VideoResponse> single = Utils.apiService().videoAdd();
            Utils.getCompositeDisposable().add(
                    single
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    response -> {
                                        closeProgressDialog();
                                        if (response != null) {
                                            try {
                                                if (response.status == 200) {
                                                    // An empty body makes get(0) throw, which the catch
                                                    // turns into an error toast.
                                                    if (response.getBody().get(0).getTaskStatus().equalsIgnoreCase("Pending")) {
                                                        showLoadingDialogVideo();
                                                        return;
                                                    }
                                                    CoinTaskSheetFragment bottomsheet = new CoinTaskSheetFragment();
                                                    if (!bottomsheet.isAdded()) {
                                                        bottomsheet.show(activity.getSupportFragmentManager(), bottomsheet.getTag());
                                                    }
                                                }
                                            } catch (Throwable ignored) {
                                                com.dalvatia.utils.Utils.showErrorCustomToast(GalraNex.getInstance().getResources().getString(R.string.something_went_wron));
                                                closeProgressDialog();
                                            }
                                        }
                                    },
                                    throwable -> closeProgressDialog()));
        }
    }

    public void callCoinsRewardApi() {
        // Submits the watched coin video with a fixed videoId of 1 and shows the coins earned
        // video sheet with the returned coins. Network errors are ignored without a message.
        try {
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                return;
            }
            if (Utils.is2G()) Utils.NetToastMsg(GalraNex.getInstance());
            VideoSubmitRequest coinViewRequest = new VideoSubmitRequest();
            coinViewRequest.videoId = 1;
            Single<VideoSubmitResponse> single = Utils.apiService().videoAddSubmit(coinViewRequest);
            Utils.getCompositeDisposable().add(
                    single
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    response -> {
                                        try {
                                            if (response != null) {
                                                if (response.status == 200) {
                                                    showCoinsEarnedCard(response.getBody().getCoins());
                                                }
                                            }
                                        } catch (Throwable ignored) {
                                            com.dalvatia.utils.Utils.showErrorCustomToast(GalraNex.getInstance().getResources().getString(R.string.something_went_wron));
                                        }
                                    },
                                    throwable -> {
                                    }));
        } catch (Throwable ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CoinTask coinTask) {
        // Opens the coin task sheet when another screen asks for it.
        try {
            CoinTaskSheetFragment bottomsheet = new CoinTaskSheetFragment();
            if (!bottomsheet.isAdded()) bottomsheet.show(activity.getSupportFragmentManager(), bottomsheet.getTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showCoinsEarnedCard(int coins) {
        // Shows the coins earned video sheet with the given amount; it uses requireActivity, so it
        // throws if the fragment is detached, and the catch then prints the trace.
        try {
            CoinsEarnedVideoSheetFragment bottomsheet = new CoinsEarnedVideoSheetFragment();
            if (!bottomsheet.isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putInt("amount", coins);
                bottomsheet.setArguments(bundle);
                bottomsheet.show(requireActivity().getSupportFragmentManager(), bottomsheet.getTag());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//region Video Ad
//******************************************************************************************************************
    void showLoadingDialogVideo() {
        // Shows the loader and starts the coin task rewarded chain. The loader closes after 3 s,
        // whether or not the ad appeared.
        try {
            loadingDialog = Utils.getDialog(requireActivity(), R.layout.loading_dialog_with_loader);
            if (null != loadingDialog && !loadingDialog.isShowing() && !activity.isFinishing())
                loadingDialog.show();
            applovinRewardedAdCoinTask();
            initHandler();
            handler.postDelayed(() -> {
                if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing())
                    loadingDialog.dismiss();
            }, 3000);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void applovinRewardedAdCoinTask(){
        try {
            // This local variable shadows the field, so the check-in ad instance is left alone.
            // The ad is shown on load only while the page is visible, and its reward calls
            // callCoinsRewardApi. A load or display failure passes to Unity Ads; closing without a
            // reward pays nothing.
            final MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance("APPLOVIN_COIN_TASK_REWARDED_ID", activity);
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                    callCoinsRewardApi();
                }

                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    if (rewardedAd.isReady() && isVisble) {
                        rewardedAd.showAd(activity);
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {

                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    unityRewardAdAdCoinTask();
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    unityRewardAdAdCoinTask();
                }
            });
            rewardedAd.loadAd();
        }catch (Throwable e){
            unityRewardAdAdCoinTask();
        }
    }

    private void unityRewardAdAdCoinTask(){
        // Last step of the coin task chain: only a completed Unity Ads show pays. Load and show
        // failures end the flow without a message.
        try {
            UnityAds.load("Ad1", new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    if (isVisble) {
                        UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                            }

                            @Override
                            public void onUnityAdsShowStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowClick(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                callCoinsRewardApi();
                            }
                        });
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

                }
            });
        }catch (Throwable ignored){

        }
    }

    //******************************************************************************************************************
    private void _watchVideo(String startCode, int watchVideoPos) {
        // For each entry that has a KEY: youtube_id opens the in-app web view with the task
        // extras, so that screen can complete the task. Any other KEY stores the row on the host
        // as watchVideoPos and starts ad type 2. An empty array also goes to the ad.
        try {
            JSONArray sub_array_details = new JSONArray(startCode);
            if (sub_array_details.length() > 0) {
                for (int o = 0; o < sub_array_details.length(); o++) {
                    JSONObject ino = sub_array_details.getJSONObject(o);
                    if (ino.has("KEY")) {
                        if (ino.optString("KEY").equalsIgnoreCase("youtube_id")) {
                            String youtube_id = ino.optString("VALUE").trim();
                            Intent webview_intent = new Intent(activity, CustomWebView.class);
                            webview_intent.putExtra("youtube_id", youtube_id);
                            webview_intent.putExtra("isDailyTask", true);
                            webview_intent.putExtra("launch_day", String.valueOf(reg_date));
                            webview_intent.putExtra("_taskId", ouTaskLists.get(watchVideoPos).getTASK_ID());
                            webview_intent.putExtra("_payout", ouTaskLists.get(watchVideoPos).getPAYOUT());
                            webview_intent.putExtra("_payout_type", ouTaskLists.get(watchVideoPos).getPAYOUT_TYPE());
                            startActivity(webview_intent);
                        } else {
                            if (activity != null) {
                                activity.watchVideoPos = watchVideoPos;
                                showLoadingDialo(2);
                            }
                        }
                    }
                }

            } else {
                if (activity != null) {
                    activity.watchVideoPos = watchVideoPos;
                    showLoadingDialo(2);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private void _shareVideo(String startCode) {
        // Reads the video URL from youtube_url or other_video_url (the last one wins) and the
        // share text. A YouTube link is shared as text. Any other URL is shared as a file, reusing
        // video_sample_share.mp4 only if it exists and the stored URL matches this one, and
        // downloading it first otherwise. Without a URL nothing happens.
        try {
            JSONArray sub_array_details = new JSONArray(startCode);
            if (sub_array_details.length() > 0) {
                boolean isYoutube = false;
                String video_url = null, share_text = "";

                for (int o = 0; o < sub_array_details.length(); o++) {
                    JSONObject ino = sub_array_details.getJSONObject(o);
                    if (ino.has("KEY")) {
                        if (ino.optString("KEY").equalsIgnoreCase("youtube_url")) {
                            isYoutube = true;
                            video_url = ino.optString("VALUE").trim();
                        } else if (ino.optString("KEY").equalsIgnoreCase("other_video_url")) {
                            isYoutube = false;
                            video_url = ino.optString("VALUE").trim();
                        } else if (ino.optString("KEY").equalsIgnoreCase("share_text")) {
                            share_text = ino.optString("VALUE").replaceAll("~LINK~", " " + TbkConstants.ReferalSource + " ").trim();
                        }
                    }
                }
                if (isYoutube && !TextUtils.isEmpty(video_url)) {
                    Utils.DefaultShareSec(activity, video_url + "\n" + share_text);
                } else if (!isYoutube && !TextUtils.isEmpty(video_url)) {
                    File fileVideo = Utils.getAbsoluteFile("video_sample_share.mp4");
                    if (fileVideo.exists() && video_url.equals(spp.getString("video_sample_share_mp4", ""))) {
                        // The authority must match the FileProvider declared in the app manifest,
                        // or getUriForFile throws.
                        Uri videoUri = FileProvider.getUriForFile(GalraNex.getInstance().getApplicationContext(), "com.galranex.galranex.fileprovider", fileVideo);
                        Utils.shareVideoWhatsApp(activity, videoUri, share_text);
                    } else {
                        new _downloadVideo().execute(video_url, share_text);
                    }
                }
            }
        } catch (Throwable ignored) {
        }

    }

    //Downloads the video to share in the background
    private class _downloadVideo extends AsyncTask<String, String, String> {
        /**
         * Set in doInBackground and read in onPostExecute, which runs after it on the main thread.
         * Downloads params[0] into video_sample_share.mp4, then records the URL for reuse and
         * shares the file with params[1] as its text.
         */
        private Uri videoUri;
        private String vidDownloadUrl;
        private String share_text;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }


        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            //dismiss the dialog after the file was downloaded
            try {
                // The URL is stored only when a URI was built; otherwise it is removed, so the
                // next share downloads again.
                SharedPreferences.Editor editor = spp.edit();
                if (videoUri != null) {
                    editor.putString("video_sample_share_mp4", vidDownloadUrl);
                } else {
                    editor.remove("video_sample_share_mp4");
                }
                editor.apply();
            } catch (Throwable ignored) {
            }
            try {
                closeProgressDialog();
                // Nothing is shared if the download failed.
                if (videoUri != null) Utils.shareVideoWhatsApp(activity, videoUri, share_text);
            } catch (Throwable ignored) {
            }
        }

        @Override
        protected String doInBackground(String... params) {
            int count;
            try {
                vidDownloadUrl = params[0];
                share_text = params[1];
                File fileVideo = Utils.getAbsoluteFile("video_sample_share.mp4");
                // The connection is used only to read the content length; the body is read through
                // a second stream opened on the same URL.
                URL url = new URL(params[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lenghtOfFile = connection.getContentLength();
                // download the file
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                File mWallpaperFile = Utils.getAbsoluteFile("video_sample_share.mp4");
                OutputStream output = new FileOutputStream(mWallpaperFile);
                byte data[] = new byte[1024];
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (lenghtOfFile > 0) {
                        // The content length is -1 when the server does not send it, so progress
                        // is computed only for a positive length. For example, 512,000 of
                        // 1,024,000 bytes gives "50".
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }
                    output.write(data, 0, count);
                }
                output.flush();
                // closing streams
                output.close();
                input.close();
                // The URI is built only if the file exists, which is how onPostExecute learns
                // whether the download worked.
                if (fileVideo.exists()) {
                    videoUri = FileProvider.getUriForFile(GalraNex.getInstance().getApplicationContext(), "com.galranex.galranex.fileprovider", fileVideo);
                }
                return null;
            } catch (Throwable e) {
                try {
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                } catch (Throwable ignored) {
                }
            }
            return null;
        }
    }
//endregion

    //region Share on whatsApp Group
//******************************************************************************************************************

    private void _shareWhatsAppGroup(String startCodeWhatsAppGroup, int position, String message, boolean isWhatsAppGroup) {
        // Stores the row and the group flag first, for onResume. It then collects every image_url
        // and the last share_text, and shuffles the images to pick one at random. With an image,
        // with or without text, it downloads the image and shares it. With text only it shares the
        // text and shows the message toast. With neither it does nothing.
        _isWhatsAppGroup = isWhatsAppGroup;
        _imageShareposition = position;
        try {
            JSONArray sub_array_details = new JSONArray(startCodeWhatsAppGroup);
            if (sub_array_details.length() > 0) {
                String _imageUrl = null, _shareCode = "";
                ArrayList<String> sImages = new ArrayList<>();
                for (int o = 0; o < sub_array_details.length(); o++) {
                    JSONObject ino = sub_array_details.getJSONObject(o);
                    if (ino.has("KEY")) {
                        if (ino.optString("KEY").equalsIgnoreCase("image_url")) {
                            sImages.add(ino.optString("VALUE").trim());
                        }
                        if (ino.optString("KEY").equalsIgnoreCase("share_text")) {
                            _shareCode = ino.optString("VALUE").replaceAll("~LINK~", " " + TbkConstants.ReferalSource + " ").trim();
                        }
                    }
                }
                Collections.shuffle(sImages);
                if (!sImages.isEmpty()) {
                    _imageUrl = sImages.get(0);
                }
                if (!TextUtils.isEmpty(_imageUrl) && !TextUtils.isEmpty(_shareCode)) {
                    new _downloadImage().execute(_imageUrl, _shareCode, message);
                } else if (TextUtils.isEmpty(_imageUrl) && !TextUtils.isEmpty(_shareCode)) {
                    Utils.shareApkMessageSec(activity, _shareCode);
                    Utils.showDailiCustomToast(message);
                } else if (!TextUtils.isEmpty(_imageUrl) && TextUtils.isEmpty(_shareCode)) {
                    new _downloadImage().execute(_imageUrl, _shareCode, message);
                }
            }
        } catch (Throwable ignored) {
        }

    }

    //Downloads the image to share in the background
    private class _downloadImage extends AsyncTask<String, String, String> {
        /**
         * Set by doInBackground, then read by onPostExecute on the main thread. Downloads
         * params[0] into img_sample_share.jpg, then shares it with params[1] as text and shows
         * params[2] as a toast.
         */
        private Uri imgUri;
        private String toastMsg;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected void onPostExecute(String _shareCode) {
            super.onPostExecute(_shareCode);
            //dismiss the dialog after the file was downloaded
            closeProgressDialog();
            try {
                // The share code is null only when the URL failed before it was read. "error1"
                // also suppresses the share.
                if (_shareCode != null) {
                    if (!_shareCode.equalsIgnoreCase("error1")) {
                        Utils.shareApkMessage(GalraNex.getInstance(), _shareCode, imgUri);
                        Utils.showDailiCustomToast(toastMsg);
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        protected String doInBackground(String... params) {
            int count;
            String _shareCode = null;
            try {
                URL url = new URL(params[0]);
                _shareCode = params[1];
                toastMsg = params[2];
                URLConnection connection = url.openConnection();
                connection.connect();

                int lenghtOfFile = connection.getContentLength();

                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                File mWallpaperFile = Utils.getAbsoluteFile("img_sample_share.jpg");
                OutputStream output = new FileOutputStream(mWallpaperFile);

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;

                    // publishing the progress....
                    if (lenghtOfFile > 0) {
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }

                    output.write(data, 0, count);
                }
                output.flush();
                // closing streams
                output.close();
                input.close();
                if (mWallpaperFile.exists()) {
                    imgUri = FileProvider.getUriForFile(GalraNex.getInstance().getApplicationContext(), "com.galranex.galranex.fileprovider", mWallpaperFile);
                }
            } catch (Throwable ignored) {
            }
            // The share code is returned even when the download fails, so the text is still shared
            // and imgUri stays null.
            return _shareCode;
        }
    }
//endregion

    private void showProgressDialog() {
        //Create a loading box
        try {
            // Built once on the host activity and reused; each call resets the message and shows
            // it again.
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
            }
            dialog.setMessage("Please wait...");
            dialog.show();
        } catch (Throwable ignored) {
        }
    }

    private void closeProgressDialog() {
        try {
            // Safe to call when nothing is showing; it only dismisses a visible dialog.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable ignored) {

        }
    }

    public void _lunchSpinWheel(int position) {
        // Opens the bonus wheel with the row's PAYOUT as the winning value and four decoy values
        // from MIN_PAYOUT to MAX_PAYOUT, each prefixed with "$$" and shuffled. For example, payout
        // 20 with range 10 to 30 gives "$$20" and four different values from that range other than
        // 20. A range of fewer than five values leaves some decoys at 0.
        try {
            Random rand = new Random();
            if (exclude != null) exclude.clear();
            int _taskId = ouTaskLists.get(position).getTASK_ID();
            int _card_id = ouTaskLists.get(position).getPAYOUT();
            int _minPayout = ouTaskLists.get(position).getMIN_PAYOUT();
            int _maxPayout = ouTaskLists.get(position).getMAX_PAYOUT();
            String _payoutType = ouTaskLists.get(position).getPAYOUT_TYPE();
            //Exclude the winning value from the other cards
            exclude = new ArrayList<>();
            exclude.add(_card_id);
            int _otherCvAmt1 = getRandomWithExclusion(rand, _minPayout, _maxPayout, exclude);
            int _otherCvAmt2 = getRandomWithExclusion(rand, _minPayout, _maxPayout, exclude);
            int _otherCvAmt3 = getRandomWithExclusion(rand, _minPayout, _maxPayout, exclude);
            int _otherCvAmt4 = getRandomWithExclusion(rand, _minPayout, _maxPayout, exclude);
            List<String> otherCardList = new ArrayList<>();
            otherCardList.add("$$" + _otherCvAmt1);
            otherCardList.add("$$" + _otherCvAmt2);
            otherCardList.add("$$" + _otherCvAmt3);
            otherCardList.add("$$" + _otherCvAmt4);
            Collections.shuffle(otherCardList);
            Intent spinIntent = new Intent(GalraNex.getInstance().getApplicationContext(), BonusWheelActivity.class);
            spinIntent.putExtra("win_value", "$$" + _card_id);
            spinIntent.putExtra("card_id", 101);
            spinIntent.putExtra("launch_day", String.valueOf(reg_date));
            spinIntent.putExtra("other_cards", new ArrayList<>(otherCardList));
            spinIntent.putExtra("isDailyTask", true);
            spinIntent.putExtra("_taskId", _taskId);
            spinIntent.putExtra("_payout", _card_id);
            spinIntent.putExtra("_payout_type", _payoutType);
            activity.startActivity(spinIntent);
        } catch (Throwable ignored) {
        }
    }


    public int getRandomWithExclusion(Random rnd, int start, int end, ArrayList<Integer> exclude) {
        try {
            // Draws an offset among the values left after removing the excluded ones, then walks
            // exclude and adds one for each excluded value at or below the candidate, stopping at
            // the first one above it. For example, with start 10, end 20 and exclude [15],
            // nextInt(10) returning 5 gives 15, which becomes 16. The result is added to exclude.
            // When no values remain, nextInt throws and 0 is returned.
            int random = start + rnd.nextInt(end - start + 1 - exclude.size());
            for (int ex : exclude) {
                if (random < ex) {
                    break;
                }
                random++;
            }
            exclude.add(random);
            return random;
        } catch (Throwable ignored) {
        }
        return 0;
    }


    //region server call
    //*******************************************************************************************************************
    private void claimApiCall(int pos, boolean isDailyTask) {
        // Starts a check-in claim: records the row and the daily flag, resets the payout guard and
        // REWARD_COINS, shows the full-screen loader and posts the encrypted user data. Any reply
        // clears the tap guard and starts ad type 3, whose outcome calls callRewardApi. Only
        // status 200 sets REWARD_COINS and reloads the page. A network error ends the claim with
        // no ad and no payout.
        try {
            _position = pos;
            isApiCalled = false;
            this.isDailyTask = isDailyTask;
            REWARD_COINS = "0";
            TasksLoads();
            JSONObject userObj = new JSONObject();
            userObj.put("USER_ID", GalraNex.getUserId_2());
            userObj.put("VER_ID", GalraNex.getAppVersion());
            userObj.put("TOKEN", GalraNex.getToken());

            String rewardSevenDay = TbkConstants.rewardSevenDayLogin + "?id=" + AesWithCbc.encrypt(userObj.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();

            Logger.logV("rewardSevenDay_req=", rewardSevenDay);

            StringRequest rewardSevenDayApi = new StringRequest(Request.Method.POST, rewardSevenDay, response -> {
                claimApiCallFlag = false;
                if (dialogProgress != null && !activity.isFinishing() && dialogProgress.isShowing())
                    dialogProgress.dismiss();
                if (response != null) {
                    if (!TextUtils.isEmpty(response.trim())) {
                        try {
                            String finalOutput = AesWithCbc.decrypt(response.trim());
                            Logger.logV("rewardSevenDay_res=", finalOutput);
                            if (finalOutput != null) {
                                if (!finalOutput.trim().equals("error1") && !finalOutput.isEmpty()) {
                                    JSONObject object = new JSONObject(finalOutput);
                                    int STATUS_CODE = Integer.parseInt(object.optString("STATUS"));
                                    if (STATUS_CODE == 200) {
                                        REWARD_COINS = Objects.requireNonNull(object.opt("REWARD_COINS")).toString();
                                        reload();
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // Runs for any reply, parsed or not, so the ad and the reward step always follow
                // an answered claim.
                showLoadingDialo(3);
            }, error -> {
                claimApiCallFlag = false;
                if (dialogProgress != null && !activity.isFinishing() && dialogProgress.isShowing())
                    dialogProgress.dismiss();
            });
            GalraNex.getInstance().addToRequestQueue(rewardSevenDayApi);
        } catch (Throwable ignored) {
            // If building the request throws, the page reloads and the guard and loader are
            // cleared.
            reload();
            claimApiCallFlag = false;
            if (dialogProgress != null && !activity.isFinishing() && dialogProgress.isShowing())
                dialogProgress.dismiss();
        }
    }

    private void reload() {
        // Refreshes the header amount through the host, then the campaign data, banner and quiz
        // content. If the host call throws, only the campaign request is retried.
        try {
            TbkConstants.fromSwipToRefresh = false;
            activity.updateReferAmount();
            loadCampaignApi();
            getBoucherBanner();
            getQuizScreenContent();
        } catch (Throwable ignored) {
            loadCampaignApi();
        }
    }

    private void loadCampaignApi() {
        // Posts the user data with the stored advertising id, or an empty string when there is
        // none. The reply is passed to GetAppsData as it arrives, without decryption.
        try {
            JSONObject userObj = new JSONObject();
            userObj.put("USER_ID", GalraNex.getUserId_2());
            userObj.put("VER_ID", GalraNex.getAppVersion());
            userObj.put("TOKEN", GalraNex.getToken());
            if (spp == null) spp = Utils.getPrefs(GalraNex.getInstance());
            // The stored advertising id is sent with every campaign request.
            userObj.put("ANDROID_ADV_ID", spp.getString("advertisingId", ""));
            String campaignsUrl = TbkConstants.customAppCampaigns + "?id=" + AesWithCbc.encrypt(userObj.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest customAppCampaigns = new StringRequest(Request.Method.POST, campaignsUrl, response -> {
                if (response != null) {
                    if (!TextUtils.isEmpty(response.trim())) {
                        try {
                            String finalOutput = response.trim();
                            Logger.logV("customAppCampaigns: ", finalOutput);
                            GetAppsData(finalOutput);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }, error -> {
            });
            GalraNex.getInstance().addToRequestQueue(customAppCampaigns);
        } catch (Throwable ignored) {
        }
    }

    private void TasksLoads() {
        try {
            // Builds a full-screen translucent loader with a recoloured status bar. It is
            // cancelable, so the user can close it while the claim is still running.
            dialogProgress = new Dialog(activity, android.R.style.Theme_Translucent);
            dialogProgress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogProgress.setContentView(R.layout.dialog_custom_progressbar);
            Window window = dialogProgress.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
            dialogProgress.setCancelable(true);
            if (null != activity && !dialogProgress.isShowing()) {
                dialogProgress.show();
            }
        } catch (Throwable ignored) {
        }
    }
//endregion

    //*****************to call api on resumes**************//
    @Override
    public void onResume() {
        // Returns early when the page is not visible to the user, since pager neighbours are
        // resumed too. Otherwise it marks the page visible and finishes the task named in
        // _taskName once, clearing the name before acting. It then refreshes the coin bar at most
        // once per 1.5 s.
        super.onResume();
        try {
            if (!getUserVisibleHint()) return;
            isVisble = true;
            if (spp == null) spp = Utils.getPrefs(GalraNex.getInstance());
            if (!TextUtils.isEmpty(_taskName)) {
                if (_taskName.equalsIgnoreCase("WhatsAppStatus")) {
                    _taskName = "";
                    showLoadingDialo(4);
                } else if (_taskName.equalsIgnoreCase("ShareTbkWhatsApp")) {
                    _taskName = "";
                    // The share counter starts at 1 and goes up with each return from a group
                    // share. On the return where it reads 4 (after 1, 2, 3, 4), the worker is
                    // queued to complete the task and the counter is reset to 0.
                    int shareWhatsAppCount = spp.getInt("shareWhatsApppCount", 1);
                    if (shareWhatsAppCount == 4) {
                        Data.Builder builder = new Data.Builder();
                        builder.putBoolean("isDailyTask", true);
                        builder.putString("launch_day", String.valueOf(reg_date));
                        // The task data goes to the worker, so the completion call can run later
                        // without this fragment.
                        builder.putInt("_taskId", ouTaskLists.get(_imageShareposition).getTASK_ID());
                        builder.putInt("_payout", ouTaskLists.get(_imageShareposition).getPAYOUT());
                        builder.putString("_payout_type", ouTaskLists.get(_imageShareposition).getPAYOUT_TYPE());
                        callApiCallWhatsappService(activity, builder);
                    }
                    if (_isWhatsAppGroup && shareWhatsAppCount == 4) {
                        final SharedPreferences.Editor emin = spp.edit();
                        emin.putInt("shareWhatsApppCount", 0);
                        emin.apply();
                    } else if (_isWhatsAppGroup && shareWhatsAppCount < 4) {
                        // This fragment's own subscriber handles this event and reloads the task
                        // list 600 ms later.
                        EventBus.getDefault().post(new RefreshTaskListApi(false, 0, "COINS", "ShareTbkWhatsApp"));
                        int dailyTask = spp.getInt(ouTaskLists.get(_imageShareposition).getTASK_ID() + "$$_dailyTask", 0);
                        dailyTask = dailyTask + 1;
                        final SharedPreferences.Editor emin = spp.edit();
                        int dailyCount = spp.getInt("shareWhatsApppCount", 1);
                        if (dailyCount == 1) {
                            // The payout is recorded when the counter reads 1, at the first share
                            // of a round that started from the default.
                            emin.putInt("WhatsappNetPayout", ouTaskLists.get(_imageShareposition).getPAYOUT());
                        }
                        dailyCount = dailyCount + 1;
                        emin.putInt("shareWhatsApppCount", dailyCount);
                        emin.putInt(ouTaskLists.get(_imageShareposition).getTASK_ID() + "$$_dailyTask", dailyTask);
                        emin.putString(ouTaskLists.get(_imageShareposition).getTASK_ID() + "$$_dailyTaskTime", String.valueOf(System.currentTimeMillis()));
                        emin.apply();
                    }
                    _taskPosition = -1;
                } else if (_taskName.equalsIgnoreCase("Share_Video")) {
                    _taskName = "";
                    showLoadingDialo(5);
                } else if (_taskName.equalsIgnoreCase("Playtime")) {
                    _taskName = "";
                    // Playtime is completed on the first return from the web page, with the row
                    // stored at tap time.
                    Utils.taskComplete("Playtime", ouTaskLists.get(_taskPosition).getTASK_ID(), ouTaskLists.get(_taskPosition).getPAYOUT(), ouTaskLists.get(_taskPosition).getPAYOUT_TYPE(), String.valueOf(reg_date));
                    _taskPosition = -1;
                }
            }
            //coin card
            if (System.currentTimeMillis() - liveCoinsAPICallTime > 1500) {
                liveCoinsAPICallTime = System.currentTimeMillis();
                coinsCardDetails();
            }
        } catch (Throwable ignored) {
        }
        if (mActivityResult) {
            mActivityResult = false;
        }
    }

    private static void callApiCallWhatsappService(Context context, Data.Builder builder) {
        // Queues ApiCallWhatsappService with the task data, tagged "Sync", to run only when a
        // network is connected. WorkManager keeps the request even after this screen is left.
        try {
            WorkManager instance = WorkManager.getInstance(context);
            Constraints.Builder constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED);
            instance.enqueue(new OneTimeWorkRequest.Builder(ApiCallWhatsappService.class).addTag("Sync").setInputData(builder.build()).setConstraints(constraints.build()).build());
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onAttach(Context context) {
        // Casts to the host activity. A different host leaves activity null, and the many calls on
        // it then fail inside their own catches.
        super.onAttach(context);
        try {
            activity = (TabMainTaskDetailsActivity) context;
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                if (this.isResumed()) {
                    onResume();
                    if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    if (tracker != null) {
                        tracker.setScreenName("NewHome");
                        tracker.send(new HitBuilders.ScreenViewBuilder().build());
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops a pending CampData reparse and closes the spinner before the view is destroyed.
        try {
            _flag = false;
            closeProgressDialog();
        } catch (Throwable ignored) {
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
            if (interstitialWhatsAd != null) {
                interstitialWhatsAd.destroy();
                interstitialWhatsAd = null;
            }

            if (phoneBoosterAppLovinIntertisital != null) {
                phoneBoosterAppLovinIntertisital.destroy();
                phoneBoosterAppLovinIntertisital = null;
            }

            if (horoscopeAppLovinIntertisital != null) {
                horoscopeAppLovinIntertisital.destroy();
                horoscopeAppLovinIntertisital = null;
            }
            if (emailAppLovinIntertisital != null) {
                emailAppLovinIntertisital.destroy();
                emailAppLovinIntertisital = null;
            }

            if (interstitialVideoAd != null) {
                interstitialVideoAd.destroy();
                interstitialVideoAd = null;
            }
            if (handler != null) {
                // A null token removes every pending runnable and message.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable ignored) {

        }

        //region EventBus
//******************************************************************************************************************
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }
//endregion
        //region stop Animation
//******************************************************************************************************************
        try {
            if (animation != null) {
                animation.cancel();
                // Nulling the animators ends the quiz flip loop, because its restart callbacks
                // check for null.
                animation = null;
            }
            if (animation2 != null) {
                animation2.cancel();
                animation2 = null;
            }
        } catch (Throwable ignored) {
        }
//endregion
        //clear animation
        try {
            if (ll_quiz_entry != null) ll_quiz_entry.clearAnimation();
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    private void getQuizScreenContent() {
        // Loads screen content 42. The first item's text, stripped of HTML, becomes
        // QUIZ_PRIZE_URL, and the second item's text becomes the prize label; then the quiz entry
        // is shown and starts flipping. It needs at least two items: with one, get(1) throws, the
        // catch hides iv_boucher and the quiz entry stays as it was.
        try {
            try {
                if (!Utils.CheckNetwork()) {
                    Utils.netStatusToastMsg(GalraNex.getInstance());
                } else {
                    if (Utils.is2G()) Utils.NetToastMsg(GalraNex.getInstance());
                    Single<ScreenContentResponse> single = Utils.apiService().getScreenContent(42);
                    Utils.getCompositeDisposable().add(
                            single
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            response -> {
                                                try {
                                                    if (response != null && response.status == 200 && response.mBody != null && !response.mBody.isEmpty()) {
                                                        TbkConstants.QUIZ_PRIZE_URL = com.dalvatia.utils.Utils.removeHtmlTags(response.getBody().get(0).getScreenText());
                                                        quize_prise.setText(com.dalvatia.utils.Utils.removeHtmlTags(response.getBody().get(1).getScreenText()));
                                                        ll_quiz_entry.setVisibility(View.VISIBLE);
                                                        quizCardAnimation();
                                                    }
                                                } catch (Throwable ignored) {
                                                    iv_boucher.setVisibility(View.GONE);
                                                }
                                            },
                                            throwable -> {
                                                iv_boucher.setVisibility(View.GONE);
                                            }
                                    )
                    );
                }
            } catch (Throwable ignored) {
            }
        } catch (Throwable ignored) {
        }
    }

    //region Server Call
//******************************************************************************************************************
    public void getBoucherBanner() {
        try {
            // Loads screen content 39 and uses the first item's text, with HTML removed, as the
            // banner image URL, with a placeholder while loading or on error. A failed request or
            // parse hides the banner.
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
            } else {
                if (Utils.is2G()) Utils.NetToastMsg(GalraNex.getInstance());
                Single<ScreenContentResponse> single = Utils.apiService().getScreenContent(39);
                Utils.getCompositeDisposable().add(
                        single
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        response -> {
                                            try {
                                                String imageUrl;
                                                if (response != null && response.status == 200 && response.mBody != null && !response.mBody.isEmpty()) {
                                                    imageUrl = Html.fromHtml(response.getBody().get(0).getScreenText()).toString().trim();
                                                    iv_boucher.setVisibility(View.VISIBLE);

                                                    Glide.with(requireActivity())
                                                            .load(imageUrl).placeholder(R.drawable.banner_large_placeholder).error(R.drawable.banner_large_placeholder)
                                                            .into(iv_boucher);
                                                }
                                            } catch (Throwable ignored) {
                                                iv_boucher.setVisibility(View.GONE);
                                            }
                                        },
                                        throwable -> iv_boucher.setVisibility(View.GONE)
                                )
                );
            }
        } catch (Throwable ignored) {
        }
    }
//endregion

    private void quizCardAnimation() {
        try {
            // Flips the quiz entry around its X axis in a loop. animation2 (360 to 0, played
            // twice, 2 s in all) starts first. When it ends, the handler waits 2 s and runs
            // animation (0 to 360, twice); when that ends, it waits 2 s and runs animation2 again.
            // The loop runs until onDestroy cancels and nulls both.
            if (ll_quiz_entry != null) {
                animation = ObjectAnimator.ofFloat(ll_quiz_entry, "rotationX", 0, 360);
                animation.setDuration(1000);
                animation.setRepeatCount(1);
                animation.setInterpolator(new AccelerateDecelerateInterpolator());

                animation2 = ObjectAnimator.ofFloat(ll_quiz_entry, "rotationX", 360, 0);
                animation2.setDuration(1000);
                animation2.setRepeatCount(1);
                animation2.setInterpolator(new AccelerateDecelerateInterpolator());

                if (animation2 != null) {
                    animation2.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            initHandler();
                            handler.postDelayed(() -> {
                                // NewHome.this is needed here because the listener's parameter is
                                // also named animation.
                                if (NewHome.this.animation != null) {
                                    NewHome.this.animation.start();
                                }
                            }, 2000);

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }

                if (animation != null) {
                    animation.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            initHandler();
                            handler.postDelayed(() -> {
                                // The callback parameter here shadows animation, but animation2
                                // still refers to the field, which onDestroy nulls to stop the
                                // loop.
                                if (animation2 != null) {
                                    animation2.start();
                                }
                            }, 2000);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }

                if (animation2 != null) {
                    animation2.start();
                }
            }
        } catch (Throwable ignored) {
        }
    }

}
