package app.core;

import java.io.IOException;
import java.util.UUID;

/** Reads and writes UUID values as strings.
 *
 */
final class UuidTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInputReader x0) throws IOException {
        // A JSON null is consumed and read as a null UUID.
        if (x0.peek() == JsonTokenType.NULL) {
            x0.nextNull();
            return null;
        }
        // A malformed string makes UUID.fromString throw IllegalArgumentException.
        return UUID.fromString(x0.nextString());
    }

    @Override
    public final void write(JsonOutput x0, Object x1) throws IOException {
        UUID value = (UUID) x1;
        x0.value(value == null ? null : value.toString());
    }
}
