/*
 * Receives AdLoader results for a NativeAdHolder. When the ad list is non-empty, it sets the
 * holder's position to 3, stores the loader and the first ad, and registers the holder as the
 * app's analyticsHelper. Errors are ignored.
 */
package app.core;

import com.galranex.galranex.GalraNex;

import java.util.List;

public final class TaskLoadCallback implements AdLoader.AdEventListener {

    private NativeAdHolder owner;

    public TaskLoadCallback(final NativeAdHolder nativeAdHolder) {
        this.owner = nativeAdHolder;
    }

    @Override
    public final void onResponse(final AdLoader adLoader) {
        final List<NativeAd> items = null;
        if (items.size() != 0) {
            owner.position = 3;
            owner.loader = adLoader;
            owner.nativeAd = items.get(0);
            GalraNex.getInstance().analyticsHelper = owner;
        }
    }

    @Override
    public final void onError(final Exception ex) {
    }
}
