// Stand-in for the Frodolabs helper that names the sending app in its package-change broadcasts.
package com.frodolabs.lib.utils;

import android.content.Context;

public final class BroadcastReceiver {
    private BroadcastReceiver() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
