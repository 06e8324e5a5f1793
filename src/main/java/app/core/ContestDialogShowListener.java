package app.core;

import android.view.View;

import com.galranex.galranex.fragments.ContestFragment;

/**
 * Click listener on the contest fragment that shows its share dialog
 * 
 */
public final class ContestDialogShowListener implements View.OnClickListener {
	private ContestFragment fragment;

	public ContestDialogShowListener(ContestFragment fragment) {
		this.fragment = fragment;
	}

	/* Show the share dialog if it is not already showing */
	@Override
	public final void onClick(View v) {
		// The null check must come first. isShowing stops a second show, and isFinishing avoids
		// showing over a closing activity.
		if (ContestFragment.getShareDialog(fragment) != null && !ContestFragment.getShareDialog(fragment).isShowing()
				&& !ContestFragment.getHostActivity(fragment).isFinishing()) {
			ContestFragment.getShareDialog(fragment).show();
		}
	}
}
