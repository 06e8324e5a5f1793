/*
 * On a click on the offers header banner, opens the offer wall with the "5420" properties on the
 * fragment's activity. Failures are logged and never thrown.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.fragments.OfferFragment;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

public final class OfferHeaderWallBannerClickListener implements View.OnClickListener {
    private OfferFragment fragment;

    public OfferHeaderWallBannerClickListener(OfferFragment offerFragment) {
        this.fragment = offerFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Each click fetches the properties again and builds a new handler.
            final Map<String, Object> wallProperties = MvWallHandler.getWallProperties("5420");
            new MvWallHandler(wallProperties, this.fragment.activity).startWall();
        } catch (Exception e) {
            // Catching here keeps a failing wall from throwing out of the click handler.
            Utils.exceptionMessage(e);
        }
    }
}
