/*
 * After the ripple on the task details popup finishes, closes TabMainTaskDetailsActivity's static
 * oldUserDialog.
 */
package app.core;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.utils.RippleView;

public final class TaskDetailsDialogDismissListener implements RippleView.OnRippleCompleteListener {
    private TabMainTaskDetailsActivity.ContestPopupTask dialogHolder;

    public TaskDetailsDialogDismissListener(TabMainTaskDetailsActivity.ContestPopupTask holder) {
        this.dialogHolder = holder;
    }

    public final void onComplete(RippleView rippleView) {
        // Both a null dialog and one that is no longer showing are skipped, so repeated
        // completions do nothing.
        if (!(TabMainTaskDetailsActivity.oldUserDialog == null)) {
            if (TabMainTaskDetailsActivity.oldUserDialog.isShowing()) {
                TabMainTaskDetailsActivity.oldUserDialog.dismiss();
            }
        }
    }
}
