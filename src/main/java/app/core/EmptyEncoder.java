/*
 * Encoder that writes nothing and returns false from encode; one shared instance serves every
 * type.
 */
package app.core;

import java.io.OutputStream;

public final class EmptyEncoder<T> implements Encoders.Encoder<T> {
    private static final EmptyEncoder<?> INSTANCE= new EmptyEncoder();

    @Override
    public final String getId() {
        return "";
    }

    public static <T> EmptyEncoder<T> empty() {
        // The unchecked cast works because the instance holds no state tied to T.
        return (EmptyEncoder<T>) ((EmptyEncoder) INSTANCE);
    }

    @Override
    public final boolean encode(T resource, OutputStream out) {
        return false;
    }
}
