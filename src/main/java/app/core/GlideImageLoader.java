package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;

/**
 * Loads an image URL into an ImageView with the given DisplayOptions; the download, decoding and
 * caching are done by Glide.
 */
public final class GlideImageLoader {

    public static final String TAG = GlideImageLoader.class.getSimpleName();

    private static GlideImageLoader instance;

    private GlideImageLoader() {
    }

    public static synchronized GlideImageLoader getInstance() {
        if (instance == null) {
            instance = new GlideImageLoader();
        }
        return instance;
    }

    /**
     * Does nothing when the view is already gone. An empty or null URL shows the options'
     * empty-URL drawable.
     */
    public final void display(String uri, ImageViewAware target, DisplayOptions options, RequestListener<Drawable> listener) {
        ImageView view = target.getWrappedView();
        if (view == null) {
            return;
        }
        Glide.with(view)
                .load(uri == null || uri.isEmpty() ? null : uri)
                .placeholder(options.stubDrawable)
                .error(options.failDrawable)
                .fallback(options.emptyUriDrawable)
                .skipMemoryCache(!options.cacheInMemory)
                .diskCacheStrategy(options.cacheOnDisk ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE)
                .listener(listener)
                .into(view);
    }
}
