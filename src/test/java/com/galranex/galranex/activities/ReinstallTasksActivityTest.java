package com.galranex.galranex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galranex.galranex.R;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The reinstall card of the Earn tab: campaigns the user went to install but never installed. */
@RunWith(RobolectricTestRunner.class)
public class ReinstallTasksActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        Robo.resetWorkManager();
    }

    @Test
    public void campaignLeftUninstalledIsOfferedAgainAndRedirects() {
        Session s = Session.loggedIn("9876500051");
        NewNormalAppDetails details = Robolectric.buildActivity(NewNormalAppDetails.class, new Intent(app, NewNormalAppDetails.class)
                .putExtra("camp_id", "1101").putExtra("AppName", "Quick News").putExtra("AppAmount", "8").putExtra("AppData", "0")
                .putExtra("AppPackage", "com.example.quicknews")).setup().get();
        TextView start = details.findViewById(R.id.button2);
        Robo.idleUntil("details loaded", () -> start.getText().toString().equals("Start Now"), 5000);
        details.findViewById(R.id.submit_data).performClick();
        Robo.nextStarted(details, 5000);   // the Play Store; the user comes back without installing

        ReinstallTasksActivity reinstall = Robolectric.buildActivity(ReinstallTasksActivity.class,
                new Intent(app, ReinstallTasksActivity.class)).setup().get();
        RecyclerView list = reinstall.findViewById(R.id.recycler_view);
        Robo.idleUntil("reinstall list shown", () -> list.getChildCount() == 1, 5000);
        assertEquals("Quick News", ((TextView) list.getChildAt(0).findViewById(R.id.textViewAppName)).getText().toString());

        list.getChildAt(0).findViewById(R.id.root).performClick();
        Intent store = Robo.nextStarted(reinstall, 5000);
        assertEquals("market", store.getData().getScheme());
        assertEquals("com.example.quicknews", store.getData().getQueryParameter("id"));
        assertTrue(StandIn.received("/tbkAppRedirectUrl").contains("\"" + s.userId + "\""));
    }
}
