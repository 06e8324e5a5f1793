/*
 * Decides, on each battery-changed broadcast, whether to raise a low-battery alert and reschedule
 * the app's checking alarms. While charging it clears the stored alert rows and resets the alarms.
 * While discharging it picks one of three level bands and alerts at most once per band, per day.
 * The day is keyed by the midnight value from getTodayStartMillis. It always stops batteryService
 * at the end, which unregisters this receiver.
 */
package com.galranex.galranex.BatteryNotificationByAlarm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.BatteryManager;
import android.provider.Settings;

import com.galranex.galranex.BatteryBoosterAlarmAfterFiveMinuteInstall;
import com.galranex.galranex.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.AppDatabaseHelper;
import app.core.BatteryStatus;
import app.core.NotificationHelper;

public class BatteryReciever extends BroadcastReceiver
{
	private AppDatabaseHelper dbHelper ;
	private BatteryStatus batteryInfo = null;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		dbHelper = new AppDatabaseHelper(context);
		dbHelper.getWritableDatabase();

		batteryInfo = new BatteryStatus(intent);
		// chargeCounter is overwritten with today's midnight, so saveBatteryLevel stores the day
		// key rather than a battery counter.
		batteryInfo.chargeCounter = getTodayStartMillis();

		//on plugged in
		if(batteryInfo.status == BatteryManager.BATTERY_STATUS_CHARGING)
		{
			SQLiteDatabase database=null;
			try

			{
				 database=dbHelper.getWritableDatabase();
				// Removing every row with a non-zero level lets each band alert again after the
				// next unplug.
				database.delete("BatteryTbl", "level!=0", null);
			}
			catch (Exception e)
			{
				Utils.exceptionMessage(e);
			}
			finally
			{
				if(database!=null)
					database.close();
			}
			BatteryBoosterAlarmAfterFiveMinuteInstall.scheduleBatteryCheck(context);
			BatteryBoosterAlarmAfterFiveMinuteInstall.cancelAlarm(context, 209);

			NotificationManager manger =  (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (manger != null)
				manger.cancel(512);
		}

		//on unplugged
		if(batteryInfo.status == BatteryManager.BATTERY_STATUS_DISCHARGING)
		{
			//alert with 22 - 31% lavel
			if(batteryInfo.level <= 31 && batteryInfo.level >=22)
			{
				BatteryStatus batteryStatus = new BatteryStatus();
				batteryStatus = dbHelper.getBatteryEntry(getTodayStartMillis(),31,22);

				// A looked-up entry with level 0 is treated as "no alert stored for this band
				// today". Saving the current level afterwards suppresses repeats of the same band.
				if(batteryStatus.level == 0)
				{
					new NotificationHelper(context, batteryInfo, "Battery below 31% & draining fast. Fix it now & increase battery time","Fix it now",true);
					dbHelper.saveBatteryLevel(batteryInfo.level, batteryInfo.chargeCounter);

					BatteryBoosterAlarmAfterFiveMinuteInstall.cancelAlarm(context, 21);
					BatteryBoosterAlarmAfterFiveMinuteInstall.scheduleHourlyCheck(context);
				}
			}

			//alert with less than 21 - 15% level
			else if(batteryInfo.level < 22 && batteryInfo.level >= 15)
			{
				BatteryStatus batteryStatus = new BatteryStatus();
				batteryStatus = dbHelper.getBatteryEntry(getTodayStartMillis(), 22, 15);
				if(batteryStatus.level == 0)
				{
					new NotificationHelper(context, batteryInfo, "Battery below 21% draining quickly","Fix it now",true);
					dbHelper.saveBatteryLevel(batteryInfo.level, batteryInfo.chargeCounter);

					BatteryBoosterAlarmAfterFiveMinuteInstall.cancelAlarm(context, 21);
					BatteryBoosterAlarmAfterFiveMinuteInstall.scheduleHourlyCheck(context);
				}
			}

			//alert with less than 14 - 5% level
			else if(batteryInfo.level < 15 && batteryInfo.level >= 5)
			{
				BatteryStatus batteryStatus = new BatteryStatus();
				batteryStatus = dbHelper.getBatteryEntry(getTodayStartMillis(), 15, 5);

				if(batteryStatus.level == 0)
				{
					new NotificationHelper(context, batteryInfo, "Battery state critical. Battery Saver activated","Deactivate",true);
					dbHelper.saveBatteryLevel(batteryInfo.level, batteryInfo.chargeCounter);

					BatteryBoosterAlarmAfterFiveMinuteInstall.cancelAlarm(context, 21);
					BatteryBoosterAlarmAfterFiveMinuteInstall.scheduleHourlyCheck(context);

					//lower screen brightness
					Settings.System.putInt(context.getContentResolver(),
							Settings.System.SCREEN_BRIGHTNESS, 10);
				}
			}

		}

		Intent service = new Intent(context, batteryService.class);
		// The service is stopped after every broadcast, whatever the battery status, so each
		// service start handles about one battery check.
		context.stopService(service);
	}

	/**
	 * Formats today's date and parses it back, which drops the time of day and gives midnight in
	 * local time. The seconds round trip keeps that value unchanged. It returns 0 if parsing
	 * fails.
	 */
	private static Long getTodayStartMillis()
	{
		long todayStartMillis = 0l;

		try {
			SimpleDateFormat newDateFormat = new SimpleDateFormat("yyyy-dd-MM");
			String todayString = newDateFormat.format(new Date());
			todayStartMillis = Long
					.parseLong(Long.toString(new SimpleDateFormat("yyyy-dd-MM")
							.parse(todayString).getTime() / 1000)) * 1000;

		} catch (ParseException e) {
			Utils.exceptionMessage(e);
		}

		return todayStartMillis;
	}

}
