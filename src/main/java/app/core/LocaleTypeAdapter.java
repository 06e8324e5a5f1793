/*
 * Turns JSON strings such as en_US or en_US_POSIX into Locale objects by splitting on underscores,
 * and writes a Locale back as its toString(). JSON null maps to null in both directions.
 */
package app.core;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

/** for serializing locales and getting strings
 *
 */
final class LocaleTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInputReader in) throws IOException {
        if (in.peek() == JsonTokenType.NULL) {
            in.nextNull();
            return null;
        }
        Locale locale;
        String text = in.nextString();
        String country = null;
        StringTokenizer stringTokenizer = new StringTokenizer(text, "_");
        // Tokens after the third are ignored. An empty string leaves language null, which makes
        // the Locale constructor throw NullPointerException.
        String language = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
        if (stringTokenizer.hasMoreElements()) {
            country = stringTokenizer.nextToken();
        }
        String variant = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
        // A variant is read only after a country, so it never appears without one. "en" gives
        // Locale("en") and "en_US" gives Locale("en", "US").
        if (country == null && variant == null) {
            locale = new Locale(language);
        } else if (variant == null) {
            locale = new Locale(language, country);
        } else {
            locale = new Locale(language, country, variant);
        }
        return locale;
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        Locale src = (Locale) value;
        out.value(src == null ? null : src.toString());
    }
}
