package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.galranex.galranex.activities.RechargeDetailsActivity;

/**
 * Operator spinner of the mobile recharge screen: hides the "please select" hint and keeps the chosen
 * operator for the confirmation dialog and the recharge request.
 */
public final class OperatorItemSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  private RechargeDetailsActivity activity;

  public OperatorItemSelectedListener(RechargeDetailsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int pos, long id)
  {
    RechargeDetailsActivity.getPleaseSelectLayout(activity).setVisibility(View.GONE);
    // The cast needs every spinner item to be a String.
    RechargeDetailsActivity.setOperatorName(activity, (String)RechargeDetailsActivity.getOperatorSpinner(activity).getSelectedItem());
  }

  @Override
  public final void onNothingSelected(AdapterView<?> adapterView) {}
}
