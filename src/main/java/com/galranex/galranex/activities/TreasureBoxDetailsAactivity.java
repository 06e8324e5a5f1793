/*
 * Runs the treasure chest screen: a 3x3 grid of boxes, a lock overlay with a countdown, a list of
 * winners and a banner slot. onCreate reads intent extras into fields, then initViews seeds nine
 * placeholder boxes and requests the history (title, winners, reward grid) with an AES-encrypted
 * query. Watching a rewarded video unlocks the boxes: UnityAds is tried first, and MaxRewardedAd
 * is the fallback. Both set active and video_watched and rebuild the grid, so a box tap asks the
 * server to fill the grid. After a win is confirmed, all boxes are revealed, the daily task is
 * reported, and coinsCardDetails restarts this activity with the chest state the server now
 * reports. The banner falls back from MaxAdView to MBBannerView to a rotating local image.
 */
package com.galranex.galranex.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.TreasureAdapter;
import com.galranex.galranex.adapters.YesterdayWinersAdapter;
import com.galranex.galranex.custom.CustomLLManager;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.CallRewardApi;
import com.galranex.galranex.pojos.RewardGrid;
import com.galranex.galranex.pojos.TreasureItem;
import com.galranex.galranex.pojos.YesWinners;
import com.galranex.galranex.receiver.TreasureNotiAlarmReciever;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is itself the listener of the MaxAdView banner made in loadAppLovinAds; those
 * callbacks decide which of the three banner containers is visible, while the rewarded ad uses its
 * own anonymous listener.
 */
public class TreasureBoxDetailsAactivity extends AppCompatActivity implements MaxAdViewAdListener {

    /**
     * Request code checked in onActivityResult; any result code that comes back with it triggers
     * the reveal-and-reload steps.
     */
    public static final int CONFIRM_WINNING_CARD = 100;

    /**
     * Backs the box grid; imageId is 0 for the placeholders and for the won box, 1 for the other
     * boxes from the server, and 2 for every box after a win is confirmed; how each value is drawn
     * is up to TreasureAdapter.
     */
    private ArrayList<TreasureItem> arrayList;
    private CountDownTimer treasureTimer;
    /**
     * Milliseconds left on the lock, used as millisInFuture for the CountDownTimer; it comes from
     * the intent extra or later from TRESURE_TIME.
     */
    private long treasure_time;
    private Handler handler;
    private ProgressBar progressbarHome;
    private TextView top_text,no_data, tv_min, tv_sec;
    private RecyclerView treasure_grid,winners_grid;
    private TreasureAdapter treasureAdapter;
    private ArrayList<YesWinners> yesList;
    private AnimatorSet animatorSet;
    private ObjectAnimator lftToRgt, tpToDownSec, rgtToLft;
    private ImageView hand_finger;
    /**
     * active is handed to TreasureAdapter at construction and gates the pointing-hand animation;
     * treasureChestInProgress shows the lock overlay and starts the countdown.
     */
    private boolean active, treasureChestInProgress = false;
    /**
     * Static and public so other classes can read them; each onCreate overwrites them from the new
     * intent, defaulting to false when the extra is absent.
     */
    public static boolean isDailyTask, isVipTask;
    private int _taskId;
    /**
     * Static like the flags above; a missing extra makes it 0.
     */
    public static int _payout;
    private String _payout_type;
    private String launch_day;
    /**
     * Filled from REWARD_GRID by apiCall and reallocated in initViews, so each launch starts
     * empty; the info button opens the distribution screen only once it has entries.
     */
    public static ArrayList<RewardGrid> rewardGridList;
    private LinearLayout ll_lock, app_lovin_banner, inAppAds;
    private SessionManager sessionManager;
    /**
     * Five drawables picked by showDefaltAd() - 1, so fallback index 1 maps to the first entry and
     * 5 to the last.
     */
    private final int[] inAppAd = { R.drawable.pro_s_q_11, R.drawable.pro_s_pp_11,
            R.drawable.pro_s_brainy_one,R.drawable.pro_s_mgl,R.drawable.pro_s_brainy_two};
    private MBBannerView mb_banner_view;
    /**
     * Sent as video_watched in the reward request; 0 until a rewarded ad reports completion, then
     * 1.
     */
    private int video_watched = 0;
    private MaxRewardedAd rewardedAd;
    /**
     * True between onResume and onStop; the UnityAds load callback shows the ad only while it is
     * true, so an ad that finishes loading after the screen is hidden is not shown.
     */
    private boolean isVisble;
    private Dialog loadingDialog;
    /**
     * Makes TreasureChestIntersitial start at most once per instance from the completion paths in
     * onActivityResult and refereshValData.
     */
    private boolean isfullAdCalled = false;
    /**
     * Shown while the box-opening request is in flight and hidden on the response, on error or on
     * a thrown exception.
     */
    private ProgressBar rewardProgress;

    @Override
    protected void onStart() {//Google Analytics
        super.onStart();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable e) {
        }
    }

    @Override
    protected void onStop() {//Google Analytics
        super.onStop();
        // Cleared once the activity is fully hidden, which stops a later UnityAds load callback
        // from showing the ad.
        isVisble=false;
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable e) {
        }
    }

    /**
     * Draws behind the system bars and pads root_view by their insets so content stays clear of
     * them; the insets are returned unconsumed so child views still receive them. This must run
     * after setContentView, because it looks up root_view.
     */
    void edgeToEdge()
    {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        View rootView = findViewById(R.id.root_view);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            //not to change the layout if device rotate
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) {

        }

        try {
            Utils.ChangeAppTheme(TreasureBoxDetailsAactivity.this);
            setContentView(R.layout.activity_tresusrebox_details);
            edgeToEdge();
            // Absent extras leave treasure_time 0, which startVerifyTimer ignores, and leave both
            // flags false.
            treasure_time = getIntent().getLongExtra("treasure_time",0);
            treasureChestInProgress = getIntent().getBooleanExtra("treasureChestInProgress",false);
            active = getIntent().getBooleanExtra("active",false);
            isDailyTask = getIntent().getBooleanExtra("isDailyTask",false);
            _taskId = getIntent().getIntExtra("_taskId",0);
            _payout = getIntent().getIntExtra("_payout",0);
            _payout_type = getIntent().getStringExtra("_payout_type");
            launch_day = getIntent().getStringExtra("launch_day");
            isVipTask = getIntent().getBooleanExtra("isVipTask",false);

            // When the chest is neither open nor counting down, TreasureChestIntersitial is
            // launched on top at once, while this screen still finishes its setup below it.
            if(!active && !treasureChestInProgress){
                Intent intent = new Intent(TreasureBoxDetailsAactivity.this, TreasureChestIntersitial.class);
                startActivity(intent);
            }


            // EventBus registration sits after initViews in the same try, so an exception during
            // view setup also skips registration; onDestroy unregisters.
            initViews();
            EventBus.getDefault().register(this);
            // The cast requires the application object to be GalraNex.
            Tracker t = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            t.enableAdvertisingIdCollection(true);//google
            t.enableAutoActivityTracking(true);
            onBack();
        } catch (Throwable ignored) {

        }
    }

    /**
     * Binds views, starts the banner, seeds the grid and starts the countdown when locked. It
     * wires the buttons and ends by firing the history request, once every view the response
     * handlers touch has been bound.
     */
    private void initViews() {
        try{
            //back
            ImageView iv_back = findViewById(R.id.iv_back);
            ImageView iv_info = findViewById(R.id.iv_info);

            rewardProgress = findViewById(R.id.rewardProgress);

            app_lovin_banner = findViewById(R.id.app_lovin_banner);
            mb_banner_view = findViewById(R.id.mb_banner_view);
            inAppAds = findViewById(R.id.inAppAds);

            ll_lock = findViewById(R.id.ll_lock);
            tv_min = findViewById(R.id.tv_min);
            tv_sec = findViewById(R.id.tv_sec);

            // Called only after app_lovin_banner, mb_banner_view and inAppAds are bound, because
            // the banner callbacks chain into loadMobVista and touch all three.
            loadAppLovinAds();

            progressbarHome =findViewById(R.id.progressbarHome);
            top_text =findViewById(R.id.top_text);
            no_data =findViewById(R.id.no_data);

            // First AnimatorSet for anim; each stage of that animation swaps in a fresh set.
            animatorSet = new AnimatorSet();
            yesList = new ArrayList<>();
            // Allocated before apiCall runs, since the response handler appends to it.
            rewardGridList = new ArrayList<>();

            hand_finger =findViewById(R.id.hand_finger);

            treasure_grid = findViewById(R.id.recycler_view);
            winners_grid = findViewById(R.id.recycler_view_sec);
            LinearLayout btn_watch_video = findViewById(R.id.btn_watch_video);

            // Created lazily here and in several other places because onDestroy nulls the handler.
            if (handler == null) {
                handler = new Handler();
            }

            iv_back.setOnClickListener(v -> finish());
            iv_info.setOnClickListener(v-> {
                // The distribution screen reads the static rewardGridList, so it is opened only
                // after apiCall has added at least one entry.
                if(rewardGridList != null && !rewardGridList.isEmpty()){
                    Intent intent = new Intent(TreasureBoxDetailsAactivity.this,DailyWinnersDistributionAactivity.class);
                    startActivity(intent);
                }else{
                    Utils.CustonToast(TreasureBoxDetailsAactivity.this,"Rewards list not available...");
                }
            });

            // Nine placeholders fill three rows of the three-column grid built in setBoxAdapter;
            // treasureApiCall later clears and refills this list in place.
            arrayList = new ArrayList<>();
            for (int count = 0; count < 9; count++) {
                TreasureItem item = new TreasureItem();
                item.imageId = 0;
                arrayList.add(item);
            }

            setBoxAdapter();

            // With treasure_time at 0 or below, the lock overlay is shown but startVerifyTimer
            // starts no countdown.
            if(treasureChestInProgress){
                ll_lock.setVisibility(View.VISIBLE);
                startVerifyTimer(treasure_time);
            }else{
                ll_lock.setVisibility(View.GONE);
            }

            // The rewarded-ad chain starts only when a network is available; otherwise a network
            // toast is shown and nothing loads.
            btn_watch_video.setOnClickListener(v -> {
                if (Utils.CheckNetwork()) {
                    showLoadingDialo();
                }else {
                    Utils.netStatusToastMsg(GalraNex.getInstance());
                }
            });

            apiCall();
        }catch (Throwable ignored){}
    }

    /**
     * Shows the loading dialog and starts the UnityAds load. A dismissal after 3 × 1000 = 3000 ms
     * puts a cap on how long the dialog can stay up if no ad callback closes it. Every dismissal
     * checks isShowing and isFinishing, so the ad callbacks and this timer can all try without
     * conflict.
     */
    void showLoadingDialo() {
        try {
            loadingDialog = Utils.getDialog(this, R.layout.loading_dialog_with_loader);
            if (loadingDialog != null && !loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.show();
            }

            unityIntertisital();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                    loadingDialog.dismiss();
                }

            }, 3 * 1000);

        } catch (Throwable e) {

            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();

            }
        }
    }

    /**
     * Loads the UnityAds placement and shows it from the load callback, but only while isVisble. A
     * completed show unlocks the grid the same way onUserRewarded does in the MaxRewardedAd path.
     * A load failure, a show failure or a thrown exception falls back to appLovinIntertisital when
     * a network is available. An ad that loads while the screen is hidden is neither shown nor
     * passed to the fallback.
     */
    private void unityIntertisital() {
        try {
            UnityAds.load("Treasure_chest1", new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    if (isVisble) {
                        UnityAds.show(TreasureBoxDetailsAactivity.this, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                                // A failed show is handled like a failed load: the dialog is
                                // closed and the MaxRewardedAd path is tried.
                                if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                                    loadingDialog.dismiss();
                                }
                                if (Utils.CheckNetwork()) {
                                    appLovinIntertisital();
                                } else {
                                    Utils.netStatusToastMsg(GalraNex.getInstance());
                                }
                            }

                            @Override
                            public void onUnityAdsShowStart(String s) {
                                if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                                    loadingDialog.dismiss();
                                }

                            }

                            @Override
                            public void onUnityAdsShowClick(String s) {

                            }

                            @Override
                            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                                // This callback runs for whatever completion state is passed,
                                // since that argument is not read here.
                                if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                                    loadingDialog.dismiss();
                                }

                                // setBoxAdapter is called, not notifyDataSetChanged, because
                                // TreasureAdapter receives active only through its constructor;
                                // without a new adapter the boxes would stay untappable.
                                active = true;
                                video_watched = 1;

                                ll_lock.setVisibility(View.GONE);
                                setBoxAdapter();
                            }
                        });
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
                    // Same fallback as a failed show: dismiss, then try MaxRewardedAd or show the
                    // network toast.
                    if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    if (Utils.CheckNetwork()) {
                        appLovinIntertisital();
                    } else {
                        Utils.netStatusToastMsg(GalraNex.getInstance());
                    }
                }
            });
        } catch (Throwable ignored) {

            // Any exception from the UnityAds calls takes the same fallback path as a load
            // failure.
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
            if (Utils.CheckNetwork()) {
                appLovinIntertisital();
            } else {
                Utils.netStatusToastMsg(GalraNex.getInstance());
            }
        }
    }

    /**
     * Gets the MaxRewardedAd for the unit, attaches a listener and loads; the ad is shown as soon
     * as it loads. Every callback closes the loading dialog, but only onUserRewarded unlocks the
     * grid.
     */
    void appLovinIntertisital(){
        try {

            rewardedAd = MaxRewardedAd.getInstance( "YOUR_MAX_REWARDED_AD_UNIT_ID", this );

            rewardedAd.setListener( new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    if(loadingDialog!=null && loadingDialog.isShowing() && !isFinishing()){
                        loadingDialog.dismiss();}

                    // showAd is called only when isReady confirms the load succeeded.
                    if ( rewardedAd.isReady() )
                    {
                        rewardedAd.showAd( TreasureBoxDetailsAactivity.this );
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    if(loadingDialog!=null && loadingDialog.isShowing() && !isFinishing()){
                        loadingDialog.dismiss();}
                }

                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    if(loadingDialog!=null && loadingDialog.isShowing() && !isFinishing()){
                        loadingDialog.dismiss();}

                    // Same unlock as the UnityAds completion path: active and video_watched are
                    // set, the lock is hidden, and a new adapter picks up active.
                    active = true;
                    video_watched = 1;

                    ll_lock.setVisibility(View.GONE);
                    setBoxAdapter();
                }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) { // Rewarded ad failed to load
                    if(loadingDialog!=null && loadingDialog.isShowing() && !isFinishing()){
                        loadingDialog.dismiss();}
                }

                @Override
                public void onAdDisplayFailed(final MaxAd ad, final MaxError error) { // Rewarded ad failed to display
                    if(loadingDialog!=null && loadingDialog.isShowing() && !isFinishing()){
                        loadingDialog.dismiss();}
                }

                @Override
                public void onAdClicked(final MaxAd ad) {
                    if(loadingDialog!=null && loadingDialog.isShowing() && !isFinishing()){
                        loadingDialog.dismiss();}
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    if(loadingDialog!=null && loadingDialog.isShowing() && !isFinishing()){
                        loadingDialog.dismiss();}
                }


            } );

            // Only loading is started here; showing happens in onAdLoaded.
            rewardedAd.loadAd();


        } catch (Throwable ignored) {
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Counts down the lock and closes the screen when it ends. An existing timer is cancelled
     * first so only one ever updates the labels. Values of 0 or below start nothing.
     */
    private void startVerifyTimer(long millis) {
        if(millis>0){
            try {

                if(treasureTimer!=null){
                    treasureTimer.cancel();
                    treasureTimer=null;
                }

                treasureTimer = new CountDownTimer(millis, 1000) {

                    public void onTick(long millisUntilFinished) {

                        try{
                            // The formatted time is expected as two parts joined by '-', minutes
                            // first. With fewer parts the index lookup throws, the exception is
                            // printed, and the labels keep their last text.
                            String _time = Utils.formatTresureTime(millisUntilFinished);
                            String min = "",sec = "";

                            String[] timeArr = _time.split("-");
                            min = timeArr[0];
                            sec = timeArr[1];

                            tv_min.setText(min);
                            tv_sec.setText(sec);

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                    // When the lock runs out the activity simply finishes; no refresh happens
                    // here.
                    public void onFinish() {
                        try{
                            treasureTimer.cancel();
                            finish();
                        }catch (Exception ignored){

                        }
                    }
                }.start();
            }catch (Throwable ignored){}	}

    }

    /**
     * Replaces the adapter each call because active is fixed when TreasureAdapter is built. A box
     * tap passes its index to treasureApiCall and then cancels the reminder alarm; a failure to
     * cancel does not block the request.
     */
    void setBoxAdapter(){
        try{
            if (treasureAdapter != null) {
                treasureAdapter = null;
            }

            treasureAdapter = new TreasureAdapter(TreasureBoxDetailsAactivity.this, arrayList, active,index ->{
                treasureApiCall(index);

                try {
                    cancleAlarmManager();
                }catch (Throwable ignored){}
            });

            // Three columns, so the nine items form a 3x3 board and index 4 is the centre.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(TreasureBoxDetailsAactivity.this,3);
            treasure_grid.setLayoutManager(gridLayoutManager);

            // The empty onDraw keeps whatever item offsets DividerItemDecoration adds but draws no
            // divider line.
            treasure_grid.addItemDecoration(new DividerItemDecoration(TreasureBoxDetailsAactivity.this,DividerItemDecoration.VERTICAL) {

                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // no divider is drawn
                }
            });

            treasure_grid.setAdapter(treasureAdapter);

            // The pointing-hand hint appears only on an unlocked grid and starts 1000 ms later
            // through the handler, so onDestroy can cancel it.
            if(active){
                hand_finger.setVisibility(View.VISIBLE);
                handler.postDelayed(this::anim, 1000);

            }else{
                hand_finger.setVisibility(View.GONE);
            }
        }catch (Throwable ignored){

        }
    }

    // Returns the stored fallback ad index and advances it, cycling through 1..5
    private int showDefaltAd() {

        try {
            if (sessionManager == null) {
                sessionManager = new SessionManager(GalraNex.getInstance());
            }

            // Worked values: stored 3 returns 3 and stores 4; stored 5 returns 5 and wraps to 1;
            // stored 7 is clamped to 5, returns 5 and stores 1. An exception returns 0.
            int _default_a_d = sessionManager.getTresureDetails();

            if (_default_a_d > 5) {
                _default_a_d = 5;
            }

            if (_default_a_d == 5) {
                sessionManager.setTresureDetails(1);
            } else {
                sessionManager.setTresureDetails(_default_a_d + 1);
            }

            return _default_a_d;

        } catch (Throwable ignored) {

        }

        return 0;
    }

    /**
     * Cancels the pending TreasureNotiAlarmReciever broadcast. AlarmManager.cancel matches alarms
     * whose PendingIntent is equal to this one, meaning the same request code and the same target
     * component, so those two must match whatever scheduled the alarm.
     */
    private void cancleAlarmManager() {
        try {
            //notification cancel
            Intent alarmIntent = new Intent(GalraNex.getInstance(), TreasureNotiAlarmReciever.class);

            PendingIntent pendingIntent;

            // Above API 30 a mutability flag is required when creating a PendingIntent, so
            // FLAG_IMMUTABLE is used there; the flag does not change which alarm the cancel
            // matches.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {

                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324589, alarmIntent,
                        PendingIntent.FLAG_IMMUTABLE);

            }else{

                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324589, alarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }

            AlarmManager alarmManager = (AlarmManager) getSystemService( ALARM_SERVICE );

            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }
        }catch (Throwable ignored){}
    }

    /**
     * Opens the tapped box. USER_ID, VER_ID, TOKEN and video_watched are encrypted into the id
     * query parameter. A reply that is empty, decrypts to null or empty, or reads "error1" changes
     * nothing. On STATUS 200 the list is rebuilt so the tapped cell holds the won box.
     */
    private void treasureApiCall(int pos) {
        try
        {
            JSONObject requestJson = new JSONObject();
            requestJson.put("USER_ID", GalraNex.getUserId_2());
            requestJson.put("VER_ID", GalraNex.getAppVersion());
            requestJson.put("TOKEN", GalraNex.getToken());
            requestJson.put("video_watched", video_watched);

            // All request data travels in the URL; the POST has no body of its own.
            String finalUrl = TbkConstants.rewardTreasureBox+"?id="+AesWithCbc.encrypt(requestJson.toString())+"&tbkVerId="+GalraNex.getAppVersion();
            rewardProgress.setVisibility(View.VISIBLE);
            StringRequest stringRequest =new StringRequest(Request.Method.POST, finalUrl, response -> {
                rewardProgress.setVisibility(View.GONE);
                if(response!=null && !TextUtils.isEmpty(response.trim())){
                    try{
                        String plainText = AesWithCbc.decrypt(response.trim());
                        // The list is cleared before STATUS is read, so a non-200 reply refreshes
                        // the grid with no items.
                        if(plainText!=null && !plainText.trim().equals("error1") && !plainText.isEmpty()){

                            if(arrayList!=null)
                            {
                                arrayList.clear();
                            }

                            JSONObject jsonObject = new JSONObject(plainText);
                            String statusCode = jsonObject.optString("STATUS");

                            // A missing STATUS gives "", which parseInt rejects; the catch below
                            // then just refreshes the adapter.
                            if(Integer.parseInt(statusCode) == 200){

                                JSONArray jsonArray = new JSONArray(jsonObject.optString("OTHER_BOXES"));
                                for (int i =0;i<jsonArray.length();i++)
                                {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    TreasureItem item = new TreasureItem();
                                    // The other boxes get imageId 1, which sets them apart from
                                    // the won box, marked 0 below.
                                    item.imageId = 1;
                                    item.setREWARD(Integer.parseInt(Objects.requireNonNull(object.opt("REWARD")).toString()));
                                    item.setTYPE(Objects.requireNonNull(object.opt("TYPE")).toString());

                                    arrayList.add(item);
                                }
                                // Only the other boxes are shuffled; the won box is inserted
                                // afterwards at the tapped index. For example, tapping index 4
                                // with eight other boxes shuffles those eight and puts the reward
                                // at index 4, the centre cell.
                                Collections.shuffle(arrayList);
                                JSONObject rewardBox = new JSONObject(jsonObject.optString("REWARD_BOX"));
                                TreasureItem item = new TreasureItem();
                                item.imageId = 0;
                                item.setREWARD(Integer.parseInt(Objects.requireNonNull(rewardBox.opt("REWARD")).toString()));
                                item.setTYPE(Objects.requireNonNull(rewardBox.opt("TYPE")).toString());
                                // If the server returns fewer other boxes than pos, add(pos, item)
                                // throws IndexOutOfBoundsException and the catch only refreshes
                                // the adapter.
                                arrayList.add(pos,item);

                                if(treasureAdapter != null){
                                    treasureAdapter.notifyDataSetChanged();
                                }

                            }else{
                                if(treasureAdapter != null){
                                    treasureAdapter.notifyDataSetChanged();
                                }
                                Utils.CustonToast(TreasureBoxDetailsAactivity.this,"Something went wrong...");
                            }

                        }
                    }

                    catch (Throwable ignored) {
                        if(treasureAdapter != null){
                            treasureAdapter.notifyDataSetChanged();
                        }
                    }}  }, error ->
            {
                rewardProgress.setVisibility(View.GONE);

            });

            GalraNex.getInstance().addToRequestQueue(stringRequest);
        }catch (Throwable ignored){
            rewardProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the screen content from the history endpoint: TITLE goes to top_text, WINNERS to
     * yesList and the winners list, and REWARD_GRID to rewardGridList for the info screen. The
     * error listener and every thrown exception show "Failed to load..." in place of the list.
     */
    private void apiCall() {

        try
        {
            JSONObject requestJson = new JSONObject();
            requestJson.put("USER_ID", GalraNex.getUserId_2());
            requestJson.put("VER_ID", GalraNex.getAppVersion());
            requestJson.put("TOKEN", GalraNex.getToken());

            String finalUrl = TbkConstants.treasureBoxHistory+"?id="+AesWithCbc.encrypt(requestJson.toString())+"&tbkVerId="+GalraNex.getAppVersion();
            progressbarHome.setVisibility(View.VISIBLE);

            StringRequest stringRequest =new StringRequest(Request.Method.POST, finalUrl, response -> {
                progressbarHome.setVisibility(View.GONE);
                if(response!=null && !TextUtils.isEmpty(response.trim())){
                    try{
                        String plainText = AesWithCbc.decrypt(response.trim());
                        if(plainText!=null && !plainText.trim().equals("error1") && !plainText.isEmpty()){

                            JSONObject jsonObject = new JSONObject(plainText);
                            String statusCode = jsonObject.optString("STATUS");
                            if(Integer.parseInt(statusCode) == 200){

                                top_text.setText(Objects.requireNonNull(jsonObject.opt("TITLE")).toString());
                                JSONArray win_jsonArray = new JSONArray(jsonObject.optString("WINNERS"));
                                // An empty WINNERS array shows the no-data text, but the reward
                                // grid below is still parsed.
                                if(win_jsonArray.length()>0){
                                    for (int i =0;i<win_jsonArray.length();i++)
                                    {
                                        JSONObject object = win_jsonArray.getJSONObject(i);
                                        YesWinners user = new YesWinners();
                                        user.setNAME(Objects.requireNonNull(object.opt("NAME")).toString());
                                        user.setAMOUNT(Integer.parseInt(Objects.requireNonNull(object.opt("AMOUNT")).toString()));

                                        // yesList is appended to, not cleared, so it relies on
                                        // apiCall running once per initViews.
                                        yesList.add(user);
                                    }
                                    setAdapter();
                                }else{
                                    winners_grid.setVisibility(View.GONE);
                                    no_data.setVisibility(View.VISIBLE);
                                    no_data.setText("Winners data not available...");
                                }

                                JSONArray rew_jsonArray = new JSONArray(jsonObject.optString("REWARD_GRID"));
                                for (int i =0;i<rew_jsonArray.length();i++)
                                {
                                    JSONObject object = rew_jsonArray.getJSONObject(i);
                                    RewardGrid reward = new RewardGrid();
                                    reward.setREWARD(Objects.requireNonNull(object.opt("REWARD")).toString());
                                    reward.setTITLE(Objects.requireNonNull(object.opt("TITLE")).toString());

                                    rewardGridList.add(reward);
                                }
                            }else{
                                winners_grid.setVisibility(View.GONE);
                                no_data.setVisibility(View.VISIBLE);
                                no_data.setText("Failed to load...");
                                Utils.CustonToast(TreasureBoxDetailsAactivity.this,"Something went wrong...");
                            }
                        }
                    }

                    catch (Throwable ignored) {
                        progressbarHome.setVisibility(View.GONE);
                        winners_grid.setVisibility(View.GONE);
                        no_data.setVisibility(View.VISIBLE);
                        no_data.setText("Failed to load...");
                    }

                }
            }, error ->
            {
                progressbarHome.setVisibility(View.GONE);
                winners_grid.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
                no_data.setText("Failed to load...");
            });

            GalraNex.getInstance().addToRequestQueue(stringRequest);
        }catch (Throwable ignored){
            progressbarHome.setVisibility(View.GONE);
            winners_grid.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
            no_data.setText("Failed to load...");
        }

    }

    /**
     * Plays a three-stage pointing-hand hint. Stage one moves the hand right by _200sdp over 1500
     * ms, then down to _80sdp over 700 ms. Stage two moves it back left over 1500 ms, then down to
     * _160sdp over 700 ms. Stage three moves it right again over 1500 ms and hides it 500 ms
     * later, about 6.4 s in all. Each stage starts from the end listener of the one before.
     */
    private void anim(){
        try {
            final float TRANSLATE_X = getResources().getDimension(R.dimen._200sdp);
            final float TRANSLATE_Y = getResources().getDimension(R.dimen._80sdp);

            lftToRgt = ObjectAnimator.ofFloat(hand_finger, "translationX", 0, TRANSLATE_X)
                    .setDuration(1500);

            // With a single value, ObjectAnimator starts from the view's current translationY, so
            // the vertical moves go to absolute targets and do not add up.
            ObjectAnimator tpToDown = ObjectAnimator.ofFloat(hand_finger, "translationY", TRANSLATE_Y)
                    .setDuration(700);

            rgtToLft = ObjectAnimator.ofFloat(hand_finger, "translationX", TRANSLATE_X, 0)
                    .setDuration(1500);


            animatorSet.play(lftToRgt).before(tpToDown);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    final float TRANSLATE_Y = getResources().getDimension(R.dimen._160sdp);

                    // A fresh AnimatorSet is built for each stage so the next play graph and
                    // listener are not added onto the set that just finished.
                    if (animatorSet != null) {
                        animatorSet = null;
                        animatorSet = new AnimatorSet();

                    }

                    tpToDownSec = ObjectAnimator.ofFloat(hand_finger, "translationY", TRANSLATE_Y)
                            .setDuration(700);
                    animatorSet.play(rgtToLft).before(tpToDownSec);

                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            if (animatorSet != null) {
                                animatorSet = null;
                                animatorSet = new AnimatorSet();

                            }

                            // lftToRgt is reused, so stage three again runs from 0 to TRANSLATE_X.
                            animatorSet.play(lftToRgt);

                            animatorSet.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);

                                    if (animatorSet != null) {
                                        animatorSet = null;
                                        animatorSet = new AnimatorSet();

                                    }

                                    hand_finger.clearAnimation();

                                    if (handler == null) {
                                        handler = new Handler();
                                    }

                                    // Hiding goes through the handler, so onDestroy's
                                    // removeCallbacksAndMessages also cancels it.
                                    handler.postDelayed(
                                            () -> hand_finger.setVisibility(View.GONE), 500);
                                }
                            });
                            animatorSet.start();
                        }
                    });
                    animatorSet.start();
                }
            });
            animatorSet.start();
        } catch (Throwable throwable) {
        }
    }

    /**
     * Shows the winners list when yesList has entries and the no-data text otherwise. Nested
     * scrolling is turned off, so flings go to the enclosing scroll container rather than being
     * handled by this list.
     */
    private void setAdapter() {
        try
        {
            if (yesList != null && !yesList.isEmpty()) {
                winners_grid.setVisibility(View.VISIBLE);
                no_data.setVisibility(View.GONE);

                YesterdayWinersAdapter gameAdapter = new YesterdayWinersAdapter(this,yesList);

                winners_grid.setLayoutManager(new CustomLLManager(this));
                winners_grid.setItemAnimator(new DefaultItemAnimator());
                winners_grid.setNestedScrollingEnabled(false);
                winners_grid.setAdapter(gameAdapter);


            }else{
                winners_grid.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
                no_data.setText("Winners data not available...");
            }
        }catch (Throwable ignored){

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code with this request is treated as a confirmed win; refereshValData
        // performs the same steps, so both need to change together.
        if (requestCode == CONFIRM_WINNING_CARD){
            try {

                if(treasureAdapter != null && arrayList != null){
                    for (int count = 0; count < arrayList.size(); count++) {
                        // Setting imageId 2 on every box reveals the whole board at once.
                        arrayList.get(count).imageId = 2;
                    }
                    treasureAdapter.notifyDataSetChanged();
                }

                if(!isfullAdCalled){
                    isfullAdCalled=true;
                    startActivity(new Intent(this,TreasureChestIntersitial.class));
                }

                if(isDailyTask){
                    Utils.taskComplete("TreasureChest", _taskId, _payout, _payout_type,launch_day);
                }

                // Runs last, because coinsCardDetails finishes this screen and starts a new one on
                // success.
                coinsCardDetails();

            }catch (Throwable ignored){

            }
        }
    }

    /**
     * Asks the server for the chest state and restarts this screen to match it. OPEN makes the
     * chest active and not locked; OVER clears both flags; IN_PROGRESS locks it and clears active.
     * CLOSED and any other value clear only the lock and leave active as it was. On success the
     * activity finishes and launches a new instance with treasureChestInProgress, treasure_time,
     * active and isVipTask as extras.
     */
    private void coinsCardDetails() {

        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("USER_ID", GalraNex.getUserId_2());
            requestJson.put("VER_ID", GalraNex.getAppVersion());
            requestJson.put("TOKEN", GalraNex.getToken());
            String url = TbkConstants.coinBarDetails +"?id="+ AesWithCbc.encrypt(requestJson.toString())+"&tbkVerId="+GalraNex.getAppVersion();
            Logger.logV("coinBarDetails_req==", url);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {

                        String plainText = AesWithCbc.decrypt(response.trim());
                        Logger.logV("coinBarDetails_res==", plainText);

                        if (plainText != null && !plainText.trim().equals("error1") && !plainText.isEmpty()) {
                            JSONObject jsonObject = new JSONObject(plainText);
                            String statusCode = jsonObject.optString("STATUS");

                            if (Integer.parseInt(statusCode) == 200) {
                                try {

                                    // TRESURE_TIME becomes the millisecond countdown for the
                                    // restarted screen.
                                    treasure_time = Long.parseLong(Objects.requireNonNull(jsonObject.opt("TRESURE_TIME")).toString());
                                    String treasure_box = Objects.requireNonNull(jsonObject.opt("TRESURE_BOX")).toString();

                                    if (treasure_box.equalsIgnoreCase("OPEN")) {
                                        treasureChestInProgress = false;
                                        active = true;

                                    } else if (treasure_box.equalsIgnoreCase("OVER")) {
                                        treasureChestInProgress = false;
                                        active = false;

                                    } else if (treasure_box.equalsIgnoreCase("IN_PROGRESS")) {
                                        treasureChestInProgress = true;
                                        active = false;

                                    } else if (treasure_box.equalsIgnoreCase("CLOSED")) {
                                        treasureChestInProgress = false;

                                    }else{
                                        treasureChestInProgress = false;
                                    }

                                    // The new intent carries no isDailyTask, _taskId or _payout
                                    // extras, so the restarted screen's onCreate resets the static
                                    // isDailyTask to false and _payout to 0.
                                    Intent intent = new Intent(GalraNex.getInstance(),
                                            TreasureBoxDetailsAactivity.class);
                                    intent.putExtra("treasureChestInProgress",treasureChestInProgress);
                                    intent.putExtra("treasure_time",treasure_time);
                                    intent.putExtra("active",active);
                                    intent.putExtra("isVipTask",false);
                                    // finish is called before startActivity, and
                                    // overridePendingTransition then applies to the swap between
                                    // the two instances.
                                    finish();
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.enter, R.anim.exit);

                                } catch (Throwable ignored) {
                                }

                            }


                        }
                    } catch (Throwable ignored) {

                    }
                }}, error -> {
        });

            GalraNex.getInstance().addToRequestQueue(stringRequest);

        }catch (Throwable ignored){}
    }

    /**
     * Pauses the MBBannerView before the superclass pause, mirroring onResume.
     */
    @Override
    public void onPause()
    {
        try {
            if(mb_banner_view!=null){
            mb_banner_view.onPause();
        }

        } catch (Throwable ignored)
        {
        }
        super.onPause();
    }

    @Override
    protected void onResume() {

        // Set before anything else so a UnityAds load that completes after the resume is allowed
        // to show.
        isVisble = true;

        try
        {
            if(mb_banner_view!=null){
                mb_banner_view.onResume();
            }

        } catch (Throwable ignored)
        {
        }
        super.onResume();
    }

    /**
     * Public version of the win-confirmed steps from onActivityResult: reveal all boxes, start the
     * interstitial once, report the daily task, then reload the chest state.
     */
    public void refereshValData(){

        try {

            if(treasureAdapter != null && arrayList != null){
                for (int count = 0; count < arrayList.size(); count++) {
                    arrayList.get(count).imageId = 2;
                }
                treasureAdapter.notifyDataSetChanged();
            }

            if(!isfullAdCalled){
                isfullAdCalled=true;
                startActivity(new Intent(this,TreasureChestIntersitial.class));
            }

            if(isDailyTask){
                Utils.taskComplete("TreasureChest", _taskId, _payout, _payout_type,launch_day);
            }
            coinsCardDetails();

        }catch (Throwable ignored){}
    }

    /**
     * Runs on the main thread for every CallRewardApi posted between onCreate and onDestroy; it
     * only reports the daily task and leaves the grid untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CallRewardApi event) {
        try{
            if(isDailyTask){
                Utils.taskComplete("TreasureChest", _taskId, _payout, _payout_type,launch_day);
            }
        }catch (Throwable ignored){}
    }

    @Override
    protected void onDestroy() {

        try {
            // Pairs with the registration in onCreate so the bus holds no reference to a destroyed
            // activity.
            EventBus.getDefault().unregister(this);
            if(mb_banner_view!=null){
                mb_banner_view.release();
            }

        } catch (Throwable ignored) {

        }
        try {
            // Resets the shared flag so the next screen does not take the notification-center back
            // route.
            GalraNex.isFromNotificationCenter= false;

            if(handler != null){
                // Removes pending delayed tasks, such as the dialog dismissal, the animation
                // start, hiding the hand and showing the fallback banner, so none run on a
                // destroyed activity; the handler is then nulled, which is why other code
                // recreates it when null.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }

        } catch (Throwable ignored) {

        }
        super.onDestroy();
    }

    /**
     * Back returns to NotificationCenterActivity when the screen was opened from there and clears
     * that shared flag; otherwise it just finishes. Both paths use the same slide transition.
     */
    private void onBack(){
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    if (GalraNex.isFromNotificationCenter) {
                        Intent intent = new Intent(TreasureBoxDetailsAactivity.this, NotificationCenterActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                        finish();
                        GalraNex.isFromNotificationCenter = false;
                    } else {
                        finish();
                        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    }
                }catch (Throwable ignored){}
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * First banner attempt: a MaxAdView sized to banner_height with a white background is added to
     * app_lovin_banner and loaded, with this activity receiving its callbacks.
     */
    private void loadAppLovinAds(){
        try {
            MaxAdView adView = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", this);
            adView.setListener(this);
            int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height ));
            adView.setBackgroundColor(Color.parseColor("#ffffff"));
            app_lovin_banner.addView(adView);
            adView.loadAd();
        }catch (Throwable ignored){}
    }

    /**
     * A loaded Max banner takes the slot and hides both fallbacks.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

        app_lovin_banner.setVisibility(View.VISIBLE);
        mb_banner_view.setVisibility(View.GONE);
        inAppAds.setVisibility(View.GONE);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Both load failure and display failure move on to the MBBannerView banner.
        loadMobVista();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

        loadMobVista();
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    /**
     * Second banner attempt with MBBannerView. If it loads, it takes the slot. If it fails, the
     * next fallback index is taken from showDefaltAd. That index picks the image and the click
     * target, and the local banner is shown 500 ms later with a zoom-in.
     */
    private void loadMobVista() {

        mb_banner_view.init(new BannerSize(5, 320, 90), "Treasure-Chest-Banner", "YOUR_MBRIDGE_UNIT_ID");
        mb_banner_view.setAllowShowCloseBtn(true);
        // The banner refreshes itself on this interval, so a later failed load can run
        // onLoadFailed again and advance the fallback index.
        mb_banner_view.setRefreshTime(15);
        mb_banner_view.setBannerAdListener(new BannerAdListener() {
            @Override
            public void onLoadFailed(MBridgeIds mBridgeIds, String s) {

                // Read once per failure and captured by the click listener, so a click opens the
                // link for the image shown at that time.
                int _showDefaltAd = showDefaltAd();

                inAppAds.setOnClickListener(view -> {

                    try {

                        // Indexes 3 and 5 open the same web URL and click constants; other values
                        // open nothing.
                        if (_showDefaltAd == 1) {
                            Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL,TbkConstants.QUREKA_AD_CLICK);

                        } else if (_showDefaltAd == 2) {
                            Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);

                        } else if (_showDefaltAd == 3) {
                            Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);
                        }else if (_showDefaltAd == 4) {
                            Utils.openWebUrl(TbkConstants.MGL_WEB_URL, TbkConstants.MGL_AD_CLICK);
                        }else if (_showDefaltAd == 5) {
                            Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);
                        }

                    } catch (Throwable ignored) {

                    }
                });

                try {

                    // Turns the index into a position in inAppAd: index 1 uses the first drawable,
                    // index 5 the fifth.
                    Utils.setDrawableToLinearLayout(inAppAds, inAppAd[_showDefaltAd - 1]);

                    if (handler == null) {
                        handler = new Handler();
                    }

                    handler.postDelayed(() -> {
                        if (inAppAds != null) {
                            inAppAds.setVisibility(View.VISIBLE);

                            mb_banner_view.setVisibility(View.GONE);
                            app_lovin_banner.setVisibility(View.GONE);
                            YoYo.with(Techniques.ZoomIn).duration(600).playOn(inAppAds);
                        }

                    }, 500);
                } catch (Throwable ignored) {

                }
            }

            @Override
            public void onLoadSuccessed(MBridgeIds mBridgeIds) {
                // A successful load hides the Max and local banners so only one slot is visible.
                mb_banner_view.setVisibility(View.VISIBLE);
                app_lovin_banner.setVisibility(View.GONE);
                inAppAds.setVisibility(View.GONE);
            }

            @Override
            public void onLogImpression(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onClick(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onCloseBanner(MBridgeIds mBridgeIds) {

            }

            @Override
            public void closeFullScreen(MBridgeIds mBridgeIds) {

            }

            @Override
            public void showFullScreen(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onLeaveApp(MBridgeIds mBridgeIds) {

            }
        });
        mb_banner_view.load();

    }
}
