/*
 * Shows the referral bonus screen inside TabMainTaskDetailsActivity and handles its share, rules
 * and winners buttons. loadReferrerContent sends an encrypted Volley request and copies the
 * decrypted campaign into TbkConstants statics and shared preferences. getReferralContent and
 * getoastContent fetch screen content through Retrofit and RxJava: the first fills the views and
 * the second sets only referal_camp_amount. A menu page loads the campaign in onCreateView, while
 * a tab page loads it once, the first time it is both visible and resumed. Share text is built
 * from those statics at click time, so it reflects the latest campaign values held.
 */
package com.galranex.galranex.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.databinding.FragmentBonusBinding;
import com.galranex.galranex.net.DownloadFileFromURL;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.data.api.ApiService;
import com.dalvatia.data.api.HttpInterceptor;
import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.presentation.ui.referral_boucher_rules.ReferralVoucherRulesSheetFragment;
import com.dalvatia.presentation.ui.referral_winners.ReferralWinnersSheetFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as its own click listener for the five views wired in onCreateView, and as the TaskListener
 * handed to DownloadFileFromURL when an image is shared.
 */
public class BonusFragment extends Fragment implements View.OnClickListener, TaskListener {

    private Tracker tracker;
    private TabMainTaskDetailsActivity activity;
    private FragmentBonusBinding mBinding;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Timeouts in seconds for the OkHttp client built by getHttpClient.
     */
    private final static int CONNECT_TIMEOUT = 50;
    private final static int READ_TIMEOUT = 70;
    /**
     * Set once the campaign request has been sent for a tab page, so setUserVisibleHint and
     * onResume do not send it again; the menu path and the retry button neither check nor set it,
     * and it stays true even if that request failed.
     */
    private boolean isRefferralLoaded = false;
    private Handler handler;
    /**
     * Fixed at construction; true skips the tab-only back-navigation tracking and makes
     * onCreateView load the campaign directly.
     */
    private final boolean isFromMenu;
    private SharedPreferences spp;
    private ProgressDialog dialog;

    /**
     * Used by newInstance, so instances made this way behave as tab pages.
     */
    public BonusFragment() {
        this.isFromMenu = false;
    }

    public BonusFragment(boolean isFromMenu) {
        this.isFromMenu = isFromMenu;
    }

    public static BonusFragment newInstance() {
        return new BonusFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // For any other host the cast fails, the error is swallowed and activity keeps its
            // previous value, null on first attach.
            activity = (TabMainTaskDetailsActivity) context;
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                if (isResumed()) { // fragment be visible AND created so call otherwise wait
                    // On each visible switch to a tab page, the value 5 is added to the activity's
                    // integers list while back-navigation tracking is on; menu pages skip this.
                    if (!isFromMenu && TbkConstants.trackBackNavigation) {
                        activity.integers.add(5);
                    }
                    // Calls onResume directly so its visible-only steps run now that the hint is
                    // true; for a tab page that call also sends the campaign request and sets the
                    // flag checked below.
                    onResume();
                    // force portrait orientation
                    if (activity != null) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }

                    // Sends one screen view named Bonus each time the page becomes visible while
                    // resumed.
                    if (tracker != null) {
                        tracker.setScreenName("Bonus");
                        tracker.send(new HitBuilders.ScreenViewBuilder().build());
                    }
                    // In practice only menu pages still find the flag false here, because the
                    // onResume call above has already loaded tab pages.
                    if (!isRefferralLoaded) {
                        loadReferrerContent();
                        isRefferralLoaded = true;
                    }
                }

            } catch (Throwable ignored) {}
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Takes the host again from getActivity; a host of another type leaves activity as it was.
        try {
            if (getActivity() != null) {
                activity = (TabMainTaskDetailsActivity) getActivity();
            }
        } catch (Throwable ignored) {}

        // A failure at any step skips every step after it, including the click listeners and both
        // delayed tasks.
        try {
            Utils.ChangeAppTheme(activity);
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bonus, container, false);

            // for shared prefs
            spp = Utils.getPrefs(GalraNex.getInstance());

            // Menu-opened pages load the referral campaign right away, while tab pages wait until
            // they are visible and resumed.
            if (isFromMenu) {
                loadReferrerContent();
            }

            mBinding.btnWhatsappShare.setOnClickListener(this);
            mBinding.llShare.setOnClickListener(this);
            mBinding.btRetry.setOnClickListener(this);
            mBinding.llRules.setOnClickListener(this);
            mBinding.llWinners.setOnClickListener(this);

            // The handler must exist before the two postDelayed calls; created on the main thread,
            // it posts there.
            initHandler();

            // After 4 seconds both screen-content requests start, independent of whether the
            // campaign request has been sent.
            handler.postDelayed(() -> {
                getReferralContent();
                getoastContent();
            }, 4000);

            // Analytics setup waits 8 seconds; until then tracker is null and no screen view is
            // sent.
            handler.postDelayed(() -> {
                GalraNex application = (GalraNex) activity.getApplication();
                tracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
                tracker.enableAdvertisingIdCollection(true);
            }, 8000);


        } catch (Throwable t) {
            // Do Nothing
        }
        return mBinding.getRoot();
    }

    /**
     * Creates the handler only once, so a recreated view posts its delayed tasks to the same
     * handler.
     */
    public void initHandler() {
        if (handler == null)
            handler = new Handler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Menu pages keep the default hint of true and always pass; tab pages pass only while
        // selected.
        boolean isFragmentVisible = getUserVisibleHint();
        try {
            if (isFragmentVisible) {
                // Menu pages are excluded because onCreateView already sent their campaign
                // request.
                if (!isFromMenu && !isRefferralLoaded) {
                    loadReferrerContent();
                    isRefferralLoaded = true;
                }
                // Each time a visible page resumes, the host's app bar is shown and its drawer
                // unlocked.
                if (activity.appbar != null) {
                    activity.appbar.setVisibility(View.VISIBLE);
                }
                if (activity.mDrawerLayout != null) {
                    activity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
            }
        } catch (Throwable t) {
            // Do Nothing
        }

    }

    /**
     * Shows the progress bar and hides it after any reply or network error. A reply that fails to
     * decrypt, parse or match is dropped silently, leaving earlier campaign values in place.
     */
    private void loadReferrerContent() {
        try {
            mBinding.pbMain.setVisibility(View.VISIBLE);
            // USER_ID, VER_ID and TOKEN are packed into one JSON object, encrypted with AesWithCbc
            // and sent as the id query parameter; the version also goes in plain text as tbkVerId.
            JSONObject requestJson = new JSONObject();
            requestJson.put("USER_ID", GalraNex.getUserId_2());
            requestJson.put("VER_ID", GalraNex.getAppVersion());
            requestJson.put("TOKEN", GalraNex.getToken());
            String url = TbkConstants.referralScreenDetails + "?id=" + AesWithCbc.encrypt(requestJson.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            // The POST carries no body because all data is in the URL; Volley delivers this
            // listener on the main thread, so it can touch the views.
            StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
                // Null or blank bodies skip parsing but still reach the line that hides the
                // progress bar.
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        String decrypt = AesWithCbc.decrypt(response.trim());
                        Logger.logV("referralScreenDetails: ", decrypt);
                        // The literal reply error1 is skipped in the same way as a failed decrypt.
                        if (decrypt != null && !decrypt.equalsIgnoreCase("error1")) {
                            JSONObject responseJson = new JSONObject(decrypt);
                            // STATUS is compared as text, so numeric 200 and the string "200" both
                            // pass; a missing STATUS makes requireNonNull throw, and the catch
                            // below swallows it.
                            if (Objects.requireNonNull(responseJson.opt("STATUS")).toString().equals("200")) {
                                if (responseJson.has("GALRANEX_REFERAL")) {
                                    JSONObject jsonObject = responseJson.getJSONObject("GALRANEX_REFERAL");
                                    // Only the TASKBUCKSREFERALDOWNLOAD campaign type is applied.
                                    // CAMP_ID, IMAGE_SHARING and IMAGE_LINK are required; if one
                                    // is missing, the update stops and any of these fields
                                    // assigned before it keep their new values.
                                    if (Objects.requireNonNull(jsonObject.opt("CAMP_TYPE")).toString().equals("TASKBUCKSREFERALDOWNLOAD")) {
                                        TbkConstants.camp_id = Objects.requireNonNull(jsonObject.opt("CAMP_ID")).toString();
                                        TbkConstants.IMAGE_SHARING = Objects.requireNonNull(jsonObject.opt("IMAGE_SHARING")).toString();
                                        TbkConstants.IMAGE_LINK = Objects.requireNonNull(jsonObject.opt("IMAGE_LINK")).toString();
                                        // Each optional field below overwrites its TbkConstants
                                        // value only when present; an absent key keeps the value
                                        // from an earlier reply or the default.
                                        if (jsonObject.has("MOBILE_DATA"))
                                            TbkConstants.referal_camp_data = Objects.requireNonNull(jsonObject.opt("MOBILE_DATA")).toString();

                                        if (jsonObject.has("FACEBOOK_LINK")) {
                                            TbkConstants.ReferalFBSource = Objects.requireNonNull(jsonObject.opt("FACEBOOK_LINK")).toString();
                                        }
                                        if (jsonObject.has("SHORT_LINK")) {
                                            TbkConstants.ReferalSource = Objects.requireNonNull(jsonObject.opt("SHORT_LINK")).toString();
                                        }
                                        if (jsonObject.has("SHORT_CODE")) {
                                            TbkConstants.SHORT_CODE = Objects.requireNonNull(jsonObject.opt("SHORT_CODE")).toString();
                                        }
                                        if (jsonObject.has("RECHARGE_SCREEN_CONTENT")) {
                                            TbkConstants.RECHARGE_SCREEN_CONTENT = Objects.requireNonNull(jsonObject.opt("RECHARGE_SCREEN_CONTENT")).toString();
                                        }
                                        if (jsonObject.has("BONUS_SCREEN_CONTENT")) {
                                            TbkConstants.BONUS_SCREEN_CONTENT = Objects.requireNonNull(jsonObject.opt("BONUS_SCREEN_CONTENT")).toString();
                                        }
                                        if (jsonObject.has("BONUS_SCREEN_TITLE")) {
                                            TbkConstants.bonus_screen_title = Objects.requireNonNull(jsonObject.opt("BONUS_SCREEN_TITLE")).toString();
                                        }
                                        if (jsonObject.has("RECHARGE_SCREEN_DESC")) {
                                            TbkConstants.recharge_screen_desc = Objects.requireNonNull(jsonObject.opt("RECHARGE_SCREEN_DESC")).toString();
                                        }
                                        if (jsonObject.has("BONUS_SCREEN_DESC")) {
                                            TbkConstants.bonus_screen_desc = Objects.requireNonNull(jsonObject.opt("BONUS_SCREEN_DESC")).toString();
                                        }
                                        if (jsonObject.has("DETAILS_SCREEN_DESC")) {
                                            TbkConstants.details_screen_desc = Objects.requireNonNull(jsonObject.opt("DETAILS_SCREEN_DESC")).toString();
                                        }
                                        if (jsonObject.has("DETAILS_SCREEN_TITTLE")) {
                                            TbkConstants.details_screen_title = Objects.requireNonNull(jsonObject.opt("DETAILS_SCREEN_TITTLE")).toString();
                                        }
                                        if (jsonObject.has("REFERAL_DYNAMIC_WALL")) {
                                            TbkConstants.REFERAL_DYNAMIC_WALL = Objects.requireNonNull(jsonObject.opt("REFERAL_DYNAMIC_WALL")).toString();
                                        }
                                        // Preferences are written through ThreadManager, and the
                                        // lambda reads the statics when it runs, not when it is
                                        // queued. AMOUNT is required here: if it is missing,
                                        // requireNonNull throws before apply, so none of these
                                        // values are saved.
                                        ThreadManager.getInstance().doWork(() -> {
                                            SharedPreferences.Editor editprefs = spp.edit();
                                            editprefs.putString("refer_details_screen_title", TbkConstants.details_screen_title);
                                            editprefs.putString("refer_amont", Objects.requireNonNull(jsonObject.opt("AMOUNT")).toString());
                                            editprefs.putString("refer_data", TbkConstants.referal_camp_data);
                                            editprefs.putString("refer_details_screen_desc", TbkConstants.details_screen_desc);
                                            editprefs.putString("refer_ReferalSource", TbkConstants.ReferalSource);
                                            editprefs.putString("refer_ReferalFBSource", TbkConstants.ReferalFBSource);
                                            editprefs.putString("refer_IMAGE_SHARING", TbkConstants.IMAGE_SHARING);
                                            editprefs.putString("refer_IMAGE_LINK", TbkConstants.IMAGE_LINK);
                                            editprefs.apply();
                                        });
                                    }
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // Runs for every reply that reaches the listener, including blank and rejected
                // ones; the error listener covers network failures.
                mBinding.pbMain.setVisibility(View.GONE);
            }, volleyError -> mBinding.pbMain.setVisibility(View.GONE));
            // I add the request to the request queue
            GalraNex.getInstance().addToRequestQueue(request);
        } catch (Throwable ignored) {
        }
    }

    // this method is responsible for calling the screen content API to get content for bonus fragment
    public void getReferralContent() {
        // With no network, the error view replaces the content and no request is made; on a 2G
        // connection a warning toast is shown but the request still goes ahead.
        try {
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                mBinding.requestError.setVisibility(View.VISIBLE);
                mBinding.clMain.setVisibility(View.GONE);
                return;
            }

            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }

            // Hides the content and shows progress until the reply arrives; the success handler
            // shows the content again even when the body is empty.
            mBinding.clMain.setVisibility(View.GONE);
            mBinding.pbMain.setVisibility(View.VISIBLE);
            // A new Retrofit service is built for this call; the request runs on the io scheduler
            // and its result is delivered on the main thread.
            Single<ScreenContentResponse> singleResponse = apiService().getScreenContent(35);

            // The subscription is held in the composite so onDestroy can dispose it before a late
            // reply arrives.
            getCompositeDisposable().add(
                    singleResponse.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(res -> {

                                // stop progress bar
                                mBinding.pbMain.setVisibility(View.GONE);
                                mBinding.clMain.setVisibility(View.VISIBLE);
                                mBinding.requestError.setVisibility(View.GONE);

                                if (res != null) {
                                    try {
                                        // Body items are read by position: 0 amount, 1 voucher
                                        // text, 2 sub heading, 3 image URL, 4 winners flag. With
                                        // fewer than five items, an exception switches to the
                                        // error view, although views already filled keep their new
                                        // text.
                                        if (res.status == 200 && res.mBody != null && !res.mBody.isEmpty()) {

                                            // amount
                                            mBinding.tvAmount.setText(Html.fromHtml(com.dalvatia.utils.Utils.removeHtmlTags(res.getBody().get(0).getScreenText())));

                                            // Shopping vouchers
                                            String shoppingVouchers = Html.fromHtml((res.getBody().get(1).getScreenText()).trim()).toString().replaceAll("(?m)^[ \t]*\r?\n", "").trim();
                                            mBinding.tvShopingVouchers.setText(shoppingVouchers);

                                            // Sub heading
                                            String subHeading = Html.fromHtml(res.getBody().get(2).getScreenText().trim()).toString().replaceAll("(?m)^[ \t]*\r?\n", "").trim();

                                            // image url
                                            String imageUrl = Html.fromHtml(res.getBody().get(3).getScreenText().trim()).toString().replaceAll("(?m)^[ \t]*\r?\n", "").trim();

                                            mBinding.tvSubHeading.setText(subHeading);

                                            // Loaded with the application context rather than the
                                            // fragment, and the placeholder is also shown when the
                                            // load fails.
                                            Glide.with(GalraNex.getInstance())
                                                    .load(imageUrl)
                                                    .placeholder(R.drawable.new_user_placeholder)
                                                    .error(R.drawable.new_user_placeholder)
                                                    .into(mBinding.ivMain);

                                            String isWinnerListEnable = com.dalvatia.utils.Utils.removeHtmlTags(res.getBody().get(4).getScreenText());
                                            // Any value other than yes, compared ignoring case
                                            // after tag removal, hides the winners row.
                                            if (isWinnerListEnable.equalsIgnoreCase("yes")) {
                                                mBinding.llWinners.setVisibility(View.VISIBLE);
                                            } else {
                                                mBinding.llWinners.setVisibility(View.GONE);
                                            }
                                        }
                                    } catch (Throwable t) {
                                        mBinding.requestError.setVisibility(View.VISIBLE);
                                        mBinding.clMain.setVisibility(View.GONE);
                                    }
                                }
                            }, throwable -> {
                                // Network and conversion errors from Retrofit land here and show
                                // the retry view in place of the content.
                                mBinding.pbMain.setVisibility(View.GONE);
                                mBinding.requestError.setVisibility(View.VISIBLE);
                                mBinding.clMain.setVisibility(View.GONE);
                            }));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Requests getScreenContent(38) and stores the first item's text, rendered from HTML to plain
     * text, in TbkConstants.referal_camp_amount. It changes no views, and all errors are ignored;
     * without a network it only shows a toast.
     */
    public void getoastContent() {
        try {
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                return;
            }

            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }

            Single<ScreenContentResponse> singleResponse = apiService().getScreenContent(38);

            getCompositeDisposable().add(
                    singleResponse.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(res -> {
                                try {
                                    if (res != null) {
                                        if (res.status == 200 && res.mBody != null && !res.mBody.isEmpty()) {
                                            TbkConstants.referal_camp_amount = Html.fromHtml(res.getBody().get(0).getScreenText()).toString().trim();
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }, throwable -> {
                            }));
        } catch (Throwable ignored) {
        }
    }

    //Initialize API service for retrofit
    private ApiService apiService() {
        // Each call builds a new Retrofit instance and OkHttp client, decoding JSON with Gson and
        // returning RxJava 2 types.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.example")
                .client(getHttpClient())
                .build()
                .create(ApiService.class);
    }

    private static OkHttpClient getHttpClient() {
        // Connections may take up to 50 seconds to open and 70 seconds between reads, and
        // HttpInterceptor is applied to every request.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.addInterceptor(new HttpInterceptor());
        return builder.build();
    }


    //Initialize composite disposable
    public CompositeDisposable getCompositeDisposable() {
        // Replaces a disposed composite, because a disposed CompositeDisposable immediately
        // disposes anything added to it, so requests started later would never deliver.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    @Override
    public void onDestroy() {
        try {
            // Cancels any screen-content subscriptions still pending.
            if (mCompositeDisposable != null)
                mCompositeDisposable.dispose();
        } catch (Throwable ignored) {
        }

        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        // Rebuilt on every click from BONUS_SCREEN_CONTENT, with each ~LINK~ replaced by the short
        // link padded with spaces; for example, "Join ~LINK~now" with link L gives "Join  L now".
        String text = TbkConstants.BONUS_SCREEN_CONTENT.replaceAll("~LINK~", " " + TbkConstants.ReferalSource + " ");
        switch (v.getId()) {

            // Retry repeats both the screen-content and the campaign request, regardless of
            // isRefferralLoaded.
            case R.id.bt_retry -> {
                getReferralContent();
                loadReferrerContent();
            }
            case R.id.btn_whatsapp_share -> {
                Utils.sendFirebaseEvent("Voucher Invite_whatsapp");
                // When IMAGE_SHARING is Y, the image is downloaded first with this fragment as
                // listener, so a progress dialog covers the download; otherwise the text goes
                // straight to Utils.share.
                if (TbkConstants.IMAGE_SHARING.equalsIgnoreCase("Y")){
                    new DownloadFileFromURL(BonusFragment.this).execute(TbkConstants.IMAGE_LINK, text);
                }else{
                    Utils.share(activity, "com.whatsapp", text, "whatsapp");
                }
                // This toast depends only on whether the target package can be launched, not on
                // which share path ran.
                if (activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                    Utils.showCustomToast(GalraNex.getInstance());
                }
            }
            case R.id.ll_share -> {
                Utils.sendFirebaseEvent("Voucher Invite");
                Utils.DefaultShare(activity, text);
            }

            case R.id.ll_rules -> {

                ReferralVoucherRulesSheetFragment referralVoucherRulesSheetFragment = new ReferralVoucherRulesSheetFragment();

                // The sheet was created just above, so isAdded is false and each click shows a new
                // sheet.
                if (!referralVoucherRulesSheetFragment.isAdded()) {
                    referralVoucherRulesSheetFragment.show(requireActivity().getSupportFragmentManager()
                            , referralVoucherRulesSheetFragment.getTag());
                }
            }

            case R.id.ll_winners -> {

                ReferralWinnersSheetFragment referralWinnersSheetFragment = new ReferralWinnersSheetFragment();

                if (!referralWinnersSheetFragment.isAdded()) {
                    referralWinnersSheetFragment.show(requireActivity().getSupportFragmentManager()
                            , referralWinnersSheetFragment.getTag());
                }
            }
        }
    }

    @Override
    public void onTaskStarted() {
        // Both callbacks come only from the DownloadFileFromURL started in onClick, the one place
        // this fragment is passed as a listener.
        showProgressDialog();
    }

    @Override
    public void onTaskFinished() {
        closeProgressDialog();
    }

    private void showProgressDialog() {
        try {
            // The dialog is created once for the host activity and reused; its message is set
            // again on each show.
            if (dialog == null)
                dialog = new ProgressDialog(activity);
            dialog.setMessage("Please wait...");
            dialog.show();
        } catch (Throwable ignored) {
        }
    }

    private void closeProgressDialog() {
        try {
            // Dismisses only a dialog that is showing, so a finish without a start does nothing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable ignored) {
        }
    }
}
