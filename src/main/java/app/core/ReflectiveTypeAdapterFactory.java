/*
 * Builds a reflective adapter for reference types. It walks a class and its superclasses, binds
 * each field the Excluder allows under its JSON names, and pairs the resulting map with a
 * constructor from CacheHolder. ReflectiveAdapter then reads JSON objects into a fresh instance
 * field by field, and writes the bound fields back out in map order.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public final class ReflectiveTypeAdapterFactory implements RequestFactory {
    final CacheHolder constructorConstructor;
    private final FieldNamingStrategy fieldNamingStrategy;
    private final Excluder excluder;

    // Uses the adapter named by the field's annotation, else the context's adapter for the field type.
    static TypeAdapter getFieldAdapter(ReflectiveTypeAdapterFactory factory, RequestContext context, Field field, ImageTarget fieldType) {
        AdapterAnnotation annotation = field.getAnnotation(AdapterAnnotation.class);
        if (annotation != null) {
            // A null result from the annotation lookup falls back to the context's adapter for the
            // field type.
            TypeAdapter adapter = AnnotationAdapters.getAdapter(factory.constructorConstructor, context, fieldType, annotation);
            if (adapter != null) {
                return adapter;
            }
        }
        return context.getAdapter(fieldType);
    }

    public ReflectiveTypeAdapterFactory(CacheHolder constructorConstructor, FieldNamingStrategy fieldNamingStrategy, Excluder excluder) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingStrategy = fieldNamingStrategy;
        this.excluder = excluder;
    }

    /**
     * Returns true when the field is kept for the given direction. Checks run in order: the
     * field's class, the modifier mask, the version range, synthetic fields, inner classes,
     * anonymous or local classes, and then the filter strategies for that direction.
     */
    private boolean excludeField(Field f, boolean serialize) {
        Excluder excluder = this.excluder;
        if (excluder.excludeClass(f.getType(), serialize)) {
            return false;
        }
        boolean excluded = false;
        // A field carrying any modifier bit that is also in the excluder's mask is dropped.
        if ((excluder.modifiers & f.getModifiers()) != 0) {
            excluded = true;
        } else {
            boolean validVersion = true;
            if (excluder.version != -1.0) {
                SinceVersion since = f.getAnnotation(SinceVersion.class);
                UntilVersion until = f.getAnnotation(UntilVersion.class);
                // A version of -1.0 turns this check off. With version 1.5, a field marked since
                // 2.0 is dropped, and so is one marked until 1.5, because the upper bound is
                // exclusive.
                validVersion = (since == null || since.value() <= excluder.version)
                        && (until == null || until.value() > excluder.version);
            }
            if (!validVersion) {
                excluded = true;
            } else if (f.isSynthetic()) {
                excluded = true;
            } else if (!excluder.serializeInnerClasses && Excluder.isInnerClass(f.getType())) {
                excluded = true;
            } else if (Excluder.isAnonymousOrLocal(f.getType())) {
                excluded = true;
            } else {
                List<TaskResult.FieldFilter> strategies = serialize ? excluder.serializationStrategies : excluder.deserializationStrategies;
                if (!strategies.isEmpty()) {
                    new FieldInfo(f);
                    for (TaskResult.FieldFilter strategy : strategies) {
                        // The first strategy that reports skip drops the field; an empty strategy
                        // list keeps it.
                        if (strategy.skipField()) {
                            excluded = true;
                            break;
                        }
                    }
                }
            }
        }
        return !excluded;
    }

    /**
     * The annotation's value comes first and its alternates follow. Without the annotation, the
     * single name comes from the naming strategy.
     */
    private LinkedList getFieldNames(Field f) {
        FieldNamingStrategy defaultNaming = this.fieldNamingStrategy;
        FieldAlias annotation = f.getAnnotation(FieldAlias.class);
        LinkedList<String> aliases = new LinkedList<>();
        if (annotation == null) {
            aliases.add(defaultNaming.getFieldName(f));
        } else {
            aliases.add(annotation.value());
            for (String alias : annotation.alternates()) {
                aliases.add(alias);
            }
        }
        return aliases;
    }

    @Override
    public final <T> TypeAdapter<T> createRequest(RequestContext context, ImageTarget<T> type) {
        Class<? super T> raw = type.rawType;
        // Primitive classes such as int.class are not assignable to Object, so they get null.
        if (!Object.class.isAssignableFrom(raw)) {
            return null;
        }
        return new ReflectiveAdapter<>(this.constructorConstructor.getConstructor(type), getBoundFields(context, type, raw), (byte) 0);
    }

    private LinkedHashMap getBoundFields(RequestContext context, ImageTarget<?> baseType, Class<?> raw) {
        LinkedHashMap<String, BoundField> result = new LinkedHashMap<>();
        if (raw.isInterface()) {
            return result;
        }
        Type declaredType = baseType.type;
        // Walks up from the requested class through its superclasses, stopping before Object, so
        // subclass fields enter the map before inherited ones.
        while (raw != Object.class) {
            for (Field field : raw.getDeclaredFields()) {
                // A field kept in only one direction is still bound, with the flag for the other
                // direction set to false.
                boolean serialize = excludeField(field, true);
                boolean deserialize = excludeField(field, false);
                if (serialize || deserialize) {
                    field.setAccessible(true);
                    // The field's generic type is resolved against the base type, so a field
                    // declared as T in a class used as Box<String> binds as String.
                    Type fieldGenericType = Generics.resolve(baseType.type, raw, field.getGenericType());
                    List<String> fieldNames = getFieldNames(field);
                    BoundField previous = null;
                    for (int i = 0; i < fieldNames.size(); i++) {
                        String s = fieldNames.get(i);
                        // Only the primary name serializes; alternate names are read on input but
                        // never written.
                        if (i != 0) {
                            serialize = false;
                        }
                        ImageTarget<?> fieldType = new ImageTarget<>(fieldGenericType);
                        boolean isPrimitive = TypeUtils.isPrimitive(fieldType.rawType);
                        // put returns any earlier binding under the same name, and previous keeps
                        // the first one found so a clash can be reported.
                        BoundField boundField = (BoundField) result.put(s, new ReflectiveBoundField(this, s, serialize, deserialize, context, field, fieldType, isPrimitive));
                        if (previous == null) {
                            previous = boundField;
                        }
                    }
                    // Any clash, including one with an inherited field, fails with the declared
                    // type and the clashing name.
                    if (previous != null) {
                        throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                    }
                }
            }
            baseType = new ImageTarget<>(Generics.resolve(baseType.type, raw, raw.getGenericSuperclass()));
            raw = baseType.rawType;
        }
        return result;
    }

    public static final class ReflectiveAdapter<T> extends TypeAdapter<T> {
        private final ObjectFactory<T> constructor;
        private final LinkedHashMap boundFields;

        ReflectiveAdapter(ObjectFactory constructor, LinkedHashMap boundFields, byte b) {
            this(constructor, boundFields);
        }

        private ReflectiveAdapter(ObjectFactory constructor, LinkedHashMap boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public final T read(JsonInputReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.skipValue();
                return null;
            }
            // The instance is created before the object is opened, so a field absent from the
            // input keeps the value the constructor gave it.
            T instance = this.constructor.create();
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    BoundField field = (BoundField) this.boundFields.get(name);
                    // Names that have no binding, or are bound only for writing, have their value
                    // skipped.
                    if (field != null && field.deserialized) {
                        field.read(in, instance);
                        continue;
                    }
                    in.ignoreValue();
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxError(e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            in.endObject();
            return instance;
        }

        @Override
        public final void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            try {
                for (BoundField field : (Collection<BoundField>) this.boundFields.values()) {
                    // writeField decides for each field and value whether to emit it, and the name
                    // is written only when it does.
                    if (field.writeField(value)) {
                        out.name(field.name);
                        field.write(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError();
            }
            out.endObject(3, 5, "}");
        }
    }

    abstract static class BoundField {
        final String name;
        final boolean serialized;
        final boolean deserialized;

        protected BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        abstract void read(JsonInputReader reader, Object value) throws IOException, IllegalAccessException;

        abstract boolean writeField(Object value) throws IllegalAccessException;

        abstract void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException;
    }
}
