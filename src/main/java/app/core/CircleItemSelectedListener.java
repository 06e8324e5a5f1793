package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.galranex.galranex.activities.RechargeDetailsActivity;

/**
 * Circle spinner of the mobile recharge screen: hides the "please select" hint and keeps the chosen
 * circle for the confirmation dialog and the recharge request.
 */
public final class CircleItemSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  private RechargeDetailsActivity activity;

  public CircleItemSelectedListener(RechargeDetailsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int pos, long id)
  {
    RechargeDetailsActivity.getPleaseSelectLayout(activity).setVisibility(View.GONE);
    // The cast needs every spinner item to be a String.
    RechargeDetailsActivity.setLocation(activity, (String)RechargeDetailsActivity.getCircleSpinner(activity).getSelectedItem());
  }

  @Override
  public final void onNothingSelected(AdapterView<?> adapterView) {}
}
