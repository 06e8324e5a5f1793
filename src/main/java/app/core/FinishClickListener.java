/*
 * Closes the in-house ad activity by calling finish on it when the attached view is clicked.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.OnetapInHouseActivity;

public final class FinishClickListener implements View.OnClickListener {
	private OnetapInHouseActivity activity;
	
	public FinishClickListener(OnetapInHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();

	}

}
