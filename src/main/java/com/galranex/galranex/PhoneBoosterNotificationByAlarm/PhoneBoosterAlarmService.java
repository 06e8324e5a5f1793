/*
 * Runs once per alarm: on creation it schedules the next phone-booster alarm, posts a boost
 * notification and stops itself.
 */
package com.galranex.galranex.PhoneBoosterNotificationByAlarm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.galranex.galranex.BatteryBoosterAlarmAfterFiveMinuteInstall;
import com.galranex.galranex.utils.Utils;

import app.core.NotificationHelper;

public class PhoneBoosterAlarmService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        try {
            // Scheduling comes before the notification, so a failure while showing it still leaves
            // the next alarm set.
            BatteryBoosterAlarmAfterFiveMinuteInstall.schedulePhoneBooster(getApplicationContext(), true);
            NotificationHelper.showNotification(getApplicationContext(), "Your phone may have become slow during the day", "Boost Now", true);
            //Stop Self
            stopSelf();
        } catch (Exception e) {
            // On any exception stopSelf is skipped and the error goes to Utils.exceptionMessage.
            Utils.exceptionMessage(e);
        }
        super.onCreate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, startId, startId);
        // START_STICKY asks the system to recreate the service if it is killed while started.
        return START_STICKY;
    }
}
