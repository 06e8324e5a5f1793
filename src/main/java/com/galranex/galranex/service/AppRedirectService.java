/*
 * WorkManager job that schedules a wake-up broadcast to AlarmRecieverForDApp, carrying land_url,
 * ATTR_TIME seconds from now. It first cancels any earlier broadcast with the same target and
 * request code, then builds a fresh PendingIntent. It registers that PendingIntent with
 * AlarmManager both as an alarm clock and as an exact alarm allowed while idle. An empty or
 * missing URL schedules nothing, and every path returns success.
 */
package com.galranex.galranex.service;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.receiver.AlarmRecieverForDApp;

public class AppRedirectService extends Worker {


    private static final String WORK_RESULT = "work_result";

    public AppRedirectService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @SuppressLint("MissingPermission")
    @Override
    public Result doWork() {
        try {

            Intent mdeepLinkIntent = new Intent(GalraNex.getAppContext().getApplicationContext(), AlarmRecieverForDApp.class);


            // The delay is in seconds, and a missing key gives 0, so the alarm fires at once. For
            // example, 45 becomes 45 * 1000L = 45000 ms added to the current time; the long
            // literal makes the product a long.
            int attr_time = getInputData().getInt("ATTR_TIME", 0);
            String mURL = getInputData().getString("land_url");

            if (!TextUtils.isEmpty(mURL)) {

                mdeepLinkIntent.putExtra("land_url", mURL);
                // Cancel any alarm intent already scheduled with the same request code
                try {
                    // FLAG_NO_CREATE returns an existing matching PendingIntent, or null without
                    // creating one. Matching compares the target class and the request code but
                    // not the extras, so an alarm holding an older land_url is found and
                    // cancelled.
                    PendingIntent jobPendingIntent = PendingIntent.getBroadcast(GalraNex.getInstance(), 101010101, mdeepLinkIntent, PendingIntent.FLAG_NO_CREATE);
                    if (jobPendingIntent != null) {
                        jobPendingIntent.cancel();
                    }
                } catch (Exception ignored) {
                }

                PendingIntent pendingDeepLinkIntent;
                // From Android 12 (API 31) a PendingIntent must declare its mutability, so
                // IMMUTABLE is used. Because the cancel above removed any match, the new land_url
                // is the one stored. Older versions use UPDATE_CURRENT to refresh the extras of
                // any surviving match.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    pendingDeepLinkIntent = PendingIntent.getBroadcast(GalraNex.getAppContext().getApplicationContext(), 101010101, mdeepLinkIntent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingDeepLinkIntent = PendingIntent.getBroadcast(GalraNex.getAppContext().getApplicationContext(), 101010101, mdeepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }


                AlarmManager alarmAppToday = (AlarmManager) GalraNex.getInstance().getSystemService(Context.ALARM_SERVICE);
                // Both calls use the same PendingIntent and trigger time. The AlarmClockInfo also
                // uses that intent as its show action.
                alarmAppToday.setAlarmClock(new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + (attr_time * 1000L), pendingDeepLinkIntent), pendingDeepLinkIntent);
                alarmAppToday.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (attr_time * 1000L), pendingDeepLinkIntent);
            }
        } catch (Throwable ignored) {
        }
        return Result.success(new Data.Builder().putString(WORK_RESULT, "").build());
    }


}
