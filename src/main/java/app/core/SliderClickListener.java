/*
 * Click listener that calls the news slider's openStory, whichever view was clicked.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.NewsDetailsSlider;

public final class SliderClickListener implements View.OnClickListener {
    private NewsDetailsSlider slider;

    public SliderClickListener(NewsDetailsSlider newsDetailsSlider) {
        this.slider = newsDetailsSlider;
    }

    @Override
    public final void onClick(View view) {
        this.slider.openStory();
    }
}
