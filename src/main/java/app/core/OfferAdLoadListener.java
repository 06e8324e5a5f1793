/*
 * Fills the fragment's no-offers layout with a loaded ad placement and then makes that layout
 * visible. Events from any placement except the fragment's current ad loader are ignored. Text and
 * images are refreshed on every matching load. Creating the footer AdChoices view, registering
 * views and showing the layout happen only on the first load, while the footer AdChoices view is
 * still null.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AdChoicesView;
import com.galranex.galranex.fragments.OfferFragment;

import java.util.ArrayList;

public final class OfferAdLoadListener implements AdLoadListener {
    private OfferFragment fragment;

    public OfferAdLoadListener(OfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(AdPlacement placement, AdError error) {
    }

    @Override
    public final void onAdLoaded(AdPlacement placement) {
        // Identity check against the fragment's current loader drops callbacks from stale or other
        // placements.
        if (placement != OfferFragment.getAdLoader(this.fragment)) {
            return;
        }
        if (OfferFragment.getAdLoader(this.fragment) != null) {
            OfferFragment.getAdTitleView(this.fragment).setText(OfferFragment.getAdLoader(this.fragment).getTitle());
            String icon = OfferFragment.getAdLoader(this.fragment).getIcon().url;
            String cover = OfferFragment.getAdLoader(this.fragment).getCover().url;
            OfferFragment.getAdButton(this.fragment).setText(OfferFragment.getAdLoader(this.fragment).getCallToAction());
            OfferFragment.loadImageInto(icon, OfferFragment.getFbAddIconView(this.fragment));
            OfferFragment.loadImageInto(cover, OfferFragment.getFbAddImage(this.fragment));
            // Guards the one-time setup; after the first load only the title, button and images
            // change.
            if (OfferFragment.getFooterAdChoicesView(this.fragment) == null) {
                OfferFragment.setFooterAdChoicesView(this.fragment, new AdChoicesView(OfferFragment.getHostActivity(this.fragment), OfferFragment.getAdLoader(this.fragment), true));
                OfferFragment.getFooterAdChoicesView(this.fragment).bringToFront();
                OfferFragment.getFanAdChoiceLayout(this.fragment).addView(OfferFragment.getFooterAdChoicesView(this.fragment), 0);
                AdViewBinder binder = OfferFragment.getAdLoader(this.fragment);
                RelativeLayout tpl = OfferFragment.getNoOffersLayout(this.fragment);
                ArrayList<View> arrayList = new ArrayList<View>();
                // Views inside the no-offers layout are collected first and then registered with
                // the placement together with that layout.
                binder.collectViews(arrayList, tpl);
                binder.registerViews(tpl, arrayList);
                // The layout is shown only after it has been bound, so it never appears
                // unregistered.
                OfferFragment.getNoOffersLayout(this.fragment).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onAdClicked(AdPlacement placement) {
    }
}
