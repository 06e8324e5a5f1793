/*
 * Converts `java.sql.Time` to and from JSON strings in the 12-hour "hh:mm:ss a" form, with
 * `FACTORY` supplying adapters to gson. Reading and writing share one `SimpleDateFormat` per
 * adapter. Both are synchronized because `SimpleDateFormat` is not thread-safe.
 */
package app.core;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeTypeAdapter extends TypeAdapter {
    public static final TimeAdapterFactory FACTORY = new TimeAdapterFactory();

    /**
     * Uses the default locale and time zone, so the AM/PM text depends on the device settings.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader reader) throws IOException {
        return readTime(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        writeTime(writer, (Time) obj);
    }

    private synchronized Time readTime(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            String date = jsonReader.nextString();
            Date parsedDate = format.parse(date);
            // Only the time of day is parsed, so the date part defaults to 1 January 1970 in the
            // default time zone.
            return new Time(parsedDate.getTime());
        } catch (ParseException e) {
            // Unparseable text, e.g. "13:00", is rethrown as a `JsonDataException` wrapping the
            // `ParseException`.
            throw new JsonDataException(e);
        }
    }

    private synchronized void writeTime(JsonWriter jsonWriter, Time time) throws IOException {
        // A null `Time` is written as a JSON null.
        String timeString = (time == null ? null : format.format(time));
        jsonWriter.value(timeString);
    }
}
