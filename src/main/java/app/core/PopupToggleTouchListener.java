/*
 * Switches the object returned by b.ʽ(owner) between shown and hidden each time a finger lifts,
 * and only while that object is non-null.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class PopupToggleTouchListener implements View.OnTouchListener {
  private com.facebook.ads.internal.i.d.c.b owner;

  public PopupToggleTouchListener(com.facebook.ads.internal.i.d.c.b owner) {
    this.owner= owner;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    if (com.facebook.ads.internal.i.d.c.b.ʽ(this.owner) != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
        if (com.facebook.ads.internal.i.d.c.b.ʽ(this.owner).isShowing()) {
            com.facebook.ads.internal.i.d.c.b.ʽ(this.owner).hide();
        } else {
            com.facebook.ads.internal.i.d.c.b.ʽ(this.owner).show();
        }
    }
    // Every event is consumed, including those not acted on, so the view's own touch handling
    // never receives them.
    return true;
  }
}
