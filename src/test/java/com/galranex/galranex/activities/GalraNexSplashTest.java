package com.galranex.galranex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import com.galranex.galranex.R;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.StandIn;
import com.galranex.galranex.utils.Utils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
