/*
 * Callback for a store request that runs the base handling first, then records whether the event
 * was immediate or logs the failure.
 */
package app.core;

public final class StoreRequestCallback extends Callback {
    private Event event;
    private AdContext context;

    public StoreRequestCallback(AdContext context, Event event) {
        this.context = context;
        this.event = event;
    }

    @Override
    public final void onSuccess(Object result) {
        // result must be a String, or the cast throws ClassCastException.
        super.onSuccess((String) result);
        context.flags.setImmediate(event.getPriority() == Priority.IMMEDIATE);
    }

    @Override
    public final void onFailure(int statusCode, String statusMessage) {
        super.onFailure(statusCode, statusMessage);
        // Failures of SyncEvent instances are not logged here.
        if (!(event instanceof SyncEvent)) {
            AdContext.logFailure(statusMessage);
        }
    }
}
