// Stand-in for the MBridge (Mintegral) ads SDK's native ad loader: takes the request and, on
// load(), reports "no fill" to the registered NativeAdListener on the main looper. It never hands
// out a Campaign, so nothing is shown or clicked.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class MBNativeHandler {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener adListener;
    private NativeListener.NativeTrackingListener trackingListener;
    private boolean mustBrowser;
    private boolean released;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> map = new HashMap<>();
        map.put("placement_id", placementId);
        map.put("unit_id", unitId);
        return map;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.adListener = listener;
    }

    public void setTrackingListener(NativeListener.NativeTrackingListener listener) {
        this.trackingListener = listener;
    }

    public void setMustBrowser(boolean mustBrowser) {
        this.mustBrowser = mustBrowser;
    }

    public void load() {
        final NativeListener.NativeAdListener l = adListener;
        mainHandler.post(() -> {
            if (l != null && !released) {
                l.onAdLoadError("no fill");
            }
        });
    }

    public void registerView(View view, Campaign campaign) {
    }

    public void release() {
        released = true;
        adListener = null;
        trackingListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
