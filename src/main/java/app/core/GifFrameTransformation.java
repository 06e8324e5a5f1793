/*
 * Applies a Bitmap transformation to a u26a resource by running the wrapped transformation on its
 * first frame only. The first frame is wrapped with the bitmap pool in a BitmapKey, so that it can
 * be passed where the wrapped transformation expects a resource.
 */
package app.core;

import android.graphics.Bitmap;

import app.core.u1d5e;
import app.core.u26a;
import app.core.u2c1;
import app.core.u630;
import app.core.ufee7;

public final class GifFrameTransformation implements u2c1<u26a> {
  private final u2c1<Bitmap> wrapped;
  private final ufee7 bitmapPool;

  public GifFrameTransformation(u2c1<Bitmap> wrapped, ufee7 bitmapPool) {
    this.wrapped = wrapped;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public final u1d5e<u26a> ˎ(u1d5e<u26a> resource, int outWidth, int outHeight) {
    u26a drawable = resource.ˋ();
    Bitmap firstFrame = resource.ˋ().ˊ.ˊॱ;
    BitmapKey firstFrameResource = new BitmapKey(firstFrame, bitmapPool);
    Bitmap transformedFrame = wrapped.ˎ(firstFrameResource, outWidth, outHeight).ˋ();
    // If the wrapped transformation gives back a bitmap equal to the first frame, the input
    // resource is returned unchanged. Otherwise a new u26a is built from the old one, the new
    // frame and the transformation, and wrapped in a u630.
    if (!transformedFrame.equals(firstFrame)) {
      return new u630(new u26a(drawable, transformedFrame, wrapped));
    } else {
      return resource;
    }
  }

  @Override
  public final String ˎ() {
    // Returns the wrapped transformation's ˎ string unchanged.
    return wrapped.ˎ();
  }
}
