/*
 * Receives native ad results for the recharge history screen and fills its ad layout from the
 * first campaign returned. It stores the campaign and a loaded flag on the activity, shows the
 * layout, loads the ad icon through the shared image loader, sets the app name and call-to-action
 * text, and registers the icon, name and button as click targets. Load errors, frames and clicks
 * are ignored, so a failed load leaves the layout as it was.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.activities.RechargeHistoryActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public final class RechargeHistoryNativeAdListener implements MvNativeHandler.NativeAdListener {
    private RechargeHistoryActivity activity;

    public RechargeHistoryNativeAdListener(RechargeHistoryActivity rechargeHistoryActivity) {
        this.activity = rechargeHistoryActivity;
    }

    @Override
    public final void onAdLoaded(List<Campaign> ads, int template) {
        if (ads != null && ads.size() > 0) {
            RechargeHistoryActivity.setCampaign(this.activity, ads.get(0));
            RechargeHistoryActivity.setLoaded(this.activity, true);
            RechargeHistoryActivity.getAdsLayout(this.activity).setVisibility(View.VISIBLE);
            // The views are looked up by id on each load instead of being kept in fields.
            ImageView adIconImage = (ImageView) this.activity.findViewById(R.id.imageViewAddIcon);
            // Image loading has its own try, so a failure here is reported and the text setup and
            // click registration below still run.
            try {
                ImageLoader instance = ImageLoader.getInstance();
                DisplayOptions.DisplayOptionsBuilder optionsBuilder = new DisplayOptions.DisplayOptionsBuilder();
                // The icon is cached on disk and in memory and honours EXIF orientation; the same
                // default drawable is shown while loading, for an empty URI and on failure.
                optionsBuilder.displayer = new ImageProcessor();
                optionsBuilder.cacheOnDisk = true;
                optionsBuilder.considerExifParams = true;
                optionsBuilder.cacheInMemory = true;
                optionsBuilder.imageOnLoading = this.activity.getResources().getDrawable(R.drawable.default_image);
                optionsBuilder.imageForEmptyUri = this.activity.getResources().getDrawable(R.drawable.default_image);
                optionsBuilder.imageOnFail = this.activity.getResources().getDrawable(R.drawable.default_image);
                // options are built straight from the builder's fields
                DisplayOptions options = new DisplayOptions(optionsBuilder, (byte) 0);
                instance.display(RechargeHistoryActivity.getCampaign(this.activity).getIconUrl(), new ImageViewAware(adIconImage), options, null);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
            TextView appName = (TextView) this.activity.findViewById(R.id.textViewAdAppname);
            appName.setText(RechargeHistoryActivity.getCampaign(this.activity).getAppName());
            TextView textView = (TextView) this.activity.findViewById(R.id.buttonAdsBefore);
            textView.setText(RechargeHistoryActivity.getCampaign(this.activity).getAdCall());
            // All three views get the same campaign, so a tap on any of them is handled by the
            // native handler as a click on this ad.
            RechargeHistoryActivity.getNativeHandler(this.activity).registerView(adIconImage, RechargeHistoryActivity.getCampaign(this.activity));
            RechargeHistoryActivity.getNativeHandler(this.activity).registerView(appName, RechargeHistoryActivity.getCampaign(this.activity));
            RechargeHistoryActivity.getNativeHandler(this.activity).registerView(textView, RechargeHistoryActivity.getCampaign(this.activity));
            RechargeHistoryActivity.getNativeHandler(this.activity).setMustBrowser(true);
        }
    }

    @Override
    public final void onAdFramesLoaded(List<Frame> list) {
    }

    @Override
    public final void onAdLoadError(String message) {
    }

    @Override
    public final void onAdClick(Campaign campaign) {
    }
}
