/*
 * Mobvista native ad listener for the home screen's small app ad. On a successful load it stores
 * the first campaign in the fragment and shows the ad row. It loads the campaign icon, fills in a
 * shortened app name and the call-to-action text, then registers all three views with the native
 * handler. Clicks, frame loads and load errors are not handled.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public final class NativeAdLoadListener implements MvNativeHandler.NativeAdListener {
    private HomeFragment fragment;

    public NativeAdLoadListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdClick(Campaign campObj) {
    }

    @Override
    public final void onAdFramesLoaded(List<Frame> frames) {

    }

    @Override
    public final void onAdLoadError(String error) {

    }

    @Override
    public final void onAdLoaded(List<Campaign> campaignList, int template) {
        // A null or empty campaign list leaves the fragment untouched.
        if (campaignList == null || campaignList.size() <= 0) {
        } else {
            // Only the first campaign is used. The later reads go through getMobvistaCampaign, so
            // they all see this one.
            HomeFragment.setMobvistaCampaign(fragment, campaignList.get(0));
            HomeFragment.setContestDone(fragment, true);
            HomeFragment.getAdsIconLayout(fragment).setVisibility(View.VISIBLE);
            // The try covers only the icon load, so an image failure still lets the name and
            // button be filled.
            try {

                GlideImageLoader mImageLoader = GlideImageLoader.getInstance();
                DisplayOptions.DisplayOptionsBuilder displayOptionsBuilder = new DisplayOptions.DisplayOptionsBuilder();
                // The options cache on disk and in memory and honour EXIF orientation. They show
                // the default image for an empty URL, for a failed load and as the stub while
                // loading.
                displayOptionsBuilder.displayer = new ImageProcessor();
                displayOptionsBuilder.cacheOnDisk = true;
                displayOptionsBuilder.considerExif = true;
                displayOptionsBuilder.cacheInMemory = true;
                displayOptionsBuilder.emptyUriDrawable = HomeFragment.getActivity2(fragment).getResources().getDrawable(R.drawable.default_image);
                displayOptionsBuilder.failDrawable = HomeFragment.getActivity2(fragment).getResources().getDrawable(R.drawable.default_image);
                displayOptionsBuilder.stubDrawable = HomeFragment.getActivity2(fragment).getResources().getDrawable(R.drawable.default_image);

                DisplayOptions displayOptions = new DisplayOptions(displayOptionsBuilder, (byte) 0);
                mImageLoader.display(HomeFragment.getMobvistaCampaign(fragment).getIconUrl(), new ImageViewAware(HomeFragment.getAddIcon(fragment)), displayOptions, null);

            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }

            // This runs outside the try, so a null app name throws to the SDK caller instead of
            // being reported.
            String appname = HomeFragment.getMobvistaCampaign(fragment).getAppName();
            // Names over 12 characters are cut, so "Battery Saver Pro" (17 characters) becomes
            // "Battery Save".
            if (appname.length() > 12)
                appname = appname.substring(0, 12);

            HomeFragment.getAdAppNameText(fragment).setText(appname);
            HomeFragment.getAdsBeforeButton(fragment).setText(HomeFragment.getMobvistaCampaign(fragment).getAdCall());
            // Registering the icon, name and button with the same campaign lets a tap on any of
            // them count as that ad's click.
            HomeFragment.getNativeAdHandler(fragment).registerView(HomeFragment.getAddIcon(fragment), HomeFragment.getMobvistaCampaign(fragment));
            HomeFragment.getNativeAdHandler(fragment).registerView(HomeFragment.getAdAppNameText(fragment), HomeFragment.getMobvistaCampaign(fragment));
            HomeFragment.getNativeAdHandler(fragment).registerView(HomeFragment.getAdsBeforeButton(fragment), HomeFragment.getMobvistaCampaign(fragment));
            HomeFragment.getNativeAdHandler(fragment).setMustBrowser(true);
        }
    }
}
