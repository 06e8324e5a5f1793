/*
 * Resource adapter that reports the size of, and recycles, the bitmap and gif resources held
 * inside an ImageResourceHolder.
 */
package app.core;

/**
 * A wrapper for {@code ImageResourceHolder} objects.
 *
 */
public final class ResourceWrapper implements Resource<ImageResourceHolder> {
    private final ImageResourceHolder data;

    public ResourceWrapper(ImageResourceHolder imageResourceHolder) {
        if (imageResourceHolder == null) {
            throw new NullPointerException("Data must not be null");
        }
        this.data = imageResourceHolder;
    }

    @Override
    public final ImageResourceHolder getResource() {
        return this.data;
    }

    @Override
    public final int getSize() {
        // The bitmap size is used when present, otherwise the gif size, so a holder with neither
        // would throw here.
        if (this.data.bitmapResource != null) {
            return this.data.bitmapResource.getSize();
        }
        return this.data.gifResource.getSize();
    }

    @Override
    public final void recycle() {
        // Each present resource is recycled, so a holder with both releases both.
        if (this.data.bitmapResource != null) {
            this.data.bitmapResource.recycle();
        }
        if (this.data.gifResource != null) {
            this.data.gifResource.recycle();
        }
    }
}
