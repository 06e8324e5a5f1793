/*
 * An animation listener that takes no action on start, end or repeat. It keeps the
 * NewsHintDismissListener it was created with.
 */
package app.core;

import android.view.animation.Animation;

final class NewsHintEmptyAnimationListener implements Animation.AnimationListener {
    private NewsHintDismissListener separateList;

    NewsHintEmptyAnimationListener(NewsHintDismissListener newsHintDismissListener) {
        this.separateList = newsHintDismissListener;
    }

    /**
     * Nothing happens when the animation starts.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
