/*
 * On a load, records NewsFlipViews' current native ad in the holder with slot position 1 and
 * publishes the holder. On an error, asks NewsFlipViews to load a native ad again for the same
 * slider and holder.
 */
package app.core;

import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.fragments.NewsFlipViews;
import com.galranex.galranex.GalraNex;

public final class NewsAdLoadListener implements AdEventListener {
	private NativeAdHolder analyticsHelper;
	private NewsDetailsSlider newsDetailsSlider;

	public NewsAdLoadListener(NewsDetailsSlider newsDetailsSlider, NativeAdHolder analyticsHelper) {
		this.newsDetailsSlider = newsDetailsSlider;
		this.analyticsHelper = analyticsHelper;
	}

	@Override
	public void onError(EmptyMarker campaign, AdError error) {
		NewsFlipViews.loadNativeAd(newsDetailsSlider,
                analyticsHelper);
	}

	@Override
	public void onAdLoaded(EmptyMarker campaign) {
        // The comparison is by reference, so a callback for any ad other than the current one is
        // ignored and does not overwrite the holder.
        if (campaign != NewsFlipViews.getNativeAd()) {
            return;
        }
        analyticsHelper.position = 1;
        analyticsHelper.nativeAd = NewsFlipViews.getNativeAd();
		GalraNex.getInstance().analyticsHelper = analyticsHelper;
	}

	@Override
	public void onAdClicked(EmptyMarker campaign) {
	}

}
