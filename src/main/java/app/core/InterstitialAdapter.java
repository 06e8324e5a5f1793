/*
 * Abstract base for interstitial ads: subclasses implement load and report readiness through
 * isReady, while getResource is final and always returns Placement.INTERSTITIAL.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

public abstract class InterstitialAdapter implements Ad {

    public abstract boolean isReady();

    public abstract void load(Context context, InterstitialData data, HashMap params);

    @Override
    public final Placement getResource() {
        return Placement.INTERSTITIAL;
    }
}
