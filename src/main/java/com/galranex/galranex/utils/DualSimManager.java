package com.galranex.galranex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Reads the device's IMEI per SIM slot (0 and 1 on dual-SIM phones) through TelephonyManager.
 * Callers must hold READ_PHONE_STATE; where the platform still refuses (recent Android versions
 * keep IMEIs from apps), getIMEI returns null.
 */
public class DualSimManager {

    private final TelephonyManager telephonyManager;

    public DualSimManager(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * True when the device has a phone radio (GSM or CDMA), i.e. it can hold a SIM.
     */
    public boolean isSIMSupported() {
        return telephonyManager != null && telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * The IMEI of the given slot, or null when the slot doesn't exist or the value can't be read.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getIMEI(int slot) {
        if (telephonyManager == null || slot < 0 || slot >= telephonyManager.getPhoneCount()) {
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return telephonyManager.getImei(slot);
            }
            return telephonyManager.getDeviceId(slot);
        } catch (SecurityException e) {
            return null;
        }
    }
}
