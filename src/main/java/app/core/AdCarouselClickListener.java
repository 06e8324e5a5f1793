/*
 * Advances the in-house native ad carousel by one campaign on each click, using the activity's
 * static accessors as shared state. While a later campaign exists, it moves the index forward and
 * fills the container with that campaign's name, call-to-action text, image and icon. It then
 * registers the click views with the ad handler again. Once the last campaign has been shown, it
 * hides the ad layout and reveals the fallback layout instead.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.Campaign;
import com.galranex.galranex.OnetapInHouseActivity;

public final class AdCarouselClickListener implements View.OnClickListener {
	private OnetapInHouseActivity activity;
	
	public AdCarouselClickListener(OnetapInHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		
		// The index stops one short of the end. With 3 campaigns and index 1, it moves to 2; at
		// index 2 the else branch runs. An empty list gives size - 1 = -1, so any index of 0 or
		// more falls through to the fallback.
		if (OnetapInHouseActivity.getAdIndex(activity)
				< OnetapInHouseActivity.getCampaigns(activity)
						.size() - 1) {

			OnetapInHouseActivity.setAdIndex(activity,
					OnetapInHouseActivity.getAdIndex(activity) + 1);

			// The index is stored first, so this reads the campaign at the new position.
			OnetapInHouseActivity.setCurrentCampaign(activity, (Campaign) OnetapInHouseActivity.getCampaigns(
							activity).get(OnetapInHouseActivity.getAdIndex(activity)));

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

			// All three views are registered with the new campaign so their clicks belong to it.
			// This sequence matches InHouseNativeAdLoadListener.onAdLoaded.
			OnetapInHouseActivity.getNativeHandler(activity).registerView(
					OnetapInHouseActivity.getAdClickArea(activity),
					OnetapInHouseActivity.getCurrentCampaign(activity));

			OnetapInHouseActivity.getNativeHandler(activity).registerView(
					OnetapInHouseActivity.getAdCallView(activity),
					OnetapInHouseActivity.getCurrentCampaign(activity));

			OnetapInHouseActivity.getNativeHandler(activity).registerView(
					OnetapInHouseActivity.getAdContainer(activity),
					OnetapInHouseActivity.getCurrentCampaign(activity));

			// Reapplied on every switch, as in the initial load.
			OnetapInHouseActivity.getNativeHandler(activity).setMustBrowser(true);

		} else {

			// INVISIBLE keeps the ad layout's space in the layout, unlike GONE.
			OnetapInHouseActivity.getAdLayout(activity)
					.setVisibility(View.INVISIBLE);
			OnetapInHouseActivity.getFallbackLayout(activity).setVisibility(View.VISIBLE);
		}
	}

}
