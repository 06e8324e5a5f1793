package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

/**
 * Holds the handler image results are posted to and computes the sample size
 * used when decoding downloaded images.
 */

public class ImageLoader {
    public static final String TAG = ImageLoader.class.getSimpleName();
    public ContentInfoImageCallback listener;
    public Handler handler;

    /**
     * Listener callback interface to receive a loaded bitmap.
     */
    public interface BitmapListener { void onBitmapLoaded(Bitmap bitmap); }

    // Scales down when the decoded image (4 bytes per pixel) would exceed the free memory.
    protected static int calculateInSampleSize(BitmapFactory.Options options) {
        Log.v(TAG, "calculateInSampleSize");
        int memoryCheck;
        int height = options.outHeight;
        int width = options.outWidth;
        int memory = (int) Runtime.getRuntime().freeMemory();
        memoryCheck = height * width;
        // For example, 1000x1000 pixels needs 4,000,000 bytes. With 1,000,000 bytes free, the
        // sample size is 4.
        memoryCheck = memoryCheck << 2;

        if (memoryCheck > memory) {
            // Integer division rounds down, and the decoder rounds inSampleSize down to a power of
            // two.
            return memoryCheck / memory;
        }
        return 1;
    }
}
