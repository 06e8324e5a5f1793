/*
 * Handles the proceed button once its ripple finishes. It first requires both the operator and
 * circle spinners to have a selection past position 0, and otherwise shows a prompt. It then
 * checks the mobile number typed in the activity. A valid number opens DataPlanActivity with the
 * number and the selected values as extras, and an invalid one only shows a toast.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.DataPlanActivity;
import com.galranex.galranex.activities.ProceedActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

/*
 * ProceedClickListener - Util for proceed button onclick event
 */
public final class ProceedClickListener implements RippleView.OnRippleCompleteListener {
    private ProceedActivity proceedActivity;

    public ProceedClickListener(ProceedActivity proceedActivity) {
        this.proceedActivity = proceedActivity;
    }


    /*
         After selecting operator and circle validate Mobile number ...if success fully validated move to next step
    */
    @Override
    public final void onComplete(RippleView rippleView) {
        // Position 0 counts as no selection.
        if (ProceedActivity.getOperatorSpinner(proceedActivity).getSelectedItemPosition() == 0 ||
                ProceedActivity.getCircleSpinner(proceedActivity).getSelectedItemPosition() == 0) {
            // The operator is checked first, so when neither spinner is set the operator prompt is
            // the one shown.
            if (ProceedActivity.getOperatorSpinner(proceedActivity).getSelectedItemPosition() == 0) {
                ProceedActivity.getMessageText(proceedActivity).setText("Please select operator");
            } else {
                ProceedActivity.getMessageText(proceedActivity).setText("Please select circle");
            }
            ProceedActivity.getPleaseSelectText(proceedActivity).setVisibility(View.VISIBLE);
        } else {
            //operator and circle are selected: hide the hint and validate the mobile number
            ProceedActivity.getPleaseSelectText(proceedActivity).setVisibility(View.GONE);
            // A number passes only with exactly 10 characters whose first one is 7, 8 or 9. For
            // example "9876543210" passes, while "6123456789" or a 9-digit entry shows the toast.
            if (ProceedActivity.getMobileNoEdit(proceedActivity).getText().toString() != null && ProceedActivity.getMobileNoEdit(proceedActivity).getText().toString().length() == 10 && ProceedActivity.getMobileNoEdit(proceedActivity).getText().toString().substring(0, 1).matches("[7-9]")) {
                Intent intent = new Intent(proceedActivity, DataPlanActivity.class);
                intent.putExtra("MobileNumber", ProceedActivity.getMobileNoEdit(proceedActivity).getText().toString());
                intent.putExtra("Operator_name", ProceedActivity.getSelectedLocation(proceedActivity));
                intent.putExtra("Operator_city", ProceedActivity.getSelectedOperator(proceedActivity));
                proceedActivity.startActivity(intent);
                // The custom enter and exit animations replace the default activity transition.
                proceedActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                Utils.toast(proceedActivity, "Please enter a valid mobile number");
            }
        }
    }
}
