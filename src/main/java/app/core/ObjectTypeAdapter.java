/*
 * Reads any JSON value into plain Java objects. It writes an Object by handing it to the adapter
 * for its runtime class, which it looks up through the shared RequestContext. Reading recurses
 * into arrays and objects.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    public static final ObjectAdapterFactory FACTORY = new ObjectAdapterFactory();
    private final RequestContext context;

    ObjectTypeAdapter(RequestContext context, byte b) {
        this(context);
    }

    private ObjectTypeAdapter(RequestContext context) {
        this.context = context;
    }

    @Override
    public final Object read(JsonInputReader in) throws IOException {
        // Every number is read as a double, so 3 becomes 3.0. Arrays become lists and objects
        // become OrderedMap instances filled in the order their names appear, with each element
        // read by a recursive call.
        JsonToken token = in.peek();
        switch (token) {
            case STRING:
                return in.nextString();
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                return in.nextDouble();
            case NULL:
                in.skipValue();
                return null;
            case BEGIN_ARRAY: {
                List list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            }
            case BEGIN_OBJECT: {
                Map map = new OrderedMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            }
            default:
                // Any other token, such as a name or an end marker, does not start a value and is
                // rejected.
                throw new IllegalStateException();
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestContext context = this.context;
        Class cls = value.getClass();
        TypeAdapter typeAdapter = context.getAdapter(new ImageTarget<>(cls));
        // A value whose runtime class maps back to an ObjectTypeAdapter, such as a bare new
        // Object(), is written as an empty object. Delegating it instead would call this method
        // again without end.
        if (typeAdapter instanceof ObjectTypeAdapter) {
            out.beginObject();
            out.endObject(3, 5, "}");
            return;
        }
        typeAdapter.write(out, value);
    }
}
