/*
 * Drives the end of the boost screen from the final circle's scale animation. The circle is made
 * visible when the animation starts. When it ends, the gray circle is hidden and a BoosterHandler
 * is posted one second later.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.activities.PhoneBooster;

final class ScaleAnimationListener implements Animation.AnimationListener {
    final BoosterScanRunnable parent;

    ScaleAnimationListener(BoosterScanRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        PhoneBooster.getFinalCircle(this.parent.holder.booster).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The gray circle keeps its layout space.
        PhoneBooster.getCircleGray(this.parent.holder.booster).setVisibility(View.INVISIBLE);
        // Posting to the main looper runs the handler on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new BoosterHandler(this), 1000);
    }
}
