/*
 * Mobvista listener for the third ad slot, created by HomeAdListener after the banner loader
 * fails. When a load returns at least one campaign, it uses the first: it sets the fragment's
 * story API flag, shows the third card, fills its title, button text, image and icon, registers
 * the card and button with the handler and calls setMustBrowser(true). A load error moves on to
 * loadZone4Ads; clicks and frame loads are ignored.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public final class MobvistaNativeAdListener implements MvNativeHandler.NativeAdListener {
    private HomeFragment fragment;
    /**
     * The handler that issued the load; registering views on it ties them to the loaded campaign.
     */
    private MvNativeHandler nativeHandler;

    MobvistaNativeAdListener(HomeFragment homeFragment, MvNativeHandler nativeHandler) {
        this.fragment = homeFragment;
        this.nativeHandler = nativeHandler;
    }

    @Override
    public final void onAdLoaded(List<Campaign> list, int template) {
        try {
            // With no campaigns, the third slot stays as it was and the story flag is not set.
            if (list != null) {
                if (list.size() > 0) {
                    Campaign campaign = list.get(0);
                    // Set before any view work, so a later exception still leaves the flag true.
                    HomeFragment.setStoryApiDone(this.fragment, true);
                    String imageUrl;
                    String iconUrl;
                    // Type 3 returns early, while other types reach identical steps below, so both
                    // paths fill the slot the same way.
                    if (campaign.getType() == 3) {
                        HomeFragment.getFbAds3Card(this.fragment).setVisibility(View.VISIBLE);
                        HomeFragment.getAddTitle3(this.fragment).setText(campaign.getAppName());
                        imageUrl = campaign.getImageUrl();
                        iconUrl = campaign.getIconUrl();
                        HomeFragment.getAd3Button(this.fragment).setText(campaign.getAdCall());
                        HomeFragment.loadImageInto(this.fragment, imageUrl, HomeFragment.getFbAddImage3(this.fragment));
                        HomeFragment.loadImageInto(this.fragment, iconUrl, HomeFragment.getFbAddIcon3(this.fragment));
                        // Both the card and its button are registered, so either view counts for
                        // the campaign.
                        this.nativeHandler.registerView(HomeFragment.getFbAds3Card(this.fragment), campaign);
                        this.nativeHandler.registerView(HomeFragment.getAd3Button(this.fragment), campaign);
                        this.nativeHandler.setMustBrowser(true);
                        return;
                    }
                    HomeFragment.getFbAds3Card(this.fragment).setVisibility(View.VISIBLE);
                    HomeFragment.getAddTitle3(this.fragment).setText(campaign.getAppName());
                    imageUrl = campaign.getImageUrl();
                    iconUrl = campaign.getIconUrl();
                    HomeFragment.getAd3Button(this.fragment).setText(campaign.getAdCall());
                    HomeFragment.loadImageInto(this.fragment, imageUrl, HomeFragment.getFbAddImage3(this.fragment));
                    HomeFragment.loadImageInto(this.fragment, iconUrl, HomeFragment.getFbAddIcon3(this.fragment));
                    this.nativeHandler.registerView(HomeFragment.getFbAds3Card(this.fragment), campaign);
                    this.nativeHandler.registerView(HomeFragment.getAd3Button(this.fragment), campaign);
                    this.nativeHandler.setMustBrowser(true);
                }
            }
        } catch (Exception e) {
            // Any exception during filling goes to Utils.exceptionMessage; views already changed
            // stay changed.
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final void onAdLoadError(String message) {
        // Last fallback in this chain: loadZone4Ads on the fragment, ignoring the message.
        HomeFragment.loadZone4Ads(this.fragment);
    }

    @Override
    public final void onAdClick(Campaign campaign) {
    }

    @Override
    public final void onAdFramesLoaded(List<Frame> list) {
    }
}
