package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.NewsFragment;

/**
 * Reacts to the news hint swipe animation, reaching the news fragment through the
 * NewsHintDismissListener it was created with. At start it shows the hand image; at end it stores
 * the first-time flag.
 */
final class NewsHintSwipeAnimationListener implements Animation.AnimationListener {
    private NewsHintDismissListener homeClickListener;

    NewsHintSwipeAnimationListener(NewsHintDismissListener newsHintDismissListener) {
        this.homeClickListener = newsHintDismissListener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // The hand image stays visible after the animation, since nothing here hides it again.
        NewsFragment.getHandImage(homeClickListener.fragment).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // This runs only once the animation ends, not on each repeat, so the flag is written once
        // per run.
        NewsFragment.getSessionManager(homeClickListener.fragment).SetNewsHomeFirstTime(true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
