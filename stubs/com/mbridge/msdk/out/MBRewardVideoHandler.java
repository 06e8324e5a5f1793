// Stand-in for the MBridge (Mintegral) ads SDK's rewarded video: load() reports "no fill" and
// show() reports a show failure to the registered listener on the main looper. It is never ready,
// shows nothing and grants no reward.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MBRewardVideoHandler {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MBridgeIds ids;
    private RewardVideoListener listener;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        final RewardVideoListener l = listener;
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
        final RewardVideoListener l = listener;
        mainHandler.post(() -> {
            if (l != null) {
                l.onShowFail(ids, "no ad loaded");
            }
        });
    }
}
