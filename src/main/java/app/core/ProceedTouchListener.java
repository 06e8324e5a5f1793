/*
 * Touch callback that hides the soft keyboard for the ProceedActivity's mobile number field
 * whenever the attached view is touched.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galranex.galranex.activities.ProceedActivity;
import com.galranex.galranex.utils.Utils;

public final class ProceedTouchListener
  implements View.OnTouchListener
{
  private ProceedActivity activity;

  public ProceedTouchListener(ProceedActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent)
  {
    try {
      ((InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(ProceedActivity.getMobileNoEdit(activity).getWindowToken(), 0);
    }
    catch (Exception e) {
      Utils.exceptionMessage(e);
    }
    // Returning false leaves the event unconsumed, so the view still handles the touch.
    return false;
  }
}
