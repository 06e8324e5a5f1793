/*
 * Adapts a Date adapter to Timestamp. Reading converts the delegate's Date into a Timestamp with
 * the same millisecond time. Writing hands the Timestamp straight to the delegate, which works
 * because a Timestamp is a Date.
 */
package app.core;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

final class TimestampTypeAdapter extends ValueAdapter {
    private TimestampAdapterFactory factory;
    private ValueAdapter delegate;

    TimestampTypeAdapter(TimestampAdapterFactory factory, ValueAdapter delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonInputReader in) throws IOException {
        Date date = (Date) delegate.read(in);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        delegate.write(out, timestamp);
    }
}
