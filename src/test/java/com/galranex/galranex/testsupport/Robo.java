package com.galranex.galranex.testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Runs the main looper in small steps of virtual time while the app's worker threads run in real time. */
public final class Robo {
    private Robo() {}

    public static void idleUntil(String what, BooleanSupplier done, long millis) {
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * Taps the text that reads exactly {@code text} and shows on screen under {@code root} (a window's decor view),
     * as a finger would: a touch at its centre, delivered from root, so the click lands on whatever the user would hit.
     */
    public static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // frames: the window is laid out
        View target = shown(root, text);
        assertTrue("\"" + text + "\" shown on screen", target != null);
        tap(root, target);
    }

    /** Taps {@code target}, a control with no word of its own, at its centre as {@link #tap(View, String)} does. */
    public static void tap(View root, View target) {
        assertTrue(target + " shown on screen", target.isShown() && target.getGlobalVisibleRect(new Rect()));
        int[] at = new int[2], origin = new int[2];
        target.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + target.getWidth() / 2f, y = at[1] - origin[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the posted click runs after the next frame
    }

    /**
     * Asserts that the window under {@code root} is usable: every shown view with an id of the app's package that shows
     * something (a TextView with text, an ImageView with a picture, or a clickable view) is larger than 0 x 0 px and lies
     * within the window; a view inside a scrolling container or a pager page need not lie within it, as it is reached by
     * scrolling or swiping.
     */
    public static void assertUsable(String what, View root) {
        for (int t = 0; t < 100 || (root.isLayoutRequested() && t < 1000); t += 50) {   // frames until a text set last is laid out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        List<String> faults = new ArrayList<>();
        collectFaults(root, root, false, faults);
        assertTrue(what + " (" + root.getWidth() + "x" + root.getHeight() + ") has unusable views: " + faults, faults.isEmpty());
    }

    private static void collectFaults(View root, View v, boolean scrolled, List<String> faults) {
        if (!v.isShown()) return;
        boolean content = (v instanceof TextView && ((TextView) v).getText().length() > 0) || v.isClickable()
                || (v instanceof ImageView && ((ImageView) v).getDrawable() != null);
        if (content && v.getId() >>> 24 == 0x7f) {   // an id of the app's package, not android:id/...
            int[] at = new int[2], origin = new int[2];
            v.getLocationInWindow(at);
            root.getLocationInWindow(origin);
            int x = at[0] - origin[0], y = at[1] - origin[1];
            String name = v.getResources().getResourceEntryName(v.getId()) + " [" + x + "," + y + " " + v.getWidth() + "x" + v.getHeight() + "]";
            if (v.getWidth() == 0 || v.getHeight() == 0) faults.add(name + " is 0 px");
            else if (!scrolled && (x < 0 || y < 0 || x + v.getWidth() > root.getWidth() || y + v.getHeight() > root.getHeight())) faults.add(name + " lies outside the window");
        }
        boolean inScroller = scrolled || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView
                || v instanceof ViewPager || v instanceof RecyclerView || v instanceof AbsListView;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectFaults(root, ((ViewGroup) v).getChildAt(i), inScroller, faults);
        }
    }

    private static View shown(View v, String text) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next activity that {@code from} starts, waiting for it up to {@code millis} of looper time. */
    public static Intent nextStarted(Activity from, long millis) {
        idleUntil("an activity started from " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null, millis);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Drops the WorkManager of an earlier test, which Robolectric keeps in static state across the tests of a
     * class loader; the app sets WorkManager up again on first use. Then goes online.
     */
    public static void resetWorkManager() {
        try {
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field f = WorkManagerImpl.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Trackers.setInstance(null);   // the constraint trackers are a singleton too, bound to the earlier test's context
        online();
    }

    /** The device's network as WorkManager's CONNECTED constraint (API 26+) wants it: active and validated. */
    public static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }
}
