package com.galranex.galranex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import com.galranex.galranex.R;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A long-tail task opened from its campaign id (the Intent TabMainTaskDetailsActivity.longTailAppDownload builds). */
@RunWith(RobolectricTestRunner.class)
public class LongTrailApkDetailsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        Robo.resetWorkManager();
    }

    @Test
    public void claimIsRefusedWhileTheAppWasNeverInstalled() {
        Session s = Session.loggedIn("9876500031");
        LongTrailApkDetailsActivity first = Robolectric.buildActivity(LongTrailApkDetailsActivity.class, campIntent()).setup().get();
        TextView install = first.findViewById(R.id.button2);
        Robo.idleUntil("install offered", () -> install.getText().toString().equals("Install Now"), 5000);
        Intent toast = Robo.nextStarted(first, 1000);   // the first install task shows its reward once
        assertEquals(CustomToastActivity.class.getName(), toast.getComponent().getClassName());
        assertEquals("₹6", toast.getStringExtra("AMOUNT"));

        first.findViewById(R.id.submit_data).performClick();
        assertEquals("market", Robo.nextStarted(first, 5000).getData().getScheme());

        // back from the Play Store without installing, the user opens the task again and claims it
        LongTrailApkDetailsActivity again = Robolectric.buildActivity(LongTrailApkDetailsActivity.class, campIntent()).setup().get();
        TextView claim = again.findViewById(R.id.button2);
        Robo.idleUntil("claim offered", () -> claim.getText().toString().equals("Claim Now"), 5000);
        again.findViewById(R.id.submit_data).performClick();
        TextView claiming = ShadowDialog.getLatestDialog().findViewById(R.id.textviewClaiming);
        Robo.idleUntil("claim refused", () -> claiming.getText().toString().equals("Task Value claim failed!"), 10000);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Install and open Word Play first"));
        assertEquals("0", JsonParser.parseString(StandIn.user(s.mobile)).getAsJsonObject().get("cash").getAsString());
    }

    @Test
    public void tappingTheAppAfterItsDetailsFailedAsksForThemAgain() {
        Session.loggedIn("9876500032");
        int before = detailsCalls();
        LongTrailApkDetailsActivity page = Robolectric.buildActivity(LongTrailApkDetailsActivity.class,
                campIntent().putExtra("camp_id", "1199")).setup().get();   // a task the server no longer has
        Robo.idleUntil("details refused", () -> "Network connection unstable, please retry".equals(ShadowToast.getTextOfLatestToast()), 5000);
        page.findViewById(R.id.upper_frame).performClick();
        Robo.idleUntil("details asked again", () -> detailsCalls() == before + 2, 5000);
    }

    private int detailsCalls() {
        return JsonParser.parseString(StandIn.received("/tbkAppCampaignDetailsById")).getAsJsonArray().size();
    }

    private Intent campIntent() {
        return new Intent(app, LongTrailApkDetailsActivity.class).putExtra("camp_id", "1103").putExtra("AppName", "Word Play")
                .putExtra("AppAmount", "6").putExtra("AppData", "0").putExtra("AppIcon", "https://rewardapp.example/img/wordplay.png")
                .putExtra("AppPackage", "com.example.wordplay").putExtra("Position", -1);
    }
}
