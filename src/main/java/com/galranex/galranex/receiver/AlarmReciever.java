/*
 * Handles an alarm broadcast by posting a promotional image notification and saving a matching
 * entry in the local notification table, unless the "isByPassEnabled" preference is true.
 * onReceive sends the notification, and getNotificatioDTO builds the stored copy with the same
 * message, tab, channel and image type. _saveUserNotification then writes the Gson-serialised copy
 * on a ThreadManager background thread and refreshes the shared static TbkConstants.NotiCount.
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

public class AlarmReciever extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			SharedPreferences prefs = Utils.getPrefs(GalraNex.getInstance());
			// A missing preference reads as false, so notifications go out by default.
			boolean isByPassEnabled = prefs.getBoolean("isByPassEnabled", false);
			if(!isByPassEnabled){
				Random r = new Random();
				// nextInt(8999) returns 0..8998, so the first argument lies in 100..9098; two
				// alarms can draw the same number.
				int rndNumber = r.nextInt(8999) + 100;
				FireBaseCustomNotifications.SendQurekaImageNotification(rndNumber, GalraNex.getAppContext(), "Win 50,000 Coins Everyday"+"\n"+"Click Now", "Win 50,000 Coins Everyday", "qurekaBrowser", "empty", "Qureka", "qureka");
				NotificatioDTO notificatioDTO = getNotificatioDTO();
				String _gson = new Gson().toJson(notificatioDTO);
				// Any failure, from the preference lookup to serialisation, is swallowed and the
				// alarm ends silently.
				_saveUserNotification(_gson);}}catch (Throwable e){}
	}

	private static NotificatioDTO getNotificatioDTO(){
		NotificatioDTO notificationModel = new NotificatioDTO();
		notificationModel.set_notiTitle("GalraNex");
		notificationModel.set_notiMessage("Win 50,000 Coins Everyday"+"\n"+"Click Now");
		notificationModel.set_tabName("qurekaBrowser");
		notificationModel.set_notiSpecial("empty");
		notificationModel.set_channel_id("Qureka");
		notificationModel.set_notiImgType("qureka");
		// The time uses the pattern MM/dd/yy HH:mm in the device's default time zone; if
		// formatting fails the DTO is still returned without a time.
		try {SimpleDateFormat  dateFormat = new SimpleDateFormat("MM/dd/yy HH:mm"); String formattedDate = dateFormat.format(new Date()); notificationModel.set_notiTime(formattedDate);}catch (Throwable e){} return notificationModel;
	}

	public void _saveUserNotification(final String _gson) {
		ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
							 public void onBackground() {
								 // The try-with-resources closes the helper once the insert and
								 // count finish; getWritableDatabase runs first so the database is
								 // opened or created before writing.
								 try {try (DatabaseHelper db = new DatabaseHelper(GalraNex.getInstance())) {db.getWritableDatabase();
								 db.addNotification(_gson);
								 // NotiCount becomes the number of rows whose DATETIME is on or
								 // after SQLite's date('now', '-2 day'), a UTC day boundary; the
								 // other alarm receivers write the same static.
								 TbkConstants.NotiCount = db.getGetUserNotis("SELECT * FROM TbkNotification WHERE DATETIME>=DATE('now', '-2 day') ORDER BY DATETIME DESC").size();}}catch (Throwable e){}}});
	}
}
