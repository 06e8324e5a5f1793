/*
 * Writes each frame's animated value into the free-memory text as a whole number. The value must
 * be a Float or Double for %.0f; for example, 42.6 is shown as 43.
 */
package app.core;

import android.animation.ValueAnimator;

import com.galranex.galranex.activities.PhoneBooster;

public final class CounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private PhoneBooster activity;

    public CounterUpdateListener(PhoneBooster activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        PhoneBooster.getFreeMemoryText(this.activity).setText(
                String.format("%.0f", animator.getAnimatedValue()));
    }
}
