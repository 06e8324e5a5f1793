/*
 * Encodes an ImageResourceHolder by handing it to the bitmap encoder when it holds a bitmap and to
 * the GIF encoder otherwise.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.OutputStream;

public final class ImageWrapperEncoder implements ActivityTracker.StreamEncoder
{
    private String cacheKey;
    private final ActivityTracker.StreamEncoder<GifDrawable> gifEncoder;
    private final ActivityTracker.StreamEncoder<android.graphics.Bitmap> bitmapEncoder;

    public ImageWrapperEncoder(ActivityTracker.StreamEncoder<Bitmap> bitmapEncoder, ActivityTracker.StreamEncoder<GifDrawable> gifEncoder)
    {
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override
    public final String getId()
    {
        // Built on first call and then reused; it joins both encoder ids, bitmap first, so
        // changing either encoder changes the key.
        if (cacheKey == null)
            cacheKey = this.bitmapEncoder.getId() + this.gifEncoder.getId();
        return cacheKey;
    }

    @Override
    public final boolean encode(Object resource, OutputStream outputStream)
    {
        ImageResourceHolder wrapper = (ImageResourceHolder)((Resource)resource).get();
        // The bitmap wins when both are set, and a null bitmap sends the GIF resource on whatever
        // its value.
        if (wrapper.bitmapResource != null)
            return ((ActivityTracker.StreamEncoder) this.bitmapEncoder).encode(wrapper.bitmapResource, outputStream);
        return ((ActivityTracker.StreamEncoder) this.gifEncoder).encode(wrapper.gifResource, outputStream);
    }
}
