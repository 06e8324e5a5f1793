/*
 * Click handler that dismisses the news slider's first-time guide.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.NewsDetailsSlider;

final class NewsSlideDismissListener implements View.OnClickListener {
        private NewsTickerRunnable slider;

        NewsSlideDismissListener(NewsTickerRunnable slider) {
            this.slider = slider;
        }

        @Override
        public final void onClick(View view) {
            // The preference is saved before the overlay and guide view are hidden, and the slider
            // activity is reached through the ticker runnable's field.
            NewsDetailsSlider.getAppPreferences(this.slider.slider).SetNewsFirstTime(true);
            NewsDetailsSlider.getGuideOverlay(this.slider.slider).setVisibility(View.GONE);
            NewsDetailsSlider.getGuideView(this.slider.slider).setVisibility(View.GONE);
        }
    }
