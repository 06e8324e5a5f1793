package app.core;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Caches hex SHA-256 digests per key, holding up to 1000 entries.
 */
public final class DigestCache {
    // Cache for SHA-256 digests.
    private LruCache<ImageKey.Hashable, String> cache;

    public interface ProgressCallback {
        boolean shouldContinue(int downloadedBytes, int totalBytes);
    }

    public DigestCache() {
        cache = new LruCache<>(1000);
    }

    /**
     * Copy data from the input stream to the output stream. This method will
     * return false if the copy was aborted because the listener returned false
     * before 75% of the data was copied.
     *
     * @param input
     *            The input stream to read data from.
     * @param output
     *            The output stream to write data to.
     * @param callback
     *            The progress listener for the copy.
     * @param bufferSize
     *            The size of the buffer to use when copying.
     */
    public static boolean copyStream(InputStream input, BufferedOutputStream output, CopyProgressListener callback,
                                     int bufferSize) throws IOException {
        int byteCount = 0;
        // available() is only an estimate; 0 or less falls back to 512000 bytes so percentages
        // never divide by zero. The estimate can be low, letting byteCount exceed totalSize.
        int totalSize = input.available();
        if (totalSize <= 0) {
            totalSize = 500 * 1024;
        }

        byte[] buf = new byte[bufferSize];

        boolean aborted = false;
        // A false from the listener aborts only below 75%; from 75% on it is ignored and the copy
        // runs to the end.
        if (callback != null && callback.onProgress(byteCount, totalSize) == false
                && (byteCount * 100 / totalSize) < 75) {
            aborted = true;
        }

        int len = 0;
        if (!aborted) {
            while ((len = input.read(buf, 0, bufferSize)) != -1) {
                output.write(buf, 0, len);
                byteCount += len;

                if (callback != null && callback.onProgress(byteCount, totalSize) == false
                        && (byteCount * 100 / totalSize) < 75) {
                    aborted = true;
                    break;
                }
            }
            if (!aborted) {
                // Only a complete copy is flushed; the stream is never closed here.
                output.flush();
            }
        }

        // Empty input also counts as success.
        return !aborted;
    }

    public String computeDigest(ImageKey.Hashable key) {
        String digest = null;

        // The lock covers only cache access; two threads missing the same key may both compute it
        // and store the same value.
        synchronized (cache) {
            digest = cache.map.get(key);
        }

        // If SHA-256 cannot be computed, null is returned.
        if (digest == null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                key.update(messageDigest);
                digest = BitmapUtils.toHex(messageDigest.digest());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            synchronized (cache) {
                cache.put(key, digest);
            }
        }

        return digest;
    }
}
