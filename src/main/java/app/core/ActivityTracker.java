package app.core;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Session tracking the old recharge screens start in onStart and stop in onStop, only on
 * devices older than Android 4.0 (newer ones track activities through the lifecycle callbacks).
 */
public final class ActivityTracker {

    /**
     * Receives the session's result; the screens pass null.
     */
    public interface ActivityTrackerCallback {
    }

    private static ActivityTracker instance;

    private final Context context;
    private WeakReference<Activity> activityRef;
    private ActivityTrackerCallback callback;

    private ActivityTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ActivityTracker getInstance(Context context) {
        if (instance == null) {
            instance = new ActivityTracker(context);
        }
        return instance;
    }

    public final void start(ActivityTrackerCallback callback, Activity activity) {
        this.callback = callback;
        this.activityRef = activity == null ? null : new WeakReference<>(activity);
    }

    public final void stop() {
        this.callback = null;
        this.activityRef = null;
    }
}
