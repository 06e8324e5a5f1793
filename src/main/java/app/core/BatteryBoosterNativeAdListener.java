/*
 * Receives native ad results for the battery booster second screen and fills that screen's ad card
 * from the first campaign returned. On success it stores the campaign and a loaded flag on the
 * screen, shows the card, sets title and button text, starts loading the cover image and icon, and
 * registers the card and button for click handling. On a load error it hides the card and loads
 * the screen's offers ad instead. The frame and click callbacks do nothing.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.activities.BatteryBoosterSecondScreen;

import java.util.List;

public final class BatteryBoosterNativeAdListener implements MvNativeHandler.NativeAdListener {
    private BatteryBoosterSecondScreen screen;

    public BatteryBoosterNativeAdListener(BatteryBoosterSecondScreen batteryBoosterSecondScreen) {
        this.screen = batteryBoosterSecondScreen;
    }

    @Override
    public final void onAdLoaded(List<Campaign> ads, int template) {
        // A null or empty list changes nothing: no campaign is stored, the loaded flag is
        // untouched and the card keeps whatever visibility it had.
        if (ads != null && ads.size() > 0) {
            BatteryBoosterSecondScreen.setCampaign(this.screen, ads.get(0));
            BatteryBoosterSecondScreen.setAdLoaded(this.screen, true);
            BatteryBoosterSecondScreen.getAdCard(this.screen).setVisibility(View.VISIBLE);
            BatteryBoosterSecondScreen.getAdTitleText(this.screen).setText(BatteryBoosterSecondScreen.getCampaign(this.screen).getAppName());
            String imageUrl = BatteryBoosterSecondScreen.getCampaign(this.screen).getImageUrl();
            String iconUrl = BatteryBoosterSecondScreen.getCampaign(this.screen).getIconUrl();
            BatteryBoosterSecondScreen.getButtonText(this.screen).setText(BatteryBoosterSecondScreen.getCampaign(this.screen).getAdCall());
            BatteryBoosterSecondScreen.loadImageInto(this.screen, imageUrl, BatteryBoosterSecondScreen.getAdImage(this.screen));
            BatteryBoosterSecondScreen.loadImageInto(this.screen, iconUrl, BatteryBoosterSecondScreen.getAdIconImage(this.screen));
            // The whole card and the button text are registered with the same campaign, so a tap
            // on either view is handled by the ad handler as a click on this ad.
            BatteryBoosterSecondScreen.getMvNativeHandler(this.screen).registerView(BatteryBoosterSecondScreen.getAdCard(this.screen), BatteryBoosterSecondScreen.getCampaign(this.screen));
            BatteryBoosterSecondScreen.getMvNativeHandler(this.screen).registerView(BatteryBoosterSecondScreen.getButtonText(this.screen), BatteryBoosterSecondScreen.getCampaign(this.screen));
            BatteryBoosterSecondScreen.getMvNativeHandler(this.screen).setMustBrowser(true);
        }
    }

    @Override
    public final void onAdFramesLoaded(List<Frame> list) {
    }

    @Override
    public final void onAdLoadError(String message) {
        BatteryBoosterSecondScreen.getAdCard(this.screen).setVisibility(View.GONE);
        // The offers ad is the fallback, so a failed native load still leads to another ad
        // request.
        BatteryBoosterSecondScreen.loadOffersAd(this.screen);
    }

    @Override
    public final void onAdClick(Campaign campaign) {
    }
}
