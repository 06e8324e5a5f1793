/*
 * Resolves a campaign link, then opens the app with the given package. With an empty link or a
 * failed network check it launches that package at once. Otherwise it shows a progress dialog: a
 * non-http link goes straight to openAppRedirect as an intent URI, while an http link loads in a
 * WebView whose client follows http redirects and hands the first non-http one to openAppRedirect.
 * A 5-second timer stops loading and launches the package unless isCamplaunch shows a launch
 * already happened. The static flags and Dialogs.dialog are shared state, and once the dialog
 * closes, later redirects are ignored.
 */
package com.galranex.galranex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class
SmartTagRedirect {

    /**
     * Holds the last link passed to openAppWebClient.
     */
    public static String mUrl;
    /**
     * True while a new 5-second timer may be scheduled; trackingRedirection clears it and later
     * steps set it back.
     */
    public static boolean isFiveSecCounterStart = true;
    /**
     * Reset to false on each openAppWebClient call and set true once openAppRedirect has tried a
     * launch, so the timer does not launch a second time.
     */
    public static boolean isCamplaunch = false;

    @SuppressLint("SetJavaScriptEnabled")
    public static void openAppWebClient(final Context context, String mUrl, final String pkgName) {
        isFiveSecCounterStart = true;
        isCamplaunch = false;
        SmartTagRedirect.mUrl = mUrl;

        // The network check must return exactly "success"; anything else falls to the direct
        // launch below.
        if(!TextUtils.isEmpty(mUrl) && Utils.CheckNetwork(context).equals("success")) {
            Dialogs.TasksLoads(context);
            // If the dialog isn't showing after TasksLoads, the call does nothing more, not even
            // the direct launch.
            if(Dialogs.dialog.isShowing()){
                // A link not starting with "http" is parsed as an intent URI. Anything else is loaded
                // in a WebView that is never attached to the screen, so its redirects can be followed.
                if (!mUrl.startsWith("http")) {
                    try {
                        openAppRedirect(mUrl, context, pkgName);

                    } catch (Exception e) {

                        Utils.exceptionMessage(e);
                    }
                } else {    //if it starts with http then nothing but loading the url
                    try {

                        MyWebViewClient client = new MyWebViewClient(context, pkgName);
                        WebView myWebView = new WebView(context);
                        WebSettings webSettings = myWebView.getSettings();
                        webSettings.setLoadWithOverviewMode(true);
                        webSettings.setUseWideViewPort(true);
                        // JavaScript is enabled so that script-driven redirects on the landing
                        // pages still run.
                        webSettings.setJavaScriptEnabled(true);
                        myWebView.setWebViewClient(client);
                        myWebView.loadUrl(mUrl);

                        if (isFiveSecCounterStart) {
                            trackingRedirection(context, myWebView, pkgName);
                        }
                    } catch (Exception e) {

                        Utils.exceptionMessage(e);
                    }
                }
            }
        }else{
            try {
                // getLaunchIntentForPackage returns null when the package has no launch activity;
                // the failure that follows is caught and reported.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
                context.startActivity(launchIntent);
            } catch (Exception e) {

                Utils.exceptionMessage(e);
            }
        }
    }

    private static void openAppRedirect(String mUrl, Context context, String pkgName) {
        if(Dialogs.dialog.isShowing()) {
            Dialogs.dialog.dismiss();
            try {
                // Parses the link as an intent URI with flags 0, and then forces the action to
                // ACTION_VIEW.
                Intent intent = Intent.parseUri(mUrl, 0);
                intent.setAction(Intent.ACTION_VIEW);
                String app_package = intent.getPackage();
                 try {

                   // The parsed intent is started only when it targets the expected package;
                   // otherwise that package's launch intent is used. A null package makes equals
                   // throw, and the catch below then launches pkgName.
                   if(app_package.equals(pkgName)) {
                       context.startActivity(intent);
                   }else{
                       try {
                            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(pkgName));
                            isCamplaunch = true;
                        } catch (Exception e) {

                            Utils.exceptionMessage(e);
                        }
                    }

                } catch (Exception e) {
                    try {
                         context.startActivity(context.getPackageManager().getLaunchIntentForPackage(pkgName));
                        isCamplaunch = true;
                    } catch (Exception ex) {
                        Utils.exceptionMessage(ex);
                    }
                }
                // Marks the campaign as launched after the intent branch, including when the
                // parsed intent itself was started.
                isCamplaunch = true;
            } catch (Exception e) {

                    try {
                        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(pkgName));
                        isCamplaunch = true;
                    } catch (Exception ex) {
                        Utils.exceptionMessage(ex);

                    }

            }
        }
        // Whichever branch ran, the timer flag is reset and the dialog is dismissed.
        isFiveSecCounterStart = true;
        Dialogs.dialog.dismiss();
    }

    private static void trackingRedirection(final Context context, final WebView myWebView, final String pkgName) {

        isFiveSecCounterStart = false;
        // The no-argument Handler binds to the calling thread's Looper, so openAppWebClient must
        // run on a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 5 seconds the WebView stops, so late redirects no longer arrive.
                myWebView.stopLoading() ;
                if (!isCamplaunch) {
                    try {
                        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
                        context.startActivity(launchIntent);
                        isFiveSecCounterStart = true;
                    } catch (Exception ex) {
                        Utils.exceptionMessage(ex);
                    }
                }
                // The dialog is dismissed after the timeout, whether or not the launch happened.
                Dialogs.dialog.dismiss();
            }
        }, 1000 * 5);
    }

    /**
     * Keeps every navigation inside the WebView, so redirects are followed or turned into app
     * intents rather than opened in a browser.
     */
    private static class MyWebViewClient extends WebViewClient {
        private Context context;
        private String pkgName;

        public MyWebViewClient(Context context, String pkgName) {
            this.context = context;
            this.pkgName = pkgName;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Once the dialog is gone, each further navigation is swallowed, because true is still
            // returned.
            if(Dialogs.dialog.isShowing()) {
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                } else {
                    openAppRedirect(url, context, pkgName);
                }
            }
            // Returning true cancels the WebView's own load; http URLs are reloaded by hand above.
            return true;
        }
    }
}
