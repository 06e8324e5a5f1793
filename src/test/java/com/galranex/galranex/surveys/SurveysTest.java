package com.galranex.galranex.surveys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvatia.presentation.ui.survey_amt_add.SurveyEarnSheetFragment;
import com.dalvatia.presentation.ui.survey_available.SurveyAvlSheetFragment;
import com.dalvatia.presentation.ui.survey_cases.SurveyCasesSheetFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.SurveyListActivity;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.ixtarel.sdk.SurveysProfileActivity;
import com.pollfish.callback.SurveyInfo;
import com.ixtarel.sdk.SurveysWelcomeActivity;
import com.jaldevel.sdk.JaldevelWebActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** Surveys, from the dashboard of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SurveysTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<TabMainTaskDetailsActivity> dashboard;
    private Session session;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);   // frames in looper time: the Earn page animates endlessly
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        if (dashboard != null) dashboard.pause().stop().destroy();
    }

    /** The dashboard as the splash opens it for a notification's tabName (tabscreen). */
    private TabMainTaskDetailsActivity dashboard(String mobile, String tabscreen) {
        session = Session.loggedIn(mobile);
        Robo.resetWorkManager();
        dashboard = Robolectric.buildActivity(TabMainTaskDetailsActivity.class,
                new Intent(app, TabMainTaskDetailsActivity.class).putExtra("tabscreen", tabscreen)).setup();
        Robo.idleUntil("tab pages", () -> TabFragment.ViewPager != null && TabFragment.ViewPager.getAdapter() != null, 5000);
        return dashboard.get();
    }

    private Intent started(Class<?> screen, long millis) {
        Robo.idleUntil(screen.getSimpleName() + " started", () -> {
            for (Intent i; (i = shadowOf(app).peekNextStartedActivity()) != null; shadowOf(app).getNextStartedActivity()) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return true;
            }
            return false;
        }, millis);
        return shadowOf(app).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T sheet(FragmentActivity a, Class<T> type) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return (T) f;
        }
        return null;
    }

    /** The Ixtarel ("wanna") wall opened from its notification, with the click id the server gave for it. */
    private TabMainTaskDetailsActivity openIxtarelWall(String mobile) {
        TabMainTaskDetailsActivity main = dashboard(mobile, "directWanna");
        SurveyListActivity picker = Robolectric.buildActivity(SurveyListActivity.class, started(SurveyListActivity.class, 12000)).setup().get();
        Robo.idleUntil("picker hands over", picker::isFinishing, 5000);
        started(SurveysWelcomeActivity.class, 5000);
        Robo.idleUntil("click id issued", () -> main.ixtarelTimeStamp > 0, 5000);
        return main;
    }

    @Test
    public void leavingThePickerDuringItsWaitOpensNoWall() {
        dashboard("9876500206", "directWanna");
        Robolectric.buildActivity(SurveyListActivity.class, started(SurveyListActivity.class, 12000)).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));   // past the picker's 2 s wait
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(i.getComponent() != null && SurveysWelcomeActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")   // a tall screen, so every provider row is laid out
    public void pickerListsTheOtherProvidersWhenTheAskedOneHasNoSurvey() {
        dashboard("9876500201", "directPollfish");
        SurveyListActivity picker = Robolectric.buildActivity(SurveyListActivity.class, started(SurveyListActivity.class, 12000)).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_hote_offer);
        Robo.idleUntil("provider list", () -> list.isShown() && list.getChildCount() == 5, 15000);
        List<String> providers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            providers.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_survey_header)).getText().toString());
        }
        assertEquals(List.of("BitLabs", "TheoremReach", "CPX", "RapidoReach", "Jaldevel"), providers);
        assertEquals("CPX Research: many surveys", ((TextView) list.getChildAt(2).findViewById(R.id.tv_survey_sub_title)).getText().toString());
    }

    @Test
    public void confirmedSurveyIsVerifiedAndTheEarnedSheetShowsTheServersAmount() {
        TabMainTaskDetailsActivity main = openIxtarelWall("9876500202");
        StandIn.surveyPostback(String.valueOf(main.ixtarelTimeStamp), "5");   // the provider confirms the survey of this click
        dashboard.pause().resume();                                           // back from the wall
        Robo.idleUntil("verifying case", () -> sheet(main, SurveyCasesSheetFragment.class) != null
                && sheet(main, SurveyCasesSheetFragment.class).getDialog().findViewById(R.id.ll_survey_verifying).isShown(), 1000);
        Robo.idleUntil("earned sheet", () -> sheet(main, SurveyEarnSheetFragment.class) != null, 10000);
        assertEquals("₹5 Added", ((TextView) sheet(main, SurveyEarnSheetFragment.class).getDialog().findViewById(R.id.tv_amount)).getText().toString());
        assertTrue(StandIn.history(session.userId).contains("\"title\":\"Survey\""));
    }

    @Test
    public void unconfirmedPollfishSurveyShowsThePendingCase() throws InterruptedException {
        TabMainTaskDetailsActivity main = dashboard("9876500203", "default");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));   // the dashboard sets up Pollfish after 3 s
        Thread.sleep(300);                                                 // on a worker thread
        // What the Pollfish SDK reports when the user finishes a survey and its panel closes.
        main.onPollfishSurveyCompleted(new SurveyInfo());
        main.onPollfishClosed();
        Robo.idleUntil("verifying case", () -> sheet(main, SurveyCasesSheetFragment.class) != null
                && sheet(main, SurveyCasesSheetFragment.class).getDialog().findViewById(R.id.ll_survey_verifying).isShown(), 1000);
        Robo.idleUntil("pending case", () -> sheet(main, SurveyCasesSheetFragment.class) != null
                && sheet(main, SurveyCasesSheetFragment.class).getDialog().findViewById(R.id.ll_survey_pending).isShown(), 10000);
        assertTrue(StandIn.received("/poolFishSurveyStatus").contains(session.userId));
    }

    @Test
    public void jaldevelWallOpensAndItsCompletionIsRewarded() {
        // The user accepted the survey disclaimer earlier (DisclaimerBottomSheetFrag stores this).
        com.galranex.galranex.utils.Utils.getPrefs(app).edit().putBoolean("isJaldevelEnabled", true).commit();
        TabMainTaskDetailsActivity main = dashboard("9876500204", "directJaldevel");
        SurveyListActivity picker = Robolectric.buildActivity(SurveyListActivity.class, started(SurveyListActivity.class, 12000)).setup().get();
        Robo.idleUntil("survey found", picker::isFinishing, 12000);
        Robolectric.buildActivity(JaldevelWebActivity.class, started(JaldevelWebActivity.class, 5000)).setup();

        // The survey page reports a completed, rewarded response through its JavaScript bridge.
        JaldevelWebActivity.jsBridge.postResponse(1, "{\"survey\":\"daily-opinions\"}", "true", 10, "INR", "JD-9876500204");
        Robo.idleUntil("pending case", () -> sheet(main, SurveyCasesSheetFragment.class) != null
                && sheet(main, SurveyCasesSheetFragment.class).getDialog().findViewById(R.id.ll_survey_pending).isShown(), 10000);
        assertTrue(StandIn.received("/jaldevelSurveyReward").contains("JD-9876500204"));

        dashboard.pause().stop().destroy();                                  // the next launch checks the reward
        TabMainTaskDetailsActivity next = dashboard("9876500204", "default");
        Robo.idleUntil("earned sheet", () -> sheet(next, SurveyEarnSheetFragment.class) != null, 20000);
        assertEquals("₹10 Added", ((TextView) sheet(next, SurveyEarnSheetFragment.class).getDialog().findViewById(R.id.tv_amount)).getText().toString());
        assertTrue(StandIn.history(session.userId).contains("Jaldevel survey"));
    }

    @Test
    public void cameraAnswerHandsTheCameraAContentUri() {
        com.galranex.galranex.utils.Utils.getPrefs(app).edit().putBoolean("isJaldevelEnabled", true).commit();
        dashboard("9876500207", "directJaldevel");
        SurveyListActivity picker = Robolectric.buildActivity(SurveyListActivity.class, started(SurveyListActivity.class, 12000)).setup().get();
        Robo.idleUntil("survey found", picker::isFinishing, 12000);
        JaldevelWebActivity web = Robolectric.buildActivity(JaldevelWebActivity.class, started(JaldevelWebActivity.class, 5000)).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        // The survey page asks for a photo answer taken with the camera.
        JaldevelWebActivity.jsBridge.chooseImage("Camera", "q1");
        Uri output = Robo.nextStarted(web, 2000).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());   // another app may not be handed a file:// path
    }

    @Test
    public void surveySheetListsTheOpenProvidersAndOpensTheIxtarelWall() {
        TabMainTaskDetailsActivity main = dashboard("9876500205", "survey_card");
        Robo.idleUntil("survey sheet", () -> sheet(main, SurveyAvlSheetFragment.class) != null, 15000);
        RecyclerView rows = sheet(main, SurveyAvlSheetFragment.class).getDialog().findViewById(R.id.rv_hote_offer);
        Robo.idleUntil("providers shown", () -> rows.getChildCount() == 2, 5000);
        View wanna = rows.getChildAt(0);
        assertEquals("Wanna", ((TextView) wanna.findViewById(R.id.tv_survey_header)).getText().toString());   // priority 0 sorts first
        assertEquals("CPX", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_survey_header)).getText().toString());

        wanna.performClick();
        SurveysWelcomeActivity welcome = Robolectric.buildActivity(SurveysWelcomeActivity.class, started(SurveysWelcomeActivity.class, 5000)).setup().get();
        assertTrue(sheet(main, SurveyAvlSheetFragment.class) == null);
        welcome.findViewById(R.id.start_button).performClick();
        Intent profile = Robo.nextStarted(welcome, 2000);
        SurveysProfileActivity questions = Robolectric.buildActivity(SurveysProfileActivity.class, profile).setup().get();
        assertEquals("What is your email address?", ((TextView) questions.findViewById(R.id.profile_question_title)).getText().toString());
    }
}
