/*
 * This enum has a single constant, ANDROID, whose code is 1. The field initializer runs while the
 * constant is constructed, before the static block, so codeMap ends up holding 1 → ANDROID.
 */
package app.core;

import java.util.HashMap;

public enum Platform {
    ANDROID;

    private static final HashMap<Integer, Platform> codeMap;

    static {
        codeMap = new HashMap<Integer, Platform>();

        final Platform[] types = values();
        for (Platform type : types) {
            codeMap.put(type.code, type);
        }
    }

    Platform() {
    }

    private int code = 1;
}
