package com.galranex.galranex.fragments;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.bumptech.glide.Glide;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.rapidoreach.rapidoreachsdk.RapidoReach;
import com.rapidoreach.rapidoreachsdk.RapidoReachRewardListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyAvailableListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.LongTrailApkDetailsActivity;
import com.galranex.galranex.activities.NewNormalAppDetails;
import com.galranex.galranex.activities.NewRetensionAppDetailsPage;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.AppTaskPojo;
import com.galranex.galranex.pojos.InProgressPojo;
import com.galranex.galranex.service.TrackAppInstallAndOpen;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppsCashFragment extends Fragment implements TaskListener,MaxAdRevenueListener,RapidoReachRewardListener,RapidoReachSurveyListener,
        RapidoReachSurveyAvailableListener {

    /**
     * Static lists are shared by every instance of this fragment and outlive it. The navigation
     * methods below always open the entry at index 0.
     */
    public static CopyOnWriteArrayList<AppTaskPojo> itemList;
    public static CopyOnWriteArrayList<InProgressPojo> itemListInProgressApps;
    private SessionManager sessionManager;
    public Boolean isHomeVisible = true;
    public static boolean reset_active_task;
    private View RecyclerviewPart = null;
    private SharedPreferences spp;
    private Handler handler;
    private TabMainTaskDetailsActivity activity;


    private RelativeLayout lvIconAdsOne,lvIconAdsTwo;
    private Campaign BeforecampaignSec;
    private MBNativeHandler BeforenativeHandleSec;

    // Declare a native ad loader
    private MaxNativeAdLoader nativeAdLoader4, nativeAdLoader5;

    private LinearLayout app_lovin_icon_after, app_lovin_icon_before;
    private ImageView imageViewAddIconTwo;
    private TextView ad_two, textViewAdAppnameTwo, buttonAdsBeforeTwo;

    private String myBucksInAppAdTwo() {
        try {
            if (sessionManager == null)
                sessionManager = new SessionManager(activity);
            int housead = sessionManager.getHomeGiftAfterIcon();
            String url = "";
            if (housead % 3 == 1) {
                url = TbkConstants.QURKEA_WEB_URL;
                sessionManager.setHomeGiftAfterIcon(housead + 1);
            } else if (housead % 3 == 0) {
                url = TbkConstants.QURKEA_WEB_URL;
                if (housead == 21) {
                    sessionManager.setHomeGiftAfterIcon(1);
                } else {
                    sessionManager.setHomeGiftAfterIcon(housead + 1);
                }
            } else {
                url = TbkConstants.QURKEA_WEB_URL;
                sessionManager.setHomeGiftAfterIcon(housead + 1);
            }
            // The stored counter moves on by one per call and wraps from 21 back to 1, so while it
            // is in 1..21 the returned index is 0..20. For example, a stored 5 returns "4@#@" plus
            // the URL and stores 6, and a stored 21 returns "20@#@" plus the URL and stores 1. All
            // three branches pick the same URL, so only the index varies.
            return (housead - 1) + "@#@" + url;
        } catch (Throwable ignored) {

        }
        // On any failure the index falls back to 0 and the counter is left unchanged, so callers
        // always get two parts around "@#@".
        return 0 + "@#@" + TbkConstants.QURKEA_WEB_URL;
    }

    private String myBucksInAppAdOne() {
        try {
            if (sessionManager == null)
                sessionManager = new SessionManager(activity);
            int housead = sessionManager.getHomeGiftBeforeIcon();
            String url = "";
            if (housead % 3 == 1) {
                url = TbkConstants.QURKEA_WEB_URL;
                sessionManager.setHomeGiftBeforeIcon(housead + 1);
            } else if (housead % 3 == 0) {
                url = TbkConstants.QURKEA_WEB_URL;
                if (housead == 21) {
                    sessionManager.setHomeGiftBeforeIcon(1);
                } else {
                    sessionManager.setHomeGiftBeforeIcon(housead + 1);
                }
            } else {
                url = TbkConstants.QURKEA_WEB_URL;
                sessionManager.setHomeGiftBeforeIcon(housead + 1);
            }
            // Same rotation as the after-icon counter, but kept in its own stored value, so the
            // two slots advance independently. For example, a stored 21 returns index 20 and
            // resets to 1.
            return (housead - 1) + "@#@" + url;
        } catch (Throwable ignored) {

        }
        return 0 + "@#@" + TbkConstants.QURKEA_WEB_URL;
    }


    // This method is called when you prepare to load a native ad
    private void createNativeAdLoader1() {
        try {
            // Both containers start hidden so nothing from an earlier load shows while the new ad
            // is pending. The load itself waits 3 seconds.
            app_lovin_icon_before.setVisibility(View.GONE);
            lvIconAdsOne.setVisibility(View.GONE);

            // Create a native ad loader
            nativeAdLoader4 = new MaxNativeAdLoader("YOUR_APPLOVIN_NATIVE_AD_UNIT_ID_1", activity);

            // Set the revenue listener
            nativeAdLoader4.setRevenueListener(this);

            // Set the listener for native ads
            nativeAdLoader4.setNativeAdListener(new NativeAdListener1());

            initHandler();
            handler.postDelayed(this::loadNativeAd1, 3000);

        } catch (Throwable ignored) {

        }
    }

    // This method is called when you prepare to load a native ad
    private void createNativeAdLoader2() {
        try {
            // Hides the second slot's containers before its loader is built.
            app_lovin_icon_after.setVisibility(View.GONE);
            lvIconAdsTwo.setVisibility(View.GONE);

            // Create a native ad loader
            nativeAdLoader5 = new MaxNativeAdLoader("YOUR_APPLOVIN_NATIVE_AD_UNIT_ID_2", activity);

            // Set the revenue listener
            nativeAdLoader5.setRevenueListener(this);

            // Set the listener for native ads
            nativeAdLoader5.setNativeAdListener(new NativeAdListener2());

            initHandler();
            // loadNativeAd2 runs both right away and again 3 seconds later.
            handler.postDelayed(this::loadNativeAd2, 3000);
            loadNativeAd2();
        } catch (Throwable ignored) {

        }
    }


    // This method is called to make the request to load the native ad
    private void loadNativeAd1() {
        try {
            nativeAdLoader4.loadAd(createNativeAdView1());
        } catch (Throwable ignored) {

        }
    }

    // This method is called to make the request to load the native ad
    private void loadNativeAd2() {
        try {
            nativeAdLoader5.loadAd(createNativeAdView2());
        } catch (Throwable ignored) {

        }
    }

    // This method is called to actually create the native ad view object to be loaded into
    private MaxNativeAdView createNativeAdView1() {
        // The binder ids must exist in app_lovin_icon_two. Both loaders bind to the same layout,
        // and each call builds a fresh view.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.app_lovin_icon_two)
                .setTitleTextViewId(R.id.textViewAdAppnameTwo)
                .setIconImageViewId(R.id.imageViewAddIconTwo)
                .setCallToActionButtonId(R.id.install_buttonTwo)
                .build();
        return new MaxNativeAdView(binder, activity);
    }

    // This method is called to actually create the native ad view object to be loaded into
    private MaxNativeAdView createNativeAdView2() {
        // Same layout and ids as createNativeAdView1.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.app_lovin_icon_two)
                .setTitleTextViewId(R.id.textViewAdAppnameTwo)
                .setIconImageViewId(R.id.imageViewAddIconTwo)
                .setCallToActionButtonId(R.id.install_buttonTwo)
                .build();
        return new MaxNativeAdView(binder, activity);
    }

    @Override
    public void onReward(int point) {
        try {
            if (point > 0) {
               activity.showSurveyCasesCard(0);
                initHandler();
                // The lambda reads rapidoTimeStamp when it runs, 4 seconds after the reward, not
                // when the reward arrived. Rewards of zero or less never reach the reward API.
                handler.postDelayed(() -> activity.callRewardApi(String.valueOf(activity.rapidoTimeStamp), TbkConstants.RPReward), 4000);
            }
        } catch (Throwable ignored) {

        }
    }


    private void GifTAfterAd() {
        try {
            Map<String, Object> properties = MBNativeHandler.getNativeProperties("YOUR_MINTEGRAL_PLACEMENT_ID", "YOUR_MINTEGRAL_UNIT_ID");
            // Only one campaign is requested, and onAdLoaded uses only the first entry.
            properties.put("ad_num", 1);
            BeforenativeHandleSec = new MBNativeHandler(properties, this.activity);
            BeforenativeHandleSec.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> list, int template) {

                    if (list != null && !list.isEmpty()) {
                        BeforecampaignSec = list.get(0);
                        // A loaded campaign takes the second slot, so the AppLovin container for
                        // that slot is hidden.
                        app_lovin_icon_after.setVisibility(View.GONE);
                        lvIconAdsTwo.setVisibility(View.VISIBLE);
                        ad_two.setVisibility(View.VISIBLE);
                        loadImage(imageViewAddIconTwo, BeforecampaignSec.getIconUrl());
                        String checkName = BeforecampaignSec.getAppName();
                        // Names over 32 characters are cut to 32 and end with "..". For example, a
                        // 40-character name shows as 34 characters.
                        if (checkName.length() > 32) {
                            checkName = checkName.substring(0, 32) + "..";
                        }
                        textViewAdAppnameTwo.setText(checkName);
                        buttonAdsBeforeTwo.setText(BeforecampaignSec.getAdCall());

                        // All three views are registered, so a tap on the icon, the name or the
                        // button counts as a click on this campaign.
                        BeforenativeHandleSec.registerView(imageViewAddIconTwo, BeforecampaignSec);
                        BeforenativeHandleSec.registerView(textViewAdAppnameTwo, BeforecampaignSec);
                        BeforenativeHandleSec.registerView(buttonAdsBeforeTwo, BeforecampaignSec);

                        BeforenativeHandleSec.setMustBrowser(true);
                    }
                }

                @Override
                public void onAdLoadError(String message) {
                    try {
                        app_lovin_icon_after.setVisibility(View.GONE);
                        lvIconAdsTwo.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the ad label's space, so the layout
                        // does not shift for the quiz fallback.
                        ad_two.setVisibility(View.INVISIBLE);

                        // Fall back to the in-app quiz ad
                        String inApp[] = myBucksInAppAdTwo().split("@#@");
                        int adImage = Integer.parseInt(inApp[0]);

                        Glide.with(activity).load(inAppAds[adImage]).into(imageViewAddIconTwo);

                        textViewAdAppnameTwo.setText("Quiz");
                        buttonAdsBeforeTwo.setText("Play Now");

                        imageViewAddIconTwo.setOnClickListener(view -> Utils.openWebUrl(inApp[1], TbkConstants.QUREKA_AD_CLICK));
                        buttonAdsBeforeTwo.setOnClickListener(view -> Utils.openWebUrl(inApp[1], TbkConstants.QUREKA_AD_CLICK));

                    } catch (Throwable ignored) {

                    }
                }

                @Override
                public void onAdClick(Campaign campaign) {
                }

                @Override
                public void onAdFramesLoaded(List<Frame> list) {

                }

                @Override
                public void onLoggingImpression(int adSourceType) {
                }


            });

            BeforenativeHandleSec.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onDismissLoading(Campaign campaign) {

                }

                @Override
                public void onShowLoading(Campaign campaign) {
                }

                @Override
                public void onDownloadStart(Campaign campaign) {
                }

                @Override
                public void onDownloadFinish(Campaign campaign) {
                }

                @Override
                public void onDownloadProgress(int progress) {
                }

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    // Returning false leaves the default loading dialog to the SDK.
                    return false;
                }

                @Override
                public void onStartRedirection(Campaign campaign, String url) {
                }

                @Override
                public void onFinishRedirection(Campaign campaign, String url) {
                }

                @Override
                public void onRedirectionFailed(Campaign campaign, String url) {
                }


            });

            BeforenativeHandleSec.load();
        } catch (Throwable ignored) {

        }
    }

    private void NormalAppDownload() {
        try {
            Intent intent = new Intent(activity,
                    NewNormalAppDetails.class);
            // An empty itemList makes get(0) throw, and the catch turns that into no navigation at
            // all.
            intent.putExtra("camp_id",itemList.get(0).getCampID());
            intent.putExtra("AppName",itemList.get(0).getAppName());
            intent.putExtra("AppAmount",itemList.get(0).getAppAmount());
            intent.putExtra("AppData",itemList.get(0).getAppData());
            intent.putExtra("AppIcon",itemList.get(0).getAppIcon());
            intent.putExtra("AppPackage",itemList.get(0).getAppPackage());
            intent.putExtra("Position",0);
            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Throwable ignored) {

        }
    }

    private void LongAppDownload() {
        try {
            Intent intent = new Intent(activity,
                    LongTrailApkDetailsActivity.class);
            intent.putExtra("camp_id",itemList.get(0).getCampID());
            intent.putExtra("AppName",itemList.get(0).getAppName());
            intent.putExtra("AppAmount",itemList.get(0).getAppAmount());
            intent.putExtra("AppData",itemList.get(0).getAppData());
            intent.putExtra("AppIcon",itemList.get(0).getAppIcon());
            intent.putExtra("AppPackage",itemList.get(0).getAppPackage());
            intent.putExtra("Position",0);
            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Throwable ignored) {

        }
    }

    private void RetentionAppDetails() {
        try {
            Intent intent = new Intent(activity,
                    NewRetensionAppDetailsPage.class);
            // The retention page gets no amount or data extras, unlike the normal and long-trail
            // pages.
            intent.putExtra("camp_id",itemList.get(0).getCampID());
            intent.putExtra("AppName",itemList.get(0).getAppName());
            intent.putExtra("AppIcon",itemList.get(0).getAppIcon());
            intent.putExtra("AppPackage",itemList.get(0).getAppPackage());
            intent.putExtra("Position",0);
            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
            // The campaign is tracked with "1" only after the details screen starts. If starting
            // it throws, no tracking call is made.
            TrackingAPI.Trackcamp(activity,itemList.get(0).getCampID(),"1");
        } catch (Throwable ignored) {

        }
    }

    private void RetentionAppInProgressDetails() {
        try {
            Intent intent = new Intent(activity,
                    NewRetensionAppDetailsPage.class);
            // An empty in-progress list throws here, so nothing opens.
            intent.putExtra("camp_id",itemListInProgressApps.get(0).getCampID());
            intent.putExtra("AppName",itemListInProgressApps.get(0).getAppName());
            intent.putExtra("AppIcon",itemListInProgressApps.get(0).getAppIcon());
            intent.putExtra("AppPackage",itemListInProgressApps.get(0).getAppPackage());
            intent.putExtra("Position",0);
            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Throwable ignored) {

        }
    }

    private void NormalInProgressAppDownload() {
        try {
            Intent intent = new Intent(activity,
                    NewNormalAppDetails.class);
            intent.putExtra("camp_id",itemListInProgressApps.get(0).getCampID());
            intent.putExtra("AppName",itemListInProgressApps.get(0).getAppName());
            intent.putExtra("AppAmount",itemListInProgressApps.get(0).getAppAmount());
            intent.putExtra("AppData",itemListInProgressApps.get(0).getAppData());
            intent.putExtra("AppIcon",itemListInProgressApps.get(0).getAppIcon());
            intent.putExtra("AppPackage",itemListInProgressApps.get(0).getAppPackage());
            intent.putExtra("Position",0);
            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Throwable ignored) {

        }
    }

    private void LongtailInProgressAppDownload() {
        try {
            Intent intent = new Intent(activity,
                    LongTrailApkDetailsActivity.class);
            intent.putExtra("camp_id",itemListInProgressApps.get(0).getCampID());
            intent.putExtra("AppName",itemListInProgressApps.get(0).getAppName());
            intent.putExtra("AppAmount",itemListInProgressApps.get(0).getAppAmount());
            intent.putExtra("AppData",itemListInProgressApps.get(0).getAppData());
            intent.putExtra("AppIcon",itemListInProgressApps.get(0).getAppIcon());
            intent.putExtra("AppPackage",itemListInProgressApps.get(0).getAppPackage());
            intent.putExtra("Position",0);
            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Throwable ignored) {

        }
    }

    public void displayDialog() {
        try {
            // The popup shows only once per set flag. The flag is cleared after show() on a worker
            // thread, so a second quick call may show it again before the write lands.
            boolean showDialog = spp.getBoolean("dialogDisplay", false);

            if (showDialog) {
                // A missing or finishing activity, or a dialog that is not built yet, leaves the
                // flag set for a later call.
                if (activity != null && !activity.isFinishing()) {
                    if (activity.dialog_new_ratingpopup_first != null) {
                        activity.dialog_new_ratingpopup_first.show();

                        // Reset the flag to false
                        ThreadManager.getInstance().doWork(() -> {
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putBoolean("dialogDisplay", false);
                            editor.apply();
                        });
                    }
                }
            }
        } catch (Throwable ignored) {

        }
    }

    private void loadImage(ImageView btn, String imageURL) {
        try {
            Utils.setDrawableToView(btn, imageURL, R.drawable.default_image);
        } catch (Throwable ignored) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RapidoReach.getInstance().onResume(this.activity);
        // isHomeVisible is set on every resume, even when the work below is skipped because the
        // fragment is not visible to the user.
        isHomeVisible = true;
        try {
            // The toolbar, drawer unlock and all delayed work run only while this fragment is the
            // visible page.
            if (getUserVisibleHint()) {

                if (activity != null) {
                    activity.appbar.setVisibility(View.VISIBLE);
                }

                if (activity != null) {
                    activity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    activity.lvRefresh.setVisibility(View.VISIBLE);
                    activity.ivQurekaImg.setVisibility(View.VISIBLE);
                    activity.rupees_lay_ripple.setVisibility(View.VISIBLE);
                }

                initHandler();
                handler.postDelayed(() -> {
                    // This block runs 3 seconds after resume. The nested reload runs 2.5 seconds
                    // later, about 5.5 seconds after resume.
                    if (!isAdded() || Utils.CheckNetwork()) {
                        // isReloadCall is a class-wide flag set right after the first reload.
                        // Later resumes skip both the reload and the tracking work until something
                        // clears it.
                        if (!TbkConstants.isReloadCall) {
                            initHandler();
                            handler.postDelayed(() -> {
                                reload();
                                WorkManager workManager = WorkManager.getInstance(activity);
                                // With this constraint TrackAppInstallAndOpen waits for a
                                // connected network. It can still run after the fragment is gone
                                // because WorkManager holds it.
                                Constraints.Builder constraintsBuilder = new Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED);
                                workManager.enqueue(new OneTimeWorkRequest.Builder(TrackAppInstallAndOpen.class).addTag("Sync")
                                        .setConstraints(constraintsBuilder.build())
                                        .build());
                                TbkConstants.isReloadCall = true;
                            }, 2500);
                        }

                        // The scroll is requested only when POP_UP is "Y" and either the profile
                        // or the email is marked "N". Missing keys read as "" and never match.
                        if ((spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("N")
                                || spp.getString("EMAIL_VERFIED", "").equalsIgnoreCase("N")) && spp.getString("POP_UP", "").equalsIgnoreCase("Y")) {
                            initHandler();
                            handler.postDelayed(() -> {
                                if (RecyclerviewPart != null) {
                                    Rect rect = new Rect(0, 0, RecyclerviewPart.getWidth(), RecyclerviewPart.getHeight());
                                    RecyclerviewPart.requestRectangleOnScreen(rect, false);
                                    // Clearing the view after one scroll means later resumes do
                                    // nothing here until RecyclerviewPart is set again.
                                    RecyclerviewPart = null;
                                }
                            }, 1500);
                        }
                    }

                    // reset_active_task is static, so any screen can request a reload. It is
                    // cleared only after reload() returns, and this check runs even when the
                    // network test above fails.
                    if (AppsCashFragment.reset_active_task) {
                        reload();
                        AppsCashFragment.reset_active_task = false;
                    }
                    if (activity != null) {
                        // An empty or missing refer_amont hides the band with INVISIBLE, so its
                        // space stays in the layout. Otherwise it shows the amount after a rupee
                        // sign.
                        if (!spp.getString("refer_amont", "").isEmpty()) {
                            activity.whatsapp_band_layout.setVisibility(View.VISIBLE);
                            activity.whats_app_text.setText("Get \u20B9" + spp.getString("refer_amont", "") + " Voucher");
                        } else {
                            activity.whatsapp_band_layout.setVisibility(View.INVISIBLE);
                        }
                    }
                    ReferData();
                    CallConfirmationDialog();
                }, 3000);

                try {
                    initHandler();
                    // The back popup is posted at 300 ms and the new-user banner at 800 ms, both
                    // well before the 3-second block above.
                    handler.postDelayed(this::loadDataBackPopup, 300);
                } catch (Throwable ignored) {

                }
                initHandler();
                handler.postDelayed(this::newUserbanner, 800);
            }
        } catch (Throwable ignored) {

        }
    }

}
