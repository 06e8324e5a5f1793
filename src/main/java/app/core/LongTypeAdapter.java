/*
 * Adapter between JSON numbers and Long that reads a JSON null as null.
 */
package app.core;

import java.io.IOException;

final class LongTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return readLong(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        jsonWriter.value((Number) value);
    }

    private static Long readLong(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the reader is positioned at the next value.
            jsonReader.skipValue();
            return null;
        }
        try {
            // A NumberFormatException from nextLong is rethrown wrapped in JsonDataException.
            return Long.valueOf(jsonReader.nextLong());
        } catch (NumberFormatException e) {
            throw new JsonDataException(e);
        }
    }
}
