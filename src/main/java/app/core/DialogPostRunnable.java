/*
 * Posts a DialogTimerStarter to the Handler returned by getHandler, so the dialog countdown starts
 * on that handler's thread rather than the caller's.
 */
package app.core;

import android.os.Handler;

import com.galranex.galranex.activities.VerificationActivity;

public final class DialogPostRunnable implements Runnable {
	
	private VerificationActivity activity;
	private  DialogTimerStarter task;
	
	public DialogPostRunnable(VerificationActivity activity, DialogTimerStarter task) {
		this.activity=activity;
		this.task=task;
	}

	@Override
	public final void run() {
		final Handler secondaryHandler=VerificationActivity.getHandler(activity);
		secondaryHandler.post(task);
	}


}
