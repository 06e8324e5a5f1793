package app.core;

import android.net.Uri;

import java.io.File;

/**
 * Loads a {@link File} by handing its {@link Uri} to another loader.
 */
public class FileUriLoader<T> implements StreamLoader<File, T> {
    private StreamLoader<Uri, T> uriLoader;

    /**
     * This constructor leaves uriLoader null, so buildLoadData would throw NullPointerException.
     */
    public FileUriLoader() {
    }

    public FileUriLoader(StreamLoader<Uri, T> streamLoader) {
        this.uriLoader = streamLoader;
    }

    @Override
    public final LoadData<T> buildLoadData(File model, int width, int height) {
        // Hands on a file Uri with width and height unchanged.
        return this.uriLoader.buildLoadData(Uri.fromFile(model), width, height);
    }
}
