/*
 * Returns a new `TimeTypeAdapter` only when the raw type is exactly `java.sql.Time`, and null for
 * every other type, subclasses included.
 */
package app.core;

import java.sql.Time;

final class TimeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> createRequest(Gson gson, TypeToken<T> token) {
        if (token.rawType == Time.class) {
            return (TypeAdapter<T>) new TimeTypeAdapter();
        }
        return null;
    }
}
