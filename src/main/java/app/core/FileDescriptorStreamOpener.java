/*
 * Opens a content Uri as a read-only file descriptor and closes it through the base stream
 * opener's open and close hooks.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorStreamOpener extends BaseStreamOpener {
    @Override
    protected final Closeable openResource(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        // Mode "r" opens for reading; a missing Uri makes openAssetFileDescriptor throw
        // FileNotFoundException.
        return resolver.openAssetFileDescriptor(uri, "r").getParcelFileDescriptor();
    }

    /**
     * The cast needs the ParcelFileDescriptor that openResource returned.
     */
    @Override
    protected final void closeResource(Closeable param) throws IOException {
        ((ParcelFileDescriptor) param).close();
    }

    public FileDescriptorStreamOpener(Context context, Uri authority) {
        super(context, authority);
    }
}
