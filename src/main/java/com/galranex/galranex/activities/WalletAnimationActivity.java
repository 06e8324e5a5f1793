/*
 * Shows a portrait screen that spins a circle and then counts a displayed balance up from 0 to
 * TbkConstants.MyBucksAmt. Below it sits either a native AppLovin ad or, if that fails, a rotating
 * local promo tile. The timing is chained through handler posts: loadAmountAnim runs one second
 * after onCreate and starts the count one second after that. The screen is short-lived: it
 * finishes on pause, whenever isFeedbackLoaded is found set (at many lifecycle and animation
 * points, or on a MessageEvent), or on resume when the tab pager has left page 0. Back presses are
 * swallowed.
 */
package com.galranex.galranex.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.CheckAppUpdateCard;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletAnimationActivity extends AppCompatActivity {

    private ImageView imageViewCircle;
    private LinearLayout inAppAdsOne;
    private TextView textviewUpdatingbalance;
    private ShimmerFrameLayout shimmer_effct;
    private Handler handler;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;
    private FrameLayout nativeAdContainer;
    private ImageView iv_cancel;
    /**
     * Holds the most recently created instance, assigned in onCreate; nothing in this class resets
     * it.
     */
    public static WalletAnimationActivity activity;
    private RotateAnimation rotate;
    private SessionManager sessionManager;

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Pads rlroot by the system bar sizes once decor fitting is off, and returns the insets
        // unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rlroot), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable e) {

        }
        // setContentView and edgeToEdge sit outside the try, so a layout failure here propagates
        // instead of being swallowed like the later steps.
        setContentView(R.layout.activity_sampletwo);
        edgeToEdge();
        activity = WalletAnimationActivity.this;

        try {
            if (TbkConstants.isFeedbackLoaded) {
                finish();
            }
            handler = new Handler();

            // Registered here and unregistered in onStop, so MessageEvent posts reach this screen
            // only between creation and its first stop.
            EventBus.getDefault().register(this);

            imageViewCircle = (ImageView) findViewById(R.id.imageViewCircle);
            textviewUpdatingbalance = (TextView) findViewById(R.id.textviewUpdatingbalance);
            inAppAdsOne = findViewById(R.id.inAppAdsOne);
            shimmer_effct = (ShimmerFrameLayout) findViewById(R.id.shimmer_effct);
            createNativeAd();
            // Posted through the field handler, whose queue onDestroy clears, so a screen closed
            // within the first second never runs this step.
            handler.postDelayed(this::loadAmountAnim, 1000);
            if (TbkConstants.isFeedbackLoaded) { finish(); }
            Utils.setDrawableToView(imageViewCircle, R.drawable.roundedcircleone);
            iv_cancel = findViewById(R.id.iv_cancel);
            iv_cancel.setOnClickListener(view -> finish());
            if (TbkConstants.isFeedbackLoaded) { finish(); }
            if (TbkConstants.isFeedbackLoaded) { finish(); }

            // One full turn about the view's centre. At 800 ms with 5 repeats it makes 6 turns,
            // about 4.8 s, but when an amount is counted the end listener clears it at about 2.7 s
            // after onCreate (1 s + 1 s + 700 ms).
            rotate = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            if (TbkConstants.isFeedbackLoaded) { finish(); }
            rotate.setDuration(800);
            if (TbkConstants.isFeedbackLoaded) { finish(); }
            rotate.setRepeatCount(5);
            if (TbkConstants.isFeedbackLoaded) { finish(); }
            rotate.setInterpolator(new LinearInterpolator());
            if (TbkConstants.isFeedbackLoaded) { finish(); }
            imageViewCircle.startAnimation(rotate);
            if (TbkConstants.isFeedbackLoaded) { finish(); }
            onBack();
        } catch (Throwable e) {

        }
    }

    void createNativeAd() {
        try {
            nativeAdContainer = (FrameLayout) findViewById(R.id.native_ad_layout);
            nativeAdLoader = new MaxNativeAdLoader("YOUR_APPLOVIN_NATIVE_AD_UNIT_ID", WalletAnimationActivity.this);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    inAppAdsOne.setVisibility(View.GONE);
                    // Any earlier ad is released before the new one is kept, so onDestroy only has
                    // a single loaded ad to free.
                    if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
                    nativeAd = ad;
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(nativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    // A load failure and any exception during setup both fall back to the local
                    // promo tile.
                    showLocalAds();
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {
                }
            });
            nativeAdLoader.loadAd();
        } catch (Throwable e) {
            showLocalAds();
        }
    }

    void showLocalAds() {
        try {
            nativeAdContainer.setVisibility(View.GONE);
            inAppAdsOne.setVisibility(View.VISIBLE);
            try {
                // The counter picks both the drawable and the click target. Even values open the
                // PREDGURU URL through openWebUrl; odd values open the QURKEA URL in a custom tab.
                // For example, 3 shows inAppAdOne[2] and opens the custom tab, while 8 shows
                // inAppAdOne[7] and opens the web URL. A value of 0 indexes -1; that throws into
                // the inner catch after the listener is already set.
                int defaultAdCount = showDefaltAdOne();
                inAppAdsOne.setOnClickListener(v -> {
                    if((defaultAdCount % 2) == 0) {
                        Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL,TbkConstants.PREDGURU_AD_CLICK);
                    } else {
                        Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL,TbkConstants.QUREKA_AD_CLICK);
                    }
                });
                Utils.setDrawableToLinearLayout(inAppAdsOne,inAppAdOne[defaultAdCount - 1]);
            } catch (Throwable ignored) {}
            // The zoom-in starts 500 ms after the tile appears and goes through the field handler,
            // so onDestroy can cancel it.
            handler.postDelayed(this::startPlayFirstAd,500);
        } catch (Throwable ignored) {}
    }

    /**
     * Eight creatives, indexed by the counter minus one, so counter values 1 to 8 map to positions
     * 0 to 7.
     */
    private final int[] inAppAdOne ={
            R.drawable.q_square_1_new,R.drawable.p_square_1_new,
            R.drawable.q_square_2_new,R.drawable.p_square_2_new,
            R.drawable.q_square_3,R.drawable.p_square_3_new,
            R.drawable.q_square_4_new,R.drawable.p_square_4_new};

    private void startPlayFirstAd(){
        try {
            if(inAppAdsOne != null){
                inAppAdsOne.setVisibility(View.VISIBLE);
                // The shimmer starts only after the 600 ms zoom-in ends, so the entrance and the
                // highlight don't overlap.
                YoYo.with(Techniques.ZoomIn).duration(600)
                        .onEnd(animator -> {
                            shimmer_effct.setVisibility(View.VISIBLE);
                            shimmer_effct.startShimmer();
                        })
                        .playOn(inAppAdsOne);
            }
        }catch (Throwable e){}
    }

    /**
     * Returns the stored counter, capped at 8, and saves the next value, wrapping 8 back to 1.
     * Stored 5 returns 5 and saves 6; stored 12 returns 8 and saves 1. SessionManager is created
     * lazily from the application instance, and any exception returns 0.
     */
    private int showDefaltAdOne(){
        try {
            if (sessionManager == null) {
                sessionManager = new SessionManager(GalraNex.getInstance());
            }
            int randomtid = sessionManager.getWalletRefOne();
            if (randomtid > 8) {
                randomtid = 8;
            }
            if (randomtid == 8) {
                sessionManager.setWalletRefOne(1);
            } else {
                sessionManager.setWalletRefOne((randomtid + 1));
            }
            return randomtid;
        } catch (Throwable e) {
            return 0;
        }
    }
    public void loadAmountAnim() {
        try {
            if (TbkConstants.isFeedbackLoaded) {
                finish();
            }
            textviewUpdatingbalance.setText("Updating Balance");
            textviewUpdatingbalance.invalidate();

            if (TbkConstants.isFeedbackLoaded) {
                finish();
            }
            // The second stage runs on a separate main-thread Handler one second after the text
            // switch. It reveals textViewRs and textViewMore before the count starts.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(TbkConstants.isFeedbackLoaded){
                        finish();
                    }
                    textviewUpdatingbalance.setText("Your Updated balance is");
                    textviewUpdatingbalance.invalidate();
                    TextView textViewRs = findViewById(R.id.textViewRs);
                    textViewRs.setVisibility(View.VISIBLE);
                    textViewRs.invalidate();
                    TextView textViewMore = findViewById(R.id.textViewMore);
                    textViewMore.setVisibility(View.VISIBLE);
                    textViewMore.invalidate();
                    if (TbkConstants.isFeedbackLoaded) {
                        finish();
                    }
                    // The count runs only when MyBucksAmt has non-blank text; otherwise
                    // textViewMore gets no counted value and the rotation runs its full course.
                    if (!TextUtils.isEmpty(TbkConstants.MyBucksAmt.trim())) {
                        if(TbkConstants.isFeedbackLoaded){
                            finish();
                        }
                        // Counts integers from 0 to the parsed amount over 700 ms, writing each
                        // value into textViewMore; for 250 the text climbs through intermediate
                        // values to 250.
                        ValueAnimator animator = ValueAnimator.ofInt(0, Integer.parseInt(TbkConstants.MyBucksAmt));
                        animator.setDuration(700);
                        animator.addUpdateListener(animation -> {
                            if (TbkConstants.isFeedbackLoaded) {
                                finish();
                            }
                            textViewMore.setText(animation.getAnimatedValue().toString());
                            textViewMore.invalidate();
                        });
                        if(TbkConstants.isFeedbackLoaded){
                            finish();
                        }
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (TbkConstants.isFeedbackLoaded) {
                                    finish();
                                }
                                // When the count ends, the rotation stops: clearAnimation detaches
                                // it from the view and cancel marks it ended.
                                super.onAnimationEnd(animation);
                                iv_cancel.invalidate();
                                imageViewCircle.clearAnimation();
                                rotate.cancel();
                            }
                        });
                        animator.start();
                    }
                }
            }, 1000);
        } catch (Throwable e) {
        }
    }

    /**
     * An empty marker type; posting an instance on EventBus makes a registered screen finish if
     * isFeedbackLoaded is set.
     */
    public static class MessageEvent {
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so finish is called there whatever
     * thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WalletAnimationActivity.MessageEvent event) {
        if (!TbkConstants.isFeedbackLoaded) {
            Log.v("onMessageEvent", "WalletAnimationActivity");
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Posted first, before any teardown, so subscribers hear of the close even if a later
            // release step throws.
            EventBus.getDefault().post(new CheckAppUpdateCard());
            try {
                if (shimmer_effct != null) {
                    shimmer_effct.stopShimmer();
                    shimmer_effct.clearAnimation();
                }
            } catch (Throwable e) {
            }
            // The loader is destroyed only when an ad was loaded; otherwise the loader field is
            // left as it is.
            if (nativeAd != null) {
                nativeAdLoader.destroy(nativeAd);
                nativeAdLoader.destroy();
                nativeAdLoader = null;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable e) {
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // isFanIconClick works as a one-shot pass: if set, this resume clears it and skips the
            // pager check. Otherwise, a pager that is not on page 0 closes the screen.
            if (TbkConstants.isFanIconClick) {
                TbkConstants.isFanIconClick = false;
            } else {
                if (TabFragment.ViewPager != null) {
                    if (TabFragment.ViewPager.getCurrentItem() != 0) {
                        TbkConstants.isFanIconClick = false;
                        finish();
                    }
                }
            }
            if (TbkConstants.isFeedbackLoaded) {
                finish();
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause means the screen never survives going to the background or
        // being covered.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            if (TbkConstants.isFeedbackLoaded) {
                finish();
            }
        } catch (Throwable ignored) {
        }
    }

    private void onBack() {
        // An enabled callback with an empty body consumes each back press, so back does nothing;
        // the screen closes only via iv_cancel, a pause or the other finish paths.
        OnBackPressedCallback callback = new OnBackPressedCallback(true){
            @Override
            public void  handleOnBackPressed() {
            }
        };
        getOnBackPressedDispatcher().addCallback(this , callback);
    }

    @Override
    protected void onStop() {
        try {
            // Unregistering matches the register in onCreate; the analytics stop report and the
            // unregister both come after super.onStop inside the catch.
            super.onStop();
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }
    }
}
