package com.galranex.galranex.fragments;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.rapidoreach.rapidoreachsdk.RapidoReach;
import com.rapidoreach.rapidoreachsdk.RapidoReachRewardListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyAvailableListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.adapters.HomeScreenIndividualdevelopersFormsAdapter;
import com.galranex.galranex.adapters.HomeScreenInstallAndEarnAdapter;
import com.galranex.galranex.db.DBUtil;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.pojos.AllTasksRowItem;
import com.galranex.galranex.service.JaldevelSurveyRewardCheck;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import com.galranex.galranex.utils.WrapContentLinearLayoutManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class AppsCashFragment extends Fragment implements TaskListener, MaxAdRevenueListener, RapidoReachRewardListener, RapidoReachSurveyListener, RapidoReachSurveyAvailableListener {
    private TabMainTaskDetailsActivity activity;
    private Dialog dialog_promo;
    private Dialog dialog__paytm_promo;
    private Dialog dialog_retention_alert;
    public RotateAnimation rotateAnimation;
    private HomeScreenInstallAndEarnAdapter appAdapter;
    private Handler handler;
    private CountDownTimer countDownTimer = null;
    private CountDownTimer treasureTimer = null;
    private static CopyOnWriteArrayList<AllTasksRowItem> itemListinForms;

    private RecyclerView recycler_viewDevelopersforms;
    private HomeScreenIndividualdevelopersFormsAdapter mAdapter;

    RelativeLayout fb_ads1;
    CardView install_appDevelopersforms;
    private RelativeLayout native_ad_layout1;
    private SharedPreferences spp;
    private String CONTEST_POPUP_TWO_IMAGE = "";
    public Boolean isHomeVisible = true;
    private MBNativeHandler nativeHandleOne,nativeHandleThree;
    // MAX native ads
    private MaxNativeAdLoader nativeAdLoader1, nativeAdLoader2, nativeAdLoader3, nativeAdLoader4, nativeAdLoader5;
    private MaxAd nativeAd1, nativeAd2, nativeAd3, loadedNativeAd4, loadedNativeAd5;
    private MBNativeHandler nativeHandleTwo,BeforenativeHandleFirst;
    private MBNativeHandler BeforenativeHandleSec;
    private CountDownTimer mCountDownTimer;
    private boolean isShowServey = false;

    /**
     * Reads the pending survey records and the stored shown time, rewarded time and rewarded
     * amount off the main thread, then decides on the UI thread whether to queue a reward check or
     * show a new survey.
     */
    private void loadAndCheckSurvey() {
        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
            ArrayList<String> surveyRecords;
            long surveyCardShownTime = 0L;
            long rewardedTime = 0L;
            int rewardedAmount = 0;

            @Override
            public void onBackground() {
                // Any failure here is swallowed and leaves surveyRecords null, so onUi then
                // neither queues work nor shows a survey.
                try {
                    try (DatabaseHelper databaseHelper = new DatabaseHelper(activity)) {
                        databaseHelper.getWritableDatabase();
                        surveyRecords = databaseHelper.getJaldevelSurveyRecords();

                        String flagTime = DBUtil.getJaldevelFlagTime();
                        // Null or empty stored values leave the time at 0, which makes the
                        // 30-minute checks below pass at once.
                        if (flagTime != null && !TextUtils.isEmpty(flagTime)) {
                            surveyCardShownTime = Long.parseLong(flagTime);
                        }

                        String rewardedTimeValue = DBUtil.getJaldevelRewardedTime();
                        if (rewardedTimeValue != null && !TextUtils.isEmpty(rewardedTimeValue)) {
                            rewardedTime = Long.parseLong(rewardedTimeValue);
                        }

                        String rewardedAmountValue = DBUtil.getJaldevelRewardedAmount();
                        if (rewardedAmountValue != null && !TextUtils.isEmpty(rewardedAmountValue)) {
                            // The amount is stored as a decimal string and truncated toward zero,
                            // so "12.7" gives 12.
                            rewardedAmount = (int) Float.parseFloat(rewardedAmountValue);
                        }
                    }
                } catch (Throwable t) {

                }
            }

            @Override
            public void onUi() {
                super.onUi();
                try {
                    // Pending records take priority: the reward check is queued, the stored amount
                    // is reset to "0", and the method returns so no new survey loads in the same
                    // pass.
                    if (surveyRecords != null && !surveyRecords.isEmpty()) {
                        // Pending survey records: check their rewards once a network is available
                        WorkManager workManager = WorkManager.getInstance(activity);
                        Constraints.Builder constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
                        // The worker runs only with a connected network. Each call enqueues a new
                        // request under the "Sync" tag.
                        workManager.enqueue(new OneTimeWorkRequest.Builder(JaldevelSurveyRewardCheck.class).addTag("Sync").setConstraints(constraints.build()).build());

                        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                            @Override
                            public void onBackground() {
                                DBUtil.setJaldevelRewardedAmount("0");
                            }
                        });
                        return;
                    }

                    // Show the survey again only after 30 minutes since it was last shown and last rewarded
                    if (surveyRecords != null && Utils.CheckNetwork() && !isShowServey
                            && System.currentTimeMillis() - surveyCardShownTime > 1800000L
                            && System.currentTimeMillis() - rewardedTime > 1800000L) {
                        loadSurvey();
                        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                            @Override
                            public void onBackground() {
                                DBUtil.setJaldevelRewardedAmount("0");
                            }
                        });
                    }
                } catch (Throwable t) {

                }
            }
        });
    }

    @Override
    public void onPause() {
        // Passes the pause to the survey SDK before marking the home screen hidden.
        RapidoReach.getInstance().onPause();
        isHomeVisible = false;
        super.onPause();
    }

    /**
     * Runs the wallet animation only when a contest image is set and the second-day launch flag is
     * true. If the profile or email is still "N", the first call stores showHomeGreenProfileDialog
     * = true and then animates. Later calls animate only while POP_UP is not "Y".
     */
    public void loadDataBackPopup() {

        try {

            if (!CONTEST_POPUP_TWO_IMAGE.isEmpty()) {

                if (spp.getBoolean("secondDayLunchPopupStatus", false)) {
                    if (spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("N") || spp.getString("EMAIL_VERFIED", "").equalsIgnoreCase("N")) {
                        if (!spp.getBoolean("showHomeGreenProfileDialog", false)) {
                            // The flag is written on a background thread, and the animation starts
                            // in onUi after that write is queued with apply().
                            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                @Override
                                public void onBackground() {
                                    SharedPreferences.Editor editor = spp.edit();
                                    editor.putBoolean("showHomeGreenProfileDialog", true);
                                    editor.apply();
                                }

                                @Override
                                public void onUi() {
                                    super.onUi();
                                    loadwalletAnimation();
                                }
                            });
                        } else {
                            if (!spp.getString("POP_UP", "").equalsIgnoreCase("Y")) {
                                loadwalletAnimation();
                            }
                        }

                    } else {
                        loadwalletAnimation();
                    }

                }
            }

        } catch (Throwable t) {

        }

    }

    @Override
    public void onDestroyView() {
        // Cancels the timers and timer tasks, and removes handler callbacks held by the install
        // adapter, so none of them fires into a view that is gone.
        try {
            if (mAdapter != null) {
                if (!appAdapter.timers.isEmpty()) {
                    for (int i = 0; i < appAdapter.timers.size(); i++) {
                        appAdapter.timers.get(i).cancel();
                    }
                }
                if (!appAdapter.timerTasks.isEmpty()) {
                    for (int i = 0; i < appAdapter.timerTasks.size(); i++) {
                        appAdapter.timerTasks.get(i).cancel();
                    }
                }

                if (!appAdapter.handlers.isEmpty()) {
                    for (int i = 0; i < appAdapter.handlers.size(); i++) {
                        appAdapter.handlers.get(i).removeCallbacks(null);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // unregisterReceiver throws when the receiver is not registered, so the failure is
        // ignored.
        try {
            activity.unregisterReceiver(onComplete);
        } catch (Throwable ignored) {
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // One try wraps every release here. An exception part way through skips the remaining
        // releases, but super.onDestroy still runs.
        try {
            // A loader is destroyed only when it holds a loaded ad: first the ad, then the loader
            // itself. A loader that never delivered an ad is left as it is.
            if (nativeAd1 != null) {
                nativeAdLoader1.destroy(nativeAd1);
                nativeAdLoader1.destroy();
                nativeAdLoader1 = null;
            }
            if (nativeAd2 != null) {
                nativeAdLoader2.destroy(nativeAd2);
                nativeAdLoader2.destroy();
                nativeAdLoader2 = null;
            }
            if (nativeAd3 != null) {
                nativeAdLoader3.destroy(nativeAd3);
                nativeAdLoader3.destroy();
                nativeAdLoader3 = null;
            }
            if (loadedNativeAd4 != null) {
                nativeAdLoader4.destroy(loadedNativeAd4);
                nativeAdLoader4.destroy();
                nativeAdLoader4 = null;
            }
            if (loadedNativeAd5 != null) {
                nativeAdLoader5.destroy(loadedNativeAd5);
                nativeAdLoader5.destroy();
                nativeAdLoader5 = null;
            }
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
                rotateAnimation = null;
            }

            dismissDialog(dialog_promo);
            dismissDialog(dialog__paytm_promo);
            dismissDialog(dialog_retention_alert);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (treasureTimer != null) {
                treasureTimer.cancel();
                treasureTimer = null;
            }
            if (BeforenativeHandleSec != null) {
                BeforenativeHandleSec.release();
                BeforenativeHandleSec = null;
            }
            if (BeforenativeHandleFirst != null) {
                BeforenativeHandleFirst.release();
                BeforenativeHandleFirst = null;
            }

            if (nativeHandleOne != null) {
                nativeHandleOne.release();
                nativeHandleOne = null;
            }

            if (nativeHandleTwo != null) {
                nativeHandleTwo.release();
                nativeHandleTwo = null;
            }

            if (nativeHandleThree != null) {
                nativeHandleThree.release();
                nativeHandleThree = null;
            }

            if (handler != null) {
                handler.removeCallbacksAndMessages("");
                handler = null;
            }

            try {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
            } catch (Throwable t) {

            }

            clearAnimation();
            // Unregistering inside the try means a failure above also skips this step.
            EventBus.getDefault().unregister(this);
        } catch (Throwable t) {

        }
        super.onDestroy();
    }

    /**
     * Dismisses only a dialog that is showing while the activity is not finishing. Any exception
     * from dismiss is ignored.
     */
    private void dismissDialog(Dialog dialog) {
        try {

            if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
                dialog.dismiss();
            }
        } catch (Throwable t) {

        }
    }


    /*
     *MAX ADS METHODS
     */

    void createNativeAd1() {
        try {

            // MAX is tried first. A load failure falls back to loadMobvistaOne, and an exception
            // while setting up the loader falls back to loadMobvistaThree.
            nativeAdLoader1 = new MaxNativeAdLoader("YOUR_MAX_AD_UNIT_ID", activity);
            nativeAdLoader1.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView ad_view, MaxAd ad) {

                    try {

                        native_ad_layout1.setVisibility(View.VISIBLE);

                        // The previous ad is destroyed before the reference is replaced, so at
                        // most one loaded ad is held by this loader.
                        if (nativeAd1 != null) {
                            nativeAdLoader1.destroy(nativeAd1);
                        }

                        // Save ad to prevent garbage collection.
                        nativeAd1 = ad;

                        // Add ad view to view.
                        native_ad_layout1.removeAllViews();
                        native_ad_layout1.addView(ad_view);

                    } catch (Throwable ignored) {

                    }

                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, MaxError error) {
                    // The slot stays hidden unless the fallback fills fb_ads1.
                    native_ad_layout1.setVisibility(View.GONE);
                    loadMobvistaOne();

                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {
                    // Optional click callback.
                }
            });

            nativeAdLoader1.loadAd();
        } catch (Throwable t) {

            native_ad_layout1.setVisibility(View.GONE);
            loadMobvistaThree();

        }
    }


    private void loadMobvistaOne() {
        try {
            // Requests a single campaign ("ad_num" 1), and only the first entry of the result is
            // rendered.
            Map<String, Object> properties = MBNativeHandler.getNativeProperties("YOUR_PLACEMENT_ID", "YOUR_UNIT_ID");

            properties.put("ad_num", 1);
            nativeHandleOne = new MBNativeHandler(properties, activity);
            nativeHandleOne.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> list, int i) {
                    try {

                        // An empty or null result leaves fb_ads1 unchanged, and so does any
                        // exception while the view is built.
                        if (list != null && !list.isEmpty()) {
                            Campaign campaign = list.get(0);
                            @SuppressLint("InflateParams") CardView customNativeView = (CardView) LayoutInflater.from(activity).inflate(R.layout.customnativeadshomemobvista, null);
                            ImageView imageViewFbADDICON = customNativeView.findViewById(R.id.imageViewFbADDICON);
                            ImageView imageViewFbADD = customNativeView.findViewById(R.id.imageViewFbADD);

                            String imageUrl = campaign.getImageUrl();
                            String iconUrl = campaign.getIconUrl();

                            // Images skip the disk cache and load through the application context,
                            // not the fragment.
                            Glide.with(GalraNex.getInstance()).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageViewFbADDICON);
                            Glide.with(GalraNex.getInstance()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageViewFbADD);

                            TextView textViewAddTitle = customNativeView.findViewById(R.id.textViewAddTitle);

                            textViewAddTitle.setText(campaign.getAppName());

                            TextView ad_button = customNativeView.findViewById(R.id.ad_button1);
                            ad_button.setText(campaign.getAdCall());

                            // Both the container and the call-to-action button are registered, so
                            // a tap on either counts as an ad click.
                            nativeHandleOne.registerView(fb_ads1, campaign);
                            nativeHandleOne.registerView(ad_button, campaign);

                            // Clicks open in a browser rather than in the SDK's own view.
                            nativeHandleOne.setMustBrowser(true);

                            fb_ads1.setVisibility(View.VISIBLE);
                            fb_ads1.removeAllViews();
                            fb_ads1.addView(customNativeView);
                        }
                    } catch (Throwable t) {

                    }

                }

                @Override
                public void onAdLoadError(String s) {

                }

                @Override
                public void onAdClick(Campaign campaign) {

                }

                @Override
                public void onAdFramesLoaded(List<Frame> list) {

                }

                @Override
                public void onLoggingImpression(int i) {

                }
            });

            nativeHandleOne.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onDismissLoading(Campaign campaign) {

                }

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                @Override
                public void onShowLoading(Campaign campaign) {

                }

                @Override
                public void onStartRedirection(Campaign campaign, String s) {

                }

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {

                }

                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {

                }

                @Override
                public void onDownloadStart(Campaign campaign) {

                }

                @Override
                public void onDownloadProgress(int i) {

                }

                @Override
                public void onDownloadFinish(Campaign campaign) {

                }
            });

            nativeHandleOne.load();


        } catch (Throwable T) {

        }

    }

    private void loadindividualDevelopersforms(String result) {

        // The static list is replaced on every call, so all instances of this fragment share the
        // latest result.
        itemListinForms = new CopyOnWriteArrayList<>();
        try {

            JSONArray jsonArray = new JSONArray(result);

            for (int i = 0; i < jsonArray.length(); i++) {

                // Each array element is read as a string and parsed again as an object. An element
                // that is not an object throws and ends the loop.
                JSONObject jobLatestTask = new JSONObject(jsonArray.optString(i));

                AllTasksRowItem item = new AllTasksRowItem();
                // Every key is required: a missing key makes opt return null and requireNonNull
                // throw. Parsing then stops, the items added so far stay in the list, and
                // setResultFormsCamp is not called.
                item.setCamp_desc(Objects.requireNonNull(jobLatestTask.opt("FORM_DESCRIPTION")).toString());
                item.setCamp_id(Objects.requireNonNull(jobLatestTask.opt("CAMP_ID")).toString());
                item.setCamp_title(Objects.requireNonNull(jobLatestTask.opt("FORM_TITLE")).toString());
                item.setIs_attempted(Objects.requireNonNull(jobLatestTask.opt("IS_ATTEMPTED")).toString());
                item.setCamp_amount(Objects.requireNonNull(jobLatestTask.opt("AMOUNT")).toString());
                item.setImg_link(Objects.requireNonNull(jobLatestTask.opt("ICON_IMAGE")).toString());
                item.setCid(Objects.requireNonNull(jobLatestTask.opt("CID")).toString());
                item.setHasAd(false);
                item.setInstructions(Objects.requireNonNull(jobLatestTask.opt("FORM_INSTRUCTIONS")).toString());
                item.setImg_link(Objects.requireNonNull(jobLatestTask.opt("ICON_IMAGE")).toString());
                item.setProtocol(Objects.requireNonNull(jobLatestTask.opt("PROTOCOL")).toString());
                // An item equal to one already in the list, by AllTasksRowItem.equals, is not
                // added again.
                itemListinForms.addIfAbsent(item);


            }

            // Runs only after the whole array has parsed without error.
            setResultFormsCamp();

        } catch (Throwable T) {

        }

    }

    /*
     *Set result
     */
    private void setResultFormsCamp() {
        try {
            // A null or empty list hides the forms card instead of showing an empty list.
            if (itemListinForms != null && !itemListinForms.isEmpty()) {
                install_appDevelopersforms.setVisibility(View.VISIBLE);

                // The adapter receives the shared static list itself, not a new list built from
                // it.
                mAdapter = new HomeScreenIndividualdevelopersFormsAdapter(activity, AppsCashFragment.itemListinForms);
                // Set CustomAdapter as the adapter for RecyclerView.
                recycler_viewDevelopersforms.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                recycler_viewDevelopersforms.setNestedScrollingEnabled(false);
                // Fixed size is turned off, so the RecyclerView does not assume its size stays the
                // same when its contents change.
                recycler_viewDevelopersforms.setHasFixedSize(false);
                recycler_viewDevelopersforms.setAdapter(mAdapter);
            } else {
                install_appDevelopersforms.setVisibility(View.GONE);
            }
        } catch (Throwable t) {

        }
    }


}
