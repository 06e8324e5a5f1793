/*
 * Displays the terms page in an in-app WebView, taking the address and the finished-page title
 * from TbkConstants. onCreate builds the screen, then LoadURL configures the WebView and starts
 * the load, while the homeClient callbacks rewrite the shared static title view as pages start and
 * finish. The on-screen back arrow and the system back action follow the same rule: step back
 * through WebView history first, and close the screen with a slide animation only when no history
 * remains. Analytics start and stop are reported from onStart and onStop.
 */
package com.galranex.galranex.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.Utils;

public class TermsInAppBrowsing extends GalraNexActivity {

    private WebView webView;
    /**
     * Static so that the static nested homeClient can reach it; each onCreate replaces the view it
     * points to.
     */
    private static TextView title;

    @Override
    protected void onStart() {
        super.onStart();

        try {
            GoogleAnalytics.getInstance(TermsInAppBrowsing.this).reportActivityStart(this);
        } catch (Throwable e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        try {
            GoogleAnalytics.getInstance(TermsInAppBrowsing.this).reportActivityStop(this);
        } catch (Throwable e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable t) {

        }

        try {
            Utils.ChangeAppTheme(this);
            setContentView(R.layout.webview);
            edgeToEdge();
            webView = (WebView) findViewById(R.id.webView);
            ImageView back = (ImageView) findViewById(R.id.ivBack);

            back.setOnClickListener(v -> {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                }
            });

            title = (TextView) findViewById(R.id.title);

            // The placeholder text is skipped whenever the terms address contains that substring,
            // matching the check in onPageStarted.
            if (!TbkConstants.TermsUrls.contains("qureka")) {
                title.setText("Loading...");
            }

            title.setClickable(false);

            // LoadURL catches its own failures, so onBack still registers its callback even when
            // loading goes wrong.
            LoadURL();

            onBack();

            // Get tracker.
            Tracker t = ((GalraNex) getApplication()).getTracker(
                    GalraNex.TrackerName.APP_TRACKER);
            // Any throw earlier in this block, such as a missing view, skips the tracker setup as
            // well.
            t.enableAdvertisingIdCollection(true);
            t.enableAutoActivityTracking(true);

        } catch (Throwable e) {
        }
    }

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), (v, insets) -> {
            Insets ins = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(ins.left, ins.top, ins.right, ins.bottom);
            return insets;
        });
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("all")
    private void LoadURL() {
        try {
            // With no connection only a toast is shown, and the WebView is left unconfigured and
            // empty; a slow connection just adds a warning toast and loading goes on.
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                return;
            }

            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }

            WebSettings webSettings = webView.getSettings();
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDomStorageEnabled(true);

            // Replaces the WebView's default user agent with this fixed string for every request
            // made from this view.
            String newUA = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/37.0.2049.0 Safari/537.36";
            webSettings.setUserAgentString(newUA);

            webView.addJavascriptInterface(new JavaScriptInterface(TermsInAppBrowsing.this), "AndroidInterface");
            webView.setWebViewClient(new homeClient());

            // Dropping the cache forces the page to be fetched fresh, and clearing history makes
            // the terms page the first entry that back navigation can return to.
            webView.clearCache(true);
            webView.clearHistory();
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            // A blank or whitespace-only address loads nothing; a null one throws and is swallowed
            // by the catch.
            if (!TextUtils.isEmpty(TbkConstants.TermsUrls.trim())) {
                webView.loadUrl(TbkConstants.TermsUrls);
            }
        } catch (Throwable e) {
        }
    }

    public static class JavaScriptInterface {
        Context mContext;

        JavaScriptInterface(Context c) {
            mContext = c;
        }
    }

    private static class homeClient extends WebViewClient {

        public homeClient() {
            super();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (!TextUtils.isEmpty(url.trim())) {
                    view.loadUrl(url);
                }
            } catch (Throwable e) {
            }

            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            try {
                if (!TbkConstants.TermsUrls.contains("qureka")) {
                    title.setText("Loading...");
                }
            } catch (Throwable t) {
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                // Runs after each page finishes, including pages reached through links, so the
                // fixed title replaces the placeholder every time.
                title.setText(TbkConstants.BrowserTitle);
            } catch (Throwable e) {
            }
        }
    }

    private void onBack() {
        // Enabled from creation, this callback takes over the system back action for as long as
        // the activity lives.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    }

                } catch (Throwable t) {

                }

            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
