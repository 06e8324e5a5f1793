/*
 * Animation listener tied to a NewsTickerRunnable, whose slider view it reveals when an animation
 * starts.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.activities.NewsDetailsSlider;

final class NewsSliderAnimationListener implements Animation.AnimationListener
{
    private NewsTickerRunnable host;

    /**
     * The host is kept only to reach its slider field when the animation begins.
     */
    NewsSliderAnimationListener(NewsTickerRunnable host)
    {
        this.host = host;
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    /**
     * Nothing here hides the slider again, so it stays visible after the animation.
     */
    @Override
    public final void onAnimationEnd(Animation animation)
    {
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
        // Shows the slider view as the animation starts; end and repeat do
        // nothing.
        NewsDetailsSlider.getSliderView(this.host.slider).setVisibility(View.VISIBLE);
    }
}
