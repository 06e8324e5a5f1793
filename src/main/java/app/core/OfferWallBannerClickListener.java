/*
 * Click listener that opens the offer wall: it reads the wall properties for the unit id, builds
 * an MvWallHandler on the fragment's activity and starts the wall; any exception is logged through
 * Utils.exceptionMessage instead of propagating.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.fragments.OfferFragment;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

public final class OfferWallBannerClickListener implements View.OnClickListener {

    private OfferFragment fragment;

    public OfferWallBannerClickListener(OfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            Map<String, Object> properties = MvWallHandler.getWallProperties("YOUR_WALL_UNIT_ID");
            MvWallHandler wallHandler = new MvWallHandler(properties, this.fragment.activity);
            wallHandler.startWall();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
