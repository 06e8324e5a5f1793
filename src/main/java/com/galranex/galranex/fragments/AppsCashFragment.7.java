package com.galranex.galranex.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachRewardListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyAvailableListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyListener;
import com.singular.sdk.Singular;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.ShowInviteCard;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment showing the user's balance, the invite and contest cards, and two native ad slots. Each
 * slot tries an AppLovin MAX ad first and falls back to a Mintegral campaign card only when MAX
 * fails.
 */
public class AppsCashFragment extends Fragment  implements TaskListener,
        MaxAdRevenueListener, RapidoReachRewardListener,
        RapidoReachSurveyListener,
        RapidoReachSurveyAvailableListener {
    /**
     * fb_ads2 and fb_ads3 hold the Mintegral fallback cards. They are separate from
     * native_ad_layout2 and native_ad_layout3, which hold the MAX views.
     */
    RelativeLayout earnings, invite_layout,  fb_ads2,fb_ads3;

    RelativeLayout today_contest;
    private TextView app_amount;
    private Handler handler;
    private boolean isByPassEnabled=false;

    private SharedPreferences spp;
    private TabMainTaskDetailsActivity activity;
    private ProgressDialog dialog;

    private Tracker tracker;
    private ImageView invite_image,contest_image;
    private TextView invite_heading;

    private RelativeLayout native_ad_layout2;

    private RelativeLayout native_ad_layout3;

    /**
     * The last loaded ad of each slot is kept so its loader can destroy it when a newer ad
     * arrives.
     */
    private MaxNativeAdLoader nativeAdLoader2;
    private MaxAd nativeAd2;

    private MaxNativeAdLoader nativeAdLoader3;
    private MaxAd nativeAd3;

    private MBNativeHandler nativeHandleTwo;
    private MBNativeHandler nativeHandleThree;

    /**
     * Builds and loads the MAX ad for slot 2. A failed load and an exception during setup both
     * hide the slot and fall back to loadMobvistaTwo(), so the fallback can start from either
     * path.
     */
    void createNativeAd2() {
        try {
            nativeAdLoader2 = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID_2", activity);
            nativeAdLoader2.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    native_ad_layout2.setVisibility(View.VISIBLE);
                    // The old ad is destroyed before nativeAd2 is overwritten. After the
                    // reassignment its reference would be gone and it could no longer be released.
                    if (nativeAd2 != null) {
                        nativeAdLoader2.destroy(nativeAd2);
                    }
                    nativeAd2 = ad;
                    // Clearing first keeps a single ad view in the container when the loader
                    // delivers more than once.
                    native_ad_layout2.removeAllViews();
                    native_ad_layout2.addView(nativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    // Hidden so an empty container takes no space while the fallback loads. The
                    // fallback fills fb_ads2, not this layout.
                    native_ad_layout2.setVisibility(View.GONE);
                    loadMobvistaTwo();
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {

                }
            });
            nativeAdLoader2.loadAd();
        } catch (Throwable ignored) {
            native_ad_layout2.setVisibility(View.GONE);
            loadMobvistaTwo();
        }
    }

    /**
     * Fallback for slot 2. It builds one Mintegral campaign card into fb_ads2. Any failure,
     * including an empty result, leaves fb_ads2 as it was.
     */
    private void loadMobvistaTwo() {
        try {
            Map<String, Object> properties = MBBidNativeHandler.getNativeProperties("YOUR_MBRIDGE_PLACEMENT_ID_2", "YOUR_MBRIDGE_UNIT_ID_2");
            // Asks for one campaign; onAdLoaded only ever uses the first entry.
            properties.put("ad_num", 1);
            nativeHandleTwo = new MBNativeHandler(properties, activity);
            nativeHandleTwo.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> list, int i) {
                    try {
                        // A null or empty list shows nothing; fb_ads2 is not made visible.
                        if (list != null && !list.isEmpty()) {
                            Campaign campaign = list.get(0);
                            // Inflated with a null parent, so the layout_ attributes on the card's
                            // root are not applied until it is added to fb_ads2.
                            CardView cardView = (CardView) LayoutInflater.from(activity).inflate(R.layout.customnativeadshomemobvista, null);
                            ImageView bigImageView = cardView.findViewById(R.id.imageViewFbADDICON);
                            ImageView smallImageView = cardView.findViewById(R.id.imageViewFbADD);
                            String imageUrl = campaign.getImageUrl();
                            String iconUrl = campaign.getIconUrl();
                            // Glide is bound to the application instance, so these requests are
                            // not cancelled with the fragment. DiskCacheStrategy.NONE keeps these
                            // images out of Glide's disk cache. The icon URL goes into
                            // imageViewFbADDICON and the main image into imageViewFbADD.
                            Glide.with(GalraNex.getInstance()).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(bigImageView);
                            Glide.with(GalraNex.getInstance()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallImageView);
                            ((TextView) cardView.findViewById(R.id.textViewAddTitle)).setText(campaign.getAppName());
                            TextView btn = cardView.findViewById(R.id.ad_button1);
                            btn.setText(campaign.getAdCall());
                            // Both the whole container and the call-to-action button are
                            // registered, so a tap on either reaches the SDK for this campaign.
                            nativeHandleTwo.registerView(fb_ads2, campaign);
                            nativeHandleTwo.registerView(btn, campaign);
                            nativeHandleTwo.setMustBrowser(true);
                            fb_ads2.setVisibility(View.VISIBLE);
                            fb_ads2.removeAllViews();
                            fb_ads2.addView(cardView);
                        }
                    } catch (Throwable ignored) {}
                }
                @Override
                public void onAdLoadError(String s) {}
                @Override
                public void onAdClick(Campaign campaign) {}
                @Override
                public void onAdFramesLoaded(List<Frame> list) {}
                @Override
                public void onLoggingImpression(int i) {}
            });

            nativeHandleTwo.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onDownloadStart(Campaign campaign) {}

                @Override
                public void onDownloadFinish(Campaign campaign) {}

                @Override
                public void onDownloadProgress(int i) {}

                @Override
                public void onStartRedirection(Campaign campaign, String s) {}

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {}

                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {}

                // Returning false leaves the SDK's own loading dialog in place.
                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                @Override
                public void onDismissLoading(Campaign campaign) {}

                @Override
                public void onShowLoading(Campaign campaign) {}

            });

            // Both listeners are set before load(), so no callback is missed.
            nativeHandleTwo.load();
        } catch (Throwable e) {

        }

    }

    /**
     * Slot 3 is loaded only when GalraNex.country equals "91", and only after a 6000 ms delay.
     * handler is used straight after initHandler(), so that call must leave it non-null.
     */
    private void loadFbAd3() {
        if (GalraNex.country.equals("91")) {
            initHandler();
            handler.postDelayed(this::createNativeAd3, 6000);
        }
    }
    /**
     * Same flow as createNativeAd2 for slot 3. It falls back to loadMobvistaThree() on failure or
     * exception.
     */
    void createNativeAd3() {

        try {
            nativeAdLoader3 = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID_3", activity);
            nativeAdLoader3.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    native_ad_layout3.setVisibility(View.VISIBLE);
                    if (nativeAd3 != null) {
                        nativeAdLoader3.destroy(nativeAd3);
                    }
                    nativeAd3 = ad;
                    native_ad_layout3.removeAllViews();
                    native_ad_layout3.addView(nativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    native_ad_layout3.setVisibility(View.GONE);
                    loadMobvistaThree();
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {

                }
            });
            nativeAdLoader3.loadAd();
        } catch (Throwable ignored) {
            native_ad_layout3.setVisibility(View.GONE);
            loadMobvistaThree();
        }
    }

    /**
     * Fallback for slot 3, filling fb_ads3 with the first campaign. Behaviour on empty results and
     * errors matches loadMobvistaTwo.
     */
    private void loadMobvistaThree() {
        try {
            Map<String, Object> properties = MBNativeHandler.getNativeProperties("YOUR_MBRIDGE_PLACEMENT_ID_3", "YOUR_MBRIDGE_UNIT_ID_3");
            properties.put("ad_num", 1);
            nativeHandleThree = new MBNativeHandler(properties, activity);
            nativeHandleThree.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> list, int i) {
                    try {
                        if (list != null && !list.isEmpty()) {
                            Campaign campaign = list.get(0);
                            CardView cardView = (CardView) LayoutInflater.from(activity).inflate(R.layout.customnativeadshomemobvista, null);
                            ImageView bigImageView = cardView.findViewById(R.id.imageViewFbADDICON);
                            ImageView smallImageView = cardView.findViewById(R.id.imageViewFbADD);
                            String imageUrl = campaign.getImageUrl();
                            String iconUrl = campaign.getIconUrl();
                            Glide.with(GalraNex.getInstance()).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(bigImageView);
                            Glide.with(GalraNex.getInstance()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallImageView);
                            ((TextView) cardView.findViewById(R.id.textViewAddTitle)).setText(campaign.getAppName());
                            TextView btn = cardView.findViewById(R.id.ad_button1);
                            btn.setText(campaign.getAdCall());
                            nativeHandleThree.registerView(fb_ads3, campaign);
                            nativeHandleThree.registerView(btn, campaign);
                            nativeHandleThree.setMustBrowser(true);
                            fb_ads3.setVisibility(View.VISIBLE);
                            fb_ads3.removeAllViews();
                            fb_ads3.addView(cardView);
                        }
                    } catch (Throwable ignored) {}
                }
                @Override
                public void onAdLoadError(String s) {}
                @Override
                public void onAdClick(Campaign campaign) {}
                @Override
                public void onAdFramesLoaded(List<Frame> list) {}
                @Override
                public void onLoggingImpression(int i) {}
            });

            nativeHandleThree.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onDownloadStart(Campaign campaign) {}

                @Override
                public void onDownloadFinish(Campaign campaign) {}

                @Override
                public void onDownloadProgress(int i) {}

                @Override
                public void onStartRedirection(Campaign campaign, String s) {}

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {}

                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {}

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                @Override
                public void onDismissLoading(Campaign campaign) {}

                @Override
                public void onShowLoading(Campaign campaign) {}

            });

            nativeHandleThree.load();
        } catch (Throwable e) {

        }

    }

    /**
     * Shows the stored USER_BUCKS string as-is behind the currency sign, with no number
     * formatting. If nothing is stored it shows 0. Exceptions, such as views not yet bound, are
     * swallowed.
     */
    public void loadMyBucksDetails() {
        try {
            earnings.setVisibility(View.VISIBLE);
            app_amount.setText("\u20B9" + spp.getString("USER_BUCKS", "0"));
        } catch (Throwable e) {
        }
    }


    /**
     * Shows or hides the contest row, fills the invite card from stored values, and re-posts those
     * values as a ShowInviteCard event. Missing keys give empty strings.
     */
    private void LoadInviteWallImage() {
        try {
            // With the bypass flag set, today_contest is hidden; otherwise it is always shown.
            if (isByPassEnabled) {
                today_contest.setVisibility(View.GONE);
            } else {
                today_contest.setVisibility(View.VISIBLE);

            }
            invite_heading.setText(spp.getString("InviteNameAPI", ""));
            loadImage(invite_image, spp.getString("InviteImageAPI", ""));
            EventBus.getDefault().post(new ShowInviteCard(spp.getString("InviteNameAPI", ""), spp.getString("InviteImageAPI", "")));
        } catch (Throwable e) {
        }
        // Called outside the try, so the contest image still loads when anything above throws.
        LoadContestWallImage();

    }
    private void LoadContestWallImage() {
        try {
            invite_layout.setVisibility(View.VISIBLE);
            loadImage(contest_image,spp.getString("ContestImageAPI", ""));

        } catch (Throwable e) {

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                if (TbkConstants.trackBackNavigation) {
                    if (activity != null) {
                        // Adds 1 to activity.integers only while TbkConstants.trackBackNavigation
                        // is set.
                        activity.integers.add(1);
                    }
                }
                if (activity != null)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (tracker != null) {
                    tracker.setScreenName("AppCash");
                    tracker.send(new HitBuilders.ScreenViewBuilder().build());
                }
                // onResume() is called directly, so its work reruns every time this page is shown,
                // not only on a lifecycle resume. Whatever it does must tolerate repeated calls.
                onResume();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Asks Xiaomi and Letv users to allow autostart. It shows only when "xiaomi&Letv" is true and
     * "xiaomi&LetvSecondPopup" is still false, and never on the "Mi A1" model. For other brands
     * the dialog is built but never shown.
     */
    private void CallConfirmationDialog() {
        try {

        boolean xiaomi_LetvPermission = spp.getBoolean("xiaomi&Letv", false);
        boolean xiaomi_LetvSecondPopup = spp.getBoolean("xiaomi&LetvSecondPopup", false);
        if (xiaomi_LetvPermission && !xiaomi_LetvSecondPopup) {
            if (!Utils.getdeviceModelName().equalsIgnoreCase("Mi A1")) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.customreturnchinesehacckdialog);
                Window window = dialog.getWindow();
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set, and translucent status cleared,
                // for setStatusBarColor to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Neither back nor an outside tap closes it, so the user must pick yes or no.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                ConstraintLayout yes = dialog.findViewById(R.id.yes);
                ConstraintLayout no = dialog.findViewById(R.id.no);

                TextView textView = dialog.findViewById(R.id.header);
                if (Utils.getdeviceBrandName().equalsIgnoreCase("xiaomi")) {

                    textView.setText("Permission for Xiaomi Phone");
                    // Yes records the answer so the dialog is not offered again, then closes it.
                    yes.setOnClickListener(view -> {
                        ThreadManager.getInstance().doWork(() -> {
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putBoolean("xiaomi&LetvSecondPopup", true);
                            editor.apply();
                        });
                        if (dialog.isShowing() && !activity.isFinishing()) {
                            dialog.dismiss();
                        }
                    });


                    no.setOnClickListener(view -> {
                        try {
                            Intent intent = new Intent();
                            // Opens the vendor's autostart screen through an explicit component.
                            // If starting it throws, the flag write below is skipped and the
                            // dialog will be offered again later.
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                            launchActivity(activity, intent);
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                            ThreadManager.getInstance().doWork(() -> {
                                SharedPreferences.Editor editor = spp.edit();
                                editor.putBoolean("xiaomi&LetvSecondPopup", true);
                                editor.apply();
                            });
                        } catch (Throwable t) {
                        }
                        initHandler();
                        // Dismissal waits 1000 ms so the dialog stays up while the settings screen
                        // opens. The runnable checks the dialog and activity again because either
                        // may have gone by then.
                        handler.postDelayed(() -> {
                            if (dialog.isShowing() && !activity.isFinishing()) {
                                dialog.dismiss();
                            }
                        }, 1000);

                    });

                    if (activity != null && !activity.isFinishing())
                        dialog.show();

                } else if (Utils.getdeviceBrandName().equalsIgnoreCase("Letv")) {

                    textView.setText("Permission for Letv Phone");
                    yes.setOnClickListener(view -> {
                        ThreadManager.getInstance().doWork(() -> {
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putBoolean("xiaomi&LetvSecondPopup", true);
                            editor.apply();
                        });
                        if (dialog.isShowing() && !activity.isFinishing()) {
                            dialog.dismiss();
                        }
                    });


                    no.setOnClickListener(view -> {
                        try {
                            Intent intent = new Intent();
                            // Letv counterpart of the Xiaomi settings screen. The same failure
                            // rule applies: if the launch throws, the flag is not written.
                            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                            launchActivity(activity, intent);
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);

                            ThreadManager.getInstance().doWork(() -> {

                                SharedPreferences.Editor editor = spp.edit();
                                editor.putBoolean("xiaomi&LetvSecondPopup", true);
                                editor.apply();
                            });
                        } catch (Throwable t) {
                        }
                        initHandler();
                        handler.postDelayed(() -> {
                            if (dialog.isShowing() && !activity.isFinishing()) {
                                dialog.dismiss();
                            }
                        }, 1000);

                    });

                    if (activity != null && !activity.isFinishing()) {
                        dialog.show();
                    }
                }
            }
        }
        } catch (Throwable ignored) {

        }

    }



    /**
     * Copies the current referral values from TbkConstants into preferences under refer_ keys,
     * then asks the activity to refresh the refer amount.
     */
    private void ReferData() {
        try {
            ThreadManager.getInstance().doWork(() -> {
                SharedPreferences.Editor editor = spp.edit();
                editor.putString("refer_details_screen_title", TbkConstants.details_screen_title);
                editor.putString("refer_data", TbkConstants.referal_camp_data);
                editor.putString("refer_details_screen_desc", TbkConstants.details_screen_desc);
                editor.putString("refer_ReferalSource", TbkConstants.ReferalSource);
                editor.putString("refer_ReferalFBSource", TbkConstants.ReferalFBSource);
                editor.putString("refer_IMAGE_SHARING", TbkConstants.IMAGE_SHARING);
                editor.putString("refer_IMAGE_LINK", TbkConstants.IMAGE_LINK);
                editor.apply();
            });
            activity.updateReferAmount();
        } catch (Throwable e) {

        }

    }


    /**
     * Sends one registration event. "first_time" reads false until the event has been attempted
     * and becomes true afterwards. If building or sending the event throws, the catch skips the
     * flag write and the event is tried again on the next call.
     */
    private void ApsalarRegTrack() {
        try {
            boolean first_time = spp.getBoolean("first_time", false);
            String uemail = spp.getString("UserEmailId", "");
            String imei = "";
            // imei is the first entry of GetIMEINumber(). It stays empty when the array is empty
            // or the call throws.
            try {
                JSONArray simNumber = Utils.GetIMEINumber();
                if (simNumber.length() > 0) {
                    String imei1 = simNumber.get(0).toString();
                    imei = imei1;
                }
            } catch (Throwable e) {
            }
            if (!first_time) {
                // The event name depends on referral and flag status. Referral Y, unflagged:
                // REvent101 for Play Store installs ("com.android.vending"), REvent101X otherwise.
                // Referral Y, flagged: REvent101Flagged. Referral N gives the same choice without
                // the R prefix. Flagged users ignore the installer.
                String referReg = spp.getString("IS_REFERAL_REGISTRATION", "OLD");
                String isFlaggedUser = spp.getString("IS_FLAGGED_USER", "N");

                // The default "OLD", or any value other than Y or N, sends no event, yet
                // "first_time" is still set to true below.
                if (referReg.equalsIgnoreCase("Y")) {

                    if (isFlaggedUser.equalsIgnoreCase("N")) {
                        //first registration
                        if(Utils.getGalraNexInstallerPackage(GalraNex.getInstance())!=null && Utils.getGalraNexInstallerPackage(GalraNex.getInstance()).equalsIgnoreCase("com.android.vending")) {
                            JSONObject eventDatas = new JSONObject();
                            eventDatas.put("DeviceID", Utils.getDeviceID());
                            eventDatas.put("UserID", GalraNex.getUserId_2());
                            eventDatas.put("Imei", imei);
                            eventDatas.put("EmailId", uemail);
                            Singular.eventJSON("REvent101", eventDatas);
                        }else {
                            JSONObject eventDatas = new JSONObject();
                            eventDatas.put("DeviceID", Utils.getDeviceID());
                            eventDatas.put("UserID", GalraNex.getUserId_2());
                            eventDatas.put("Imei", imei);
                            eventDatas.put("EmailId", uemail);
                            Singular.eventJSON("REvent101X", eventDatas);
                        }

                    } else if (isFlaggedUser.equalsIgnoreCase("Y")) {
                        //first registration
                        JSONObject eventDatas = new JSONObject();
                        eventDatas.put("DeviceID", Utils.getDeviceID());
                        eventDatas.put("UserID", GalraNex.getUserId_2());
                        eventDatas.put("Imei", imei);
                        eventDatas.put("EmailId", uemail);
                        Singular.eventJSON("REvent101Flagged", eventDatas);
                    }
                } else if (referReg.equalsIgnoreCase("N")) {

                    if (isFlaggedUser.equalsIgnoreCase("N")) {
                        //first registration
                        if(Utils.getGalraNexInstallerPackage(GalraNex.getInstance())!=null && Utils.getGalraNexInstallerPackage(GalraNex.getInstance()).equalsIgnoreCase("com.android.vending")) {

                            JSONObject eventDatas = new JSONObject();
                            eventDatas.put("DeviceID", Utils.getDeviceID());
                            eventDatas.put("UserID", GalraNex.getUserId_2());
                            eventDatas.put("Imei", imei);
                            eventDatas.put("EmailId", uemail);
                            Singular.eventJSON("Event101", eventDatas);
                        }else {
                            JSONObject eventDatas = new JSONObject();
                            eventDatas.put("DeviceID", Utils.getDeviceID());
                            eventDatas.put("UserID", GalraNex.getUserId_2());
                            eventDatas.put("Imei", imei);
                            eventDatas.put("EmailId", uemail);
                            Singular.eventJSON("Event101X", eventDatas);
                        }
                    } else if (isFlaggedUser.equalsIgnoreCase("Y")) {
                        //first registration
                        JSONObject eventDatas = new JSONObject();
                        eventDatas.put("DeviceID", Utils.getDeviceID());
                        eventDatas.put("UserID", GalraNex.getUserId_2());
                        eventDatas.put("Imei", imei);
                        eventDatas.put("EmailId", uemail);
                        Singular.eventJSON("Event101Flagged", eventDatas);
                    }
                }

                // Reached only if nothing above threw, so a failed event does not mark
                // registration as sent.
                ThreadManager.getInstance().doWork(() -> {
                    SharedPreferences.Editor editor1 = spp.edit();
                    editor1.putBoolean("first_time", true);
                    editor1.apply();
                });
            }
        } catch (Throwable e) {
        }
    }

}
