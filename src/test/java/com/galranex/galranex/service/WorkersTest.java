package com.galranex.galranex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.GalraNexSplash;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.db.DBUtil;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;

/** The WorkManager workers of service/, enqueued by the code that enqueues them (or the request it builds). */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The params of the calls the stand-in received on path with key=value. */
    public static List<JsonObject> calls(String path, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(StandIn.received(path)).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("params");
            if (p.has(key) && value.equals(p.get(key).getAsString())) out.add(p);
        }
        return out;
    }

    /** An app with a launcher activity, as the package manager lists an installed one. */
    public static void install(Application app, String pkg) {
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /** Waits for every work of this worker class to succeed. */
    private static void succeeded(Class<? extends ListenableWorker> worker) {
        Robo.idleUntil(worker.getSimpleName() + " succeeded", () -> {
            try {
                List<WorkInfo> works = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(worker.getName()).get();
                return !works.isEmpty() && works.stream().allMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED);
            } catch (Exception e) {
                return false;
            }
        }, 10000);
    }

    /** Enqueued as the calling screen does: one-shot, tagged "Sync", held until a network is connected. */
    private static void enqueue(Class<? extends ListenableWorker> worker, Data data) {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueue(new OneTimeWorkRequest.Builder(worker).addTag("Sync").setInputData(data)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
        succeeded(worker);
    }

    /** The dashboard as the splash opens it; its endless animations get frames only as the clock moves. */
    private void dashboard() {
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(TabMainTaskDetailsActivity.class, new Intent(app, TabMainTaskDetailsActivity.class)).setup();
    }

    @Test
    public void trackingServicePostsTheFeedbackOfTrackingApi() {
        Session s = Session.loggedIn("7015000001");
        Robo.resetWorkManager();
        TrackingAPI.SendFeedBack(app, "Payouts are quick");
        Robo.idleUntil("feedback posted", () -> calls("/feedback", "user_id", s.userId).size() == 1, 10000);
        assertEquals("Payouts are quick", calls("/feedback", "user_id", s.userId).get(0).get("feedback").getAsString());
    }

    @Test
    public void getStartedOnTheSplashReportsInstallAndOpenAndSchedulesTheHourlyJob() {
        StandIn.start();
        Robo.resetWorkManager();
        TbkConstants.AppOpen = true;   // a fresh process
        GalraNexSplash splash = Robolectric.buildActivity(GalraNexSplash.class, new Intent(Intent.ACTION_MAIN)
                .setClassName(app, GalraNexSplash.class.getName())).setup().get();
        Robo.idleUntil("consent shown", () -> splash.findViewById(R.id.user_permission).isShown(), 5000);
        int installs = calls("/deviceTracking.action", "actionType", "INSTALL").size(), opens = calls("/deviceTracking.action", "userId", "0").size();
        splash.findViewById(R.id.getStarted).performClick();
        Robo.idleUntil("install and open reported", () -> calls("/deviceTracking.action", "actionType", "INSTALL").size() == installs + 1
                && calls("/deviceTracking.action", "userId", "0").size() == opens + 1, 10000);
        Robo.idleUntil("install not sent again", () -> !TbkConstants.AppOpen, 2000);

        JobInfo hourly = app.getSystemService(JobScheduler.class).getPendingJob(1);
        assertEquals(KeepAliveService.class.getName(), hourly.getService().getClassName());
        assertEquals(60 * 60 * 1000L, hourly.getIntervalMillis());
        assertTrue(hourly.isPersisted());
    }

    @Test
    public void dashboardValidatesTheDeviceAndLogsOutAnAccountTiedToAnotherDevice() {
        Session s = Session.loggedIn("7015000002");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "7015a1b2c3d4e5f6");
        StandIn.bindDevice(s.mobile, "another-phone");
        Robo.resetWorkManager();
        dashboard();
        Intent[] splash = {null};
        Robo.idleUntil("splash opened", () -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && GalraNexSplash.class.getName().equals(i.getComponent().getClassName())) splash[0] = i;
            }
            return splash[0] != null;
        }, 15000);
        assertTrue((splash[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(new SessionManager(app).isLoggedIn());
        assertEquals("7015a1b2c3d4e5f6", calls("/deviceValidation", "USER_ID", s.userId).get(0).get("DEVICE_ID").getAsString());
    }

    @Test
    public void dashboardReportsAnInstalledGamingAppOnce() {
        Session s = Session.loggedIn("7015000003");
        install(app, "com.rummytime");
        Robo.resetWorkManager();
        dashboard();
        Robo.idleUntil("gaming app reported", () -> calls("/trackEntertainmentApps", "USER_ID", s.userId).size() == 1, 20000);
        assertEquals("[\"com.rummytime\"]", calls("/trackEntertainmentApps", "USER_ID", s.userId).get(0).get("APP_PACKAGES").toString());
        assertTrue(DBUtil.getInstallPackageTrack("com.rummytime"));
        enqueue(TrackFraudApps.class, Data.EMPTY);   // the next day's scan
        assertEquals(1, calls("/trackEntertainmentApps", "USER_ID", s.userId).size());
    }

    @Test
    public void fraudCheckFindsNothingAndKeepsTheSession() {
        Session s = Session.loggedIn("7015000004");
        Robo.resetWorkManager();
        Utils.SendfraudDetectionOperation("myMBucks");
        succeeded(DexgaurdOperations.class);
        assertEquals(0, calls("/fraudDetectionTrack", "USER_ID", s.userId).size());
        assertTrue(new SessionManager(app).isLoggedIn());
    }

    @Test
    public void blockedPackageInstalledIsReported() {
        Session s = Session.loggedIn("7015000005");
        install(app, "com.example.cheattool");
        Robo.resetWorkManager();
        Utils.GetPackage("myMBucksb");
        Robo.idleUntil("blocked package reported", () -> calls("/usersHavingBlockPackages", "USER_ID", s.userId).size() == 1, 10000);
        JsonObject p = calls("/usersHavingBlockPackages", "USER_ID", s.userId).get(0);
        assertEquals("[\"B101\"]", p.get("BLOCK_PACKAGES").toString());
        assertEquals("myMBucksb", p.get("API_NAME").getAsString());
    }

    @Test
    public void delayedRedirectAlarmCallsTheLandingUrl() {
        StandIn.start();
        int before = JsonParser.parseString(StandIn.received("/terms.action")).getAsJsonArray().size();
        Robo.resetWorkManager();
        // as NewNormalAppDetails does after dAppRedirect with ATTR_FLAG "Y"
        enqueue(AppRedirectService.class, new Data.Builder()
                .putString("land_url", TbkConstants.Baseurl + "/terms.action").putInt("ATTR_TIME", 30).build());
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        long delay = alarm.triggerAtTime - System.currentTimeMillis();
        assertTrue("fires in about 30 s: " + delay, delay > 20000 && delay <= 30000);
        alarms.fireAlarm(alarm);
        Robo.idleUntil("landing url called", () -> JsonParser.parseString(StandIn.received("/terms.action")).getAsJsonArray().size() == before + 1, 10000);
    }

    @Test
    public void installReferrerIsUploadedAndThenCleared() {
        StandIn.start();
        GalraNex.getInstance().saveInPrefs("Singleton_AppSource", "utm_source=friend");
        GalraNex.getInstance().saveInPrefs("Singleton_AppToken", "ref-7015");
        Robo.resetWorkManager();
        enqueue(AppdownloadRefererService.class, Data.EMPTY);   // as AppsCashFragment does
        assertEquals("utm_source=friend", calls("/referralTrack", "token", "ref-7015").get(0).get("source").getAsString());
        assertEquals("", GalraNex.getInstance().getFromPrefs("Singleton_AppSource"));
    }

    @Test
    public void whatsAppShareTaskIsCompletedAndCredited() {
        Session s = Session.loggedIn("7015000006");
        Robo.resetWorkManager();
        // as NewHome does after the fourth share
        enqueue(ApiCallWhatsappService.class, new Data.Builder().putBoolean("isDailyTask", true)
                .putString("launch_day", "1").putInt("_taskId", 6).putInt("_payout", 10).putString("_payout_type", "COINS").build());
        Robo.idleUntil("task verified", () -> Utils.getPrefs(app).getInt("6$$_dailyTask", 0) == 1, 10000);
        assertEquals(10, JsonParser.parseString(StandIn.user(s.mobile)).getAsJsonObject().get("coins").getAsInt());
    }

    @Test
    public void speedProbeBroadcastsTheMeasuredTime() {
        Robo.resetWorkManager();
        int before = JsonParser.parseString(StandIn.received("/")).getAsJsonArray().size();
        long started = System.currentTimeMillis();
        Utils.CheckNetworkSpeed();   // as the dashboard does on a network that is not 2G
        succeeded(RequestTaskService.class);
        long elapsed = System.currentTimeMillis() - started;
        JsonObject get = JsonParser.parseString(StandIn.received("/")).getAsJsonArray().get(before).getAsJsonObject();
        assertEquals("GET google.com", get.get("method").getAsString() + " " + get.get("host").getAsString());
        Intent speed = shadowOf(app).getBroadcastIntents().stream().filter(i -> TbkConstants.CHECK_INTERNET_SPEED.equals(i.getAction())).findFirst().get();
        long seconds = speed.getLongExtra("seconds", -1);   // whole seconds the GET took
        assertTrue(seconds + " s in " + elapsed + " ms", seconds >= 0 && seconds * 1000 <= elapsed);
    }
}
