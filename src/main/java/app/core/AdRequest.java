/*
 * Bundles the inputs for one ad request and derives its kind. The constructor records the caller's
 * values and runs AdInitializer.initialize with the given context on every construction. It then
 * turns the ad unit into an AdType and maps that type onto a Placement.
 */
package app.core;

import android.content.Context;

public final class AdRequest {
    public AdConfig adConfig;
    public AdType adFormat;
    public AdUnit adUnit;
    public int index;
    public PromoType promoType;
    public boolean testMode;

    public Placement adKind;

    public AdRequest(Context context, String placementId, AdConfig adConfig, AdUnit adUnit, PromoType promoType, int index, boolean testMode) {
        this.placementId = placementId;
        this.adConfig = adConfig;
        this.adUnit = adUnit;
        this.adFormat = AdType.fromAdUnit(adUnit);
        this.promoType = promoType;
        this.index = index;
        this.testMode = testMode;
        this.context = context;
        AdInitializer.initialize(context);
        // A null format from fromAdUnit becomes UNKNOWN before the switch, since switching on a
        // null enum throws a NullPointerException.
        if (this.adFormat == null) {
            this.adFormat = AdType.UNKNOWN;
        }
        // Example: an INTERSTITIAL format gives adKind INTERSTITIAL. Any format other than the
        // three listed, UNKNOWN included, gives Placement.UNKNOWN.
        switch (this.adFormat) {
            case INTERSTITIAL:
                this.adKind = Placement.INTERSTITIAL;
                return;
            case BANNER:
                this.adKind = Placement.BANNER;
                return;
            case NATIVE:
                this.adKind = Placement.NATIVE;
                return;
            default:
                this.adKind = Placement.UNKNOWN;
                return;
        }
    }

    public String placementId;
    public Context context;
}
