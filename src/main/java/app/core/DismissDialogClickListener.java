/*
 * Dismisses the held dialog on click, but only when it exists and is showing, so a null dialog or
 * a repeated click does nothing.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import com.galranex.galranex.fragments.HomeFragment;

public final class DismissDialogClickListener implements View.OnClickListener {

	private HomeFragment owner;
	private Dialog temp;

	DismissDialogClickListener(HomeFragment homeFragment, Dialog temp) {
		this.owner = homeFragment;
		this.temp = temp;
	}

	@Override
	public final void onClick(View v) {
		if (temp != null && temp.isShowing())
			temp.dismiss();
	}

}
