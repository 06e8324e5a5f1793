/*
 * Keeps a MyPulsatorLayout's animating flag in step with an Animator. The flag is set on start,
 * cleared on end or cancel, and left unchanged on repeat.
 */
package app.core;

import android.animation.Animator;

import com.galranex.galranex.custom.MyPulsatorLayout;

public final class PulsatorAnimatorListener implements Animator.AnimatorListener {

    private MyPulsatorLayout layout;

    public PulsatorAnimatorListener(MyPulsatorLayout layout) {

        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animator) {

        MyPulsatorLayout.setAnimating(layout, true);
    }

    @Override
    public void onAnimationEnd(Animator animator) {

        MyPulsatorLayout.setAnimating(layout, false);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

        // Android also calls onAnimationEnd after a cancel, so clearing the flag here as well sets
        // it false as soon as the cancel is seen.
        MyPulsatorLayout.setAnimating(layout, false);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
