/*
 * Receives the results of the Mobvista native ad request for the form task screen. On a non-empty
 * result, it takes the first campaign and shows its app name, call-to-action, image and icon in
 * the fragment's ad views. It also registers the ad layout, button and container view with the
 * handler for that campaign. A load error hands control back to FormTaskFragment.initAdSdk with
 * the same flag and view.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.fragments.FormTaskFragment;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public final class FormTaskNativeAdListener implements MvNativeHandler.NativeAdListener {
    private FormTaskFragment fragment;
    private Boolean flag;
    private MvNativeHandler handler;
    private View view;

    /**
     * The handler is the one that issued the request, so views registered through it are tied to
     * that handler's campaigns.
     */
    FormTaskNativeAdListener(FormTaskFragment formTaskFragment, Boolean shouldShowBottomLoader, MvNativeHandler currentHandler, View currentView) {
        fragment = formTaskFragment;
        flag = shouldShowBottomLoader;
        handler = currentHandler;
        view = currentView;
    }
    @Override
    public void onAdLoaded(List<Campaign> list, int template) {
        try {
            // A null or empty list leaves the ad views untouched. Only the first campaign is used,
            // even if more arrive.
            if (list != null && list.size() > 0) {
                final Campaign campaign = list.get(0);
                // Both branches of this type check run the same steps, so type 3 and other
                // campaign types are shown identically.
                if (campaign.getType() == 3) {
                    // TODO: refactor the duplicate code

                    if (flag) {
                        ((RippleView) null).setVisibility(View.VISIBLE);
                    }
                    // Set title, button text, icon and banner
                    FormTaskFragment.getAdTitleText(fragment).setText(campaign.getAppName());
                    String adImageUrl = campaign.getImageUrl();
                    String adIconUrl = campaign.getIconUrl();
                    FormTaskFragment.getAdButton(fragment).setText(campaign.getAdCall());

                    // Images load through FormTaskFragment.loadImage, which takes the fragment,
                    // unlike the displayImage call on the primary ad path.
                    FormTaskFragment.loadImage(fragment, adImageUrl, FormTaskFragment.getAdImage(fragment));
                    FormTaskFragment.loadImage(fragment, adIconUrl, FormTaskFragment.getAdIconImage(fragment));
                    // Registering the layout, the button and the container ties clicks on any of
                    // them to this campaign. setMustBrowser(true) is applied after registration.
                    handler.registerView(fragment.adLayout, campaign);
                    handler.registerView(FormTaskFragment.getAdButton(fragment), campaign);
                    handler.registerView(view, campaign);
                    handler.setMustBrowser(true);
                } else {
                    if (flag) {
                        ((RippleView) null).setVisibility(View.VISIBLE);
                    }
                    // Set title, button text, icon and banner
                    FormTaskFragment.getAdTitleText(fragment).setText(campaign.getAppName());
                    String adImageUrl = campaign.getImageUrl();
                    String adIconUrl = campaign.getIconUrl();
                    FormTaskFragment.getAdButton(fragment).setText(campaign.getAdCall());
                    FormTaskFragment.loadImage(fragment, adImageUrl, FormTaskFragment.getAdImage(fragment));
                    FormTaskFragment.loadImage(fragment, adIconUrl, FormTaskFragment.getAdIconImage(fragment));
                    handler.registerView(fragment.adLayout, campaign);
                    handler.registerView(FormTaskFragment.getAdButton(fragment), campaign);
                    handler.registerView(view, campaign);
                    handler.setMustBrowser(true);
                }
            }
        } catch (Exception e) {
            // Any exception while filling the views is reported instead of thrown, which can leave
            // the views partly filled.
            Utils.exceptionMessage(e);
        }
    }
    @Override
    public void onAdLoadError(String message) {
        // The error message is not used. The failure simply restarts ad setup through initAdSdk
        // with the original flag and view.
        FormTaskFragment.initAdSdk(fragment, flag, view);
    }
    /**
     * Clicks and frame results are not handled.
     */
    @Override
    public void onAdClick(Campaign campaign) {

    }
    @Override
    public void onAdFramesLoaded(List<Frame> list) {

    }
}
