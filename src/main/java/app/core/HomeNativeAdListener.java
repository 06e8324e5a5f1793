/*
 * This Mobvista native ad listener is the fallback for the home ad card. It fills the card from
 * the first campaign returned, marks the fragment's story API as done, and registers the card
 * layout and button on the handler that made the request. A load error passes control on to
 * HomeFragment.loadZone1Ads, and the click and frame callbacks do nothing.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public final class HomeNativeAdListener implements MvNativeHandler.NativeAdListener {
    private HomeFragment fragment;
    /**
     * This is the handler that issued the request, and views are registered on it for the campaign
     * it returned.
     */
    private MvNativeHandler handler;

    HomeNativeAdListener(HomeFragment fragment, MvNativeHandler handler) {
        super();
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onAdLoaded(List<Campaign> list, int flag) {
        try {
            // A null or empty list leaves the card untouched and, unlike a load error, starts no
            // further fallback.
            if (list == null || list.size() <= 0) {
            } else {

                Campaign campaign = list.get(0);
                // This is set before the type check, so it becomes true for any non-empty result.
                HomeFragment.setStoryApiDone(fragment, true);
                int type = campaign.getType();
                // Type 3 and every other type are bound the same way. In both branches getImageUrl
                // feeds the large image and getIconUrl feeds the icon.
                if (type == 3) {
                    HomeFragment.getFbAds1Card(fragment).setVisibility(View.VISIBLE);
                    HomeFragment.getAddTitle1(fragment).setText(
                            campaign.getAppName());
                    String imgUrl = campaign.getImageUrl();
                    String imgCoverUrl = campaign.getIconUrl();

                    HomeFragment.getAd1Button(fragment).setText(campaign.getAdCall());
                    HomeFragment.loadImageInto(fragment, imgUrl, HomeFragment.getFbAddImage(fragment));
                    HomeFragment.loadImageInto(fragment, imgCoverUrl, HomeFragment.getFbAddIcon(fragment));
                    handler.registerView(fragment.fanAd1Layout, campaign);
                    handler.registerView(HomeFragment.getAd1Button(fragment), campaign);
                    handler.setMustBrowser(true);
                } else {

                    HomeFragment.getFbAds1Card(fragment).setVisibility(View.VISIBLE);
                    HomeFragment.getAddTitle1(fragment).setText(
                            campaign.getAppName());
                    String imgUrl = campaign.getImageUrl();
                    String imgCoverUrl = campaign.getIconUrl();

                    HomeFragment.getAd1Button(fragment).setText(campaign.getAdCall());
                    HomeFragment.loadImageInto(fragment, imgUrl, HomeFragment.getFbAddImage(fragment));
                    HomeFragment.loadImageInto(fragment, imgCoverUrl, HomeFragment.getFbAddIcon(fragment));
                    handler.registerView(fragment.fanAd1Layout, campaign);
                    handler.registerView(HomeFragment.getAd1Button(fragment), campaign);
                    handler.setMustBrowser(true);
                }
            }
        } catch (Exception e) {
            // An exception stops binding at whichever step threw it and is only reported.
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final void onAdClick(Campaign campaign) {

    }

    @Override
    public final void onAdFramesLoaded(List<Frame> frames) {

    }

    @Override
    public final void onAdLoadError(String message) {

        // A failed load passes to the next ad source through loadZone1Ads.
        HomeFragment.loadZone1Ads(fragment);
    }
}
