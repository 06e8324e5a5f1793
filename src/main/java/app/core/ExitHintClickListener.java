/*
 * Shows a toast telling the user to press back to exit when the attached view is clicked; no state
 * changes.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.OnetapInHouseActivity;
import com.galranex.galranex.utils.Utils;

public final class ExitHintClickListener implements View.OnClickListener {
	private OnetapInHouseActivity activity;
	
	public ExitHintClickListener(OnetapInHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Utils.CustonToast(activity, "Press back to exit.");

	}

}
