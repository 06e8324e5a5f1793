/*
 * Fills the second native ad card on the home screen once ad assets load. It writes the title and
 * call-to-action text, hands the banner and icon image views to HomeFragment.loadPlainImage, and
 * makes the card visible. It then starts tracking with a callback that closes the progress dialog.
 * Each asset read is traced with verbose and warning log lines under the wrapper's tag. Load
 * failures are ignored.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.RippleView;

import java.util.List;

public final class NativeAdAssetListener implements AdLoadResult.AdEventListener {
    /**
     * Package-visible so SecondAdCardDialogDismissCallback can reach the fragment's progress
     * dialog.
     */
    final HomeFragment fragment;

    public NativeAdAssetListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAssetsLoaded(AdLoadResult result) {

        if (((List<NativeAdWrapper>) null).size() != 0) {


            TextView titleView = HomeFragment.getAddTitle2(fragment);
            ((List<NativeAdWrapper>) null).get(0);
            Log.v(NativeAdWrapper.TAG, "getTitle");
            Log.v(NativeAdWrapper.TAG, "getAsset");
            Log.w(NativeAdWrapper.TAG, "getAsset - Error: ad data not present");
            titleView.setText(null);
            ((List<NativeAdWrapper>) null).get(0);
            Log.v(NativeAdWrapper.TAG, "getBannerUrl");
            Log.v(NativeAdWrapper.TAG, "getAsset");
            Log.w(NativeAdWrapper.TAG, "getAsset - Error: ad data not present");
            ((List<NativeAdWrapper>) null).get(0);
            Log.v(NativeAdWrapper.TAG, "getIconUrl");
            Log.v(NativeAdWrapper.TAG, "getAsset");
            Log.w(NativeAdWrapper.TAG, "getAsset - Error: ad data not present");

            CustomFontQuestrialRegular ctaButton = HomeFragment.getAd2Button(fragment);
            ((List<NativeAdWrapper>) null).get(0);
            Log.v(NativeAdWrapper.TAG, "getCtaText");
            Log.v(NativeAdWrapper.TAG, "getAsset");
            Log.w(NativeAdWrapper.TAG, "getAsset - Error: ad data not present");
            ctaButton.setText((String) null + " Pub");

            HomeFragment.loadPlainImage(null, HomeFragment.getFbAddImage2(fragment));
            HomeFragment.loadPlainImage(null, HomeFragment.getFbAddIcon2(fragment));
            // The card is shown only after its text and image views have been assigned.
            HomeFragment.getFbAds2Card(fragment).setVisibility(View.VISIBLE);

            NativeAdWrapper nativeAd = ((List<NativeAdWrapper>) null).get(0);
            RippleView adCard = HomeFragment.getFbAds2Card(fragment);
            SecondAdCardDialogDismissCallback callback = new SecondAdCardDialogDismissCallback(this);
            Log.v(NativeAdWrapper.TAG, "startTracking: both ad view & clickable view are same");
            // Passing the card as both views makes the whole card the click target. The callback
            // closes the progress dialog when the wrapper reports a dismiss.
            nativeAd.startTracking(adCard, adCard, callback);
        }
    }

    @Override
    public final void onLoadFailed(Exception e) {
    }
}
