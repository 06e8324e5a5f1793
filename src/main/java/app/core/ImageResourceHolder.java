/*
 * Holds exactly one of two resources, a bitmap one or a u26a one, and rejects construction when
 * both or neither are given.
 */
package app.core;

import android.graphics.Bitmap;

public class ImageResourceHolder {
  public final u1d5e<Bitmap> bitmapResource;
  public final u1d5e<u26a> gifResource;

  /**
   * Callers can tell which kind is held by checking which field is non-null.
   */
  public ImageResourceHolder(u1d5e<Bitmap> bitmapResource, u1d5e<u26a> gifResource) {
    if ((bitmapResource != null) && (gifResource != null)) {
      throw new IllegalArgumentException("Can only contain either a bitmap resource or a gif resource, not both");
    }
    if ((bitmapResource == null) && (gifResource == null)) {
      throw new IllegalArgumentException("Must contain either a bitmap resource or a gif resource");
    }
    this.bitmapResource = bitmapResource;
    this.gifResource = gifResource;
  }
}
