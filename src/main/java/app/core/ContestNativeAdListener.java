/*
 * This listener takes native ad results for the contest screen and fills the fragment's ad card
 * from the first campaign returned. It stores the campaign on the fragment, shows the card and
 * loads the icon through GlideImageLoader. It then sets the app name and call-to-action text and
 * registers those three views with the fragment's native handler for that campaign. The click,
 * frame and error callbacks do nothing, so a failed or empty load leaves the card as it was.
 */
package app.core;

import android.widget.RelativeLayout;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.fragments.ContestFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public final class ContestNativeAdListener implements
        MvNativeHandler.NativeAdListener {
    private ContestFragment fragment;

    public ContestNativeAdListener(ContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdLoaded(List<Campaign> campaign, int flag) {
        // A null or empty list is ignored. When several campaigns arrive, only the first one is
        // used.
        if (campaign == null || campaign.size() <= 0) {
        } else {
            // The campaign is stored first because every later step reads it back through
            // getCampaign.
            ContestFragment.setCampaign(fragment, campaign.get(0));
            ContestFragment.setPending(fragment, true);
            ContestFragment.getAdsOneLayout(fragment).setVisibility(
                    RelativeLayout.VISIBLE);
            // Failures in image loading are caught and reported here, so the text updates and view
            // registration below still run.
            try {

                GlideImageLoader imageLoader = GlideImageLoader.getInstance();
                DisplayOptions.Builder builder = new DisplayOptions.Builder();
                BitmapProcessor processor = new BitmapProcessor();
                // Disk caching, memory caching and EXIF handling are switched on as flags on the
                // builder, and BitmapProcessor is used as the displayer.
                builder.displayer = processor;
                builder.cacheOnDisk = true;
                builder.considerExif = true;
                builder.cacheInMemory = true;
                // The same default_image drawable is used for all three fallback slots: empty URL,
                // failure and stub.
                builder.emptyUriDrawable = fragment.getResources().getDrawable(
                        R.drawable.default_image);
                builder.failDrawable = fragment.getResources().getDrawable(
                        R.drawable.default_image);
                builder.stubDrawable = fragment.getResources().getDrawable(
                        R.drawable.default_image);
                DisplayOptions displayOptions = new DisplayOptions(builder, (byte) 0);
                String imgCoverUrl = ContestFragment.getCampaign(fragment).getIconUrl();

                // The campaign's icon URL is loaded into the add icon view, and no loading
                // listener is passed.
                imageLoader.displayImage(imgCoverUrl, new ImageViewAware(
                        ContestFragment.getAddIcon(fragment)), displayOptions, null);
            } catch (Exception e) {
                Utils.exceptionMessage(e);

            }

            ContestFragment.getAppNameText(fragment).setText(ContestFragment.getCampaign(fragment).getAppName());
            ContestFragment.getAdsBeforeButton(fragment).setText(
                    ContestFragment.getCampaign(fragment).getAdCall());

            // All three views are registered against the same campaign, and setMustBrowser is
            // applied only after the last registration.
            ContestFragment.getNativeHandler(fragment).registerView(ContestFragment.getAddIcon(fragment),
                    ContestFragment.getCampaign(fragment));
            ContestFragment.getNativeHandler(fragment).registerView(ContestFragment.getAppNameText(fragment),
                    ContestFragment.getCampaign(fragment));
            ContestFragment.getNativeHandler(fragment).registerView(
                    ContestFragment.getAdsBeforeButton(fragment), ContestFragment.getCampaign(fragment));
            ContestFragment.getNativeHandler(fragment).setMustBrowser(true);

        }

    }

    @Override
    public final void onAdClick(Campaign clickedCampaign) {

    }

    @Override
    public final void onAdFramesLoaded(List<Frame> frames) {

    }

    @Override
    public final void onAdLoadError(String message) {

    }
}
