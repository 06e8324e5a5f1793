package app.core;

import android.content.Context;

/**
 * A {@link Runnable} used to call initWithContext() for a AsyncLoader.
 *
 */
final class ContextInitTask implements Runnable {

    /**
     * A reference to the AsyncLoader instance.
     */
    private AsyncLoader loader;
    /**
     * A reference to the context.
     */
    private Context context;

    /**
     * Instantiate a new ContextInitTask.
     */
    ContextInitTask(AsyncLoader loader, Context context) {

        this.loader = loader;
        this.context = context;

    }

    @Override
    public final void run() {

        // This only forwards the stored loader and context. The work happens on whichever thread
        // executes this task.
        AsyncLoader.initWithContext(loader, context);

    }
}
