// Stand-in for the Urban Airship push SDK's message inbox: it keeps listeners and stays empty,
// as no messages arrive here.
package com.urbanairship.richpush;

import java.util.ArrayList;
import java.util.List;

public class RichPushInbox {
    private final List<Listener> listeners = new ArrayList<>();
    private final List<RichPushMessage> messages = new ArrayList<>();

    /** Told when the inbox contents change. */
    public interface Listener {
        void onInboxUpdated();
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public synchronized List<RichPushMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized List<RichPushMessage> getUnreadMessages() {
        return new ArrayList<>(messages);
    }
}
