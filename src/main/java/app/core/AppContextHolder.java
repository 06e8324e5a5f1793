/*
 * Holds a Context; the static instance field starts null, and nothing here assigns it.
 */
package app.core;

import android.content.Context;

public final class AppContextHolder {
    public static AppContextHolder instance = null;
    public Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
