package app.core;

import android.graphics.drawable.Drawable;

/**
 * How GlideImageLoader shows one image: the drawables for loading, an empty URL and a failure, and
 * whether the result is cached in memory and on disk. Built from a DisplayOptionsBuilder whose
 * fields the caller sets directly.
 */
public final class DisplayOptions {

    public static class DisplayOptionsBuilder {
        public ImageProcessor displayer;
        public boolean cacheInMemory;
        public boolean cacheOnDisk;
        public boolean considerExif;
        public Drawable stubDrawable;
        public Drawable emptyUriDrawable;
        public Drawable failDrawable;
    }

    final ImageProcessor displayer;
    final boolean cacheInMemory;
    final boolean cacheOnDisk;
    final Drawable stubDrawable;
    final Drawable emptyUriDrawable;
    final Drawable failDrawable;

    /**
     * The byte argument is unused; it only tells this constructor apart.
     */
    public DisplayOptions(DisplayOptionsBuilder builder, byte unused) {
        this.displayer = builder.displayer;
        this.cacheInMemory = builder.cacheInMemory;
        this.cacheOnDisk = builder.cacheOnDisk;
        this.stubDrawable = builder.stubDrawable;
        this.emptyUriDrawable = builder.emptyUriDrawable;
        this.failDrawable = builder.failDrawable;
    }
}
