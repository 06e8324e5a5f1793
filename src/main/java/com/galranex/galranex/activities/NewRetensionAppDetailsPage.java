/*
 * Shows one multi-day app campaign and lets the user act on it. On create it asks the server for
 * the campaign's details, sending the request as AES-encrypted JSON, and stores the nested
 * CAMPAIGN object's values in fields. Details and CustomListview then build the page from those
 * fields: a fixed header for step 0 and one inflated row for each later retention step.
 * POPUP_STATUS and CLAIM_STATUS, both from that reply, choose the texts shown and what a tap on
 * the main button does: start the install redirect, report opening the app on a later day, just
 * open the app, or claim the reward. Several values are also copied into static TbkConstants
 * fields, which the open-app overlay reads when it is shown on resume or on a ShowOpenAppCard
 * event. A bypass preference, read once in onCreate, hides reward amounts and removes starred text
 * everywhere.
 */
package com.galranex.galranex.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.ShowOpenAppCard;
import com.galranex.galranex.service.AppRedirectService;
import com.galranex.galranex.service.CheckInstallService;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class NewRetensionAppDetailsPage extends GalraNexActivity
{
    /**
     * Preferences from Utils.getPrefs. They are read and written on both the main thread and
     * ThreadManager workers, for flags such as isByPassEnabled, first_app_install, the stored t2_*
     * day and isAttemptedPopup.
     */
    private SharedPreferences spp;
    private ImageView appIcon, bannerImage, imageViewOverlay;
    private TextView desc, title, todayReward,
            extraText, insLine, amount_db_text, amountFirst, firstIns, noteText, appratings;
    private LinearLayout ll_amount, lvone, extra_info, llReward, ll_row_new;
    private LinearLayout ll_flame;
    private LinearLayout mLinearListView;
    private ConstraintLayout submit_data_first;
    private TextView Submit_button_text, tool_appdwnld_header;
    private ImageView imageViewFour, ImageViewOne, imageView3;
    /**
     * amt and data hold the campaign-level AMOUNT and MOBILE_DATA strings from the details reply.
     * CLAIM_STATUS starts as "N" so that it already has a value for the case-insensitive
     * comparisons before the first reply arrives.
     */
    private String amt, data, CLAIM_STATUS = "N";
    /**
     * Values copied from the details reply. POPUP_STATUS together with CLAIM_STATUS selects both
     * the layout built in CustomListview and the action taken in CallSubmitOpt. Camp_ID comes from
     * the launching intent and is what the details and claim requests send. camp_id is the CAMP_ID
     * the server returns, and the redirect and retention requests use that one.
     */
    private String APP_REDIRECTION, OPEN_APP_TEXT, POPUP_STATUS, CAMP_DETAILS_TITLE, camp_id, camp_title,
            cid, ADVERTISER_CODE, ADVERTISER_TEXT, Camp_ID, appPkg;
    /**
     * Retention steps parsed from RETENTION_INSTRUCTIONS, one JSON object per step. Index 0 is the
     * install or first-day step and is drawn into the fixed header views; every later index
     * becomes an inflated row.
     */
    private JSONArray instruct;
    private ScrollView scrollView;
    /**
     * Open-app overlay dialog, kept in a field so that building a new one can first dismiss the
     * one still showing.
     */
    private Dialog xiaomi;
    /**
     * Progress bar shown during the details, retention and non-store redirect requests. It is
     * null-checked each time because loadViews may fail before reaching it.
     */
    private ProgressBar ProgressbarRetention;
    /**
     * Parenthesised reward label, for example "(₹" + fmt(10) + ")", added to the install prompt
     * text. It stays empty until the day-0 OPEN step with POPUP_STATUS "0" is laid out.
     */
    private String popAmount = "";
    /**
     * ATTR_TIME and ATTR_FLAG come from the details reply. Background attribution work is enqueued
     * after a successful redirect only when ATTR_FLAG is "Y" (any case) and ATTR_TIME is above
     * zero.
     */
    private int ATTR_TIME = 0;
    private String ATTR_FLAG;

    /**
     * When true, the header card, amounts and reward rows are hidden, and getUpdatedString removes
     * whole *...* segments instead of only the asterisks. It is read in onCreate before loadViews,
     * which uses it.
     */
    private boolean isByPassEnabled = false;
    private ShimmerFrameLayout bt_share_product;
    /**
     * Main-thread handler created in onCreate. It drives the shimmer loop, the deferred list build
     * and the claim dialog's delays, and onDestroy clears every callback still pending on it.
     */
    private Handler handler;
    /**
     * Claim progress dialog, rebuilt on every ClaimAmountTaskApi call.
     */
    private AlertDialog phoneBoosterAdsAlertDialog;
    private ImageView loaderImageView;
    private TextView textviewClaiming;
    private RelativeLayout rlfour;
    /**
     * Loaded from preferences on a worker in onCreate. It is read again inside the redirect
     * success path just before deciding on the InviteBonusOne insert, so that use does not depend
     * on the first load having finished.
     */
    private boolean first_app_install;
    /**
     * Set from the intent's isFromHotOffers extra. Its only use is to send the HotTask_T2 event
     * when the redirect request starts.
     */
    private boolean isFromHotOffers = false;

    @Override
    protected void onStart()
    {
        // Reports this screen's start to Google Analytics. Any throwable from the analytics call
        // is swallowed, so it cannot stop the activity from starting.
        super.onStart();
        try
        {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable ignore) {}
    }

    @Override
    protected void onStop()
    {
        // Pairs with the start report in onStart. A failure here is ignored in the same way.
        super.onStop();
        try
        {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable ignore) {}
    }

    /**
     * Lets the layout draw behind the system bars, then pads the root view by the current
     * system-bar insets so that content does not sit under them. The listener returns the insets
     * unconsumed, so child views still receive them. This must run after setContentView; before
     * that, findViewById(R.id.root) finds nothing.
     */
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            // The orientation lock sits in its own try, so a failure here does not skip the rest
            // of the setup below.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        catch (Throwable Ignored) {}
        try
        {
            Utils.ChangeAppTheme(NewRetensionAppDetailsPage.this);
            // Everything below uses views from this layout, so the whole block is one try: the
            // first exception skips every later step, including EventBus registration and the back
            // handler.
            setContentView(R.layout.activity_second_details_above15);
            edgeToEdge();
            handler = new Handler();

            // Clears the static values the open-app overlay reads. Without this, the overlay could
            // show the previous campaign's text, package or id before this campaign's details
            // arrive.
            TbkConstants.NormalOrRetesionOpenAppText = "";
            TbkConstants.NormalOrRetesionAmount = "";
            TbkConstants.NormalOrRetesionCampId = "";
            TbkConstants.NormalOrRetesionPackage = "";

            spp = Utils.getPrefs(GalraNex.getInstance());
            // Must be read before loadViews, which hides the header card when bypass is on.
            isByPassEnabled = spp.getBoolean("isByPassEnabled", false);

            loadViews();
            // Passing "N" shows the app icon and hides the banner until the details reply says
            // otherwise. It needs the views that loadViews found.
            ShowHidebanner("N", "");
            // Loaded on a worker thread. Later readers must not assume this has finished, which is
            // why the redirect path reads the preference again.
            ThreadManager.getInstance().doWork(() -> first_app_install = spp.getBoolean("first_app_install", false));
            Intent intentdata = getIntent();

            if(intentdata.hasExtra("isFromHotOffers"))
            {
                // Missing or non-boolean extras leave the default false.
                isFromHotOffers = intentdata.getBooleanExtra("isFromHotOffers", false);
            }
            camp_title = intentdata.getStringExtra("AppName");
            title.setText(intentdata.getStringExtra("AppName"));
            // The toolbar header copies whatever the title view now shows, so both show the
            // AppName extra.
            tool_appdwnld_header.setText(title.getText().toString());
            appPkg = intentdata.getStringExtra("AppPackage");

            try
            {
                // The same icon URL is loaded into the plain icon and into the overlay shown on
                // top of a banner. A Glide failure is ignored and the icons stay empty.
                Glide.with(GalraNex.getInstance()).load(intentdata.getStringExtra("AppIcon")).into(appIcon);
                Glide.with(GalraNex.getInstance()).load(intentdata.getStringExtra("AppIcon")).into(imageViewOverlay);
            }
            catch (Throwable ignored) { }

            Camp_ID = intentdata.getStringExtra("camp_id");
            // The intent's camp_id is the only key for the details request. The page fills in
            // asynchronously when processServerResponse handles the reply.
            CallDetailsApi();

            // Reset the attempted popup flag when the date changes
            if(!isAttemptedForNewUser())
            {
                // Runs only when isAttemptedPopup is not "false", meaning the attempted dialog was
                // already recorded. The day stored under t2_date, t2_month and t2_year is compared
                // with today, and on a new day the flag is set back to "false" so the dialog may
                // appear again. The anonymous class's fields are filled when it is constructed on
                // the calling thread; run only compares and writes.
                ThreadManager.getInstance().doWork(new Runnable()
                {
                    final int currentDate = spp.getInt("t2_date", 0);
                    final int currentMonth = spp.getInt("t2_month", 0);
                    final int currentYear = spp.getInt("t2_year", 0);
                    final Calendar calendar = Calendar.getInstance();
                    final int nextDate = calendar.get(Calendar.DATE);
                    // The month is stored one-based, so January is 1. A stored 0 in any of the
                    // three parts can therefore only mean no day was saved yet.
                    final int nextMonth = calendar.get(Calendar.MONTH) + 1;
                    final int nextYear = calendar.get(Calendar.YEAR);

                    @Override
                    public void run()
                    {
                        // Date will be initialized for the first time
                        if (currentDate == 0 || currentMonth == 0 || currentYear == 0)
                        {
                            // First run: the day is stored but the flag is left as it is.
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putInt("t2_date", nextDate);
                            editor.putInt("t2_month", nextMonth);
                            editor.putInt("t2_year", nextYear);
                            editor.apply();
                        }
                        else if (currentDate != nextDate || currentMonth != nextMonth || currentYear != nextYear)
                        {
                            // Any difference in day, month or year counts as a new day. For
                            // example, a stored day 14 and a current day 15 rewrite all three
                            // values and reset isAttemptedPopup to "false".
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putInt("t2_date", nextDate);
                            editor.putInt("t2_month", nextMonth);
                            editor.putInt("t2_year", nextYear);
                            editor.putString("isAttemptedPopup", "false");
                            editor.apply();
                        }
                    }
                });
            }

            // Only a toast. The details request above has already been queued whatever the network
            // state.
            if (!Utils.CheckNetwork()) Utils.netStatusToastMsg(GalraNex.getInstance());

            // Starts the six-second shimmer cycle on the share button.
            startShimmer();

            // Registration lets onMessageEvent receive ShowOpenAppCard events on the main thread.
            // onDestroy unregisters.
            EventBus.getDefault().register(this);

            // Turns on advertising-id collection and automatic activity tracking for the
            // application's tracker.
            Tracker t = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            t.enableAdvertisingIdCollection(true);
            t.enableAutoActivityTracking(true);
            // Installs the back callback so that system back behaves like the back arrow.
            onBack();
        }
        catch (Throwable e) { }
    }

    /**
     * stopShimmer and startShimmer schedule each other 6000 ms apart on handler. The button
     * shimmers for six seconds, rests for six seconds, and so on until onDestroy removes the
     * callbacks. The null check recreates the handler if onCreate failed before creating it.
     */
    private void stopShimmer()
    {
        bt_share_product.stopShimmer();
        bt_share_product.hideShimmer();
        if (handler == null) handler = new Handler();
        handler.postDelayed(this::startShimmer, 6000);
    }

    /**
     * The other half of the shimmer loop: it starts the effect and schedules stopShimmer six
     * seconds later.
     */
    private void startShimmer()
    {
        bt_share_product.startShimmer();
        if (handler == null) handler = new Handler();
        handler.postDelayed(this::stopShimmer, 6000);
    }

    /**
     * Sends the user id, app version, the intent's campaign id and the token as AES-encrypted JSON
     * in the id query parameter of the campaign details endpoint. The reply is trimmed, decrypted
     * and passed to processServerResponse. The progress bar is hidden after success and after
     * error, and an empty reply leaves the page unchanged.
     */
    private void CallDetailsApi()
    {
        try
        {
            if (ProgressbarRetention != null)
            {
                ProgressbarRetention.setVisibility(View.VISIBLE);
            }
            JSONObject json = new JSONObject();
            json.put("USER_ID", GalraNex.getUserId_2());
            json.put("VER_ID", GalraNex.getAppVersion());
            json.put("CAMP_ID", Camp_ID);
            json.put("TOKEN", GalraNex.getToken());

            // The encrypted JSON is appended to the URL as it is, and the version is also sent in
            // clear as tbkVerId.
            String url = TbkConstants.appCampaignDetailsById + "?id=" + AesWithCbc.encrypt(String.valueOf(json))
                    + "&tbkVerId=" + GalraNex.getAppVersion();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response ->
            {
                try
                {
                    if (response != null && !TextUtils.isEmpty(response.trim()))
                    {
                        // Decrypting is the first step, so a reply that fails to decrypt or parse
                        // is dropped by the catch below and the page keeps its previous content.
                        String tr = AesWithCbc.decrypt(response.trim());
                        Logger.logV("appCampaignDetailsById:", tr);
                        processServerResponse(tr);
                    }
                }
                catch (Throwable e) {}

                // Sits outside the try above, so the bar is hidden even when decrypting or
                // processing threw.
                if (ProgressbarRetention != null)
                    ProgressbarRetention.setVisibility(View.GONE);
            }, error ->
            {
                // On a Volley error nothing else changes. The page keeps whatever a previous reply
                // set.
                if (ProgressbarRetention != null)
                    ProgressbarRetention.setVisibility(View.GONE);
            });
            // Queued on the application's shared request queue.
            GalraNex.getInstance().addToRequestQueue(stringRequest);
        }
        catch (Throwable e) { }
    }

    /**
     * Turns the decrypted details reply into page state. The reply's CAMPAIGN value is itself JSON
     * text, so it is parsed twice. Required keys are read through Objects.requireNonNull, so a
     * missing key throws and the caught exception ends the method: fields after that key keep
     * their old values, and Details, which builds the step list, is never reached. A reply equal
     * to "error1" in any case is ignored.
     */
    @SuppressLint("SetTextI18n")
    private void processServerResponse(String response)
    {
        try
        {
            if (response != null && !response.equalsIgnoreCase("error1"))
            {
                JSONObject json = new JSONObject(response);
                // optString returns "" when CAMPAIGN is absent. Parsing "" throws, which ends the
                // method here.
                String status_code = String.valueOf(json.optString("CAMPAIGN"));
                json = new JSONObject(status_code);

                if (desc == null)
                    desc = findViewById(R.id.customFontNoto5);
                // ~NL~ markers become real newlines before getUpdatedString handles the starred
                // text.
                desc.setText(getUpdatedString(Objects.requireNonNull(json.opt("DESCRIPTION")).toString().replaceAll("~NL~", "\n")));

                // CAMP_DETAILS_TITLE is read with get, which throws when the key is missing,
                // unlike opt.
                CAMP_DETAILS_TITLE = json.get("CAMP_DETAILS_TITLE").toString();

                ll_flame.setVisibility(View.INVISIBLE);
                // In bypass mode the amount block and reward row stay in the layout but are
                // invisible. They are not removed, so the layout does not shift.
                if (isByPassEnabled)
                {
                    ll_amount.setVisibility(View.INVISIBLE);
                    llReward.setVisibility(View.INVISIBLE);
                }
                else
                {
                    ll_amount.setVisibility(View.VISIBLE);
                    llReward.setVisibility(View.VISIBLE);
                }

                if (json.has("BANNER_URL") && json.has("IS_BANNER_SHOW"))
                {
                    // The banner is only considered when the reply has both keys. Otherwise the
                    // state set in onCreate, icon shown and banner hidden, remains.
                    ShowHidebanner(Objects.requireNonNull(json.opt("IS_BANNER_SHOW")).toString(),Objects.requireNonNull(json.opt("BANNER_URL")).toString());
                }

                POPUP_STATUS = Objects.requireNonNull(json.opt("POPUP_STATUS")).toString();
                OPEN_APP_TEXT = Objects.requireNonNull(json.opt("OPEN_APP_TEXT")).toString();
                APP_REDIRECTION = Objects.requireNonNull(json.opt("APP_REDIRECTION")).toString();
                ATTR_TIME = json.optInt("ATTR_TIME");
                ATTR_FLAG = Objects.requireNonNull(json.opt("ATTR_FLAG")).toString();
                // RETENTION_INSTRUCTIONS arrives as a value whose string form is parsed as a JSON
                // array. From here on instruct is what CustomListview, GetStatus, GetOpenPosition
                // and getClaimeAmount read.
                instruct = new JSONArray(Objects.requireNonNull(json.opt("RETENTION_INSTRUCTIONS")).toString());
                camp_id = Objects.requireNonNull(json.opt("CAMP_ID")).toString();
                cid = Objects.requireNonNull(json.opt("CID")).toString();
                ADVERTISER_TEXT = Objects.requireNonNull(json.opt("ADVERTISER_TEXT")).toString();
                ADVERTISER_CODE = Objects.requireNonNull(json.opt("ADVERTISER_CODE")).toString();
                amt = Objects.requireNonNull(json.opt("AMOUNT")).toString();
                data = Objects.requireNonNull(json.opt("MOBILE_DATA")).toString();
                CLAIM_STATUS = Objects.requireNonNull(json.opt("CLAIM_STATUS")).toString();

                // OPEN_APP_TEXT cannot be null at this point, since requireNonNull above would
                // have thrown. The default text is therefore used only when the server sends an
                // empty string.
                if (OPEN_APP_TEXT != null && !OPEN_APP_TEXT.isEmpty()) TbkConstants.NormalOrRetesionOpenAppText = OPEN_APP_TEXT;
                else TbkConstants.NormalOrRetesionOpenAppText = "Open & browse app";

                // The campaign id and package are published for showApkOpenOverlay, which may run
                // later from onResume or an event.
                TbkConstants.NormalOrRetesionCampId = camp_id;
                TbkConstants.NormalOrRetesionPackage = appPkg;
                // Details must run after amt, data, instruct and the statuses are set. It formats
                // the amount and schedules CustomListview, which reads all of them.
                Details();

                // Spaces are removed and the rating is parsed as a float and printed back. For
                // example, "4" is shown as "4.0" and "4.5" as "4.5". A non-numeric rating throws,
                // which also skips the attempted-dialog check below.
                String rating = Objects.requireNonNull(json.opt("APP_RATING")).toString().replaceAll(" ", "");
                float i = Float.valueOf(rating);
                appratings.setText(String.valueOf(i));

                String isattempted = Objects.requireNonNull(json.opt("IS_ATTEMPTED")).toString();
                // The dialog appears only when the server marks the campaign as attempted and the
                // local isAttemptedPopup flag is still "false". Dialogs.Is_Attempted_Dialog builds
                // it, and it is shown only if it exists, is not already showing and the activity
                // is not finishing.
                if (isattempted.equalsIgnoreCase("true") && isAttemptedForNewUser())
                {
                    Dialogs.Is_Attempted_Dialog(NewRetensionAppDetailsPage.this);
                    if (Dialogs.attemptedDialog != null && !Dialogs.attemptedDialog.isShowing() && !isFinishing())
                    {
                        Dialogs.attemptedDialog.show();
                    }
                }
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Rebuilds the retention steps from instruct. Each step's RETENTION_STATUS picks its look:
     * DONE, LOCK marked MISSED by RET_TASK_STATUS, plain LOCK, or OPEN, which for index 0 also
     * depends on POPUP_STATUS. The note, extra-info and button code and the click wiring sit
     * inside the same loop, so they run once per step and the last step's pass decides the final
     * state. An empty instruct leaves the button with no click listener. Any exception stops the
     * rebuild at that point.
     */
    private void CustomListview()
    {
        try
        {
            if (mLinearListView != null)
            {
                // Cleared first because this method runs again after every details reload, which
                // would otherwise add the rows a second time.
                mLinearListView.removeAllViews();
            }
            LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The index matters as well as the status: only index 0 writes into the fixed header
            // views, and every other index appends a row.
            for (int i = 0; i < instruct.length(); i++)
            {
                JSONObject json = new JSONObject(instruct.optString(i));
                String status = Objects.requireNonNull(json.opt("RETENTION_STATUS")).toString();
                if (status.equals("DONE"))
                {
                    // Step 0 done means the install is complete. The header shows the download
                    // icon, the step's amount and "Task Value Added", and the reward row, the
                    // new-row block, extra text and instruction line are all hidden.
                    if (i == 0)
                    {
                        ImageViewOne.setVisibility(View.VISIBLE);
                        imageView3.setVisibility(View.GONE);

                        Utils.setDrawableToView(imageView3, R.drawable.roundedbgsecondscreen);
                        Utils.setDrawableToView(ImageViewOne, R.drawable.app_download_new);

                        setTextViewAmount(amountFirst, json);
                        firstIns.setVisibility(View.GONE);
                        firstIns.setText(CAMP_DETAILS_TITLE);
                        imageViewFour.setVisibility(View.VISIBLE);
                        rlfour.setVisibility(View.VISIBLE);
                        todayReward.setText("Task Value Added");
                        llReward.setVisibility(View.GONE);
                        ll_row_new.setVisibility(View.GONE);
                        extraText.setVisibility(View.GONE);
                        insLine.setVisibility(View.GONE);
                    }
                    else
                    { // for day 2 and onward
                        // Inflated without a parent, so the row root's own layout_ attributes are
                        // not applied. addView then gives the row the list's default layout
                        // params.
                        View view = inflater.inflate(R.layout.row_offers_list, null);
                        TextView amount = view.findViewById(R.id.text);
                        TextView textnewUser = view.findViewById(R.id.text1);
                        ImageView image = view.findViewById(R.id.imageicon);
                        ImageView imageboarder = view.findViewById(R.id.imageIconboarder);
                        TextView tvDateText = view.findViewById(R.id.tvDateText);
                        LinearLayout ll_row_reward = view.findViewById(R.id.ll_row_reward);
                        LinearLayout ll_row_image = view.findViewById(R.id.ll_row_image);
                        ImageView row_imageViewFour = view.findViewById(R.id.row_imageViewFour);
                        LinearLayout ll_row = view.findViewById(R.id.ll_row);
                        // The row's ll_row block is kept invisible rather than gone, so it still
                        // takes space in a completed day's row.
                        ll_row.setVisibility(View.INVISIBLE);
                        textnewUser.setTextColor(Color.parseColor("#2C2C2C"));
                        setTextViewAmount(amount, json);
                        textnewUser.setText("Task Value Added");
                        image.setImageResource(R.drawable.six);
                        imageboarder.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                                R.drawable.retension_sub_amount, null));
                        image.setVisibility(View.GONE);
                        tvDateText.setVisibility(View.VISIBLE);
                        ll_row_reward.setVisibility(View.GONE);
                        ll_row_image.setVisibility(View.VISIBLE);
                        row_imageViewFour.setVisibility(View.VISIBLE);
                        // The right-mark icon marks a completed later day.
                        row_imageViewFour.setImageResource(R.drawable.right);

                        // RETENTION_DATE_TEXT is stripped of spaces and split into runs of letters
                        // or of digits. The first two runs are shown on two lines, the second one
                        // smaller. For example, "12 Mar" becomes "12Mar" and then the tokens "12"
                        // and "Mar". Fewer than two runs make get(1) throw, and the rebuild ends
                        // at this row.
                        if (json.has("RETENTION_DATE_TEXT"))
                        {
                            String data = Objects.requireNonNull(json.opt("RETENTION_DATE_TEXT")).toString().replace(" ", "");
                            Pattern p = Pattern.compile("[a-zA-Z]+|\\d+");
                            Matcher m = p.matcher(data);
                            ArrayList<String> dateaArg = new ArrayList<>();
                            while (m.find())
                            {
                                dateaArg.add(m.group());
                            }
                            tvDateText.setText(Html.fromHtml(dateaArg.get(0) + "<br><small>" +
                                    dateaArg.get(1) + "</small>"));
                        }
                        else
                        {
                            // Without a date, the plain icon is shown and the bordered date frame
                            // is hidden.
                            image.setVisibility(View.VISIBLE);
                            tvDateText.setVisibility(View.GONE);
                            imageboarder.setVisibility(View.GONE);
                        }

                        // Reward rows stay in the layout in bypass mode, only invisible.
                        if (isByPassEnabled)
                            ll_row_reward.setVisibility(View.INVISIBLE);
                        else
                            ll_row_reward.setVisibility(View.VISIBLE);

                        mLinearListView.addView(view);
                    }
                }
                else if (status.equals("LOCK") && json.has("RET_TASK_STATUS") &&
                        Objects.requireNonNull(json.opt("RET_TASK_STATUS")).toString().equals("MISSED"))
                { // Added this to handle task missed case
                    // A locked day that the server reports as MISSED gets a close icon and "You
                    // missed" instead of the lock wording. This branch must come before the plain
                    // LOCK branch, which would otherwise take these steps too.
                    View view = inflater.inflate(R.layout.row_offers_list, null);
                    TextView amount = view.findViewById(R.id.text);
                    TextView textnewUser = view.findViewById(R.id.text1);
                    ImageView image = view.findViewById(R.id.imageicon);
                    LinearLayout ll_row_reward = view.findViewById(R.id.ll_row_reward);
                    LinearLayout ll_row_image = view.findViewById(R.id.ll_row_image);
                    ImageView imageboarder = view.findViewById(R.id.imageIconboarder);
                    ImageView row_imageViewFour = view.findViewById(R.id.row_imageViewFour);
                    imageboarder.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.retension_sub_amount, null));
                    TextView tvDateText = view.findViewById(R.id.tvDateText);
                    ll_row_reward.setVisibility(View.GONE);
                    ll_row_image.setVisibility(View.VISIBLE);
                    row_imageViewFour.setVisibility(View.VISIBLE);
                    row_imageViewFour.setImageResource(R.drawable.close);
                    textnewUser.setTextColor(Color.parseColor("#2C2C2C"));
                    setTextViewAmount(amount, json);
                    textnewUser.setText("You missed");

                    // The same two-token date rule as for completed rows applies here.
                    if (json.has("RETENTION_DATE_TEXT"))
                    {
                        image.setVisibility(View.GONE);
                        tvDateText.setVisibility(View.VISIBLE);
                        String data = Objects.requireNonNull(json.opt("RETENTION_DATE_TEXT")).toString().replace(" ", "");
                        Pattern p = Pattern.compile("[a-zA-Z]+|\\d+");
                        Matcher m = p.matcher(data);
                        ArrayList<String> dateaArg = new ArrayList<>();
                        while (m.find())
                        {
                            dateaArg.add(m.group());
                        }
                        tvDateText.setText(Html.fromHtml(dateaArg.get(0) + "<br><small>" +
                                dateaArg.get(1) + "</small>"));
                    }
                    else
                    {
                        image.setVisibility(View.VISIBLE);
                        tvDateText.setVisibility(View.GONE);
                        imageboarder.setVisibility(View.GONE);
                    }

                    if (isByPassEnabled)
                        ll_row_reward.setVisibility(View.INVISIBLE);
                    else
                        ll_row_reward.setVisibility(View.VISIBLE);

                    mLinearListView.addView(view);
                }
                else if (status.equals("LOCK"))
                {
                    // Upcoming locked day. It shows the amount and either the daily-open wording
                    // with NEXT_RETENTION_DAYS or just "Open" and the title when that key is
                    // absent.
                    View view = inflater.inflate(R.layout.row_offers_list, null);
                    TextView amount = view.findViewById(R.id.text);
                    TextView textnewUser = view.findViewById(R.id.text1);
                    TextView tvDateText = view.findViewById(R.id.tvDateText);
                    ImageView image = view.findViewById(R.id.imageicon);
                    ImageView imageboarder = view.findViewById(R.id.imageIconboarder);
                    imageboarder.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.retension_sub_amount, null));
                    LinearLayout ll_row_reward = view.findViewById(R.id.ll_row_reward);

                    // Here a date is optional: without one the row falls back to the plain icon.
                    if (json.has("RETENTION_DATE_TEXT"))
                    {
                        image.setVisibility(View.GONE);
                        tvDateText.setVisibility(View.VISIBLE);
                        String data = Objects.requireNonNull(json.opt("RETENTION_DATE_TEXT")).toString().replace(" ", "");
                        Pattern p = Pattern.compile("[a-zA-Z]+|\\d+");
                        Matcher m = p.matcher(data);
                        ArrayList<String> dateArg = new ArrayList<>();
                        while (m.find())
                        {
                            dateArg.add(m.group());
                        }
                        tvDateText.setText(Html.fromHtml(dateArg.get(0) + "<br><small>" +
                                dateArg.get(1) + "</small>"));
                    }
                    else
                    {
                        image.setVisibility(View.VISIBLE);
                        tvDateText.setVisibility(View.GONE);
                        imageboarder.setVisibility(View.GONE);
                    }
                    textnewUser.setTextColor(Color.parseColor("#2C2C2C"));
                    setTextViewAmount(amount, json);

                    if (json.has("NEXT_RETENTION_DAYS"))
                    {
                        // The title text is read from the view, so it follows the AppName extra
                        // set in onCreate. For example, NEXT_RETENTION_DAYS 3 gives "Open <title>
                        // Daily for 3 days".
                        textnewUser.setText("Open " + (title.getText().toString()) + " Daily for " +
                                json.opt("NEXT_RETENTION_DAYS").toString() + " days");
                    }
                    else
                    {
                        textnewUser.setText("Open " + (title.getText().toString()));
                    }

                    if (isByPassEnabled)
                        ll_row_reward.setVisibility(View.INVISIBLE);
                    else
                        ll_row_reward.setVisibility(View.VISIBLE);

                    mLinearListView.addView(view);

                }
                else if (status.equals("OPEN"))
                {
                    // Day-0 step open with POPUP_STATUS "1", meaning the app was opened. The
                    // header shows the opened icon and OPEN_APP_TEXT as its label, replaced by the
                    // claim label when CLAIM_STATUS is "Y", together with the step's amount and
                    // instructions.
                    if (POPUP_STATUS.equals("1") && i == 0)
                    { // implies APP OPENED
                        imageView3.setVisibility(View.VISIBLE);
                        Utils.setDrawableToView(imageView3, R.drawable.three);
                        imageView3.setPadding(6, 6, 6, 6);
                        ImageViewOne.setVisibility(View.GONE);
                        if (OPEN_APP_TEXT != null && !OPEN_APP_TEXT.isEmpty()) {
                            todayReward.setText(OPEN_APP_TEXT);
                        }
                        if (CLAIM_STATUS.equalsIgnoreCase("Y")) {
                            todayReward.setText(getClaimeAmount());
                        }
                        setTextViewAmount(amountFirst, json);

                        // The description goes through getUpdatedString, then both ~NL~ and
                        // newline become <br> because the result is rendered as HTML rather than
                        // plain text.
                        String str = Objects.requireNonNull(json.opt("RETENTION_DESC")).toString();
                        str = getUpdatedString(str);
                        str = str.replaceAll("~NL~", "<br>");
                        str = str.replaceAll("\n", "<br>");
                        // The text is split at the first "NOTE" only. The part before it is shown
                        // normally and the rest, with "NOTE" put back, is shown in grey. For
                        // example, "Open app<br>NOTE: keep it" splits into "Open app<br>" and ":
                        // keep it".
                        String[] strSplit = str.split("NOTE", 2);
                        if (strSplit.length > 1) {
                            insLine.setText(Html.fromHtml(getUpdatedString(strSplit[0]) + "<font color='#737373'>NOTE" +
                                    strSplit[1] + "<br></font>"));
                        }
                        else {
                            if (strSplit.length > 0) insLine.setText(Html.fromHtml(getUpdatedString(strSplit[0])));
                        }
                        insLine.setVisibility(View.VISIBLE);
                        firstIns.setVisibility(View.GONE);
                    }
                    else if (POPUP_STATUS.equals("2") && i == 0)
                    { // implies wait state
                        // POPUP_STATUS "2" on an open step 0 is the checking state: a waiting
                        // icon, the amount and "Checking", with no instructions line changed.
                        imageView3.setVisibility(View.VISIBLE);
                        Utils.setDrawableToView(imageView3, R.drawable.four);
                        imageView3.setPadding(6, 6, 6, 6);
                        ImageViewOne.setVisibility(View.GONE);
                        setTextViewAmount(amountFirst, json);
                        todayReward.setText("Checking");
                        firstIns.setVisibility(View.GONE);
                    }
                    else if (POPUP_STATUS.equals("0") && i == 0)
                    { // for the todays task tag
                        // POPUP_STATUS "0" with step 0 open means the task has not started. The
                        // header shows the campaign title, "Today's task" and the step's
                        // instructions.
                        setTextViewAmount(amountFirst, json);
                        firstIns.setVisibility(View.VISIBLE);
                        firstIns.setText(CAMP_DETAILS_TITLE);
                        todayReward.setText("Today's task");

                        insLine.setVisibility(View.VISIBLE);
                        String str = Objects.requireNonNull(json.opt("RETENTION_DESC")).toString();
                        str = getUpdatedString(str);
                        str = str.replaceAll("~NL~", "<br>");
                        str = str.replaceAll("\n", "<br>");
                        String[] strSplit = str.split("NOTE", 2);
                        if (strSplit.length > 1) {
                            insLine.setText(Html.fromHtml(getUpdatedString(strSplit[0])+ "<font color='#737373'>NOTE" +
                                    strSplit[1] + "<br></font>"));
                        }
                        else {
                            if (strSplit.length > 0) insLine.setText(Html.fromHtml(getUpdatedString(strSplit[0])));
                        }

                        // popAmount takes the parenthesised form for the install prompt, and the
                        // plain "Rs" form goes into a static. If this step has no positive amount
                        // or data, the prompt falls back to the campaign-level amt and data
                        // through getPopHeadingTextSec. The static gets no such fallback.
                        popAmount = getPopHeadingText(json);
                        TbkConstants.NormalOrRetesionAmount = getPopHeadingTextTwo(json);
                        if (popAmount.isEmpty()) popAmount = getPopHeadingTextSec();

                        // normal_app_toast is set to true once and then left as it is.
                        if (!spp.getBoolean("normal_app_toast", false))
                        {
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putBoolean("normal_app_toast", true);
                            editor.apply();
                        }
                    }
                    else
                    {  // 2nd to last days
                        // Any other open step becomes a row with a Steps heading, the description,
                        // the open wording and a day count. That covers a later day, or day 0 when
                        // POPUP_STATUS is not 0, 1 or 2.
                        View view = inflater.inflate(R.layout.row_offers_list, null);
                        TextView amount = view.findViewById(R.id.text);
                        TextView textnewUser = view.findViewById(R.id.text1);
                        TextView daysopen = view.findViewById(R.id.text2);
                        TextView instraction = view.findViewById(R.id.row_tvInstaructions);
                        TextView tvsteps = view.findViewById(R.id.row_tvsteps);
                        ImageView image = view.findViewById(R.id.imageicon);

                        LinearLayout ll_row_reward = view.findViewById(R.id.ll_row_reward);
                        LinearLayout ll_row_extra_info = view.findViewById(R.id.ll_row_extra_info);
                        ll_row_extra_info.setVisibility(View.VISIBLE);
                        tvsteps.setVisibility(View.VISIBLE);

                        setTextViewAmount(amount, json);

                        instraction.setText(getUpdatedString(Objects.requireNonNull(json.opt("RETENTION_DESC")).toString().replaceAll("~NL~", "\n")));
                        tvsteps.setText("Steps");
                        textnewUser.setText("Open " + (title.getText().toString()));
                        daysopen.setVisibility(View.VISIBLE);
                        // NEXT_RETENTION_DAYS is required here. opt returns null for a missing
                        // key, toString then throws, and the rebuild stops at this row.
                        daysopen.setText(json.opt("NEXT_RETENTION_DAYS").toString() + " days");

                        ImageView imageboarder = view.findViewById(R.id.imageIconboarder);
                        imageboarder.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                                R.drawable.retension_sub_amount, null));
                        TextView tvDateText = view.findViewById(R.id.tvDateText);
                        // Unlike the other row types, there is no icon fallback when
                        // RETENTION_DATE_TEXT is absent: the date view stays visible and the icon
                        // hidden.
                        image.setVisibility(View.GONE);
                        tvDateText.setVisibility(View.VISIBLE);

                        if (json.has("RETENTION_DATE_TEXT"))
                        {
                            String data = Objects.requireNonNull(json.opt("RETENTION_DATE_TEXT")).toString().replace(" ", "");
                            Pattern p = Pattern.compile("[a-zA-Z]+|\\d+");
                            Matcher m = p.matcher(data);
                            ArrayList<String> dateArg = new ArrayList<>();
                            while (m.find())
                            {
                                dateArg.add(m.group());
                            }
                            tvDateText.setText(Html.fromHtml(dateArg.get(0)+"<br><small>" +
                                    dateArg.get(1) + "</small>"));
                        }

                        if (isByPassEnabled)
                            ll_row_reward.setVisibility(View.INVISIBLE);
                        else
                            ll_row_reward.setVisibility(View.VISIBLE);

                        mLinearListView.addView(view);
                    }
                }
                // Default button label. The status branches below may replace it, and because this
                // runs per step, the last step's pass sets the final label.
                Submit_button_text.setText("Open " + (title.getText().toString()));
                // POPUP_STATUS "0": new-user note, no extra info, and a "Start Now" button that
                // leads to the install redirect in CallSubmitOpt.
                if (POPUP_STATUS.equals("0"))
                {
                    noteText.setText("Note: This offer is for users who have never used this product before.");
                    extra_info.setVisibility(View.GONE);
                    Submit_button_text.setText("Start Now");
                }
                else if (POPUP_STATUS.equals("1") && CLAIM_STATUS.equalsIgnoreCase("N"))
                {
                    // Opened but not yet claimable: the button opens the app.
                    noteText.setText("Note: This offer is for users who have never used this product before.");
                    extra_info.setVisibility(View.GONE);
                    Submit_button_text.setText("Open " + (title.getText().toString()));
                }
                else if (POPUP_STATUS.equals("1") && CLAIM_STATUS.equalsIgnoreCase("Y"))
                {
                    // Claimable: the button shows the claim label built from step 0, and a tap
                    // runs ClaimAmountTaskApi.
                    noteText.setText("Note: This offer is for users who have never used this product before.");
                    extra_info.setVisibility(View.GONE);
                    Submit_button_text.setText(getClaimeAmount());
                }
                else if (POPUP_STATUS.equals("2") && GetStatus().equals("DONE"))
                {
                    // POPUP_STATUS "2" with step 0 DONE is the retention phase. The advertiser
                    // text is shown with its code in bold green. If some step is OPEN, that step's
                    // description replaces the header instructions.
                    noteText.setText("Note: You will not get reward if you uninstall GalraNex, before completing tasks");
                    extra_info.setVisibility(View.VISIBLE);
                    extraText.setText(Html.fromHtml(ADVERTISER_TEXT + "<font color='#4CAF50'><b>" +
                            ADVERTISER_CODE + "</b></font>"));

                    // GetOpenPosition scans instruct on every call, and it is called twice here.
                    if (GetOpenPosition() != -1)
                    {
                        todayReward.setText("Task Value Added");
                        // Reads the open step by its index rather than the current loop step, so
                        // every pass shows the same instructions.
                        JSONObject openTask = new JSONObject(instruct.optString(GetOpenPosition()));
                        String str = Objects.requireNonNull(openTask.opt("RETENTION_DESC")).toString();
                        str = getUpdatedString(str);
                        str = str.replaceAll("~NL~", "<br>");
                        str = str.replaceAll("\n", "<br>");
                        String[] strSplit = str.split("NOTE", 2);
                        if (strSplit.length > 1)
                        {
                            insLine.setText(Html.fromHtml(getUpdatedString(strSplit[0]) + "<font color='#737373'>NOTE" +
                                    strSplit[1] + "<br></font>"));
                        }
                        else
                        {
                            if (strSplit.length > 0)
                                insLine.setText(Html.fromHtml(getUpdatedString(strSplit[0])));
                        }
                        Submit_button_text.setText("Open " + (title.getText().toString()));
                    }
                    else
                    {
                        // No open day: the button only launches the app, and the advertiser block
                        // is shown only when its text is non-empty.
                        Submit_button_text.setText("Open " + (title.getText().toString()));
                        if (!TextUtils.isEmpty(ADVERTISER_TEXT))
                        {
                            extra_info.setVisibility(View.VISIBLE);
                            extraText.setText(Html.fromHtml(ADVERTISER_TEXT + "<font color='#4CAF50'><b>" +
                                    ADVERTISER_CODE + "</b></font>"));
                        }
                        else
                        {
                            extra_info.setVisibility(View.GONE);
                        }
                    }

                }
                else if (POPUP_STATUS.equals("2"))
                {
                    // POPUP_STATUS "2" before step 0 is done: the verifying message is shown. In
                    // bypass mode the help-contact sentence is left out.
                    insLine.setVisibility(View.GONE);
                    noteText.setText("Note: This offer is for users who have never used this product before.");
                    Submit_button_text.setText("Open " + (title.getText().toString()));

                    extra_info.setVisibility(View.VISIBLE);

                    if (!isByPassEnabled)
                        extraText.setText("Verifying...\nUse and explore " + camp_title + " if you are interested in the product\n\nIn case of an issue, please write an email with details to our team at help@mail.example");
                    else
                        extraText.setText("Verifying...\nUse and explore " + camp_title + " if you are interested in the product");
                }
                else
                {
                    // Any other POPUP_STATUS, for example "3", gets the uninstall warning.
                    // Instructions and advertiser text are shown only when ADVERTISER_TEXT is
                    // non-empty. json here is the loop's current step, so the last step's
                    // description is what remains.
                    noteText.setText("Note: You will not get reward if you uninstall GalraNex, before completing tasks");
                    if (!TextUtils.isEmpty(ADVERTISER_TEXT))
                    {
                        todayReward.setText("Instructions");
                        insLine.setVisibility(View.VISIBLE);
                        String str = Objects.requireNonNull(json.opt("RETENTION_DESC")).toString();
                        str = getUpdatedString(str);
                        str = str.replaceAll("~NL~", "<br>");
                        str = str.replaceAll("\n", "<br>");
                        String[] strSplit = str.split("NOTE", 2);

                        if (strSplit.length > 1) {
                            insLine.setText(Html.fromHtml(getUpdatedString(strSplit[0]) + "<font color='#737373'>NOTE" +
                                    strSplit[1] + "<br></font>"));
                        }
                        else {
                            if (strSplit.length > 0)
                                insLine.setText(Html.fromHtml(getUpdatedString(strSplit[0])));
                        }
                        extra_info.setVisibility(View.VISIBLE);
                        extraText.setText(Html.fromHtml(ADVERTISER_TEXT + "<font color='#4CAF50'><b>" +
                                ADVERTISER_CODE + "</b></font>"));
                    }
                    else
                    {
                        extra_info.setVisibility(View.GONE);
                        insLine.setVisibility(View.GONE);
                    }
                }

                // Both the button and the scroll view's first child call CallSubmitOpt, so a tap
                // on the page content acts like the button. Because this is inside the loop, the
                // listeners are set again for every step, each replacing the previous one.
                submit_data_first.setOnClickListener(v ->
                {
                    try
                    {
                        CallSubmitOpt();
                    }
                    catch (Throwable ignore) {}
                });
                View.OnClickListener onClickListener = v ->
                {
                    try
                    {
                        CallSubmitOpt();
                    } catch (Throwable Ignored) {}
                };
                scrollView.getChildAt(0).setOnClickListener(onClickListener);
            }
        }
        catch (Throwable e) { }
    }

    /**
     * Acts on a tap using the state from the last details reply. POPUP_STATUS "0" without a claim
     * starts the install redirect for step 0. "1" opens the app, or claims when CLAIM_STATUS is
     * "Y". "2" with step 0 DONE reports opening the next OPEN day. Any other "2", and "3", just
     * launch the installed app and publish the advertiser values. Any other combination does
     * nothing.
     */
    private void CallSubmitOpt()
    {
        try
        {
            if (POPUP_STATUS.equals("0") && CLAIM_STATUS.equalsIgnoreCase("N"))
            {
                Submit_button_text.setText("Start Now");
                // Step 0's RETENTION_ID is required here, although AppInstallNOpen ignores it for
                // position 0 and goes straight to the redirect request.
                JSONObject json = new JSONObject(instruct.optString(0));
                AppInstallNOpen(0, Objects.requireNonNull(json.opt("RETENTION_ID")).toString());
            }
            else if (POPUP_STATUS.equals("1") && CLAIM_STATUS.equalsIgnoreCase("N"))
            {
                Submit_button_text.setText("Open " + (title.getText().toString()));
                // Passes the field as the parameter, so RetentionCall opens this campaign's
                // package.
                RetentionCall(appPkg);
            }
            else if (POPUP_STATUS.equals("1") && CLAIM_STATUS.equalsIgnoreCase("Y"))
            {
                Submit_button_text.setText(getClaimeAmount());
                ClaimAmountTaskApi();
            }
            else if (POPUP_STATUS.equals("2") && GetStatus().equals("DONE") &&
                    CLAIM_STATUS.equalsIgnoreCase("N"))
            {
                // Step 0 is DONE in this branch, so an OPEN index that is found is at least 1 and
                // goes to RetentionApi through AppInstallNOpen. When no step is open, the app is
                // only launched.
                if (GetOpenPosition() != -1)
                {
                    int a = GetOpenPosition();
                    if (a > 0)
                    {
                        Submit_button_text.setText("Open " + (title.getText().toString()));
                        JSONObject json = new JSONObject(instruct.optString(a));
                        AppInstallNOpen(a, Objects.requireNonNull(json.opt("RETENTION_ID")).toString());
                    }
                }
                else if (POPUP_STATUS.equals("1") && CLAIM_STATUS.equalsIgnoreCase("Y"))
                {
                    Submit_button_text.setText(getClaimeAmount());
                    ClaimAmountTaskApi();
                }
                else
                {
                    Submit_button_text.setText("Open " + (title.getText().toString()));
                    // Launches the app only if it is installed. The launch helper also returns
                    // without starting anything when the package has no launch intent.
                    if (Utils.isAppInstalled(appPkg))
                    {
                        safedk_NewRetensionAppDetailsPage_startActivity_38d4f25913c90f055c47dc89886e9b8d(this,
                                getPackageManager().getLaunchIntentForPackage(appPkg));
                        if (!TextUtils.isEmpty(ADVERTISER_TEXT) && !TextUtils.isEmpty(ADVERTISER_CODE) &&
                                !TextUtils.isEmpty(appPkg))
                        {
                            // The statics are written only when all three values are non-empty, so
                            // a partial set never replaces values already held there.
                            TbkConstants.ADVERTISER_TEXT = ADVERTISER_TEXT;
                            TbkConstants.ADVERTISER_CODE = ADVERTISER_CODE;
                            TbkConstants.PACKAGE = appPkg;
                        }
                    }
                }
            }
            else if (POPUP_STATUS.equals("2"))
            {
                // POPUP_STATUS "2" while step 0 is not DONE: the tap only opens the app.
                Submit_button_text.setText("Open " + (title.getText().toString()));
                if (Utils.isAppInstalled(appPkg))
                {
                    safedk_NewRetensionAppDetailsPage_startActivity_38d4f25913c90f055c47dc89886e9b8d(this,
                            getPackageManager().getLaunchIntentForPackage(appPkg));
                    if (!TextUtils.isEmpty(ADVERTISER_TEXT) && !TextUtils.isEmpty(ADVERTISER_CODE) &&
                            !TextUtils.isEmpty(appPkg))
                    {
                        TbkConstants.ADVERTISER_TEXT = ADVERTISER_TEXT;
                        TbkConstants.ADVERTISER_CODE = ADVERTISER_CODE;
                        TbkConstants.PACKAGE = appPkg;
                    }
                }
            }
            else if (POPUP_STATUS.equals("3"))
            {
                // POPUP_STATUS "3" sets no button text and launches the app when it is installed.
                if (Utils.isAppInstalled(appPkg))
                {
                    safedk_NewRetensionAppDetailsPage_startActivity_38d4f25913c90f055c47dc89886e9b8d(this,
                            getPackageManager().getLaunchIntentForPackage(appPkg));
                    if (!TextUtils.isEmpty(ADVERTISER_TEXT) && !TextUtils.isEmpty(ADVERTISER_CODE) &&
                            !TextUtils.isEmpty(appPkg))
                    {
                        TbkConstants.ADVERTISER_TEXT = ADVERTISER_TEXT;
                        TbkConstants.ADVERTISER_CODE = ADVERTISER_CODE;
                        TbkConstants.PACKAGE = appPkg;
                    }
                }
            }
        }
        catch (Throwable e) { }
    }

    /**
     * Returns step 0's RETENTION_STATUS. It returns "0" when instruct is null, when it is empty
     * (optString gives "" and parsing that throws) or when step 0 lacks the key. "0" never equals
     * "DONE".
     */
    private String GetStatus()
    {
        try
        {
            JSONObject json = new JSONObject(instruct.optString(0));
            String status = Objects.requireNonNull(json.opt("RETENTION_STATUS")).toString();
            return status;
        }
        catch (Throwable e)
        {
            return "0";
        }
    }

    /**
     * Linear scan for the first step whose RETENTION_STATUS is OPEN. It returns -1 when none is
     * found, and also when any step before the open one fails to parse or lacks the key, because
     * the exception ends the scan.
     */
    private int GetOpenPosition()
    {
        int pos;
        try
        {
            for (int i = 0; i < instruct.length(); i++)
            {
                JSONObject json = new JSONObject(instruct.optString(i));
                String status = Objects.requireNonNull(json.opt("RETENTION_STATUS")).toString();
                if (status.equals("OPEN"))
                {
                    pos = i;
                    return pos;
                }
            }
        }
        catch (Throwable e) { }
        return -1;
    }

    /**
     * Writes a step's task value into view. When RET_MOBILE_DATA is present, positive amount and
     * data show both: amount "10" and data "500" give "Task Value ₹" + fmt(10) + " & " + fmt(500)
     * + "MB". Data alone shows only the MB part, without "Task Value". Neither positive gives
     * "Task Value ₹0". Spaces are removed only for the comparisons. The shown numbers are parsed
     * from the raw strings, and a throw leaves the view's text unchanged.
     */
    @SuppressLint("SetTextI18n")
    private void setTextViewAmount(TextView view, JSONObject json)
    {
        try
        {
            if (json.has("RET_MOBILE_DATA"))
            {
                if (Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                        .replaceAll(" ", "")) > 0
                        && Float.parseFloat(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString()
                        .replaceAll(" ", "")) > 0)
                    view.setText("Task Value \u20b9" +
                            Utils.fmt(Double.parseDouble(json.opt("RETENTION_AMOUNT").toString())) + " & "
                            + Utils.fmt(Double.parseDouble(json.opt("RET_MOBILE_DATA").toString())) + "MB");
                else if (Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                        .replaceAll(" ", "")) > 0
                        && !(Float.parseFloat(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString()
                        .replaceAll(" ", "")) > 0))
                    view.setText("Task Value \u20b9" + Utils.fmt(Double.parseDouble(json.opt("RETENTION_AMOUNT").toString())));
                else if (!(Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                        .replaceAll(" ", "")) > 0)
                        && Float.parseFloat(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString()
                        .replaceAll(" ", "")) > 0)
                    view.setText(Utils.fmt(Double.parseDouble(json.opt("RET_MOBILE_DATA").toString())) + "MB");
                else
                    view.setText("Task Value \u20b90");
            }
            else
            {
                // Without RET_MOBILE_DATA only the amount counts. For example, "0" or "-1" both
                // give "Task Value ₹0".
                if (Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                        .replaceAll(" ", "")) > 0)
                    view.setText("Task Value \u20b9" +
                            Utils.fmt(Double.parseDouble(json.opt("RETENTION_AMOUNT").toString())));
                else
                    view.setText("Task Value \u20b90");
            }
        }
        catch (Throwable ignored) {}
    }

    /**
     * Same case split as setTextViewAmount, but it returns the reward in parentheses for the
     * install prompt. For example, amount "10" with no positive data gives "(₹" + fmt(10) + ")".
     * It returns "" when nothing is positive, when RETENTION_AMOUNT is missing or when parsing
     * fails.
     */
    private String getPopHeadingText(JSONObject json)
    {
        try
        {
            if (json.has("RET_MOBILE_DATA"))
            {

                if (Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                        .replaceAll(" ", "")) > 0
                        && Float.parseFloat(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString()
                        .replaceAll(" ", "")) > 0)
                    return "(\u20b9" +
                            Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RETENTION_AMOUNT"))
                                    .toString())) + " & "
                            + Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RET_MOBILE_DATA"))
                            .toString())) + "MB)";
                else if (Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                        .replaceAll(" ", "")) > 0
                        && !(Float.parseFloat(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString()
                        .replaceAll(" ", "")) > 0))
                    return "(\u20b9" +
                            Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RETENTION_AMOUNT"))
                                    .toString())) + ")";
                else if (!(Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                        .replaceAll(" ", "")) > 0)
                        && Float.parseFloat(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString()
                        .replaceAll(" ", "")) > 0)
                    return "(" +
                            Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RET_MOBILE_DATA"))
                                    .toString())) + "MB)";
                else
                    return "";
            }
            else
            {
                if (Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                        .replaceAll(" ", "")) > 0)
                    return "(\u20b9" +
                            Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RETENTION_AMOUNT"))
                                    .toString())) + ")";
            }
        }
        catch (Throwable e) { }

        return "";
    }

    /**
     * Same cases again, with an "Rs" prefix and no parentheses, for example "Rs" + fmt(10) + " & "
     * + fmt(500) + "MB". The result is stored in TbkConstants.NormalOrRetesionAmount.
     */
    private String getPopHeadingTextTwo(JSONObject json)
    {
        try
        {
            if (json.has("RET_MOBILE_DATA"))
            {
                if (Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                        .replaceAll(" ", "")) > 0
                        && Float.parseFloat(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString()
                        .replaceAll(" ", "")) > 0)
                    return   "Rs" +
                            Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RETENTION_AMOUNT"))
                                    .toString())) + " & "
                            + Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RET_MOBILE_DATA"))
                            .toString())) + "MB";
                else if (Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                        .replaceAll(" ", "")) > 0
                        && !(Float.parseFloat(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString()
                        .replaceAll(" ", "")) > 0))
                    return "Rs" +
                            Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RETENTION_AMOUNT"))
                                    .toString()));
                else if (!(Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                        .replaceAll(" ", "")) > 0)
                        && Float.parseFloat(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString()
                        .replaceAll(" ", "")) > 0)
                    return  Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RET_MOBILE_DATA"))
                            .toString())) + "MB";
                else
                    return "";
            }
            else
            {
                if (Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                        .replaceAll(" ", "")) > 0)
                    return   "Rs" +
                            Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RETENTION_AMOUNT"))
                                    .toString()));
            }
        }
        catch (Throwable e) { }

        return "";
    }

    /**
     * Fallback built from the campaign-level amt and data. Both must be non-empty or it returns
     * "". For example, amt "0" and data "200" give "(" + fmt(200) + "MB)".
     */
    private String getPopHeadingTextSec()
    {
        try
        {
            if (TextUtils.isEmpty(amt) || TextUtils.isEmpty(data)) return "";

            if (Float.parseFloat(amt.replaceAll(" ", "")) > 0
                    && Float.parseFloat(data.replaceAll(" ", "")) > 0)
                return "(\u20b9" +
                        Utils.fmt(Double.parseDouble(amt)) + " & " + Utils.fmt(Double.parseDouble(data)) + "MB)";
            else if (Float.parseFloat(amt.replaceAll(" ", "")) > 0
                    && !(Float.parseFloat(data.replaceAll(" ", "")) > 0))
                return "(\u20b9" + Utils.fmt(Double.parseDouble(amt)) + ")";
            else if (!(Float.parseFloat(amt.replaceAll(" ", "")) > 0)
                    && Float.parseFloat(data.replaceAll(" ", "")) > 0)
                return "(" + Utils.fmt(Double.parseDouble(data)) + "MB)";
            else
                return "";

        }
        catch (Throwable e) { }

        return "";
    }

    /**
     * Builds the claim label from step 0's RETENTION_AMOUNT and RET_MOBILE_DATA, both of which
     * must be present. The amt and data null check only decides whether the label is built at all.
     * Amount and data together show no currency sign, amount alone adds ₹, and data alone shows
     * MB. Nothing positive, or any failure, gives "".
     */
    private String getClaimeAmount()
    {
        try
        {
            JSONObject json = new JSONObject(instruct.optString(0));
            if (amt == null || data == null) return "";

            if (Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                    .replaceAll(" ", "")) > 0
                    && Float.parseFloat(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString()
                    .replaceAll(" ", "")) > 0)
                return "Claim upto "
                        + Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()))
                        + " & " + Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString())) + "MB Now";
            else if (Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                    .replaceAll(" ", "")) > 0
                    && !(Float.parseFloat(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString()
                    .replaceAll(" ", "")) > 0))
                return "Claim upto "
                        + "\u20b9" + Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString())) + " Now";
            else if (!(Float.parseFloat(Objects.requireNonNull(json.opt("RETENTION_AMOUNT")).toString()
                    .replaceAll(" ", "")) > 0)
                    && Float.parseFloat(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString()
                    .replaceAll(" ", "")) > 0)
                return "Claim upto "
                        + Utils.fmt(Double.parseDouble(Objects.requireNonNull(json.opt("RET_MOBILE_DATA")).toString())) + "MB Now";
            else
                return "";

        }
        catch (Throwable e) { }

        return "";
    }

    /**
     * Position 0 is the install step and goes to AppDownloadApiCall, ignoring the retention id. A
     * later position reports an OPEN to the retention endpoint. It sends the value from
     * Utils.GetAppInstallationTime when the package is installed, otherwise "000000".
     */
    private void AppInstallNOpen(int position, String RetensionId)
    {
        try
        {
            if (position == 0)
            {
                AppDownloadApiCall();
            }
            else
            {
                if (Utils.isAppInstalled(appPkg))
                {
                    String TimeStamp = Utils.GetAppInstallationTime(NewRetensionAppDetailsPage.this, appPkg);
                    RetentionApi(TimeStamp, camp_id, RetensionId, position);
                }
                else
                {
                    String TimeStamp = "000000";
                    RetentionApi(TimeStamp, camp_id, RetensionId, position);
                }
            }
        }
        catch (Throwable e) { }
    }

    /**
     * Sends the user, campaign, retention id, token, timestamp and RTYPE OPEN as encrypted JSON to
     * the processRentention endpoint. The decrypted reply's status_code decides what follows, and
     * any code other than 200, 400, 500 or 502 does nothing. The progress bar is shown before the
     * request and hidden after both reply and error.
     */
    private void RetentionApi(String timeStamp, String camp_Id, String retensionId, int position)
    {
        try
        {
            JSONObject json = new JSONObject();
            json.put("USERID", GalraNex.getUserId_2());
            json.put("CAMPID", camp_Id);
            json.put("RTYPE", "OPEN");
            json.put("RETENTIONID", retensionId);
            json.put("TOKEN", GalraNex.getToken());
            json.put("TIMESTAMP", timeStamp);

            if (ProgressbarRetention != null)
            {
                ProgressbarRetention.setVisibility(View.VISIBLE);
            }

            String url = TbkConstants.processRentention + "?id=" + AesWithCbc.encrypt(String.valueOf(json))
                    + "&tbkVerId=" + GalraNex.getAppVersion();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response ->
            {
                try
                {
                    if (response != null && !TextUtils.isEmpty(response.trim()))
                    {
                        String tr = AesWithCbc.decrypt(response.trim());
                        Logger.logV("processRentention: ", tr);
                        if (tr != null && !tr.equalsIgnoreCase("error1"))
                        {
                            JSONObject responseJson = new JSONObject(tr);
                            String status_code = Objects.requireNonNull(responseJson.opt("status_code")).toString();
                            switch (status_code)
                            {
                                case "200":
                                    // Success launches the app and may mark the last retention
                                    // day, as done in processServerResponseSec.
                                    processServerResponseSec(position);
                                    break;

                                case "400":
                                    Utils.toast(GalraNex.getInstance(), "Invalid request ");
                                    break;

                                case "500":
                                    // A 500 whose status_msg is exactly "incorrect version" asks
                                    // for an app update. Any other 500 message is shown to the
                                    // user as it is.
                                    if (Objects.requireNonNull(responseJson.opt("status_msg")).toString().
                                            equals("incorrect version"))
                                    {
                                        Utils.appUpdatePopUp(NewRetensionAppDetailsPage.this);
                                    }
                                    else
                                    {
                                        Utils.toast(NewRetensionAppDetailsPage.this, Objects.requireNonNull(responseJson.opt("status_msg")).toString());
                                    }
                                    break;

                                case "502":
                                    // 502 shows the retention alert from Dialogs.
                                    OpenError();
                                    break;
                            }
                        }
                    }
                }
                catch (Throwable ignored) {}

                if (ProgressbarRetention != null)
                    ProgressbarRetention.setVisibility(View.GONE);
            }, error ->
            {
                if (ProgressbarRetention != null)
                    ProgressbarRetention.setVisibility(View.GONE);
            });
            GalraNex.getInstance().addToRequestQueue(stringRequest);
        }
        catch (Throwable e) { }
    }

    /**
     * Runs after a successful retention report. It launches the app if installed and publishes the
     * advertiser values. When the reported step is the last in instruct, it also saves camp_title
     * with "N" through SaveCheckRetentionAppTemp on a worker; for a three-step array that is
     * position 2. Nothing happens when the app is not installed.
     */
    private void processServerResponseSec(int position)
    {
        if (Utils.isAppInstalled(appPkg))
        {
            safedk_NewRetensionAppDetailsPage_startActivity_38d4f25913c90f055c47dc89886e9b8d(this,
                    getPackageManager().getLaunchIntentForPackage(appPkg));
            if (!TextUtils.isEmpty(ADVERTISER_TEXT) && !TextUtils.isEmpty(ADVERTISER_CODE) &&
                    !TextUtils.isEmpty(appPkg))
            {
                TbkConstants.ADVERTISER_TEXT = ADVERTISER_TEXT;
                TbkConstants.ADVERTISER_CODE = ADVERTISER_CODE;
                TbkConstants.PACKAGE = appPkg;
            }

            if (instruct != null && instruct.length() > 0)
            {
                if (position == (instruct.length() - 1))
                {
                    // Last retention day opened: mark the app for a retention check
                    ThreadManager.getInstance().doWork(() ->
                    {
                        // try-with-resources closes the helper once the save finishes or throws.
                        try (DatabaseHelper db = new DatabaseHelper(NewRetensionAppDetailsPage.this))
                        {
                            db.getWritableDatabase();
                            db.SaveCheckRetentionAppTemp(camp_title, "N");
                        }
                        catch (Throwable ignored)  {}
                    });
                }
            }
        }
    }

    /**
     * Starts the install step. It returns early when offline, warns on 2G, and sends the ids, the
     * stored advertising id and the device id to the redirect endpoint. On status 200 it records
     * the campaign in local tables on a worker, then opens land_url, starts CheckInstallService on
     * API 26 and above, and may schedule attribution work. For APPSTORE campaigns a progress
     * dialog with the install prompt replaces the progress bar.
     */
    private void AppDownloadApiCall()
    {
        try
        {
            if (!Utils.CheckNetwork())
            {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                return;
            }

            if (Utils.is2G())
                Utils.NetToastMsg(GalraNex.getInstance());

            JSONObject jsonq = new JSONObject();
            jsonq.put("user_id", GalraNex.getUserId_2());
            jsonq.put("camp_id", camp_id);
            jsonq.put("from", "m");
            jsonq.put("cid", cid);
            jsonq.put("token", GalraNex.getToken());
            // An advertising id that was never stored is sent as "".
            jsonq.put("ANDROID_ADV_ID", spp.getString("advertisingId", ""));
            jsonq.put("DEVICE_ID", Utils.getDeviceID());

            jsonq.put("ver_id", GalraNex.getAppVersion());

            // APP_REDIRECTION comes from the details reply. If it was never set, this comparison
            // throws, the catch ends the method and no request is sent.
            if (APP_REDIRECTION.equals("APPSTORE"))
                Dialogs.NewAppProgressDialogShow(NewRetensionAppDetailsPage.this,
                        "Install & use app to earn " + popAmount);
            else if (ProgressbarRetention != null)
                ProgressbarRetention.setVisibility(View.VISIBLE);

            // Only screens opened from hot offers send the HotTask_T2 event.
            if (isFromHotOffers) Utils.sendFirebaseEvent("HotTask_T2");
            String url = TbkConstants.dAppRedirect + "?id=" + AesWithCbc.encrypt(String.valueOf(jsonq)) + "&tbkVerId="
                    + GalraNex.getAppVersion();
            Logger.logV("dAppRedirect==>", url);
            StringRequest jsonrequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>()
            {
                @Override
                public void onResponse(String response)
                {
                    if (response != null && !TextUtils.isEmpty(response.trim()))
                    {
                        try
                        {
                            String Tr = AesWithCbc.decrypt(response.trim());
                            Logger.logV("dAppRedirect: ", Tr);
                            // Cleared on every reply that decrypts, so a pending refresh request
                            // is dropped and onResume will not reload the details.
                            TbkConstants.refreshAppDetailsScreen = false;
                            if (Tr != null || !Tr.equalsIgnoreCase("error1"))
                            {
                                JSONObject res = new JSONObject(Tr);
                                String status_code = Objects.requireNonNull(res.opt("status_code")).toString();
                                switch (status_code)
                                {
                                    case "200":
                                        // The database writes run in onBackground. onUi then
                                        // handles what the user sees.
                                        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable()
                                        {
                                            @Override
                                            public void onBackground()
                                            {
                                                DatabaseHelper db = new DatabaseHelper(NewRetensionAppDetailsPage.this);
                                                db.getWritableDatabase();
                                                try {
                                                    // Each insert is preceded by a lookup on camp_id, so
                                                    // repeated taps do not add a second row per table.
                                                    // The AppStatus row stores step 0's RETENTION_ID.
                                                    if (!db.CheckIsDataAlreadyInDBorNot("AppStatus",
                                                            "camp_id", camp_id)) {
                                                        db.addAppInfo(appPkg, camp_id, Objects.requireNonNull(new JSONObject(instruct.optString(0)).opt("RETENTION_ID")).toString());
                                                    }

                                                    if (!db.CheckIsDataAlreadyInDBorNot("DetectAppPackge",
                                                            "camp_id", camp_id)) {
                                                        db.addDetectAppPackageInfo(appPkg, camp_id);
                                                    }
                                                    // The preference is read again here rather than
                                                    // trusting the field, which is loaded asynchronously
                                                    // in onCreate.
                                                    first_app_install = spp.getBoolean("first_app_install", false);
                                                    if (first_app_install) {
                                                        if (!db.CheckIsDataAlreadyInDBorNot("InviteBonusOne",
                                                                "camp_id", camp_id)) {
                                                            db.addUniqueAppInfo(appPkg, camp_id);
                                                        }
                                                    }

                                                    // NewUseT2 becomes "Clicked" on the first successful
                                                    // redirect and is left as it is afterwards.
                                                    if (!spp.getString("NewUseT2", "test").
                                                            equals("Clicked")) {
                                                        SharedPreferences.Editor editor = spp.edit();
                                                        editor.putString("NewUseT2", "Clicked");
                                                        editor.apply();
                                                    }
                                                }
                                                catch (Throwable ignored) {}
                                            }

                                            @Override
                                            public void onUi()
                                            {
                                                super.onUi();
                                                try
                                                {
                                                    // A reply with APP_REDIRECTION set to APPSTORE opens
                                                    // land_url in the in-app web view with the install
                                                    // prompt. Any other value opens it in the browser. A
                                                    // reply without the key also uses the web view.
                                                    if (res.has("APP_REDIRECTION"))
                                                    {
                                                        if (Objects.requireNonNull(res.opt("APP_REDIRECTION")).toString()
                                                                .equals("APPSTORE"))
                                                        {
                                                            Utils.NewWebViewClient(Objects.requireNonNull(res.opt("land_url")).toString(),
                                                                    NewRetensionAppDetailsPage.this, "Install & use app to earn " + popAmount);
                                                        } else {
                                                            Utils.openUrlInBrowser(Objects.requireNonNull(res.opt("land_url")).toString());
                                                        }
                                                    }
                                                    else
                                                    {
                                                        Utils.NewWebViewClient(Objects.requireNonNull(res.opt("land_url")).toString(),
                                                                NewRetensionAppDetailsPage.this, "Install & use app to earn " +
                                                                        popAmount);
                                                    }

                                                    // O is API 26. Below it, no install-check service is
                                                    // started from here.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                                        startService(new Intent(GalraNex.getInstance().getApplicationContext(), CheckInstallService.class));

                                                    // Attribution needs both the details reply's flag
                                                    // and a positive ATTR_TIME, as well as a non-empty
                                                    // land_url in this redirect reply.
                                                    if (ATTR_FLAG != null && ATTR_FLAG.equalsIgnoreCase("Y"))
                                                    { // if flag is set as Y then handle attribution case
                                                        if (!TextUtils.isEmpty(Objects.requireNonNull(res.opt("land_url")).
                                                                toString()) && ATTR_TIME > 0)
                                                        {
                                                            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable()
                                                            {
                                                                // The builder is filled in onBackground and read in
                                                                // onUi. The null check there means nothing is
                                                                // enqueued if filling it failed.
                                                                Data.Builder builder = null;
                                                                @Override
                                                                public void onBackground()
                                                                {
                                                                    try
                                                                    {
                                                                        builder = new Data.Builder();
                                                                        builder.putString("land_url",
                                                                                Objects.requireNonNull(res.opt("land_url")).toString());
                                                                        builder.putInt("ATTR_TIME", ATTR_TIME);
                                                                    }
                                                                    catch (Throwable ignored) {}
                                                                }

                                                                @Override
                                                                public void onUi()
                                                                {
                                                                    super.onUi();
                                                                    try
                                                                    {
                                                                        if (builder != null)
                                                                        {
                                                                            // Enqueues one AppRedirectService job tagged Sync
                                                                            // with land_url and ATTR_TIME as input. WorkManager
                                                                            // holds it until a network connection exists.
                                                                            WorkManager mWorkManager = WorkManager.getInstance(GalraNex.getInstance());
                                                                            Constraints.Builder cBuilder = new Constraints.Builder()
                                                                                    .setRequiredNetworkType(NetworkType.CONNECTED); // network should be connected
                                                                            mWorkManager.enqueue(new OneTimeWorkRequest.Builder(AppRedirectService.class)
                                                                                    .addTag("Sync")
                                                                                    .setInputData(builder.build()).setConstraints(cBuilder.build()).build());
                                                                        }
                                                                    }
                                                                    catch (Throwable ignored) {}
                                                                }
                                                            });
                                                        }
                                                    }
                                                }
                                                catch (Throwable ignored) {}
                                            }
                                        });
                                        break;

                                    case "400":
                                        Utils.toast(GalraNex.getInstance(), "Invalid request ");
                                        break;

                                    case "500":
                                        if (Objects.requireNonNull(res.opt("status_msg")).toString().
                                                equals("incorrect version"))
                                        {
                                            Utils.appUpdatePopUp(NewRetensionAppDetailsPage.this);
                                        }
                                        else
                                        {
                                            Utils.toast(GalraNex.getInstance(),
                                                    Objects.requireNonNull(res.opt("status_msg")).toString());
                                        }
                                        break;
                                }
                            }
                        }
                        catch (Throwable ignored) {}
                    }

                    // For APPSTORE campaigns the progress dialog stays up here. onPause dismisses
                    // it when the activity pauses.
                    if (!APP_REDIRECTION.equals("APPSTORE") && ProgressbarRetention != null)
                        ProgressbarRetention.setVisibility(View.GONE);
                }
            }, error ->
            {
                // The same rule applies on error: only the progress bar, never the store dialog,
                // is hidden here.
                if (!APP_REDIRECTION.equals("APPSTORE"))
                    if (ProgressbarRetention != null)
                        ProgressbarRetention.setVisibility(View.GONE);
            });
            GalraNex.getInstance().addToRequestQueue(jsonrequest);
        }
        catch (Throwable e) { }
    }

    @Override
    protected void onPause()
    {
        // Dismisses the redirect progress dialog when the user leaves the screen, unless the
        // activity is already finishing or destroyed.
        super.onPause();
        try
        {
            if (!isFinishing() && !isDestroyed() && Dialogs.newAppProgressDialogShow != null &&
                    Dialogs.newAppProgressDialogShow.isShowing())
                Dialogs.newAppProgressDialogShow.dismiss();
        } catch (Throwable Ignored) {}
    }

    /**
     * Shows the alert the retention endpoint asks for with status 502. Failures are ignored.
     */
    private void OpenError()
    {
        try
        {
            Dialogs.RetentionAlert(NewRetensionAppDetailsPage.this);
        } catch (Throwable Ignored) {}
    }

    /**
     * Opens the installed app and reports the open with TrackingAPI. When the app is missing, it
     * tells the user it seems to have been uninstalled. The parameter hides the field of the same
     * name, and the caller passes that field.
     */
    private void RetentionCall(String appPkg)
    {
        try
        {
            if (Utils.isAppInstalled(appPkg))
            {
                safedk_NewRetensionAppDetailsPage_startActivity_38d4f25913c90f055c47dc89886e9b8d(this,
                        getPackageManager().getLaunchIntentForPackage(appPkg));
                TrackingAPI.TrackUserOpenedCampaigns(NewRetensionAppDetailsPage.this, camp_id);
            }
            else
            {
                String msg = "It seems you have uninstalled this app after installing it from GalraNex";
                Utils.toast(GalraNex.getInstance(), msg);
            }
        }
        catch (Throwable ignored) {}
    }

    /**
     * Finds the views and prepares their default state. It runs in onCreate and again before each
     * refresh in onResume. The header card is hidden in bypass mode, and the step-0 header icons
     * are reset to their default drawables so a reload starts from the not-started look.
     */
    private void loadViews()
    {
        try
        {
            appIcon = findViewById(R.id.imageView);
            imageViewFour = findViewById(R.id.imageViewFour);
            rlfour = findViewById(R.id.rlfour);
            CardView cv_top_header = findViewById(R.id.cv_top_header);
            if (isByPassEnabled)
                cv_top_header.setVisibility(View.GONE);
            else
                cv_top_header.setVisibility(View.VISIBLE);
            TextView topHeader = findViewById(R.id.topHeader);
            ll_flame = findViewById(R.id.ll_flame);
            ll_amount = findViewById(R.id.ll_amount);
            bt_share_product = findViewById(R.id.bt_share_product);
            tool_appdwnld_header = findViewById(R.id.tool_appdwnld_header);

            // The header text is HTML, so <br/> and <b> are rendered rather than shown.
            topHeader.setText(Html.fromHtml("If you wish to claim the reward, kindly complete the brand task with all steps mentioned below." +
                    "<br/><b>Note:</b> No reward will be given for only installing the app, in accordance to Google Play guidelines."));
            title = findViewById(R.id.appdwnld_header);
            desc = findViewById(R.id.customFontNoto5);
            amount_db_text = findViewById(R.id.customFontNoto3);
            amountFirst = findViewById(R.id.textFirstAmount);
            firstIns = findViewById(R.id.textViewInstall);
            ImageViewOne = findViewById(R.id.ImageViewOne);
            imageView3 = findViewById(R.id.imageView3);
            bannerImage = findViewById(R.id.bannerImage);
            imageViewOverlay = findViewById(R.id.imageViewOverlay);

            lvone = findViewById(R.id.lvone);
            noteText = findViewById(R.id.customFontQuestrialRegular);
            todayReward = findViewById(R.id.customFontQuestrialRegular4);
            insLine = findViewById(R.id.customFontQuestrialRegular5);
            extraText = findViewById(R.id.textViewNotRecieve);
            extra_info = findViewById(R.id.extra_info);

            llReward = findViewById(R.id.llReward);
            ll_row_new = findViewById(R.id.ll_row_new);
            mLinearListView = findViewById(R.id.lv_installSteps);
            submit_data_first = findViewById(R.id.submit_data_first);
            Submit_button_text = findViewById(R.id.TextViewInstallNow);
            scrollView = findViewById(R.id.scrollView);

            appratings = findViewById(R.id.appratings);
            ProgressbarRetention = findViewById(R.id.ProgressbarRetention);

            // These defaults are what CustomListview changes per status. Resetting them here keeps
            // a reload from showing the previous state's icons.
            Utils.setDrawableToView(imageView3, R.drawable.roundedbgsecondscreen);
            Utils.setDrawableToView(ImageViewOne, R.drawable.app_download_new);

        }
        catch (Throwable e) {}
    }

    /**
     * Shows the campaign's overall task value in amount_db_text with the same four cases as
     * setTextViewAmount. For example, amt "0" and data "500" give "Task Value " + fmt(500) + "MB".
     * It then posts a short timer to handler whose finish builds the step list, so CustomListview
     * runs in a later main-thread message rather than inside the reply handling. It also wires the
     * back arrow.
     */
    @SuppressLint("SetTextI18n")
    private void Details()
    {
        try
        {
            if (amt != null && data != null)
            {
                if (Float.parseFloat(amt.replaceAll(" ", "")) > 0
                        && Float.parseFloat(data.replaceAll(" ", "")) > 0)
                    amount_db_text.setText("Task Value \u20b9" + Utils.fmt(Double.parseDouble(amt)) +
                            " & " + Utils.fmt(Double.parseDouble(data)) + "MB");
                else if (Float.parseFloat(amt.replaceAll(" ", "")) > 0
                        && !(Float.parseFloat(data.replaceAll(" ", "")) > 0))
                    amount_db_text.setText("Task Value \u20b9" + Utils.fmt(Double.parseDouble(amt)));
                else if (!(Float.parseFloat(amt.replaceAll(" ", "")) > 0)
                        && Float.parseFloat(data.replaceAll(" ", "")) > 0)
                    amount_db_text.setText("Task Value " + Utils.fmt(Double.parseDouble(data)) + "MB");
                else
                    amount_db_text.setText("Task Value \u20b90");
            }

            // The timer is created when the handler runs the runnable, on the main thread. Its
            // onFinish fires about 20 ms later and runs CustomListview there.
            Runnable r = () -> new CountDownTimer(20, 10)
            {
                @Override
                public void onTick(long millisUntilFinished) { }

                @Override
                public void onFinish()
                {
                    try
                    {
                        CustomListview();
                    } catch (Throwable e) {}
                    cancel();
                }
            }.start();

            handler.post(r);

            // The back arrow uses the same exit as system back.
            findViewById(R.id.ivBack).setOnClickListener(e -> ActivityFinish());

        }
        catch (Throwable Ignored) {}
    }

    /**
     * Returns true when isAttemptedPopup is "false" in any case, or missing, since the default is
     * "false". Any other value, or a read failure, gives false.
     */
    private boolean isAttemptedForNewUser()
    {
        try
        {
            String isattempted = spp.getString("isAttemptedPopup", "false");
            if (isattempted.equalsIgnoreCase("false"))
            {
                return true;
            }
        }
        catch (Throwable ignored) {}

        return false;
    }

    /**
     * Routes system back to ActivityFinish so that it plays the same slide transition as the
     * on-screen back arrow. The callback is tied to this activity's lifecycle.
     */
    private void onBack()
    {
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true)
        {
            @Override
            public void handleOnBackPressed()
            {
                ActivityFinish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    private void ActivityFinish()
    {
        try
        {
            finish();
            // Called right after finish so that the closing transition uses left_to_right and
            // right_to_left.
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
        catch (Throwable ignored) {}
    }

    /**
     * Shows the banner with the icon overlay only when IS_BANNER_SHOW is "y" in any case and the
     * URL is non-empty. Otherwise it shows the plain icon and sets a 10-pixel top margin on lvone.
     * setMargins takes raw pixels, not dp.
     */
    private void ShowHidebanner(String IS_BANNER_SHOW, String BANNER_URL)
    {
        try
        {
            if (!TextUtils.isEmpty(IS_BANNER_SHOW) && IS_BANNER_SHOW.equalsIgnoreCase("y") &&
                    !TextUtils.isEmpty(BANNER_URL))
            {
                appIcon.setVisibility(View.GONE);
                bannerImage.setVisibility(View.VISIBLE);
                Glide.with(GalraNex.getInstance()).load(BANNER_URL).into(bannerImage);
                imageViewOverlay.setVisibility(View.VISIBLE);
            }
            else
            {
                appIcon.setVisibility(View.VISIBLE);
                bannerImage.setVisibility(View.GONE);
                imageViewOverlay.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lvone.getLayoutParams();
                params.setMargins(0, 10, 0, 0);
            }
        }
        catch (Throwable ignored) {}
    }

    /**
     * Shows the claim dialog with a spinner turning once per 800 ms, then asks the server to
     * credit the claim. On a network error the spinner stops and a retry message shows; on a
     * STATUS other than "200" it keeps turning until the user dismisses the cancelable dialog.
     */
    private void ClaimAmountTaskApi()
    {
        try
        {
            // The dialog is cancelable, so the user can close it at any point, including while the
            // request is still pending.
            AlertDialog.Builder alert = new AlertDialog.Builder(NewRetensionAppDetailsPage.this);
            View view = getLayoutInflater().inflate(R.layout.dialog_claim_reward_orrange, null);
            alert.setView(view);
            alert.setCancelable(true);
            phoneBoosterAdsAlertDialog = alert.create();
            // The window background is made transparent so that only the inflated layout's own
            // shape is visible.
            Objects.requireNonNull(phoneBoosterAdsAlertDialog.getWindow()).setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));

            // Showing is skipped while finishing, but the request below is still sent.
            if (!isFinishing())
                phoneBoosterAdsAlertDialog.show();
            phoneBoosterAdsAlertDialog.setOnDismissListener(dialog ->
            {
                if (phoneBoosterAdsAlertDialog != null && !isFinishing())
                    phoneBoosterAdsAlertDialog.dismiss();
            });

            textviewClaiming = view.findViewById(R.id.textviewClaiming);
            loaderImageView = view.findViewById(R.id.loaderImageView);
            // The spinner rotates around the view's centre, which is half its own width and
            // height.
            RotateAnimation rotate = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(800);
            rotate.setFillAfter(true);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setRepeatMode(Animation.INFINITE);
            rotate.setRepeatCount(Animation.INFINITE);
            loaderImageView.startAnimation(rotate);

            JSONObject json = new JSONObject();
            json.put("USER_ID", GalraNex.getUserId_2());
            json.put("VER_ID", GalraNex.getAppVersion());
            json.put("TOKEN", GalraNex.getToken());
            // Uses Camp_ID from the launching intent, not the camp_id returned by the server.
            json.put("CAMP_ID", Camp_ID);

            String requestUrl = TbkConstants.redeemAppPostBackAmount + "?id=" +
                    AesWithCbc.encrypt(String.valueOf(json)) + "&tbkVerId=" + GalraNex.getAppVersion();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, requestUrl, response ->
            {
                if (response != null && !TextUtils.isEmpty(response.trim()))
                {
                    try
                    {
                        String tr = AesWithCbc.decrypt(response.trim());
                        Logger.logV("redeemAppPostBack: ", tr);
                        JSONObject resp = new JSONObject(tr);
                        // The reply is parsed before the "error1" check. A literal "error1" reply
                        // therefore fails parsing and is caught, and the dialog keeps spinning.
                        if (tr != null && !tr.equalsIgnoreCase("error1"))
                        {
                            String status = Objects.requireNonNull(resp.opt("STATUS")).toString();
                            // Only STATUS "200" changes the dialog. Any other status leaves the
                            // spinner turning.
                            if (status.equals("200"))
                            {
                                String IS_REWARDED = Objects.requireNonNull(resp.opt("IS_REWARDED")).toString();
                                // Not rewarded: after 2000 ms the spinner is removed and
                                // STATUS_MESSAGE slides down into place.
                                if (IS_REWARDED.equalsIgnoreCase("N"))
                                {
                                    handler.postDelayed(()->
                                    {
                                        try
                                        {
                                            textviewClaiming.setText(Objects.requireNonNull(resp.
                                                    opt("STATUS_MESSAGE")).toString());
                                            loaderImageView.setAnimation(null);
                                            loaderImageView.setVisibility(View.GONE);
                                            TranslateAnimation translateAnimation = new TranslateAnimation(0,
                                                    0, -100, 0);
                                            translateAnimation.setDuration(800);
                                            translateAnimation.setFillAfter(true);
                                            textviewClaiming.startAnimation(translateAnimation);
                                        } catch (Throwable ignored) {}
                                    }, 2000);
                                }
                                else
                                {
                                    // Rewarded: after 2000 ms "Task Value ₹<REWARD_AMOUNT> added"
                                    // slides in. 3000 ms after that, the wallet balance replaces
                                    // it and the check icon scales up from nothing.
                                    handler.postDelayed(()->
                                    {
                                        try
                                        {
                                            String amt = resp.opt("REWARD_AMOUNT").toString();
                                            textviewClaiming.setText("Task Value \u20b9" + amt + " added");
                                            TranslateAnimation translateAnimation = new TranslateAnimation(0,
                                                    0, -100, 0);
                                            translateAnimation.setDuration(800);
                                            translateAnimation.setFillAfter(true);
                                            textviewClaiming.startAnimation(translateAnimation);
                                            // This delay uses a new Handler rather than the field,
                                            // so removeCallbacksAndMessages in onDestroy does not
                                            // cancel it.
                                            new Handler().postDelayed(()->
                                            {
                                                try
                                                {
                                                    String wallet = resp.opt("USER_AMOUNT").toString();
                                                    // Formats the balance to two decimals with the
                                                    // default locale. For example, "12.5" becomes
                                                    // "12.50", and some locales use a comma as the
                                                    // separator.
                                                    wallet = String.format("%.2f", Float.parseFloat(wallet));
                                                    textviewClaiming.setText("Updated wallet\nbalance is \u20b9" + wallet);
                                                    loaderImageView.setAnimation(null);
                                                    loaderImageView.setImageResource(R.drawable.longtrailcheck);
                                                    ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1,
                                                            Animation.RELATIVE_TO_SELF, 0.5f,
                                                            Animation.RELATIVE_TO_SELF, 0.5f);
                                                    scale.setDuration(1000);
                                                    scale.setFillAfter(true);
                                                    loaderImageView.startAnimation(scale);
                                                    TranslateAnimation balanceAnimation = new TranslateAnimation(0,
                                                            0, -100, 0);
                                                    balanceAnimation.setDuration(800);
                                                    balanceAnimation.setFillAfter(true);
                                                    textviewClaiming.startAnimation(balanceAnimation);
                                                } catch (Throwable ignored) {}
                                            }, 3000);
                                        } catch (Throwable ignored) { }
                                    }, 2000);
                                }
                            }
                        }
                    } catch (Throwable ignored) {}
                }
            }, error->
            {
                try
                {
                    // On a network error the spinner stops and the retry message replaces the
                    // claiming text. The dialog stays open.
                    loaderImageView.setAnimation(null);
                    loaderImageView.setVisibility(View.GONE);
                    textviewClaiming.setText("Network connection unstable, please retry");
                } catch (Throwable ignored) {}
            });
            GalraNex.getInstance().addToRequestQueue(stringRequest);
        }catch (Throwable e) {}
    }

    @Override
    protected void onDestroy()
    {
        try
        {
            // Clears every pending shimmer, list and claim-dialog callback posted on handler. All
            // steps share one try, so a failure in one skips the ones after it.
            if (handler != null) handler.removeCallbacksAndMessages(null);
            bt_share_product.stopShimmer();
            if (Dialogs.attemptedDialog != null && Dialogs.attemptedDialog.isShowing()) Dialogs.attemptedDialog.dismiss();
            // Matches the registration in onCreate. If onCreate failed before registering, this
            // throws and the catch ignores it.
            EventBus.getDefault().unregister(this);
        }
        catch (Throwable ignored){}

        // super is called after the cleanup, outside the try, so it always runs.
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        try
        {
            // When TbkConstants.refreshAppDetailsScreen is set, the views are found again and the
            // details requested again. The flag is then cleared so the reload happens once.
            if (TbkConstants.refreshAppDetailsScreen)
            {
                loadViews();
                CallDetailsApi();
                TbkConstants.refreshAppDetailsScreen = false;
            }

            // Checked on every resume, so an overlay requested while the user was away appears on
            // return.
            showApkOpenOverlay();
        }
        catch (Throwable ignored) {}
    }

    /**
     * EventBus delivers ShowOpenAppCard on the main thread. The event's content is not used; only
     * the static overlay flag decides what happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowOpenAppCard event)
    {
        showApkOpenOverlay();
    }

    /**
     * Shows the open-app card once for each time TbkConstants.showApkOpneOverlay is set, because
     * the flag is cleared before the dialog is built. The card's text, package and campaign id all
     * come from the statics set in processServerResponse. Tapping the open area launches the app
     * and reports the open. Tapping the root area or outside closes the card.
     */
    private void showApkOpenOverlay()
    {
        try
        {
            if (TbkConstants.showApkOpneOverlay)
            {
                TbkConstants.showApkOpneOverlay = false;
                // A card still showing from an earlier request is dismissed before the field is
                // replaced.
                if (xiaomi != null && xiaomi.isShowing() && !isFinishing())
                {
                    xiaomi.dismiss();
                }

                xiaomi = new Dialog(this);
                xiaomi.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Objects.requireNonNull(xiaomi).setContentView(R.layout.dialog_app_card_apk);
                Window w = xiaomi.getWindow();
                // A status bar colour takes effect only when the window draws system bar
                // backgrounds and is not translucent, hence these two flags.
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                Objects.requireNonNull(Objects.requireNonNull(xiaomi).getWindow()).
                        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                Objects.requireNonNull(xiaomi).setCancelable(true);
                Objects.requireNonNull(xiaomi).setCanceledOnTouchOutside(true);
                TextView overlay = xiaomi.findViewById(R.id.sub_heading_for_gps);
                // Before any details reply arrives this is "", which onCreate set, so the card
                // shows an empty line.
                overlay.setText(getUpdatedString(TbkConstants.NormalOrRetesionOpenAppText));

                RelativeLayout oa = xiaomi.findViewById(R.id.openApp);
                RelativeLayout root = xiaomi.findViewById(R.id.roots);
                root.setOnClickListener(view ->
                {
                    try
                    {
                        if (xiaomi != null && xiaomi.isShowing() && !isFinishing())
                        {
                            xiaomi.dismiss();
                        }
                    } catch (Throwable ignored) {}
                });

                // Launches only when the package is installed. The card closes in either case.
                oa.setOnClickListener(view ->
                {
                    if (Utils.isAppInstalled(TbkConstants.NormalOrRetesionPackage))
                    {
                        // Started from the application context. getLaunchIntentForPackage returns
                        // an intent that already carries FLAG_ACTIVITY_NEW_TASK, which a
                        // non-activity context needs.
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(GalraNex.getAppContext(), GalraNex.getInstance().
                                getPackageManager().getLaunchIntentForPackage(TbkConstants.NormalOrRetesionPackage));

                        TrackingAPI.TrackUserOpenedCampaigns(GalraNex.getAppContext(),
                                TbkConstants.NormalOrRetesionCampId);
                    }

                    if (xiaomi != null && xiaomi.isShowing() && !isFinishing())
                    {
                        xiaomi.dismiss();
                    }
                });

                if (!isFinishing())
                {
                    xiaomi.show();
                }
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Handles starred text. Without bypass it deletes only the asterisks: "Open *and earn* daily"
     * becomes "Open and earn daily". With bypass it deletes each shortest *...* span, giving "Open
     * daily". A lone asterisk with no closing one is left in bypass mode.
     */
    private String getUpdatedString(String toTransform)
    {
        if (!isByPassEnabled)
            return  toTransform.replace("*", "");

        String pattern = "\\*.*?\\*";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(toTransform);
        return m.replaceAll("");
    }

    /**
     * Logs the call, returns without starting anything when intent is null, for example when
     * getLaunchIntentForPackage finds no launchable activity, and otherwise starts the intent from
     * context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Same as the context version, but it starts the intent from the given activity instance, so
     * no new-task flag is needed beyond what the intent already carries.
     */
    public static void safedk_NewRetensionAppDetailsPage_startActivity_38d4f25913c90f055c47dc89886e9b8d(NewRetensionAppDetailsPage newRetensionAppDetailsPage, Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/activities/NewRetensionAppDetailsPage;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        newRetensionAppDetailsPage.startActivity(intent);
    }
}
