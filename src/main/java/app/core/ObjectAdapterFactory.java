/*
 * Supplies an ObjectTypeAdapter only when the requested raw type is exactly Object, and returns
 * null for every other type, subclasses included.
 */
package app.core;

final class ObjectAdapterFactory implements RequestFactory {
    @Override
    public final <T> TypeAdapter<T> createRequest(RequestContext context, ImageTarget<T> typeToken) {
        if (typeToken.rawType == Object.class) {
            return (TypeAdapter<T>) new ObjectTypeAdapter(context, (byte) 0);
        }
        return null;
    }
}
