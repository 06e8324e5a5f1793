/*
 * Click handler that opens a Mobvista offer wall. It reads the wall properties for a unit id,
 * builds a wall handler on the fragment's activity and starts it. Errors go to
 * Utils.exceptionMessage.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

public final class OfferWallClickListener implements View.OnClickListener {
    private HomeFragment fragment;

    OfferWallClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        try {
            // This unit id differs from the one used by WallBannerClickListener and
            // WallButtonClickListener, so this opens a separate wall.
            Map<String, Object> hashMap=MvWallHandler.getWallProperties("YOUR_WALL_UNIT_ID");
            MvWallHandler mvWallHandler=new MvWallHandler(hashMap,fragment.activity);
            mvWallHandler.startWall();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
