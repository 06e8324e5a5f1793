package app.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A Map of String keys to String values, backed by a HashMap. put casts both the key and the
 * value, so a non-String argument throws ClassCastException.
 */
public final class UrlEncodedParams
implements Map {
    public HashMap params;

    public UrlEncodedParams() {
        this.params = new HashMap();
    }

    @Override
    public final Object remove(Object key) {
        return (String)this.params.remove(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        return (String)this.params.put((String)key, (String)value);
    }

    @Override
    public final Object get(Object key) {
        return (String)this.params.get(key);
    }

    /**
     * Keys are appended as they are; only values go through URLEncoder. A null value gives a bare
     * key with no '='. Pairs follow HashMap order, so the output order is not fixed. Example:
     * {a="x y"} gives "a=x+y".
     */
    private String buildQuery() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : (Set<String>)this.params.keySet()) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }
            stringBuilder.append(key);
            String value = (String)this.params.get(key);
            if (value == null) continue;
            stringBuilder.append("=");
            try {
                stringBuilder.append(URLEncoder.encode(value, "UTF-8"));
                continue;
            }
            catch (UnsupportedEncodingException unsupportedEncodingException) {
                unsupportedEncodingException.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public final void clear() {
        this.params.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.params.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return this.params.containsValue(value);
    }

    @Override
    public final Set<Map.Entry<String, String>> entrySet() {
        return this.params.entrySet();
    }

    @Override
    public final boolean isEmpty() {
        return this.params.isEmpty();
    }

    @Override
    public final Set<String> keySet() {
        return this.params.keySet();
    }

    @Override
    public final void putAll(Map map) {
        // This goes straight to the HashMap, without the String casts that put applies.
        this.params.putAll(map);
    }

    @Override
    public final int size() {
        return this.params.size();
    }

    @Override
    public final Collection<String> values() {
        return this.params.values();
    }

    /**
     * Returns the query string as UTF-8 bytes, or null if the charset is rejected.
     */
    public final byte[] toBytes() {
        try {
            return this.buildQuery().getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace();
            return null;
        }
    }
}
