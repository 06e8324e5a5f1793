/*
 * Click handler for the wall banner. It opens a Mobvista offer wall for its unit id on the
 * fragment's activity and reports any error through Utils.exceptionMessage.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

public final class WallBannerClickListener implements View.OnClickListener {
    private HomeFragment fragment;

    public WallBannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        try {
            // Same unit id as WallButtonClickListener, so the banner and the button open the same
            // wall.
            Map<String, Object> hashMap=MvWallHandler.getWallProperties("YOUR_SECOND_WALL_UNIT_ID");
            MvWallHandler mvWallHandler=new MvWallHandler(hashMap,fragment.activity);
            mvWallHandler.startWall();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
