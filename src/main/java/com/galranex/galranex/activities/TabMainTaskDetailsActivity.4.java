package com.galranex.galranex.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RatingBar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pollfish.Pollfish;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;
import com.pollfish.callback.SurveyInfo;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.fragments.BottomSheetFrag;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.HoroscopeScreen;
import com.galranex.galranex.pojos.OpenSurveySheet;
import com.galranex.galranex.pojos.OpenVideoTask;
import com.galranex.galranex.pojos.TabNavigation;
import com.galranex.galranex.quizz.QuizzActivity;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.presentation.ui.survey_amt_add.SurveyEarnSheetFragment;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import theoremreach.com.theoremreach.TheoremReachRewardListener;
import theoremreach.com.theoremreach.TheoremReachSurveyAvailableListener;
import theoremreach.com.theoremreach.TheoremReachSurveyListener;

/**
 * Main tabbed screen. It reacts to navigation events posted on the EventBus and receives the
 * Pollfish and TheoremReach survey callbacks. It also implements the rating-bar and TaskListener
 * callbacks.
 */
public class TabMainTaskDetailsActivity extends Hilt_TabMainTaskDetailsActivity implements
        RatingBar.OnRatingBarChangeListener, TaskListener,
        PollfishSurveyCompletedListener, PollfishOpenedListener, PollfishClosedListener,
        PollfishSurveyReceivedListener, PollfishSurveyNotAvailableListener,
        PollfishUserNotEligibleListener, PollfishUserRejectedSurveyListener,
        TheoremReachRewardListener, TheoremReachSurveyListener, TheoremReachSurveyAvailableListener {

    private Fragment fragment;

    private Handler handler;

    public long thTimeStamp = 0;
    private Intent intent;

    /**
     * Asks the server for a TheoremReach click id and stores it in thTimeStamp. The value is reset
     * to 0 first, so no earlier id survives a failed call. Every failure path leaves it at 0.
     */
    private void getTRTimeStamp() {
        try {
            thTimeStamp = 0;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            // The JSON payload is encrypted into the id parameter. The app version is also sent in
            // clear as tbkVerId.
            String url = TbkConstants.theoremreachClickId + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest strReq = new StringRequest(Request.Method.POST, url, response -> {
                try {
                    if (response != null && !TextUtils.isEmpty(response.trim())) {
                        response = AesWithCbc.decrypt(response.trim());
                        // An "error1" or empty decrypted reply ends the call silently, with no
                        // toast.
                        if (response == null || response.trim().equals("error1") || response.isEmpty())
                            return;
                        JSONObject jsonObject1 = new JSONObject(response);
                        // A missing STATUS gives an empty string here. Parsing it throws, so the
                        // catch below resets the id and shows the toast.
                        int respStatus = Integer.parseInt(jsonObject1.optString("STATUS"));
                        if (respStatus == 200) {
                            // A CLICK_ID that is not numeric throws, and ends in the same reset
                            // and toast.
                            thTimeStamp = Long.parseLong(jsonObject1.optString("CLICK_ID"));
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

    public DrawerLayout mDrawerLayout;
    /**
     * Asks the matching provider's status endpoint whether the survey for clickId was rewarded.
     * pfReward selects the endpoint. Every endpoint gets the same user fields plus CLICK_ID.
     */
    public void callRewardApi(String clickId, int pfReward) {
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
                        // An "error1" or empty decrypted reply returns without a toast. The card
                        // has already been hidden by then.
                        if (response.trim().equals("error1") || response.isEmpty())
                            return;
                        JSONObject jsonObject1 = new JSONObject(response);
                        int respStatus = Integer.parseInt(jsonObject1.optString("STATUS"));
                        if (respStatus == 200) {
                            // A missing REWARD_STATUS or REWARD_AMOUNT throws here. That ends in
                            // the generic toast in the catch below.
                            String rewardStatus = Objects.requireNonNull(jsonObject1.opt("REWARD_STATUS")).toString();
                            String rewardAmount = Objects.requireNonNull(jsonObject1.opt("REWARD_AMOUNT")).toString();
                            // PENDING shows the card again in state 2. SUCCESS shows the earn
                            // sheet with the amount. Any other status leaves the card hidden.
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
                // String.valueOf turns a null message into "null", because Log.v does not accept a
                // null message.
                Log.v("THTestting=error=", String.valueOf(error.getMessage()));
                Utils.CustonToast(TabMainTaskDetailsActivity.this, "Something went wrong...");
                // The card is hidden on network errors too, the same as on every response path.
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
        // Completion is only recorded here. No request is made from this callback.
        pollfishSurveyCompleted = true;
    }

    @Override
    public void onPollfishSurveyReceived(SurveyInfo surveyInfo) {
        // Stores in a shared flag whether Pollfish reports itself present, so other screens can
        // read it.
        TbkConstants.isPollfishAvailable = Pollfish.isPollfishPresent();
    }

    private boolean pollfishSurveyCompleted = false;

    void _callNotificationsReq() {
        // Runs on a worker thread so the database read stays off the main thread. Any failure
        // leaves NotiCount at its previous value.
        ThreadManager.getInstance().doWork(() -> {
            // try-with-resources closes the helper once the count is taken, even when the query
            // throws.
            try (DatabaseHelper db = new DatabaseHelper(GalraNex.getInstance())) {
                db.getWritableDatabase();
                // Counts notifications from the last two days. DATE('now', '-2 day') is midnight
                // two days back, so a run at 15:00 reaches about 63 hours into the past, not 48.
                // The DATETIME column is compared as text against a 'YYYY-MM-DD' value, so stored
                // values must sort correctly as text.
                TbkConstants.NotiCount = db.getGetUserNotis("SELECT * FROM TbkNotification WHERE DATETIME>=DATE('now', '-2 day') ORDER BY DATETIME DESC").size();
            } catch (Throwable ignored) {

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabNavigation tabNavigation) {
        try {
            // The drawer is closed before navigating, so the destination is not left behind it.
            if (mDrawerLayout.isDrawerVisible(GravityCompat.START))
                mDrawerLayout.closeDrawer(GravityCompat.START);
            // initHandler() is called before each postDelayed in this method, including the nested
            // ones in the branches.
            initHandler();
            // The 150 ms delay lets the drawer close start before the destination screen is
            // switched.
            handler.postDelayed(() -> {
                // A non-empty landing page wins over campId. When both are empty the default
                // screen is shown.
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
                            // OpenVideoTask is posted one second after switching to screen 0, not
                            // at once, so that screen has time to be shown first.
                            handler.postDelayed(() -> EventBus.getDefault().post(new OpenVideoTask()), 1000);
                            break;
                        case "directQuiz":
                            Intent intent = new Intent(TabMainTaskDetailsActivity.this, QuizzActivity.class);
                            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            // The quiz opens on top. The screen under it is switched to view 108.
                            displayView(108);
                            setActionBar();
                            break;
                        case "directBitlabs":
                            tasksLoads();
                            initHandler();
                            // The loader from tasksLoads() stays up for 8 seconds. It is dismissed
                            // right before the survey list opens with the provider key.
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
                        // Both keys open the same custom tab.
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
                        case "survey_card":
                            TbkConstants.showWalletAnimation = false;
                            initHandler();
                            tasksLoads();
                            // The survey sheet event waits 12 seconds, longer than the 8 seconds
                            // used for the direct survey links. The loader is dismissed just
                            // before the event is posted.
                            handler.postDelayed(() -> {
                                dismissLoader();
                                EventBus.getDefault().post(new OpenSurveySheet());
                            }, 12000);
                            displayView(108);
                            setActionBar();
                            break;
                        case "browser":
                            TbkConstants.showWalletAnimation = false;
                            // The URL comes from the activity's own launch intent, not from the
                            // event. Without that extra, only the screen switch happens.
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
                            // The referrer link goes through setBonusFromNotification(4) rather
                            // than displayView.
                            setBonusFromNotification(4);
                            break;
                        case "ProfileScreen":
                            GalraNex.isFromNotificationCenter = true;
                            setActionBar();
                            displayView(4);
                            // ProfileScreen is cleared after navigating, so the stored value is
                            // not applied again.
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
                            // HoroscopeScreen is posted 600 ms after switching to screen 0.
                            handler.postDelayed(() -> EventBus.getDefault().post(new HoroscopeScreen()), 600);
                            break;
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
                    // With only a campaign id, the campaign details are loaded and view 108 is
                    // shown.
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

    /**
     * Shows the app-details bottom sheet and turns off the wallet animation first. Failures are
     * swallowed, so no sheet appears.
     */
    private void newUserAppDetailsPopUp() {
        try {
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


    /**
     * Fetches the current FCM token and stores it through TrackingAPI. Only a successful,
     * non-empty token is saved. Failures are ignored without notice.
     */
    public void sendFcmToken() {
        try {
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

}
