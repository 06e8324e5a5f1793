package com.galranex.galranex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.R;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.dalvatia.presentation.ui.language.LanguageSheetFragment;
import com.galranex.galranex.utils.LocaleManager;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Registration (mobile number, e-mail, confirm, newReg), the OTP screen, and the country block. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandIn.start();
        Robo.resetWorkManager();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Utils.getPrefs(app).edit().putBoolean("lang", true).commit();   // the language was chosen before
    }

    @After
    public void tearDown() {
        GalraNex.country = "91";
    }

    /** The screen GalraNexSplash opens for a user who is not logged in (new Intent(this, RegistrationActivity.class)). */
    private RegistrationActivity open() {
        return Robolectric.buildActivity(RegistrationActivity.class, new Intent(app, RegistrationActivity.class)).setup().get();
    }

    private static void enterNumberAndEmail(RegistrationActivity reg, String mobile, String email) {
        ((EditText) reg.findViewById(R.id.login_mobno)).setText(mobile);
        reg.findViewById(R.id.link2).performClick();   // the account chooser returns the picked Google account
        shadowOf(reg).receiveResult(Robo.nextStarted(reg, 1000), Activity.RESULT_OK, new Intent().putExtra("authAccount", email));
    }

    /** Continue, then "yes" in the confirm dialog; the number the dialog showed. */
    private static String continueAndConfirm(RegistrationActivity reg) {
        reg.findViewById(R.id.getStarted).performClick();
        Robo.idleUntil("confirm dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok_rippleView).performClick();
        return ((TextView) confirm.findViewById(R.id.mobile_num)).getText().toString();
    }

    /** Play services hands the SMS to the app (as the holder of SmsRetriever.SEND_PERMISSION). */
    private void sms(String text) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text));
    }

    @Test
    public void numberAndEmailRegisterThenSmsCodeLogsIn() {
        RegistrationActivity reg = open();
        enterNumberAndEmail(reg, "9900112233", "asha@example.com");
        assertEquals("9900112233", continueAndConfirm(reg));

        Intent otp = Robo.nextStarted(reg, 5000);
        assertEquals(VerificationActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("asha@example.com", JsonParser.parseString(StandIn.user("9900112233")).getAsJsonObject().get("email").getAsString());

        VerificationActivity verify = Robolectric.buildActivity(VerificationActivity.class, otp).setup().get();
        assertEquals("9 9 0 0 1  1 2 2 3 3", ((TextView) verify.findViewById(R.id.mobileNumber)).getText().toString());
        sms("Your GalraNex code is: 000000");   // a wrong code: the server refuses it and the screen stays
        Robo.idleUntil("wrong code sent", () -> StandIn.received("/verifyUserMobileNumberStream").contains("000000"), 5000);
        int[] steps = {0};
        Robo.idleUntil("answer handled", () -> ++steps[0] > 40, 5000);   // nothing on screen changes on a refused code
        assertNull(shadowOf(verify).peekNextStartedActivity());
        assertFalse(new SessionManager(app).isLoggedIn());

        sms("Your GalraNex code is:\n" + StandIn.otpFor("9900112233"));
        assertEquals(TabMainTaskDetailsActivity.class.getName(), Robo.nextStarted(verify, 5000).getComponent().getClassName());
        SessionManager session = new SessionManager(app);
        Robo.idleUntil("session stored", session::isLoggedIn, 2000);
        assertEquals(JsonParser.parseString(StandIn.user("9900112233")).getAsJsonObject().get("token").getAsString(),
                session.getUserDetails().get(SessionManager.KEY_TOKEN));
        assertEquals(4, shadowOf((AlarmManager) verify.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }

    @Test
    public void languageIsAskedFirstAndTheChoiceIsApplied() {
        Utils.getPrefs(app).edit().remove("lang").commit();
        RegistrationActivity reg = open();
        LanguageSheetFragment sheet = (LanguageSheetFragment) reg.getSupportFragmentManager().getFragments().get(0);
        assertTrue(sheet.getDialog().isShowing());
        sheet.getDialog().findViewById(R.id.ll_hindi).performClick();
        assertEquals("hi", LocaleManager.getLanguagePref(app));

        Intent again = Robo.nextStarted(reg, 1000);   // the screen starts anew in the chosen language
        assertEquals(RegistrationActivity.class.getName(), again.getComponent().getClassName());
        RegistrationActivity hindi = Robolectric.buildActivity(RegistrationActivity.class, again).setup().get();
        assertEquals("hi", hindi.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(hindi.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void emptyShortOrUnknownNumberIsRefused() {
        RegistrationActivity reg = open();
        EditText mobile = reg.findViewById(R.id.login_mobno);
        String checks = StandIn.received("/playStoreInstallCheck");
        reg.findViewById(R.id.getStarted).performClick();
        assertEquals("Enter a valid Mobile number", mobile.getError().toString());
        enterNumberAndEmail(reg, "98765", "asha@example.com");
        reg.findViewById(R.id.getStarted).performClick();
        assertEquals("Enter a valid Mobile number", mobile.getError().toString());
        assertEquals(checks, StandIn.received("/playStoreInstallCheck"));

        mobile.setText("1234567890");   // ten digits, but no Indian mobile number: the server answers 300
        continueAndConfirm(reg);
        Robo.idleUntil("refusal shown", () -> "Invalid mobile number".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertNull(shadowOf(reg).peekNextStartedActivity());
    }

    @Test
    public void phoneStatePermissionIsAskedBeforeContinuing() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        RegistrationActivity reg = open();
        ((EditText) reg.findViewById(R.id.login_mobno)).setText("9900112255");
        reg.findViewById(R.id.getStarted).performClick();
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(reg).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        reg.findViewById(R.id.getStarted).performClick();   // refused before: the screen that explains it opens
        assertEquals(CheckAppPermissions.class.getName(), Robo.nextStarted(reg, 1000).getComponent().getClassName());
    }

    @Test
    public void loggedInUserIsForwardedToMainScreen() {
        Session.loggedIn("9900112244");
        RegistrationActivity reg = open();
        assertEquals(TabMainTaskDetailsActivity.class.getName(), Robo.nextStarted(reg, 2000).getComponent().getClassName());
        assertTrue(reg.isFinishing());
    }

    @Test
    public void numberFromOutsideIndiaIsBlocked() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("gb");
        GalraNex.country = Utils.GetCountryZipCode();   // as GalraNexSplash sets it
        RegistrationActivity reg = open();
        enterNumberAndEmail(reg, "7700900123", "sam@example.com");
        reg.findViewById(R.id.getStarted).performClick();
        Intent block = Robo.nextStarted(reg, 2000);
        assertEquals(BlockingCountryActivity.class.getName(), block.getComponent().getClassName());
        assertFalse(StandIn.received("/newReg").contains("7700900123"));

        BlockingCountryActivity screen = Robolectric.buildActivity(BlockingCountryActivity.class, block).setup().get();
        Robo.idleUntil("user reported", () -> StandIn.received("/europeanNewUserCheck").contains("\"COUNTRY_CODE\":\"44\""), 5000);
        screen.findViewById(R.id.lvMain).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loggedInUserOutsideIndiaIsReportedAndLoggedOut() {
        Session user = Session.loggedIn("9900112266");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("de");
        GalraNex.country = Utils.GetCountryZipCode();
        Intent block = Robo.nextStarted(open(), 2000);
        assertEquals(BlockingCountryActivity.class.getName(), block.getComponent().getClassName());
        Robolectric.buildActivity(BlockingCountryActivity.class, block).setup();
        Robo.idleUntil("user reported", () -> StandIn.received("/europeanUserCheck").contains("\"USER_ID\":\"" + user.userId + "\""), 5000);
        SessionManager session = new SessionManager(app);
        Robo.idleUntil("session wiped", () -> !session.isLoggedIn(), 2000);
    }
}
