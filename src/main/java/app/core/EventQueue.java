/*
 * Static, lock-guarded buffer of `Actions`. `addEvent` appends under the list's monitor, and
 * `drainEventsAsJson` copies and clears the list in one locked step, so each event is drained at
 * most once.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class EventQueue {
    private static final ArrayList pendingEvents = new ArrayList();

    public static void addEvent(Actions action) {
        synchronized (pendingEvents) {
            pendingEvents.add(action);
        }
    }

    public static String drainEventsAsJson() {
        List events;
        synchronized (pendingEvents) {
            // An empty queue yields "" rather than "[]".
            if (pendingEvents.isEmpty()) return "";
            events = new ArrayList(pendingEvents);
            pendingEvents.clear();
        }
        // Serialization runs after the lock is released, so `addEvent` callers are not held up by
        // `toJson`.
        JSONArray array = new JSONArray();
        for (Object e : events) {
            array.put(((Actions) e).toJson());
        }
        return array.toString();
    }

    public enum ActionType {
        OPEN_STORE(0), OPEN_LINK(1), XOUT(2), OPEN_URL(3), SHOW_INTERSTITIAL(4);
        private int code;

        ActionType(int code) {
            this.code = code;
        }
    }
}
