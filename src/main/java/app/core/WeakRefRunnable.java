/*
 * Base runnable that holds its target through a weak reference, so the runnable alone does not
 * keep the target alive.
 */
package app.core;

import java.lang.ref.WeakReference;

public abstract class WeakRefRunnable<T> implements Runnable {
    protected final WeakReference<T> ref;

    public WeakRefRunnable(T obj) {
        this.ref = new WeakReference<>(obj);
    }
}
