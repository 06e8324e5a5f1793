package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.galranex.galranex.activities.RechargeDetailsActivity;

/**
 * Clears the "Enter a valid mobile number" error that validateAndConfirm puts on the number
 * field, once the user edits the number.
 */
public final class MobileNumberWatcher implements TextWatcher {
    private RechargeDetailsActivity activity;

    public MobileNumberWatcher(RechargeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        RechargeDetailsActivity.getMobileNumberEdit(activity).setError(null);
    }
}
