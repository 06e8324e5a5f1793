/*
 * Keeps the Urban Airship push channel ID in the default shared preferences and reports it to the
 * backend. Channel creation and channel update run the same steps. A non-empty ID is compared with
 * the stored channelId. Only a new or changed ID is saved, passed to TrackingAPI, and followed by
 * setting Airship tags from the stored language. The notification and push callbacks take no
 * action.
 */
package com.galranex.galranex;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;
import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.PushMessage;

public class IntentReceiver extends AirshipReceiver {

	private SharedPreferences preferences;
	
	@Override
	protected void onChannelCreated(@NonNull Context context,
			@NonNull String channel) {
		super.onChannelCreated(context, channel);
		try
		{
		// The parameter is marked non-null, but the empty check still keeps an empty ID from
		// replacing a stored one.
		if (channel != null && !channel.equals(""))
		{
			Utils.SystemPrintln("UrbanAirship Channel IntentReceiver ID:==> " + channel);
			this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
			
			// The first test is covered by the second, since channel is non-empty here; example:
			// stored abc and incoming abc skips the block, while stored abc and incoming xyz saves
			// xyz and reports it again.
			if(this.preferences.getString("channelId", "").equals("")
					    || !this.preferences.getString("channelId", "").equals(channel)){
				SharedPreferences.Editor editor=this.preferences.edit();
		    	editor.putString("channelId", channel);
		    	// Committing before the tracking calls keeps the stored ID current even if one of
		    	// them throws into the catch below.
		    	editor.commit();
		    	TrackingAPI.saveUrbanAirshipChannelId(context, channel);
		    	TrackingAPI.savePreUserDetails(channel);
		    	
		    	// Story_user_lang falls back to en when no language was saved, so tags are always
		    	// set from some language.
		    	String LANGUAGE = this.preferences.getString("Story_user_lang", "en");
				Utils.SetUrbanAirShipTags(LANGUAGE);
			}
			
			
		}
		}
		catch(Exception e)
		{
			Utils.exceptionMessage(e);
		}
		
	}
	
	@Override
	protected void onChannelUpdated(@NonNull Context context, @NonNull String channel) {
		super.onChannelUpdated(context, channel);
		try
		{
		// Mirrors onChannelCreated step for step; the two bodies must be changed together to keep
		// their behaviour alike.
		if (channel != null && !channel.equals(""))
		{
			Utils.SystemPrintln("UrbanAirship Channel IntentReceiver ID:==> " + channel);
			this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
			if(this.preferences.getString("channelId", "").equals("")
				    || !this.preferences.getString("channelId", "").equals(channel)){
				SharedPreferences.Editor editor=this.preferences.edit();
		    	editor.putString("channelId", channel);
		    	editor.commit();
		    	TrackingAPI.saveUrbanAirshipChannelId(context, channel);
		    	TrackingAPI.savePreUserDetails(channel);
		    	
		    	String LANGUAGE = this.preferences.getString("Story_user_lang", "en");
				Utils.SetUrbanAirShipTags(LANGUAGE);
			}
				
		}
		}
		catch(Exception e)
		{
			Utils.exceptionMessage(e);
		}
	}
	
	@Override
	protected void onNotificationDismissed(@NonNull Context context,@NonNull NotificationInfo notificationInfo) {
	}
	
	@Override
	protected void onNotificationPosted(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
	}
	
	/**
	 * Returning false reports that no activity was launched here, leaving the open to Airship's
	 * default handling.
	 */
	@Override
	protected boolean onNotificationOpened(@NonNull Context context, @NonNull NotificationInfo notificationInfo, @NonNull ActionButtonInfo actionButtonInfo) {
		return false;
	}
	
	@Override
	protected boolean onNotificationOpened(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
		return false;
	}
	
	@Override
	protected void onPushReceived(@NonNull Context context, @NonNull PushMessage message, boolean notificationPosted) {
	}
	
	@Override
	protected void onChannelRegistrationFailed(@NonNull Context context) {
	}

}
