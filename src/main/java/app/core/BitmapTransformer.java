/*
 * Produces a bitmap from an original bitmap and a scale factor.
 */
package app.core;

import android.graphics.Bitmap;

/**
 * Transforms a bitmap.
 */
public interface BitmapTransformer {
   public Bitmap transform(Bitmap originalBitmap, float scaleFactor);
}
