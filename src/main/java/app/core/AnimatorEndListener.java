/*
 * Connects animator events to the particle system: ending or cancelling the animation both call
 * ParticleSystem.finish on the held system, while start and repeat do nothing.
 */
package app.core;

import android.animation.Animator;

final class AnimatorEndListener implements Animator.AnimatorListener {
    private ParticleSystem holder;

    AnimatorEndListener(ParticleSystem system) {
        this.holder = system;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ParticleSystem.finish(this.holder);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        ParticleSystem.finish(this.holder);
    }
}
