/*
 * Click listener that calls the activity's closeWithAnimation on any click, whichever view was
 * clicked.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.PayTmActivity;

/**
 * Passes clicks on to the activity.
 */
public final class PayTmButtonClickListener implements View.OnClickListener {
    private PayTmActivity activity;

    public PayTmButtonClickListener(PayTmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PayTmActivity.closeWithAnimation(activity);
    }
}
