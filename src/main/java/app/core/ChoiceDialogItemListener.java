/*
 * Applies a pick from the choice dialog: stores its index, copies the item text into the
 * activity's email input and closes the dialog.
 */
package app.core;

import android.content.DialogInterface;

import com.galranex.galranex.RegistrationActivity;

final class ChoiceDialogItemListener implements DialogInterface.OnClickListener {
	private ChoiceDialogClickListener parent;
	private CharSequence[] sequences;

	ChoiceDialogItemListener(ChoiceDialogClickListener choiceDialogClickListener, CharSequence[] items) {
		this.parent = choiceDialogClickListener;
		// This is the same array the dialog's adapter shows, so the index it reports maps directly
		// into it.
		this.sequences = items;
	}

	public final void onClick(DialogInterface dialog, int which) {
		RegistrationActivity.setSelectedIndex(this.parent.activity, which);
		RegistrationActivity.getEmailInput(this.parent.activity).setText(this.sequences[which]);
		RegistrationActivity.getChoiceDialog(this.parent.activity).dismiss();
	}
}
