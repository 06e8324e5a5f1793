package com.ixtarel.sdk;

import android.util.Log;

/**
 * The SDK's log: messages go to the Android log under the tag "IxtarelSdk".
 */
public final class IxtarelLog {
    private static final String TAG = "IxtarelSdk";

    private IxtarelLog() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
