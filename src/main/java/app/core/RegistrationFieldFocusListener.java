/*
 * Recolors the email field's layout when focus changes on the view this listener is attached to.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.RegistrationActivity;

public final class RegistrationFieldFocusListener implements View.OnFocusChangeListener {
    private RegistrationActivity activity;

    public RegistrationFieldFocusListener(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus always restores the first color, whatever the text.
        if (!hasFocus) {
            RegistrationActivity.getEmailLayout(this.activity).setBackgroundColor(-10787998);
            return;
        }
        // On gaining focus, the second color is set only when the email input has text; an empty
        // input keeps its current color.
        if (RegistrationActivity.getEmailInput(this.activity).getText().toString().length() > 0) {
            RegistrationActivity.getEmailLayout(this.activity).setBackgroundColor(-15503616);
        }
    }
}
