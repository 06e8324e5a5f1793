/*
 * Named install condition with lenient parsing from text.
 */
package app.core;

import java.util.Locale;

public enum InstallState {
    NONE,
    INSTALLED,
    NOT_INSTALLED;

    /**
     * Null or empty gives NONE; "installed" upper-cases to INSTALLED; any unknown name also gives
     * NONE.
     */
    public static InstallState fromString(String name) {
        if ((name == null || name.length() <= 0) ? true : false) {
            return NONE;
        }
        try {
            return valueOf(name.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }
}
