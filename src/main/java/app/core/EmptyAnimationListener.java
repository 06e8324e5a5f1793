/*
 * Implements Android's animation listener with empty start, end and repeat callbacks, so attaching
 * it adds no reaction to an animation; the constructor only keeps the given listener in a final
 * field.
 */
package app.core;

import android.view.animation.Animation;

final class EmptyAnimationListener implements android.view.animation.Animation.AnimationListener
{

    EmptyAnimationListener(NewsLanguageListener listener)
    {
        host = listener;
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    final private NewsLanguageListener host;
}
