package com.galranex.galranex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import com.galranex.galranex.R;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.galranex.galranex.utils.Utils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class GalraNexSplashTest {
    @Before
    public void setUp() {
        StandIn.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void newUserSeesConsentAndGetStartedOpensRegistration() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), GalraNexSplash.class.getName());
        GalraNexSplash splash = Robolectric.buildActivity(GalraNexSplash.class, launch).setup().get();
        View consent = splash.findViewById(R.id.user_permission);
        Robo.idleUntil("consent screen shown", () -> consent.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, splash.findViewById(R.id.splash_animation).getVisibility());

        splash.findViewById(R.id.getStarted).performClick();
        Intent next = Robo.nextStarted(splash, 5000);
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedMintegralLoadLeavesNewUserOnConsent() {
        Utils.getPrefs(RuntimeEnvironment.getApplication()).edit().putInt("splash_count", 2).commit();   // this launch loads Mintegral's interstitial
        Intent launch = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), GalraNexSplash.class.getName());
        GalraNexSplash splash = Robolectric.buildActivity(GalraNexSplash.class, launch).setup().get();
        Robo.idleUntil("consent screen shown", () -> splash.findViewById(R.id.user_permission).isShown(), 5000);
        assertNull(shadowOf(splash).peekNextStartedActivity());

        splash.findViewById(R.id.getStarted).performClick();
        assertEquals(RegistrationActivity.class.getName(), Robo.nextStarted(splash, 5000).getComponent().getClassName());
    }

    @Test
    public void campaignAnswerBeforeAnimationEndsStillOpensDashboard() {
        Session.loggedIn("9811100071");
        Intent launch = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), GalraNexSplash.class.getName());
        ShadowView.setUseRealViewAnimations(true);   // a view animates only while drawn, as on a device
        try {
            ActivityController<GalraNexSplash> c = Robolectric.buildActivity(GalraNexSplash.class, launch).create().start().resume();   // not drawn, as when sent to the background
            Robo.idleUntil("splash finishing", () -> c.get().isFinishing(), 20000);
            c.pause().stop().destroy();   // as the system does once an activity finishes
            assertEquals(TabMainTaskDetailsActivity.class.getName(), Robo.nextStarted(c.get(), 5000).getComponent().getClassName());
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
    }
}
