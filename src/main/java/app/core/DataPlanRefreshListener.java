/*
 * When the ripple animation finishes, passes the stored DataPlanActivity to
 * DataPlanActivity.closeWithTransition.
 */
package app.core;

import com.galranex.galranex.activities.DataPlanActivity;
import com.galranex.galranex.utils.RippleView;

public final class DataPlanRefreshListener implements RippleView.OnRippleCompleteListener {
    public DataPlanRefreshListener(DataPlanActivity activity) {
        this.activity = activity;
    }

    private DataPlanActivity activity;

    @Override
    public final void onComplete(RippleView rippleView) {
        DataPlanActivity.closeWithTransition(activity);
    }
}
