/*
 * Gson factory that returns its adapter only when the requested raw type is the same class as the
 * stored one. Otherwise it returns null, so Gson keeps searching.
 */
package app.core;

final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    private Class type;
    private TypeAdapter adapter;

    SingleTypeAdapterFactory(Class type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.rawType == this.type) return adapter;
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
    }
}
