package com.galranex.galranex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The user's app language ("en" or "hi", chosen in LanguageSheetFragment). It is kept in the app's
 * preferences and applied to each activity's base context in attachBaseContext.
 */
public class LocaleManager {

    private static final String LANGUAGE_KEY = "language_key";
    private static final String DEFAULT_LANGUAGE = "en";

    /**
     * Returns the context to attach: the given one with the stored language applied.
     */
    public static Context setLocale(Context context) {
        return updateResources(context, getLanguagePref(context));
    }

    /**
     * Stores the language and applies it; activities started afterwards use it.
     */
    public static Context setNewLocale(Context context, String language) {
        setLanguagePref(context, language);
        return updateResources(context, language);
    }

    public static String getLanguagePref(Context context) {
        return prefs(context).getString(LANGUAGE_KEY, DEFAULT_LANGUAGE);
    }

    private static void setLanguagePref(Context context, String language) {
        prefs(context).edit().putString(LANGUAGE_KEY, language).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
