/*
 * Opens an offer wall when clicked. It looks up the wall properties for a fixed unit key, builds a
 * wall handler bound to the earning history activity and starts it.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.activities.EarningHistoryActivity;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

public final class EarningHistoryWallClickListener implements View.OnClickListener {
    private EarningHistoryActivity activity;

    public EarningHistoryWallClickListener(EarningHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            String appKey = "YOUR_WALL_UNIT_ID";
            Map<String, Object> properties = MvWallHandler.getWallProperties(appKey);
            new MvWallHandler(properties, this.activity).startWall();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
