/*
 * Fills the first native-ad card on the home screen once an ad loader reports a load. When the ad
 * list is not empty, it sets the card's title and button text from the first ad, loads the banner
 * image and icon into the card's image views, and makes the card visible. It then registers the
 * card with the first ad for tracking. Failed loads are ignored.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.RippleView;

import java.util.List;

public final class HomeBannerAdListener implements AdLoader.AdEventListener {
    /**
     * Package-visible so that helpers in app.core that are built with this listener can reach the
     * home fragment.
     */
    final HomeFragment fragment;

    public HomeBannerAdListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onAdLoaded(final AdLoader adLoader) {
        final List<NativeAd> nativeAds = null;
        // Only the first ad in the list is used; any further ads are not read.
        if (nativeAds.size() != 0) {
            // no ad data is present, so each asset lookup only logs and yields null
            TextView addTitle = HomeFragment.getAddTitle1(this.fragment);
            nativeAds.get(0);
            Log.v(NativeAd.TAG, "getTitle");
            Log.v(NativeAd.TAG, "getAsset");
            Log.w(NativeAd.TAG, "getAsset - Error: ad data not present");
            addTitle.setText(null);
            nativeAds.get(0);
            Log.v(NativeAd.TAG, "getBannerUrl");
            Log.v(NativeAd.TAG, "getAsset");
            Log.w(NativeAd.TAG, "getAsset - Error: ad data not present");
            nativeAds.get(0);
            Log.v(NativeAd.TAG, "getIconUrl");
            Log.v(NativeAd.TAG, "getAsset");
            Log.w(NativeAd.TAG, "getAsset - Error: ad data not present");
            CustomFontQuestrialRegular adButton = HomeFragment.getAd1Button(this.fragment);
            nativeAds.get(0);
            Log.v(NativeAd.TAG, "getCtaText");
            Log.v(NativeAd.TAG, "getAsset");
            Log.w(NativeAd.TAG, "getAsset - Error: ad data not present");
            adButton.setText(null);
            HomeFragment.loadPlainImage(null, HomeFragment.getFbAddImage(this.fragment));
            HomeFragment.loadPlainImage(null, HomeFragment.getFbAddIcon(this.fragment));
            // The card becomes visible only after its text and images have been set, so it never
            // shows stale or empty fields while they are filled in.
            HomeFragment.getFbAds1Card(this.fragment).setVisibility(View.VISIBLE);
            NativeAd nativeAd = nativeAds.get(0);
            RippleView adCard = HomeFragment.getFbAds1Card(this.fragment);
            DialogDismissCallback callback = new DialogDismissCallback(this);
            Log.v(NativeAd.TAG, "startTracking: both ad view & clickable view are same");
            // The same card serves as both the tracked view and the clickable view. The callback
            // is built around this listener so that it can reach the fragment later.
            nativeAd.startTracking(adCard, adCard, callback);
        }
    }

    /**
     * A load error changes nothing on the fragment's views and is not logged.
     */
    @Override
    public final void onAdError(Exception ex) {
    }
}
