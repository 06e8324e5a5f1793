// Stand-in for the MBridge (Mintegral) ads SDK's interstitial video: takes its settings, load()
// reports "no fill" and show() reports a show failure to the registered listener on the main
// looper. It is never ready, shows nothing and grants no reward.
package com.mbridge.msdk.interstitialvideo.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;

public class MBInterstitialVideoHandler {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MBridgeIds ids;
    private InterstitialVideoListener listener;
    private int muteState;
    private int rewardType;
    private int rewardValue;

    public MBInterstitialVideoHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }

    public void playVideoMute(int muteState) {
        this.muteState = muteState;
    }

    public void setIVRewardEnable(int rewardType, int value) {
        this.rewardType = rewardType;
        this.rewardValue = value;
    }

    public void setAlertDialogText(String title, String content, String confirmText, String cancelText) {
    }

    public void clearVideoCache() {
    }

    public void load() {
        final InterstitialVideoListener l = listener;
        mainHandler.post(() -> {
            if (l != null) {
                l.onVideoLoadFail(ids, "no fill");
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
        final InterstitialVideoListener l = listener;
        mainHandler.post(() -> {
            if (l != null) {
                l.onShowFail(ids, "no ad loaded");
            }
        });
    }
}
