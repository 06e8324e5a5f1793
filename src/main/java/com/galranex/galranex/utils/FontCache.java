/*
 * Loads a font file from the app's assets once per path and keeps each Typeface in a static,
 * synchronized Hashtable for reuse; a load failure returns null and is not cached, so the next
 * call retries.
 */
package com.galranex.galranex.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {

    private static final Hashtable<String, Typeface> fontCache = new Hashtable<>();

    public static Typeface get(String name,Context context)
    {
        Typeface tf = fontCache.get(name);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), name);
            } catch (Throwable e) {
                return null;
            }
            try {

                fontCache.put(name, tf);
            } catch (Throwable e) {

            }
        }
        return tf;
    }

}
