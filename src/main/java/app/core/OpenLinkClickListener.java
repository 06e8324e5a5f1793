/*
 * When clicked, opens the url of the item at a fixed position in the activity's link list through
 * Utils.WebViewClient.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.OnetapInHouseActivity;
import com.galranex.galranex.utils.Utils;

public final class OpenLinkClickListener implements View.OnClickListener {
	private OnetapInHouseActivity activity;
	private int position;

	public OpenLinkClickListener(OnetapInHouseActivity activity, int position) {
		this.activity = activity;
		this.position = position;
		
	}

	@Override
	public final void onClick(View view) {
		// The position is fixed at construction, so the list must still hold an item there at
		// click time, or get throws.
		Utils.WebViewClient(((LinkItem) OnetapInHouseActivity.getLinks(activity).get(position)).url,
				activity);

		
	}

}
