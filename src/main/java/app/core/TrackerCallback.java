/*
 * Receives visibility changes from a ViewTracker and updates the owning ViewVisibilityTracker's
 * timing map, clearing that tracker once its listener reference has been emptied.
 */
package app.core;

import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;

final class TrackerCallback implements ViewTracker.VerifyCodeTask {
    private ViewVisibilityTracker tracker;

    TrackerCallback(ViewVisibilityTracker visibilityTracker) {
        tracker = visibilityTracker;
    }

    @Override
    public final void onVisibilityChanged(ArrayList visibleViews, ArrayList hiddenViews) {
        if (tracker.listener.get() == null) {
            tracker.clear();
            return;
        }
        for (View view : (ArrayList<View>)visibleViews) {
            // Only the first sighting is stamped, so a view reported visible again keeps its start
            // time and its one-second count is not restarted.
            if (!tracker.viewTimes.containsKey(view)) {
                tracker.viewTimes.put(view, SystemClock.uptimeMillis());
            }
        }
        for (View view : (ArrayList<View>)hiddenViews) {
            // A hidden view loses its stamp and starts timing from zero when next seen.
            tracker.viewTimes.remove(view);
        }
        if (!tracker.viewTimes.isEmpty()) {
            ViewVisibilityTracker owner = tracker;
            if (!owner.handler.hasMessages(0)) {
                owner.handler.postDelayed(owner.checker, 250L);
            }
        }
    }
}
