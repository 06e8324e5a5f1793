/*
 * Watches the registration mobile field. On each change it sets the mobile underline to
 * 0xFF136F00, and it hides the soft keyboard when the field holds exactly ten characters.
 */
package app.core;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.galranex.galranex.RegistrationActivity;

public final class RegistrationTextWatcher implements TextWatcher
{
	private RegistrationActivity activity;

	public RegistrationTextWatcher(RegistrationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
		RegistrationActivity.getMobileUnderline(activity).setBackgroundColor(0xFF136F00);
		// Length is read from the field rather than from s, and at 9 or 11 characters the keyboard
		// stays open.
		if (RegistrationActivity.getMobileField(activity).getText() != null
				&& RegistrationActivity.getMobileField(activity).getText().toString().length() == 10)
		{
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The window token comes from whichever view currently has focus.
			imm.hideSoftInputFromWindow(
					activity.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public final void afterTextChanged(Editable s)
	{
	}

}
