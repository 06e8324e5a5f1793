/*
 * Dismisses the dialog it is attached to on any back key event, both key down and key up.
 * Returning false leaves the event to the dialog's own handling.
 */
package app.core;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.galranex.galranex.fragments.HomeFragment;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {

	private HomeFragment fragment;

	BackKeyDismissListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog.dismiss();
		}
		return false;
	}
}
