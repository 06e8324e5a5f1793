/*
 * Dismisses TabMainTaskDetailsActivity's static oldUserDialog when it exists and is showing. The
 * ContestPopupTask passed in is only stored, and the dialog is reached through the static field.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;

public final class TaskDetailsDismissClickListener implements View.OnClickListener {

	private TabMainTaskDetailsActivity.ContestPopupTask contestPopupTask;

	public TaskDetailsDismissClickListener(TabMainTaskDetailsActivity.ContestPopupTask contestPopupTask) {
		this.contestPopupTask = contestPopupTask;
	}

	@Override
	public final void onClick(View v){
		if (TabMainTaskDetailsActivity.oldUserDialog != null && TabMainTaskDetailsActivity.oldUserDialog.isShowing())
			TabMainTaskDetailsActivity.oldUserDialog.dismiss();
	}
}
