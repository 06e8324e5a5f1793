package com.galranex.galranex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.galranex.galranex.activities.GalraNexSplash;
import com.galranex.galranex.activities.RegistrationActivity;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.activities.VerificationActivity;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.StandIn;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new user's way in by touch on a 360 x 740 dp phone, from the launcher to the main screen's tabs. Each screen and
 * dialog on the way must be usable (no control 0 px or off the window), and each touch must reach its control.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class FirstScreensWalkTest {
    @Test
    public void newUserWalksFromLauncherToTheInviteTab() {
        StandIn.start();
        Robo.resetWorkManager();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), GalraNexSplash.class.getName());
        GalraNexSplash splash = Robolectric.buildActivity(GalraNexSplash.class, launch).setup().get();
        Robo.idleUntil("consent screen shown", () -> splash.findViewById(R.id.user_permission).isShown(), 5000);
        Robo.assertUsable("consent screen", splash.getWindow().getDecorView());
        Robo.tap(splash.getWindow().getDecorView(), "Get Started");

        RegistrationActivity first = Robolectric.buildActivity(RegistrationActivity.class, Robo.nextStarted(splash, 10000)).setup().get();
        Robo.idleUntil("language sheet shown", () -> !first.getSupportFragmentManager().getFragments().isEmpty(), 2000);
        Dialog sheet = ((DialogFragment) first.getSupportFragmentManager().getFragments().get(0)).getDialog();
        Robo.assertUsable("language sheet", sheet.getWindow().getDecorView());
        Robo.tap(sheet.getWindow().getDecorView(), "English");

        RegistrationActivity reg = Robolectric.buildActivity(RegistrationActivity.class, Robo.nextStarted(first, 2000)).setup().get();
        View screen = reg.getWindow().getDecorView();
        Robo.assertUsable("registration", screen);
        Robo.tap(screen, reg.findViewById(R.id.login_mobno));   // the empty field has no word: touched at its centre
        for (char digit : "9900112299".toCharArray()) {
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + digit - '0'));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_0 + digit - '0'));
        }
        Robo.tap(screen, "Choose another email");   // the account chooser answers with the user's account
        shadowOf(reg).receiveResult(Robo.nextStarted(reg, 1000), Activity.RESULT_OK, new Intent().putExtra("authAccount", "walk@example.com"));
        Robo.assertUsable("registration filled in", screen);
        Robo.tap(screen, "Continue");

        Robo.idleUntil("confirm dialog shown", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        Robo.assertUsable("confirm dialog", confirm.getWindow().getDecorView());
        Robo.tap(confirm.getWindow().getDecorView(), "Yes, continue");

        VerificationActivity otp = Robolectric.buildActivity(VerificationActivity.class, Robo.nextStarted(reg, 5000)).setup().get();
        Robo.assertUsable("OTP screen", otp.getWindow().getDecorView());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);   // Play services hands over the SMS
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your GalraNex code is: " + StandIn.otpFor("9900112299")));

        Intent next = Robo.nextStarted(otp, 5000);
        ShadowChoreographer.setPaused(true);   // frames in looper time: the main screen's endless animations can't hold idle
        TabFragment.tabFragment = null;        // the static instance an earlier test may have left
        TabMainTaskDetailsActivity main = Robolectric.buildActivity(TabMainTaskDetailsActivity.class, next).setup().get();
        Robo.idleUntil("the tabs shown", () -> TabFragment.tabFragment != null && TabFragment.tabFragment.isResumed(), 5000);
        Robo.assertUsable("main screen", main.getWindow().getDecorView());
        Robo.tap(main.getWindow().getDecorView(), "Home");
        assertEquals("Home page", 1, TabFragment.ViewPager.getCurrentItem());
        Robo.idleUntil("Home page shows today's coins", () -> ((TextView) main.findViewById(R.id.tv_day_amt)).length() > 0, 5000);
        Robo.assertUsable("main screen, Home", main.getWindow().getDecorView());
        Robo.tap(main.getWindow().getDecorView(), "invite");
        assertEquals("invite page", 2, TabFragment.ViewPager.getCurrentItem());
        Robo.assertUsable("main screen, invite", main.getWindow().getDecorView());
    }
}
