/*
 * Binds a list of earning tasks into RecyclerView rows. Each row is either an app offer card or,
 * for entries flagged as ads, a two-page banner that scrolls itself and shows dot indicators.
 * Offer rows take their colours and amount text from the task type and the "isByPassEnabled"
 * preference, load the icon with Glide and set a click handler. With "DISPLAY_AMOUNT" at its
 * default "Y", a click opens a detail screen chosen by type. Otherwise it chains an encrypted
 * campaign lookup, a background database write and an encrypted redirect request that opens the
 * returned landing URL. Banner timers, handlers, the banner list and one rotation animation live
 * in adapter fields shared by all rows.
 */
package com.galranex.galranex.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.InstantRewardDetails;
import com.galranex.galranex.activities.LongTrailApkDetailsActivity;
import com.galranex.galranex.activities.NewNormalAppDetails;
import com.galranex.galranex.activities.NewRetensionAppDetailsPage;
import com.galranex.galranex.custom.BannerViewPager;
import com.galranex.galranex.custom.CustomPagerAdapter;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.AppTaskPojo;
import com.galranex.galranex.pojos.WalletScrollBanner;
import com.galranex.galranex.service.CheckInstallService;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class HomeScreenInstallAndEarnAdapter extends RecyclerView.Adapter<HomeScreenInstallAndEarnAdapter.MyViewHolder> {
    /**
     * The caller's list is stored as given, so the positions passed to detail screens index the
     * same list the caller holds.
     */
    private final List<AppTaskPojo> appList;

    /**
     * Loaded once in the constructor; the same Drawable objects are set on every row of the
     * matching type.
     */
    private final Drawable raised_selector_app_one;
    private final Drawable raised_selector_app_two;
    private final Drawable raisedselectorblue;
    private final Drawable raised_selector_app_welcome;

    private final SharedPreferences spp;
    private final Activity mActivity;
    /**
     * Rebuilt on each ad-row bind. The page listener and timer task read this field when they run,
     * so they use whichever list the latest ad-row bind stored.
     */
    List<WalletScrollBanner> bannerListMain = null;
    /**
     * Also replaced on each ad-row bind; the timer task posts through whatever value the field
     * holds when it ticks.
     */
    Handler mTimerHandler = null;
    /**
     * Every banner timer, task and handler created in getHandler is appended to these public
     * lists, which expose them to code holding the adapter.
     */
    public List<TimerTask> timerTasks = new ArrayList<>();
    public List<Timer> timers = new ArrayList<>();
    public List<Handler> handlers = new ArrayList<>();
    /**
     * Holds the "first_app_install" preference, read again in each background step just before it
     * is checked.
     */
    private boolean first_app_install;
    /**
     * Set from the campaign lookup and read later in onUi, so it holds the value from the most
     * recent lookup response.
     */
    private String app_redirection;
    public boolean isFromHotOffers;
    /**
     * One instance serves all rows of type "E". Each icon load sets its timing again and replaces
     * its end listener.
     */
    RotateAnimation rotateAnimation;

    /**
     * isFromHotOffers is forwarded to every detail screen and also decides whether a "HotTask_T1"
     * event is sent on click.
     */
    public HomeScreenInstallAndEarnAdapter(Activity mActivity, List<AppTaskPojo> appList,boolean isFromHotOffers) {
        this.mActivity = mActivity;
        this.appList = appList;
        this.isFromHotOffers = isFromHotOffers;
        this.spp = Utils.getPrefs(GalraNex.getInstance());
        raised_selector_app_two = ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.raised_selector_app_two, null);
        raised_selector_app_one = ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.raised_selector_app_one, null);
        raisedselectorblue = ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.raisedselectorblue, null);
        raised_selector_app_welcome = ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.raised_selector_app_welcome, null);
        // Turns from 0 to 358 degrees; pivots of 0.5f relative to self put the centre of rotation
        // in the middle of the icon.
        rotateAnimation = new RotateAnimation(0, 358, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }

    @NonNull
    @Override
    public HomeScreenInstallAndEarnAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        try {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
            // so the layout params are resolved against it.
            v = LayoutInflater.from(mActivity).inflate(R.layout.install_earn_adapter_cell, parent, false);
        } catch (Throwable ignored) {
        }
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Any exception anywhere in the bind is swallowed, and the row stays in whatever state it
        // had reached.
        try {
            final AppTaskPojo apps = appList.get(position);
            // Ad entries hide the offer views and show the banner, and offers do the reverse. Both
            // branches set visibility because a recycled holder may have shown the other kind
            // before.
            if (apps.isAd == 1) {
                holder.textviewAmount.setVisibility(View.GONE);
                holder.app_top_view.setVisibility(View.GONE);
                holder.ll_banner.setVisibility(View.VISIBLE);
                getHandler(holder);
            } else {
                // Drops the listener from an earlier bind. The new one is set only after the
                // amount and icon steps, so a failure in between leaves the row without a stale
                // task behind it.
                holder.root.setOnClickListener(null);
                holder.textviewAmount.setVisibility(View.VISIBLE);
                holder.app_top_view.setVisibility(View.VISIBLE);
                holder.ll_banner.setVisibility(View.GONE);
                holder.textViewAppName.setText(apps.getAppName());
                // Asterisks in the description mark spans whose handling depends on the bypass
                // preference; see getUpdatedString.
                holder.description.setText(getUpdatedString(apps.getDecription()));
                // Only these four type strings set the backgrounds, with "E" matched
                // case-insensitively and the rest exactly. Any other type, such as "C", keeps
                // whatever background the recycled views last had.
                if (apps.getAppType().equals("Y")) {
                    holder.textviewAmount.setBackground(raised_selector_app_two);
                    holder.app_bottom_view_d.setBackground(raised_selector_app_two);
                } else if (apps.getAppType().equals("N") || apps.getAppType().equals("longtail")) {
                    holder.textviewAmount.setBackground(raised_selector_app_one);
                    holder.app_bottom_view_d.setBackground(raised_selector_app_one);
                } else if (apps.getAppType().equalsIgnoreCase("E")){
                    holder.textviewAmount.setBackground(raisedselectorblue);
                    holder.app_bottom_view_d.setBackground(raisedselectorblue);
                } else if (apps.getAppType().equals("welcome_bonus")){
                    holder.textviewAmount.setBackground(raised_selector_app_welcome);
                    holder.app_bottom_view_d.setBackground(raised_selector_app_welcome);
                }
                // Spaces are removed before parsing, and the cast truncates toward zero. So "0.75"
                // gives 0 and takes the paise branch, while "12.5" gives 12 and takes the rupee
                // branch. A value that does not parse throws and ends the bind.
                int amount = (int) Float.parseFloat(apps.getAppAmount().replace(" ", ""));
                if (amount == 0) {
                    // With bypass on, the amount is hidden and the alternate bottom view shows
                    // only the word "Get" or "Win".
                    if (spp.getBoolean("isByPassEnabled", false)) {
                        holder.textviewAmount_d.setText("Get");
                        holder.app_bottom_view_d.setVisibility(View.VISIBLE);
                        holder.textviewAmount.setVisibility(View.GONE);
                    }else {
                        holder.app_bottom_view_d.setVisibility(View.GONE);
                        holder.textviewAmount.setVisibility(View.VISIBLE);
                        // The amount times 100, rounded, gives paise: "0.50" and "0.5" become 50
                        // and "0.05" becomes 5. An amount of "0" stays 0 and shows as "0 Paise".
                        holder.textviewAmount.setText(Html.fromHtml("<big><b>"+Math.round(Float.parseFloat(apps.getAppAmount().replace(" ", "")) * 100)+"</b></big> Paise"));
                    }
                } else {
                    // Types "C" and "E", in any case, use the word "Win" and all others use "Get".
                    // A negative amount such as "-5" truncates to -5, lands here, and
                    // setAmountText shows " ₹0".
                    if (apps.getAppType().equalsIgnoreCase("C") || apps.getAppType().equalsIgnoreCase("E")){
                        if (spp.getBoolean("isByPassEnabled", false)) {
                            holder.textviewAmount_d.setText("Win");
                            holder.app_bottom_view_d.setVisibility(View.VISIBLE);
                            holder.textviewAmount.setVisibility(View.GONE);
                        }else {
                            holder.app_bottom_view_d.setVisibility(View.GONE);
                            holder.textviewAmount.setVisibility(View.VISIBLE);
                            holder.textviewAmount.setText(Html.fromHtml("Win<big><b>" + setAmountText(apps.getAppAmount()) + "</b></big>"));
                        }
                    }else {
                        if (spp.getBoolean("isByPassEnabled", false)) {
                            holder.textviewAmount_d.setText("Get");
                            holder.app_bottom_view_d.setVisibility(View.VISIBLE);
                            holder.textviewAmount.setVisibility(View.GONE);
                        }else {
                            holder.app_bottom_view_d.setVisibility(View.GONE);
                            holder.textviewAmount.setVisibility(View.VISIBLE);
                            holder.textviewAmount.setText(Html.fromHtml("Get<big><b>" + setAmountText(apps.getAppAmount()) + "</b></big>"));
                        }
                    }
                }

                // Failures while setting up the icon load are swallowed on their own, so the click
                // listener below is still set.
                try {
                    ((RequestBuilder) Glide.with(GalraNex.getInstance()).load(apps.getAppIcon()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves the failure to Glide's own handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Only type "E" icons spin, and only after the image has arrived, so
                            // the placeholder is never rotated.
                            if (apps.getAppType().equalsIgnoreCase("E")) {
                                // A hardware layer is used while the icon rotates and is dropped
                                // again in onAnimationEnd.
                                holder.imageViewAppIcon.setDrawingCacheEnabled(true);
                                holder.imageViewAppIcon.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                rotateAnimation.setDuration(3200);
                                // A repeat count of 5 plays the turn six times in all, 3200 ms
                                // each: about 19.2 seconds before onAnimationEnd fires.
                                rotateAnimation.setRepeatCount(5);
                                rotateAnimation.setRepeatMode(Animation.INFINITE);
                                rotateAnimation.setFillAfter(true);
                                rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                                holder.imageViewAppIcon.startAnimation(rotateAnimation);
                                // Set after startAnimation, and replaced by each later "E" load
                                // because the animation object is shared. onAnimationEnd therefore
                                // clears the icon of whichever holder set it last.
                                rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // Clearing also drops the end rotation that setFillAfter
                                        // would otherwise keep applied.
                                        holder.imageViewAppIcon.clearAnimation();
                                        holder.imageViewAppIcon.setLayerType(View.LAYER_TYPE_NONE, null);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }
                                });
                            }
                            // Returning false lets Glide put the drawable into the ImageView as
                            // usual.
                            return false;
                        }
                    }).placeholder(R.drawable.default_image)).into(holder.imageViewAppIcon);
                } catch (Throwable ignored) {
                }
                // The click uses the position captured at this bind and reads appList at that
                // index when the click happens.
                holder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Only the exact types "Y", "N", "E" and "longtail" open a screen.
                            // "welcome_bonus", "C" or a lower-case "e" do nothing on this path.
                            if ((spp.getString("DISPLAY_AMOUNT", "Y")).equalsIgnoreCase("Y")) {
                                switch (apps.getAppType()) {
                                    case "Y":
                                        RetentionAppDetails(position);
                                        break;

                                    case "N":
                                        NormalAppDownload(position);
                                        break;

                                    case "E":
                                        InstantEmailTask(position);
                                        break;

                                    case "longtail":
                                        LonTailAppDownload(position);
                                        break;
                                }
                            } else {
                                JSONObject json = new JSONObject();
                                json.put("USER_ID", GalraNex.getUserId_2());
                                json.put("VER_ID", GalraNex.getAppVersion());
                                json.put("CAMP_ID", apps.getCampID());
                                json.put("TOKEN", GalraNex.getToken());
                                // The encrypted JSON travels as the id query parameter, with the
                                // app version repeated in plain form as tbkVerId.
                                String urlcampaigndetails = TbkConstants.appCampaignDetailsById + "?id=" + AesWithCbc.encrypt(json.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
                                StringRequest strrequestcampaigndetails = new StringRequest(Request.Method.POST, urlcampaigndetails, new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        // An empty body, a decrypt that returns null, or the
                                        // literal reply "error1" ends the flow without any
                                        // message.
                                        if (response != null && !TextUtils.isEmpty(response.trim())) {
                                            try {
                                                String res = AesWithCbc.decrypt(response.trim());
                                                Logger.logV("appCampaignDetailsById", res);
                                                if (res == null || res.equalsIgnoreCase("error1")) {
                                                    return;
                                                }
                                                JSONObject jsonObject = new JSONObject(res);
                                                // optString returns a nested object's JSON text. So
                                                // CAMPAIGN parses here whether the server sent it as
                                                // an object or as a string holding JSON.
                                                final JSONObject campaign = new JSONObject(jsonObject.optString("CAMPAIGN"));
                                                // If APP_REDIRECTION is missing, requireNonNull
                                                // throws; the outer catch swallows it, and the flow
                                                // ends before any database work.
                                                app_redirection = Objects.requireNonNull(campaign.opt("APP_REDIRECTION")).toString();

                                                // Database steps run in onBackground. onUi reads the
                                                // redirectParams built there, so it depends on
                                                // onBackground having finished first.
                                                ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                                    JSONObject redirectParams;

                                                    @Override
                                                    public void onBackground() {
                                                        DatabaseHelper mChecker = new DatabaseHelper(GalraNex.getInstance());
                                                        // Opens or creates the database before the lookups
                                                        // below. The finally block closes the helper even
                                                        // when a campaign field is missing.
                                                        mChecker.getWritableDatabase();
                                                        try {
                                                            first_app_install = spp.getBoolean("first_app_install", false);
                                                            // Invite-bonus rows are recorded only while
                                                            // "first_app_install" is true. The camp_id check
                                                            // keeps at most one row per campaign in that table.
                                                            if (first_app_install) {
                                                                if (!mChecker.CheckIsDataAlreadyInDBorNot("InviteBonusOne", "camp_id", Objects.requireNonNull(campaign.opt("CAMP_ID")).toString())) {
                                                                    mChecker.addUniqueAppInfo(Objects.requireNonNull(campaign.opt("APP_PACKAGE")).toString(), Objects.requireNonNull(campaign.opt("CAMP_ID")).toString());
                                                                }
                                                            }
                                                            // The package to detect is recorded for every
                                                            // campaign that gets this far, again at most once
                                                            // per camp_id.
                                                            if (!mChecker.CheckIsDataAlreadyInDBorNot("DetectAppPackge", "camp_id", Objects.requireNonNull(campaign.opt("CAMP_ID")).toString())) {
                                                                mChecker.addDetectAppPackageInfo(Objects.requireNonNull(campaign.opt("APP_PACKAGE")).toString(), Objects.requireNonNull(campaign.opt("CAMP_ID")).toString());
                                                            }
                                                            // If CAMP_ID or CID is missing, requireNonNull
                                                            // throws before this object is complete. redirectParams may
                                                            // then exist only partly, or still be null if the
                                                            // failure came earlier.
                                                            redirectParams = new JSONObject();
                                                            redirectParams.put("user_id", GalraNex.getUserId_2());
                                                            redirectParams.put("camp_id", Objects.requireNonNull(campaign.opt("CAMP_ID")).toString());
                                                            redirectParams.put("from", "m");
                                                            redirectParams.put("cid", Objects.requireNonNull(campaign.opt("CID")).toString());
                                                            redirectParams.put("token", GalraNex.getToken());
                                                            redirectParams.put("ANDROID_ADV_ID", spp.getString("advertisingId", ""));
                                                            redirectParams.put("DEVICE_ID", Utils.getDeviceID());
                                                            redirectParams.put("ver_id", GalraNex.getAppVersion());
                                                        } catch (Throwable ignored) {
                                                        } finally {
                                                            mChecker.close();
                                                        }
                                                    }

                                                    @Override
                                                    public void onUi() {
                                                        super.onUi();
                                                        try {
                                                            // With no network, a toast is shown and nothing is
                                                            // sent. On a 2G link a warning toast is shown, but
                                                            // the request still goes out.
                                                            if (!Utils.CheckNetwork()) {
                                                                Utils.netStatusToastMsg(GalraNex.getInstance());
                                                                return;
                                                            }
                                                            if (Utils.is2G()) {
                                                                Utils.NetToastMsg(GalraNex.getInstance());
                                                            }
                                                            // A null redirectParams means the background step failed
                                                            // before building the payload, so nothing is sent.
                                                            if (redirectParams != null) {
                                                                // The progress dialog is shown only for "APPSTORE"
                                                                // campaigns, judged by the stored app_redirection
                                                                // value.
                                                                if (app_redirection.equals("APPSTORE")) {
                                                                    Dialogs.ProgressDialogShow(mActivity);
                                                                }
                                                                // Uses the same scheme as the campaign lookup:
                                                                // encrypted JSON in id plus the plain tbkVerId.
                                                                String urldAppRedirect = TbkConstants.dAppRedirect + "?id=" + AesWithCbc.encrypt(redirectParams.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
                                                                StringRequest strrequestdAppRedirect = new StringRequest(Request.Method.POST, urldAppRedirect, response1 -> {
                                                                    if (response1 != null && !TextUtils.isEmpty(response1.trim())) {
                                                                        try {
                                                                            String res1 = AesWithCbc.decrypt(response1.trim());
                                                                            Logger.logV("dAppRedirect: ", res1);
                                                                            if (res1 == null || res1.equalsIgnoreCase("error1")) {
                                                                                return;
                                                                            }
                                                                            JSONObject jsonObject1 = new JSONObject(res1);

                                                                            // Only the codes "200", "400" and "500" lead to any
                                                                            // action. Other codes are ignored, and a missing
                                                                            // status_code throws into the catch.
                                                                            switch (Objects.requireNonNull(jsonObject1.opt("status_code")).toString()) {
                                                                                case "200":
                                                                                    // A response APP_REDIRECTION of "APPSTORE", or none
                                                                                    // at all, opens land_url through
                                                                                    // Utils.WebViewClient. Any other value opens it with
                                                                                    // Utils.openUrlInBrowser.
                                                                                    if (jsonObject1.has("APP_REDIRECTION")) {
                                                                                        if (Objects.requireNonNull(jsonObject1.opt("APP_REDIRECTION")).toString().equals("APPSTORE")) {
                                                                                            Utils.WebViewClient(Objects.requireNonNull(jsonObject1.opt("land_url")).toString(), GalraNex.getInstance());
                                                                                        } else {
                                                                                            Utils.openUrlInBrowser(Objects.requireNonNull(jsonObject1.opt("land_url")).toString());
                                                                                        }
                                                                                    } else {
                                                                                        Utils.WebViewClient(Objects.requireNonNull(jsonObject1.opt("land_url")).toString(), GalraNex.getInstance());
                                                                                    }
                                                                                    // The install-check service starts only on API 26
                                                                                    // and above, after the landing page has been opened.
                                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                                        GalraNex.getInstance().startService(new Intent(GalraNex.getInstance().getApplicationContext(), CheckInstallService.class));
                                                                                    }
                                                                                    break;
                                                                                case "400":
                                                                                    Utils.toast(GalraNex.getInstance(), "Invalid request ");
                                                                                    break;
                                                                                case "500":
                                                                                    // A 500 whose status_msg is exactly "incorrect
                                                                                    // version" shows the update prompt on mActivity. Any
                                                                                    // other message is toasted as sent.
                                                                                    if (Objects.requireNonNull(jsonObject1.opt("status_msg")).toString().equals("incorrect version")) {
                                                                                        Utils.appUpdatePopUp(mActivity);
                                                                                    } else {
                                                                                        Utils.toast(GalraNex.getInstance(), Objects.requireNonNull(jsonObject1.opt("status_msg")).toString());
                                                                                    }
                                                                                    break;
                                                                            }
                                                                        } catch (Throwable ignored) {
                                                                        }
                                                                    }
                                                                }, Throwable::printStackTrace);
                                                                // Requests go through the app-wide queue; network
                                                                // errors on the redirect only print a stack trace.
                                                                GalraNex.getInstance().addToRequestQueue(strrequestdAppRedirect);
                                                            }
                                                        } catch (Throwable ignored) {
                                                        }
                                                    }
                                                });
                                            } catch (Throwable ignored) {
                                            }
                                        }
                                    }
                                }, error -> {
                                });
                                // The campaign request's error listener is empty, so a failed
                                // lookup gives the user no feedback.
                                GalraNex.getInstance().addToRequestQueue(strrequestcampaigndetails);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                });
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds a fresh two-page banner for an ad row and starts a timer that moves it every 8
     * seconds. The pages are one of type 0 and one of type 1, each with a random id from 0 to 2.
     * The shuffle decides which type comes first.
     */
    private void getHandler(MyViewHolder holder) {
        try {
            bannerListMain = new ArrayList<>();
            // A one-element array, so the anonymous listener and the timer task can both update
            // the same page index.
            int[] scrollBannerPosition = {0};
            // Created on the binding thread, which is the main thread during a RecyclerView bind,
            // so posted steps run on its looper.
            mTimerHandler = new Handler();
            Random rand = new Random();

            WalletScrollBanner banner = new WalletScrollBanner();
            banner.setType(0);
            banner.set_id(rand.nextInt(3));
            bannerListMain.add(banner);

            WalletScrollBanner banner1 = new WalletScrollBanner();
            banner1.setType(1);
            banner1.set_id(rand.nextInt(3));
            bannerListMain.add(banner1);

            Collections.shuffle(bannerListMain);

            CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(mActivity, bannerListMain);
            holder.bannerViewPager.setAdapter(customPagerAdapter);
            holder.bannerViewPager.setPageMargin(20);
            // Draws one dot per page, with the first one marked before any page change.
            addDot(0, bannerListMain, holder.layout_dot);

            holder.bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // A manual swipe also moves the timer's index, so the next tick continues from
                    // the page the user chose.
                    scrollBannerPosition[0] = position;
                    addDot(position, bannerListMain, holder.layout_dot);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            Timer mTimer = new Timer();
            final TimerTask mTimerTask = new TimerTask() {
                public void run() {
                    // The TimerTask runs on the timer's own thread; posting through the handler
                    // moves the dot and ViewPager work back onto the handler's thread.
                    mTimerHandler.post(() -> {
                        addDot(scrollBannerPosition[0], bannerListMain, holder.layout_dot);
                        // With two pages, the tick at 0 ms shows page 0 and sets the index to 1.
                        // At 8000 ms it shows page 1 and, since 1 equals size minus 1, resets to
                        // 0. At 16000 ms it shows page 0 again.
                        holder.bannerViewPager.setCurrentItem(scrollBannerPosition[0]);
                        if (scrollBannerPosition[0] == (bannerListMain.size() - 1)) {
                            scrollBannerPosition[0] = 0;
                        } else {
                            scrollBannerPosition[0]++;
                        }
                    });
                }
            };
            // A delay of 0 runs the first tick at once, then one every 8000 ms until the timer is
            // cancelled.
            mTimer.schedule(mTimerTask, 0, 8000);
            timers.add(mTimer);
            timerTasks.add(mTimerTask);
            handlers.add(mTimerHandler);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Rebuilds the dot row from scratch on each call: one grey dot per list entry, then the dot at
     * pos coloured black. A pos outside the list throws after the grey dots are added, and the
     * catch leaves them all grey.
     */
    public void addDot(int pos, List<WalletScrollBanner> list, LinearLayout layout_dot) {
        try {
            int repeatersize = list.size();
            TextView[] dots = new TextView[repeatersize];
            layout_dot.removeAllViews();
            for (int i = 0; i < dots.length; i++) {
                dots[i] = new TextView(mActivity);
                dots[i].setText(Html.fromHtml("&#9679;"));
                dots[i].setTextSize(8);
                dots[i].setPadding(0, 0, 5, 0);
                dots[i].setTextColor(Color.parseColor("#bebfc1"));
                layout_dot.addView(dots[i]);
            }
            dots[pos].setTextColor(mActivity.getResources().getColor(R.color.Black));

        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns " ₹" plus Utils.fmt of the amount when it is above zero, " ₹0" when it is zero or
     * negative, and an empty string when parsing throws.
     */
    private String setAmountText(String Amount) {
        try {
            if (Float.parseFloat(Amount.replaceAll(" ", "")) > 0) {
                return " ₹" + Utils.fmt(Double.parseDouble(Amount));
            } else {
                return " ₹0";
            }
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Opens the normal-app detail screen with the task's campaign, name, amount, data, icon,
     * package and list position. The transition is set right after startActivity so it applies to
     * that launch.
     */
    private void NormalAppDownload(int position) {
        // normal app Detail page
        try {
            Intent intent = new Intent(mActivity, NewNormalAppDetails.class);
            intent.putExtra("camp_id", appList.get(position).getCampID());
            intent.putExtra("AppName", appList.get(position).getAppName());
            intent.putExtra("AppAmount", appList.get(position).getAppAmount());
            intent.putExtra("AppData", appList.get(position).getAppData());
            intent.putExtra("AppIcon", appList.get(position).getAppIcon());
            intent.putExtra("isFromHotOffers", isFromHotOffers);
            intent.putExtra("AppPackage", appList.get(position).getAppPackage());
            intent.putExtra("Position", position);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(mActivity, intent);
            mActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
            if (isFromHotOffers){
                Utils.sendFirebaseEvent("HotTask_"+"T1");
            }

        } catch (Throwable ignored) {

        }
    }

    /**
     * The instant-reward screen gets only the position and the hot-offers flag, unlike the other
     * screens. The click is also reported through TrackingAPI with "T1".
     */
    private void InstantEmailTask(int position) {
        try {
            Intent intent = new Intent(mActivity, InstantRewardDetails.class);
            intent.putExtra("Position", position);
            intent.putExtra("isFromHotOffers", isFromHotOffers);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(mActivity, intent);
            mActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
            TrackingAPI.TrackEmailTaskClicks(GalraNex.getInstance(), "T1");
            if (isFromHotOffers){
                Utils.sendFirebaseEvent("HotTask_"+"T1");
            }

        } catch (Throwable ignored) {
        }
    }

    /**
     * Sends the same extras as NormalAppDownload, but to the long-tail detail screen.
     */
    private void LonTailAppDownload(int position) {
        try {
            Intent intent = new Intent(mActivity, LongTrailApkDetailsActivity.class);
            intent.putExtra("camp_id", appList.get(position).getCampID());
            intent.putExtra("AppName", appList.get(position).getAppName());
            intent.putExtra("AppAmount", appList.get(position).getAppAmount());
            intent.putExtra("isFromHotOffers", isFromHotOffers);
            intent.putExtra("AppData", appList.get(position).getAppData());
            intent.putExtra("AppIcon", appList.get(position).getAppIcon());
            intent.putExtra("AppPackage", appList.get(position).getAppPackage());
            intent.putExtra("Position", position);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(mActivity, intent);
            mActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
            if (isFromHotOffers){
                Utils.sendFirebaseEvent("HotTask_"+"T1");
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Launches the screen built by getIntent, then reports the campaign through
     * TrackingAPI.Trackcamp with "1". The tracking calls run only if the launch did not throw.
     */
    private void RetentionAppDetails(int position) { // Retention App Details
        try {
            Intent intent = getIntent(position);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(mActivity, intent);
            mActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
            TrackingAPI.Trackcamp(GalraNex.getInstance(), appList.get(position).getCampID(), "1");
            if (isFromHotOffers) {
                Utils.sendFirebaseEvent("HotTask_"+"T1");
            }

        } catch (Throwable ignored) {

        }
    }

    /**
     * Unlike the normal and long-tail launches, this intent carries no AppAmount or AppData
     * extras.
     */
    private Intent getIntent(int position) {
        Intent intent = new Intent(mActivity, NewRetensionAppDetailsPage.class);
        intent.putExtra("camp_id", appList.get(position).getCampID());
        intent.putExtra("AppName", appList.get(position).getAppName());
        intent.putExtra("AppIcon", appList.get(position).getAppIcon());
        intent.putExtra("isFromHotOffers", isFromHotOffers);
        intent.putExtra("AppPackage", appList.get(position).getAppPackage());
        intent.putExtra("Position", position);
        return intent;
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * With bypass off, only the asterisks are removed: "Earn *₹10* now" becomes "Earn ₹10 now".
     * With bypass on, the non-greedy pattern removes each starred span with its stars, giving
     * "Earn  now", and a lone unmatched star stays. A null description throws and ends the bind.
     */
    private String getUpdatedString(String s) {
        if (!spp.getBoolean("isByPassEnabled", false)) {
            return s.replace("*", "");
        }else {
            Pattern p = Pattern.compile("\\*.*?\\*");
            Matcher m = p.matcher(s);
            return m.replaceAll("");
        }
    }

    /**
     * Writes a fixed debug log line, then starts the activity unless the intent is null. All four
     * launches in this adapter go through it.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity p0, Intent p1) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

    /**
     * Looks up the row's views once at creation so every bind reuses them; layout_dot refers to
     * the view with id ll1.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewAppIcon;
        public AppCompatTextView textviewAmount, textviewAmount_d;
        private LinearLayout root,app_bottom_view_d;
        private AppCompatTextView description,textViewAppName;
        private BannerViewPager bannerViewPager;
        private LinearLayout ll_banner, layout_dot,app_top_view;

        public MyViewHolder(View view) {
            super(view);
            try {
                imageViewAppIcon = view.findViewById(R.id.imageViewAppIcon);
                textviewAmount = view.findViewById(R.id.textviewAmount);
                textviewAmount_d = view.findViewById(R.id.textviewAmount_d);
                root = view.findViewById(R.id.root);
                description = view.findViewById(R.id.description);
                ll_banner = view.findViewById(R.id.ll_banner);
                app_bottom_view_d = view.findViewById(R.id.app_bottom_view_d);
                app_top_view = view.findViewById(R.id.app_top_view);
                layout_dot = view.findViewById(R.id.ll1);
                textViewAppName = view.findViewById(R.id.textViewAppName);
                bannerViewPager = view.findViewById(R.id.view_pager);
            } catch (Throwable ignored) {
            }
        }
    }
}
