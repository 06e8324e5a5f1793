/*
 * Increments the activity's shared page index on each click and shows the page at the new index.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.OnetapInHouseActivity;

public final class AdIndexAdvanceListener implements View.OnClickListener {
	private OnetapInHouseActivity activity;
	
	public AdIndexAdvanceListener(OnetapInHouseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		OnetapInHouseActivity.setPageIndex(activity,
				OnetapInHouseActivity.getPageIndex(activity) + 1);
		
		// The index is read back after the store, so showPage receives the incremented value.
		OnetapInHouseActivity.showPage(activity, OnetapInHouseActivity.getPageIndex(activity));
	}

}
