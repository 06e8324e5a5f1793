/*
 * Maps a reflected field to the name string chosen for it.
 */
package app.core;

import java.lang.reflect.Field;

public interface FieldNameMapper {
    String getFieldName(Field field);
}
