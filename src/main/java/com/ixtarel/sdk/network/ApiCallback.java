package com.ixtarel.sdk.network;

/**
 * Answer of an SDK request, delivered on the main thread. A failed request gives null.
 */
public interface ApiCallback<T> {
    void onResponse(T response);
}
