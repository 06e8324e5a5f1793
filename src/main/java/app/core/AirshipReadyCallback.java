/*
 * Configures Urban Airship push once the SDK reports it is ready, and records the push channel ID
 * when it is new or has changed. The callback enables user notifications, sound and vibration,
 * installs a PushNotificationFactory and turns location updates off. A non-empty channel ID that
 * differs from the "channelId" entry in the GalraNex preferences is stored, reported through
 * TrackingAPI, and followed by a tag update for the stored language. Any exception is handed to
 * Utils.exceptionMessage.
 */
package app.core;

import android.content.SharedPreferences;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;
import com.urbanairship.UAirship;

public final class AirshipReadyCallback implements UAirship.OnReadyCallback
{
	private GalraNex bucks;
	public AirshipReadyCallback(GalraNex bucks)
	{
		this.bucks = bucks;
	}
	@Override
	public final void onAirshipReady(UAirship airship)
	{
		try
		{
			airship.getPushManager().setUserNotificationsEnabled(true);
			airship.getPushManager().setNotificationFactory(new PushNotificationFactory(bucks.getApplicationContext()));

			UAirship.shared().getPushManager().setSoundEnabled(true);
			UAirship.shared().getPushManager().setVibrateEnabled(true);
			UAirship.shared().getLocationManager().setLocationUpdatesEnabled(false);
			UAirship.shared().getLocationManager().setBackgroundLocationAllowed(false);

			// A null or empty ID skips all storing and reporting, and nothing in this callback
			// tries again.
			String mChannelID = airship.getPushManager().getChannelId();
			if (mChannelID != null && !mChannelID.equals(""))
			{
				Utils.SystemPrintln("UrbanAirship Channel Acme ID:==> " + mChannelID);
				// Only when no channel ID is stored yet or the stored one differs
				if (GalraNex.getPreferences(bucks).getString("channelId", "").equals("") ||
						!GalraNex.getPreferences(bucks).getString("channelId", "").equals(mChannelID))
				{
					SharedPreferences.Editor eEditor = GalraNex.getPreferences(bucks).edit();
					eEditor.putString("channelId", mChannelID);
					// commit writes synchronously, so the new ID is stored before the tracking
					// calls run.
					eEditor.commit();
					TrackingAPI.saveUrbanAirshipChannelId(GalraNex.getAppContext(), mChannelID);
					TrackingAPI.savePreUserDetails(mChannelID);
					// The language tag defaults to "en" when "Story_user_lang" has never been
					// saved.
					Utils.SetUrbanAirShipTags(GalraNex.getPreferences(bucks).getString("Story_user_lang", "en"));
				}
			}
		}
		catch (Exception e)
		{
			Utils.exceptionMessage(e);
		}

	}

}
