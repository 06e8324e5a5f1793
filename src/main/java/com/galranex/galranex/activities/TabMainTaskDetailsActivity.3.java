package com.galranex.galranex.activities;

import ai.bitlabs.sdk.BitLabs;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.makeopinion.cpxresearchlib.CPXResearchListener;
import com.makeopinion.cpxresearchlib.models.TransactionItem;
import com.pollfish.Pollfish;
import com.pollfish.builder.Params;
import com.pollfish.builder.Position;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;
import com.rapidoreach.rapidoreachsdk.RapidoReach;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Keys;
import com.galranex.galranex.utils.ThreadManager;
import com.dalvatia.presentation.ui.survey_cases.SurveyCasesSheetFragment;
import com.dalvatia.utils.Utils;
import com.ixtarel.sdk.IxtarelSdk;
import dagger.hilt.android.AndroidEntryPoint;
import java.util.List;
import org.json.JSONObject;

import theoremreach.com.theoremreach.TheoremReach;
import theoremreach.com.theoremreach.TheoremReachRewardListener;
import theoremreach.com.theoremreach.TheoremReachSurveyAvailableListener;
import theoremreach.com.theoremreach.TheoremReachSurveyListener;

/**
 * Hosts the survey offerwalls and is itself the listener for the Pollfish and TheoremReach
 * callbacks. A completed survey shows the survey-cases sheet, then 4 s later calls callRewardApi
 * with that provider's click id or stored timestamp.
 */
@AndroidEntryPoint
public class TabMainTaskDetailsActivity extends BaseActivity implements
        RatingBar.OnRatingBarChangeListener, TaskListener, PollfishSurveyCompletedListener,
        PollfishOpenedListener, PollfishClosedListener, PollfishSurveyReceivedListener,
        PollfishSurveyNotAvailableListener, PollfishUserNotEligibleListener,
        PollfishUserRejectedSurveyListener, TheoremReachRewardListener, TheoremReachSurveyListener,
        TheoremReachSurveyAvailableListener {

    /**
     * Created lazily by initHandler, so every postDelayed below is preceded by initHandler(). The
     * no-argument Handler binds to the looper of the thread that first calls initHandler.
     */
    private Handler handler;
    public void initHandler() {
        if (handler == null) {
            handler = new Handler();
        }
    }
    private Fragment fragment;

    private Dialog dialogProgress;
    private SurveyCasesSheetFragment _fragment;


    /**
     * Builds a full-screen translucent loader. Any failure is swallowed, so the screen still works
     * without it. It is cancelable, so back dismisses it.
     */
    private void tasksLoads() {
        try {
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
     * Skips dismissing while the activity is finishing or when the loader was never built or
     * shown.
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
        // Runs on a ThreadManager worker. The flag is cleared first, so an offline or failed init
        // leaves it false until theoremreachSurveyAvailable reports.
        ThreadManager.getInstance().doWork(() -> {
            try {
                TbkConstants.isTheoremReachsAvailable = false;
                if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
                    Log.v("THTestting==", "initTheroemReach");
                    TheoremReach.initWithApiKeyAndUserIdAndActivityContext(Keys.theoremReachAppKey, GalraNex.getUserId_2(), TabMainTaskDetailsActivity.this);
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

    /**
     * The log line queries the SDK even when offline. The return value is false whenever
     * CheckNetwork fails.
     */
    public boolean isTheoremReachSurveyAvaialble() {
        Log.v("THTestting=222=", "" + TheoremReach.getInstance().isSurveyAvailable());
        if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
            return TheoremReach.getInstance().isSurveyAvailable();
        } else return false;
    }

    public boolean isRapidoSurveyAvaialble() {
        if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
            return RapidoReach.getInstance().isSurveyAvailable();
        } else return false;
    }

    /**
     * The click-id request is started only after the reward center opens. If the SDK reports no
     * surveys, nothing is requested and rapidoTimeStamp keeps its previous value.
     */
    public void showRapidoSurvey() {
        if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
            if (RapidoReach.getInstance().isSurveyAvailable()) {
                RapidoReach.getInstance().showRewardCenter();
                com.galranex.galranex.utils.Utils.sendFirebaseEvents("Survey_Start", "RapidoReach");
                getRapidoTimeStamp();
            } else {
                Utils.showErrorCustomToastSurveys("No Surveys available at this time from RapidoReach");
            }
        } else {
            com.galranex.galranex.utils.Utils.netStatusToastMsg(GalraNex.getInstance());
        }
    }

    public void showTheoremSurvey() {
        if (com.galranex.galranex.utils.Utils.CheckNetwork()) {
            if (TheoremReach.getInstance().isSurveyAvailable()) {
                Log.v("THTestting==", "isSurveyAvailable");
                TheoremReach.getInstance().showRewardCenter();
                com.galranex.galranex.utils.Utils.sendFirebaseEvents("Survey_Start", "TheoremReach");
                getTRTimeStamp();
            } else {
                Log.v("THTestting==", "!isSurveyAvailable");
                Utils.showErrorCustomToastSurveys("No Surveys available at this time from TheoremReach");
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

    /**
     * A new listener is registered on every call. The reward uses cpxTimeStamp, which stays 0 if
     * the click-id request fails or has not returned yet.
     */
    public void showCpxSurvey() {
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
                        // Asks the SDK for fresh data after the list closes. New transactions then
                        // arrive through onTransactionsUpdated.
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
                        // An empty transaction list means nothing to reward, so no sheet and no
                        // API call.
                        if (!list.isEmpty()) {
                            try {
                                showSurveyCasesCard(0);
                                initHandler();
                                // Same 4 s delay as the other providers before reporting the
                                // reward.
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

    /**
     * Click ids fetched from the backend for each provider and passed to callRewardApi. 0 means
     * none was obtained: each is reset to 0 when its request starts and on any failure.
     */
    public long thTimeStamp = 0;
    public long cpxTimeStamp = 0;
    public long ixtarelTimeStamp = 0;
    public long rapidoTimeStamp = 0;
    public boolean isIxtarelOpened = false;

    ///--------------------THEOROM REACH REWARD CALL BACK ---------------------///

    @Override
    public void onReward(int i) {
        // Only a positive amount triggers the sheet and the reward call. 0 or less is just logged.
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
        // Mirrors the SDK's availability into the shared TbkConstants flag, which initTheroemReach
        // clears before each init.
        TbkConstants.isTheoremReachsAvailable = isTheoremReachsAvailable;
    }

    @Override
    public void onRewardCenterClosed() {
        // Re-initialises after the reward center closes, so listeners and availability are set up
        // again for the next visit.
        initTheroemReach();
    }

    /*
     **********************************************
     *   ~~~~~~~~   BIT LABS  ~~~~~~~~~~~~        *
     *********************************************
     */

    private String bitLabClickID = "";
    /**
     * Set to BitLabs.INSTANCE only by an online initBitLabs. Each initBitLabs clears it first.
     */
    private BitLabs bitLabs;

    /**
     * Runs on a ThreadManager worker. Each call clears the availability flag, then builds a new
     * click id from the current milliseconds and tags the session with it as CLICK_ID. The reward
     * call for that session sends the same string.
     */
    public void initBitLabs() {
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
                        // The callback may deliver null, which is treated as no surveys.
                        if (surveysAvailable == null) {
                            TbkConstants.isBitlabsAvailable = false;
                        } else {
                            TbkConstants.isBitlabsAvailable = surveysAvailable;
                        }
                        // The callback is a Kotlin function type returning Unit, so the Java
                        // lambda has to return null.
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


    /*
     **********************************************
     *   ~~~~~~~~   POLLFISH  ~~~~~~~~~~~~        *
     *********************************************
     */

    private String pollFishClickID = "";

    /**
     * Clears the click id first, so an offline init leaves "" rather than the previous session's
     * id. When online, a new random code is handed to Pollfish through clickId and later sent with
     * the reward.
     */
    public void initPollfish() {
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


    /**
     * The reward listener is attached after the wall is launched. A positive amount reports the
     * reward after 4 s and then re-initialises. Zero, a negative amount or any exception only
     * re-initialises.
     */
    public void showBitlabsSurvey() {
        try {
            bitLabs.launchOfferWall(TabMainTaskDetailsActivity.this);
            com.galranex.galranex.utils.Utils.sendFirebaseEvents("Survey_Start", "Bitlabs");
            bitLabs.setOnRewardListener(value -> {
                if (value > 0.0D) {
                    showSurveyCasesCard(0);
                    initHandler();
                    handler.postDelayed(() -> {
                        // This must run before initBitLabs, because initBitLabs clears
                        // bitLabClickID and makes a new one. Swapping the two lines would report
                        // the reward under the next session's id.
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
        try {
            Pollfish.show();
            com.galranex.galranex.utils.Utils.sendFirebaseEvents("Survey_Start", "Pollfish");

        } catch (Throwable ee) {

        }
    }

    /**
     * Read and cleared only in onPollfishClosed. A reward is sent only if it is true when the
     * survey closes.
     */
    private boolean pollfishSurveyCompleted = false;

    @Override
    public void onPollfishClosed() {
        try {
            if (pollfishSurveyCompleted) {
                showSurveyCasesCard(0);
            }
            initHandler();

            // Order matters here. callRewardApi reads pollFishClickID before initPollfish replaces
            // it, and the flag is cleared before re-init so the next session starts false.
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

    /**
     * Dismisses only a sheet that is currently visible. Any error is ignored.
     */
    private void closeSurveyCasesCard() {
        try {
            if (_fragment != null && _fragment.isVisible()) {
                _fragment.dismiss();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Posts the encrypted USER_ID, VER_ID and TOKEN JSON as the id query parameter. On a decrypted
     * reply with STATUS 200, stores CLICK_ID parsed as a long. Any other status, a parse failure
     * or a network error shows a toast and leaves 0.
     */
    private void getIxtarelTimeStamp() {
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

                        // An empty decrypted value or the literal "error1" is dropped silently,
                        // with no toast. The timestamp stays at the 0 set at the start of the
                        // request.
                        if (decVal != null && !decVal.trim().equals("error1") && !decVal.isEmpty()) {
                            JSONObject jsonObject1 = new JSONObject(decVal);
                            // optString returns "" for a missing key, and parseInt("") throws. A
                            // reply without STATUS or CLICK_ID therefore lands in the catch, which
                            // shows the toast and leaves the timestamp at 0.
                            int status = Integer.parseInt(jsonObject1.optString("STATUS"));
                            if (status == 200) {
                                ixtarelTimeStamp = Long.parseLong(jsonObject1.optString("CLICK_ID"));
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
                            JSONObject jsonObject1 = new JSONObject(decVal);
                            int status = Integer.parseInt(jsonObject1.optString("STATUS"));
                            if (status == 200) {
                                cpxTimeStamp = Long.parseLong(jsonObject1.optString("CLICK_ID"));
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
                            JSONObject jsonObject1 = new JSONObject(decVal);
                            int status = Integer.parseInt(jsonObject1.optString("STATUS"));
                            if (status == 200) {
                                rapidoTimeStamp = Long.parseLong(jsonObject1.optString("CLICK_ID"));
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
}
