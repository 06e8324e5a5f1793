/*
 * Listens to one step of a FlyAnimator sequence and forwards only the outer edges of the sequence
 * to the host's animationListener: the step at index 0 reports the start, and the step at index
 * count - 1 reports the end.
 */
package app.core;

import android.view.animation.Animation;

final class SequencedAnimationListener implements Animation.AnimationListener {
    private int index;
    private FlyAnimator host;
    private ImageAnimation step;

    SequencedAnimationListener(final FlyAnimator flyAnimator, final int index, final ImageAnimation step) {
        this.host = flyAnimator;
        this.index = index;
        this.step = step;
    }

    public final void onAnimationStart(final Animation animation) {
        if (this.index == 0 && this.host.animationListener != null) {
            this.host.animationListener.onAnimationStart(animation);
        }
    }

    public final void onAnimationRepeat(final Animation animation) {
    }

    /**
     * advance() runs before the end check, so the host hears the end only after the last step has
     * advanced; a null listener is skipped.
     */
    public final void onAnimationEnd(final Animation animation) {
        this.step.advance();
        if (this.index == this.host.count - 1 && this.host.animationListener != null) {
            this.host.animationListener.onAnimationEnd(animation);
        }
    }

}
