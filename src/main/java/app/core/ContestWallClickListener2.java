/*
 * On click, opens the contest offer wall by building an MvWallHandler from the wall properties of
 * the contest unit id and the fragment's host activity.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.fragments.ContestFragment;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

public final class ContestWallClickListener2 implements View.OnClickListener {
    private ContestFragment fragment;
    public ContestWallClickListener2(ContestFragment currentFragment) {
        fragment = currentFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            Map<String, Object> preferenceMap = MvWallHandler.getWallProperties("YOUR_CONTEST_WALL_UNIT_ID");
            final MvWallHandler mMvWallHandler = new MvWallHandler(preferenceMap, this.fragment.hostActivity); //提供开发者Activity和wall的properties
            mMvWallHandler.startWall(); // 调用当前方法以启动wall，这里用的是startWall接口

        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
