/*
 * Runnable that, when run, hands its stored task to the stored handler's dispatch method and adds
 * no logic of its own.
 */
package app.core;

final class DeferredRunnable implements Runnable {
    private DeferredTask task;
    private LifecycleHandler dispatcher;

    DeferredRunnable(DeferredTask task, LifecycleHandler dispatcher) {
        this.task = task;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        dispatcher.dispatch(task);
    }
}
