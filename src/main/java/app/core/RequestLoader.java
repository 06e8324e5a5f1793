/*
 * Groups three request helpers. newRequest hands all its arguments unchanged to the CacheKey
 * constructor, and Options carries a URL with timing fields. executeAll starts one UrlRequestTask
 * per URL, each holding a CountdownCallback over one shared counter.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

public final class RequestLoader {

    public static CacheKey newRequest(String str, Keys.Hashable hashable, int i, int i2, ResourceLoader resourceLoader, ResourceLoader resourceLoader2, Transformation2 transformation2, ActivityTracker.Entry entry, ResourceConverter converter, ActivityTracker.Entry entry2) {
        return new CacheKey(str, hashable, i, i2, resourceLoader, resourceLoader2, transformation2, entry, converter, entry2);
    }

    public static final class Options {
        public final String url;
        public long readTimeout;
        public long writeTimeout;
        public long connectTimeout;
        public long callTimeout;
        public long pollInterval;
        public long maxAge;
        public long retryDelay;

        public Options(String url) {
            this.readTimeout = -1L;
            this.writeTimeout = -1L;
            this.connectTimeout = -1L;
            this.callTimeout = -1L;
            this.pollInterval = -1L;
            this.maxAge = -1L;
            this.retryDelay = -1L;
            this.url = url;
        }
    }

    public static void executeAll(Context context, ArrayList urls, com.facebook.ads.internal.i.a.a.iF callback) {
        // A one-element array lets every CountdownCallback decrement the same count, so three URLs
        // start it at 3.
        final int[] remaining = new int[]{urls.size()};
        // With no URLs, no task would ever count down, so the callback is invoked here at once.
        if (remaining[0] == 0) {
            if (callback != null) {
                callback.ˋ();
            }
            return;
        }
        // The raw list is cast to strings, so a non-String element throws ClassCastException.
        for (String url : (ArrayList<String>) urls) {
            UrlRequestTask task = new UrlRequestTask(context);
            task.callback = new CountdownCallback(remaining, callback);
            task.execute(new String[]{url});
        }
    }
}
