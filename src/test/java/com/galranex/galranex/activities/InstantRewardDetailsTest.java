package com.galranex.galranex.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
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

/** The e-mail bonus task, opened with the Intent HomeScreenInstallAndEarnAdapter builds for an "E" row. */
@RunWith(RobolectricTestRunner.class)
public class InstantRewardDetailsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void mailedCodeVerifiesTheEmailAndCreditsTheBonus() {
        Session s = Session.loggedIn("9876500041");
        InstantRewardDetails screen = Robolectric.buildActivity(InstantRewardDetails.class,
                new Intent(app, InstantRewardDetails.class).putExtra("Position", 0).putExtra("isFromHotOffers", false)).setup().get();

        screen.findViewById(R.id.explore).performClick();   // "Get Code": pick the Google account to mail it to
        Dialog pick = ShadowDialog.getLatestDialog();
        pick.findViewById(R.id.et_email).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("authAccount", "asha@example.com"));
        pick.findViewById(R.id.btn_verify).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Robo.idleUntil("code mailed", () -> "A verification code has been sent to asha@example.com".equals(ShadowToast.getTextOfLatestToast()), 5000);

        EditText code = screen.findViewById(R.id.edittextCode);
        code.setText("x" + StandIn.emailCode(s.userId));   // a mistyped code is refused
        screen.findViewById(R.id.explore).performClick();
        Robo.idleUntil("wrong code refused", () -> "Incorrect verification code".equals(ShadowToast.getTextOfLatestToast()), 5000);

        code.setText(StandIn.emailCode(s.userId));
        screen.findViewById(R.id.explore).performClick();
        Robo.idleUntil("bonus added", () -> ShadowDialog.getLatestDialog().findViewById(R.id.sub_text) != null, 5000);
        assertEquals("Your bonus code was successful.\nAmount added in wallet.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.sub_text)).getText().toString());
        assertEquals("2", JsonParser.parseString(StandIn.user(s.mobile)).getAsJsonObject().get("cash").getAsString());
        assertEquals("asha@example.com", JsonParser.parseString(StandIn.user(s.mobile)).getAsJsonObject().get("email").getAsString());
    }
}
