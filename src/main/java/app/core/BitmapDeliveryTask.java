/*
 * Runnable that passes its stored bitmap to the loader's listener when run. It does nothing if no
 * listener is set at that moment.
 */
package app.core;

import android.graphics.Bitmap;

final class BitmapDeliveryTask implements Runnable {
    private ImageLoader loader;
    private String url;
    private Bitmap bitmap;

    BitmapDeliveryTask(ImageLoader loader, String url, Bitmap bitmap) {
        this.loader = loader;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        if (loader.listener != null) {
            loader.listener.onBitmapLoaded(bitmap);
        }
    }
}
