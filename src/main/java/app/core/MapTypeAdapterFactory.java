/*
 * Builds a type adapter for any `Map` type and returns null for other types, leaving them to other
 * factories. It resolves the key and value types, picks an adapter for each and gets a constructor
 * for the concrete map type. These go into a local `MapAdapter`, which reads either a JSON object
 * or an array of [key, value] pairs. It writes always as a JSON object with stringified keys.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

public final class MapTypeAdapterFactory implements TypeAdapterFactory {
  private final CacheHolder constructorConstructor;
  private final boolean complexMapKeySerialization;

  public MapTypeAdapterFactory(CacheHolder constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
    this.complexMapKeySerialization = false;
  }

  @Override
  public <T> TypeAdapter<T> createRequest(Gson gson, TypeToken<T> type) {
    Type mapType = type.type;

    Class rawType = type.rawType;
    if (!Map.class.isAssignableFrom(rawType)) {
      return null;
    }

    Type types[] = GsonTypes.getMapKeyAndValueTypes(mapType, GsonTypes.getRawType(mapType));
    Type keyType = types[0];
    TypeAdapter<?> keyAdapter;
    // Boolean keys use `JsonAdapters.BOOLEAN_AS_STRING`; every other key type uses the adapter
    // gson resolves for it.
    if (keyType == boolean.class || keyType == Boolean.class) keyAdapter = JsonAdapters.BOOLEAN_AS_STRING;
    else keyAdapter = gson.getAdapter(new TypeToken<>(keyType));

    Type valueType = types[1];
    TypeAdapter<?> valueAdapter = gson.getAdapter(new TypeToken<>(valueType));
    ValueProvider mapConstructor = constructorConstructor.getConstructor(type);

    final class MapAdapter<K, V> extends TypeAdapter<Map<K, V>> {
      private final TypeAdapterWrapper<K> keyAdapter;
      private final TypeAdapterWrapper<V> valueAdapter;
      private final ValueProvider<? extends Map<K, V>> constructor;

      public MapAdapter(Gson context, Type keyType, TypeAdapter<K> keyTypeAdapter,
                                       Type valueType, TypeAdapter<V> valueTypeAdapter,
                                       ValueProvider<? extends Map<K, V>> constructor) {
        keyAdapter = new TypeAdapterWrapper<>(context, keyTypeAdapter, keyType);
        valueAdapter = new TypeAdapterWrapper<>(context, valueTypeAdapter, valueType);
        this.constructor = constructor;
      }

      @Override
      public Map<K, V> read(JsonReader in) throws IOException {
        // A JSON null is consumed and yields a null map, not an empty one.
        JsonToken peek = in.peek();
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Map<K, V> map = constructor.get();
        // In array form, each entry is a nested two-element array, e.g. [[1,"a"],[2,"b"]] gives
        // keys 1 and 2.
        if (peek == JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            while (in.hasNext()) {
                in.beginArray();
                K key = keyAdapter.read(in);
                V value = valueAdapter.read(in);
                V replaced = map.put(key, value);
                // Only a non-null replaced value counts as a duplicate, so a repeated key whose
                // earlier value was null is overwritten without error.
                if (replaced != null) {
                    throw new JsonDataException("duplicate key: " + key);
                }
                in.endArray();
            }
            in.endArray();
            return map;
        } else {
            in.beginObject();
            while (in.hasNext()) {
                // Promoting the property name to a value lets the key adapter parse it, so
                // {"5":"x"} can produce an Integer key 5.
                JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                K key = keyAdapter.read(in);
                V value = valueAdapter.read(in);
                V replaced = map.put(key, value);
                if (replaced != null) {
                    throw new JsonDataException("duplicate key: " + key);
                }
            }
            in.endObject();
            return map;
        }
      }

      @Override
      public void write(JsonWriter out, Map<K, V> map) throws IOException {
        if (map == null) {
          out.nullValue();
        }
        else {
          out.beginObject();
          for (Map.Entry<K, V> entry : map.entrySet()) {
            // Keys are written with `String.valueOf`, not the key adapter, so a null key becomes
            // "null".
            out.name(String.valueOf(entry.getKey()));
            valueAdapter.write(out, entry.getValue());
          }
          // closes the object scope: empty (3) or non-empty (5)
          out.closeScope(3, 5, "}");
        }
      }
    }

    // Built with raw types, passing the resolved key and value types alongside their adapters.
    return new MapAdapter(gson, types[0], keyAdapter, types[1], valueAdapter, mapConstructor);
  }
}
