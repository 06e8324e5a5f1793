/*
 * Before each draw, refreshes the ViewTracker while its listener is alive and stops it otherwise.
 */
package app.core;

import android.view.ViewTreeObserver;

final class TrackerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private ViewTracker tracker;

    TrackerPreDrawListener(ViewTracker viewTracker) {
        tracker = viewTracker;
    }

    @Override
    public final boolean onPreDraw() {
        if (tracker.listener.get() == null) tracker.stop();
        else tracker.update();
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
