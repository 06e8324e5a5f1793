/*
 * Chooses the first screen after the splash. When Singleton.RegistrationProcess is set and there
 * is no logged-in session, it opens RegistrationActivity. In every other case it opens
 * TabMainTaskDetailsActivity, with routing taken from the splash intent's extras. Each path plays
 * the enter/exit animation and finishes the splash. If no outer exception occurs, it then removes
 * any pending posts of itself from the screen's handler.
 */
package app.core;

import android.content.Intent;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.RegistrationActivity;
import com.galranex.galranex.SplashScreen;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

/**
 * Runs after the splash delay and opens either the registration screen or the main tabs.
 */
public final class SplashRedirect implements Runnable
{
	private SplashScreen screen;

	public SplashRedirect(SplashScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public final void run()
	{
		try
		{
			// With the flag off, the login check is skipped and the main tabs open even without a
			// session.
			if (Singleton.RegistrationProcess)
			{
				try
				{
					if (!screen.sessionManager.isLoggedIn())
					{
						screen.startActivity(new Intent(screen, RegistrationActivity.class));
						screen.overridePendingTransition(com.galranex.galranex.R.anim.enter,
								com.galranex.galranex.R.anim.exit);
						screen.finish();
					}
					else
					{
						// CampID is cleared first so an earlier value does not carry over, and
						// only a campId extra sets it again.
						Singleton.CampID = "";
						String mType = screen.getIntent().getStringExtra("tabName");
						Intent intent = new Intent(screen, TabMainTaskDetailsActivity.class);
						// "referrer" in any case wins, then "contest", and campId is read only
						// when neither matches; a null tabName matches neither because
						// equalsIgnoreCase on the literal returns false.
						if ("referrer".equalsIgnoreCase(mType))
						{
							intent.putExtra("tabscreen", "referrer");
							intent.putExtra("isNotification", true);
						}
						else if ("contest".equalsIgnoreCase(mType))
						{
							intent.putExtra("tabscreen", "contest");
						}
						else if (screen.getIntent().hasExtra("campId"))
						{
							Singleton.CampID = screen.getIntent().getStringExtra("campId");
							if (TabMainTaskDetailsActivity.instance != null)
							{
								// A running main tabs instance is finished before the new one
								// starts.
								TabMainTaskDetailsActivity.instance.finish();
							}
						}
						screen.startActivity(intent);
						screen.overridePendingTransition(com.galranex.galranex.R.anim.enter,
								com.galranex.galranex.R.anim.exit);
						// Uses the application context, which outlives the finishing splash
						// screen.
						Utils.GetPopUpStatus(screen.getApplicationContext());
						screen.finish();
					}
				}
				catch (Exception e)
				{
					Utils.exceptionMessage(e);
				}
			}
			else
			{
				try
				{
					// Same routing as the logged-in branch above.
					Singleton.CampID = "";
					String mType = screen.getIntent().getStringExtra("tabName");
					Intent intent = new Intent(screen, TabMainTaskDetailsActivity.class);
					if ("referrer".equalsIgnoreCase(mType))
					{
						intent.putExtra("tabscreen", "referrer");
						intent.putExtra("isNotification", true);
					}
					else if ("contest".equalsIgnoreCase(mType))
					{
						intent.putExtra("tabscreen", "contest");
					}
					else if (screen.getIntent().hasExtra("campId"))
					{
						Singleton.CampID = screen.getIntent().getStringExtra("campId");
						if (TabMainTaskDetailsActivity.instance != null)
						{
							TabMainTaskDetailsActivity.instance.finish();
						}
					}
					screen.startActivity(intent);
					screen.overridePendingTransition(com.galranex.galranex.R.anim.enter,
							com.galranex.galranex.R.anim.exit);
					Utils.GetPopUpStatus(screen.getApplicationContext());
					screen.finish();

				}
				catch (Exception e)
				{
					Utils.exceptionMessage(e);
				}
			}
		}
		catch (Exception e)
		{
			Utils.exceptionMessage(e);
			return;
		}
		try
		{
			// Reached after either branch even when its inner catch logged a failure; only the
			// outer catch returns early and skips it.
			screen.handler.removeCallbacks(this);
		}
		catch (Exception e)
		{
			Utils.exceptionMessage(e);
		}

	}

}
