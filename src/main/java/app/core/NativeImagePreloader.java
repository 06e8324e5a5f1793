/*
 * Receives ad request results: errors go to the loader config's listener, and for each loaded ad
 * its selected icon and cover image URLs are fetched with an AdLoadCallback of its own.
 */
package app.core;

import java.util.ArrayList;
import java.util.EnumSet;

public final class NativeImagePreloader implements AdRequestController.Listener {
    final AdLoaderConfig adLoader;
    private EnumSet<NativeAdLoader.AssetType> assetTypes;

    NativeImagePreloader(AdLoaderConfig adLoaderConfig, EnumSet<NativeAdLoader.AssetType> enumSet) {
        this.adLoader = adLoaderConfig;
        this.assetTypes = enumSet;
    }

    @Override
    public final void onAdError(AdErrorWrapper error) {
        if (this.adLoader.listener != null) {
            this.adLoader.listener.onAdError(error.getAdError());
        }
    }

    @Override
    public final void onAdsLoaded(ArrayList list) {
        // ads and the one-element iArr are created once per batch and handed to every callback, so
        // all callbacks share them; each callback also gets its own adIndex into ads.
        final NativeAdLoader[] ads= new NativeAdLoader[list.size()];
        int[] iArr=new int[]{0};
        for (int i= 0; i < list.size(); i++) {
            int adIndex= i;
            AdContent adContent= (AdContent) list.get(adIndex);
            // At most two URLs are collected: the icon when ICON is requested and star info
            // exists, and the cover when IMAGE is requested and cover info exists. An empty result
            // list creates no callbacks at all.
            ArrayList arrayList= new ArrayList(2);
            if (this.assetTypes.contains(NativeAdLoader.AssetType.ICON) && adContent.getStarInfo() != null) {
                arrayList.add(adContent.getStarInfo().url);
            }
            if (this.assetTypes.contains(NativeAdLoader.AssetType.IMAGE) && adContent.getCoverInfo() != null) {
                arrayList.add(adContent.getCoverInfo().url);
            }
            RequestLoader.executeAll(this.adLoader.context, arrayList, new AdLoadCallback(this, ads,  adIndex, list, iArr));
        }
    }
}
