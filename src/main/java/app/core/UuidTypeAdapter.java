/*
 * Null becomes JSON null and back, and other values use UUID.toString and UUID.fromString.
 */
package app.core;

import java.io.IOException;
import java.util.UUID;

/** Reads and writes UUID values as strings.
 *
 */
final class UuidTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInputReader in) throws IOException {
        if (in.peek() == JsonTokenType.NULL) {
            in.nextNull();
            return null;
        }
        // Malformed text makes UUID.fromString throw IllegalArgumentException.
        return UUID.fromString(in.nextString());
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        UUID uuid = (UUID) value;
        out.value(uuid == null ? null : uuid.toString());
    }
}
