package com.galranex.galranex.service;

import static com.galranex.galranex.service.WorkersTest.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.galranex.galranex.activities.GalraNexSplash;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.galranex.galranex.utils.TrackingAPI;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void hourlyJobCollectsAReportedJaldevelSurvey() {
        Session s = Session.loggedIn("7015000011");
        Robo.resetWorkManager();
        String token = "jd-" + s.userId;
        TrackingAPI.JaldevelSurveyReward(app, token, "12", "INR");   // as the survey wall's completion does
        new DatabaseHelper(app).addJaldevelSurveyRecords(token);
        Robo.idleUntil("survey reported", () -> calls("/jaldevelSurveyReward", "SURVEY_TOKEN_ID", token).size() == 1, 10000);

        Robolectric.buildService(KeepAliveService.class).create().get().onStartJob(null);
        Robo.idleUntil("reward broadcast", () -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> TbkConstants.SURVEY_REWARD_CHECK.equals(i.getAction())), 10000);
        Intent reward = shadowOf(app).getBroadcastIntents().stream().filter(i -> TbkConstants.SURVEY_REWARD_CHECK.equals(i.getAction())).findFirst().get();
        assertEquals("12", reward.getStringExtra("TOTAL_SURVEY_AMT"));
        assertTrue(new DatabaseHelper(app).getJaldevelSurveyRecords().isEmpty());
        assertTrue(StandIn.history(s.userId).contains("Jaldevel survey"));
    }

    @Test
    public void installWatcherReportsTheCampaignInstallThenStopsAfterFiveMinutes() {
        Session s = Session.loggedIn("7015000012");
        Robo.resetWorkManager();
        new DatabaseHelper(app).addDetectAppPackageInfo("com.example.wordplay", "1103");   // left by the campaign redirect
        ServiceController<CheckInstallService> controller = Robolectric.buildService(CheckInstallService.class).create().startCommand(0, 1);
        CheckInstallService service = controller.get();
        assertEquals("Verifying task", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));

        WorkersTest.install(app, "com.example.wordplay");
        BroadcastReceiver watcher = null;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() instanceof CheckInstallService.CheckInstalUnIstallReceiver && w.getIntentFilter().hasAction(Intent.ACTION_PACKAGE_ADDED)) watcher = w.getBroadcastReceiver();
        }
        watcher.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.wordplay")).putExtra(Intent.EXTRA_UID, 10123));
        Robo.idleUntil("install reported", () -> calls("/trackUserInstalledCampaigns", "USER_ID", s.userId).size() == 1, 10000);
        assertEquals("com.example.wordplay", calls("/trackUserInstalledCampaigns", "USER_ID", s.userId).get(0).getAsJsonObject().get("APP_PACKAGE").getAsString());
        assertEquals("com.example.wordplay", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void pushBecomesANotificationOpeningItsTabAndIsStored() {
        Session s = Session.loggedIn("7015000013");
        Robo.resetWorkManager();
        QFirebaseMessagingService fcm = Robolectric.buildService(QFirebaseMessagingService.class).create().get();
        fcm.onNewToken("fcm-" + s.userId);
        fcm.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Treasure ready").addData("body", "Open your chest")
                .addData("tabName", "TreasureBoxDetails").addData("channel_id", "Default").build());

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Treasure ready", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(GalraNexSplash.class.getName(), open.getComponent().getClassName());
        assertEquals("TreasureBoxDetails", open.getStringExtra("tabName"));

        Robo.idleUntil("stored for the notification center", () -> TbkConstants.NotiCount > 0
                && new DatabaseHelper(app).getGetUserNotis("SELECT * FROM TbkNotification").size() == 1, 5000);
        String stored = new DatabaseHelper(app).getGetUserNotis("SELECT * FROM TbkNotification").get(0);
        assertEquals("TreasureBoxDetails", JsonParser.parseString(stored).getAsJsonObject().get("_tabName").getAsString());
        Robo.idleUntil("token sent", () -> calls("/updateFcmToken", "USER_ID", s.userId).size() == 1, 10000);
    }
}
