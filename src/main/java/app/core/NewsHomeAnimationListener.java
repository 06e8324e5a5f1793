package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.NewsFragment;

/**
 * Shows the swipe hint when the animation starts and, once it ends, sets the
 * news home first-time flag to true.
 */
final class NewsHomeAnimationListener implements android.view.animation.Animation.AnimationListener
{

    NewsHomeAnimationListener(NewsLanguageKeyListener owner)
    {
        controller = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
        NewsFragment.getSwipeHintView(controller.fragment).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        NewsFragment.getAppSettings(controller.fragment).SetNewsHomeFirstTime(true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    final private NewsLanguageKeyListener controller;
}
