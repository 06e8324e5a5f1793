/*
 * Receives the result of an AdLoader request and fills the activity's native ad panel. In order,
 * it marks the native ad ready, sets the title and call-to-action texts, loads the banner and icon
 * images, makes the ad layout visible, and hands that layout to the ad for tracking. The activity
 * is reached only through its static accessors. Load errors are logged and leave the panel as it
 * was.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galranex.galranex.OneTapTransparentActivity;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;

import java.util.List;

public final class AdLoadListener implements AdLoader.AdEventListener {
   /**
    * Activity whose static accessors give the views and ready flag this listener updates.
    */
   private OneTapTransparentActivity activity;

   public AdLoadListener(OneTapTransparentActivity context) {
      this.activity = context;
   }

   @Override
   public final void onAdLoaded(final AdLoader result) {
      // The ad list is always null here
      final List<NativeAd> pWinner = null;
      if (pWinner.size() != 0) {
         // This is one of the ready flags FinishIfIdleRunnable checks before it closes the
         // activity when an ad loader exists.
         OneTapTransparentActivity.setNativeAdReady(this.activity, true);

         TextView titleText = OneTapTransparentActivity.getAddTitleText(this.activity);
         pWinner.get(0);
         Log.v(NativeAd.TAG, "getTitle");
         Log.v(NativeAd.TAG, "getAsset");
         Log.w(NativeAd.TAG, "getAsset - Error: ad data not present");
         titleText.setText(null);
         pWinner.get(0);
         Log.v(NativeAd.TAG, "getBannerUrl");
         Log.v(NativeAd.TAG, "getAsset");
         Log.w(NativeAd.TAG, "getAsset - Error: ad data not present");
         pWinner.get(0);
         Log.v(NativeAd.TAG, "getIconUrl");
         Log.v(NativeAd.TAG, "getAsset");
         Log.w(NativeAd.TAG, "getAsset - Error: ad data not present");
         CustomFontQuestrialRegular actionButton = OneTapTransparentActivity.getPackageActionButton(this.activity);
         pWinner.get(0);
         Log.v(NativeAd.TAG, "getCtaText");
         Log.v(NativeAd.TAG, "getAsset");
         Log.w(NativeAd.TAG, "getAsset - Error: ad data not present");
         actionButton.setText(null);
         OneTapTransparentActivity.loadUrlIntoImage(null, OneTapTransparentActivity.getFbAdImage(this.activity));
         OneTapTransparentActivity.loadUrlIntoImage(null, OneTapTransparentActivity.getFbAdIconImage(this.activity));
         // The layout is made visible before startTracking, which receives this same layout.
         OneTapTransparentActivity.getFanAdLayout(this.activity).setVisibility(View.VISIBLE);
         final NativeAd ad = pWinner.get(0);
         RelativeLayout adLayout = OneTapTransparentActivity.getFanAdLayout(this.activity);
         NativeAdTrackingListener trackingListener = new NativeAdTrackingListener(this);
         Log.v(NativeAd.TAG, "startTracking: both ad view & clickable view are same");
         // The same layout is passed as both the ad view and the clickable view. The tracking
         // listener keeps a reference back to this listener.
         ad.startTracking(adLayout, adLayout, trackingListener);
      }
   }

   @Override
   public final void onAdError(final Exception e) {
      // The message is logged under the tag "error". No retry is made here.
      Log.e("error", e.getLocalizedMessage());
   }
}
