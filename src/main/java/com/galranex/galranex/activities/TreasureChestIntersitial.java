/*
 * Shows a single interstitial ad behind a loading dialog and finishes once that ad is closed or
 * can't be shown. onCreate opens the dialog; after 2 s a MAX interstitial is requested, and at 3 s
 * the dialog is dismissed whatever the ad state. A MAX load or display failure falls back to
 * loadMobVistaInertialAd, which loads and then shows an MBridge interstitial video on its own
 * timers. Each terminal callback calls finish, and onDestroy posts CallRewardApi on the default
 * EventBus so a subscriber can react after the screen goes away.
 */
package com.galranex.galranex.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.galranex.galranex.R;
import com.galranex.galranex.pojos.CallRewardApi;
import com.galranex.galranex.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class TreasureChestIntersitial extends AppCompatActivity implements MaxAdListener {
    /**
     * Shared by every delayed step here; onDestroy drops its whole queue and nulls it.
     */
    private Handler handler;
    private Dialog loadingDialog;

    private MaxInterstitialAd interstitialAd;
    private MBInterstitialVideoHandler mMtgInterstitalVideoHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The activity sets no layout of its own, so the loading dialog is the only UI until
            // an ad appears. Any failure here ends the screen at once.
            handler = new Handler();
            showLoadingDialo();
        } catch (Throwable e) {
            finish();
        }
    }

    void createInterstitialAppLovinAd() {
        try {
            // If construction or the load request throws, the dialog is closed and the MBridge
            // fallback is tried directly.
            interstitialAd = new MaxInterstitialAd("YOUR_APPLOVIN_AD_UNIT_ID", this);
            interstitialAd.setListener(this);
            interstitialAd.loadAd();
        } catch (Throwable e) {
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }

            loadMobVistaInertialAd();
        }
    }

    void showLoadingDialo() {
        try {
            loadingDialog = Utils.getDialog(this, R.layout.loading_dialog_with_loader);

            // Timeline from here: the MAX request goes out at 2000 ms and the dialog is taken down
            // at 3000 ms, so the dialog can vanish before any ad has loaded.
            if (loadingDialog != null && !loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.show();
            }

            if (handler == null) {
                handler = new Handler();
            }

            handler.postDelayed(this::createInterstitialAppLovinAd, 2000);

            if (handler == null) {
                handler = new Handler();
            }

            handler.postDelayed(() -> {
                if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                    loadingDialog.dismiss();
                }
            }, 3000);
        } catch (Throwable e) {
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }

            finish();
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        try {
            // A loaded ad that reports not ready is handled like a failure and sent to the
            // fallback.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.showAd(this);
            } else {
                loadMobVistaInertialAd();
            }
        } catch (Throwable ex) {
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }

            loadMobVistaInertialAd();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Closing the MAX ad ends the activity, which in turn posts the reward event from
        // onDestroy.
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
        }

        finish();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
        }

        loadMobVistaInertialAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
        }

        loadMobVistaInertialAd();
    }


    private void loadMobVistaInertialAd() {
        try {
            // Each call builds a fresh handler and listener, replacing any earlier one held in the
            // field.
            mMtgInterstitalVideoHandler = new MBInterstitialVideoHandler(TreasureChestIntersitial.this, "YOUR_MBRIDGE_PLACEMENT_ID", "YOUR_MBRIDGE_UNIT_ID");

            mMtgInterstitalVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds ids) {
                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds ids) {
                }

                @Override
                public void onVideoLoadFail(MBridgeIds ids, String s) {
                    if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                        loadingDialog.dismiss();
                    }

                    finish();
                }

                @Override
                public void onAdShow(MBridgeIds ids) {
                }

                @Override
                public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
                    // Closing, finishing the video, or failing to load or show all end the
                    // activity; only some of these paths also dismiss the dialog.
                    finish();
                }

                @Override
                public void onShowFail(MBridgeIds ids, String s) {
                    if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                        loadingDialog.dismiss();
                    }

                    finish();
                }

                @Override
                public void onVideoAdClicked(MBridgeIds ids) {
                }

                @Override
                public void onVideoComplete(MBridgeIds ids) {
                    finish();
                }

                @Override
                public void onEndcardShow(MBridgeIds ids) {
                }

                @Override
                public void onAdCloseWithIVReward(MBridgeIds ids, RewardInfo rewardInfo) {
                    if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                        loadingDialog.dismiss();
                    }

                    finish();
                }
            });

            // Worked timing: the load starts 500 ms after this call and readiness is checked 2500
            // ms after that, 3000 ms in total. If the video is not ready by then, the screen
            // finishes with no retry.
            handler.postDelayed(() -> {
                if (mMtgInterstitalVideoHandler != null) {
                    mMtgInterstitalVideoHandler.playVideoMute(1);
                    mMtgInterstitalVideoHandler.load();
                } else {
                    if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                        loadingDialog.dismiss();
                    }

                    finish();
                }

                handler.postDelayed(() -> {
                    if (mMtgInterstitalVideoHandler != null && mMtgInterstitalVideoHandler.isReady()) {
                        mMtgInterstitalVideoHandler.show();
                    } else {
                        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                            loadingDialog.dismiss();
                        }

                        finish();
                    }
                }, 2500);
            }, 500);
        } catch (Throwable e) {
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
            finish();
        }
    }


    @Override
    public void onDestroy() {
        try {
            // Posted on every destruction, whether an ad was shown, skipped or failed.
            EventBus.getDefault().post(new CallRewardApi());

            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }

            if (handler != null) {
                // Passing null removes every pending runnable, including the fallback's delayed
                // load and show steps.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable e) {

        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            // The dialog is dismissed on every pause, so it is gone when the user returns.
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
        } catch (Throwable t) {

        }

        super.onPause();
    }
}
