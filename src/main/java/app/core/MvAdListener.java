/*
 * Handles Mobvista native ad callbacks for the activity. A non-empty load stores the first
 * campaign and marks it loaded. It then shows the template container, fills the title, images and
 * call-to-action, and registers three views with the native handler. A load error calls initAdSdk
 * again, while click and frame callbacks do nothing.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.OneTapTransparentActivity;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public final class MvAdListener implements MvNativeHandler.NativeAdListener {
   private OneTapTransparentActivity activity;

   MvAdListener(OneTapTransparentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdClick(final Campaign ad) {
   }

   @Override
   public final void onAdFramesLoaded(final List<Frame> templateList) {
   }

   @Override
   public final void onAdLoaded(final List<Campaign> campaigns, final int template) {
      try {
         // Only the first campaign is used; a null or empty list leaves everything unchanged.
         if (campaigns != null && campaigns.size() > 0) {
            OneTapTransparentActivity.setCampaign(this.activity, campaigns.get(0));
            // The stored campaign and this flag are what FinishIfIdleRunnable checks to keep the
            // activity open.
            OneTapTransparentActivity.setCampaignLoaded(this.activity, true);
            OneTapTransparentActivity.getTemplateContainer(this.activity).setVisibility(View.VISIBLE);


            OneTapTransparentActivity.getAddTitleText(this.activity).setText(OneTapTransparentActivity.getCampaign(this.activity).getAppName());

            final String imageUrl = OneTapTransparentActivity.getCampaign(this.activity).getImageUrl();
            final String iconUrl = OneTapTransparentActivity.getCampaign(this.activity).getIconUrl();

            OneTapTransparentActivity.getPackageActionButton(this.activity).setText(OneTapTransparentActivity.getCampaign(this.activity).getAdCall());

            OneTapTransparentActivity.loadUrlIntoImage(imageUrl, OneTapTransparentActivity.getFbAdImage(this.activity));
            OneTapTransparentActivity.loadUrlIntoImage(iconUrl, OneTapTransparentActivity.getFbAdIconImage(this.activity));
            // The ad layout, action button and template container are all registered with the same
            // stored campaign.
            OneTapTransparentActivity.getNativeHandler(this.activity).registerView(OneTapTransparentActivity.getFanAdLayout(this.activity), OneTapTransparentActivity.getCampaign(this.activity));
            OneTapTransparentActivity.getNativeHandler(this.activity).registerView(OneTapTransparentActivity.getPackageActionButton(this.activity), OneTapTransparentActivity.getCampaign(this.activity));
            OneTapTransparentActivity.getNativeHandler(this.activity).registerView(OneTapTransparentActivity.getTemplateContainer(this.activity), OneTapTransparentActivity.getCampaign(this.activity));

            OneTapTransparentActivity.getNativeHandler(this.activity).setMustBrowser(true);
         }
      } catch (Exception exception) {
         // Any exception while filling or registering views ends up here. Values and flags set
         // earlier in the block stay set.
         Utils.exceptionMessage(exception);
      }
   }

   @Override
   public final void onAdLoadError(final String msg) {
      // The error message is not used; a failed load only triggers initAdSdk.
      OneTapTransparentActivity.initAdSdk(this.activity);
   }
}
