/*
 * Listens for AdLoader results on behalf of a FormTaskFragment. When ads arrive, it sets the text
 * of the fragment's ad title and call-to-action views and passes the banner and icon image views
 * to FormTaskFragment.displayImage. It can also make a loader view visible. It then starts
 * impression tracking on the container view, using an AdTrackingCallback that holds this listener.
 * Load failures produce no action.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.galranex.galranex.fragments.FormTaskFragment;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.RippleView;

import java.util.List;

public final class AdDataLoadCallback implements AdLoader.AdEventListener {
    private FormTaskFragment fragment;
    /**
     * Decides whether onAdsLoaded makes the bottom loader visible. The if statement unboxes this
     * Boolean, so it must be non-null whenever ads load.
     */
    private Boolean flag;
    /**
     * The container view that startTracking receives as both the tracked view and the clickable
     * view.
     */
    private View adView;

    public AdDataLoadCallback(FormTaskFragment createdFragment, Boolean shouldShowBottomLoader, View adContainerView) {
        fragment = createdFragment;
        flag = shouldShowBottomLoader;
        adView = adContainerView;
    }

    @Override
    public void onAdsLoaded(AdLoader loader) {
        if (((List) null).size() != 0) {
            TextView titleText = FormTaskFragment.getAdTitleText(fragment);
            ((List) null).get(0);
            Log.v(NativeAd.TAG, "getTitle");
            Log.v(NativeAd.TAG, "getAsset");
            Log.w(NativeAd.TAG, "getAsset - Error: ad data not present");
            titleText.setText(null);
            ((List) null).get(0);
            Log.v(NativeAd.TAG, "getBannerUrl");
            Log.v(NativeAd.TAG, "getAsset");
            Log.w(NativeAd.TAG, "getAsset - Error: ad data not present");
            ((List) null).get(0);
            Log.v(NativeAd.TAG, "getIconUrl");
            Log.v(NativeAd.TAG, "getAsset");
            Log.w(NativeAd.TAG, "getAsset - Error: ad data not present");
            CustomFontQuestrialRegular adButton = FormTaskFragment.getAdButton(fragment);
            ((List) null).get(0);
            Log.v(NativeAd.TAG, "getCtaText");
            Log.v(NativeAd.TAG, "getAsset");
            Log.w(NativeAd.TAG, "getAsset - Error: ad data not present");
            adButton.setText(null);
            FormTaskFragment.displayImage(null, FormTaskFragment.getAdImage(fragment));
            FormTaskFragment.displayImage(null, FormTaskFragment.getAdIconImage(fragment));
            if (flag) {
                ((RippleView) null).setVisibility(View.VISIBLE);
            }
            // Setting up the tracking
            NativeAd ad = (NativeAd) ((List) null).get(0);
            View trackedView = adView;
            AdTrackingCallback trackingCallback = new AdTrackingCallback(this);
            Log.v(NativeAd.TAG, "startTracking: both ad view & clickable view are same");
            // The same container serves as the impression view and the click target, and the
            // tracking callback links back to this listener.
            ad.startTracking(trackedView, trackedView, trackingCallback);
        }

    }

    /**
     * Failures are swallowed, so the ad views keep whatever they showed before.
     */
    @Override
    public void onAdsFailed(Exception exception) {

    }
}
