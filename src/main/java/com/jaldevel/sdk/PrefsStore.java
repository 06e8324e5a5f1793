/*
 * Reads and writes strings in the same private preferences file that JaldevelWebActivity uses;
 * download reads cached survey HTML from it, keyed by survey id.
 */
package com.jaldevel.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public static void savePref(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.survey.one.library.shared.preference",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply() writes to disk later, but loadPref sees the new value immediately.
        editor.apply();
    }

    public static String loadPref(Context context, String key, String defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.survey.one.library.shared.preference",
                Context.MODE_PRIVATE);
        // Returns defValue when the key is absent.
        return sharedPreferences.getString(key, defValue);
    }
}
