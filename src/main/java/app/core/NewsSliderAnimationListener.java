package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.activities.NewsDetailsSlider;

final class NewsSliderAnimationListener implements Animation.AnimationListener
{
    private NewsTickerRunnable host;

    NewsSliderAnimationListener(NewsTickerRunnable paramNewsTickerRunnable)
    {
        this.host = paramNewsTickerRunnable;
    }

    @Override
    public final void onAnimationRepeat(Animation paramAnimation)
    {
    }

    @Override
    public final void onAnimationEnd(Animation paramAnimation)
    {
    }

    @Override
    public final void onAnimationStart(Animation paramAnimation)
    {
        // Shows the slider view as the animation starts; end and repeat do
        // nothing.
        NewsDetailsSlider.getSliderView(this.host.slider).setVisibility(View.VISIBLE);
    }
}
