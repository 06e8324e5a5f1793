/*
 * While the device has no active connection and a user ID and token are set, starts a
 * NewsNotificationTimer at most once per day between 06:00 and 21:59. The day it ran is recorded
 * in the NewsOfflineNotification preferences file.
 */
package com.galranex.galranex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Calendar;

import app.core.NewsNotificationTimer;

public class NewsOfflineNotification extends BroadcastReceiver{

	private SharedPreferences preferences;

	@Override
	public void onReceive(Context context, Intent intent) {
		
			ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			// Only acts while the device is offline
	        if (info == null || !info.isConnected())
	        {
	        	if(GalraNex.getUserId_2()!=null && !GalraNex.getUserId_2().trim().equals("") && GalraNex.getToken()!=null && !GalraNex.getToken().trim().equals("")){
	        		this.preferences = context.getSharedPreferences("NewsOfflineNotification", 0);
	        		
	        		int date = this.preferences.getInt("date", 0);
	        		int month = this.preferences.getInt("month", 0);
	        		int year = this.preferences.getInt("year", 0);
	        		
	        		Calendar calendar = Calendar.getInstance();
	        		int hour = calendar.get(Calendar.HOUR_OF_DAY);
	        		
	        		int currentDate = calendar.get(Calendar.DATE);
	        		int currentMonth = calendar.get(Calendar.MONTH) + 1;
	        		int currentYear = calendar.get(Calendar.YEAR);
	        		
	        		// Passes when any stored field is below today's; example: stored day 10, month
	        		// 3 against today day 12, month 3 gives 10 < 12, and the stored 0, 0, 0 of a
	        		// first run always passes; hour must also be 6 through 21.
	        		if(((date < currentDate) || (month < currentMonth) || (year < currentYear)) 
	        				&& (hour >= 6 && hour < 22)){
	        			// The day is committed before the timer starts, so a second broadcast on
	        			// the same day fails the check above.
	        			SharedPreferences.Editor editor=this.preferences.edit();
	        			editor.putInt("date", currentDate);
	        			editor.putInt("month", currentMonth);
	        			editor.putInt("year", currentYear);
	        			editor.commit();
	        			new NewsNotificationTimer(NewsOfflineNotification.this, context).start();
	        		}
	        	}
	        }
	}
}
