/*
 * Click handler that records feedback status 1 through TabMainTaskDetailsActivity, then closes
 * that activity's static like-us dialog.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;

public final class LikeUsDialogDismissListener implements View.OnClickListener {

    private TabMainTaskDetailsActivity activity;

    public LikeUsDialogDismissListener(TabMainTaskDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        TabMainTaskDetailsActivity.sendFeedbackStatus(1);

        // The null and isShowing checks let the click be handled even when the dialog was never
        // created or is already closed.
        if (TabMainTaskDetailsActivity.likeUsDialog != null && TabMainTaskDetailsActivity.likeUsDialog.isShowing()) {

            TabMainTaskDetailsActivity.likeUsDialog.dismiss();
        }
    }
}
