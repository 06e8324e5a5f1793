package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;

import com.galranex.galranex.activities.PhoneBooster;

final class ScaleAnimationListener implements Animation.AnimationListener {
    final BoosterScanRunnable parent;

    ScaleAnimationListener(BoosterScanRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // 0 is View.VISIBLE.
        PhoneBooster.getFinalCircle(this.parent.holder.booster).setVisibility(0);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // 4 is View.INVISIBLE, so the gray circle keeps its layout space.
        PhoneBooster.getCircleGray(this.parent.holder.booster).setVisibility(4);
        // The next step runs on the main thread one second after the scale ends.
        new Handler(Looper.getMainLooper()).postDelayed(new BoosterHandler(this), 1000);
    }
}
