/*
 * Rebuilds the operator spinner when the prepaid or postpaid radio button is checked: it stores a
 * recharge type flag on the activity ("N" for radio_pre, "Y" for radio_post), turns the matching
 * operator JSON array from the activity into a list headed by a "Select your operator" prompt, and
 * installs a new adapter for that list. Any other checked id does nothing.
 */
package app.core;

import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import com.galranex.galranex.activities.RechargeDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class RechargeTypeListener implements RadioGroup.OnCheckedChangeListener {

    private RechargeDetailsActivity activity;

    public RechargeTypeListener(RechargeDetailsActivity a) {
        activity = a;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        try {
            if (checkedId == R.id.radio_pre) {
                // do operations specific to this selection
                RechargeDetailsActivity.setRechargeType(activity, "N");
                List<String> options = new ArrayList<String>();
                // The prepaid details must form a JSON array; otherwise the constructor throws and
                // the spinner keeps its old adapter, though the type flag is already set.
                JSONArray jArray = new JSONArray(RechargeDetailsActivity.getPrepaidDetails(activity));
                options.add("Select your operator");
                for (int i = 0; i < jArray.length(); i++) {
                    options.add(jArray.getString(i));
                }
                RechargeDetailsActivity.setOperatorAdapter(activity, new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, options));
                // Position 1 is the first operator entry, position 0 being the prompt.
                RechargeDetailsActivity.getOperatorSpinner(activity).setSelection(1);
                // The spinner gets the adapter just stored on the activity, so both refer to the
                // same instance.
                RechargeDetailsActivity.getOperatorSpinner(activity).setAdapter(RechargeDetailsActivity.getOperatorAdapter(activity));
            } else if (checkedId == R.id.radio_post) {
                // do operations specific to this selection
                RechargeDetailsActivity.setRechargeType(activity, "Y");
                List<String> options = new ArrayList<String>();
                // Same steps as the prepaid branch with the postpaid array; a change to one branch
                // needs repeating in the other.
                JSONArray jArray = new JSONArray(RechargeDetailsActivity.getPostPaidDetails(activity));
                options.add("Select your operator");
                for (int i = 0; i < jArray.length(); i++) {
                    options.add(jArray.getString(i));
                }
                RechargeDetailsActivity.setOperatorAdapter(activity, new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, options));
                RechargeDetailsActivity.getOperatorSpinner(activity).setSelection(1);
                RechargeDetailsActivity.getOperatorSpinner(activity).setAdapter(RechargeDetailsActivity.getOperatorAdapter(activity));

            }
        } catch (JSONException e) {
            Utils.exceptionMessage(e);
        }
    }
}
