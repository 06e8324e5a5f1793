/*
 * Finishes the in-house ad activity three seconds after the timer starts; the 5 ms ticks do
 * nothing.
 */
package app.core;

import android.os.CountDownTimer;

import com.galranex.galranex.OnetapInHouseActivity;

public final class SplashTimer extends CountDownTimer {
	private OnetapInHouseActivity activity;
	
	public SplashTimer(OnetapInHouseActivity activity) {
		super(3000, 5);
		
		this.activity = activity;
	}

	@Override
	public final void onTick(long millisUntilFinished) {

	}

	@Override
	public final void onFinish() {
		cancel();
		activity.finish();
	}
}
