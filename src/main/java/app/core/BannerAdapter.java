/*
 * Abstract base for banner ads: subclasses supply load, while getResource is final and always
 * returns Placement.BANNER.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

public abstract class BannerAdapter implements Ad {
    public abstract void load(Context context, BannerData data, HashMap params);

    @Override
    public final Placement getResource() {
        return Placement.BANNER;
    }
}
