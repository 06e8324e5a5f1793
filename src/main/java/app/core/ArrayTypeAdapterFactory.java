/*
 * Builds an adapter for array types, both array classes and generic array types, by fetching the
 * adapter for the component type and pairing it with the component's raw class.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

final class ArrayTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.type;
        // Any type that is neither a generic array type nor an array class yields null, so other
        // factories can handle it.
        if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray())) {
            return null;
        }
        Type componentType = GsonTypes.getArrayComponentType(type);

        return new ArrayTypeAdapter(
                gson,
                gson.getAdapter(new TypeToken<>(componentType)),
                GsonTypes.getRawType(componentType));
    }

}
