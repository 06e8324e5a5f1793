/*
 * Shows a swipe hint on the news slider when GetFirstTimeNewsloading returns false. It makes the
 * hint layout visible and clickable through NewsSlideDismissListener, and slides the hint view
 * along the vertical axis in a repeating linear animation watched by NewsSliderAnimationListener.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.galranex.galranex.activities.NewsDetailsSlider;

public final class NewsTickerRunnable implements Runnable {

    final NewsDetailsSlider slider;

    public NewsTickerRunnable(NewsDetailsSlider slider) {

        this.slider = slider;
    }

    public final void run()
    {
        // When the flag is true, nothing is shown.
        if (!NewsDetailsSlider.getPreferenceHelper(slider).GetFirstTimeNewsloading())
        {
            NewsDetailsSlider.getSwipeHintLayout(slider).setVisibility(View.VISIBLE);
            NewsDetailsSlider.getSwipeHintLayout(slider).setOnClickListener(new NewsSlideDismissListener(this));
            // Only the y value changes, from 0 to the slider's hint offset.
            TranslateAnimation ta = new TranslateAnimation(0.0f, 0.0f, 0.0f, NewsDetailsSlider.getSwipeHintOffset(slider));
            ta.setDuration(1500);
            ta.setFillAfter(false);
            // A repeat count of 10 with RESTART plays 11 runs of 1500 ms, 16.5 seconds in all,
            // each jumping back to 0.
            ta.setRepeatCount(10);
            ta.setRepeatMode(Animation.RESTART);
            ta.setInterpolator(new LinearInterpolator());
            NewsDetailsSlider.getSwipeHintView(slider).startAnimation(ta);
            ta.setAnimationListener(new NewsSliderAnimationListener(this));

        }
    }
}
