package app.core;

/**
 * A {@link Runnable} that passes a null value to the CallbackRunner callback's onFailure.
 *
 */
final class StringFailureTask implements Runnable {

    /**
     * A reference to the CallbackRunner that called the callback.
     */
    private CallbackRunner callbacks;

    /**
     * A reference to the value (always null).
     */
    private String value;

    /**
     * Instantiate a new StringFailureTask.
     *
     * @param callbacks the CallbackRunner instance
     * @param value     ignored; the stored value is always null
     */
    StringFailureTask(CallbackRunner callbacks, String value) {

        this.callbacks = callbacks;
        // The argument is discarded, so onFailure always receives null.
        this.value = null;

    }

    @Override
    public final void run() {

        // Unlike StringSuccessTask, this leaves the listener set after the call.
        if (callbacks.listener != null) {

            callbacks.listener.onFailure(value);

        }

    }
}
