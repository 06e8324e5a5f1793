/*
 * Click listener that, for any click, calls `NewsDetailsSlider.showSlide` on its slider with "0",
 * whichever view was clicked.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.NewsDetailsSlider;

public final class NewsFirstSlideClickListener implements View.OnClickListener {
    private NewsDetailsSlider slider;

    public NewsFirstSlideClickListener(NewsDetailsSlider slider) {
        this.slider = slider;
    }

    @Override
    public final void onClick(View view) {
        NewsDetailsSlider.showSlide(this.slider, "0");
    }
}
