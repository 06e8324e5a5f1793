/*
 * Receives load results for the fragment's banner loader, which fills the third ad slot. A loaded
 * ad fills that slot's title, button text, image and icon, adds the AdChoicesView on first use and
 * binds the slot's views to the ad. A failed load switches the slot to a Mobvista native ad, whose
 * MobvistaNativeAdListener fills the same slot and calls loadZone4Ads if that load also fails.
 */
package app.core;

import android.view.View;

import com.facebook.ads.AdChoicesView;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Map;

public final class HomeAdListener implements AdLoadListener {
    private HomeFragment fragment;

    public HomeAdListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onError(AdPlacement adPlacement, AdError adError) {
        // Fall back to a Mobvista native ad for the third ad slot
        try {
            // Properties for placement "6063" with ad_num set to 1, so one campaign is requested;
            // the handler is built with the fragment's activity.
            Map<String, Object> mobvistaNativeConfig3 = MvNativeHandler.getNativeProperties("6063");
            mobvistaNativeConfig3.put("ad_num", 1);
            MvNativeHandler mobvistaNativeHandler = new MvNativeHandler(mobvistaNativeConfig3, this.fragment.activity);
            // The listener gets this handler so it can register the slot's views on it once a
            // campaign arrives; exceptions during setup go to Utils.exceptionMessage.
            mobvistaNativeHandler.setAdListener(new MobvistaNativeAdListener(this.fragment, mobvistaNativeHandler));
            mobvistaNativeHandler.setTrackingListener(new MobvistaTrackingListener(this.fragment));
            mobvistaNativeHandler.load();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final void onAdLoaded(AdPlacement ad) {
        // Callbacks for any ad other than the fragment's banner loader are ignored.
        if (ad == HomeFragment.getBannerLoader(this.fragment)) {
            String adTitle3 = HomeFragment.getBannerLoader(this.fragment).getTitle();
            String imageUrl3 = HomeFragment.getBannerLoader(this.fragment).getImage().url;
            String iconUrl3 = HomeFragment.getBannerLoader(this.fragment).getIcon().url;
            String callToAction3 = HomeFragment.getBannerLoader(this.fragment).getCallToAction();
            HomeFragment.getAddTitle3(this.fragment).setText(adTitle3);
            HomeFragment.getAd3Button(this.fragment).setText(callToAction3);
            HomeFragment.loadPlainImage(imageUrl3, HomeFragment.getFbAddImage3(this.fragment));
            HomeFragment.loadPlainImage(iconUrl3, HomeFragment.getFbAddIcon3(this.fragment));
            // The AdChoicesView is created once and stored on the fragment; later loads keep the
            // stored view, so only the first load in this branch makes the card visible.
            if (HomeFragment.getAdChoicesView2(this.fragment) == null) {
                HomeFragment.setAdChoicesView2(this.fragment, new AdChoicesView(HomeFragment.getActivity2(this.fragment).getApplicationContext(), HomeFragment.getBannerLoader(this.fragment), true));
                HomeFragment.getAdChoicesView2(this.fragment).bringToFront();
                this.fragment.fanAd3Layout.addView(HomeFragment.getAdChoicesView2(this.fragment), 0);
                HomeFragment.getFbAds3Card(this.fragment).setVisibility(View.VISIBLE);
            }
            AdViewBinder adViewBinder = HomeFragment.getBannerLoader(this.fragment);
            RippleView fbAds3Card = HomeFragment.getFbAds3Card(this.fragment);
            ArrayList<View> arrayList = new ArrayList<>();
            // collectViews fills the list from the card, then bindViews ties the ad to the card
            // through those views.
            adViewBinder.collectViews(arrayList, fbAds3Card);
            adViewBinder.bindViews(fbAds3Card, arrayList);
        }
    }

    @Override
    public final void onAdClicked(AdPlacement ad) {
    }
}
