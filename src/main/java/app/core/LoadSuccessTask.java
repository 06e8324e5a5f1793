package app.core;

/**
 * A {@link Runnable} used to notify the loader's callback when loading has finished successfully.
 *
 */
final class LoadSuccessTask implements Runnable {

    /**
     * A reference to the AsyncLoader.
     */
    private AsyncLoader loader;

    /**
     * A reference to the result Object received after loading.
     */
    private AsyncLoader.LoadResult result;

    /**
     * Instantiate a new LoadSuccessTask.
     */
    LoadSuccessTask(AsyncLoader loader, AsyncLoader.LoadResult result) {

        this.loader = loader;
        this.result = result;

    }

    @Override
    public final void run() {

        // The listener is read when the task runs, not when it is posted, so a listener cleared in
        // between receives nothing.
        if (loader.listener != null) {

            loader.listener.onLoaded(result);

        }

    }
}
