/*
 * Recycles fixed 64 KiB byte buffers through one shared instance. Acquire hands out a pooled
 * buffer or allocates a new one, and release returns a buffer for reuse. Both lock on the deque
 * itself, so threads can share the pool.
 */
package app.core;

import android.util.Log;

import java.util.ArrayDeque;

public final class ByteArrayPool {
    private static final int BUF_SIZE = 65536;
    /**
     * With at most 32 buffers kept, the pool holds at most 32 * 65536 bytes, which is 2 MiB.
     */
    private static final int MAX_SIZE = 32;
    private static final String TAG = "ByteArrayPool";
    private static final ByteArrayPool INSTANCE = new ByteArrayPool();
    private final ArrayDeque pool;

    private ByteArrayPool() {
        this.pool = BitmapUtils.newArrayDeque(0);
    }

    public static ByteArrayPool getInstance() {
        return INSTANCE;
    }

    public final byte[] acquire() {
        byte[] result;

        synchronized (pool) {
            result = (byte[]) this.pool.poll();
        }

        if (result == null) {
            result = new byte[BUF_SIZE];

            if (Log.isLoggable(TAG, Log.DEBUG))
                Log.d(TAG, "Created temp bytes");
        }

        return result;
    }

    public final boolean release(byte[] buf) {
        // Don't re-pool sub-sized or oversized arrays
        if (buf.length != BUF_SIZE) return false;

        int size;
        boolean result = false;

        synchronized (pool) {
            size = pool.size();
            if (size < MAX_SIZE) {
                result = true;
                pool.offer(buf);
            }
        }

        // False means the buffer was not kept, either because of its size or because 32 are
        // already pooled. A null buffer throws NullPointerException at the length check.
        return result;
    }
}
