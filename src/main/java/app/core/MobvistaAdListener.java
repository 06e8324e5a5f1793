/*
 * Mobvista listener for the second ad slot. When a load returns at least one campaign, it takes
 * the first, marks the fragment's story API as done, shows the card and fills its title, button
 * text, image and icon. It then registers the card and its button with the same handler and calls
 * setMustBrowser(true). A load error calls startFbAdsLoader on the fragment; clicks and frame
 * loads are ignored.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public final class MobvistaAdListener implements MvNativeHandler.NativeAdListener {
    private HomeFragment fragment;
    /**
     * Handler that loaded the campaigns; the slot's views are registered on this same handler.
     */
    private MvNativeHandler nativeHandler;

    public MobvistaAdListener(HomeFragment homeFragment, MvNativeHandler nativeHandler) {
        this.fragment = homeFragment;
        this.nativeHandler = nativeHandler;
    }

    @Override
    public final void onAdLoaded(List<Campaign> list, int template) {
        try {
            // A null or empty list leaves the slot unchanged and does not set the story flag.
            if (list != null) {
                if (list.size() > 0) {
                    Campaign campaign = list.get(0);
                    // The flag is set before any view is touched, so it stays true even if filling
                    // the slot then throws.
                    HomeFragment.setStoryApiDone(this.fragment, true);
                    String imageUrl;
                    String iconUrl;
                    // Type 3 campaigns return after filling the slot; every other type runs the
                    // same steps below, so the visible result is the same for any type.
                    if (campaign.getType() == 3) {
                        HomeFragment.getFbAds2Card(this.fragment).setVisibility(View.VISIBLE);
                        HomeFragment.getAddTitle2(this.fragment).setText(campaign.getAppName());
                        imageUrl = campaign.getImageUrl();
                        iconUrl = campaign.getIconUrl();
                        HomeFragment.getAd2Button(this.fragment).setText(campaign.getAdCall());
                        HomeFragment.loadImageInto(this.fragment, imageUrl, HomeFragment.getFbAddImage2(this.fragment));
                        HomeFragment.loadImageInto(this.fragment, iconUrl, HomeFragment.getFbAddIcon2(this.fragment));
                        // Both the card and its button are registered against the campaign, so
                        // either view is tied to it.
                        this.nativeHandler.registerView(HomeFragment.getFbAds2Card(this.fragment), campaign);
                        this.nativeHandler.registerView(HomeFragment.getAd2Button(this.fragment), campaign);
                        this.nativeHandler.setMustBrowser(true);
                        return;
                    }
                    HomeFragment.getFbAds2Card(this.fragment).setVisibility(View.VISIBLE);
                    HomeFragment.getAddTitle2(this.fragment).setText(campaign.getAppName());
                    imageUrl = campaign.getImageUrl();
                    iconUrl = campaign.getIconUrl();
                    HomeFragment.getAd2Button(this.fragment).setText(campaign.getAdCall());
                    HomeFragment.loadImageInto(this.fragment, imageUrl, HomeFragment.getFbAddImage2(this.fragment));
                    HomeFragment.loadImageInto(this.fragment, iconUrl, HomeFragment.getFbAddIcon2(this.fragment));
                    this.nativeHandler.registerView(HomeFragment.getFbAds2Card(this.fragment), campaign);
                    this.nativeHandler.registerView(HomeFragment.getAd2Button(this.fragment), campaign);
                    this.nativeHandler.setMustBrowser(true);
                }
            }
        } catch (Exception e) {
            // Any exception while filling the slot is passed to Utils.exceptionMessage, and the
            // slot may be left partly filled.
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final void onAdLoadError(String message) {
        // Hands the slot on to startFbAdsLoader on the fragment; the error message is not used.
        HomeFragment.startFbAdsLoader(this.fragment);
    }

    @Override
    public final void onAdClick(Campaign campaign) {
    }

    @Override
    public final void onAdFramesLoaded(List<Frame> list) {
    }
}
