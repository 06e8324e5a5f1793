/*
 * Model loader that wraps a byte array image model in load data keyed by a fixed cache key. Its
 * nested factory builds instances for the loader registry.
 */
package app.core;

import android.content.Context;

import java.io.InputStream;

public final class ByteArrayModelLoader implements ModelLoader<byte[]> {
    private final String cacheKey;

    public static final class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public final StreamLoader<byte[], InputStream> build(Context context, LoaderOptions loaderOptions) {
            return new ByteArrayModelLoader();
        }
    }

    public ByteArrayModelLoader() {
        // The public constructor always uses an empty cache key, so every byte array gets the same
        // key whatever its content.
        this("");
    }

    @Deprecated
    private ByteArrayModelLoader(String id) {
        this.cacheKey = id;
    }

    @Override
    public final LoadData buildLoadData(Object image, int width, int height) {
        byte[] imageData = (byte[]) image;
        return new ByteArrayLoadData(imageData, cacheKey);
    }
}
