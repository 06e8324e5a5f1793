/*
 * Runnable that starts a fresh AppsScanTimer each time it runs and shares its GalraNex reference
 * with that timer.
 */
package app.core;

import com.galranex.galranex.GalraNex;

public final class AppsScanScheduler implements Runnable
{
	final GalraNex bucks;
	public AppsScanScheduler(GalraNex bucks)
	{
		this.bucks = bucks;
	}
	@Override
	public final void run()
	{
		new AppsScanTimer(this).start();
	}

}
