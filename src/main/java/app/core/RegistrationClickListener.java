/*
 * Leaves verification for registration. It clears the activity's start time, opens
 * RegistrationActivity with the enter/exit animation, and finishes the verification activity so
 * that Back does not return to it.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.VerificationActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.RegistrationActivity;
import com.galranex.galranex.utils.Utils;

public final class RegistrationClickListener implements View.OnClickListener{

	private VerificationActivity activity;


	public RegistrationClickListener(VerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		try
		{
			VerificationActivity.clearStartTime(this.activity);
			activity.startActivity(new Intent(this.activity, RegistrationActivity.class));
			// overridePendingTransition has to follow startActivity to apply to that transition.
			activity.overridePendingTransition(R.anim.enter, R.anim.exit);
			activity.finish();
		}catch(Exception exc)
		{
			Utils.exceptionMessage(exc);
		}
	}
}
