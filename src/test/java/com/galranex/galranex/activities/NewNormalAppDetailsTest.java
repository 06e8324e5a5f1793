package com.galranex.galranex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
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
import org.robolectric.shadows.ShadowPackageManager;

/** An install-and-earn campaign opened from the Earn tab's row: details, install redirect, install, claim. */
@RunWith(RobolectricTestRunner.class)
public class NewNormalAppDetailsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        Robo.resetWorkManager();
    }

    @Test
    public void installRedirectThenClaimCreditsTheWallet() {
        Session s = Session.loggedIn("9876500021");
        ActivityController<NewNormalAppDetails> screen = Robolectric.buildActivity(NewNormalAppDetails.class, rowIntent()).setup();
        NewNormalAppDetails details = screen.get();
        TextView button = details.findViewById(R.id.button2);
        Robo.idleUntil("details loaded", () -> button.getText().toString().equals("Start Now"), 5000);
        assertEquals("Install and open Quick News", ((TextView) details.findViewById(R.id.customFontQuestrialRegular2)).getText().toString());

        details.findViewById(R.id.submit_data).performClick();
        Intent store = Robo.nextStarted(details, 5000);
        assertEquals("market", store.getData().getScheme());
        assertEquals("com.example.quicknews", store.getData().getQueryParameter("id"));
        assertTrue(StandIn.received("/dAppRedirect").contains("\"" + s.userId + "\""));
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(CheckInstallService.class.getName(), check.getComponent().getClassName());
        screen.pause().stop();

        // the user installs the app from the Play Store; the service started above sees it arrive
        Robolectric.buildService(CheckInstallService.class, check).create().startCommand(0, 1);
        install("com.example.quicknews");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.quicknews")));
        Robo.idleUntil("install reported", () -> StandIn.received("/trackUserInstalledCampaigns").contains("\"" + s.userId + "\""), 20000);

        screen.restart().start().resume();
        Robo.idleUntil("claim offered", () -> button.getText().toString().equals("Claim upto ₹8 Now"), 5000);
        details.findViewById(R.id.submit_data).performClick();
        Dialog claim = ShadowDialog.getLatestDialog();
        TextView claiming = claim.findViewById(R.id.textviewClaiming);
        Robo.idleUntil("wallet shown", () -> claiming.getText().toString().equals("Updated wallet\nbalance is ₹8.00"), 10000);
        assertEquals("8", JsonParser.parseString(StandIn.user(s.mobile)).getAsJsonObject().get("cash").getAsString());
    }

    /** The Intent HomeScreenInstallAndEarnAdapter builds for the row of campaign 1101. */
    private Intent rowIntent() {
        return new Intent(app, NewNormalAppDetails.class).putExtra("camp_id", "1101").putExtra("AppName", "Quick News")
                .putExtra("AppAmount", "8").putExtra("AppData", "0").putExtra("AppIcon", "https://rewardapp.example/img/quicknews.png")
                .putExtra("isFromHotOffers", false).putExtra("AppPackage", "com.example.quicknews").putExtra("Position", 0);
    }

    public static void install(String pkg) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName launcher = new ComponentName(pkg, pkg + ".MainActivity");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }
}
