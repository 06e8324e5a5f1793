/*
 * Click listener that sets the slider's container to GONE, so it is hidden and takes no layout
 * space.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.NewsDetailsSlider;

public final class SliderDismissClickListener implements View.OnClickListener {
    private NewsDetailsSlider slider;

    public SliderDismissClickListener(NewsDetailsSlider newsDetailsSlider) {
        slider = newsDetailsSlider;
    }

    @Override
    public final void onClick(View view) {
        slider.container.setVisibility(View.GONE);
    }
}
