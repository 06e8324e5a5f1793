package app.core;

/**
 * Contract for loading resources by key or cache key, with listener, size limit and release.
 */
public abstract interface MediaRequestHandler
{
    public abstract void setListener(RequestListener paramRequestListener);

    public abstract Resource load(ImageKey.Hashable paramHashable, RequestOptions paramRequestOptions);

    public abstract Resource loadCached(CacheKey paramCacheKey);

    public abstract void release();

    public abstract void setMaxSize(int paramInt);

    public static abstract interface ResultCallback
    {
        public abstract void onResult(Resource<?> resource);
    }
}
