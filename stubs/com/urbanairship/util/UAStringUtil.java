// Stand-in for the Urban Airship push SDK's string helper.
package com.urbanairship.util;

public final class UAStringUtil {
    private UAStringUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
