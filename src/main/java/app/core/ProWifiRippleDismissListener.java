/*
 * Ripple-complete callback that holds one ProWifiNotificationActivity and, once the ripple
 * finishes, passes that activity to saveWifiSelection, ignoring which RippleView fired.
 */
package app.core;

import com.galranex.galranex.activities.ProWifiNotificationActivity;
import com.galranex.galranex.utils.RippleView;

public final class ProWifiRippleDismissListener
  implements RippleView.OnRippleCompleteListener
{
  private ProWifiNotificationActivity activity;

  public ProWifiRippleDismissListener(ProWifiNotificationActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onComplete(RippleView rippleView) {
    ProWifiNotificationActivity.saveWifiSelection(activity);
  }
}
