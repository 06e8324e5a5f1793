/*
 * Adapter between JSON numbers and Float that reads a JSON null as null.
 */
package app.core;

import java.io.IOException;

final class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            // The number is read at double precision and then narrowed, so 0.1, for example,
            // becomes the nearest float, 0.1f.
            return Float.valueOf((float) jsonReader.nextDouble());
        }
        jsonReader.skipValue();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        jsonWriter.value((Number) value);
    }
}
