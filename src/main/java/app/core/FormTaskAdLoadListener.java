/*
 * Drives the form task screen's native ad. When the fragment's NativeAdLoader loads, this fills
 * the title, call-to-action text, banner and icon, adds the AdChoices view once, and registers the
 * container for impression and click tracking. When that ad fails, it falls back to a Mobvista
 * native request for one ad. Those results go to FormTaskNativeAdListener, and tracking events go
 * to NativeAdTrackingListener.
 */
package app.core;

import android.view.View;

import com.facebook.ads.AdChoicesView;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.fragments.FormTaskFragment;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Map;

public final class FormTaskAdLoadListener implements AdLoadListener {
    private FormTaskFragment fragment;
    private Boolean flag;
    private View view;

    public FormTaskAdLoadListener(FormTaskFragment currentFragment, Boolean shouldShowBottomLoader, View currentView) {
        fragment = currentFragment;
        flag = shouldShowBottomLoader;
        view = currentView;
    }

    @Override
    public void onError(EmptyMarker ad, AdLoadError error) {
        // Local copies carry this listener's loader flag and container view into the fallback
        // listener unchanged.
        final Boolean showBottomLoader = flag;
        final View parentView = view;
        try {
            final Map<String, Object> preferenceMap = MvNativeHandler.getNativeProperties("YOUR_NATIVE_UNIT_ID");
            preferenceMap.put("ad_num", 1);  // 请求广告数量
            preferenceMap.put("facebook_placementid", "YOUR_FACEBOOK_PLACEMENT_ID");

            // Both listeners are attached before load(), so load results and tracking events reach
            // them.
            final MvNativeHandler nativeHandler = new MvNativeHandler(preferenceMap, this.fragment.getActivity());
            nativeHandler.setAdListener(new FormTaskNativeAdListener(this.fragment, showBottomLoader, nativeHandler, parentView));
            nativeHandler.setTrackingListener(new NativeAdTrackingListener(this.fragment));
            nativeHandler.load();
        } catch (Exception e) {
            // A failure while building or starting the fallback request is only reported, leaving
            // the ad area without content.
            Utils.exceptionMessage(e);
        }

    }
    @Override
    public void onAdLoaded(EmptyMarker ad) {
        // Callbacks from any ad object other than the fragment's current loader are dropped, so
        // only that loader's content reaches the views.
        if (ad != FormTaskFragment.getAdLoader(fragment))
            return;

        // Set title, button text, icon and banner
        FormTaskFragment.getAdTitleText(fragment).setText(FormTaskFragment.getAdLoader(fragment).getTitle());
        // The image and icon URLs are read from the loader's assets and passed to
        // FormTaskFragment.displayImage, along with the fragment's matching image views.
        String adImageUrl = FormTaskFragment.getAdLoader(fragment).getImageAsset().url;
        String adIconUrl = FormTaskFragment.getAdLoader(fragment).getIconAsset().url;
        FormTaskFragment.getAdButton(fragment).setText(FormTaskFragment.getAdLoader(fragment).getCtaText());

        FormTaskFragment.displayImage(adImageUrl, FormTaskFragment.getAdImage(fragment));
        FormTaskFragment.displayImage(adIconUrl, FormTaskFragment.getAdIconImage(fragment));

        // Add the AdChoices icon. Only do this once.
        if (FormTaskFragment.getAdChoicesView(fragment) == null) {
            // The AdChoicesView is built from the application context and stored on the fragment,
            // then inserted at index 0 of adLayout. Later loads find it non-null and skip adding
            // it again.
            FormTaskFragment.setAdChoicesView(fragment, new AdChoicesView(FormTaskFragment.getTaskActivity(fragment).getApplicationContext(), FormTaskFragment.getAdLoader(fragment), true));
            FormTaskFragment.getAdChoicesView(fragment).bringToFront();
            fragment.adLayout.addView(FormTaskFragment.getAdChoicesView(fragment), 0);
            if (flag) {
                ((RippleView) null).setVisibility(View.VISIBLE);
            }
        }

        // Register native ad's UI elements through AdLoader when an ad is loaded.
        NativeAdLoader adLoader = FormTaskFragment.getAdLoader(fragment);
        View adContainerView = view;
        // The list starts empty and is passed with the container to collectClickableViews, before
        // startTracking receives both.
        ArrayList<View> clickableViews = new ArrayList<View>();
        adLoader.collectClickableViews(clickableViews, adContainerView);
        adLoader.startTracking(adContainerView, clickableViews);
    }
    /**
     * Clicks need no handling here.
     */
    @Override
    public void onAdClicked(EmptyMarker ad) {

    }
}
