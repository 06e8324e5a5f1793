/*
 * Stream loader for URL models that wraps the UrlModel-to-InputStream loader found in the options.
 */
package app.core;

import android.content.Context;

import java.io.InputStream;
import java.net.URL;

public final class UrlStreamLoader extends UrlModelLoader<InputStream> {

    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public final StreamLoader<URL, InputStream> build(Context context, LoaderOptions options) {
            // Each build call creates a new UrlStreamLoader around the loader that the options
            // return for UrlModel and InputStream.
            return new UrlStreamLoader(options.get(UrlModel.class, InputStream.class));
        }
    }

    public UrlStreamLoader(StreamLoader<UrlModel, InputStream> urlStreamLoader) {
        super(urlStreamLoader);
    }
}
