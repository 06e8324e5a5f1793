package com.galranex.galranex.fragments;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.applovin.mediation.MaxAdRevenueListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachRewardListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyAvailableListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.activities.TermsInAppBrowsing;
import com.galranex.galranex.adapters.DailyGamesAdapter;
import com.galranex.galranex.adapters.HomeScreenInProgressAdapter;
import com.galranex.galranex.adapters.HomeScreenInstallAndEarnAdapter;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.AppTaskPojo;
import com.galranex.galranex.pojos.DailyGames;
import com.galranex.galranex.pojos.InProgressPojo;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.ItemOffsetDecoration;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import com.galranex.galranex.utils.WrapContentLinearLayoutManager;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Home tab fragment that lists install-and-earn campaigns, in-progress apps, daily games and the
 * contest card. All view work runs on the main thread; only the in-progress parsing runs in the
 * background through ThreadManager.
 */
public class AppsCashFragment extends Fragment implements TaskListener,MaxAdRevenueListener, RapidoReachRewardListener, RapidoReachSurveyListener,RapidoReachSurveyAvailableListener {
    private RecyclerView recycler_view_games;

    private DailyGamesAdapter dailyGamesAdapter;
    private SharedPreferences spp;
    private TabMainTaskDetailsActivity activity;
    private Handler handler;
    /**
     * Static and shared across instances. loadCampaignApi swaps in new lists instead of clearing
     * these, so an adapter still holding the old list keeps its own copy. CopyOnWriteArrayList
     * lets a reader iterate while another thread adds.
     */
    public static CopyOnWriteArrayList<AppTaskPojo> itemList = null;
    public static CopyOnWriteArrayList<InProgressPojo> itemListInProgressApps = null;
    public static RecyclerView recyclerViewAps;
    private HomeScreenInstallAndEarnAdapter appAdapter;
    private RecyclerView recyclerViewInProgress;
    private LinearLayout adsAndGiftLinearLayout;
    private ProgressBar progressbarHome;
    private ImageView imageViewappsPlaceholderr;
    private LinearLayout ll_reinstalCard;
    RelativeLayout inProgressApps;
    RelativeLayout install_app;
    RelativeLayout ll_games;
    RelativeLayout new_contest_ad_card;
    RelativeLayout offline_card;
    private ConstraintLayout offline_card_three;
    public Boolean isTasksCame = false;
    private boolean appFlag = false;
    private View RecyclerviewPart = null;
    private boolean setItemOffsetDecoration = false;
    private ImageView contest_image_one;
    private ConstraintLayout check_winner;
    private TextView contest_two;
    private boolean isByPassEnabled=false;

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

    /**
     * Same rule as loadFbAd1: only for country "91", with a 6000 ms delay.
     */
    private void loadFbAd2() {
        if (GalraNex.country.equals("91")) {
            initHandler();
            handler.postDelayed(this::createNativeAd2, 6000);
        }
    }
    ArrayList<DailyGames> dayGamesList;
    /**
     * Shows the games row only when i is 1 and dayGamesList is non-empty; any other case hides it.
     * A new adapter is built on every call.
     */
    private void setDailyGames(int i) {
        try {
            if (i==1 && dayGamesList!=null && !dayGamesList.isEmpty()) {
                ll_games.setVisibility(View.VISIBLE);
                WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                recycler_view_games.setLayoutManager(linearLayoutManager);
                recycler_view_games.setItemAnimator(new DefaultItemAnimator());
                recycler_view_games.setNestedScrollingEnabled(false);
                // The decoration is added only once per fragment. RecyclerView stacks decorations,
                // so adding it again would widen the item gaps on every refresh.
                if(!setItemOffsetDecoration) {
                    setItemOffsetDecoration=true;
                    ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(activity, R.dimen._1sdp);
                    recycler_view_games.addItemDecoration(itemDecoration);
                }
                 // A game click stores a flag and posts an event so the common-apps API is
                 // refreshed elsewhere.
                 dailyGamesAdapter = new DailyGamesAdapter(activity, dayGamesList, position -> {
                    spp.edit().putBoolean("email_icon_clicked",true).apply();
                    EventBus.getDefault().post("refresh_common_apps_api");
                });
                recycler_view_games.setAdapter(dailyGamesAdapter);
            }else
                ll_games.setVisibility(View.GONE);
        }catch (Throwable e){}
    }

   /**
    * Safe to call before the adapter or placeholder exists. The animation reference is nulled so
    * it cannot be cancelled twice.
    */
   private void clearAnimation() {
        try {
            if(dailyGamesAdapter!=null&&dailyGamesAdapter.rotateAnimation!=null){
                dailyGamesAdapter.rotateAnimation.cancel();
                dailyGamesAdapter.rotateAnimation =null;
            }
            if(imageViewappsPlaceholderr!=null)
                imageViewappsPlaceholderr.clearAnimation();
        } catch (Throwable e) {}
    }

    /**
     * Binds the shared itemList after an 800 ms delay. If itemList is null or empty, the list and
     * loading card are hidden and the campaign API is retried.
     */
    private void newResultData() {
        try {
            if (recyclerViewAps != null && itemList != null && !itemList.isEmpty()) {
                initHandler();
                handler.postDelayed(() -> {
                    try {
                        offline_card_three.setVisibility(View.GONE);
                        install_app.setVisibility(View.VISIBLE);
                        appAdapter = null;
                        // The adapter is rebuilt from the current static itemList, so data
                        // replaced during the delay is still picked up.
                        appAdapter = new HomeScreenInstallAndEarnAdapter(activity, itemList,false);
                        WrapContentLinearLayoutManager linearLayoutManagerNew = new WrapContentLinearLayoutManager(activity);
                        linearLayoutManagerNew.setOrientation(RecyclerView.VERTICAL);
                        recyclerViewAps.setLayoutManager(linearLayoutManagerNew);
                        recyclerViewAps.setNestedScrollingEnabled(false);
                        recyclerViewAps.setHasFixedSize(true);
                        // Must come before setAdapter. RecyclerView throws IllegalStateException
                        // when stable ids are changed after observers are registered.
                        appAdapter.setHasStableIds(true);
                        recyclerViewAps.setAdapter(appAdapter);
                        isTasksCame = true;
                    }catch (Throwable e){}
                    // Outside the inner try, so the progress bar is hidden even if binding fails.
                    progressbarHome.setVisibility(View.GONE);
                }, 800);
            }else {
                progressbarHome.setVisibility(View.GONE);
                offline_card_three.setVisibility(View.GONE);
                install_app.setVisibility(View.GONE);
                // appFlag limits the empty-list retry to one per fragment instance, which prevents
                // a reload loop while the server keeps returning nothing.
                if (!appFlag) {
                    reload();
                    appFlag = true;
                }
            }
        }catch (Throwable e){}
    }

    /**
     * When offline, shows the offline screen without a request. When online, the campaign request
     * goes out even if updateReferAmount throws.
     */
    private void reload() {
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

    /**
     * Fetches the campaign list. The JSON payload is encrypted and sent as the id query parameter,
     * and the app version is also sent in plain form. Network errors are ignored.
     */
    private void loadCampaignApi() {
        try {
            JSONObject  jsonObject= new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            // spp may not be set yet when this runs before view setup, so it is read from the
            // application instance.
            if (spp == null)
                spp = Utils.getPrefs(GalraNex.getInstance());
            jsonObject.put("ANDROID_ADV_ID", spp.getString("advertisingId", ""));
            String encyptedPayload = AesWithCbc.encrypt(jsonObject.toString());
            final String url = TbkConstants.customAppCampaigns + "?id=" + encyptedPayload + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest jsObjRequest = new StringRequest(Request.Method.POST, url, response -> {
                // A null or blank response is ignored, and the existing lists stay untouched.
                if ((response != null) && (!TextUtils.isEmpty(response.trim()))) {
                    try{
                        String result = response.trim();
                        Logger.logV("customAppCampaigns: ", result);
                        // Both lists are replaced before parsing so GetAppsData fills fresh lists.
                        // The old ones stay with any adapter still bound to them.
                        itemList = null;
                        itemListInProgressApps = null;
                        itemList = new CopyOnWriteArrayList<>();
                        itemListInProgressApps = new CopyOnWriteArrayList<>();
                        GetAppsData(result);
                        if (handler == null)
                            handler = new Handler();
                        // floatingAction runs 5000 ms after a successful parse.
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

    /**
     * Parses the in-progress array off the UI thread, then updates views in onUi. isNew "Y" turns
     * the recommendation card on and "W" turns it off. "N" lets the loop decide. Any other value
     * leaves the flag at false.
     */
    private void NewInProgressData(String appNew, String isNew) {
        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
            JSONArray json_array = null;
            @Override
            public void onBackground() {
                // Only the first non-long-tail app that is not installed flips the flag; later
                // matches skip the installed check.
                boolean returnFalseToSecond = true;
                DatabaseHelper db = null;
                try {
                    // The flag is reset first so a stale true from a previous response does not
                    // survive.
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
                        // opt returns null for a missing key, so requireNonNull throws and the
                        // outer catch ends the loop. Entries added before that point stay in the
                        // list.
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
                        if (object.has("CLAIM_TEXT") && Objects.requireNonNull(object.opt("CLAIM_TEXT")).toString().equalsIgnoreCase("Y")) {
                            pojo.setButton_Label("Claim");
                        }else
                            pojo.setButton_Label("Open "+Objects.requireNonNull(object.opt("TITLE")));
                        if (object.has("MOBILE_DATA"))
                            pojo.setAppData(Objects.requireNonNull(object.opt("MOBILE_DATA")).toString());
                        // Approved, Closed, LogOut and Timeout count as closed. Closed tasks are
                        // never shown and never tracked in the database.
                        boolean isStatusClosed = false;
                        if (object.has("TASK_STATUS")) {
                            if ((Objects.requireNonNull(object.opt("TASK_STATUS")).toString().equalsIgnoreCase("Approved") || Objects.requireNonNull(object.opt("TASK_STATUS")).toString().equalsIgnoreCase("Closed")
                                    || Objects.requireNonNull(object.opt("TASK_STATUS")).toString().equalsIgnoreCase("LogOut")
                                    || Objects.requireNonNull(object.opt("TASK_STATUS")).toString().equalsIgnoreCase("Timeout")))
                                isStatusClosed = true;
                        }
                        pojo.setIS_RETENTION(Objects.requireNonNull(object.opt("IS_RETENTION")).toString());
                        // Retention campaigns are tracked in the local database
                        if (Objects.requireNonNull(object.opt("IS_RETENTION")).toString().equals("Y") && !isStatusClosed) {
                            db = new DatabaseHelper(GalraNex.getInstance());
                            db.getWritableDatabase();
                            if (db.CheckIsDataAlreadyInDBorNot("CheckRetentionApp", "camp_id", object.optString("CAMP_ID"))) {
                                // With POSTBACK "Y", the first flag is set to "Y". The second flag
                                // is set only when the app is no longer installed.
                                if (object.optString("POSTBACK").equalsIgnoreCase("Y")) {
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
                                // New rows with a postback are always saved. The last argument is
                                // "N" when the app is installed and "Y" when it is not.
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
                        // Long-tail relabelling happens after the database step, so that step
                        // still sees the original "Y"/"N" value.
                        if (Objects.requireNonNull(object.opt("IS_RETENTION")).toString().equalsIgnoreCase("N")) {
                            if (object.has("LONG_TAIL_APP"))
                                if (Objects.equals(object.opt("LONG_TAIL_APP"), "Y"))
                                    pojo.setIS_RETENTION("longtail");
                        }
                        // Only installed, open tasks reach the in-progress list.
                        if (isAppInstalled && (!isStatusClosed)) {
                            itemListInProgressApps.add(pojo);
                        }
                    }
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
                    // An empty array hides the section. A failed parse leaves json_array null, and
                    // newInProgressResultData then hides the section because the list is empty.
                    if(json_array!=null&& json_array.length()==0)
                        inProgressApps.setVisibility(View.GONE);
                    newInProgressResultData();
                }catch (Throwable e){}
            }
        });
    }

    /**
     * The section shows only with a non-empty list and bypass off. The reinstall card follows the
     * ShowAppsrecommended flag set during parsing.
     */
    private void newInProgressResultData() {
        try {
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
                // After 2000 ms, scrolls RecyclerviewPart into view once. Nulling it stops later
                // refreshes from scrolling again.
                handler.postDelayed(() -> {
                    if (RecyclerviewPart != null) {
                        Rect recyclerviewRect = new Rect(0, 0, RecyclerviewPart.getWidth(), RecyclerviewPart.getHeight());
                        RecyclerviewPart.requestRectangleOnScreen(recyclerviewRect, false);
                        RecyclerviewPart = null;
                    }
                }, 2000);
            }else
                inProgressApps.setVisibility(View.GONE);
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
            // ORDER and TIME_STAMP are sent empty. The language falls back to "en" when none is
            // stored.
            jsonObject.put("ORDER", "");
            jsonObject.put("TIME_STAMP", "");
            jsonObject.put("DEVICE_ID", Utils.getDeviceID());
            jsonObject.put("USER_LANGUAGE", spp.getString("Story_user_lang", "en"));
            jsonObject.put("IS_SYNC", "Y");
            SaveStoryOnDbAndSaveCommonCardDetails saveStoryOnDbAndSaveCommonCardDetails = new SaveStoryOnDbAndSaveCommonCardDetails();
            saveStoryOnDbAndSaveCommonCardDetails.execute(jsonObject);
        }catch (Throwable ignored){}
    }

    /**
     * AD_NETWORK and AD_CODE are copied into TbkConstants on every call, whether or not the card
     * is shown. The card shows only when the status is "Y" and mobvistaFlag is false.
     */
    private void ContestCardDetails() {
        try {
            String contestCardStatus = spp.getString("CONTEST_CARD_STATUS", "N");
            boolean mobvistaFlag = spp.getBoolean("mobvistaFlag", false);
            TbkConstants.AD_NETWORK = spp.getString("AD_NETWORK", "");
            TbkConstants.MobvistaId = spp.getString("AD_CODE", "");
            if (contestCardStatus.equals("Y") && !mobvistaFlag) {
                new_contest_ad_card.setVisibility(View.VISIBLE);
                String contestCardText = spp.getString("CONTEST_CARD_TEXT", "");
                String WINNERS_LINK = spp.getString("WINNERS_LINK", "");
                String WINNERS_IMAGE_LINK = spp.getString("WINNERS_IMAGE_LINK", "");
                try {
                    // Blank text keeps whatever the view already shows.
                    if (!TextUtils.isEmpty(contestCardText.trim()))
                        contest_two.setText(Html.fromHtml(contestCardText));
                    Utils.setDrawableToView(contest_image_one, WINNERS_IMAGE_LINK);
                }catch (Throwable ignored){}
                // WINNERS_LINK is captured when the listener is set, so a later preference change
                // needs this method to run again. The TbkConstants fields are set before the
                // browser activity starts.
                check_winner.setOnClickListener(v -> {
                    TbkConstants.BrowserTitle = "Winners";
                    TbkConstants.TermsUrls = WINNERS_LINK;
                    TbkConstants.isCheckWinner=true;
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(activity,
                            new Intent(activity, TermsInAppBrowsing.class));
                    activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                });
            } else
                new_contest_ad_card.setVisibility(View.GONE);
        }catch (Throwable ignored){}
    }
}
