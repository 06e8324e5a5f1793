/*
 * Posts a games promotion notification on alarm and stores a matching record in the notification
 * table, doing nothing at all when the "isByPassEnabled" preference is true. The record from
 * getNotificatioDTO carries the same message, tab "TopGames", channel and "games" image type as
 * the shown notification. It is serialised with Gson and written by _saveUserNotification on a
 * ThreadManager background thread, which then refreshes the shared TbkConstants.NotiCount.
 */
package com.galranex.galranex.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.gson.Gson;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.NotificatioDTO;
import com.galranex.galranex.utils.FireBaseCustomNotifications;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class AlarmRecieverGame extends WakefulBroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			SharedPreferences prefs = Utils.getPrefs(GalraNex.getInstance());
			boolean isByPassEnabled = prefs.getBoolean("isByPassEnabled", false);
			if(!isByPassEnabled){
				Random r = new Random();
				// The first argument falls in 100..9098, since nextInt(8999) returns 0..8998.
				int rndNumber = r.nextInt(8999) + 100;
				FireBaseCustomNotifications.SendQurekaImageNotification(rndNumber, GalraNex.getAppContext(), "Play fruit slash for free - no app download"+"\n"+"click here", "Play games on Galranex", "TopGames", "empty", "TopGames", "games");
				NotificatioDTO notificatioDTO = getNotificatioDTO();
				String _gson = new Gson().toJson(notificatioDTO);
				_saveUserNotification(_gson);
			}
		}catch (Throwable t){

		}
	}

	private NotificatioDTO getNotificatioDTO(){
		NotificatioDTO notificationModel = new NotificatioDTO();
		notificationModel.set_notiTitle("Play games on Galranex");
		notificationModel.set_notiMessage("Play fruit slash for free - no app download"+"\n"+"click here");
		notificationModel.set_tabName("TopGames");
		notificationModel.set_notiSpecial("empty");
		notificationModel.set_channel_id("TopGames");
		notificationModel.set_notiImgType("games");
		// Pattern MM/dd/yy HH:mm; if formatting fails the DTO is returned with no time set.
		try {SimpleDateFormat  dateFormat = new SimpleDateFormat("MM/dd/yy HH:mm"); String formattedDate = dateFormat.format(new Date()); notificationModel.set_notiTime(formattedDate);}catch (Throwable e){} return notificationModel;
	}

	public void _saveUserNotification(final String _gson) {
		ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
			public void onBackground() {
				// Opening the writable database first makes sure it exists before addNotification;
				// try-with-resources closes the helper afterwards.
				try {try (DatabaseHelper db = new DatabaseHelper(GalraNex.getInstance())) {db.getWritableDatabase();
					db.addNotification(_gson);
					// The count covers rows dated on or after SQLite's UTC date two days back; a
					// failure anywhere here is swallowed and leaves NotiCount unchanged.
					TbkConstants.NotiCount = db.getGetUserNotis("SELECT * FROM TbkNotification WHERE DATETIME>=DATE('now', '-2 day') ORDER BY DATETIME DESC").size();}}catch (Throwable e){}}});
	}
}
