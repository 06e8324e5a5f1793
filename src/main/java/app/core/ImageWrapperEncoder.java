package app.core;

import android.graphics.Bitmap;

import java.io.OutputStream;

public final class ImageWrapperEncoder implements ActivityTracker.StreamEncoder
{
    private String cacheKey;
    private final ActivityTracker.StreamEncoder<GifDrawable> gifEncoder;
    private final ActivityTracker.StreamEncoder<android.graphics.Bitmap> bitmapEncoder;

    public ImageWrapperEncoder(ActivityTracker.StreamEncoder<Bitmap> paramService1, ActivityTracker.StreamEncoder<GifDrawable> paramService2)
    {
        this.bitmapEncoder = paramService1;
        this.gifEncoder = paramService2;
    }

    @Override
    public final String getId()
    {
        // Built once on first call: the bitmap encoder id followed by the gif encoder id.
        if (cacheKey == null)
            cacheKey = this.bitmapEncoder.getId() + this.gifEncoder.getId();
        return cacheKey;
    }

    @Override
    public final boolean encode(Object paramObject, OutputStream paramOutputStream)
    {
        // The object must be a Resource whose get() returns an ImageResourceHolder, or the casts
        // throw.
        ImageResourceHolder wrapper = (ImageResourceHolder)((Resource)paramObject).get();
        // A holder with a bitmap goes to the bitmap encoder; any other goes to the gif encoder.
        if (wrapper.bitmapResource != null)
            return ((ActivityTracker.StreamEncoder) this.bitmapEncoder).encode(wrapper.bitmapResource, paramOutputStream);
        return ((ActivityTracker.StreamEncoder) this.gifEncoder).encode(wrapper.gifResource, paramOutputStream);
    }
}
