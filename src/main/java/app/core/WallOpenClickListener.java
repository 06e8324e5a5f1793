package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.activities.EarningHistoryActivity;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

public final class WallOpenClickListener implements View.OnClickListener {

    private EarningHistoryActivity activity = null;

    public WallOpenClickListener(EarningHistoryActivity earningHistoryActivity) {
        this.activity = earningHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any failure while building or starting the wall is logged, so a click never crashes the
        // activity.
        try {
            Map<String, Object> wallProperties = MvWallHandler.getWallProperties("MOBVISTA_WALL_UNIT_ID");
            new MvWallHandler(wallProperties, this.activity).startWall();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
