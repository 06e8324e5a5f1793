/*
 * Click handler that closes its PayTmActivity through the static closeWithAnimation helper,
 * whatever view was clicked.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.PayTmActivity;

public final class PayTmClickListener implements View.OnClickListener {

    private PayTmActivity activity;
    public PayTmClickListener(PayTmActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view)
    {
        PayTmActivity.closeWithAnimation(this.activity);
    }
}
