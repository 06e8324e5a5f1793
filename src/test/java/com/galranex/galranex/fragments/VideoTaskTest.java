package com.galranex.galranex.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dalvatia.presentation.ui.coin_task.CoinTaskSheetFragment;
import com.dalvatia.presentation.ui.coins_earned_video.CoinsEarnedVideoSheetFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.GalraNexSplash;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.adapters.TabsViewPagerAdapter;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.google.gson.JsonParser;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The Home tab's "Watch a video" task of a logged-in user, from the launcher: MAX (the served SDK) fails to load,
 * Unity (the stand-in) plays the video to its end, and the backend stand-in credits each watched video once.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTaskTest {
    private Session session;
    private ActivityController<TabMainTaskDetailsActivity> controller;
    private TabMainTaskDetailsActivity main;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();   // unregisters the screen and its tabs from the EventBus
    }

    @Test
    public void watchAVideoCreditsTheFirstVideoThenTheNextFromTheList() {
        NewHome home = openHome("9876530101");
        RecyclerView tasks = home.requireView().findViewById(R.id.oldUserTasks);
        Robo.idleUntil("video task listed", () -> row(tasks, "Watch a video") != null, 5000);
        row(tasks, "Watch a video").performClick();
        Robo.idleUntil("first video credited", () -> coins() == 10, 10_000);

        CoinsEarnedVideoSheetFragment earned = shown(CoinsEarnedVideoSheetFragment.class);
        View card = earned.requireDialog().getWindow().getDecorView();
        Robo.idleUntil("coins counted up", () -> "10".equals(text(card, R.id.count_animation_textView)), 3000);
        Robo.tap(card, "Get now");

        View list = shown(CoinTaskSheetFragment.class).requireDialog().getWindow().getDecorView();
        RecyclerView videos = list.findViewById(R.id.rv_videos);
        Robo.idleUntil("videos listed", () -> videos.getChildCount() == 5, 5000);
        assertEquals("10 Coins Added", text(videos.getChildAt(0), R.id.tv_title_done));
        assertEquals("Video 2", text(videos.getChildAt(1), R.id.tv_title));
        assertTrue(videos.getChildAt(2).findViewById(R.id.ll_lock).isShown());

        Robo.tap(list, "Video 3");                                  // a locked row
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(10, coins());
        Robo.tap(list, "Video 2");
        Robo.idleUntil("second video credited", () -> coins() == 20, 10_000);   // Unity first at this row
        CoinsEarnedVideoSheetFragment again = shown(CoinsEarnedVideoSheetFragment.class);
        assertTrue(again != earned);
        Robo.tap(again.requireDialog().getWindow().getDecorView(), "Get now");
        RecyclerView next = shown(CoinTaskSheetFragment.class).requireDialog().getWindow().getDecorView().findViewById(R.id.rv_videos);
        Robo.idleUntil("video 3 open", () -> next.getChildCount() == 5 && next.getChildAt(2).findViewById(R.id.ll_watch_now).isShown(), 5000);
        String history = StandIn.history(session.userId);
        assertTrue(history, history.contains("Video 1") && history.contains("Video 2"));
        assertFalse(history, history.contains("Video 3"));
    }

    /** Launcher -> main screen of a logged-in user -> the Home tab, with its task list loaded. */
    private NewHome openHome(String mobile) {
        ShadowChoreographer.setPaused(true);   // frames only as the looper's clock moves: the main screen animates endlessly
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);
        session = Session.loggedIn(mobile);
        Robo.resetWorkManager();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), GalraNexSplash.class.getName());
        GalraNexSplash splash = Robolectric.buildActivity(GalraNexSplash.class, launch).setup().get();
        controller = Robolectric.buildActivity(TabMainTaskDetailsActivity.class, Robo.nextStarted(splash, 20000)).setup();
        main = controller.get();
        Robo.idleUntil("tabs shown", () -> main.findViewById(R.id.tabs_view_pager) != null, 5000);
        ViewPager pager = main.findViewById(R.id.tabs_view_pager);
        pager.setCurrentItem(1);                               // the Home tab
        NewHome home = (NewHome) ((TabsViewPagerAdapter) pager.getAdapter()).getItem(1);
        Robo.idleUntil("tasks listed", () -> home.getView() != null
                && ((RecyclerView) home.requireView().findViewById(R.id.oldUserTasks)).getChildCount() > 0, 10000);
        return home;
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.task_title);
            if (t != null && title.contentEquals(t.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private <T extends DialogFragment> T shown(Class<T> type) {
        Object[] found = {null};
        Robo.idleUntil(type.getSimpleName() + " shown", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        }, 5000);
        return type.cast(found[0]);
    }

    private int coins() {
        return JsonParser.parseString(StandIn.user(session.mobile)).getAsJsonObject().get("coins").getAsInt();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
