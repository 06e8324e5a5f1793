package com.galranex.galranex;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.BatteryNotificationByAlarm.batteryService;
import com.galranex.galranex.PhoneBoosterNotificationByAlarm.PhoneBoosterAlarmService;
import com.galranex.galranex.utils.Utils;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

import app.core.BatteryStatus;
import app.core.NotificationHelper;

/**
 * Receiver for the one-shot install alarm, plus helpers that schedule repeating battery checks and
 * a daily phone-booster alarm.
 */
public class BatteryBoosterAlarmAfterFiveMinuteInstall extends BroadcastReceiver {

    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            PowerManager m_pom = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock m_wakeLock = m_pom.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
            m_wakeLock.acquire();
            this.context = context;
            new PowerCheckTask().execute();
            // execute() returns at once, so the wake lock covers only starting the task, not the
            // package scan.
            m_wakeLock.release();
            cancelAlarm(context, 21);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Lists installed packages off the main thread, then counts them and notifies on the main
     * thread.
     */
    final class PowerCheckTask extends AsyncTask {

        @Override
        protected final Object doInBackground(Object[] params) {

            List<PackageInfo> pList = context.getPackageManager().getInstalledPackages(0);

            return pList;
        }

        @Override
        protected final void onPostExecute(Object o) {
            int systemApps = 0;
            List<PackageInfo> pList = (List<PackageInfo>) o;
            super.onPostExecute(pList);
            try {
                for (int i = 0; i < pList.size(); i++) {
                    PackageInfo p = pList.get(i);
                    // The count covers only packages without FLAG_SYSTEM.
                    if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        systemApps++;
                    }
                }

                BatteryStatus status = new BatteryStatus();
                NotificationHelper helper = new NotificationHelper(context, status, " Serious power consumption problem with " + String.valueOf(systemApps) + " apps", "Fix it now", true);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }

        @Override
        protected final void onProgressUpdate(Object[] values) {
            super.onProgressUpdate((Void[]) values);
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Fires this receiver once, 30,000 ms (30 s) of elapsed time from now, waking the device;
     * elapsed time does not change when the wall clock is changed.
     */
    public static void scheduleInstallAlarm(TabMainTaskDetailsActivity context) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent i = new Intent(context, BatteryBoosterAlarmAfterFiveMinuteInstall.class);
            // Request code 0 with no flags reuses the same PendingIntent on a later call, so set()
            // replaces the pending alarm instead of adding one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, i, 0);
/* Set trigger time */
            long when = SystemClock.elapsedRealtime() + 30000;
            /* Set the trigger time */
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, when, pendingIntent);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static void scheduleBatteryCheck(Context context) {
        try {

            // Request code 21 keeps this PendingIntent distinct from the hourly one (209), so both
            // repeating alarms for batteryService can coexist.
            PendingIntent pendingIntent = PendingIntent.getService(context, 21, new Intent(context, batteryService.class), 0);
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (am != null) {
                // Cancelling the matching PendingIntent first leaves a single repeating alarm for
                // this request code.
                am.cancel(pendingIntent);
            }
            // Interval is 1000 * 60 * 60 * 3 = 10,800,000 ms, i.e. every 3 hours.
            am.setRepeating(AlarmManager.RTC_WAKEUP, SystemClock.elapsedRealtime(), (1000 * 60 * 60 * 3), pendingIntent);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static void scheduleHourlyCheck(Context context) {
        try {
            PendingIntent pendingIntent = PendingIntent.getService(context, 209, new Intent(context, batteryService.class), 0);
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (am != null) {
                am.cancel(pendingIntent);
            }
            // Interval is 3,600,000 ms, i.e. hourly.
            am.setRepeating(AlarmManager.RTC_WAKEUP, SystemClock.elapsedRealtime(), (1000 * 60 * 60), pendingIntent);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static void cancelAlarm(Context context, int requestId) {
        try {
            Intent i = new Intent(context, BatteryBoosterAlarmAfterFiveMinuteInstall.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestId, i, 0);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            /* Cancel alarm with corresponding request code */
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Returns a value in [from, to) for to > from; e.g. from 1000, to 1010, next = -23 gives 1000
     * + 23 % 10 = 1003.
     */
    private static long randomLong(Random rng, long from, long to) {
        // An empty range returns from directly and avoids a modulo by zero.
        if (to == from) {
            return from;
        }
        long next = rng.nextLong();
        // Long.MIN_VALUE has no positive counterpart, so it counts as zero
        return from + (next == Long.MIN_VALUE ? 0L : Math.abs(next)) % (to - from);
    }

    /**
     * Schedules one phone-booster run at a random time between 17:30 and 22:00. When today is
     * true, the window lies on the next calendar day; otherwise it lies on the current day.
     */
    public static void schedulePhoneBooster(Context context, Boolean today) {
        try {
            PendingIntent pendingIntent = PendingIntent.getService(context, 269, new Intent(context, PhoneBoosterAlarmService.class), 0);
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (am != null) {
                am.cancel(pendingIntent);
            }
            long triggerTime = computeTriggerTime(today);
            // setAndAllowWhileIdle exists from API 23 and may fire during Doze; older versions
            // fall back to set().
            if (Build.VERSION.SDK_INT > 22) {
                am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            } else {
                am.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * The window is 22:00 - 17:30 = 4.5 h = 16,200,000 ms wide.
     */
    private static long computeTriggerTime(boolean today) {
        long windowStart = getWindowStartMillis(today);
        long windowEnd = getWindowEndMillis(today);
        long triggerTime = randomLong(new Random(), windowStart, windowEnd);

        // randomLong can return the start itself; the 1 ms nudge keeps the trigger strictly after
        // 17:30:00.000.
        if (triggerTime == windowStart)
            triggerTime += 1;
        return triggerTime;
    }

    /**
     * Start of the window: 17:30:00.000 local time.
     */
    private static long getWindowStartMillis(boolean today) {
        Calendar cal = Calendar.getInstance();

        if (today)
            cal.add(Calendar.DATE, 1);
        else
            cal.add(Calendar.DATE, 0);

        //Set the time, these are the times to use daily
        cal.set(Calendar.HOUR_OF_DAY, 17);
        cal.set(Calendar.MINUTE, 30);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * End of the window: 22:00:00.000 local time, exclusive.
     */
    private static long getWindowEndMillis(boolean today) {
        Calendar cal = Calendar.getInstance();
        if (today)
            cal.add(Calendar.DATE, 1);
        else
            cal.add(Calendar.DATE, 0);

        //Set the time, these are the times to use daily
        cal.set(Calendar.HOUR_OF_DAY, 22);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
