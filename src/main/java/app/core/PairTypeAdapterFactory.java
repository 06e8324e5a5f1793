/*
 * Gson factory that serves one shared adapter for exactly two raw types. Types are compared by
 * identity, so subclasses do not match, and returning null lets Gson try its other factories.
 */
package app.core;

final class PairTypeAdapterFactory implements TypeAdapterFactory {
    private Class firstType;
    private Class secondType;
    private CalendarAdapter adapter;

    PairTypeAdapterFactory(Class type1, Class type2, CalendarAdapter adapter) {
        this.firstType = type1;
        this.secondType = type2;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.rawType == this.firstType || type.rawType == this.secondType) return (TypeAdapter<T>) this.adapter;
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.firstType.getName() + "+" + this.secondType.getName() + ",adapter=" + this.adapter + "]";
    }
}
