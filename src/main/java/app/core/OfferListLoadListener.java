/*
 * Click handler tied to the home fragment; on click it reads the fragment's static banner list
 * inside a guarded block that reports any exception through Utils.exceptionMessage.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class OfferListLoadListener implements View.OnClickListener {
    private HomeFragment fragment;

    public OfferListLoadListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            CopyOnWriteArrayList<PromoItem> list = HomeFragment.bannerList;
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
