/*
 * Declares loading a Resource by hashable key with options or by cache key, plus a listener,
 * release and size limit. ResultCallback receives loaded resources.
 */
package app.core;

public abstract interface MediaRequestHandler
{
    public abstract void setListener(RequestListener listener);

    public abstract Resource load(ImageKey.Hashable key, RequestOptions options);

    public abstract Resource loadCached(CacheKey cacheKey);

    public abstract void release();

    public abstract void setMaxSize(int maxSize);

    public static abstract interface ResultCallback
    {
        public abstract void onResult(Resource<?> resource);
    }
}
