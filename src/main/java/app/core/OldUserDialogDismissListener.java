/*
 * Click handler that closes the static oldUserDialog held by TabMainTaskDetailsActivity. The
 * clicked view is not examined.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;

public final class OldUserDialogDismissListener implements View.OnClickListener {

    private TabMainTaskDetailsActivity.ContestPopupTask task;

    public OldUserDialogDismissListener(TabMainTaskDetailsActivity.ContestPopupTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(final View v) {
        // The null and isShowing checks stop a click from dismissing a dialog that was never
        // created or is already closed.
        if(TabMainTaskDetailsActivity.oldUserDialog!=null &&
                TabMainTaskDetailsActivity.oldUserDialog.isShowing())
            TabMainTaskDetailsActivity.oldUserDialog.dismiss();
    }
}
