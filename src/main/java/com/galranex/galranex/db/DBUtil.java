/*
 * Keeps string preferences in a content provider reached through the app's content resolver.
 * getDataFromDb reads the "value" column for a key, and setDataForDb inserts a key/value row. The
 * fixed-key getters and setters wrap those two calls, and package tracking stores "true" under an
 * id the caller supplies. Failures are swallowed, so reads fall back to "" and writes are silently
 * dropped.
 */
package com.galranex.galranex.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.galranex.galranex.GalraNex;

/**
 * Get and set pref data in DB.
 */
public class DBUtil {

    public static final String KEY_WHATSAPP_POSITION = "key_whatsapp_position";
    public static final String KEY_WHATSAPP_VERIFY_TIME = "key_whatsapp_verify_time";
    public static final String KEY_TREASURE_NOTI = "key_treasure_noti";
    private static final String Key_AgeForJaldevel = "Key_AgeForJaldevel";
    private static final String Key_JaldevelRewardedTime = "Key_JaldevelRewardedTime";
    private static final String Key_JaldevelRewardedAmount = "Key_JaldevelRewardedAmount";
    private static final String Key_JaldevelFlagTime = "Key_JaldevelFlagTime";
    private static final String Key_INSTAL_PACK_UNQ_ID = "Key_INSTAL_PACK_UNQ_ID";
    private static final String KEY_DMP_VALIDATION = "key_dmp_validation";

    public static String getDataFromDb(String input) {
        Cursor cursor = null;
        try {
            Uri prefValue = GalraNexContract.PreferenceTable.getPrefValue();
            // Passes the key as the bound argument of "key=?", so only rows whose key column
            // equals input are returned.
            cursor = GalraNex.getInstance().getContentResolver().query(prefValue, null, "key=?", new String[]{input}, null);
            if (cursor != null) {
                // Returns from the first row whose result set has a "value" column; checking
                // getColumnIndex first keeps getColumnIndexOrThrow from throwing when that column
                // is absent.
                while (cursor.moveToNext()) {
                    if (cursor.getColumnIndex("value") != -1) {
                        return cursor.getString(cursor.getColumnIndexOrThrow("value"));
                    }
                }
            }
        } catch (Throwable t) {

        } finally {
            // Runs after the early return inside the loop too, so the cursor is closed on every
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when there is no cursor, no matching row, no value column or any throwable, so a
        // missing key and a stored empty string look the same.
        return "";
    }

    public static void setDataForDb(String key, String value) {
        try {
            Uri pref_uri = GalraNexContract.PreferenceTable.setPrefValue();
            ContentValues values = new ContentValues();
            values.put("key", key);
            values.put("value", value);
            // Each call inserts one row built from key and value; a failing resolver or provider
            // is ignored.
            GalraNex.getInstance().getContentResolver().insert(pref_uri, values);
        } catch (Throwable t) {

        }
    }

    public static String getAgeForJaldevel() {
        return getDataFromDb(Key_AgeForJaldevel);
    }

    public static void setAgeForJaldevel(String value) {
        setDataForDb(Key_AgeForJaldevel, value);
    }

    public static String getJaldevelRewardedTime() {
        return getDataFromDb(Key_JaldevelRewardedTime);
    }

    public static void setJaldevelRewardedTime(String value) {
        setDataForDb(Key_JaldevelRewardedTime, value);
    }

    public static String getJaldevelRewardedAmount() {
        return getDataFromDb(Key_JaldevelRewardedAmount);
    }

    public static void setJaldevelRewardedAmount(String value) {
        setDataForDb(Key_JaldevelRewardedAmount, value);
    }

    public static String getJaldevelFlagTime() {
        return getDataFromDb(Key_JaldevelFlagTime);
    }

    public static void setJaldevelFlagTime(String value) {
        setDataForDb(Key_JaldevelFlagTime, value);
    }

    public static String getInstallPackUniqueId() {
        return getDataFromDb(Key_INSTAL_PACK_UNQ_ID);
    }

    public static boolean getInstallPackageTrack(String packageUniqueId) {
        try {
            // parseBoolean yields true only for "true" in any case, so an unset id (read as "")
            // gives false, while one passed to setTrackingPackageSend gives true.
            return Boolean.parseBoolean(getDataFromDb(packageUniqueId));
        } catch (Throwable e) {

        }
        return false;
    }

    public static void setTrackingPackageSend(String packageUniqueId) {
        setDataForDb(packageUniqueId, String.valueOf(true));
    }

    public static void setDmpDialogShown(boolean shown) {
        // Stored as "true" or "false" via String.valueOf.
        setDataForDb(KEY_DMP_VALIDATION, String.valueOf(shown));
    }
}
