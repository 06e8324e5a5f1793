/*
 * Spinner listener that, on each selection, hides the activity's please-select layout and passes
 * the selected amount to setTransferAmount.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.galranex.galranex.activities.PayTmActivity;

/**
 * Hides a view of the activity and hands it the selected spinner item.
 */
public final class PayTmSpinnerListener implements AdapterView.OnItemSelectedListener {
    private PayTmActivity activity;

    public PayTmSpinnerListener(PayTmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PayTmActivity.getPleaseSelectLayout(activity).setVisibility(View.GONE);
        // The value comes from the spinner's selected item rather than the position argument, and
        // the cast requires the items to be Strings.
        PayTmActivity.setTransferAmount(activity, (String) PayTmActivity.getAmountSpinner(activity).getSelectedItem());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
