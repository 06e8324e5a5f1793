/*
 * Opens the offer wall from the offers header when it is clicked. The wall properties come from
 * MvWallHandler for "5420" and the wall starts on the fragment's activity. Any exception is logged
 * through Utils.exceptionMessage instead of being thrown.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.fragments.OfferFragment;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

/**
 * Same as OfferHeaderWallBannerClickListener: same "5420" properties and same logging of
 * exceptions. Both need changing together to stay alike.
 */
public final class OfferHeaderGiftCardClickListener implements View.OnClickListener {
    private OfferFragment fragment;

    public OfferHeaderGiftCardClickListener(OfferFragment offerFragment) {
        this.fragment = offerFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The properties are fetched on each click rather than cached, so each wall starts
            // from a fresh map.
            final Map<String, Object> wallProperties = MvWallHandler.getWallProperties("5420");
            // A new handler is built per click and reads the fragment's activity at click time.
            new MvWallHandler(wallProperties, this.fragment.activity).startWall();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
