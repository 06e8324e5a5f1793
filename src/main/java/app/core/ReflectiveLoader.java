package app.core;

/**
 * Callers pass it an encoded character array (empty in this source) and read the class or value
 * it names by reflection, mostly a server URL. No decoder for those arrays exists here, so every
 * lookup throws and the caller's request stops at that point.
 */
public final class ReflectiveLoader {

    private ReflectiveLoader() {
    }

    public static Object load(char[] data, int key, int step, boolean flag, int mode) {
        throw notDecoded();
    }

    public static Object loadClass(char[] data, int key, int step, boolean flag, int mode) {
        throw notDecoded();
    }

    public static Object resolve(char[] data, int key, int step, boolean flag, int mode) {
        throw notDecoded();
    }

    public static Object resolveClass(char[] data, int key, int step, boolean flag, int mode) {
        throw notDecoded();
    }

    public static Object invokeHandler(char[] data, int key, int step, boolean flag, int mode) {
        throw notDecoded();
    }

    private static UnsupportedOperationException notDecoded() {
        return new UnsupportedOperationException("hidden string: no decoder");
    }
}
