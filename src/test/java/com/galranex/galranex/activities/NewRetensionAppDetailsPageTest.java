package com.galranex.galranex.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import com.galranex.galranex.R;
import com.galranex.galranex.service.CheckInstallService;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.google.gson.JsonParser;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** A multi-day campaign from its Earn tab row: install reward, then the reward for opening the app on day 2. */
@RunWith(RobolectricTestRunner.class)
public class NewRetensionAppDetailsPageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        Robo.resetWorkManager();
    }

    @Test
    public void installRewardThenDayTwoOpenReward() {
        Session s = Session.loggedIn("9876500061");
        ActivityController<NewRetensionAppDetailsPage> screen = Robolectric.buildActivity(NewRetensionAppDetailsPage.class, rowIntent()).setup();
        TextView button = screen.get().findViewById(R.id.TextViewInstallNow);
        Robo.idleUntil("details loaded", () -> button.getText().toString().equals("Start Now"), 5000);
        screen.get().findViewById(R.id.submit_data_first).performClick();
        assertEquals("market", Robo.nextStarted(screen.get(), 5000).getData().getScheme());
        Intent check = shadowOf(app).getNextStartedService();
        screen.pause().stop();

        Robolectric.buildService(CheckInstallService.class, check).create().startCommand(0, 1);
        NewNormalAppDetailsTest.install("com.example.fitsteps");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.fitsteps")));
        Robo.idleUntil("install reported", () -> StandIn.received("/trackUserInstalledCampaigns").contains("\"" + s.userId + "\""), 20000);
        assertEquals("com.example.fitsteps", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());   // opened once installed

        screen.restart().start().resume();
        Robo.idleUntil("install reward offered", () -> button.getText().toString().equals("Claim upto ₹12 Now"), 5000);
        screen.get().findViewById(R.id.submit_data_first).performClick();
        TextView claiming = ShadowDialog.getLatestDialog().findViewById(R.id.textviewClaiming);
        Robo.idleUntil("install reward added", () -> claiming.getText().toString().equals("Updated wallet\nbalance is ₹12.00"), 10000);

        StandIn.advanceClock(2 * 24 * 60);   // day 2: the next open earns its share
        NewRetensionAppDetailsPage dayTwo = Robolectric.buildActivity(NewRetensionAppDetailsPage.class, rowIntent()).setup().get();
        TextView open = dayTwo.findViewById(R.id.TextViewInstallNow);
        Robo.idleUntil("day 2 task shown", () -> open.getText().toString().equals("Open Fit Steps")
                && ((TextView) dayTwo.findViewById(R.id.customFontQuestrialRegular5)).getText().toString().equals("Open Fit Steps on day 2"), 5000);
        dayTwo.findViewById(R.id.submit_data_first).performClick();
        Intent opened = Robo.nextStarted(dayTwo, 5000);
        assertEquals("com.example.fitsteps", opened.getComponent().getPackageName());
        assertEquals("16", JsonParser.parseString(StandIn.user(s.mobile)).getAsJsonObject().get("cash").getAsString());
    }

    /** The Intent HomeScreenInstallAndEarnAdapter builds for the row of campaign 1102. */
    private Intent rowIntent() {
        return new Intent(app, NewRetensionAppDetailsPage.class).putExtra("camp_id", "1102").putExtra("AppName", "Fit Steps")
                .putExtra("AppIcon", "https://rewardapp.example/img/fitsteps.png").putExtra("isFromHotOffers", false)
                .putExtra("AppPackage", "com.example.fitsteps").putExtra("Position", 1);
    }
}
