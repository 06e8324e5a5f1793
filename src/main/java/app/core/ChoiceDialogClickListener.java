/*
 * Opens a single-choice dialog over the registration activity's option list, with the stored index
 * preselected; ChoiceDialogItemListener handles the pick.
 */
package app.core;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.galranex.galranex.R;
import com.galranex.galranex.RegistrationActivity;
import com.galranex.galranex.utils.Utils;

public final class ChoiceDialogClickListener implements View.OnClickListener {
	final RegistrationActivity activity;

	public ChoiceDialogClickListener(RegistrationActivity registrationActivity) {
		this.activity = registrationActivity;
	}

	public final void onClick(View view) {
		try {
			// With zero or one option no dialog is built, so the click does nothing.
			if (RegistrationActivity.getOptionList(this.activity).size() > 1) {
				CharSequence[] li = new CharSequence[RegistrationActivity.getOptionList(this.activity).size()];
				CharSequence[] items = RegistrationActivity.getOptionList(this.activity).toArray(li);
				ArrayAdapter<CharSequence> arrayAdapter = new ArrayAdapter<CharSequence>(this.activity, R.layout.radio_custom_view, items);
				AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
				builder.setSingleChoiceItems(arrayAdapter, RegistrationActivity.getSelectedIndex(this.activity), new ChoiceDialogItemListener(this, items));
				RegistrationActivity.setChoiceDialog(this.activity, builder.create());
				// Showing a dialog on a finishing activity fails, so in that case the dialog is
				// built but not shown; any other error is only logged.
				if (!this.activity.isFinishing()) {
					RegistrationActivity.getChoiceDialog(this.activity).show();
				}
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}
}
