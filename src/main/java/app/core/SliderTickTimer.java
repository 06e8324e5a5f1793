/*
 * A 50 ms countdown whose ticks, 50 ms apart, call tick on the slider held by its SliderStarter;
 * finishing does nothing.
 */
package app.core;

import android.os.CountDownTimer;

import com.galranex.galranex.activities.NewsDetailsSlider;

final class SliderTickTimer extends CountDownTimer {
    private SliderStarter owner;

    SliderTickTimer(SliderStarter owner) {
        super(50L, 50L);
        this.owner = owner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        NewsDetailsSlider.tick(this.owner.slider);
    }

    @Override
    public final void onFinish() {
    }
}
