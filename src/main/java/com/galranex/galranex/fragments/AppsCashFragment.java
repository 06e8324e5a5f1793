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

public class AppsCashFragment extends Fragment implements TaskListener, MaxAdRevenueListener, RapidoReachRewardListener, RapidoReachSurveyListener, RapidoReachSurveyAvailableListener {
    public static CopyOnWriteArrayList<AppTaskPojo> itemList;
    public static CopyOnWriteArrayList<InProgressPojo> itemListInProgressApps;
    public static RecyclerView recyclerViewAps;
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
    public static boolean reset_active_task;
    RelativeLayout install_app;
    CardView install_appDevelopersforms;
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
    ArrayList<DailyGames> dayGamesList;
    private DailyGamesAdapter dailyGamesAdapter;
    private ImageView fab_BonusCode;
    public static AppsCashFragment homeFragment;
    private RecyclerView recycler_viewDevelopersforms;
    private HomeScreenIndividualdevelopersFormsAdapter mAdapter;
    public Boolean isTasksCame = false;
    public Boolean isHomeVisible = true;
    private TextView ad_one;
    private TextView ad_two;
    private TextView tv_time;
    private Handler handler;
    private TextView tv_amount;
    private boolean appFlag=false;
    private Dialog dialog_promo;
    private Dialog dialog__paytm_promo;
    private View RecyclerviewPart = null;
    private TextView buttonAdsBefore;
    private TextView buttonAdsBeforeTwo;
    private ConstraintLayout offline_card_three;
    private RecyclerView view_pager;
    private SurveyPagerAdapter pagerAdapter;
    private CountDownTimer countDownTimer=null;
    private CountDownTimer treasureTimer=null;
    private Dialog dialog_retention_alert;
    private CountDownTimer mCountDownTimer;
    private SwipeRefreshLayout swiperefresh;
    private TabMainTaskDetailsActivity activity;
    private String CONTEST_POPUP_TWO_IMAGE = "";
    private ConstraintLayout cl_new_user_banner;
    private ConstraintLayout check_winner;
    private LinearLayout ll_reinstalCard;
    private boolean showDmp=false;
    private ConstraintLayout survey_list;
    private LinearLayout survey_unavailable;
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
    // Handles survey reward notifications and survey reload requests
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // Returning here keeps the action comparisons below from dereferencing null.
            if(intent==null||intent.getAction()==null){
                return;
            }
            try{
                // Actions are matched case-insensitively against the constants.
                if(intent.getAction().equalsIgnoreCase(TbkConstants.SURVEY_REWARD_CHECK)) {
                    String survey_res = intent.getStringExtra("TOTAL_SURVEY_AMT");
                    // A blank or whitespace-only amount shows nothing and stores nothing. A
                    // missing extra makes trim() throw, which the outer catch absorbs with the
                    // same result.
                    if (TextUtils.isEmpty(survey_res.trim())){
                        return;
                    }
                    // The cast truncates toward zero, so "0.9" becomes 0 and returns here, and
                    // "12.7" shows as 12. Text that is not a number throws, and the catch below
                    // drops the broadcast.
                    if ((int) Float.parseFloat(survey_res) <= 0) {
                        return;
                    }
                    SurveyEarnSheetFragment fragment = new SurveyEarnSheetFragment();
                    if (!fragment.isAdded()) {
                        if ((int) Float.parseFloat(survey_res) > 0) {
                            fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
                            Bundle bundle = new Bundle();
                            bundle.putInt("amount", (int)Float.parseFloat(survey_res));
                            fragment.setArguments(bundle);
                        }
                    }
                    Utils.sendFirebaseEvents("Jaldevel","Survey_Reward-added");
                    // The database writes run off the receiving thread. They happen only once the
                    // amount has passed both checks above.
                    ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                        @Override
                        public void onBackground() {
                            // The reward time is stored as epoch milliseconds in string form.
                            DBUtil.setJaldevelRewardedTime(""+System.currentTimeMillis());
                            // The raw string is stored, so "12.7" is saved while the sheet shows
                            // 12.
                            DBUtil.setJaldevelRewardedAmount(survey_res);
                        }

                    });
                }else if(intent.getAction().equalsIgnoreCase(TbkConstants.RELOAD_SURVEY)) {
                    // A reload request re-runs the survey availability check.
                    loadAndCheckSurvey();
                }
            }
            catch (Throwable e){

            }
        }
    };
    private MBNativeHandler nativeHandleOne;
    private MBNativeHandler nativeHandleThree;
    private MBNativeHandler nativeHandleTwo;
    private MBNativeHandler BeforenativeHandleFirst;
    private MBNativeHandler BeforenativeHandleSec;
    private Campaign BeforecampaignFirst;
    private Campaign BeforecampaignSec;
    private RelativeLayout native_ad_layout1;
    private RelativeLayout native_ad_layout2;
    private RelativeLayout native_ad_layout3;
    private final int[] inAppAd = {R.drawable.qureka_icon_one_new, R.drawable.qureka_icon_seven_new,
            R.drawable.qureka_icon_one_new, R.drawable.qureka_icon_two_new, R.drawable.qureka_icon_six_new,
            R.drawable.qureka_icon_two_new, R.drawable.qureka_icon_three_new, R.drawable.qureka_icon_five_new,
            R.drawable.qureka_icon_three_new, R.drawable.qureka_icon_four_new, R.drawable.qureka_icon_four_new,
            R.drawable.qureka_icon_four_new, R.drawable.qureka_icon_five_new, R.drawable.qureka_icon_three_new,
            R.drawable.qureka_icon_five_new, R.drawable.qureka_icon_six_new, R.drawable.qureka_icon_two_new,
            R.drawable.qureka_icon_six_new, R.drawable.qureka_icon_seven_new, R.drawable.qureka_icon_one_new,
            R.drawable.qureka_icon_seven_new};
    /**
     * This is inAppAd in reverse order, 21 entries each, so the same index picks the mirrored icon
     * from each table.
     */
    private final int[] inAppAds = {R.drawable.qureka_icon_seven_new, R.drawable.qureka_icon_one_new,
            R.drawable.qureka_icon_seven_new, R.drawable.qureka_icon_six_new, R.drawable.qureka_icon_two_new,
            R.drawable.qureka_icon_six_new, R.drawable.qureka_icon_five_new, R.drawable.qureka_icon_three_new,
            R.drawable.qureka_icon_five_new, R.drawable.qureka_icon_four_new, R.drawable.qureka_icon_four_new,
            R.drawable.qureka_icon_four_new, R.drawable.qureka_icon_three_new, R.drawable.qureka_icon_five_new,
            R.drawable.qureka_icon_three_new, R.drawable.qureka_icon_two_new, R.drawable.qureka_icon_six_new,
            R.drawable.qureka_icon_two_new, R.drawable.qureka_icon_one_new, R.drawable.qureka_icon_seven_new,
            R.drawable.qureka_icon_one_new};
    private int DAILY_GAMES_PLAY = 0;
    private boolean setItemOffsetDecoration = false;
    private int int_q_random = -1;
    private boolean isShowServey = false;
    private boolean isSurveyFailed = false;
    private boolean isByPassEnabled = false;
    private boolean isFromApplication = false;
    // Keeps the survey list scrolling slowly, re-posting itself every 100 ms
    private final Runnable FAQ_SCROLLING_RUNNABLE = new Runnable() {
        @Override
        public void run() {
            try {
                // Moves 3 px per tick, about 30 px per second at the 100 ms delay.
                view_pager.smoothScrollBy(3, 0);
                initHandler();
                // The loop lives only through this repost. If anything above throws, the repost is
                // skipped and scrolling stops until it is posted again.
                handler.postDelayed(this, 100L);
            } catch (Throwable e) {}
        }
    };

    // Returns the shared instance, creating it on first use
    public static AppsCashFragment newInstance() {
        try {
            // Whenever the static field is non-null, that same instance is returned, so its fields
            // and views outlive any single attach.
            AppsCashFragment homeFragment = AppsCashFragment.homeFragment;
            if (homeFragment != null) {
                return homeFragment;
            }
        } catch (Throwable e) {}
        // Stores the new instance in the static field and returns it in one expression.
        return AppsCashFragment.homeFragment = new AppsCashFragment();
    }

    public void updateActionBar() {
        try {
            // Also refreshes the spp field, which the text below reads.
            SharedPreferences preferences = spp = Utils.getPrefs(GalraNex.getInstance());
            // Before onAttach has set activity, this method changes nothing.
            if (activity != null) {
                // A missing or empty "refer_amont" hides the band. A value such as "50" shows "Get
                // ₹50 Voucher".
                if (!preferences.getString("refer_amont", "").isEmpty()) {
                    activity.whatsapp_band_layout.setVisibility(View.VISIBLE);
                    activity.whats_app_text.setText("Get \u20b9" + spp.getString("refer_amont", "") + " Voucher");
                    return;
                }
                // INVISIBLE keeps the band's layout space, unlike GONE.
                activity.whatsapp_band_layout.setVisibility(View.INVISIBLE);
            }
        } catch (Throwable e) {}
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not a TabMainTaskDetailsActivity makes the cast throw. The catch
            // swallows it, so activity keeps its earlier value, which is null on the first attach,
            // and code using it either skips its work or throws into its own catch.
            activity = (TabMainTaskDetailsActivity) context;
        } catch (Throwable e) {}
    }
}
