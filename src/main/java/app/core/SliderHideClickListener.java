/*
 * Click listener that hides the slider's container by setting it to GONE on any click.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.NewsDetailsSlider;

public final class SliderHideClickListener implements View.OnClickListener {
    private NewsDetailsSlider slider;

    public SliderHideClickListener(NewsDetailsSlider newsDetailsSlider) {
        slider = newsDetailsSlider;
    }

    @Override
    public final void onClick(View view) {
        slider.container.setVisibility(View.GONE);
    }
}
