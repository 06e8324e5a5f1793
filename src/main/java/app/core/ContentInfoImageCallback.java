/*
 * Bitmap listener bound to one content-info widget. Each loaded bitmap goes to setImageBitmap on
 * whatever PubnativeContentInfoWidget.ˏ returns for that widget.
 */
package app.core;

import android.graphics.Bitmap;

import net.pubnative.library.widget.PubnativeContentInfoWidget;

public final class ContentInfoImageCallback implements ImageLoader.BitmapListener {
    private PubnativeContentInfoWidget widget;

    public ContentInfoImageCallback(PubnativeContentInfoWidget widget) {
        super();
        this.widget = widget;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        PubnativeContentInfoWidget.ˏ(widget).setImageBitmap(bitmap);
    }
}
