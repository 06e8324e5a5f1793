package com.galranex.galranex.receiver;

import static com.galranex.galranex.service.WorkersTest.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import com.galranex.galranex.activities.GalraNexSplash;
import com.galranex.galranex.db.DBUtil;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.service.WorkersTest;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.google.gson.JsonParser;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<Notification> shown() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static String tabOf(Notification n) {
        Intent[] stack = shadowOf(n.contentIntent).getSavedIntents();   // TaskStackBuilder: the splash on top
        Intent open = stack[stack.length - 1];
        assertEquals(GalraNexSplash.class.getName(), open.getComponent().getClassName());
        return open.getStringExtra("tabName");
    }

    /** As the system delivers a broadcast: to each receiver the package manager resolves from the manifest. */
    private void deliver(Intent intent) {
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertTrue("a manifest receiver", !receivers.isEmpty());
        for (ResolveInfo r : receivers) app.sendBroadcast(new Intent(intent).setClassName(app, r.activityInfo.name));
    }

    /** The alarm as VerificationActivity / NewHome set it (receiver, request code, RTC_WAKEUP), fired when due. */
    private void fireAlarm(Class<?> receiver, int requestCode, long delay) {
        PendingIntent pi = PendingIntent.getBroadcast(app, requestCode, new Intent(app, receiver), PendingIntent.FLAG_IMMUTABLE);
        app.getSystemService(AlarmManager.class).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pi);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        alarms.fireAlarm(alarms.getScheduledAlarms().stream().filter(a -> pi.equals(a.operation)).findFirst().get());
    }

    @Test
    public void installedCampaignPackageIsReportedAndOpened() {
        Session s = Session.loggedIn("7015000021");
        Robo.resetWorkManager();
        new DatabaseHelper(app).addDetectAppPackageInfo("com.example.quicknews", "1101");
        WorkersTest.install(app, "com.example.quicknews");
        deliver(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.quicknews")).putExtra(Intent.EXTRA_UID, 10124));
        Robo.idleUntil("install reported", () -> calls("/trackUserInstalledCampaigns", "USER_ID", s.userId).size() == 1, 10000);
        assertEquals("1101", calls("/trackUserInstalledCampaigns", "USER_ID", s.userId).get(0).getAsJsonObject().get("CAMP_ID").getAsString());
        assertEquals("com.example.quicknews", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(new DatabaseHelper(app).getDetectAppData("DetectAppPackge", "camp_pkg", "com.example.quicknews").isEmpty());
        assertEquals(0, calls("/trackUserNonTbkInstalledPackages", "USER_ID", s.userId).size());
    }

    /** Two retention apps pending install (as NewRetensionAppDetailsPage stores them): each install is reported. */
    @Test
    public void eachPendingRetentionInstallIsReported() {
        Session s = Session.loggedIn("7015000023");
        Robo.resetWorkManager();
        new DatabaseHelper(app).addAppInfo("com.example.fitsteps", "1102", "1");
        new DatabaseHelper(app).addAppInfo("com.example.wordplay", "1103", "1");
        for (String pkg : new String[] {"com.example.fitsteps", "com.example.wordplay"}) {
            WorkersTest.install(app, pkg);
            deliver(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)).putExtra(Intent.EXTRA_UID, 10126));
        }
        Robo.idleUntil("both installs reported", () -> calls("/processRentention", "USERID", s.userId).size() == 2, 10000);
    }

    @Test
    public void uninstalledRetentionAppClosesItsCampaign() {
        Session s = Session.loggedIn("7015000022");
        Robo.resetWorkManager();
        new DatabaseHelper(app).SaveCheckRetentionApp("1102", "FitSteps", "com.example.fitsteps", "N", "N");
        deliver(new Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.fitsteps")).putExtra(Intent.EXTRA_UID, 10125));
        Robo.idleUntil("campaign closed", () -> calls("/closeRetentionCampaigns", "USER_ID", s.userId).size() == 1, 10000);
        assertEquals("[\"1102\"]", calls("/closeRetentionCampaigns", "USER_ID", s.userId).get(0).getAsJsonObject().get("CAMP_ARRAY").getAsString());
        assertTrue(new DatabaseHelper(app).getAllCheckRetentionAppSecond("CheckRetentionApp", "camp_pkg", "com.example.fitsteps").isEmpty());
    }

    @Test
    public void wifiNudgeComesFromTheSecondDayOnceADay() {
        Session.loggedIn("7015000023");
        TimeZone zone = TimeZone.getDefault();
        // a time zone where it is now noon, inside the 06:00-21:59 window
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        try {
            NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
            Intent connected = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, wifi);
            deliver(connected);
            Robo.idleUntil("first day noted", () -> "YES".equals(app.getSharedPreferences("wifi_state", 0).getString("secondDayWifiNotification", "")), 5000);
            assertEquals(0, shown().size());

            app.getSharedPreferences("wifi_state", 0).edit().putInt("date", 0).commit();   // the next day
            deliver(connected);
            Robo.idleUntil("nudge shown", () -> shown().size() == 1, 5000);
            assertEquals("Use wifi to earn", shown().get(0).extras.getString(Notification.EXTRA_TITLE));
            deliver(connected);
            int[] steps = {0};
            Robo.idleUntil("receiver ran", () -> ++steps[0] > 40, 5000);
            assertEquals(1, shown().size());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void promoAlarmsAfterSignUpPostTheirTabsAndStoreThem() {
        Session.loggedIn("7015000024");
        fireAlarm(AlarmReciever.class, 234324243, 240000);
        fireAlarm(AlarmRecieverGame.class, 789456123, 480000);
        fireAlarm(AlarmRecieverSpin.class, 147852369, 720000);
        fireAlarm(AlarmRecieverHoroscope.class, 369258147, 960000);
        Robo.idleUntil("four notifications", () -> shown().size() == 4, 5000);
        List<String> tabs = new ArrayList<>();
        for (Notification n : shown()) tabs.add(tabOf(n));
        assertTrue(tabs.toString(), tabs.containsAll(List.of("qurekaBrowser", "TopGames", "EarnCoins", "Horoscope")));
        Robo.idleUntil("four stored", () -> new DatabaseHelper(app).getGetUserNotis("SELECT * FROM TbkNotification").size() == 4, 5000);
    }

    @Test
    public void treasureAlarmPostsTheChestNotificationAndClearsItsFlag() {
        Session.loggedIn("7015000025");
        DBUtil.setDataForDb(DBUtil.KEY_TREASURE_NOTI, "true");
        fireAlarm(TreasureNotiAlarmReciever.class, 234324589, 3600000);
        Robo.idleUntil("chest notification", () -> shown().size() == 1, 5000);
        assertEquals("TreasureBoxDetails", tabOf(shown().get(0)));
        assertEquals("false", DBUtil.getDataFromDb(DBUtil.KEY_TREASURE_NOTI));
        Robo.idleUntil("stored", () -> new DatabaseHelper(app).getGetUserNotis("SELECT * FROM TbkNotification").size() == 1, 5000);
        assertEquals("treasure", JsonParser.parseString(new DatabaseHelper(app).getGetUserNotis("SELECT * FROM TbkNotification").get(0))
                .getAsJsonObject().get("_notiImgType").getAsString());
    }
}
