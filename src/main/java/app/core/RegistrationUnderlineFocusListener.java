/*
 * Recolours the focus underline as focus changes: 0xFF5B6362 when focus is lost, and 0xFF136F00
 * when focus is gained only if the focus field already holds text.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.RegistrationActivity;

public final class RegistrationUnderlineFocusListener implements View.OnFocusChangeListener
{
	private RegistrationActivity activity;

	public RegistrationUnderlineFocusListener(RegistrationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus)
	{
		if (hasFocus == false)
		{
			RegistrationActivity.getFocusUnderline(activity).setBackgroundColor(0xFF5B6362);
		}
		else
		{
			// Gaining focus on an empty field leaves the underline colour unchanged.
			if (RegistrationActivity.getFocusField(activity).getText().toString().length() > 0)
			{
				RegistrationActivity.getFocusUnderline(activity).setBackgroundColor(0xFF136F00);
			}
		}
	}

}
