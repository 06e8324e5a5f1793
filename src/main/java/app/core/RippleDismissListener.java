/*
 * Runs once a ripple finishes. It dismisses the static oldUserDialog of TabMainTaskDetailsActivity
 * if one exists and is showing, then selects drawer item 7 on the activity held by the
 * ContestPopupTask.
 */
package app.core;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.utils.RippleView;

public final class RippleDismissListener implements RippleView.OnRippleCompleteListener {

    private TabMainTaskDetailsActivity.ContestPopupTask callback;

    public RippleDismissListener(final TabMainTaskDetailsActivity.ContestPopupTask contestPopupTask) {
        this.callback = contestPopupTask;
    }

    public final void onComplete(final RippleView rippleView) {
        if (TabMainTaskDetailsActivity.oldUserDialog != null && TabMainTaskDetailsActivity.oldUserDialog.isShowing()) {
            TabMainTaskDetailsActivity.oldUserDialog.dismiss();
        }
        callback.activity.selectDrawerItem(7);
    }
}
