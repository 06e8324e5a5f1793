/*
 * Keeps a loaded ad in the shared app instance: when the SDK reports a placement loaded, the
 * listener stores it only if it is the exact view it was built with. Clicks and errors are
 * ignored.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.GalraNex;

public final class AdListener implements AdLoadListener {
    private HomeFragment fragment;
    private AdViewBinder adView;

    public AdListener(HomeFragment fragment, AdViewBinder adView) {
        this.fragment = fragment;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded(AdPlacement placement) {
        // This is a reference comparison, not equals, so any other placement loaded through this
        // listener leaves the shared field untouched.
        if (placement == adView) {
            GalraNex.getInstance().memoryImageCache = adView;
        }
    }

    @Override
    public final void onAdClicked(AdPlacement placement) {

    }

    @Override
    public final void onError(AdPlacement placement, AdError error) {

    }
}
