/*
 * Click listener that hides the slider's container on any click.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.NewsDetailsSlider;

/**
 * Hides the slider's container when clicked.
 */
public final class SliderCollapseClickListener implements View.OnClickListener {
   private NewsDetailsSlider slider;

   public SliderCollapseClickListener(NewsDetailsSlider slider) {
      this.slider = slider;
   }

   @Override
   public final void onClick(View v) {
      // GONE also removes the container's layout space, unlike INVISIBLE.
      slider.container.setVisibility(View.GONE);
   }
}
