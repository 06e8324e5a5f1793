/*
 * Posts a TimerStarter to the handler returned by getSecondaryHandler, so the colour countdown
 * starts on that handler's thread and not on the handler that DialogPostRunnable uses.
 */
package app.core;

import android.os.Handler;

import com.galranex.galranex.activities.VerificationActivity;

public final class TimerPostRunnable implements Runnable {
	
	private VerificationActivity activity;
	private  TimerStarter task;
	
	public TimerPostRunnable(VerificationActivity activity, TimerStarter task) {
		this.activity=activity;
		this.task=task;
	}

	@Override
	public final void run() {
		final Handler secondaryHandler=VerificationActivity.getSecondaryHandler(activity);
		secondaryHandler.post(task);
	}


}
