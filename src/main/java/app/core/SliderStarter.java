/*
 * Each run starts a new SliderTickTimer for its slider, so repeated runs start separate timers.
 */
package app.core;

import com.galranex.galranex.activities.NewsDetailsSlider;

public final class SliderStarter implements Runnable {
    final NewsDetailsSlider slider;

    public SliderStarter(NewsDetailsSlider newsDetailsSlider) {
        this.slider = newsDetailsSlider;
    }

    @Override
    public final void run() {
        new SliderTickTimer(this).start();
    }
}
