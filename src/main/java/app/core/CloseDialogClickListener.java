/*
 * Closes the dialog passed in at construction on each click of the view it is set on. The dialog
 * must be non-null.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import com.galranex.galranex.fragments.HomeFragment;

public final class CloseDialogClickListener implements View.OnClickListener {

	private HomeFragment homeFragment;
	private Dialog alertDialog;

	CloseDialogClickListener(HomeFragment homeFragment, Dialog alertDialog) {
		this.homeFragment = homeFragment;
		this.alertDialog = alertDialog;
	}

	@Override
	public final void onClick(View v) {
		alertDialog.dismiss();
	}
}
