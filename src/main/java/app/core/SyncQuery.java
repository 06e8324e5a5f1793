package app.core;

import java.util.Set;

import org.json.JSONException;

/**
 * Sync query generated from client.
 **/
public final class SyncQuery {

    /**
     * Whether a fresh copy of all items is required.
     **/
    private boolean freshCopyRequired;

    /**
     * Never filled; always sent as null.
     **/
    private Set<Long> particularIds;

    /**
     * The max id seen by the client.
     **/
    private long maxId;

    /**
     * Creates the query from its builder.
     *
     * @param builder : Build object
     */
    protected SyncQuery(Builder builder) {

        freshCopyRequired = builder.freshCopyRequired;
        particularIds = null;
        maxId = builder.maxId;
    }

    /**
     * Leaves the defaults: freshCopyRequired false and maxId 0.
     */
    public SyncQuery() {

        super();
    }

    @Override
    public String toString() {

        return toJson().toString();
    }

    public NullSafeJson toJson() {

        NullSafeJson json = new NullSafeJson();

        try {

            json.put("freshCopyRequired", freshCopyRequired);
            // The value put here is always null, whatever particularIds holds.
            json.put("particularIds", null);
            json.put("maxId", maxId);

        } catch (JSONException ex) {

            // This should not happen.
        }

        // If a put throws, the object is returned with only the keys written before it.
        return json;
    }

    public static final class Builder {

        public boolean freshCopyRequired;
        public long maxId;

        public SyncQuery build() {

            return new SyncQuery(this);
        }
    }
}
