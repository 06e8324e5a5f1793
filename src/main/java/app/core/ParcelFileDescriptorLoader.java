/*
 * Loads Uri models as ParcelFileDescriptors through BaseUriLoader, which is given two openers: a
 * FileDescriptorStreamOpener for Uri data and an AssetStreamOpener for string data. The nested
 * factory supplies the UrlModel-to-ParcelFileDescriptor loader, taken from the LoaderOptions.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class ParcelFileDescriptorLoader extends BaseUriLoader<ParcelFileDescriptor> implements
        ModelLoader<Uri> {
    public ParcelFileDescriptorLoader(Context context, StreamLoader<UrlModel, ParcelFileDescriptor> streamLoader) {
        super(context, streamLoader);
    }

    @Override
    protected final BaseStreamOpener createUriOpener(Context context, Uri data) {
        return new FileDescriptorStreamOpener(context, data);
    }

    @Override
    protected final StringStreamOpener createStringOpener(Context ctx, String data) {
        // The string goes to the asset opener together with the AssetManager of the application
        // context.
        return new AssetStreamOpener(ctx.getApplicationContext().getAssets(), data);
    }

    public static final class Factory implements ModelLoaderFactory<Uri, ParcelFileDescriptor> {
        @Override
        public final StreamLoader<Uri, ParcelFileDescriptor> build(Context context, LoaderOptions options) {
            return new ParcelFileDescriptorLoader(context,
                    options.build(UrlModel.class, ParcelFileDescriptor.class));
        }
    }
}
