/*
 * Wraps a reflected Field after passing it to SyncHelper.requireNonNull.
 */
package app.core;

import java.lang.reflect.Field;

public final class ReflectedField {
    private final Field field;

    public ReflectedField(Field field) {
        SyncHelper.requireNonNull(field);
        this.field = field;
    }
}
