/*
 * On each finger lift, toggles an object obtained from the held popup, hiding it if shown and
 * showing it if hidden. Nothing happens when that object is null.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class ToggleTouchListener implements View.OnTouchListener {
    private com.facebook.ads.internal.i.d.c.d popup;

    public ToggleTouchListener(com.facebook.ads.internal.i.d.c.d popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (com.facebook.ads.internal.i.d.c.d.ˋ(this.popup) != null
                && event.getAction() == MotionEvent.ACTION_UP) {
            if (com.facebook.ads.internal.i.d.c.d.ˋ(this.popup).isShowing()) {
                com.facebook.ads.internal.i.d.c.d.ˋ(this.popup).hide();
            } else {
                com.facebook.ads.internal.i.d.c.d.ˋ(this.popup).show();
            }
        }

        // Returning true consumes every touch event, including the ones that do not toggle.
        return true;
    }
}
