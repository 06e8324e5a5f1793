package app.core;

/**
 * A {@link Runnable} used to notify the CallbackRunner's callback of completion.
 *
 */
final class StringCompleteTask implements Runnable {

    /**
     * A reference to the CallbackRunner that called the callback.
     */
    private CallbackRunner callbacks;

    /**
     * The result String passed to the callback.
     */
    private String value;

    /**
     * Instantiate a new StringCompleteTask.
     *
     * @param callbacks the CallbackRunner instance
     * @param value     the result String passed to the callback
     */
    StringCompleteTask(CallbackRunner callbacks, String value) {

        this.callbacks = callbacks;
        this.value = value;

    }

    @Override
    public final void run() {

        if (callbacks.listener != null) {

            // The listener stays set, so other notices can still reach it after completion.
            callbacks.listener.onComplete(value);

        }

    }
}
