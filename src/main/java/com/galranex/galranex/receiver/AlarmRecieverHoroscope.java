/*
 * Posts a horoscope notification on alarm, with its message given as an escaped Unicode string,
 * and records the same content in the notification table unless the "isByPassEnabled" preference
 * is true. getNotificatioDTO builds the stored record and Gson turns it into JSON.
 * _saveUserNotification inserts it on a ThreadManager background thread, then recounts recent rows
 * into the shared static TbkConstants.NotiCount.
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

public class AlarmRecieverHoroscope extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			SharedPreferences prefs = Utils.getPrefs(GalraNex.getInstance());
			// An absent preference counts as false, so the notification is sent.
			boolean isByPassEnabled = prefs.getBoolean("isByPassEnabled", false);
			if(!isByPassEnabled){
				Random r = new Random();
				// nextInt(8999) gives 0..8998, so the first argument lies in 1000..9998.
				int rndNumber = r.nextInt(8999) + 1000;
				FireBaseCustomNotifications.SendQurekaImageNotification(rndNumber, GalraNex.getAppContext(), "\u0905\u092a\u0928\u093e \u0906\u091c \u0915\u093e \u0930\u093e\u0936\u093f\u092b\u0932 \u092f\u0901\u0939\u093e \u0926\u0947\u0916\u0947", "GalraNex", "Horoscope", "empty", "Horoscope", "horoscope");
				NotificatioDTO notificatioDTO = getNotificatioDTO();
				String _gson = new Gson().toJson(notificatioDTO);
				_saveUserNotification(_gson);
			}
		}catch (Throwable t){

		}
	}

	/**
	 * Mirrors the arguments of the notification call, with "GalraNex" as the title.
	 */
	private NotificatioDTO getNotificatioDTO(){
		NotificatioDTO notificationModel = new NotificatioDTO();
		notificationModel.set_notiTitle("GalraNex");
		// This is the same escaped text passed to the notification in onReceive, so the saved
		// entry repeats it.
		notificationModel.set_notiMessage("\u0905\u092a\u0928\u093e \u0906\u091c \u0915\u093e \u0930\u093e\u0936\u093f\u092b\u0932 \u092f\u0901\u0939\u093e \u0926\u0947\u0916\u0947");
		notificationModel.set_tabName("Horoscope");
		notificationModel.set_notiSpecial("empty");
		notificationModel.set_channel_id("Horoscope");
		notificationModel.set_notiImgType("horoscope");
		// Format MM/dd/yy HH:mm; on failure the time is left unset but the DTO is still returned.
		try {SimpleDateFormat  dateFormat = new SimpleDateFormat("MM/dd/yy HH:mm"); String formattedDate = dateFormat.format(new Date()); notificationModel.set_notiTime(formattedDate);}catch (Throwable e){} return notificationModel;
	}

	public void _saveUserNotification(final String _gson) {
		ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
			public void onBackground() {
				try {try (DatabaseHelper db = new DatabaseHelper(GalraNex.getInstance())) {db.getWritableDatabase();
					db.addNotification(_gson);
					// NotiCount counts rows with DATETIME on or after SQLite's date('now', '-2
					// day'), computed in UTC; any exception is swallowed and the helper still
					// closes.
					TbkConstants.NotiCount = db.getGetUserNotis("SELECT * FROM TbkNotification WHERE DATETIME>=DATE('now', '-2 day') ORDER BY DATETIME DESC").size();}}catch (Throwable e){}}});
	}
}
