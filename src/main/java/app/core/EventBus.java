/*
 * Delivers published events by calling release() on each live listener registered under the
 * event's exact runtime class, with no lookup of superclasses. register keys listeners by their
 * getModelClass() and holds them weakly, so collected listeners drop out on the next register or
 * publish for that class. Events published from inside a release() call on the same thread are
 * queued and handled in order by the outer publish loop.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EventBus<T extends BaseModelTask, E extends BusEvent> {
    //listeners to notify, grouped by class
    private final HashMap<Class, List<WeakReference<T>>> mListenersByClass = new HashMap<>();
    //events queued while another event is being delivered
    private final ArrayDeque<E> mPendingEvents = new ArrayDeque<>();

    /**
     * Compacts in place, keeping live references in order: [A, cleared, B] becomes [A, B, B] after
     * the first loop, then the tail from index 2 is removed, leaving [A, B].
     */
    private static void pruneCleared(final List list) {
        if (list != null) {
            int i;
            int last;
            for (i = 0, last = 0; i < list.size(); i++) {
                if (((WeakReference) list.get(i)).get() != null) list.set(last++, list.get(i));
            }
            for (i = list.size() - 1; i >= last; i--) list.remove(i);
        }
    }

    public final synchronized void publish(E event) {
        if (mPendingEvents.isEmpty()) {
            //There is no pending message, send one event
            mPendingEvents.add(event);

            while (!mPendingEvents.isEmpty()) {
                // peek instead of poll keeps the event in the queue while it is delivered, so a
                // nested publish sees a non-empty queue and only enqueues.
                final BusEvent busEvent = mPendingEvents.peek();
                final List<WeakReference<T>> listenerList =
                        mListenersByClass.get(busEvent.getClass());
                if (listenerList != null) {
                    pruneCleared(listenerList);
                    if (!listenerList.isEmpty()) {
                        // Iterating a copy lets release() register listeners without changing the
                        // list being iterated.
                        final List<WeakReference<T>> listeners = new ArrayList<>(listenerList);
                        T listener;
                        for (final WeakReference<T> ref : listeners) {
                            listener = ref.get();
                            if (listener != null) listener.release();
                        }
                    }
                }

                //Message processed
                mPendingEvents.remove();
            }
        } else {
            //There is pending event, publish to the queue
            mPendingEvents.add(event);
        }
    }

    /**
     * Returns false for null or for a model already registered as the same instance; otherwise
     * adds a weak reference and returns true.
     */
    public final synchronized boolean register(final T model) {
        if (model == null) return false;
        final Class key = model.getModelClass();
        if (mListenersByClass.get(key) == null) {
            final List<WeakReference<T>> values = new ArrayList<>();
            mListenersByClass.put(key, values);
        }
        final List<WeakReference<T>> values = mListenersByClass.get(key);
        pruneCleared(values);
        for (int i = 0, size = values.size(); i < size; ++i) {
            final WeakReference<T> ref = values.get(i);
            if (ref.get() == model) return false;
        }
        return values.add(new WeakReference<>(model));
    }
}
