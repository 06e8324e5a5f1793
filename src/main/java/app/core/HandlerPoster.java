/*
 * Runnable that posts the given AppsScanScheduler to the GalraNex handler, so the scan timer
 * starts on that handler's thread.
 */
package app.core;

import com.galranex.galranex.GalraNex;

public final class HandlerPoster implements Runnable
{
	private GalraNex bucks;
	private AppsScanScheduler scanTask;

	public HandlerPoster(GalraNex bucks, AppsScanScheduler scanTask)
	{
		this.bucks = bucks;
		this.scanTask = scanTask;
	}

	@Override
	public final void run()
	{
		GalraNex.getHandler(bucks).post(scanTask);
	}

}
