package com.ixtarel.sdk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Calendar;
import java.util.Date;

/**
 * Small view and form helpers of the profile survey.
 */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    /** dp to pixels at the screen density, e.g. 50dp at density 3 gives 150px. */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** True when the birth date is at least 18 years before today; no date gives false. */
    public static boolean is18yearsOldUp(Date birthDate) {
        if (birthDate == null) return false;
        Calendar adult = Calendar.getInstance();
        adult.setTime(birthDate);
        adult.add(Calendar.YEAR, 18);
        return !adult.after(Calendar.getInstance());
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
