package app.core;

import java.util.ArrayDeque;

abstract class ObjectPool<T extends EventCallback> {

    final ArrayDeque pool = BitmapUtils.newArrayDeque(20);

    @SuppressWarnings("unchecked")
    protected final T acquire() {
        // poll returns null on an empty deque, which triggers create().
        EventCallback pooled = (EventCallback) pool.poll();
        return pooled == null ? create() : (T) pooled;
    }

    protected abstract T create();

}
