/*
 * Ripple-complete callback holding one ProWifiNotificationActivity; when the ripple finishes it
 * passes that activity to finishActivity, ignoring which RippleView fired.
 */
package app.core;

import com.galranex.galranex.activities.ProWifiNotificationActivity;
import com.galranex.galranex.utils.RippleView;

public final class ProWifiRippleListener
  implements RippleView.OnRippleCompleteListener
{
  private ProWifiNotificationActivity activity;

  public ProWifiRippleListener(ProWifiNotificationActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onComplete(RippleView rippleView) {
    ProWifiNotificationActivity.finishActivity(activity);
  }
}
