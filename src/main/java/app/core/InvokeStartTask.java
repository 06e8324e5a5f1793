package app.core;

import android.util.Log;

/**
 * A {@link Runnable} that logs the start, posts a StringFailureTask and then calls the
 * CallbackRunner's runCallback.
 *
 */

public final class InvokeStartTask implements Runnable {

    /**
     * A reference to the CallbackRunner that calls the callback.
     */
    private CallbackRunner callbacks;

    /**
     * A reference to the value (normally null).
     */
    private String value;

    /**
     * Instantiate a new InvokeStartTask.
     *
     * @param callbacks the CallbackRunner instance
     */
    public InvokeStartTask(CallbackRunner callbacks) {

        this.callbacks = callbacks;
        this.value = null;

    }

    @Override
    public final void run() {

        final CallbackRunner runner = callbacks;
        Log.v(CallbackRunner.TAG, "invokeStart");
        // The failure task is posted, not run here, so it executes later on the handler's thread.
        // If a success task clears the listener first, the failure is dropped.
        runner.handler.post(new StringFailureTask(runner, null));
        callbacks.runCallback(null);

    }
}
