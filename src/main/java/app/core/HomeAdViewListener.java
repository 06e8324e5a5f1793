/*
 * Fills the second ad slot from the AdViewBinder passed in; a load error moves on to loadZone3Ads
 * on the fragment. A loaded ad sets the slot's title, button text, image and icon, adds a new
 * AdChoicesView at index 0 of fanAd2Layout, shows the card and binds the card's views to the ad.
 */
package app.core;

import android.view.View;

import com.facebook.ads.AdChoicesView;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.RippleView;

import java.util.ArrayList;

public final class HomeAdViewListener implements AdLoadListener {
    private HomeFragment fragment;
    private AdViewBinder ad;

    public HomeAdViewListener(HomeFragment homeFragment, AdViewBinder ad) {
        this.fragment = homeFragment;
        this.ad = ad;
    }

    @Override
    public final void onError(AdPlacement adPlacement, AdError adError) {
        HomeFragment.loadZone3Ads(this.fragment);
    }

    @Override
    public final void onAdLoaded(AdPlacement ad) {
        // Only the ad given at construction is handled; callbacks for other objects are ignored.
        if (ad == this.ad) {
            String adTitle2 = this.ad.getTitle();
            String imageUrl2 = this.ad.getImage().url;
            String iconUrl2 = this.ad.getIcon().url;
            String callToAction2 = this.ad.getCallToAction();
            HomeFragment.getAddTitle2(this.fragment).setText(adTitle2);
            HomeFragment.getAd2Button(this.fragment).setText(callToAction2);
            HomeFragment.loadPlainImage(imageUrl2, HomeFragment.getFbAddImage2(this.fragment));
            HomeFragment.loadPlainImage(iconUrl2, HomeFragment.getFbAddIcon2(this.fragment));
            // No stored view is checked here, so each matching load adds another AdChoicesView at
            // the front of the layout.
            AdChoicesView adChoicesView2 = new AdChoicesView(HomeFragment.getActivity2(this.fragment).getApplicationContext(), this.ad, true);
            adChoicesView2.bringToFront();
            this.fragment.fanAd2Layout.addView(adChoicesView2, 0);
            HomeFragment.getFbAds2Card(this.fragment).setVisibility(View.VISIBLE);
            AdViewBinder adViewBinder = this.ad;
            RippleView fbAds2Card = HomeFragment.getFbAds2Card(this.fragment);
            ArrayList<View> arrayList = new ArrayList<>();
            // Views are collected from the card first, then the ad is bound to the card with that
            // list.
            adViewBinder.collectViews(arrayList, fbAds2Card);
            adViewBinder.bindViews(fbAds2Card, arrayList);
        }
    }

    @Override
    public final void onAdClicked(AdPlacement ad) {
    }
}
