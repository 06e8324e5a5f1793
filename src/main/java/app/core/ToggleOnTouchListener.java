package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class ToggleOnTouchListener
        implements View.OnTouchListener
{
    private com.facebook.ads.internal.i.d.c.b popup;
    public ToggleOnTouchListener(com.facebook.ads.internal.i.d.c.b popup) {
        this.popup = popup;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        // Only ACTION_UP toggles: the object from ʽ is hidden if showing, otherwise
        // shown. Every touch returns true, so the touch is consumed even when nothing toggles.
        if ((com.facebook.ads.internal.i.d.c.b.ʽ(this.popup) != null) && (event.getAction() == MotionEvent.ACTION_UP))
        {
            if (com.facebook.ads.internal.i.d.c.b.ʽ(this.popup).isShowing())
            {
                com.facebook.ads.internal.i.d.c.b.ʽ(this.popup).hide();
                return true;
            }
            com.facebook.ads.internal.i.d.c.b.ʽ(this.popup).show();
            return true;
        }
        return true;
    }
}
