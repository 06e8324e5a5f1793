package app.core;

/**
 * Delivers an event message and its code to the event listener.
 */

final class CodeEventTask implements Runnable {
    private EventHub owner;
    private String message;
    private int code;

    CodeEventTask(EventHub eventHub, String msg, int eventCode) {
        owner = eventHub;
        message = msg;
        code = eventCode;
    }

    @Override
    public final void run() {
        // With no listener set, the event is dropped. The message and code are passed on
        // unchanged.
        if (owner.listener != null) owner.listener.onEvent(message, code);
    }
}
