package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ListenerRegistry {
    /**
     * Weak keys let listeners be garbage collected without explicit removal.
     */
    public final Set<RegistryListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    public final ArrayList items = new ArrayList<>();
    public boolean selected;
}
