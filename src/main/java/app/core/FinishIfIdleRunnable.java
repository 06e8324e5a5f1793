/*
 * Runs three seconds after the ads layout starts sliding in and closes the activity unless some ad
 * is ready to show.
 */
package app.core;

import com.galranex.galranex.OneTapTransparentActivity;

final class FinishIfIdleRunnable implements Runnable {
   private SlideInRunnable parent;

   FinishIfIdleRunnable(SlideInRunnable parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // The double negation means: return, leaving the activity open, when a campaign has loaded
      // and is non-null.
      if (!(!OneTapTransparentActivity.isCampaignLoaded(this.parent.parent.activity) || OneTapTransparentActivity.getCampaign(this.parent.parent.activity) == null)) {
         return;
      } else if (OneTapTransparentActivity.getAdLoader(this.parent.parent.activity) != null) {
         NativeAdLoader loader = OneTapTransparentActivity.getAdLoader(this.parent.parent.activity);
         boolean b = loader.nativeAd != null && loader.nativeAd.isReady();
         // With a loader present, the activity finishes only if the loader's native ad is missing
         // or not ready and both ready flags are false.
         if (!b && !OneTapTransparentActivity.isAdReady(this.parent.parent.activity) && !OneTapTransparentActivity.isNativeAdReady(this.parent.parent.activity)) {
            this.parent.parent.activity.finish();
         }
      } else {
         // Without a loader, the activity is finished.
         this.parent.parent.activity.finish();
      }
   }
}
