/*
 * Static helpers that hex-encode bytes, estimate bitmap memory, validate sizes, test the calling
 * thread and copy collections; the only shared state is the hex buffer.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class BitmapUtils {
  private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
  /**
   * Shared scratch space that fits up to 32 input bytes, since each byte becomes two chars.
   */
  private static final char[] TEMP_HEX_BUFFER = new char[64];

  public static String toHex(byte[] data) {
    String hex;
    // Callers share one output buffer (larger inputs get their own), so filling and reading it is serialised on its lock.
    synchronized (TEMP_HEX_BUFFER) {
      // Inputs over 32 bytes would overflow the shared buffer, so they get a fresh array of twice
      // their length.
      char[] buffer = (data.length << 1) <= TEMP_HEX_BUFFER.length ? TEMP_HEX_BUFFER : new char[data.length << 1];
      for (int i = 0; i < data.length; i++) {
        // Masking maps the signed byte to 0..255; e.g. (byte)0xAB becomes 171, whose nibbles 10
        // and 11 give "ab".
        int v = data[i] & 0xFF;
        buffer[i << 1] = HEX_DIGITS[v >>> 4];
        buffer[(i << 1) + 1] = HEX_DIGITS[v & 0xF];
      }
      // Only the first 2 × length chars are read, so chars left in the shared buffer by a longer
      // earlier input are ignored.
      hex = String.valueOf(buffer, 0, data.length << 1);
    }
    return hex;
  }

  @TargetApi(19)
  public static int getBitmapByteCount(Bitmap bitmap) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      try {
        return bitmap.getAllocationByteCount();
      } catch (NullPointerException e) {
        // fall back to the row-bytes estimate below
      }
    }
    return bitmap.getHeight() * bitmap.getRowBytes();
  }

  public static int getBitmapSize(int width, int height, Bitmap.Config config) {
    int pixelSize = width * height;
    if (config == null) {
      config = Bitmap.Config.ARGB_8888;
    }
    switch (config) {
      case ARGB_8888:
        return pixelSize * 4;
      case RGB_565:
      case ARGB_4444:
        return pixelSize * 2;
      case ALPHA_8:
        return pixelSize;
    }
    // Any config not matched above also counts as 4 bytes per pixel.
    return pixelSize * 4;
  }

  public static boolean isValidDimensions(int width, int height) {
    // Each side must be positive or exactly Integer.MIN_VALUE; e.g. (Integer.MIN_VALUE, 10)
    // passes, while (0, 10) and (-1, 10) fail.
    return ((width > 0) || (width == Integer.MIN_VALUE)) && ((height > 0) || (height == Integer.MIN_VALUE));
  }

  public static void checkMainThread() {
    if (!(Looper.myLooper() == Looper.getMainLooper())) {
      throw new IllegalArgumentException("You must call this method on the main thread");
    }
  }

  public static boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  public static boolean isNotMainThread() {
    return !(Looper.myLooper() == Looper.getMainLooper());
  }

  public static ArrayDeque newArrayDeque(int capacity) {
    return new ArrayDeque(capacity);
  }

  /**
   * Copies in the set's iteration order into a list presized to fit.
   */
  public static ArrayList setToList(Set set) {
    ArrayList result = new ArrayList(set.size());
    Iterator iterator = set.iterator();
    while (iterator.hasNext()) {
      result.add(iterator.next());
    }
    return result;
  }
}
