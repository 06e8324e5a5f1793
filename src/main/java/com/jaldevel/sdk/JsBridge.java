package com.jaldevel.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The "Android" object the survey page calls (JaldevelWebActivity.initWebView registers it).
 * Calls come on a WebView thread and are passed to the main thread. Only the bridge of the
 * current survey acts: release() retires it when the survey screen closes; clear() only drops
 * the publisher's listener while a ready survey waits to be shown.
 *
 * Page calls: Android.postResponse(responseId, extraParam, isRewardEnabled, amount, currency,
 * responseCode) with responseId 1 = completed, 0 = disqualified, 2 = closed by the user;
 * Android.chooseImage("Camera"|"Gallery", imageName); Android.confirmationDeclined(extraParam);
 * Android.closeSurvey().
 */
public class JsBridge {
    private static JsBridge active;
    JaldevelListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    JsBridge(JaldevelListener listener) {
        this.listener = listener;
        active = this;
    }

    static void clear() {
        if (active != null) active.listener = null;
    }

    static void release() {
        active = null;
    }

    @JavascriptInterface
    public void postResponse(final int responseId, final String extraParam, final String isRewardEnabled,
                             final int amount, final String currency, final String responseCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (active != JsBridge.this) return;
                JaldevelWebActivity.gotoPostResponse(responseId, extraParam, isRewardEnabled, amount, currency, responseCode);
            }
        });
    }

    @JavascriptInterface
    public void chooseImage(final String option, final String imageName) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (active != JsBridge.this) return;
                Activity activity = JaldevelWebActivity.currentActivity;
                if (activity instanceof JaldevelWebActivity) {
                    ((JaldevelWebActivity) activity).choseOption(option, imageName);
                }
            }
        });
    }

    @JavascriptInterface
    public void confirmationDeclined(final String extraParam) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (active != JsBridge.this || listener == null) return;
                listener.jaldevelSurveyConfirmationDeclined(extraParam);
            }
        });
    }

    @JavascriptInterface
    public void closeSurvey() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (active != JsBridge.this) return;
                Activity activity = JaldevelWebActivity.currentActivity;
                if (activity != null) activity.finish();
            }
        });
    }
}
