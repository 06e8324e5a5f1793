/*
 * Pairs a source bitmap with a new BitmapOptions and a slot for a cached result, and gives every
 * instance one shared fixed thread pool.
 */
package app.core;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BitmapTask {
    final static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Created once when the class initializes, with one thread per available processor.
     */
    final static ExecutorService EXECUTOR = Executors.newFixedThreadPool(CPU_COUNT);
    final Bitmap sourceBitmap;
    final BitmapOptions options;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    Bitmap cachedBitmap;
    private static volatile boolean enabled = true;

    public BitmapTask(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        this.options = new BitmapOptions();
    }
}
