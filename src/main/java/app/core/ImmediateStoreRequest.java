/*
 * Persistent event with the fixed priority IMMEDIATE and the label "store"; StoreRequestCallback
 * sets the immediate flag on success for that priority.
 */
package app.core;

import java.util.HashMap;

public final class ImmediateStoreRequest extends Event {
    public ImmediateStoreRequest(String id, double price, String currency, HashMap<String, String> map) {
        super(id, price, currency, map);
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public final Priority getPriority() {
        return Priority.IMMEDIATE;
    }

    @Override
    public final String getLabel() {
        return "store";
    }
}
