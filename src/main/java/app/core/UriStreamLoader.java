/*
 * Loads Uri models as input streams. It supplies its base class with two openers: one for content
 * Uri sources and one for asset paths. A UrlModel loader is also passed to the base class. The
 * factory takes that UrlModel loader from LoaderOptions.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriStreamLoader extends BaseUriLoader<InputStream> implements ModelLoader<Uri>{
    public UriStreamLoader(Context context, StreamLoader<UrlModel, InputStream> urlStreamLoader) {
        super(context, urlStreamLoader);
    }

    @Override
    protected final BaseStreamOpener createUriOpener(Context context, Uri b)
    {
        return new ContentStreamOpener(context, b);
    }

    @Override
    protected final StreamOpener createAssetOpener(Context context, String string)
    {
        // Assets are read from the application context's AssetManager rather than from the context
        // passed in.
        return new AssetStreamOpener(context.getApplicationContext().getAssets(), string);
    }
    
    /**
     * The default factory for {@link UriStreamLoader}s.
     */
    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public final StreamLoader<Uri, InputStream> build(Context context, LoaderOptions multiFactory) {
            return new UriStreamLoader(context, multiFactory.buildModelLoader(UrlModel.class, InputStream.class));
        }
    }
}
