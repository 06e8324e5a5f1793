/*
 * Single-method contract that turns an `ImageSource` into a `Bitmap`.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapDecoder {
    Bitmap decode(ImageSource source);
}
