/*
 * Caches Resource values in a SizeLimitedCache whose size is the sum of each entry's getSize. load
 * stores through put, and loadCached takes an entry out through remove. Entries handed to
 * entryRemoved are passed to the listener if one is set.
 */
package app.core;

import android.annotation.SuppressLint;

/**
 * Size-limited cache of resources that tells a listener when one is removed.
 */
public final class ResourceCache extends SizeLimitedCache implements MediaRequestHandler {
    private RequestListener listener;

    @Override
    public final Resource load(Keys.Hashable key, RequestOptions options) {
        return (Resource) super.put(key, options);
    }

    @Override
    public final Resource loadCached(CacheKey key) {
        return (Resource) super.remove(key);
    }

    @Override
    protected final int sizeOf(Object object) {
        return ((Resource) object).getSize();
    }

    @Override
    protected final void entryRemoved(Object key, Object value) {
        Resource resource = (Resource) value;
        if (this.listener != null) {
            this.listener.onRemoved(resource);
        }
    }

    public ResourceCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final void setListener(RequestListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("InlinedApi")
    public final void setMaxSize(int numResources) {
        // Trims by level: 60 or more clears everything, 40 to 59 halves the current size (1000
        // becomes 500), and anything below 40 does nothing.
        if (numResources >= 60) {
            clear();
        } else if (numResources >= 40) {
            trimToSize(this.currentSize / 2);
        }
    }
}
