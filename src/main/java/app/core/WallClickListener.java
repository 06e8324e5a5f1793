/*
 * On click, builds Mobvista wall properties for a fixed unit id and starts the wall on the home
 * fragment's activity. Any exception from either step is logged through Utils, and the click then
 * does nothing more.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

public final class WallClickListener implements View.OnClickListener {
    private HomeFragment homeFragment;
    public WallClickListener(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            Map<String, Object> wallProperties = MvWallHandler.getWallProperties("YOUR_WALL_UNIT_ID");
            new MvWallHandler(wallProperties, homeFragment.activity).startWall();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
