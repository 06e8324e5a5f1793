/*
 * Opens the Mobvista offer wall when the offer header button is tapped, using the fragment's
 * activity as the host.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.fragments.OfferFragment;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

public final class OfferHeaderWallButtonClickListener implements View.OnClickListener {
    private OfferFragment offerFragment;

    public OfferHeaderWallButtonClickListener(OfferFragment offerFragment) {
        this.offerFragment = offerFragment;
    }

    public final void onClick(View v) {
		try {
			// Wall properties come from a fixed unit id; any failure while building or starting
			// the wall is logged and the tap is otherwise ignored.
			Map<String, Object> wallMap = MvWallHandler.getWallProperties("WALL_UNIT_ID_PLACEHOLDER");
			MvWallHandler mvWallHandler = new MvWallHandler(wallMap, this.offerFragment.activity);
			mvWallHandler.startWall();
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
    }
}
