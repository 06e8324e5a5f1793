/*
 * Click handler for the recharge history screen that opens the ad SDK's offer wall, built from
 * properties for a fixed key and bound to the activity.
 */
package app.core;

import android.view.View;

import com.mobvista.msdk.out.MvWallHandler;
import com.galranex.galranex.activities.RechargeHistoryActivity;
import com.galranex.galranex.utils.Utils;

import java.util.Map;

public final class OpenWallClickListener implements View.OnClickListener {
    private RechargeHistoryActivity activity;

    public OpenWallClickListener(RechargeHistoryActivity rechargeHistoryActivity) {
        this.activity = rechargeHistoryActivity;
    }

    @Override
    public final void onClick(View v) {
        // Any exception while building or starting the wall goes only to the utility's
        // exceptionMessage, so the click then simply does nothing visible.
        try {
            Map<String, Object> openWallProperties = MvWallHandler.getWallProperties("5420");
            new MvWallHandler(openWallProperties, this.activity).startWall();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
