/*
 * Fills the third native-ad card on the home screen in the same way as the first card. It reads
 * the first ad's title, banner, icon and button text, shows the card, and starts tracking it. A
 * HomeAdDialogListener is attached so that an ad dismiss also closes the progress dialog.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.RippleView;

import java.util.List;

public final class HomeThirdAdCardListener implements AdLoader.AdEventListener {
    /**
     * HomeAdDialogListener reads this field to find the fragment's progress dialog.
     */
    final HomeFragment fragment;

    public HomeThirdAdCardListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onAdLoaded(final AdLoader adLoader) {
        final List<NativeAd> nativeAds = null;
        if (nativeAds.size() != 0) {
            // no ad data is present, so each asset lookup only logs and yields null
            TextView addTitle = HomeFragment.getAddTitle3(this.fragment);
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
            CustomFontQuestrialRegular adButton = HomeFragment.getAd3Button(this.fragment);
            nativeAds.get(0);
            Log.v(NativeAd.TAG, "getCtaText");
            Log.v(NativeAd.TAG, "getAsset");
            Log.w(NativeAd.TAG, "getAsset - Error: ad data not present");
            adButton.setText(null);
            HomeFragment.loadPlainImage(null, HomeFragment.getFbAddImage3(this.fragment));
            HomeFragment.loadPlainImage(null, HomeFragment.getFbAddIcon3(this.fragment));
            // Visibility is switched on only after the text and images have been set.
            HomeFragment.getFbAds3Card(this.fragment).setVisibility(View.VISIBLE);
            NativeAd nativeAd = nativeAds.get(0);
            RippleView adCard = HomeFragment.getFbAds3Card(this.fragment);
            // The callback keeps a reference to this listener rather than to the fragment, so it
            // reads the fragment through the field above.
            HomeAdDialogListener callback = new HomeAdDialogListener(this);
            Log.v(NativeAd.TAG, "startTracking: both ad view & clickable view are same");
            // The card is passed as both the ad view and the clickable view.
            nativeAd.startTracking(adCard, adCard, callback);
        }
    }

    /**
     * Load errors are ignored, and the third card is left as it was.
     */
    @Override
    public final void onAdError(Exception ex) {
    }
}
