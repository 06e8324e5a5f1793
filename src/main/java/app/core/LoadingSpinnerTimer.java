/*
 * Shows the loading layout and spins the loading spinner for an AdloopAsync task, driven by a
 * two-second countdown. Each tick makes the layout visible and starts a fresh endless rotation.
 * onFinish does nothing, so the rotation is not stopped here.
 */
package app.core;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.galranex.galranex.OnetapInHouseActivity;
import com.galranex.galranex.utils.Utils;

public final class LoadingSpinnerTimer extends CountDownTimer {

	private OnetapInHouseActivity.AdloopAsync task;
	
	public LoadingSpinnerTimer(OnetapInHouseActivity.AdloopAsync task) {
		// A 2000 ms countdown with a 1000 ms interval; onTick runs right away and then about once
		// a second.
		super(2000, 1000);
		this.task = task;
	}
	
	@Override
	public final void onTick(long millisUntilFinished) {
		final OnetapInHouseActivity activity = task.activity;
		
		try {
			activity.loadingLayout.setVisibility(View.VISIBLE);

			final RotateAnimation rotate = new RotateAnimation(0, 360,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			rotate.setDuration(1600);
			rotate.setFillAfter(true);
			rotate.setInterpolator(new LinearInterpolator());
			rotate.setRepeatMode(Animation.INFINITE);
			// With an infinite repeat count, the 1600 ms linear full turn keeps going with no end.
			rotate.setRepeatCount(Animation.INFINITE);

			activity.loadingSpinner.startAnimation(rotate);

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	public final void onFinish() {
	}	

}
