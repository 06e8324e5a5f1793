/*
 * When the app comes back to the front, looks up the top activity of the current task. Unless that
 * activity is the news details slider, it posts a task that smooth-scrolls the home fragment to
 * the top.
 */
package app.core;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.GalraNexManager;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public final class ForegroundListener implements GalraNexManager.Listener {
    /**
     * Package-visible so ScrollToTopTask can reach the fragment.
     */
    final HomeFragment fragment;

    public ForegroundListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBecameForeground() {
        try {
            String activityName;

            ActivityManager activityManager = (ActivityManager) HomeFragment.getActivity2(fragment).getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for at most one task, the one in front. An empty list makes get(0) throw, and
            // the catch reports it.
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);

            ComponentName componentInfo = runningTaskInfo.get(0).topActivity;
            activityName = componentInfo.getClassName();

            if (activityName != null) {

                if (!activityName.equals("com.galranex.galranex.activities.NewsDetailsSlider")) {
                    // A no-argument Handler posts to the calling thread's Looper, so the scroll
                    // runs after the current callback returns.
                    new Handler().post(new ScrollToTopTask(this));
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final void onBecameBackground() {

    }
}
