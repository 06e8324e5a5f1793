/*
 * Spinner callback for a ProceedActivity: each selection hides the please-select text and stores
 * the chosen item as the selected location.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.galranex.galranex.activities.ProceedActivity;

public final class ProceedSpinnerListener
  implements AdapterView.OnItemSelectedListener
{
  private ProceedActivity activity;

  public ProceedSpinnerListener(ProceedActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int pos, long id)
  {
    ProceedActivity.getPleaseSelectText(activity).setVisibility(View.GONE);
    // The value is read from the activity's operator spinner, not the adapterView argument, and
    // cast to String, so a non-String item throws ClassCastException.
    ProceedActivity.setSelectedLocation(activity, (String)ProceedActivity.getOperatorSpinner(activity).getSelectedItem());
  }

  @Override
  public final void onNothingSelected(AdapterView<?> adapterView) {}
}
