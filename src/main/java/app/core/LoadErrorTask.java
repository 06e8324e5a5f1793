package app.core;

/**
 * A {@link Runnable} used to notify the loader's callback when loading has failed.
 *
 */
final class LoadErrorTask implements Runnable {

    /**
     * A reference to the AsyncLoader.
     */
    private AsyncLoader loader;

    /**
     * A reference to the Exception that occurred during loading.
     */
    private Exception error;

    /**
     * Instantiate a new LoadErrorTask.
     */
    LoadErrorTask(AsyncLoader loader, Exception error) {

        this.loader = loader;
        this.error = error;

    }

    @Override
    public final void run() {

        if (loader.listener != null) {

            // The stored exception is not passed on, so the listener only learns that loading
            // failed.
            loader.listener.onError();

        }

    }
}
