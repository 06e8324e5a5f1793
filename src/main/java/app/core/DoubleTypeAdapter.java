/*
 * Adapter that reads a JSON number as a Long and writes any Number back in its toString form.
 */
package app.core;

import java.io.IOException;

final class DoubleTypeAdapter extends TypeAdapter {
    private Gson delegate;

    DoubleTypeAdapter(Gson gson) {
        this.delegate = gson;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes a JSON null so the reader moves past it, and the result is null.
        if (jsonReader.peek() != JsonToken.NULL) {
            return Long.valueOf(jsonReader.nextLong());
        }
        jsonReader.skipValue();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value writes a JSON null; otherwise a Long 42, for example, is passed to value as
        // the string "42".
        Number number = (Number) value;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(number.toString());
        }
    }
}
