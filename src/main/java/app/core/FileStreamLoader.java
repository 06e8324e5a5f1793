/*
 * Loads File models as input streams by giving FileUriLoader a Uri-to-InputStream loader. The
 * nested factory gets that loader from the LoaderOptions it receives.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public final class FileStreamLoader extends FileUriLoader<InputStream> implements ModelLoader<File> {
    public FileStreamLoader(StreamLoader<Uri, InputStream> strLoader) {
        super(strLoader);
    }

    public static final class Factory implements ModelLoaderFactory<File, InputStream> {
        @Override
        public final StreamLoader<File, InputStream> build(Context context, LoaderOptions options) {
            return new FileStreamLoader(options.build(Uri.class, InputStream.class));
        }
    }
}
