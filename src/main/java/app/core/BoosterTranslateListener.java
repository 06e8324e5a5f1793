/*
 * Continues the booster sequence when the scan animation ends. It stops the scan timer, launches
 * the rocket upward, hides the blue circle and grows the final circle. RocketStartListener handles
 * the launch sound and particles, and ScaleAnimationListener handles the end of the circle
 * animation.
 */
package app.core;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.galranex.galranex.activities.PhoneBooster;

public final class BoosterTranslateListener implements Animation.AnimationListener {
    final PhoneBooster activity;

    public BoosterTranslateListener(PhoneBooster activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        PhoneBooster.stopScanTimer(this.activity);

        // Moves the rocket 550 pixels up over one second. Fill-after keeps it at the end position
        // instead of snapping back.
        final TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -550.0f);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        PhoneBooster.getRocketImage(this.activity).startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new RocketStartListener(this));
        PhoneBooster.getCircleBlue(this.activity).setVisibility(View.GONE);
        PhoneBooster.getCircleBlue(this.activity).setAnimation(null);
        PhoneBooster.getCircleBlue(this.activity).setVisibility(View.GONE);
        PhoneBooster.getCircleBlue(this.activity).setAnimation(null);
        final ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        // Grows from zero to full size around the circle's center. The one-second offset makes it
        // start as the rocket's one-second flight ends.
        scaleAnimation.setStartOffset(1000);
        scaleAnimation.setFillAfter(true);
        PhoneBooster.getFinalCircle(this.activity).startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new ScaleAnimationListener(this));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
