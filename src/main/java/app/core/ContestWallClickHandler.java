/*
 * On a click, this handler builds an offer-wall handler from the properties MvWallHandler returns
 * for the fixed id string "5420", attaches the fragment's host activity, and opens the wall. Any
 * exception from setup or launch goes to Utils.exceptionMessage, so it never reaches the click
 * dispatcher.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.fragments.ContestFragment;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

public final class ContestWallClickHandler implements
        View.OnClickListener {
    private ContestFragment fragment;

    public ContestWallClickHandler(ContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A new MvWallHandler is built on every click, and none is kept between clicks.
        try {
            Map<String, Object> wallProperties = MvWallHandler.getWallProperties("5420");
            //初始化MVWall对象
            MvWallHandler mMvWallHandler = new MvWallHandler(wallProperties,
                    fragment.hostActivity);
            //开启积分墙界面
            mMvWallHandler.startWall();
        } catch (Exception except) {
            Utils.exceptionMessage(except);
        }
    }
}
