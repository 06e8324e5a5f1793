/*
 * A string-keyed store of cached responses; each Entry carries the body bytes, an etag, headers
 * and several timestamps.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public interface CacheStore {
    Entry get(String key);

    void put(String key, Entry entry);

    void clear();

    public static final class Entry {
        public long expiresAt;
        /**
         * Defaults to the shared empty map, which cannot be modified, so assign a new map rather
         * than putting into this one.
         */
        public Map<String, String> headers = Collections.emptyMap();
        public byte[] data;
        public String etag;
        public long softExpireAt;
        public long serverDate;
        public long responseTime;
    }
}
