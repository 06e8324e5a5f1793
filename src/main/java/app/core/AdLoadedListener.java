/*
 * Publishes the fragment's invite loader to the shared app instance once the ad SDK reports that
 * same placement loaded. Clicks and errors do nothing.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.GalraNex;

public final class AdLoadedListener implements AdLoadListener {
    private HomeFragment fragment;

    public AdLoadedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdLoaded(AdPlacement placement) {
        // This is an identity check against the fragment's current invite loader, so callbacks for
        // any other placement are ignored.
        if (placement == HomeFragment.getInviteLoader(fragment)) {
            GalraNex.getInstance().diskImageCache = HomeFragment.getInviteLoader(fragment);
        }
    }

    @Override
    public final void onAdClicked(AdPlacement placement) {

    }

    @Override
    public final void onError(AdPlacement placement, AdError error) {

    }
}
