/*
 * Event whose label and priority are chosen by the caller rather than fixed, and which always
 * reports itself persistent; id, price, currency and map go to Event unchanged.
 */
package app.core;

import java.util.HashMap;

public final class ConfigurableStoreRequest extends Event {
    private String label;
    private Priority priority;

    public ConfigurableStoreRequest(String id, double price, String currency, HashMap<String, String> map, String label, Priority priority) {
        super(id, price, currency, map);
        this.label = label;
        this.priority = priority;
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
