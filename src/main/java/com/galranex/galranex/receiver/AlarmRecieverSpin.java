/*
 * On alarm, unless the "isByPassEnabled" preference is true, shows a spin-wheel promotion
 * notification and builds an identical NotificatioDTO inline, then serialises it with Gson and
 * passes it to _saveUserNotification. That method inserts the JSON on a ThreadManager background
 * thread and recounts the last two days' rows into the shared static TbkConstants.NotiCount.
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

public class AlarmRecieverSpin extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			SharedPreferences prefs = Utils.getPrefs(GalraNex.getInstance());
			boolean isByPassEnabled = prefs.getBoolean("isByPassEnabled", false);
			if(!isByPassEnabled){
				Random r = new Random();
				// The first argument lies in 1000..9998, because nextInt(8999) returns 0..8998.
				int rndNumber = r.nextInt(8999) + 1000;
				FireBaseCustomNotifications.SendQurekaImageNotification(rndNumber, GalraNex.getAppContext(), "Spin this wheel now and see what you win instantly", "GalraNex", "EarnCoins", "empty", "EarnCoins", "spin");
				NotificatioDTO notificatioDTO = new NotificatioDTO();
				notificatioDTO.set_notiTitle("GalraNex");
				notificatioDTO.set_notiMessage("Spin this wheel now and see what you win instantly");
				notificatioDTO.set_tabName("EarnCoins");
				notificatioDTO.set_notiSpecial("empty");
				notificatioDTO.set_channel_id("EarnCoins");
				notificatioDTO.set_notiImgType("spin");
				// A formatting failure leaves the time unset, and the record is still saved.
				try {SimpleDateFormat  dateFormat = new SimpleDateFormat("MM/dd/yy HH:mm"); String formattedDate = dateFormat.format(new Date()); notificatioDTO.set_notiTime(formattedDate);}catch (Throwable e){}
				String _gson = new Gson().toJson(notificatioDTO);
				_saveUserNotification(_gson);
			}
		}catch (Throwable t){

		}
	}

	public void _saveUserNotification(final String _gson) {
		ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
			public void onBackground() {
				// getWritableDatabase opens or creates the database before the insert;
				// try-with-resources closes the helper afterwards.
				try {try (DatabaseHelper db = new DatabaseHelper(GalraNex.getInstance())) {db.getWritableDatabase();
					db.addNotification(_gson);
					// Errors here are swallowed, which leaves NotiCount at its previous value.
					TbkConstants.NotiCount = db.getGetUserNotis("SELECT * FROM TbkNotification WHERE DATETIME>=DATE('now', '-2 day') ORDER BY DATETIME DESC").size();}}catch (Throwable e){}}});
	}
}
