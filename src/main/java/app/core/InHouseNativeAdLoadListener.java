/*
 * Receives results from the native ad handler for the in-house ad activity. On a successful load
 * it stores the campaign list in the activity and shows the first campaign's name, call-to-action
 * text, image and icon. It also registers the click area, call view and container with the
 * handler; AdCarouselClickListener later steps through the same stored list. On a load error it
 * lets the activity handle the error and swaps the ad layout for the fallback layout. The click
 * and frame callbacks are empty.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.OnetapInHouseActivity;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public final class InHouseNativeAdLoadListener implements MvNativeHandler.NativeAdListener {
	private OnetapInHouseActivity activity;
	
	public InHouseNativeAdLoadListener(OnetapInHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded(List<Campaign> campaignList, int type) {
		try {

			// A null or empty list changes nothing: the earlier views and visibility stay as they
			// were, and the fallback is not shown.
			if (campaignList != null && campaignList.size() > 0) {

				// Stored first; the current campaign is then read back from what the activity
				// holds, so this path and the carousel work from one list.
				OnetapInHouseActivity.setCampaigns(activity, campaignList);

				OnetapInHouseActivity.setCurrentCampaign(activity,
						(Campaign) OnetapInHouseActivity.getCampaigns(activity)
								.get(0));

				OnetapInHouseActivity.setAdShown(activity, true);

				OnetapInHouseActivity.getAdContainer(activity).setVisibility(View.VISIBLE);
				OnetapInHouseActivity.getAppNameView(activity).setText(
						OnetapInHouseActivity.getCurrentCampaign(activity)
								.getAppName());

				String imageUrl = OnetapInHouseActivity.getCurrentCampaign(activity)
						.getImageUrl();

				String iconUrl = OnetapInHouseActivity.getCurrentCampaign(activity)
						.getIconUrl();

				OnetapInHouseActivity.getAdCallView(activity).setText(OnetapInHouseActivity.getCurrentCampaign(activity)
						.getAdCall());

				OnetapInHouseActivity.loadImage(imageUrl,
						OnetapInHouseActivity.getAdImageView(activity));

				OnetapInHouseActivity.loadImage(iconUrl,
						OnetapInHouseActivity.getAdIconView(activity));

				OnetapInHouseActivity.getNativeHandler(activity).registerView(
						OnetapInHouseActivity.getAdClickArea(activity),
						OnetapInHouseActivity.getCurrentCampaign(activity));

				OnetapInHouseActivity.getNativeHandler(activity).registerView(
						OnetapInHouseActivity.getAdCallView(activity),
						OnetapInHouseActivity.getCurrentCampaign(activity));

				OnetapInHouseActivity.getNativeHandler(activity).registerView(
						OnetapInHouseActivity.getAdContainer(activity),
						OnetapInHouseActivity.getCurrentCampaign(activity));

				OnetapInHouseActivity.getNativeHandler(activity).setMustBrowser(true);

			}
		} catch (Exception e) {
			// Any exception, such as a null view or campaign field, is only reported; views
			// already updated before it stay as they are.
			Utils.exceptionMessage(e);
		}

	}

	@Override
	public final void onAdLoadError(String message) {

		// The message text is not used; the activity's own handler runs before the layouts are
		// switched.
		OnetapInHouseActivity.handleAdLoadError(activity);
		OnetapInHouseActivity.getAdLayout(activity)
				.setVisibility(View.INVISIBLE);
		OnetapInHouseActivity.getFallbackLayout(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAdClick(Campaign campaign) {

	}

	@Override
	public final void onAdFramesLoaded(List<Frame> frameList) {

	}
}
