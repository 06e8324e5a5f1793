package com.galranex.galranex.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dalvatia.presentation.ui.coin_task.CoinTaskSheetFragment;
import com.dalvatia.presentation.ui.coins_earned.CoinsEarnedSheetFragment;
import com.dalvatia.presentation.ui.coins_earned_video.CoinsEarnedVideoSheetFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.CustomWebView;
import com.galranex.galranex.activities.DailyWinnersDistributionAactivity;
import com.galranex.galranex.activities.GalraNexSplash;
import com.galranex.galranex.activities.HoroScopeActivity;
import com.galranex.galranex.activities.RecentEarningAactivity;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.activities.TreasureBoxDetailsAactivity;
import com.galranex.galranex.activities.TreasureChestIntersitial;
import com.galranex.galranex.activities.TreasureEarnedAactivity;
import com.galranex.galranex.adapters.TabsViewPagerAdapter;
import com.galranex.galranex.receiver.TreasureNotiAlarmReciever;
import com.galranex.galranex.spin_wheel.BonusWheelActivity;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The Home tab (page 1 of TabFragment) of a logged-in user, reached from the launcher. MAX (the served SDK), started
 * by the launcher, reaches no ad server here: its loads fail and each job goes on by its screen's fallback.
 */
@RunWith(RobolectricTestRunner.class)
public class NewHomeTest {
    private static final String HOROSCOPES = "A good day to start something new. Patience pays off today.";
    private Session session;
    private ActivityController<TabMainTaskDetailsActivity> controller;
    private TabMainTaskDetailsActivity main;
    private NewHome home;

    @Before
    public void setUp() {
        // Frames are drawn only as the looper's clock moves, so the main screen's endless animations can't hold setup().
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();   // unregisters the screen and its tabs from the EventBus
    }

    @Test
    public void checkInCreditsTheDaysCoinsAndCompletesTheTask() {
        openHome("9876530001");
        View day1 = days().getChildAt(0);
        assertEquals("Day 1", text(day1, R.id.day_text));
        day1.performClick();
        Robo.idleUntil("day 1 claimed", () -> coins() == 10, 5000);
        Robo.idleUntil("check-in task done", () -> coins() == 20, 10_000);   // MAX fails to load, then Unity's ad plays to its end

        Robo.idleUntil("coins card shown", () -> shown(CoinsEarnedSheetFragment.class) != null, 3000);
        assertEquals(10, shown(CoinsEarnedSheetFragment.class).requireArguments().getInt("amount"));
        Robo.idleUntil("day 1 shown claimed", () -> days().getChildAt(0) != null && days().getChildAt(0).findViewById(R.id.iv_loc).isShown(), 5000);
        View claimed = days().getChildAt(0);
        assertEquals(View.GONE, claimed.findViewById(R.id.claim).getVisibility());
        assertTrue(claimed.findViewById(R.id.iv_loc).isShown());
        JsonArray history = JsonParser.parseString(StandIn.history(session.userId)).getAsJsonArray();
        assertTrue(history.toString(), history.toString().contains("Daily login day 1"));
        assertTrue(history.toString(), history.toString().contains("Daily check-in"));
    }

    @Test
    public void aSecondCheckInTheSameDayIsRefused() {
        openHome("9876530002");
        days().getChildAt(0).performClick();
        Robo.idleUntil("day 1 claimed and the check-in task done", () -> coins() == 20, 10_000);
        Robo.idleUntil("day 1 shown claimed", () -> days().getChildCount() == 7 && days().getChildAt(0).findViewById(R.id.iv_loc).isShown(), 5000);
        Robo.idleUntil("task shown done", () -> task("Daily check-in").findViewById(R.id.ll_sec).isShown(), 5000);

        days().getChildAt(0).performClick();                 // the claimed day takes no tap
        task("Daily check-in").performClick();               // nor does the done task
        idle(1000);
        assertEquals(1, claims());
        assertEquals(20, coins());
    }

    @Test
    public void horoscopeReadForTenSecondsCompletesItsTask() {
        openHome("9876530003");
        task("Today's horoscope").performClick();
        HoroScopeActivity horoscope = Robolectric.buildActivity(HoroScopeActivity.class, next(HoroScopeActivity.class)).setup().get();
        Robo.idleUntil("signs listed", () -> text(horoscope, R.id.tv_name).equals("Select your zodiac sign"), 5000);
        horoscope.findViewById(R.id.iv_aries).performClick();
        assertEquals("Aries", text(horoscope, R.id.tv_name));
        assertTrue(text(horoscope, R.id.tv_details), HOROSCOPES.contains(text(horoscope, R.id.tv_details)));

        idle(10_000);                                                     // read for ten seconds, then the ad
        Robo.idleUntil("horoscope task credited", () -> coins() == 5, 10_000);   // MAX fails to load, nor has Mintegral one
        Robo.idleUntil("coins card shown", () -> shown(CoinsEarnedSheetFragment.class) != null, 5000);   // after the Home tab's ad: MAX fails, Unity's plays
        assertEquals(5, shown(CoinsEarnedSheetFragment.class).requireArguments().getInt("amount"));
        Robo.idleUntil("task shown done", () -> task("Today's horoscope").findViewById(R.id.ll_sec).isShown(), 5000);
    }

    @Test
    public void spinTheWheelStoresTheWonCoins() {
        openHome("9876530004");
        task("Spin the wheel").performClick();
        ActivityController<BonusWheelActivity> wheel = Robolectric.buildActivity(BonusWheelActivity.class, next(BonusWheelActivity.class)).setup();
        wheel.get().findViewById(R.id.tv_start_spin).performClick();
        Robo.idleUntil("result shown", () -> wheel.get().findViewById(R.id.tv_updatedDataBalance) != null, 10_000);
        assertEquals("$$20", text(wheel.get(), R.id.tv_updatedDataBalance));

        Robo.idleUntil("spin coins stored", () -> coins() == 20, 10_000);  // MAX fails to load, nor has Mintegral one
        assertTrue(wheel.get().isFinishing());
    }

    @Test
    public void treasureChestOpensItsBoxCreditsItAndSetsTheReadyAlarm() throws InterruptedException {
        openHome("9876530005");
        home.requireView().findViewById(R.id.treClick).performClick();
        TreasureBoxDetailsAactivity chest = Robolectric.buildActivity(TreasureBoxDetailsAactivity.class, next(TreasureBoxDetailsAactivity.class)).setup().get();
        RecyclerView winners = chest.findViewById(R.id.recycler_view_sec), boxes = chest.findViewById(R.id.recycler_view);
        Robo.idleUntil("winners listed", () -> winners.getChildCount() == 2 && boxes.getChildCount() == 9, 5000);
        assertEquals("Open the treasure chest every 4 hours", text(chest, R.id.top_text));
        chest.findViewById(R.id.iv_info).performClick();
        DailyWinnersDistributionAactivity prizes = Robolectric.buildActivity(DailyWinnersDistributionAactivity.class, next(DailyWinnersDistributionAactivity.class)).setup().get();
        assertEquals(4, ((RecyclerView) prizes.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        boxes.getChildAt(4).findViewById(R.id.treasure).performClick();
        Intent won = next(TreasureEarnedAactivity.class);
        TreasureEarnedAactivity earned = Robolectric.buildActivity(TreasureEarnedAactivity.class, won).setup().get();
        int reward = won.getIntExtra("REWARD", 0);
        assertEquals(String.valueOf(reward), text(earned, R.id.tv_one));
        View banner = earned.findViewById(R.id.inAppAds);
        Robo.idleUntil("the banner laid out with its picture", () -> banner.getBackground() != null && !banner.isLayoutRequested(), 2000);
        assertTrue("reward on screen under the banner", earned.findViewById(R.id.tv_one).getGlobalVisibleRect(new Rect()));
        idle(4000);
        assertTrue(earned.isFinishing());
        shadowOf(chest).receiveResult(won, Activity.RESULT_CANCELED, null);
        TreasureChestIntersitial ad = Robolectric.buildActivity(TreasureChestIntersitial.class, next(TreasureChestIntersitial.class)).setup().get();
        Robo.idleUntil("ad screen closed", ad::isFinishing, 10_000);       // MAX fails to load, nor has Mintegral one
        int coinsWon = "CASH".equals(won.getStringExtra("TYPE")) ? 0 : reward;
        Robo.idleUntil("chest and its task credited", () -> coins() == coinsWon + 15, 5000);
        TreasureBoxDetailsAactivity locked = Robolectric.buildActivity(TreasureBoxDetailsAactivity.class, next(TreasureBoxDetailsAactivity.class)).setup().get();
        assertTrue(locked.findViewById(R.id.ll_lock).isShown());
        locked.findViewById(R.id.btn_watch_video).performClick();         // Unity's video plays to its end: the boxes unlock
        Robo.idleUntil("chest unlocked", () -> !locked.findViewById(R.id.ll_lock).isShown(), 5000);

        Thread.sleep(1600);                                             // the coin bar reloads at most every 1.5 s of wall-clock time
        controller.pause().resume();                                    // back on the Home tab: the coin bar tells when the next chest is ready
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm[] ready = {null};
        Robo.idleUntil("ready alarm set", () -> (ready[0] = treasureAlarm(alarms)) != null, 5000);
        shadowOf(alarms).fireAlarm(ready[0]);
        idle(500);
        NotificationManager notes = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertTrue(shadowOf(notes).getAllNotifications().stream()
                .anyMatch(n -> "New treasure chest available".equals(n.extras.getString(Notification.EXTRA_TEXT))));
    }

    @Test
    public void recentEarningsListTheCredits() {
        openHome("9876530006");
        days().getChildAt(0).performClick();
        Robo.idleUntil("day 1 claimed", () -> coins() == 10, 5000);
        home.requireView().findViewById(R.id.earnClick).performClick();
        RecentEarningAactivity earnings = Robolectric.buildActivity(RecentEarningAactivity.class, next(RecentEarningAactivity.class)).setup().get();
        RecyclerView rows = earnings.findViewById(R.id.recyclerView);
        Robo.idleUntil("earnings listed", () -> rows.getChildCount() > 0, 5000);
        assertEquals("Daily login day 1", text(rows.getChildAt(0), R.id.header));
        assertEquals("10 Coins", text(rows.getChildAt(0), R.id.reward));
    }

    @Test
    public void fourWhatsAppSharesCompleteTheShareTaskThroughTheWorker() throws InterruptedException {
        installWhatsApp();
        openHome("9876530007");
        for (int share = 1; share <= 4; share++) {
            task("Share on WhatsApp").performClick();
            Intent sent = Robo.nextStarted(main, 3000);
            assertEquals("com.whatsapp", sent.getPackage());
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Earn rewards every day, join me:"));
            controller.pause().resume();                                   // back from WhatsApp
            if (share < 4) Thread.sleep(2100);                               // the tile takes one tap per 2 s of wall-clock time
            assertEquals(0, coins());
        }
        Robo.idleUntil("share task credited by the worker", () -> coins() == 10, 8000);
    }

    @Test
    public void whatsAppStatusCompletesItsTaskAfterTheAd() {
        installWhatsApp();
        openHome("9876530008");
        task("WhatsApp status").performClick();
        assertEquals("com.whatsapp", Robo.nextStarted(main, 3000).getPackage());
        controller.pause().resume();                                       // back from WhatsApp
        Robo.idleUntil("status task credited", () -> coins() == 15, 10_000);   // MAX fails to load, nor has Mintegral one
    }

    @Test
    public void youTubeVideoWatchedToItsEndCompletesItsTask() {
        openHome("9876530009");
        task("Watch on YouTube").performClick();
        ActivityController<CustomWebView> player = Robolectric.buildActivity(CustomWebView.class, next(CustomWebView.class)).setup();
        // The player page starts once the player hears that the device is online.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(100);
        WebView page = webView(player.get().findViewById(R.id.youtube_web_view));
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();                                // what the player page reports
        bridge.sendReady();
        Robo.idleUntil("video loaded", () -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:loadVideo('aBcDeFgHiJk'"), 5000);
        bridge.sendStateChange("PLAYING");
        bridge.sendStateChange("ENDED");
        Robo.idleUntil("video task credited", () -> coins() == 10, 5000);
        assertTrue(player.get().isFinishing());
    }

    /** MAX fails to load, Unity (the stand-in) plays each video to its end; the backend credits each watched video once. */
    @Test
    public void watchAVideoCreditsTheFirstVideoThenTheNextFromTheList() {
        openHome("9876530101");
        task("Watch a video").performClick();
        Robo.idleUntil("first video credited", () -> coins() == 10, 10_000);

        CoinsEarnedVideoSheetFragment earned = sheet(CoinsEarnedVideoSheetFragment.class);
        View card = earned.requireDialog().getWindow().getDecorView();
        Robo.idleUntil("coins counted up", () -> "10".equals(text(card, R.id.count_animation_textView)), 3000);
        Robo.tap(card, "Get now");

        View list = sheet(CoinTaskSheetFragment.class).requireDialog().getWindow().getDecorView();
        RecyclerView videos = list.findViewById(R.id.rv_videos);
        Robo.idleUntil("videos listed", () -> videos.getChildCount() == 5, 5000);
        assertEquals("10 Coins Added", text(videos.getChildAt(0), R.id.tv_title_done));
        assertEquals("Video 2", text(videos.getChildAt(1), R.id.tv_title));
        assertTrue(videos.getChildAt(2).findViewById(R.id.ll_lock).isShown());

        Robo.tap(list, "Video 3");                                  // a locked row
        idle(2000);
        assertEquals(10, coins());
        Robo.tap(list, "Video 2");
        Robo.idleUntil("second video credited", () -> coins() == 20, 10_000);   // Unity first at this row
        CoinsEarnedVideoSheetFragment again = sheet(CoinsEarnedVideoSheetFragment.class);
        assertTrue(again != earned);
        Robo.tap(again.requireDialog().getWindow().getDecorView(), "Get now");
        RecyclerView next = sheet(CoinTaskSheetFragment.class).requireDialog().getWindow().getDecorView().findViewById(R.id.rv_videos);
        Robo.idleUntil("video 3 open", () -> next.getChildCount() == 5 && next.getChildAt(2).findViewById(R.id.ll_watch_now).isShown(), 5000);
        String history = StandIn.history(session.userId);
        assertTrue(history, history.contains("Video 1") && history.contains("Video 2"));
        assertFalse(history, history.contains("Video 3"));
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** Launcher -> main screen of a logged-in user -> the Home tab, with the day tiles and the task list loaded. */
    private void openHome(String mobile) {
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
        home = (NewHome) ((TabsViewPagerAdapter) pager.getAdapter()).getItem(1);
        Robo.idleUntil("days and tasks listed", () -> home.getView() != null && days().getChildCount() == 7 && tasks().getChildCount() > 0, 10000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private RecyclerView days() {
        return home.requireView().findViewById(R.id.recycler_view);
    }

    private RecyclerView tasks() {
        return home.requireView().findViewById(R.id.oldUserTasks);
    }

    /** The tile of the daily task with this name, once the list shows it. */
    private View task(String name) {
        View[] row = {null};
        Robo.idleUntil("task " + name + " listed", () -> (row[0] = find(tasks(), name)) != null, 5000);
        return row[0];
    }

    private static View find(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.task_title);
            if (title != null && name.contentEquals(title.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The screen the Home tab started next. */
    private Intent next(Class<? extends Activity> screen) {
        Intent next = Robo.nextStarted(main, 3000);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static ShadowAlarmManager.ScheduledAlarm treasureAlarm(AlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
            Intent i = a.operation == null ? null : shadowOf(a.operation).getSavedIntent();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(TreasureNotiAlarmReciever.class.getName())) return a;
        }
        return null;
    }

    private static void installWhatsApp() {
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(whatsApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(whatsApp, launcher);
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private int coins() {
        return JsonParser.parseString(StandIn.user(session.mobile)).getAsJsonObject().get("coins").getAsInt();
    }

    /** Check-in claims this user sent. */
    private int claims() {
        int n = 0;
        for (var call : JsonParser.parseString(StandIn.received("/rewardSevenDayLogin")).getAsJsonArray()) {
            if (session.userId.equals(call.getAsJsonObject().getAsJsonObject("params").get("USER_ID").getAsString())) n++;
        }
        return n;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** The newest sheet of this type whose view is up, waiting for it. */
    private <T extends DialogFragment> T sheet(Class<T> type) {
        Object[] found = {null};
        Robo.idleUntil(type.getSimpleName() + " shown", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        }, 5000);
        return type.cast(found[0]);
    }
}
