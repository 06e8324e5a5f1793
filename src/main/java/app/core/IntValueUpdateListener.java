/*
 * On each frame, passes the animator's current value to ParticleSystem.setWindowOffset. The
 * Integer cast needs an integer animator, such as one made by ValueAnimator.ofInt.
 */
package app.core;

import android.animation.ValueAnimator;

final class IntValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private ParticleSystem holder;

    IntValueUpdateListener(ParticleSystem system) {
        this.holder = system;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        final int v = (Integer) animator.getAnimatedValue();
        ParticleSystem.setWindowOffset(this.holder, v);
    }
}
