/*
 * Base runnable that holds its target only weakly, so the target can be collected before run.
 */
package app.core;

import java.lang.ref.WeakReference;

public abstract class WeakRunnable<T> implements Runnable {
    protected final WeakReference<T> reference;

    public WeakRunnable(T t) {
        this.reference = new WeakReference(t);
    }
}
