/*
 * On tap, saves a flag marking this campaign as recommended, shows a progress dialog, opens the
 * campaign URL through Utils.WebViewClient, and sends a DMP event with the campaign id.
 */
package app.core;

import android.content.SharedPreferences;

import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

final class RecommendationClickListener implements RippleView.OnRippleCompleteListener {
    private CampaignRecord offer;
    private RecommendedAdapter holder;

    RecommendationClickListener(RecommendedAdapter adapter, CampaignRecord obj) {
        this.holder = adapter;
        this.offer = obj;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        try {
            final SharedPreferences.Editor editor = holder.prefs.edit();
            // The key is "Recommended_" plus the campaign id, so each campaign has its own flag.
            editor.putString("Recommended_" + this.offer.campaignId, "true");
            // commit writes synchronously, so the flag is saved before the page opens.
            editor.commit();

            Dialogs.ProgressDialogShow(this.holder.activity);

            Utils.WebViewClient(this.offer.url, this.holder.activity);

            Utils.DmpEvent("", this.offer.campaignId + "");
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

}
