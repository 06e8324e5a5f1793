/*
 * Supplies no headers: getHeaders returns an immutable empty map.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

final class EmptyHeaderProvider implements HeaderProvider {

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

}
