/*
 * Image request (method 0) at LOW priority, with a `ViewVisibilityHelper` built from 1000, 2 and
 * 2.0f assigned as its retry policy. `parseNetworkResponse` decodes the bytes under a lock shared
 * by every instance, optionally downsampling and scaling to fit `maxWidth`/`maxHeight` per the
 * scale type. It then wraps the bitmap with its parsed cache headers, or wraps an error.
 * `deliverResponse` passes the bitmap to the listener.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class BitmapRequest extends Request {
    /**
     * Static, so at most one decode runs at a time across all `BitmapRequest` instances.
     */
    private static final Object DECODE_LOCK = new Object();
    private final BitmapListener listener;
    private final Bitmap.Config config;
    private final int maxWidth;
    private final int maxHeight;
    private ImageView.ScaleType scaleType;

    @Override
    protected final void deliverResponse(Object response) {
        Bitmap bitmap = (Bitmap) response;
        this.listener.onResponse(bitmap);
    }

    public BitmapRequest(String url, BitmapListener listener, int maxWidth, int maxHeight,
                                        ImageView.ScaleType scaleType, Bitmap.Config decodeConfig, ErrorListener errorListener) {
        super(0, url, errorListener);
        this.retryPolicy = new ViewVisibilityHelper(1000, 2, 2.0f);
        this.listener = listener;
        this.config = decodeConfig;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
    }

    @Override
    public final Priority getPriority() {
        return Priority.LOW;
    }

    /**
     * Computes one side; it is called once with width as primary and once with height. A max of 0
     * means unbounded, and `FIT_XY` uses the max directly. Otherwise the aspect ratio is kept. For
     * a 400x200 image with max 100x100, the default branch gives width 100 (scaled 50 fits) and
     * height (int)(100/2)=50, so 100x50. `CENTER_CROP` gives width 100/0.5=200 and height 100, so
     * 200x100, covering the box.
     */
    private static int getResizedDimension(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary, ImageView.ScaleType scaleType) {
        if (maxPrimary == 0 && maxSecondary == 0) return actualPrimary;
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            if (maxPrimary == 0) return actualPrimary;
            return maxPrimary;
        }
        // Only the secondary side is bounded, so the primary side scales by the same ratio:
        // 400x200 with `maxHeight` 100 gives width 400*(100/200)=200.
        if (maxPrimary == 0) return (int) ((double) actualPrimary * ((double) maxSecondary / actualSecondary));
        if (maxSecondary == 0) return maxPrimary;
        double resized = (double) actualSecondary / actualPrimary;
        int n;
        double scaled;
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            scaled = maxPrimary * resized;
            n = scaled < maxSecondary ? (int) (maxSecondary / resized) : maxPrimary;
        }
        else {
            scaled = maxPrimary * resized;
            n = scaled > maxSecondary ? (int) (maxSecondary / resized) : maxPrimary;
        }
        return n;
    }

    @Override
    protected final JsonRequestSender<Bitmap> parseNetworkResponse(NetworkResponse response) {
        JsonRequestSender r;
        synchronized (DECODE_LOCK) {
            try {
                byte[] data = response.data;
                BitmapFactory.Options opts = new BitmapFactory.Options();
                Bitmap bitmap = null;
                // With no bounds, the image is decoded at full size with the configured
                // `Bitmap.Config`.
                if (maxWidth == 0 && maxHeight == 0) {
                    opts.inPreferredConfig = config;
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
                }
                else {
                   // This bounds-only pass fills `outWidth`/`outHeight` without allocating pixels.
                   opts.inJustDecodeBounds = true;
                   BitmapFactory.decodeByteArray(data, 0, data.length, opts);
                   int actualW = opts.outWidth;
                   int actualH = opts.outHeight;

                   int desiredW = getResizedDimension(maxWidth, maxHeight, actualW, actualH, scaleType);
                   int desiredH = getResizedDimension(maxHeight, maxWidth, actualH, actualW, scaleType);
                   opts.inJustDecodeBounds = false;
                   // Sampling by a power of two cuts memory before the exact resize below.
                   opts.inSampleSize = findBestSampleSize(actualW, actualH, desiredW, desiredH);
                   Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
                    if (tempBitmap != null) {
                        int i = tempBitmap.getWidth();
                        int j = tempBitmap.getHeight();
                        // If the sampled bitmap is still larger than the target, it is scaled to
                        // exactly `desiredW` x `desiredH` and the intermediate is recycled.
                        // Otherwise it is used as is.
                        if(i > desiredW || j > desiredH) {
                            bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredW, desiredH, true);
                            tempBitmap.recycle();
                        } else {
                            bitmap = tempBitmap;
                        }
                    }
                }
                // Undecodable data leaves `bitmap` null, which becomes an error result.
                if (bitmap != null) {
                    CacheStore.Entry cacheEntry = ResponseParser.parseCacheHeaders(response);
                    r = new JsonRequestSender<>(bitmap, cacheEntry);
                }
                else {
                    ResponseError error = new ResponseError(response);
                    r = new JsonRequestSender<>(error);
                }

            }
            catch (OutOfMemoryError e) {
                // An `OutOfMemoryError` is turned into an error result, logged with the byte count
                // and the `url` (or `originUrl` when `url` is null), rather than thrown.
                ApiClient.log("Caught OOM for %d byte image, url=%s", response.data.length,
                        url != null ? url : originUrl);
                ResponseError error = new ResponseError(e);
                return new JsonRequestSender<>(error);
            }
        }
        return r;
    }

    /**
     * Returns the largest power of two not exceeding the smaller of the two size ratios. For
     * 1000x800 into 200x200, the ratios are 5 and 4, so n goes 1, 2, 4 and stops at 4.
     */
    private static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        double ratio = Math.min(wr, hr);
        float n = 1.0f;
        while ((n * 2.0f) <= ratio) {
            n *= 2.0f;
        }
        return (int) n;
    }
}
