package app.core;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

/** for serializing locales and getting strings
 *
 */
final class LocaleTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInputReader x0) throws IOException {
        // A JSON null is consumed and read as a null Locale.
        if (x0.peek() == JsonTokenType.NULL) {
            x0.nextNull();
            return null;
        }
        Locale locale;
        String str = x0.nextString();
        String str2 = null;
        // Up to three underscore-separated parts become language, country and variant. Any further
        // parts are ignored. "en_US" gives Locale("en", "US"), and an empty string leaves the
        // language null, so the Locale constructor throws NullPointerException.
        StringTokenizer stringTokenizer = new StringTokenizer(str, "_");
        String nextToken = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
        if (stringTokenizer.hasMoreElements()) {
            str2 = stringTokenizer.nextToken();
        }
        String nextToken2 = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
        if (str2 == null && nextToken2 == null) {
            locale = new Locale(nextToken);
        } else if (nextToken2 == null) {
            locale = new Locale(nextToken, str2);
        } else {
            locale = new Locale(nextToken, str2, nextToken2);
        }
        return locale;
    }

    @Override
    public final void write(JsonOutput x0, Object x1) throws IOException {
        Locale src = (Locale) x1;
        // toString writes the same underscore form that read parses.
        x0.value(src == null ? null : src.toString());
    }
}
