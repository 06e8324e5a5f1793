/*
 * Times how long tracked views stay visible and tells a weakly held listener about views visible
 * for at least one second. A lazily created ViewTracker reports visible and hidden views to a
 * TrackerCallback, which stamps first-visible times into viewTimes and schedules ViewChecker on a
 * main-looper handler. The checker calls onViewExpired, untracks expired views and reposts itself
 * every 250 ms while any view is still timed. clear untracks every view, removes pending handler
 * messages and discards the ViewTracker.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ViewVisibilityTracker {
    static final String TAG = ViewVisibilityTracker.class.getSimpleName();

    /**
     * Held weakly so this tracker does not keep the listener alive; TrackerCallback clears
     * everything once get() returns null.
     */
    protected WeakReference<ViewListener> listener = null;

    public interface ViewListener {
        void onViewExpired(View v);
    }

    /**
     * Maps each view seen visible to the uptime in milliseconds when it was first reported
     * visible.
     */
    protected HashMap<View, Long> viewTimes = new HashMap<>();

    Handler handler = new Handler(Looper.getMainLooper());
    ViewChecker checker = new ViewChecker();

    ArrayList views = new ArrayList();

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        Log.v(TAG, "equals");
        if (other instanceof View) {
            return views.contains(other);
        } else if (other instanceof ViewListener) {
            return listener.equals(other);
        }
        return super.equals(other);
    }

    public final void setListener(NativeAdWrapper wrapper) {
        Log.v(TAG, "setListener");
        listener = new WeakReference<>(wrapper);
    }

    public final void removeView(View view) {
        Log.v(TAG, "removeView");
        views.remove(view);
        viewTimes.remove(view);
        // Also drops the view from the ViewTracker, which getTracker creates first if none exists.
        getTracker().removeView(view);
    }

    /**
     * Notifies the listener about views that have been visible for at least a second
     * and reschedules itself while views are still being timed.
     */
    public final class ViewChecker implements Runnable {
        private ViewVisibilityTracker owner;
        private ArrayList expired;

        ViewChecker() {
            owner = ViewVisibilityTracker.this;
            expired = new ArrayList();
        }

        @Override
        public final void run() {
            for (Map.Entry<View, Long> entry : owner.viewTimes.entrySet()) {
                View key = entry.getKey();
                Long value = entry.getValue();
                // A view stamped at uptime 5000 is not reported at 5750 (750 ms) but is reported
                // at 6000 (1000 ms).
                if (android.os.SystemClock.uptimeMillis() - value >= 1000L) {
                    if (owner.listener.get() != null) owner.listener.get().onViewExpired(key);
                    // Expired views are collected and untracked only after the loop over viewTimes
                    // has finished.
                    expired.add(key);
                }
            }
            Iterator iterator = expired.iterator();
            while (iterator.hasNext()) {
                View eachExpired = (View) iterator.next();
                TrackedViews.untrack(eachExpired);
            }
            // Emptied so the reused list starts fresh on the next run.
            expired.clear();
            if (!owner.viewTimes.isEmpty()) {
                ViewVisibilityTracker tracker = owner;
                // The hasMessages(0) guard keeps a second delayed check from being queued beside
                // one already pending.
                if (!tracker.handler.hasMessages(0)) {
                    tracker.handler.postDelayed(tracker.checker, 250L);
                }
            }
        }
    }

    public final void clear() {
        Log.v(TAG, "clear");
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            TrackedViews.untrack((View) iterator.next());
        }
        // Removes queued checks before the collections are emptied.
        handler.removeMessages(0);
        views.clear();
        viewTimes.clear();
        if (tracker != null) {
            tracker.stop();
            // Nulled so the next getTracker call builds a new ViewTracker with the callback
            // attached.
            tracker = null;
        }
    }

    private TrackerCallback trackerCallback = new TrackerCallback(this);

    private ViewTracker tracker = null;

    final ViewTracker getTracker() {
        if (tracker == null) {
            tracker = new ViewTracker();
            // The callback is attached once at creation, so each tracker reports to this
            // instance's TrackerCallback.
            tracker.setCallback(trackerCallback);
        }
        return tracker;
    }
}
