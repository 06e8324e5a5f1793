/*
 * Turns a language code stored under "Story_user_lang" in the default SharedPreferences into text
 * shown to the user. That text is a relative "time ago" label for two dates, a share label, a
 * two-line offline-reading notification message and a promotional share message. Each public
 * method reads the preference, compares it with six fixed codes ("en", "hi", "bn", "ta", "te",
 * "kn") and returns an inline literal or the result of a private helper for that code. No state is
 * kept between calls, so a changed preference takes effect on the next call. Any other code, or an
 * exception in the lookup, yields an empty string.
 */
package com.galranex.galranex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Date;

/**
 * The class has only static methods and no fields, so the one input shared across calls is the
 * preference value, which is read again on every call.
 */
public class GetUserLanguageText {

    //get difference time in user language
    public static String GetUserLanguageDate(Context ctx, Date startDate, Date endDate) {
        // Starts empty so that an unrecognised language code, or an exception thrown before any
        // branch assigns, returns "" rather than null; callers get an empty label in those cases.
        String str_diff_time = "";
        try {
            // Uses the app-wide default preferences file, so the language code must have been
            // written to that same file under exactly this key for any branch other than the
            // default to match.
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            // A missing key falls back to "en", so a device where no language was ever saved gets
            // the English helper. The match is exact and case-sensitive, so values such as "EN" or
            // "en-US" hit no branch and the method returns "". The preference is looked up again
            // for each test.
            if (prefs.getString("Story_user_lang", "en").equals("en")) {
                // Both dates are passed on unchanged; each helper wraps its own arithmetic in
                // try/catch, so a null date is handled inside the helper and returns that helper's
                // fallback text instead of reaching the catch below.
                str_diff_time = getEngDifferenceTime(startDate, endDate);
            } else if (prefs.getString("Story_user_lang", "en").equals("hi")) {
                str_diff_time = getHindiDifferenceTime(startDate, endDate);
            } else if (prefs.getString("Story_user_lang", "en").equals("bn")) {
                str_diff_time = getBengaliDifferenceTime(startDate, endDate);
            } else if (prefs.getString("Story_user_lang", "en").equals("ta")) {
                str_diff_time = getTamilDifferenceTime(startDate, endDate);
            } else if (prefs.getString("Story_user_lang", "en").equals("te")) {
                str_diff_time = getTeluguDifferenceTime(startDate, endDate);
            } else if (prefs.getString("Story_user_lang", "en").equals("kn")) {
                str_diff_time = getKannadaDifferenceTime(startDate, endDate);
            }
        } catch (Exception ex) {
            // Only failures outside the helpers arrive here, such as a null context passed to
            // getDefaultSharedPreferences; the exception goes to Utils.exceptionMessage and the
            // method still returns the empty default.
            Utils.exceptionMessage(ex);
        }
        return str_diff_time;
    }

    //get share text in user language
    public static String GetUserLanguageShare(Context ctx) {
        // Follows the same selection rules as GetUserLanguageDate, but every branch assigns a
        // fixed literal directly, so nothing is computed and no helper is involved.
        String str_share_text = "";
        try {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            // When the code is unset the result is the English label; an unknown code returns "",
            // so a view labelled from this method would show no text in that case.
            if (prefs.getString("Story_user_lang", "en").equals("en")) {
                str_share_text = "Share";
            } else if (prefs.getString("Story_user_lang", "en").equals("hi")) {
                str_share_text = "\u0936\u0947\u092f\u0930";
            } else if (prefs.getString("Story_user_lang", "en").equals("bn")) {
                str_share_text = "\u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09c1\u09a8";
            } else if (prefs.getString("Story_user_lang", "en").equals("ta")) {
                str_share_text = "\u0baa\u0b95\u0bbf\u0bb0\u0bb5\u0bc1\u0bae\u0bcd";
            } else if (prefs.getString("Story_user_lang", "en").equals("te")) {
                str_share_text = "\u0c37\u0c47\u0c30\u0c4d";
            } else if (prefs.getString("Story_user_lang", "en").equals("kn")) {
                str_share_text = "\u0cb6\u0cc7\u0cb0\u0ccd";
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
        return str_share_text;
    }

    //get offline notification text in user language
    public static String GetUserLanguageNotification(Context ctx) {
        // Stays empty when no language branch matches, so a notification built from an unmatched
        // code would have an empty body.
        String str_long_duration_message = "";
        try {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            if (prefs.getString("Story_user_lang", "en").equals("en")) {
                // Each notification helper returns two lines joined by "\n", a sentence followed
                // by a count line, so the second line only appears where the text is rendered
                // across multiple lines.
                str_long_duration_message = GetEngOfflineNotification();
            } else if (prefs.getString("Story_user_lang", "en").equals("hi")) {
                str_long_duration_message = GetHindiOfflineNotification();
            } else if (prefs.getString("Story_user_lang", "en").equals("bn")) {
                str_long_duration_message = GetBengaliOfflineNotification();
            } else if (prefs.getString("Story_user_lang", "en").equals("ta")) {
                str_long_duration_message = GetTamilOfflineNotification();
            } else if (prefs.getString("Story_user_lang", "en").equals("te")) {
                str_long_duration_message = GetTeluguOfflineNotification();
            } else if (prefs.getString("Story_user_lang", "en").equals("kn")) {
                // The helper is spelled GetKanndaOfflineNotification and is the one matched to the
                // "kn" code; renaming it means updating this call as well.
                str_long_duration_message = GetKanndaOfflineNotification();
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
        return str_long_duration_message;
    }

    //get news share text in user language
    public static String GetUserLanguageNewsShareText(Context ctx) {
        // Same fallback rule as the other public methods: an unmatched code or a caught exception
        // returns "".
        String str_length_ex_text = "";
        try {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            if (prefs.getString("Story_user_lang", "en").equals("en")) {
                // Each share helper returns one constant sentence that ends with the same URL
                // text, so changing that target means editing all six helpers.
                str_length_ex_text = GetEngNewsShareText();
            } else if (prefs.getString("Story_user_lang", "en").equals("hi")) {
                str_length_ex_text = GetHindiNewsShareText();
            } else if (prefs.getString("Story_user_lang", "en").equals("bn")) {
                str_length_ex_text = GetBengaliNewsShareText();
            } else if (prefs.getString("Story_user_lang", "en").equals("ta")) {
                str_length_ex_text = GetTamilNewsShareText();
            } else if (prefs.getString("Story_user_lang", "en").equals("te")) {
                str_length_ex_text = GetTeluguNewsShareText();
            } else if (prefs.getString("Story_user_lang", "en").equals("kn")) {
                str_length_ex_text = GetKannadaNewsShareText();
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
        return str_length_ex_text;
    }

    /**
     * Splits the millisecond gap between the two dates into whole days, hours, minutes and
     * seconds, then reports only the largest non-zero unit, using singular wording when that count
     * is exactly 1. The five helpers below repeat this arithmetic and differ only in their output
     * literals.
     */
    private static String getEngDifferenceTime(Date startDate, Date endDate) {
        try {
            // The gap is endDate minus startDate, so startDate must be the earlier moment for a
            // positive result. Java division and remainder truncate toward zero and keep the sign,
            // so a negative gap makes every unit zero or negative; for example -90,000 ms gives 0
            // days, 0 hours, -1 minute and -30 seconds, and falls through to the just-now branch.
            long different = endDate.getTime() - startDate.getTime();
            // Unit sizes in milliseconds are built by multiplying up from here: 1,000 per second,
            // 60,000 per minute, 3,600,000 per hour and 86,400,000 per day.
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;
            // Each division keeps whole units, and the remainder on the following line leaves only
            // the part below that unit for the next smaller one. For 93,784,000 ms this yields 1
            // day, then 7,384,000 ms, giving 2 hours, then 184,000 ms, giving 3 minutes, then
            // 4,000 ms, giving 4 seconds.
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;
            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;
            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;
            long elapsedSeconds = different / secondsInMilli;
            // Units are tested from days downward and the method returns at the first positive
            // count, so the 93,784,000 ms example reads "1 day ago" and 3,599,999 ms reads "59
            // minutes ago". Smaller units are discarded, never rounded up.
            if (elapsedDays > 0) {
                if (elapsedDays == 1) {
                    return elapsedDays + " day ago";
                }
                return elapsedDays + " days ago";
            } else if (elapsedHours > 0) {
                if (elapsedHours == 1) {
                    return elapsedHours + " hour ago";
                }
                return elapsedHours + " hours ago";
            } else if (elapsedMinutes > 0) {
                if (elapsedMinutes == 1) {
                    return elapsedMinutes + " minute ago";
                }
                return elapsedMinutes + " minutes ago";
            } else if (elapsedSeconds > 0) {
                if (elapsedSeconds == 1) {
                    return elapsedSeconds + " second ago";
                }
                return elapsedSeconds + " seconds ago";
            } else {
                // Any gap under one second, such as 999 ms, ends here, and so does any negative
                // gap; this literal starts with a space.
                return " Just Now";
            }
        } catch (Exception ex) {
            // A null date throws NullPointerException on getTime and lands here; the exception is
            // passed to Utils.exceptionMessage and a fixed label is returned, so callers never see
            // the exception.
            Utils.exceptionMessage(ex);
            return "Just Now";
        }
    }

    /**
     * Performs the same unit split and largest-unit selection as getEngDifferenceTime. Each unit
     * has its own singular literal for a count of 1 and a plural literal for any larger count, and
     * the count is placed in front of the literal.
     */
    private static String getTeluguDifferenceTime(Date startDate, Date endDate) {
        try {
            // A negative gap here also leaves every unit at zero or below, so it returns the
            // just-now literal at the end of the chain, just as the English helper does.
            long different = endDate.getTime() - startDate.getTime();
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;
            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;
            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;
            long elapsedSeconds = different / secondsInMilli;
            // The day test comes first, so a gap of exactly 86,400,000 ms returns the singular day
            // text with the count 1 and no hour, minute or second part.
            if (elapsedDays > 0) {
                if (elapsedDays == 1) {
                    return elapsedDays + " \u0c30\u0c4b\u0c1c\u0c41 \u0c15\u0c4d\u0c30\u0c3f\u0c24\u0c02";
                }
                return elapsedDays + " \u0c30\u0c4b\u0c1c\u0c41\u0c32 \u0c15\u0c4d\u0c30\u0c3f\u0c24\u0c02";
            } else if (elapsedHours > 0) {
                if (elapsedHours == 1) {
                    return elapsedHours + " \u0c17\u0c02\u0c1f \u0c15\u0c4d\u0c30\u0c3f\u0c24\u0c02";
                }
                return elapsedHours + " \u0c17\u0c02\u0c1f\u0c32 \u0c15\u0c4d\u0c30\u0c3f\u0c24\u0c02";
            } else if (elapsedMinutes > 0) {
                if (elapsedMinutes == 1) {
                    return elapsedMinutes + " \u0c28\u0c3f\u0c2e\u0c41\u0c37\u0c02 \u0c15\u0c4d\u0c30\u0c3f\u0c24\u0c02";
                }
                return elapsedMinutes + " \u0c28\u0c3f\u0c2e\u0c41\u0c37\u0c3e\u0c32 \u0c15\u0c4d\u0c30\u0c3f\u0c24\u0c02";
            } else if (elapsedSeconds > 0) {
                if (elapsedSeconds == 1) {
                    return elapsedSeconds + " \u0c15\u0c4d\u0c37\u0c23\u0c02 \u0c15\u0c4d\u0c30\u0c3f\u0c24\u0c02";
                }
                return elapsedSeconds + " \u0c15\u0c4d\u0c37\u0c23\u0c3e\u0c32 \u0c15\u0c4d\u0c30\u0c3f\u0c24\u0c02";
            } else {
                return " \u0c07\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c47";
            }
        } catch (Exception ex) {
            // Handles a null date the same way as the English helper: the exception is passed to
            // Utils.exceptionMessage and a fixed literal is returned instead of a count.
            Utils.exceptionMessage(ex);
            return "\u0c07\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c47";
        }
    }

    /**
     * Uses the same arithmetic and unit order, but each unit has a single literal used for every
     * count, including 1, so there are no singular branches.
     */
    private static String getHindiDifferenceTime(Date startDate, Date endDate) {
        try {
            long different = endDate.getTime() - startDate.getTime();
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;
            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;
            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;
            long elapsedSeconds = different / secondsInMilli;
            // As in the other helpers, only the largest positive unit is reported; 3,599,999 ms
            // returns 59 followed by the minute literal.
            if (elapsedDays > 0) {
                return elapsedDays + " \u0926\u093f\u0928 \u092a\u0939\u0932\u0947";
            } else if (elapsedHours > 0) {
                return elapsedHours + " \u0918\u0902\u091f\u0947 \u092a\u0939\u0932\u0947";
            } else if (elapsedMinutes > 0) {
                return elapsedMinutes + " \u092e\u093f\u0928\u091f \u092a\u0939\u0932\u0947";
            } else if (elapsedSeconds > 0) {
                return elapsedSeconds + " \u0938\u0947\u0915\u0902\u0921 \u092a\u0939\u0932\u0947";
            } else {
                return "\u0905\u092d\u0940";
            }
        } catch (Exception ex) {
            // Returns the same literal as the just-now branch above, so a null date and a
            // sub-second gap produce identical output.
            Utils.exceptionMessage(ex);
            return "\u0905\u092d\u0940";
        }
    }

    /**
     * Same unit split and largest-unit choice as the other helpers, with a separate literal for a
     * count of exactly 1 and another for larger counts in every unit.
     */
    private static String getTamilDifferenceTime(Date startDate, Date endDate) {
        try {
            long different = endDate.getTime() - startDate.getTime();
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;
            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;
            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;
            long elapsedSeconds = different / secondsInMilli;
            // Days win over smaller units here too, so a gap of 2 days and 23 hours reports only
            // the 2.
            if (elapsedDays > 0) {
                if (elapsedDays == 1) {
                    return elapsedDays + " \u0ba8\u0bbe\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0bae\u0bc1\u0ba9\u0bcd";
                }
                return elapsedDays + " \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0bae\u0bc1\u0ba9\u0bcd";
            } else if (elapsedHours > 0) {
                if (elapsedHours == 1) {
                    return elapsedHours + " \u0bae\u0ba3\u0bbf \u0ba8\u0bc7\u0bb0\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1";
                }
                return elapsedHours + " \u0bae\u0ba3\u0bbf \u0ba8\u0bc7\u0bb0\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1";
            } else if (elapsedMinutes > 0) {
                if (elapsedMinutes == 1) {
                    return elapsedMinutes + " \u0ba8\u0bbf\u0bae\u0bbf\u0b9f\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1 \u0bae\u0bc1\u0ba9\u0bcd";
                }
                return elapsedMinutes + " \u0ba8\u0bbf\u0bae\u0bbf\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0bae\u0bc1\u0ba9\u0bcd";
            } else if (elapsedSeconds > 0) {
                if (elapsedSeconds == 1) {
                    return elapsedSeconds + " \u0ba8\u0bca\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1 \u0bae\u0bc1\u0ba9\u0bcd";
                }
                return elapsedSeconds + " \u0ba8\u0bca\u0b9f\u0bbf\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0bae\u0bc1\u0ba9\u0bcd";
            } else {
                return " \u0b87\u0baa\u0bcd\u0baa\u0bc6\u0bbe\u0bb4\u0bc1\u0ba4\u0bc1 \u0ba4\u0bbe\u0ba9\u0bcd";
            }
        } catch (Exception ex) {
            // Handles a null date like the other helpers: the exception goes to
            // Utils.exceptionMessage and a fixed literal is returned.
            Utils.exceptionMessage(ex);
            return "\u0b87\u0baa\u0bcd\u0baa\u0bc6\u0bbe\u0bb4\u0bc1\u0ba4\u0bc1 \u0ba4\u0bbe\u0ba9\u0bcd";
        }
    }

    /**
     * Same millisecond split and largest-unit selection as getEngDifferenceTime; only the appended
     * literals differ.
     */
    private static String getBengaliDifferenceTime(Date startDate, Date endDate) {
        try {
            long different = endDate.getTime() - startDate.getTime();
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;
            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;
            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;
            long elapsedSeconds = different / secondsInMilli;
            // Checks run from days downward, so a gap of 59 seconds goes past the day, hour and
            // minute tests and returns from the seconds branch.
            if (elapsedDays > 0) {
                if (elapsedDays == 1) {
                    return elapsedDays + " \u09a6\u09bf\u09a8 \u0986\u0997\u09c7";
                }
                return elapsedDays + " \u09a6\u09bf\u09a8 \u0986\u0997\u09c7";
            } else if (elapsedHours > 0) {
                if (elapsedHours == 1) {
                    return elapsedHours + " \u0998\u09a8\u09cd\u099f\u09be \u0986\u0997\u09c7";
                }
                return elapsedHours + " \u0998\u09a8\u09cd\u099f\u09be \u0986\u0997\u09c7";
            } else if (elapsedMinutes > 0) {
                if (elapsedMinutes == 1) {
                    return elapsedMinutes + " \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7";
                }
                return elapsedMinutes + " \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7";
            } else if (elapsedSeconds > 0) {
                if (elapsedSeconds == 1) {
                    return elapsedSeconds + " \u09b8\u09c7\u0995\u09c7\u09a8\u09cd\u09a1 \u0986\u0997\u09c7";
                }
                return elapsedSeconds + " \u09b8\u09c7\u0995\u09c7\u09a8\u09cd\u09a1 \u0986\u0997\u09c7";
            } else {
                return " \u098f\u0995\u09cd\u09b7\u09c1\u09a8\u09bf";
            }
        } catch (Exception ex) {
            // A null date ends here and returns a fixed literal rather than a count.
            Utils.exceptionMessage(ex);
            return "\u098f\u0995\u09cd\u09b7\u09c1\u09a8\u09bf";
        }
    }

    /**
     * Same millisecond split and largest-unit selection, with singular and plural literals for
     * each unit.
     */
    private static String getKannadaDifferenceTime(Date startDate, Date endDate) {
        try {
            long different = endDate.getTime() - startDate.getTime();
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;
            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;
            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;
            long elapsedSeconds = different / secondsInMilli;
            // A gap of 2 hours and 5 minutes returns from the hour branch with the plural literal,
            // since elapsedDays is 0 and elapsedHours is 2.
            if (elapsedDays > 0) {
                if (elapsedDays == 1) {
                    return elapsedDays + " \u0ca6\u0cbf\u0ca8 \u0cae\u0cc1\u0c82\u0c9a\u0cc6";
                }
                return elapsedDays + " \u0ca6\u0cbf\u0ca8\u0c97\u0cb3 \u0cae\u0cc1\u0c82\u0c9a\u0cc6";
            } else if (elapsedHours > 0) {
                if (elapsedHours == 1) {
                    return elapsedHours + " \u0c97\u0c82\u0c9f\u0cc6 \u0cae\u0cc1\u0c82\u0c9a\u0cc6";
                }
                return elapsedHours + " \u0c97\u0c82\u0c9f\u0cc6\u0c97\u0cb3 \u0cae\u0cc1\u0c82\u0c9a\u0cc6";
            } else if (elapsedMinutes > 0) {
                if (elapsedMinutes == 1) {
                    return elapsedMinutes + " \u0ca8\u0cbf\u0cae\u0cbf\u0cb7 \u0cae\u0cc1\u0c82\u0c9a\u0cc6";
                }
                return elapsedMinutes + " \u0ca8\u0cbf\u0cae\u0cbf\u0cb7\u0c97\u0cb3 \u0cae\u0cc1\u0c82\u0c9a\u0cc6";
            } else if (elapsedSeconds > 0) {
                if (elapsedSeconds == 1) {
                    return elapsedSeconds + " \u0cb8\u0cc6\u0c95\u0cc6\u0c82\u0ca1\u0ccd \u0cae\u0cc1\u0c82\u0c9a\u0cc6";
                }
                return elapsedSeconds + " \u0cb8\u0cc6\u0c95\u0cc6\u0c82\u0ca1\u0ccd \u0c97\u0cb3 \u0cae\u0cc1\u0c82\u0c9a\u0cc6";
            } else {
                return " \u0c88\u0c97 \u0ca4\u0cbe\u0ca8\u0cc6";
            }
        } catch (Exception ex) {
            // Handles a null date or another failure in the arithmetic by returning a fixed
            // literal after passing the exception to Utils.exceptionMessage.
            Utils.exceptionMessage(ex);
            return "J\u0c88\u0c97 \u0ca4\u0cbe\u0ca8\u0cc6";
        }
    }

    /**
     * The notification helpers take no arguments and return constants; the "25+" on the second
     * line is fixed text and is not computed from any stored data.
     */
    private static String GetEngOfflineNotification() {
        return "Read viral stories in offline mode.\n" + "25+ unread stories";
    }

    /**
     * Keeps the same two-part layout as the English message, a sentence, then "\n", then the "25+"
     * line, so all languages render the same shape.
     */
    private static String GetHindiOfflineNotification() {
        return "\u0911\u092b\u0932\u093e\u0907\u0928 \u092e\u094b\u0921 \u092e\u0947\u0902 \u0935\u093e\u092f\u0930\u0932 \u0915\u0939\u093e\u0928\u093f\u092f\u094b\u0902 \u092a\u0922\u093c\u0947\u0902\u0964\n" + "25+ \u0905\u092a\u0920\u093f\u0924 \u0915\u0939\u093e\u0928\u093f\u092f\u094b\u0902";
    }

    private static String GetTamilOfflineNotification() {
        return "\u0b86\u0b83\u0baa\u0bcd\u0bb2\u0bc8\u0ba9\u0bcd \u0baa\u0baf\u0ba9\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0baf\u0bbf\u0bb2\u0bcd \u0bb5\u0bc8\u0bb0\u0bb8\u0bcd \u0b95\u0ba4\u0bc8\u0b95\u0bb3\u0bc8\u0baa\u0bcd \u0baa\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bc1\u0baa\u0bcd.\n" + "25+ \u0baa\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bbe\u0ba4 \u0b95\u0ba4\u0bc8\u0b95\u0bb3\u0bcd";
    }

    private static String GetTeluguOfflineNotification() {
        return "\u0c06\u0c2b\u0c4d\u0c32\u0c46\u0c56\u0c28\u0c4d \u0c2e\u0c4b\u0c21\u0c4d \u0c32\u0c4b \u0c35\u0c46\u0c56\u0c30\u0c32\u0c4d \u0c15\u0c25\u0c32\u0c41 \u0c1a\u0c26\u0c35\u0c02\u0c21\u0c3f.\n" + "25+ \u0c1a\u0c26\u0c35\u0c28\u0c3f \u0c15\u0c25\u0c32\u0c41";
    }

    private static String GetBengaliOfflineNotification() {
        return "\u0985\u09ab\u09b2\u09be\u0987\u09a8 \u09ae\u09cb\u09a1\u09c7 \u09ad\u09be\u0987\u09b0\u09be\u09b2 \u0997\u09b2\u09cd\u09aa \u09aa\u09a1\u09bc\u09c1\u09a8.\n" + "25+ \u0985\u09aa\u09a0\u09bf\u09a4 \u0997\u09b2\u09cd\u09aa";
    }

    private static String GetKanndaOfflineNotification() {
        return "\u0c86\u0cab\u0ccd\u0cb2\u0cc6\u0cd6\u0ca8\u0ccd \u0c95\u0ccd\u0cb0\u0cae\u0ca6\u0cb2\u0ccd\u0cb2\u0cbf \u0cb5\u0cc6\u0cd6\u0cb0\u0cb2\u0ccd \u0c95\u0ca5\u0cc6\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c93\u0ca6\u0cbf.\n" + "25+ \u0c93\u0ca6\u0ca6 \u0c95\u0ca5\u0cc6\u0c97\u0cb3\u0cc1";
    }

    /**
     * The share helpers are constant sentences picked by GetUserLanguageNewsShareText; each
     * literal includes the app name and the URL inline, so they are not built from any shared
     * constant.
     */
    private static String GetEngNewsShareText() {
        return "Trending viral stories on your phone. Download StoryPlus app https://storyplus.example/app";
    }

    private static String GetHindiNewsShareText() {
        return "\u0906\u092a\u0915\u0947 \u092b\u094b\u0928 \u092a\u0930 \u0938\u0940\u0927\u0947 \u0935\u093e\u092f\u0930\u0932 \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0901\u0964 StoryPlus \u090f\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902 https://storyplus.example/app";
    }

    private static String GetTamilNewsShareText() {
        return "\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0ba4\u0bc6\u0bbe\u0bb2\u0bc8\u0baa\u0bc7\u0b9a\u0bbf\u0baf\u0bbf\u0bb2\u0bcd \u0bb5\u0bc8\u0bb0\u0bb8\u0bcd \u0b95\u0ba4\u0bc8\u0b95\u0bb3\u0bcd \u0baa\u0bbf\u0bb0\u0baa\u0bb2\u0bae\u0bbe\u0b95\u0bc1\u0bae\u0bcd. StoryPlus \u0b86\u0baa\u0bcd \u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95 https://storyplus.example/app";
    }

    private static String GetTeluguNewsShareText() {
        return "\u0c2e\u0c40 \u0c2b\u0c4b\u0c28\u0c4d\u0c32\u0c4b \u0c1f\u0c4d\u0c30\u0c46\u0c02\u0c21\u0c3f\u0c02\u0c17\u0c4d \u0c35\u0c46\u0c56\u0c30\u0c32\u0c4d \u0c15\u0c25\u0c32\u0c41. \u0c21\u0c4c\u0c28\u0c4d\u0c32\u0c4b\u0c21\u0c4d StoryPlus App https://storyplus.example/app";
    }

    private static String GetBengaliNewsShareText() {
        return "\u0986\u09aa\u09a8\u09be\u09b0 \u09ab\u09cb\u09a8\u09c7 \u09ad\u09be\u0987\u09b0\u09be\u09b2 \u0997\u09b2\u09cd\u09aa \u09aa\u09cd\u09b0\u09ac\u09a3\u09a4\u09be. StoryPlus \u0985\u09cd\u09af\u09be\u09aa \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 https://storyplus.example/app";
    }

    /**
     * Matched to the "kn" code like the other Kannada-named helpers; being the last branch, it is
     * reached only after the five earlier comparisons fail.
     */
    private static String GetKannadaNewsShareText() {
        return "\u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cab\u0cc6\u0cc2\u0cd5\u0ca8\u0ccd\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0cb5\u0cc6\u0cd6\u0cb0\u0cb2\u0ccd \u0c95\u0ca5\u0cc6\u0c97\u0cb3\u0cc1 \u0c9f\u0ccd\u0cb0\u0cc6\u0c82\u0ca1\u0cbf\u0c82\u0c97\u0ccd. StoryPlus \u0c85\u0caa\u0ccd\u0cb2\u0cbf\u0c95\u0cc6\u0cd5\u0cb6\u0ca8\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0cc6\u0cc2\u0cd5\u0ca1\u0ccd https://storyplus.example/app";
    }
}
