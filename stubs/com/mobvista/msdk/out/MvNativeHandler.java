// Stand-in for the old Mobvista ads SDK's native ad loader: takes the request and, on load(),
// reports "no fill" to the registered NativeAdListener on the main looper. It never hands out a
// Campaign, so nothing is shown or clicked and the tracking listener is never called.
package com.mobvista.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MvNativeHandler {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> properties;
    private NativeAdListener adListener;
    private NativeTrackingListener trackingListener;
    private boolean mustBrowser;

    public interface NativeAdListener {
        void onAdLoaded(List<Campaign> campaigns, int template);

        void onAdLoadError(String message);

        void onAdClick(Campaign campaign);

        void onAdFramesLoaded(List<Frame> frames);
    }

    /** Click/redirect tracking callbacks; the stand-in has no ads to click, so it calls none. */
    public interface NativeTrackingListener {
        boolean onInterceptDefaultLoadingDialog();

        void onShowLoading(Campaign campaign);

        void onDismissLoading(Campaign campaign);

        void onStartRedirection(Campaign campaign, String url);

        void onFinishRedirection(Campaign campaign, String url);

        void onRedirectionFailed(Campaign campaign, String url);

        void onDownloadStart(Campaign campaign);

        void onDownloadFinish(Campaign campaign);

        void onDownloadProgress(int progress);
    }

    public MvNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public static Map<String, Object> getNativeProperties(String unitId) {
        Map<String, Object> map = new HashMap<>();
        map.put("unit_id", unitId);
        return map;
    }

    public void setAdListener(NativeAdListener listener) {
        this.adListener = listener;
    }

    public void setTrackingListener(NativeTrackingListener listener) {
        this.trackingListener = listener;
    }

    public void setMustBrowser(boolean mustBrowser) {
        this.mustBrowser = mustBrowser;
    }

    public void load() {
        final NativeAdListener l = adListener;
        mainHandler.post(() -> {
            if (l != null) {
                l.onAdLoadError("no fill");
            }
        });
    }

    public void registerView(View view, Campaign campaign) {
    }
}
