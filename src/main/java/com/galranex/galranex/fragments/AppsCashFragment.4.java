package com.galranex.galranex.fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import com.applovin.mediation.MaxAdRevenueListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachRewardListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyAvailableListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyListener;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.AppTaskPojo;
import com.galranex.galranex.pojos.DailyGames;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public class AppsCashFragment extends Fragment implements TaskListener,
    MaxAdRevenueListener,
        RapidoReachRewardListener,RapidoReachSurveyListener, RapidoReachSurveyAvailableListener {

    RelativeLayout offline_card, invite_layout,earnings,install_app,new_contest_ad_card,today_contest,fb_ads1,fb_ads2,fb_ads3,inProgressApps;
    CardView install_appDevelopersforms;
    private ConstraintLayout offline_card_three;
    private ProgressBar progressbarHome;
    private Handler handler;
    ArrayList<DailyGames> dayGamesList;
    private SharedPreferences spp;
    private TabMainTaskDetailsActivity activity;
    private LinearLayout ll_reinstalCard;

    /**
     * Static and replaced as a whole on every parse. The copy-on-write list lets readers iterate a
     * snapshot while the worker adds entries.
     */
    public static CopyOnWriteArrayList<AppTaskPojo> itemList;
    private boolean showDmp = false;
    private int DAILY_GAMES_PLAY = 0;

    private boolean isByPassEnabled = false;
    private LinearLayout adsAndGiftLinearLayout;
    private RelativeLayout native_ad_layout1,native_ad_layout2,native_ad_layout3;

    /**
     * Parses the campaign response on a worker thread, fills the shared item list, then staggers
     * the follow-up UI work. If scheduling itself throws, only the referrer content is loaded.
     */
    private void GetAppsData(String appData) {
        try {
            progressbarHome.setVisibility(View.VISIBLE);
            ThreadManager.CustomRunnable task = new ThreadManager.CustomRunnable() {

                // These carry the two in-progress payloads from the background step to the UI
                // step. If either stays null, the in-progress section is not built.
                String retation_camp = null, retation_install_task = null;


                @Override
                public void onBackground() {

                    // Parses the campaign data off the main thread
                    try {
                        // The list is reset before the input check, so a null or "error1" response
                        // leaves an empty list rather than stale items.
                        itemList = new CopyOnWriteArrayList<>();
                        TbkConstants.reloadCall = true;

                        if (appData == null||appData.equalsIgnoreCase("error1")) {
                            return;
                        }

                        String jsonData = appData;


                        JSONObject jobj = new JSONObject(jsonData);
                        if(jobj.has("DAY_COINS")){
                            // The value is parsed from its string form. A non-numeric value throws
                            // into the outer catch, which ends all parsing with the list still
                            // empty. A missing key resets the count to 0.
                            TbkConstants.DAY_COINS=Integer.parseInt(Objects.requireNonNull(jobj.opt("DAY_COINS")).toString());
                        }else{
                            TbkConstants.DAY_COINS = 0;
                        }
                        // The quiz card has its own catch so a bad block does not stop campaign
                        // parsing. If the array fails to parse, DAILY_GAMES_PLAY keeps its
                        // previous value. If an item lacks TITLE, IMG or LAND_URL, the list keeps
                        // only the items before it.
                        try{
                            String categories=jobj.optString("PROMOTION_QUIZ_CARD_DETAILS");
                            JSONArray jsonArray=new JSONArray(categories);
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
                            // Both promo keys must be present and non-blank before either is
                            // parsed as an int.
                            if (jobj.has("PROMO_CODE_AMOUNT") && jobj.has("PROMO_CODE_MOBILE_DATA") && !TextUtils.isEmpty(Objects.requireNonNull(jobj.opt("PROMO_CODE_AMOUNT")).toString().trim()) && !TextUtils.isEmpty(Objects.requireNonNull(jobj.opt("PROMO_CODE_MOBILE_DATA")).toString().trim())) {
                                int promoCashAmount = Integer.parseInt(Objects.requireNonNull(jobj.opt("PROMO_CODE_AMOUNT")).toString());
                                int promoCashData = Integer.parseInt(Objects.requireNonNull(jobj.opt("PROMO_CODE_MOBILE_DATA")).toString());
                                if (promoCashAmount > 0 && promoCashData > 0) {
                                    // Data is given in MB, and values of 1024 or more show as
                                    // whole GB by integer division. For example, 1536 shows "1GB"
                                    // and 1023 shows "1023MB".
                                    if (promoCashData >= 1024) {
                                        PromoCardDisplay("₹" + promoCashAmount + " & " + (promoCashData / 1024) + "GB");
                                    } else {
                                        PromoCardDisplay("₹" + promoCashAmount + " & " + promoCashData + "MB");
                                    }
                                } else if (promoCashAmount > 0) {
                                    PromoCardDisplay("₹" + promoCashAmount);
                                } else if (promoCashData > 0) {
                                    if (promoCashData >= 1024) {
                                        PromoCardDisplay((promoCashData / 1024) + "GB");
                                    } else {
                                        PromoCardDisplay(promoCashData + "MB");
                                    }
                                }
                            }

                            // Once the reward key is present, COUPAN_CODE and COUPAN_SPONSER are
                            // required. A missing one throws and ends the rest of the parsing.
                            if (jobj.has("COUPAN_CODE_REWARD")) {
                                PaytmPramoCardDisplay(Objects.requireNonNull(jobj.opt("COUPAN_CODE_REWARD")).toString(), Objects.requireNonNull(jobj.opt("COUPAN_CODE")).toString(), Objects.requireNonNull(jobj.opt("COUPAN_SPONSER")).toString());
                            }

                            // The promo cards above are shown before the status check, so they
                            // appear even on a non-200 response. Any non-200 status returns
                            // without building the campaign list.
                            if (!Objects.requireNonNull(jobj.opt("STATUS")).toString().equals("200")) {
                                if (jobj.getString("STATUS").equals("400")) {
                                    Utils.toast(GalraNex.getInstance(), "Invalid request ");
                                    return;
                                }
                                if (jobj.getString("STATUS").equals("500")) {

                                    // Only the exact message "incorrect version" opens the update
                                    // prompt. Any other 500 message is shown as a toast.
                                    if (jobj.getString("MESSAGE").equals("incorrect version")) {
                                        Utils.appUpdatePopUp(activity);
                                        return;
                                    } else {
                                        Utils.toast(activity, jobj.getString("MESSAGE"));
                                    }
                                }
                                return;
                            }
                            String installedApps = jobj.optString("CAMPAIGNS");
                            JSONArray jsonArr = new JSONArray(installedApps);
                            if (jsonArr.length() == 0) {
                                offline_card_three.setVisibility(View.GONE);
                            }
                            // The welcome bonus is limited to the first calendar day after install
                            // for users not marked as gifted.
                            if (spp.getBoolean("first_app_install", false) && spp.getString("IS_GIFTED_USER", "N").equalsIgnoreCase("N")) {
                                Calendar c = Calendar.getInstance();
                                Locale locale = Locale.getDefault();
                                // Dates are compared as "dd/MM/yyyy" strings in the default
                                // locale.
                                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", locale);
                                String formattedDate = df.format(c.getTime());
                                final String newDate = spp.getString("NewCurrentDate", "no data found");
                                if (newDate.equals("no data found") || newDate.equals(formattedDate)) {
                                    // The first pass stores today's date, which pins the bonus
                                    // day.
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

                                        loadcustomChineseHackDialog();
                                    }
                                } else if (!newDate.equals(formattedDate)) {

                                    // On any later day the flag is cleared, so this whole branch
                                    // never runs again.
                                    SharedPreferences.Editor editor = spp.edit();
                                    editor.putBoolean("first_app_install", false);
                                    editor.apply();
                                }

                            }


                            // Counts listed apps so an ad slot follows the sixth one
                            int listedCount = 0;
                            for (int i = 0; i < jsonArr.length(); i++) {
                                // Empty entries in the campaign array are skipped.
                                if (TextUtils.isEmpty(jsonArr.getString(i))) {
                                    continue;
                                }
                                String app = jsonArr.getString(i);
                                JSONObject o = new JSONObject(app);
                                AppTaskPojo apPojo = new AppTaskPojo();
                                boolean isAppInsatlled = false;
                                if (o.has("APP_PACKAGE")) {
                                    isAppInsatlled = Utils.isAppInstalled(o.getString("APP_PACKAGE").trim());
                                    apPojo.setAppPackage(o.getString("APP_PACKAGE"));
                                } else {
                                    // A missing package gets the placeholder "abcd" and counts as
                                    // not installed.
                                    apPojo.setAppPackage("abcd");
                                }

                                if (o.has("CAMP_ID")) {
                                    apPojo.setCampID(o.getString("CAMP_ID"));
                                } else {
                                    apPojo.setCampID("00000");
                                }

                                // TITLE, AMOUNT, ICON_IMAGE, RETENTION and DESCRIPTION are
                                // required. getString throws on a missing key, which ends the loop
                                // and drops the remaining campaigns.
                                apPojo.setAppName(o.getString("TITLE"));
                                apPojo.setAppAmount(o.getString("AMOUNT"));
                                apPojo.setAppIcon(o.getString("ICON_IMAGE"));
                                apPojo.setAppType(o.getString("RETENTION"));
                                // The "~NL~" marker in descriptions becomes a line break.
                                apPojo.setDecription(o.getString("DESCRIPTION").replaceAll("~NL~", "\n"));


                                if (o.getString("RETENTION").equalsIgnoreCase("E")) {
                                    // Email campaigns replace the description with
                                    // EMAIL_DESCRIPTION and turn "~RUPEES~" into ₹. A missing key
                                    // yields an empty description.
                                    apPojo.setDecription(o.optString("EMAIL_DESCRIPTION").replaceAll("~RUPEES~", "₹"));

                                    // A malformed email block does not stop the campaign from being processed
                                    try {
                                        // Nothing is written until apply() at the end. An
                                        // exception before that drops every email key for this
                                        // campaign.
                                        SharedPreferences.Editor editor = spp.edit();

                                        editor.putString("InstantEmailTitle", o.getString("TITLE"));
                                        editor.putString("InstantEmailAmount", o.getString("AMOUNT"));
                                        editor.putString("InstantEmailDescription", o.getString("EMAIL_DESCRIPTION"));
                                        editor.putString("InstantEmailSteps", o.getString("EMAIL_STEPS"));
                                        editor.putString("InstantEmailIconUrl", o.getString("ICON_IMAGE"));

                                        String emailAmountsRewards = o.getString("EMAIL_INSTRUCTIONS");

                                        JSONArray emailJSonObject = new JSONArray(emailAmountsRewards);
                                        // Only the first four instructions are stored and extras
                                        // are ignored. Slots that are not written keep whatever an
                                        // earlier save left there.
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
                                    // The insert runs on another worker. The camp_id check keeps
                                    // one row per campaign, and try-with-resources closes the
                                    // helper.
                                    ThreadManager.getInstance().doWork(() -> {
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

                                // Only evaluated for retention "N". Here APP_PACKAGE must be
                                // present, or getString throws and ends the loop.
                                if (o.getString("RETENTION").equalsIgnoreCase("N") && o.getString("APP_PACKAGE").equals("free.mobile.internet.data.recharge")) {
                                    // The popup fields are set only while that package is not
                                    // installed. MOBILE_DATA is overwritten only when present, so
                                    // an older value may remain.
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
                                    String s1 = o.getString("CLIENT_ID");
                                    // A non-numeric CLIENT_ID throws and ends the loop.
                                    apPojo.setCLIENT_ID(Integer.parseInt(s1));
                                }

                                if (o.getString("RETENTION").equalsIgnoreCase("N") && o.has("LONG_TAIL_APP")) {
                                    // Objects.equals matches only the exact string "Y", so the
                                    // campaign flag is case-sensitive. The user eligibility
                                    // preference is compared ignoring case.
                                    if (Objects.equals(o.opt("LONG_TAIL_APP"), "Y") && spp.getString("LONG_TAIL_ELIGIBLE", "N").equalsIgnoreCase("Y") && !isAppInsatlled) {
                                        apPojo.setAppType("longtail");
                                    }
                                }


                                // In this mode only non-email entries that have an empty package
                                // and are not installed are listed.
                                if (isByPassEnabled) {
                                    if (!o.getString("RETENTION").equalsIgnoreCase("E")) {
                                        if (!isAppInsatlled && TextUtils.isEmpty(o.optString("APP_PACKAGE"))) {
                                            if (listedCount == 6) {
                                                apPojo.isAd = 0;
                                                apPojo.isHotOffer = 0;
                                                itemList.addIfAbsent(apPojo);

                                                AppTaskPojo apPojo1 = new AppTaskPojo();
                                                apPojo1.isAd = 1;
                                                apPojo1.isHotOffer = 0;
                                                itemList.addIfAbsent(apPojo1);
                                            } else {
                                                apPojo.isAd = 0;
                                                apPojo.isHotOffer = 0;
                                                itemList.addIfAbsent(apPojo);
                                            }

                                        }
                                    }
                                } else if ((!o.getString("RETENTION").equalsIgnoreCase("E") && !isAppInsatlled)) {
                                    listedCount++;
                                    apPojo.isAd = 0;
                                    apPojo.isHotOffer = 0;
                                    itemList.addIfAbsent(apPojo);
                                    // The count reaches 6 only once, so at most one ad marker
                                    // (isAd = 1) is inserted. For example, with 8 listed apps and
                                    // every add succeeding, the list holds 9 entries with the
                                    // marker at index 6.
                                    if (listedCount == 6) {
                                        AppTaskPojo apPojo1 = new AppTaskPojo();
                                        apPojo1.isAd = 1;
                                        apPojo1.isHotOffer = 0;

                                        itemList.addIfAbsent(apPojo1);
                                    }
                                }
                            }

                            // RE_INSTALL_TASK is read with getString, so if it is missing,
                            // retation_install_task stays null and the in-progress section is
                            // skipped.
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
                    // The handler must exist before the delayed posts below.
                    initHandler();
                    newResultData();

                    // The delays order the UI work: the disclaimer check at 1000 ms, the
                    // in-progress apps at 1500 ms, the referrer content and native ads at 3000 ms,
                    // and the daily games at 4000 ms.
                    handler.postDelayed(() -> {
                        if (retation_camp != null && retation_install_task != null) {
                            NewInProgressData(retation_camp, retation_install_task);
                        }
                    },1500);

                    // showDmpPopUp adds its own 1000 ms, so the sheet appears about 2000 ms after
                    // this step.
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
            loadReferrerContent();
        }
    }
    /**
     * Shows the non-cancelable disclaimer sheet only while "key_dmp_validation" is false. It shows
     * at most once per fragment instance and not when the activity is finishing.
     */
    public void showDmpPopUp(Activity activity){
        if(!spp.getBoolean("key_dmp_validation", false)) {
            try {
                initHandler();
                handler.postDelayed(() -> {
                    if (!activity.isFinishing()) {
                        if (!showDmp) {
                            // The flag is set before showing, so repeated calls within this
                            // instance do nothing.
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
    /**
     * Switches to the offline layout: it shows the offline card and hides every online section and
     * ad slot. If loadMyBucksDetails throws, no visibility changes are made.
     */
    private void loadOffLineScreen() {
        try {
            loadMyBucksDetails();
            offline_card.setVisibility(View.VISIBLE);
            // Earnings are shown only when both stored bucks and data differ from "0".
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
            TbkConstants.StoryApiCall = true;
        } catch (Throwable t) {
        }
    }


}
