/*
 * Shows the won value, then runs an interstitial ad step and finishes the host activity, first
 * reporting the reward when it is a daily task. Four seconds after the view is created, a loading
 * dialog appears and a MAX interstitial is requested. That ad is shown if ready when loaded;
 * otherwise, or on a load or display failure, an MBridge interstitial video is loaded and shown on
 * delayed handler steps. Closing either ad, and several MBridge failure paths, lead to
 * callRewardApi, which the isApiCalled flag lets run once. The shared handler carries all the
 * delays and is cleared in onDestroy.
 */
package com.galranex.galranex.spin_wheel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

public class SpinWinResultFragment extends Fragment implements MaxAdListener {
    private View mrootView;
    private String winningValue;
    /**
     * Cast from the attaching context and used by callRewardApi to finish the activity and by the
     * dialog checks.
     */
    private BonusWheelActivity activity;
    private TextView tv_updatedDataBalance;
    private Dialog loadingDialog;
    private CountDownTimer countDownTimer;
    private Handler handler;
    private MaxInterstitialAd interstitialAd;
    private MBInterstitialVideoHandler mMtgInterstitalVideoHandler;
    /**
     * Keeps the report and finish to a single run, even though several ad callbacks can reach
     * callRewardApi, for example onVideoComplete followed by onAdClose.
     */
    boolean isApiCalled = false;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host is some other activity, the cast fails silently and activity stays null,
            // so the delayed dialog step in onCreateView is skipped.
            activity = (BonusWheelActivity) context;
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (getActivity() != null) {
                activity = (BonusWheelActivity) getActivity();
            }
        } catch (Throwable ignored) {
        }
        try {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.containsKey("spinwindataResponse")) {
                winningValue = bundle.getString("spinwindataResponse");
            }
            mrootView = inflater.inflate(R.layout.frag_spin_win_result, container, false);

            //create interstitialAd Ad and load it
            if (handler == null)
                handler = new Handler();
            // The ad flow starts 4000 ms after the view is created, and only while the host is not
            // finishing.
            handler.postDelayed((Runnable) () -> {
                try {
                    if (activity != null && !activity.isFinishing()) {
                        showLoadingDialo();
                    }
                } catch (Throwable ignored) {
                }
            }, 4000);
        } catch (Throwable ignored) {
        }
        return mrootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            tv_updatedDataBalance = mrootView.findViewById(R.id.tv_updatedDataBalance);
            // onViewCreated runs after onCreateView has read winningValue; without the argument
            // key the text is set to null.
            tv_updatedDataBalance.setText(winningValue);
        } catch (Throwable ignored) {
        }
    }

    void createInterstitialAppLovinAd() {
        try {
            // This fragment is the listener, so the result comes back to onAdLoaded or
            // onAdLoadFailed. If construction or loading throws synchronously, the MBridge path is
            // tried at once.
            interstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", activity);
            interstitialAd.setListener(this);
            // Load the ad
            interstitialAd.loadAd();
        } catch (Throwable ignore) {
            loadMobVistaInertialAd(); // mob vista ad load
        }
    }

    void showLoadingDialo() {
        try {
            // Utils.getDialog may return null, so the dialog is shown only when present, not
            // already showing, and the host is not finishing.
            loadingDialog = Utils.getDialog(activity, R.layout.loading_dialog_with_loader);
            if (loadingDialog != null && !loadingDialog.isShowing() && !activity.isFinishing())
                loadingDialog.show();
            // The ad request starts right after the dialog shows. The dialog is then dismissed
            // after 3000 ms whether or not an ad has appeared.
            createInterstitialAppLovinAd();
            if (handler == null)
                handler = new Handler();
            handler.postDelayed((Runnable) () -> {
                if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing())
                    loadingDialog.dismiss();
            }, 3000);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        try {
            // Shows the ad only when it reports ready; otherwise the MBridge video is tried.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.showAd();
            } else {
                // appLovinIntertinalAd not ready show then show mob vista
                loadMobVistaInertialAd();
            }
        } catch (Throwable ignored) {
        }

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Hiding the shown MAX ad is its only path to the reward report and the activity finish.
        callRewardApi();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // appLovinIntertinalAd not ready show then show mob vista
        loadMobVistaInertialAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // appLovinIntertinalAd not ready show then show mob vista
        loadMobVistaInertialAd();
    }


    // Mob Vista Ads

    private void loadMobVistaInertialAd() {
        try {
            // A new video handler is created on each call. Its listener routes close, completion,
            // load-fail and show-fail callbacks to callRewardApi.
            mMtgInterstitalVideoHandler = new MBInterstitialVideoHandler(activity, "YOUR_MBRIDGE_PLACEMENT_ID", "YOUR_MBRIDGE_UNIT_ID");
            mMtgInterstitalVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds mBridgeIds) {
                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                }

                @Override
                public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
                    callRewardApi();
                }

                @Override
                public void onAdShow(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                    callRewardApi();
                }

                @Override
                public void onShowFail(MBridgeIds mBridgeIds, String s) {
                    callRewardApi();
                }

                @Override
                public void onVideoAdClicked(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onVideoComplete(MBridgeIds mBridgeIds) {
                    callRewardApi();
                }

                @Override
                public void onEndcardShow(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                    callRewardApi();
                }
            });
            // 500 ms after setup, the mute setting is applied and the load starts. 2500 ms later,
            // 3000 ms after setup in total, the video is shown if ready; otherwise callRewardApi
            // runs without it.
            handler.postDelayed((Runnable) () -> {
                if (mMtgInterstitalVideoHandler != null) {
                    mMtgInterstitalVideoHandler.playVideoMute(1);
                    mMtgInterstitalVideoHandler.load();
                } else {
                    callRewardApi();
                }
                handler.postDelayed((Runnable) () -> {
                    if (mMtgInterstitalVideoHandler != null && mMtgInterstitalVideoHandler.isReady()) {
                        mMtgInterstitalVideoHandler.show();
                    } else {
                        callRewardApi();
                    }
                }, 2500);
            }, 500);
        } catch (Throwable ignore) {
            // If setup throws, only the loading dialog is closed here, and no reward report or
            // finish follows from this path.
            if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing())
                loadingDialog.dismiss();
        }
    }

    void callRewardApi() {
        // The flag is set before the try, so a failure inside still counts as the single call.
        if (!isApiCalled) {
            isApiCalled = true;
            try {
                // Reads the task fields from the host. Only daily tasks are reported, with
                // SpinWheel as the source together with the host's task id, payout, payout type
                // and launch day.
                if (((BonusWheelActivity) requireActivity()).isDailyTask) {
                    int _taskId = ((BonusWheelActivity) requireActivity())._taskId;
                    int _payout = ((BonusWheelActivity) requireActivity())._payout;
                    String launch_day = ((BonusWheelActivity) requireActivity()).launch_day;
                    Utils.taskComplete("SpinWheel", _taskId, _payout, ((BonusWheelActivity) requireActivity())._payout_type, launch_day);
                }
            } catch (Throwable ignored) {
            }
            // Finish runs whether or not the report succeeded, so any path through here closes the
            // wheel screen.
            activity.finish();
        }
    }

    @Override
    public void onPause() {
        // On pause, the dialog is closed before its 3000 ms timer would close it.
        try {
            // dismiss the loading dialog if it is still showing
            if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing())
                loadingDialog.dismiss();
        } catch (Throwable ignored) {
        }
        super.onPause();
    }

}
