/*
 * Each call to get returns a new, empty TreeSet that orders its elements by their natural
 * ordering.
 */
package app.core;

import java.util.TreeSet;

final class TreeSetFactory implements ValueProvider {
    private CacheHolder host;

    TreeSetFactory(CacheHolder host) {
        this.host = host;
    }

    @Override
    public final Object get()
    {
        return new TreeSet();
    }
}
