/*
 * When the ripple on a recharge offer finishes, it marks that campaign under
 * "RechargeSuccess_<campaignId>" in the adapter's preferences, shows a progress dialog and opens
 * the offer URL through Utils.WebViewClient.
 */
package app.core;

import android.content.SharedPreferences;

import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

final class RechargeCompleteListener implements RippleView.OnRippleCompleteListener{
	private CampaignRecord offer;
	private RechargeOffersAdapter adapter;

	RechargeCompleteListener(RechargeOffersAdapter adapter, CampaignRecord offer) {
		this.adapter = adapter;
		this.offer = offer;
	}

	@Override
	public final void onComplete(RippleView rippleView) {
		try {
			SharedPreferences.Editor editor = adapter.prefs.edit();
			editor.putString("RechargeSuccess_" + offer.campaignId, "true");
			// commit writes synchronously, so the flag is stored before the page opens.
			editor.commit();
			Dialogs.ProgressDialogShow(adapter.activity);
			Utils.WebViewClient(offer.url, adapter.activity);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}
}
