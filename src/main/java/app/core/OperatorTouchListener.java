package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galranex.galranex.activities.RechargeDetailsActivity;
import com.galranex.galranex.utils.Utils;

/**
 * A touch on the operator spinner hides the soft keyboard opened for the mobile-number field.
 */
public final class OperatorTouchListener
  implements View.OnTouchListener
{
  private RechargeDetailsActivity activity;

  public OperatorTouchListener(RechargeDetailsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent)
  {
    try {
      ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(RechargeDetailsActivity.getMobileNumberEdit(activity).getWindowToken(), 0);
    }
    catch (Exception e) {
      Utils.exceptionMessage(e);
    }
    // False leaves the touch unconsumed, so the spinner still opens.
    return false;
  }
}
