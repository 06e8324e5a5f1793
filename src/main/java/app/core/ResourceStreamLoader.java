/*
 * Loads integer resource models as input streams through its base class, which is given a loader
 * for Uri models; the factory gets that loader from the shared loader options.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceStreamLoader extends BaseResourceLoader<InputStream> implements ModelLoader<Integer>
{
	public ResourceStreamLoader(Context context, StreamLoader<Uri, InputStream> uriStreamLoader)
	{
		super(context, uriStreamLoader);
	}

	/**
	 * The default factory for {@link ResourceStreamLoader}s.
	 */
	public static final class Factory implements ModelLoaderFactory<Integer, InputStream>
	{
		@Override
		public final StreamLoader<Integer, InputStream> build(Context context, LoaderOptions multiFactory)
		{
			// The Uri loader comes from LoaderOptions, so resource loading reuses whatever
			// Uri-to-stream loader is registered there.
			return new ResourceStreamLoader(context, multiFactory.buildModelLoader(Uri.class, InputStream.class));
		}
	}
}
