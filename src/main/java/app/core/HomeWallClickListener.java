/*
 * On click, opens the home screen's offer wall. The wall properties for the home unit id and the
 * fragment's activity build an MvWallHandler, and its startWall call shows the wall.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

public final class HomeWallClickListener implements View.OnClickListener {
    private HomeFragment fragment;

    HomeWallClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    public void onClick(View v) {
        try {
            Map<String, Object> map = MvWallHandler.getWallProperties("YOUR_HOME_WALL_UNIT_ID");//wall ad unit id
            final MvWallHandler mMvWallHandler = new MvWallHandler(map, this.fragment.activity); //提供开发者Activity和wall的properties
            mMvWallHandler.startWall(); // 调用当前方法以启动wall，这里用的是startWall接口
        } catch (Exception e) {
            // Errors go to Utils.exceptionMessage rather than escaping the click.
            Utils.exceptionMessage(e);
        }
    }
}
