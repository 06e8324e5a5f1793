/*
 * This listener handles the results of the fragment's primary native ad request. On success it
 * fills the home ad card from the fragment's contest loader with title, cover, icon and
 * call-to-action text. It adds an AdChoicesView once and registers the card's clickable views with
 * the loader. On error it falls back to a Mobvista native request for the id string "6062", with
 * HomeNativeAdListener and HomeTrackingListener attached, so the same card can be filled from the
 * other source.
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

public final class HomeAdLoadListener implements AdEventListener {
    private HomeFragment fragment;

    public HomeAdLoadListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(EmptyMarker ad,
                              AdError error) {
        try {
            Map<String, Object> properties = MvNativeHandler
                    .getNativeProperties("6062");
            // ad_num is set to 1, and HomeNativeAdListener reads only the first campaign in any
            // case.
            properties.put("ad_num", 1);
            properties.put("facebook_placementid",
                    "YOUR_FACEBOOK_PLACEMENT_ID");
            // The native listener is given this same handler so it can register card views against
            // the campaign this handler loads. Both listeners are attached before load() so its
            // callbacks reach them.
            MvNativeHandler mMvHandler = new MvNativeHandler(properties,
                    fragment.activity);
            // 设置回调类
            mMvHandler
                    .setAdListener(new HomeNativeAdListener(fragment, mMvHandler));
            // We implement the OnMVTrackingListener to track each event
            mMvHandler.setTrackingListener(new HomeTrackingListener(fragment));
            // Request Ad.
            mMvHandler.load();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final void onAdLoaded(EmptyMarker nativeAd) {
        // The check compares references, so a callback for any ad other than the contest loader
        // the fragment currently holds is dropped.
        if (nativeAd != HomeFragment.getContestLoader(fragment))
            return;
        HomeFragment.getAddTitle1(fragment).setText(HomeFragment.getContestLoader(fragment)
                .getTitle());
        String coverImageUrl = HomeFragment.getContestLoader(fragment).getImage()
                .url;
        String iconImageUrl = HomeFragment.getContestLoader(fragment).getIcon().url;
        HomeFragment.getAd1Button(fragment).setText(HomeFragment.getContestLoader(fragment)
                .getCallToAction());

        HomeFragment.loadPlainImage(coverImageUrl, HomeFragment.getFbAddImage(fragment));

        HomeFragment.loadPlainImage(iconImageUrl, HomeFragment.getFbAddIcon(fragment));
        // The AdChoicesView is created only once per fragment. On later loads the existing view
        // stays, and the card's visibility is not set again in this branch.
        if (HomeFragment.getAdChoicesView(fragment) == null) {
            HomeFragment.setAdChoicesView(
                    fragment,
                    new AdChoicesView(HomeFragment.getActivity2(fragment)
                            .getApplicationContext(), HomeFragment.getContestLoader(fragment),
                            true));
            HomeFragment.getAdChoicesView(fragment).bringToFront();
            // Index 0 puts the AdChoicesView first among fanAd1Layout's children.
            fragment.fanAd1Layout.addView(HomeFragment.getAdChoicesView(fragment),
                    0);
            HomeFragment.getFbAds1Card(fragment).setVisibility(View.VISIBLE);
        }
        NativeAdLoader mNativeAd = HomeFragment.getContestLoader(fragment);
        RippleView fanAd1Layout = HomeFragment.getFbAds1Card(fragment);

        // The list starts empty and is handed to fillViews with the card. registerViews then
        // receives that same list.
        final ArrayList<View> clickableViews = new ArrayList<>();
        mNativeAd.fillViews(clickableViews, fanAd1Layout);
        mNativeAd.registerViews(fanAd1Layout, clickableViews);

    }

    @Override
    public final void onAdClicked(EmptyMarker ad) {
    }
}
