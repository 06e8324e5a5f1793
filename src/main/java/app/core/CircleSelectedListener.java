package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.galranex.galranex.activities.ProceedActivity;

/**
 * Circle spinner of the data recharge screen. ProceedActivity keeps the circle in its
 * selectedOperator field (and the operator in selectedLocation, see ProceedSpinnerListener);
 * ProceedClickListener sends them as Operator_city and Operator_name.
 */
public final class CircleSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  private ProceedActivity activity;

  public CircleSelectedListener(ProceedActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int pos, long id)
  {
    ProceedActivity.getPleaseSelectText(activity).setVisibility(View.GONE);
    ProceedActivity.setSelectedOperator(activity, (String)ProceedActivity.getCircleSpinner(activity).getSelectedItem());
  }

  @Override
  public final void onNothingSelected(AdapterView<?> adapterView) {}
}
