/*
 * Drives the hand hint during the news language switch. It shows the hand image when the hint
 * animation starts and records in the session that the news home has been seen once the animation
 * ends.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.NewsFragment;

final class NewsAnimationListener implements Animation.AnimationListener {
    private NewsLanguageListener separateList;

    NewsAnimationListener(NewsLanguageListener newsLanguageListener) {
        this.separateList = newsLanguageListener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // The hand image is made visible at start, so it is only on screen while the animation
        // runs.
        NewsFragment.getHandImage(this.separateList.newsFragment).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // With a repeat count set, this fires once, after the last repeat. That is when the
        // first-time flag is stored.
        NewsFragment.getSessionManager(this.separateList.newsFragment).SetNewsHomeFirstTime(true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
