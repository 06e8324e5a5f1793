/*
 * Shows an image by storing the bitmap on the options object; the callback goes unused.
 */
package app.core;

import android.graphics.Bitmap;

public final class BitmapSink implements Displayer {
    @Override
    public final void apply(final Bitmap b,
                            final ImageOptions opts,
                            final ImageCallback cb) {
        opts.setBitmap(b);
    }
}
