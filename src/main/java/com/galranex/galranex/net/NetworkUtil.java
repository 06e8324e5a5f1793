/*
 * Reports whether the device has a connected Wi-Fi or mobile network, using the per-type
 * NetworkInfo states. Any failure, including a missing ConnectivityManager, counts as not
 * connected.
 */
package com.galranex.galranex.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galranex.galranex.GalraNex;

import java.util.Objects;

public class NetworkUtil {
    private static final int TYPE_WIFI = 1;
    private static final int TYPE_MOBILE = 2;
    private static final int TYPE_NOT_CONNECTED = 0;

    private static int getConnectivityStatus() {
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    GalraNex.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return TYPE_NOT_CONNECTED;
            }
            // Wi-Fi is checked first, so a device on both networks reports TYPE_WIFI. If no Wi-Fi
            // info exists, requireNonNull throws, the mobile check is skipped, and the result is
            // TYPE_NOT_CONNECTED.
            if (Objects.requireNonNull(cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)).getState() == NetworkInfo.State.CONNECTED) { // for wifi state checking
                return TYPE_WIFI;
            } else if (Objects.requireNonNull(cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)).getState() == NetworkInfo.State.CONNECTED) {
                return TYPE_MOBILE;
            }
        } catch (Throwable e) {
        }
        return TYPE_NOT_CONNECTED;
    }

    /**
     * Returns true for TYPE_WIFI or TYPE_MOBILE and false otherwise.
     */
    public static boolean getConnectivityStatusString() {
        try {
            int conn = getConnectivityStatus();
            if (conn == TYPE_NOT_CONNECTED) {

                return false;

            } else if (conn == TYPE_MOBILE) {

                return true;

            } else if (conn == TYPE_WIFI) {

                return true;
            }
        } catch (Throwable e) {
        }
        return false;

    }

}
