/*
 * Runnable that hands its stored exception to the event hub's listener when run, doing nothing if
 * no listener is set.
 */
package app.core;

/**
 * Delivers an error to the event listener.
 */

final class ErrorEventTask implements Runnable {
    private EventHub owner;
    private Exception error;

    ErrorEventTask(EventHub eventHub, Exception e) {
        owner = eventHub;
        error = e;
    }

    @Override
    public final void run() {
        if (owner.listener != null) owner.listener.onError(error);
    }
}
