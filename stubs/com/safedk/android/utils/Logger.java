// Stand-in for the SafeDK instrumentation logger whose calls were injected into the app's code:
// the message goes to the Android log at debug level.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
