package app.core;

/**
 * A {@link Runnable} used to notify the CallbackRunner's callback of success and then clear the
 * callback.
 *
 */
final class StringSuccessTask implements Runnable {

    /**
     * A reference to the CallbackRunner that called the callback.
     */
    private CallbackRunner callbacks;

    /**
     * The result String passed to the callback.
     */
    private String value;

    /**
     * Instantiate a new StringSuccessTask.
     *
     * @param callbacks the CallbackRunner instance
     * @param value     the result String passed to the callback
     */
    StringSuccessTask(CallbackRunner callbacks, String value) {

        this.callbacks = callbacks;
        this.value = value;

    }

    @Override
    public final void run() {

        if (callbacks.listener != null) {

            callbacks.listener.onSuccess(value);

        }

        // The listener is cleared even when the call was skipped, so a runner delivers at most one
        // success. Later tasks for it find no listener.
        callbacks.listener = null;

    }
}
