/*
 * Runs only after the ripple animation has finished. It then closes the registration activity's
 * progress dialog and moves focus to the name input.
 */
package app.core;

import com.galranex.galranex.RegistrationActivity;
import com.galranex.galranex.utils.RippleView;

public final class RegistrationRippleListener implements RippleView.OnRippleCompleteListener {
    private RegistrationActivity activity;

    public RegistrationRippleListener(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    public final void onComplete(RippleView rippleView) {
        RegistrationActivity.getProgressDialog(this.activity).dismiss();
        RegistrationActivity.getNameInput(this.activity).requestFocus();
    }
}
