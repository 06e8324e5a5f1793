/*
 * Binds a loaded ad placement into a set of views passed in by the caller and attaches them as the
 * offers list footer. It acts only when the event comes from the fragment's current ad loader.
 * Title, call-to-action, icon and cover are refreshed on every such load. The AdChoices view, view
 * registration and footer insertion happen once, guarded by the fragment's header AdChoices view.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.galranex.galranex.fragments.OfferFragment;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;

import java.util.ArrayList;

public final class OfferAdListener implements AdLoadListener {
    /**
     * The views are supplied by the constructor, not read from the fragment, so one listener
     * serves the footer it was built with.
     */
    private TextView adTitleView;
    private CustomFontQuestrialRegular adButton;
    private ImageView fbAddImage;
    private ImageView fbAddIconView;
    private RelativeLayout fanAdChoiceLayout;
    private View footerView;
    private OfferFragment fragment;

    public OfferAdListener(OfferFragment fragment, TextView adTitleView, CustomFontQuestrialRegular adButton, ImageView fbAddImage, ImageView fbAddIconView, RelativeLayout fanAdChoiceLayout, View footerView) {
        this.fragment = fragment;
        this.adTitleView = adTitleView;
        this.adButton = adButton;
        this.fbAddImage = fbAddImage;
        this.fbAddIconView = fbAddIconView;
        this.fanAdChoiceLayout = fanAdChoiceLayout;
        this.footerView=footerView;
    }

    @Override
    public final void onError(AdPlacement placement, AdError error) {
    }

    @Override
    public final void onAdLoaded(AdPlacement placement) {
        // Reference comparison: callbacks from any placement other than the fragment's current
        // loader are ignored.
        if (placement != OfferFragment.getAdLoader(this.fragment)) {
            return;
        }
        if (OfferFragment.getAdLoader(this.fragment) != null) {
            this.adTitleView.setText(OfferFragment.getAdLoader(this.fragment).getTitle());
            String icon = OfferFragment.getAdLoader(this.fragment).getIcon().url;
            String cover = OfferFragment.getAdLoader(this.fragment).getCover().url;
            this.adButton.setText(OfferFragment.getAdLoader(this.fragment).getCallToAction());
            OfferFragment.loadImageInto(icon, this.fbAddIconView);
            OfferFragment.loadImageInto(cover, this.fbAddImage);
            // The first load creates the AdChoices view; later loads skip this block, so the
            // footer is registered and added to the list only once.
            if (OfferFragment.getHeaderAdChoicesView(this.fragment) == null) {
                OfferFragment.setHeaderAdChoicesView(this.fragment, new AdChoicesView(OfferFragment.getHostActivity(this.fragment), OfferFragment.getAdLoader(this.fragment), true));
                OfferFragment.getHeaderAdChoicesView(this.fragment).bringToFront();
                // Index 0 puts the AdChoices view first in the layout's child order.
                this.fanAdChoiceLayout.addView(OfferFragment.getHeaderAdChoicesView(this.fragment), 0);
                AdViewBinder binder = OfferFragment.getAdLoader(this.fragment);
                View tpl = footerView;
                ArrayList<View> views = new ArrayList<View>();
                // collectViews fills the list from the footer view, then registerViews binds that
                // footer and its collected views to the placement.
                binder.collectViews(views, tpl);
                binder.registerViews(tpl, views);
                // The footer is added to the offers list after registration; skipping the guard
                // would add it again on each load.
                OfferFragment.getOffersListView(this.fragment).addFooterView(footerView);
            }
        }
    }

    @Override
    public final void onAdClicked(AdPlacement placement) {
    }
}
