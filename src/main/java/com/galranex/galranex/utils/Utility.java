/*
 * Small static helpers: one maps a TelephonyManager network-type code to a readable name, and one
 * checks whether a string is empty.
 */
package com.galranex.galranex.utils;

import android.telephony.TelephonyManager;

public class Utility {

    //<editor-fold desc="NetworkType"> Get the network info
    public static String getNetworkTypeName(int type) {
        // Example: NETWORK_TYPE_LTE gives "LTE", while a code with no case here falls to default
        // and gives "". That is different from "Unknown", which NETWORK_TYPE_UNKNOWN returns.
        String typeName = "";
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                typeName = "Unknown";
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                typeName = "GPRS";
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                typeName = "EDGE";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                typeName = "UMTS";
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                typeName = "CDMA";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                typeName = "EVDO rev. 0";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                typeName = "EVDO rev. A";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                typeName = "EVDO rev. B";
                break;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                typeName = "1xRTT";
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                typeName = "HSDPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                typeName = "HSUPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                typeName = "HSPA";
                break;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                typeName = "iDen";
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                typeName = "eHRPD";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                typeName = "HSPA+";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                typeName = "LTE";
                break;
            default:
                break;
        }
        return typeName;
    }
    //</editor-fold>


    public static boolean isEmpty(String value)
    {
        // A null value throws NullPointerException, unlike TextUtils.isEmpty; a whitespace-only
        // string such as " " returns false.
        return  value.isEmpty();
    }


}
