/*
 * Waits five minutes, then saves device app information unless the session manager reports it was
 * already captured.
 */
package app.core;

import android.os.CountDownTimer;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.Utils;

final class AppsScanTimer extends CountDownTimer {

	private AppsScanScheduler scheduler;

	AppsScanTimer(AppsScanScheduler scheduler) {
		// The total is 300000 ms; the 200000 ms tick only drives the empty onTick.
		super(5 * 60 * 1000, 200 * 1000);
		this.scheduler = scheduler;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
	}

	@Override
	public final void onFinish() {

		try {
			if (!GalraNex.getSessionManager(scheduler.bucks).GetPhoneAppsCaptured())
				Utils.SaveDeviceAppsInfo(GalraNex.getAppContext());
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}
}
