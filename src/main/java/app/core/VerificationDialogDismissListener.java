/*
 * Dismisses the dialog stored on the verification activity when the OK button's ripple completes,
 * reaching the activity through the DialogTimer and its starter. It does nothing when no dialog is
 * stored or the dialog is not showing.
 */
package app.core;

import com.galranex.galranex.activities.VerificationActivity;
import com.galranex.galranex.utils.RippleView;

final class VerificationDialogDismissListener implements RippleView.OnRippleCompleteListener {

	private DialogTimer owner;

	VerificationDialogDismissListener(final DialogTimer owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onComplete(final RippleView view) {
		if (VerificationActivity.getDialog(owner.owner.activity)!= null && VerificationActivity.getDialog(owner.owner.activity).isShowing()) 
		{
			VerificationActivity.getDialog(owner.owner.activity).dismiss();
		}
	}

}
