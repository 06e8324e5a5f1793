/*
 * Adapter between JSON numbers and Integer that reads a JSON null as null.
 */
package app.core;

import java.io.IOException;

final class IntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return readInteger(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        jsonWriter.value((Number) value);
    }

    private static Integer readInteger(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token so the reader is positioned at the next value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        try {
            // A NumberFormatException from nextInt is rethrown wrapped in JsonDataException, so
            // callers see a single data-error type.
            return Integer.valueOf(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonDataException(e);
        }
    }
}
