package com.galranex.galranex.invite;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.galranex.galranex.activities.GalraNexSplash;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.testsupport.Robo;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The main screen as the launcher opens it for the logged-in user, and what a test reads off it. */
public final class MainScreen {
    private MainScreen() {}

    public static ActivityController<TabMainTaskDetailsActivity> open() {
        // Frames run on the looper's clock, so the endless view animations of the screen don't keep idling busy.
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robo.resetWorkManager();
        // TabFragment keeps its one instance in a static; an earlier test's screen may still hold it.
        TabFragment.tabFragment = null;
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), GalraNexSplash.class.getName());
        GalraNexSplash splash = Robolectric.buildActivity(GalraNexSplash.class, launch).setup().get();
        Intent next = Robo.nextStarted(splash, 20000);
        ActivityController<TabMainTaskDetailsActivity> main = Robolectric.buildActivity(TabMainTaskDetailsActivity.class, next).setup();
        Robo.idleUntil("the tabs shown", () -> TabFragment.tabFragment != null && TabFragment.tabFragment.isResumed(), 5000);
        return main;
    }

    /** A browser on the device, so that the app's ACTION_VIEW links resolve. */
    public static void browser() {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    /** The first activity started (by any screen: Robolectric keeps one list) that matches, waiting for it up to millis of looper time. */
    public static Intent started(String what, Predicate<Intent> matches, long millis) {
        Intent[] found = new Intent[1];
        Robo.idleUntil(what, () -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (matches.test(i)) found[0] = i;
            }
            return found[0] != null;
        }, millis);
        return found[0];
    }

    /** Matches an intent for this activity class. */
    public static Predicate<Intent> to(Class<?> activity) {
        return i -> i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName());
    }

    /** The texts of the visible TextViews under root (visible down from root), in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
