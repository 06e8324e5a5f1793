/*
 * Drives the end of the scan animation. On start it shows the final circle view. On end it shows
 * the forty-five layout in place of the time-left layout, then runs BatteryBoosterLauncher one
 * second later on the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.activities.BatterySaverHome;

final class BatterySaverAnimationListener implements Animation.AnimationListener {
    /**
     * The launcher reaches the home activity through this field as well.
     */
    final ScanStepRunnable holder;

    BatterySaverAnimationListener(ScanStepRunnable holder) {
        this.holder = holder;
    }

    public final void onAnimationEnd(Animation animation)
    {
        // The time-left layout keeps its space while hidden.
        BatterySaverHome.getFortyFiveLayout(holder.timerTask.home).setVisibility(View.VISIBLE);
        BatterySaverHome.getTimeLeftLayout(holder.timerTask.home).setVisibility(View.INVISIBLE);
        // A 1000 ms delay on the main looper lets the new layout stay on screen before the next
        // screen starts.
        new Handler(Looper.getMainLooper()).postDelayed(new BatteryBoosterLauncher(this), 1000);
    }

    public final void onAnimationRepeat(Animation animation) {}

    public final void onAnimationStart(Animation animation) {BatterySaverHome.getFinalCircleView(holder.timerTask.home).setVisibility(View.VISIBLE);}
}
