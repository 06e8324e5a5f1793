package com.galranex.galranex.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.NavDrawerListAdapter;
import com.galranex.galranex.fragments.AppsCashFragment;
import com.galranex.galranex.fragments.BonusFragment;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import theoremreach.com.theoremreach.TheoremReach;
import theoremreach.com.theoremreach.TheoremReachRewardListener;
import theoremreach.com.theoremreach.TheoremReachSurveyAvailableListener;
import theoremreach.com.theoremreach.TheoremReachSurveyListener;

/**
 * Main screen that hosts the navigation drawer and the fragment container. It also receives rating
 * changes, task callbacks and the Pollfish and TheoremReach survey callbacks.
 */
public class TabMainTaskDetailsActivity extends Hilt_TabMainTaskDetailsActivity implements RatingBar.OnRatingBarChangeListener,
        TaskListener, PollfishSurveyCompletedListener, PollfishOpenedListener,
        PollfishClosedListener, PollfishSurveyReceivedListener, PollfishSurveyNotAvailableListener,
        PollfishUserNotEligibleListener, PollfishUserRejectedSurveyListener,
        TheoremReachRewardListener, TheoremReachSurveyListener, TheoremReachSurveyAvailableListener {

    public Dialog dialog_sharess;
    private Dialog dialog_feedback;
    private Dialog dialog_redirecting;
    public DrawerLayout mDrawerLayout;
    public Dialog dialog_new_ratingpopup_first;
    private Dialog dialog_newRegFB_redirecting,dialog_feedback1,dialogNewRegRating;
    private Dialog dialogNewRegfeedback;
    private SessionManager sessionManager;

    private CompositeDisposable mCompositeDisposable;
    public SharedPreferences spp;
    public TextView rupee_text;

    public RippleView rupees_lay_ripple;
    private LinearLayout mDrawerLinearLayout;
    private ImageView ivReloadAll;
    private NavDrawerListAdapter adapter;
    private ListView mDrawerList;
    private Fragment fragment;
    private Handler handler;
    private String[] navMenuTitles;
    private int position;
    private MaxAd nativeAd;
    private MaxNativeAdLoader nativeAdLoader;
    private FrameLayout nativeAdContainer;

    /**
     * Loads one native ad into the native_ad_layout inside the given frame. A load failure or any
     * exception during setup hides the container and shows a local ad instead.
     */
    void createNativeAd(FrameLayout frameLayout) {
        try {
            nativeAdContainer = frameLayout.findViewById(R.id.native_ad_layout);
            nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", this);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    // Only one loaded ad is held at a time, so the previous one is destroyed
                    // before the new one replaces it.
                    if (nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd);
                    }
                    nativeAd = ad;
                    // Clears the container first so it only ever shows the newest ad view.
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(maxNativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    nativeAdContainer.setVisibility(View.GONE);
                    showLocalAds();
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {

                }
            });

            nativeAdLoader.loadAd();
        } catch (Throwable t) {
            nativeAdContainer.setVisibility(View.GONE);
            showLocalAds();
        }
    }

    /**
     * Needs dialog_sharess to be built already, because both views are looked up inside it.
     */
    void showLocalAds(){
        LinearLayout inAppImage = dialog_sharess.findViewById(R.id.inAppAds);
        RippleView rippleviewVideoAds = dialog_sharess.findViewById(R.id.rippleviewVideoAds);
        // The rotation number 1..5 picks the click target below and the image inAppAd[adNo - 1],
        // so ad 1 maps to index 0 and ad 5 to index 4.
        int adNo = showDefaltAd();
        inAppImage.setOnClickListener(view -> {
            if (adNo == 1) {
                Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
            }else if(adNo == 2){
                Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL,TbkConstants.PREDGURU_AD_CLICK);
            }else if(adNo == 3){
                Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL,TbkConstants.BRAINYGAMEZ_AD_CLICK);
            }else if(adNo == 4){
                Utils.openWebUrl(TbkConstants.MGL_WEB_URL,TbkConstants.MGL_AD_CLICK);
            }else if(adNo == 5){
                Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL,TbkConstants.BRAINYGAMEZ_AD_CLICK);
            }

        });
        Utils.setDrawableToLinearLayout(inAppImage,inAppAd[adNo-1]);
        initHandler();
        // Reveals the video-ad button 500 ms after the local ad is set, then zooms it in over 600
        // ms. onDestroy clears the handler's pending callbacks, so this cannot fire after the
        // screen is gone.
        handler.postDelayed(() -> {
            if(rippleviewVideoAds!=null){
                rippleviewVideoAds.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.ZoomIn).duration(600).playOn(rippleviewVideoAds);
            }
        }, 500);
    }

    // Rotates through the local ads (1..5) on each call; returns 0 on failure
    private int showDefaltAd(){
        int adNo = 0;
        try{
            if(sessionManager == null){
                sessionManager = new SessionManager(GalraNex.getInstance());
            }
            // Returns the stored value and then advances it, wrapping after 5. Stored 3 returns 3
            // and stores 4. Stored 5 returns 5 and stores 1. A stored 9 is treated as 5, so it
            // returns 5 and stores 1.
            int dailyLauch = sessionManager.getDailyLauch();
            if(dailyLauch > 5){
                dailyLauch = 5;
            }

            if(dailyLauch == 5) {
                sessionManager.setDailyLauch(1);
                adNo = dailyLauch;
            }else {
                sessionManager.setDailyLauch(dailyLauch+1);
                adNo = dailyLauch;
            }
        }catch (Throwable t){

        }
        return  adNo;
    }

    @Override
    protected void onPause() {
        // Wallet animation stays off while paused. onDestroy turns it back on for the next screen.
        TbkConstants.showWalletAnimation = false;
        TheoremReach.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A throw anywhere in this block skips the remaining cleanup steps, but super.onDestroy()
        // below still runs. The handler and disposable steps have their own try blocks so their
        // failures don't skip what follows.
        try {
            GalraNex.isFromNotificationCenter = false;
            TbkConstants.showWalletAnimation = true;
            // Clears the static fragment references so they stop pointing at fragments of this
            // destroyed activity.
            TabFragment.tabFragment = null;
            AppsCashFragment.homeFragment = null;
            dismissDialog(dialog_sharess);
            dismissDialog(dialogNewRegfeedback);
            dismissDialog(dialog_feedback);
            dismissDialog(dialog_new_ratingpopup_first);
            dismissDialog(dialog_newRegFB_redirecting);
            dismissDialog(dialog_redirecting);
            dismissDialog(dialog_feedback1);
            dismissDialog(dialogNewRegRating);
            dismissDialog(dialogNewRegRating);
            try {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
            } catch (Throwable ignored) {

            }

            try {
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.dispose();
                }
            } catch (Throwable ignored) {

            }
            EventBus.getDefault().unregister(this);
            GalraNex.survey = null;
            GalraNex.jaldevelCheckFlag = "N";
            GalraNex.jaldevelReward = 0;
            GalraNex.uListener = null;
            unregisterReceiver(onComplete);
        } catch (Throwable t) {
        }
        super.onDestroy();
    }

    /**
     * Does nothing for a null dialog, a dialog that isn't showing, or while the activity is
     * finishing. Any exception from dismiss is swallowed.
     */
    private void dismissDialog(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing() && !isFinishing()) {
                dialog.dismiss();
            }
        } catch (Throwable ignored) {

        }
    }

    public void updateReferAmount() {
        try{
            adapter.updateReferAmountText();
        }catch (Throwable throwable){

        }
    }

    public void updateAmount(final String tab) {
        try {
            // Reset before the early return, so the flag is cleared even when no request is sent.
            TbkConstants.isFeedbackLoaded = false;
            // Without a network connection, user id or token, no balance request is made.
            if (!Utils.CheckNetwork() || GalraNex.getUserId_2() == null || GalraNex.getToken() == null) {
                return;
            }
            if (TbkConstants.isSpalshCall) {
                if (ivReloadAll != null) {
                    // Spins the reload icon from 359° to 0°. With one repeat it turns twice, 500
                    // ms each, for 1 s in total.
                    ObjectAnimator heroTraveling = ObjectAnimator.ofFloat(ivReloadAll, "rotation", new float[]{359f, 0f});
                    heroTraveling.setRepeatCount(1);
                    heroTraveling.setInterpolator(new LinearInterpolator());
                    heroTraveling.setDuration(500);
                    heroTraveling.start();
                    heroTraveling.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
                    // The first call only sets the flag. Every later call also plays the wallet
                    // animation.
                    if (!TbkConstants.CallUserWalletAmountApi) {
                        TbkConstants.CallUserWalletAmountApi = true;
                    } else {
                        loadwalletAnimation();
                    }
                }
            }
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("user_id", GalraNex.getUserId_2());
            jsonRequest.put("ver_id", GalraNex.getAppVersion());
            jsonRequest.put("req", "under_review");
            jsonRequest.put("token", GalraNex.getToken());
            // The whole request JSON is encrypted into the "id" query parameter, and the app
            // version is also sent in clear as tbkVerId.
            final String RegURL = (TbkConstants.myMBucks + "?id=" + AesWithCbc.encrypt(jsonRequest.toString()) + "&tbkVerId=" + GalraNex.getAppVersion());
            StringRequest strReq = new StringRequest(Request.Method.POST, RegURL, response -> {
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        String decryptResponse = AesWithCbc.decrypt(response.trim());
                        Logger.logV("myMBucksTTDA: ", decryptResponse);
                        // A decrypted "error1" is treated as a failed call and leaves the stored
                        // balance unchanged.
                        if (decryptResponse != null && !(decryptResponse.equalsIgnoreCase("error1"))) {
                            JSONObject object = new JSONObject(decryptResponse);
                            if (Objects.requireNonNull(object.opt("status_code")).toString().equals("200")) {
                                // Shown balance is the sum of both wallets, truncated toward zero.
                                // For example, 12.7 + 3.6 = 16.3 is shown as 16.
                                int AmountMbucks = (int) (Double.parseDouble(Objects.requireNonNull(object.opt("balance_amount")).toString().trim()) + Double.parseDouble(Objects.requireNonNull(object.opt("cc_wallet_balance")).toString().trim()));
                                SharedPreferences.Editor editor = spp.edit();
                                TbkConstants.MyBucksAmt = String.valueOf(AmountMbucks);
                                // MyBucksAmt and USER_BUCKS always receive the same integer
                                // string, so the Integer.parseInt below can read it back.
                                editor.putString("USER_BUCKS", String.valueOf(AmountMbucks));
                                editor.apply();
                                if (fragment != null) {
                                    try {
                                        if (fragment instanceof TabFragment && TabFragment.ViewPager != null) {
                                            int tabPositon = TabFragment.ViewPager.getCurrentItem();
                                            // The apps-cash list is refreshed only while the first
                                            // tab is selected and googleFlag is not set.
                                            if (((TabFragment) fragment).pager != null && tabPositon == 0 && !spp.getBoolean("googleFlag", false)) {
                                                AppsCashFragment appsCashFragment = (AppsCashFragment) (((TabFragment) fragment).pager.getItem(tabPositon));
                                                appsCashFragment.loadMyBucksDetails();
                                            }
                                        }
                                    } catch (Throwable ignored) {

                                    }
                                }
                                // Passing "ANIM" as tab updates the stored balance without the
                                // fade and count-up.
                                if (!tab.equals("ANIM") && (rupees_lay_ripple != null) && (rupee_text != null)) {
                                    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(rupees_lay_ripple, "alpha", 1f, 0f);
                                    fadeOut.setDuration(300);

                                    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(rupees_lay_ripple, "alpha", 0f, 1f);
                                    fadeIn.setDuration(300);
                                    AnimatorSet mAnimationSet = new AnimatorSet();
                                    // Fades the balance out for 300 ms and back in for 300 ms,
                                    // then counts up from 0 to the balance over 900 ms with a
                                    // rupee sign.
                                    mAnimationSet.play(fadeIn).after(fadeOut);
                                    mAnimationSet.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            // MyBucksAmt is read when the fade ends, so a newer
                                            // response arriving in between is the one displayed.
                                            if (!TextUtils.isEmpty(TbkConstants.MyBucksAmt.trim())) {
                                                ValueAnimator numberAnim = ValueAnimator.ofInt(0, Integer.parseInt(TbkConstants.MyBucksAmt));
                                                numberAnim.setDuration(900);
                                                numberAnim.addUpdateListener(updatedAnimation -> rupee_text.setText("\u20B9" + updatedAnimation.getAnimatedValue().toString()));
                                                numberAnim.start();
                                            }
                                        }
                                    });
                                    mAnimationSet.start();
                                }
                            }
                        }
                    } catch (Throwable ignore) {

                    }
                }
            }, error -> {

            });
            GalraNex.getInstance().addToRequestQueue(strReq);

        } catch (Throwable ignore) {

        }
    }

    public void setBonusFromNotification(int position) {
        try {
            this.position = position;
            // A new BonusFragment is created on every call. position must be a valid index into
            // navMenuTitles and the drawer list.
            fragment = new BonusFragment(true);
            hideActionBar();
            if (fragment != null) {
                try {
                    // update the main content by replacing fragments
                    if (!fragment.isAdded()) {
                        String backStateName = fragment.getClass().getName();
                        FragmentManager fragManager = getSupportFragmentManager();
                        // Popping by class name returns to a BonusFragment already on the back
                        // stack instead of stacking a second one.
                        boolean fragmentPopped = fragManager.popBackStackImmediate(backStateName, 0);
                        if (!fragmentPopped) { //fragment not in back stack, create it.
                            FragmentTransaction ft = fragManager.beginTransaction();
                            ft.replace(R.id.frame_container, fragment);
                            ft.addToBackStack(backStateName);
                            // Allows the commit even after the activity state has been saved, when
                            // this may be called from a notification. This fragment change may be
                            // lost if the state is later restored.
                            ft.commitAllowingStateLoss();
                        }
                    }
                } catch (Throwable ignore) {

                }
                // update selected item and title, then close the drawer
                mDrawerList.setItemChecked(position, true);
                mDrawerList.setSelection(position);
                setTitle(navMenuTitles[position]);
                mDrawerLayout.closeDrawer(mDrawerLinearLayout);
            }
        }catch (Throwable t){

        }
    }
}
