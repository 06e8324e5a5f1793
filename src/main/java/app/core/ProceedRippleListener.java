/*
 * Ripple-complete callback holding one ProceedActivity; when the ripple finishes, it passes that
 * activity to ProceedActivity.finishActivity.
 */
package app.core;

import com.galranex.galranex.activities.ProceedActivity;
import com.galranex.galranex.utils.RippleView;

public final class ProceedRippleListener
  implements RippleView.OnRippleCompleteListener
{
  private ProceedActivity activity;

  public ProceedRippleListener(ProceedActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onComplete(RippleView rippleView) {
    ProceedActivity.finishActivity(activity);
  }
}
