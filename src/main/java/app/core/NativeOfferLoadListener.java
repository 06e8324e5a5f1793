/*
 * Fills the offer fragment's native ad area from the first campaign the native handler returns. It
 * stores that campaign, flags the native ad as loaded and shows the icon layout. It then loads the
 * icon through GlideImageLoader with disk and memory caching and a default image, writes the app
 * name and call-to-action, and registers the icon, name and button views with the native handler.
 * Errors, frames and clicks are ignored.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.fragments.OfferFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public final class NativeOfferLoadListener implements MvNativeHandler.NativeAdListener {
    private OfferFragment fragment;

    public NativeOfferLoadListener(OfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdLoaded(List<Campaign> campaignList, int template) {
        // Nothing happens for a null or empty list; extra campaigns beyond index 0 are ignored.
        if (campaignList != null && campaignList.size() > 0) {
            OfferFragment.setCampaign(this.fragment, campaignList.get(0));
            OfferFragment.setNativeLoaded(this.fragment, true);
            OfferFragment.getAdIconsLayout(this.fragment).setVisibility(View.VISIBLE);
            // Image setup failures are logged and swallowed so the name, button text and
            // registration still run.
            try {
                GlideImageLoader imageLoader = GlideImageLoader.getInstance();
                DisplayOptions.DisplayOptionsBuilder builder = new DisplayOptions.DisplayOptionsBuilder();
                builder.displayer = new ImageProcessor();
                builder.cacheOnDisk = true;
                builder.considerExif = true;
                builder.cacheInMemory = true;
                // One default drawable serves for an empty URI, a failed load and the stub while
                // loading.
                builder.emptyUriDrawable = fragment.getResources().getDrawable(R.drawable.default_image);
                builder.failDrawable = fragment.getResources().getDrawable(R.drawable.default_image);
                builder.stubDrawable = fragment.getResources().getDrawable(R.drawable.default_image);
                DisplayOptions options = new DisplayOptions(builder, (byte) 0);
                String iconUrl = OfferFragment.getCampaign(this.fragment).getIconUrl();
                ImageView adIconView = OfferFragment.getAdIconView(this.fragment);
                imageLoader.displayImage(iconUrl, new ImageViewAware(adIconView), options, null);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
            String appName = OfferFragment.getCampaign(this.fragment).getAppName();
            // App names over 12 characters are truncated, for example a 20-character name keeps
            // characters 0 to 11.
            if (appName.length() > 12) {
                appName = appName.substring(0, 12);
            }
            OfferFragment.getAdAppNameView(this.fragment).setText(appName);
            OfferFragment.getAdsBeforeButton(this.fragment).setText(OfferFragment.getCampaign(this.fragment).getAdCall());
            // The icon, app name and button are each registered with the fragment's native handler
            // for the stored campaign.
            OfferFragment.getNativeAdHandler(this.fragment).registerView(OfferFragment.getAdIconView(this.fragment), OfferFragment.getCampaign(this.fragment));
            OfferFragment.getNativeAdHandler(this.fragment).registerView(OfferFragment.getAdAppNameView(this.fragment), OfferFragment.getCampaign(this.fragment));
            OfferFragment.getNativeAdHandler(this.fragment).registerView(OfferFragment.getAdsBeforeButton(this.fragment), OfferFragment.getCampaign(this.fragment));
            OfferFragment.getNativeAdHandler(this.fragment).setMustBrowser(true);
        }
    }

    @Override
    public final void onAdFramesLoaded(List<Frame> list) {
    }

    /**
     * Load errors leave the layout as it was; the icon row is only made visible on success.
     */
    @Override
    public final void onAdLoadError(String message) {
    }

    @Override
    public final void onAdClick(Campaign campaign) {
    }
}
