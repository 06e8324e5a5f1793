/*
 * Takes native ad callbacks. On a load with at least one campaign, it stores the first campaign,
 * the handler and slot position 2 in the holder, then publishes the holder on the shared
 * application instance. A load error restarts ad setup through NewsFlipViews.initAdSdk with the
 * same context and holder. Clicks and frame loads are ignored.
 */
package app.core;

import android.content.Context;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.fragments.NewsFlipViews;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public final class NativeAdListener implements MvNativeHandler.NativeAdListener {

	private NativeAdHolder analyticsHelper;
	private MvNativeHandler handler;
	private Context context;

	public NativeAdListener(NativeAdHolder analyticsHelper, MvNativeHandler handler, NewsDetailsSlider newsDetailsSlider) {
		this.analyticsHelper = analyticsHelper;
		this.handler = handler;
		context = newsDetailsSlider;
	}

	@Override
	public void onAdLoaded(List<Campaign> list, int number) {
		try {
			// A null or empty list leaves the holder and the published reference as they were.
			if (list != null && list.size() > 0) {
				Campaign campaign = list.get(0);
				// Type 3 and every other type store the same three values.
				if (campaign.getType() == 3) {
					analyticsHelper.position = 2;
					analyticsHelper.handler = handler;
					analyticsHelper.campaign = campaign;
					GalraNex.getInstance().analyticsHelper = analyticsHelper;
				}
				else {
					analyticsHelper.position = 2;
					analyticsHelper.handler = handler;
					analyticsHelper.campaign = campaign;
					GalraNex.getInstance().analyticsHelper = analyticsHelper;
				}
			}
		} catch (Exception exception) {
			Utils.exceptionMessage(exception);
		}
	}

	@Override
	public void onAdLoadError(String message) {
		// The context here is the NewsDetailsSlider given to the constructor.
		NewsFlipViews.initAdSdk(context, analyticsHelper);
	}

	@Override
	public void onAdClick(Campaign campaign) {
	}

	@Override
	public void onAdFramesLoaded(List<Frame> list) {
	}
}
