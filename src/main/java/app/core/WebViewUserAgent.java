/*
 * Reads the user agent string from a newly created WebView once and caches it in a static field
 * for later calls.
 */
package app.core;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

public class WebViewUserAgent {
    private static final String logTag = WebViewUserAgent.class.getSimpleName();
    private static String userAgent = null;

    public static String getUserAgent(Context context) {
        Log.v(logTag, "getWebViewUserAgent");
        // If creating the WebView fails, the cache stays null. Null is returned, and the next call
        // tries again.
        if (userAgent == null) {
            try {
                userAgent = new WebView(context).getSettings().getUserAgentString();
            } catch (Exception e) {
                Log.w(logTag, "getWebViewUserAgent - Error: cannot inject user agent");
            }
        }
        return userAgent;
    }
}
