/*
 * Handles a tap on an ad view for its NativeAdWrapper. It may overlay a full-size loading view on
 * the ad's root and sends the "click" beacons. With a click URL flag set, it builds a
 * CallbackRunner and either fails it or starts it on a new thread; without the flag, it reports a
 * null URL straight to the wrapper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * Listens for clicks on the ad's views. On a click it shows the loading view
 * if enabled, sends the click beacons and handles the click URL.
 */
final class AdClickListener implements View.OnClickListener {
    private NativeAdWrapper ad;

    AdClickListener(NativeAdWrapper wrapper) {
        ad = wrapper;
    }

    @Override
    public final void onClick(View view) {
        Log.v(NativeAdWrapper.TAG, "onClick detected");

        if (ad.loadingEnabled) {
            Log.v(NativeAdWrapper.TAG, "showLoadingView");
            if (ad.getRootView() == null) {
                Log.w(NativeAdWrapper.TAG, "showLoadingView - Error: impossible to retrieve root view");
            } else {
                ad.hideLoading();
                // The loading view covers the whole root.
                ad.getRootView().addView(ad.getLoadingView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        Log.v(NativeAdWrapper.TAG, "invokeOnClick");

        view.getContext();
        Log.v(NativeAdWrapper.TAG, "confirmClickBeacons");
        NativeAdWrapper.sendBeacons("click");

        if (ad.hasClickUrl) {
            CallbackRunner callbackRunner = new CallbackRunner();
            // The runner carries the WebView user agent taken from the clicked view's context.
            callbackRunner.userAgent = WebViewUserAgent.getUserAgent(view.getContext());
            callbackRunner.setAd(ad);
            Log.v(NativeAdWrapper.TAG, "getClickUrl");

            String clickUrl = null;
            Log.w(NativeAdWrapper.TAG, "getClickUrl - Error: ad data not present");

            // On an empty URL the runner gets an IllegalArgumentException through fail, and no
            // thread is started.
            if (TextUtils.isEmpty(clickUrl)) {
                callbackRunner.fail(null, new IllegalArgumentException("URLDrill error: url is null or empty"));
                return;
            }
            // Bound to the main looper, so work the background thread posts through this handler
            // runs on the UI thread.
            callbackRunner.handler = new Handler(Looper.getMainLooper());
            Thread callStart = new Thread(new InvokeStartTask(callbackRunner));
            callStart.start();
            return;
        }
        Log.v(NativeAdWrapper.TAG, "getClickUrl");
        Log.w(NativeAdWrapper.TAG, "getClickUrl - Error: ad data not present");
        // Without the click URL flag, the wrapper is handed a null URL directly.
        ad.onClickUrl(null);
    }
}
