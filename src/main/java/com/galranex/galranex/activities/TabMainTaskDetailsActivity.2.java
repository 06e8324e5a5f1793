package com.galranex.galranex.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.Tracker;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.GetAppDownLoadData;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.new_user_module.NewUserTaskActivity;
import com.galranex.galranex.pojos.HoroscopeScreen;
import com.galranex.galranex.pojos.OpenSurveySheet;
import com.galranex.galranex.pojos.OpenVideoTask;
import com.galranex.galranex.quizz.QuizzActivity;
import com.galranex.galranex.service.DeviceValidation;
import com.galranex.galranex.service.TrackFraudApps;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import java.util.Calendar;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import theoremreach.com.theoremreach.TheoremReachRewardListener;
import theoremreach.com.theoremreach.TheoremReachSurveyAvailableListener;
import theoremreach.com.theoremreach.TheoremReachSurveyListener;

/**
 * Main screen activity. It routes the launch intent to a tab and schedules background work after
 * startup. It also receives Pollfish and TheoremReach survey callbacks, so one instance serves as
 * the listener for both SDKs.
 */
public class TabMainTaskDetailsActivity extends Hilt_TabMainTaskDetailsActivity
        implements RatingBar.OnRatingBarChangeListener, TaskListener, PollfishSurveyCompletedListener,
        PollfishOpenedListener, PollfishClosedListener, PollfishSurveyReceivedListener,
        PollfishSurveyNotAvailableListener, PollfishUserNotEligibleListener, PollfishUserRejectedSurveyListener,
        TheoremReachRewardListener, TheoremReachSurveyListener, TheoremReachSurveyAvailableListener {
    private CharSequence mDrawerTitle;

    // used to store app title
    private CharSequence mTitle;
    private ActionBarDrawerToggle mDrawerToggle;

    public DrawerLayout mDrawerLayout;
    public SharedPreferences spp;
    private Handler handler;
    public Dialog dialog_sharess;
    public TabMainTaskDetailsActivity context;
    private Intent intent;
    private SessionManager sessionManager;
    private boolean isByPassEnabled = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Utils.ChangeAppTheme(this);
        setContentView(R.layout.activity_main);
        try {
            // Some devices and Android versions throw when a fixed orientation is requested, so a
            // failure here is ignored and the layout stays usable.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } catch (Throwable IgnoreException) {
        }
        edgeToEdge();
        try {
            context = TabMainTaskDetailsActivity.this;
            spp = Utils.getPrefs(this);
            // Cached once per creation; later changes to the preference are not seen by this
            // instance.
            isByPassEnabled = spp.getBoolean("isByPassEnabled", false);
            // The notification flag is switched on the first time only, and never while bypass is
            // enabled.
            if (!spp.getBoolean("TbkProNotification", false) && !spp.getBoolean("isByPassEnabled", false)) {
                SharedPreferences.Editor edr = spp.edit();
                edr.putBoolean("TbkProNotification", true);
                edr.apply();
            }
            sessionManager = new SessionManager(this);
            // These are process-wide statics, reset on every creation of this screen.
            TbkConstants.AppsalarPosatBacksApi = true;
            TbkConstants.StoryApiCall = false;
            dialog_sharess = new Dialog(this);
            intent = getIntent();
        } catch (Throwable e) {
        }

        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(TbkConstants.CHECK_INTERNET_SPEED);
            filter.addAction(TbkConstants.NO_PERMISSION_INTENT);

            // From API 33 a receiver can be registered as not exported, so other apps cannot send
            // these two actions to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(onComplete, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(onComplete, filter);
            }
        } catch (Throwable e) {
        }

        try {
            // regTime is a stored timestamp and regHours a count of hours. Missing values default
            // to 0.
            long startTime1 = spp.getLong("regTime", 0);
            long startTime = spp.getLong("regHours", 0);
            long endTime = System.currentTimeMillis();
            String is_NewUser = spp.getString("is_NewUser", "no_data_found");
            boolean get_the_money = spp.getBoolean("get_the_money", false);
            if (is_NewUser.equalsIgnoreCase("Y") && !get_the_money) {
                SharedPreferences.Editor editor = spp.edit();
                long hourDiff = Utils.hourDifference(startTime1, endTime);
                // Converts the hour allowance to milliseconds, e.g. 48 hours gives 48 * 3600 *
                // 1000 = 172,800,000. With no stored regHours the limit is 0, so the new-user
                // screen only opens if the difference is below zero.
                long hourDiff1 = startTime * 3600 * 1000;
                if (hourDiff < hourDiff1) {
                    // The remaining time is computed with the same helper and sent to
                    // NewUserTaskActivity as "New_user_time".
                    long remainingTime = Utils.hourDifference(hourDiff, hourDiff1);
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
                long hourDiff = Utils.hourDifference(startTime1, endTime);
                long hourDiff1 = startTime * 3600 * 1000;
                if (hourDiff < hourDiff1) {
                    long remainingTime = Utils.hourDifference(hourDiff, hourDiff1);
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

        // Everything from here on sits in one try block. An exception anywhere below, for example
        // a null intent in the switch, skips all later scheduling and the EventBus registration.
        try {
            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                // These fields carry values computed in onBackground over to onUi. For a new user
                // the date fields stay 0, so the contest check in onUi is false.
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
                        if (NewuserYes1) {
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putBoolean("first_app_install", true);
                            editor.putString("NewCurrentDate", "no data found");
                            editor.putString("isAttemptedPopup", "true");
                            editor.apply();
                        } else if (Utils.CheckNetwork()) {
                            SharedPreferences prefs = getSharedPreferences("daily_task", Context.MODE_PRIVATE);
                            currentDate = prefs.getInt("date", 0);
                            currentMonth = prefs.getInt("month", 0);
                            currentYear = prefs.getInt("year", 0);
                            Calendar c = Calendar.getInstance();
                            nextDate = c.get(Calendar.DATE);
                            nextMonth = (c.get(Calendar.MONTH)) + 1;
                            nextYear = c.get(Calendar.YEAR);
                            // Treated as a new day when any stored field is below today's, e.g.
                            // stored 31/1 against today 1/2 passes on the month. On first run the
                            // stored values are all 0, so this always passes. Month is stored
                            // 1-based because Calendar.MONTH starts at 0.
                            if (currentDate < nextDate || currentMonth < nextMonth || currentYear < nextYear) {
                                SharedPreferences.Editor editor = prefs.edit();
                                // LLunch = 1 marks that the first launch of the day has been
                                // recorded.
                                editor.putInt("LLunch", 1);
                                editor.putInt("date", nextDate);
                                editor.putInt("month", nextMonth);
                                editor.putInt("year", nextYear);
                                editor.apply();
                            } else if (currentDate == nextDate || currentMonth == nextMonth || currentYear == nextYear) {
                                // A later launch on the same day sees LLunch = 1 and raises the
                                // second-launch flag. LLunch is then cleared, so this happens at
                                // most once per day.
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
                        // The popup is shown only when the stored value is exactly "N"
                        // (case-insensitive).
                        if (is_NewUser.equalsIgnoreCase("N")) {
                            newUserAppDetailsPopUp();
                        }

                        try {
                            SharedPreferences.Editor editor1 = spp.edit();
                            // Resetting is_NewUser right after it is read means the "Y"/"N"
                            // handling, both here and earlier in onCreate, applies to one launch
                            // only.
                            editor1.putString("is_NewUser", "no_data_found");
                            editor1.apply();
                        } catch (Throwable e) {
                        }

                        if (currentDate < nextDate || currentMonth < nextMonth || currentYear < nextYear) {
                            // On the first new day this only sets the flag. The contest request is
                            // sent on later new days, once the flag is already true.
                            if (spp.getBoolean("doNotShowContestImage", false)) {

                                JSONObject newJSONObj = new JSONObject();

                                // The id parameter carries the encrypted JSON and the URL includes
                                // the app version. The response is decrypted before it is parsed.
                                // Request errors are ignored.
                                String dailyContest = TbkConstants.dailyContestDetails + "?id=" + AesWithCbc.encrypt(newJSONObj.toString())
                                        + "&tbkVerId=" + GalraNex.getAppVersion();
                                StringRequest postReq = new StringRequest(Request.Method.PUT, dailyContest, response -> {
                                    String decryptedResponse = AesWithCbc.decrypt(response.trim());
                                    getContestImageUrl(decryptedResponse);

                                }, error -> {
                                });

                                GalraNex.getInstance().addToRequestQueue(postReq);
                            } else {
                                ThreadManager.getInstance().doWork(() -> {
                                    SharedPreferences.Editor editor1 = spp.edit();
                                    editor1.putBoolean("doNotShowContestImage", true);
                                    editor1.apply();
                                });

                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
            });

            try {
                Dialog();
                // Both titles start as the activity title. The drawer toggle swaps between them on
                // open and close.
                mTitle = mDrawerTitle = getTitle();
                initViews();

            } catch (Throwable e) {
            }


            // Built after initViews so mDrawerLayout is set. If initViews failed above, the toggle
            // is created with whatever value the field holds.
            mDrawerToggle = new ActionBarDrawerToggle(this, /* host Activity */
                    mDrawerLayout, /* DrawerLayout object */
                    null, /* no Toolbar */
                    R.string.empty_description, /* "open drawer" description */
                    R.string.empty_description /* "close drawer" description */
            ) {
                public void onDrawerClosed(View view) {
                    // Uses the framework action bar. If there is none, requireNonNull throws
                    // inside the drawer callback.
                    Objects.requireNonNull(getActionBar()).setTitle(mTitle);
                    invalidateOptionsMenu();
                }

                public void onDrawerOpened(View drawerView) {
                    Objects.requireNonNull(getActionBar()).setTitle(mDrawerTitle);
                    invalidateOptionsMenu();
                }

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    // Passing 0 instead of the real offset keeps the drawer indicator from
                    // animating while the drawer slides.
                    super.onDrawerSlide(drawerView, 0);
                }
            };

            super.onPostResume();
            if (getIntent().hasExtra("tabscreen")) {
                // Reads from the intent field captured earlier, not from getIntent().
                switch (Objects.requireNonNull(intent.getStringExtra("tabscreen"))) {
                    case "setting":
                        notification();
                        displayView(108);
                        setActionBar();
                        break;
                    case "profile":
                        setActionBar();
                        displayView(4);
                        // The profile screen is opened and this activity finishes right away, so
                        // it does not stay on the back stack.
                        finish();
                        break;
                    case "qureka_quiz":
                        TbkConstants.showWalletAnimation = false;
                        setActionBar();
                        displayView(203);
                        break;
                    case "browser":
                        TbkConstants.showWalletAnimation = false;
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
                    case "directTheoremreach":
                        tasksLoads();
                        initHandler();
                        // The 8-second delay lands after the survey SDKs are initialised at 3
                        // seconds. The loader shown by tasksLoads is dismissed before the survey
                        // list opens.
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
                        startActivity(new Intent(this, QuizzActivity.class));
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        displayView(108);
                        setActionBar();
                        break;
                    case "EarnCoins":
                        setActionBar();
                        displayView(0);
                        break;
                    case "coins_video_task":

                        setActionBar();
                        displayView(0);
                        initHandler();
                        // EventBus delivers a plain post only to subscribers registered at that
                        // moment. The event is therefore posted a second after displayView(0), not
                        // immediately.
                        handler.postDelayed(() -> EventBus.getDefault().post(new OpenVideoTask()), 1000);
                        break;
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
                    case "referrer":
                        setActionBar();
                        // A notification launch gives the referral bonus through
                        // setBonusFromNotification instead of just opening tab 4.
                        if (getIntent().getBooleanExtra("isNotification", false)) {
                            setBonusFromNotification(4);
                        } else {
                            displayView(4);
                        }
                        break;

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
                // Data is fetched only when the flag is present and also true.
                if (Objects.requireNonNull(intent.getExtras()).getBoolean("isFromNotification")) {
                    new GetAppDownLoadData();
                }
                displayView(108);
                setActionBar();
            } else {
                displayView(108);
                setActionBar();
            }


            // All delays below run on the same handler and are measured from onCreate, not from
            // each other.
            initHandler();
            handler.postDelayed(() -> {
                WorkManager workManager = WorkManager.getInstance(context);
                // Device validation runs only once a network connection is available. WorkManager
                // holds it until then.
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(DeviceValidation.class).addTag("Sync").setConstraints(constraints).build();
                workManager.enqueue(oneTimeWorkRequest);
            }, 8000);

            initHandler();
            handler.postDelayed(() -> {
                // callAppLaunchAPI is a string flag. Setting it to "false" after the first run
                // stops a repeat while the static value lasts.
                if (TbkConstants.callAppLaunchAPI.equals("true")) {
                    CallOtherOperations();
                    TbkConstants.callAppLaunchAPI = "false";
                }
            }, 4000);

            initHandler();
            handler.postDelayed(this::sendFcmToken, 4000);

            try {
                // This runs on the handler set up above. The fraud-app scan is enqueued at most
                // once per calendar day, and the launch time is stored only after the work is
                // enqueued.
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
            handler.postDelayed(this::_callNotificationsReq, 5000);

            // Survey SDK setup is deferred 3 seconds so it does not compete with the first screen
            // being drawn.
            handler.postDelayed(() -> {
                initPollfish();
                initBitLabs();
                initTheroemReach();
            }, 3000);

            // Tracker setup is moved off the UI thread after a 4-second wait.
            handler.postDelayed(() -> ThreadManager.getInstance().doWork(() -> {
                Tracker mTracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
                mTracker.enableAdvertisingIdCollection(true);
                mTracker.enableAutoActivityTracking(true);
            }), 4000);

            // Registration happens at the end of onCreate. Every delayed EventBus post above runs
            // afterwards, so this screen is already subscribed when those posts are made.
            EventBus.getDefault().register(this);
            onBack();

        } catch (Throwable e) {
        }
    }


}
