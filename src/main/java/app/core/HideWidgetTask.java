/*
 * Runnable that calls setVisibility(View.GONE) on the widget's ˏ field, which hides it and gives
 * up its layout space.
 */
package app.core;

import android.view.View;

import net.pubnative.library.widget.PubnativeContentInfoWidget;

public final class HideWidgetTask implements Runnable {

    private PubnativeContentInfoWidget widget;

    public HideWidgetTask(PubnativeContentInfoWidget widget) {
        super();
        this.widget = widget;
    }

    @Override
    public final void run() {
        widget.ˏ.setVisibility(View.GONE);
    }
}
