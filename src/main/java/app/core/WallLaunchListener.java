/*
 * Click handler that builds Mobvista offer wall properties for a wall unit id and starts the wall
 * from the fragment's activity.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

public final class WallLaunchListener implements View.OnClickListener {
    private HomeFragment fragment;

    public WallLaunchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The properties map goes straight into the handler's constructor, and startWall runs
            // only after construction succeeds; a failure at any step is reported through
            // Utils.exceptionMessage and no wall opens.
            Map<String, Object> preferenceMap = MvWallHandler.getWallProperties("MOBVISTA_WALL_UNIT_ID");
            MvWallHandler mvWallHandler = new MvWallHandler(preferenceMap, fragment.activity);
            mvWallHandler.startWall();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
