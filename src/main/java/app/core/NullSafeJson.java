/*
 * Wraps org.json's JSONObject so reads of a key that is absent or holds JSON null return a default
 * (null, 0 or false) instead of throwing, checked through isNull before each super call. Nested
 * objects come back as fresh NullSafeJson instances parsed from the child's text, so they are
 * null-safe too but are copies that leave the parent untouched when changed. The Safe getters and
 * put helpers swallow JSONException and signal failure with null, -1 or false, while getLong
 * passes its JSONException through a signature that declares none.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NullSafeJson extends JSONObject {
    /**
     * Expects the key to hold an object whose "value" string matches the SimpleDateFormat pattern;
     * a missing key, non-object value, bad pattern or unparseable text all give null.
     */
    public final Calendar getCalendar(final String key, final String pattern) {
        if (isNull(key)) return null;
        Calendar out = null;
        try {
            final NullSafeJson child = optObject(key);
            if (child == null) return null;
            final Date date = new SimpleDateFormat(pattern).parse(child.getString("value"));
            out = SdkUtils.newCalendar();
            out.setTime(date);
        } catch (final Exception ignored) {
        }
        return out;
    }

    /**
     * A value that exists but is not an object makes super.getJSONObject throw, which becomes null
     * here.
     */
    public final NullSafeJson optObject(final String key) {
        try {
            if (isNull(key)) return null;
            final JSONObject obj = super.getJSONObject(key);
            return new NullSafeJson(obj.toString());
        } catch (final JSONException ignored) {
            return null;
        }
    }

    @Override
    public final JSONObject getJSONObject(final String key) throws JSONException {
        // Unlike optObject, a present non-object value still throws JSONException.
        if (isNull(key)) return null;
        final JSONObject obj = super.getJSONObject(key);
        return new NullSafeJson(obj.toString());
    }

    @Override
    public final Object get(final String key) throws JSONException {
        if (isNull(key)) return null;
        return super.get(key);
    }

    @Override
    public final boolean getBoolean(final String key) throws JSONException {
        if (isNull(key)) return false;
        return super.getBoolean(key);
    }

    @Override
    public final double getDouble(final String key) throws JSONException {
        if (isNull(key)) return 0;
        return super.getDouble(key);
    }

    public NullSafeJson() {
    }

    public NullSafeJson(String json) throws JSONException {
        super(json);
    }

    @Override
    public final int getInt(final String key) throws JSONException {
        if (isNull(key)) return 0;
        return super.getInt(key);
    }

    @Override
    public final JSONArray getJSONArray(final String key) throws JSONException {
        if (isNull(key)) return null;
        return super.getJSONArray(key);
    }

    // Declares no checked exception but still passes a JSONException on to the caller.
    @Override
    public final long getLong(final String key) {
        try {
            if (isNull(key)) return 0;
            return super.getLong(key);
        } catch (final JSONException e) {
            // rethrow is declared to return RuntimeException only so this throw statement
            // compiles; the call itself throws the original JSONException.
            throw rethrow(e);
        }
    }

    /**
     * Reads the value as text and re-parses it, so it accepts an array or a string holding array
     * JSON, each element becoming a NullSafeJson. Gives null when the key is missing or the text
     * fails SdkUtils.isNotEmpty or array parsing; if an element is not an object, the loop stops
     * and the elements gathered so far are returned.
     */
    public final ArrayList getObjectList(String key) {
        ArrayList<NullSafeJson> list = null;
        try {
            String val = getString(key);
            if (SdkUtils.isNotEmpty(val)) {
                JSONArray array = new JSONArray(val);
                list = new ArrayList<NullSafeJson>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(new NullSafeJson(array.get(i).toString()));
                }
            }
        } catch (final JSONException e) {
        }
        return list;
    }

    @Override
    public final String getString(final String key) throws JSONException {
        if (isNull(key)) return null;
        return super.getString(key);
    }

    public final String getStringSafe(final String key) {
        try {
            return getString(key);
        } catch (final JSONException e) {
            return null;
        }
    }

    /**
     * Each put helper returns false instead of throwing when put raises JSONException.
     */
    public final boolean putInt(final String key, final int value) {
        try {
            put(key, value);
            return true;
        } catch (final JSONException e) {
        }
        return false;
    }

    public final boolean putObject(final String key,
                                   final NullSafeJson value) {
        try {
            put(key, value);
            return true;
        } catch (final JSONException e) {
        }
        return false;
    }

    public final Object getValue(final String key) {
        try {
            return get(key);
        } catch (final JSONException e) {
            return null;
        }
    }

    /**
     * A missing key gives 0 through getInt's null check; only a value that can't be read as an int
     * gives -1.
     */
    public final int getIntSafe(final String key) {
        try {
            return getInt(key);
        } catch (final JSONException e) {
        }
        return -1;
    }

    public final long getLongSafe(final String key) {
        try {
            return getLong(key);
        } catch (final RuntimeException e) {
            // Runtime exceptions go back out unchanged; the next clause catches the JSONException
            // that getLong rethrows undeclared and turns it into -1.
            throw e;
        } catch (final Exception e) {
            // getLong rethrows a JSONException without declaring it
        }
        return -1;
    }

    public final NullSafeJson getObject(final String key) throws JSONException {
        if (isNull(key)) return null;
        final JSONObject json = super.getJSONObject(key);
        return new NullSafeJson(json.toString());
    }

    public final boolean putString(final String key, final String value) {
        try {
            put(key, value);
            return true;
        } catch (final JSONException e) {
        }
        return false;
    }

    /**
     * False covers a missing key, JSON null and a value that can't be read as a boolean alike.
     */
    public final boolean getBooleanSafe(final String key) {
        try {
            return getBoolean(key);
        } catch (final JSONException e) {
        }
        return false;
    }

    public final boolean putLong(final String key, final long value) {
        try {
            put(key, value);
            return true;
        } catch (final JSONException e) {
        }
        return false;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler sees no checked
     * exception; the cast is erased at runtime, so the original throwable is thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
