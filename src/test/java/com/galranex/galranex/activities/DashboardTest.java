package com.galranex.galranex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dalvatia.presentation.ui.app_update.AppUpdateSheetFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.fragments.BonusFragment;
import com.galranex.galranex.fragments.ContestFragment;
import com.galranex.galranex.fragments.MyBucksFragment;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.fragments.TopGamesFragment;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.GoNewHome;
import com.galranex.galranex.pojos.GoWallet;
import com.galranex.galranex.pojos.OpenContest;
import com.galranex.galranex.pojos.TabNavigation;
import com.galranex.galranex.service.KeepAliveService;
import com.galranex.galranex.service.QFirebaseMessagingService;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.galranex.galranex.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Duration;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen (TabMainTaskDetailsActivity) as the launcher opens it for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private static final String PLAY_STORE = "https://play.google.com/store/apps/details";
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<TabMainTaskDetailsActivity> controller;
    private TabMainTaskDetailsActivity main;
    private Session session;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);   // frames in looper time: the Earn page's endless blink can't hold idle()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");   // a browser is installed
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private void open(String mobile) {
        if (session == null) session = Session.loggedIn(mobile);
        Robo.resetWorkManager();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, GalraNexSplash.class.getName());
        Intent next = Robo.nextStarted(Robolectric.buildActivity(GalraNexSplash.class, launch).setup().get(), 20000);
        assertEquals(TabMainTaskDetailsActivity.class.getName(), next.getComponent().getClassName());
        start(next);
    }

    private void start(Intent intent) {
        controller = Robolectric.buildActivity(TabMainTaskDetailsActivity.class, intent).setup();
        main = controller.get();
        // a "tabscreen" extra opens that screen in place of the tab pages
        if (!intent.hasExtra("tabscreen")) Robo.idleUntil("tab pages", () -> TabFragment.ViewPager != null && TabFragment.ViewPager.getAdapter() != null, 5000);
        shadowOf(app).clearNextStartedActivities();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private void await(String what, Class<?> screen, int page) {
        Robo.idleUntil(what, () -> screen.isInstance(shown()) && (page < 0 || TabFragment.ViewPager.getCurrentItem() == page), 3000);
    }

    private Intent started() {
        Robo.idleUntil("an activity started", () -> shadowOf(app).peekNextStartedActivity() != null, 3000);
        return shadowOf(app).getNextStartedActivity();
    }

    private void drawer(int position) {
        ((ListView) main.findViewById(R.id.list_slidermenu)).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The parameters of this user's calls to path on the server. */
    private JsonArray sent(String path) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : JsonParser.parseString(StandIn.received(path)).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("params");
            if (p.has("user_id") && p.get("user_id").getAsString().equals(session.userId)) mine.add(p);
        }
        return mine;
    }

    @Test
    public void walletShowsServerBalanceTabsSwitchAndDelayedWorkRuns() {
        TbkConstants.AppOpen = true;   // a fresh process
        session = Session.loggedIn("9811100001");
        StandIn.signUp("9811100002", JsonParser.parseString(StandIn.user(session.mobile)).getAsJsonObject().get("referral_code").getAsString());
        open(session.mobile);   // a friend joined with this user's code: the server credits ₹10
        TextView wallet = main.findViewById(R.id.rupee_text);
        Robo.idleUntil("wallet amount", () -> wallet.getText().toString().equals("₹10"), 10000);

        TabFragment tabs = (TabFragment) shown();
        assertEquals(0, TabFragment.ViewPager.getCurrentItem());
        TabLayout tabLayout = tabs.getView().findViewById(R.id.pager_tab);
        tabLayout.getTabAt(2).select();
        await("invite page", TabFragment.class, 2);
        assertTrue(tabs.pager.getItem(2).getView().isShown() && tabs.pager.getItem(2) instanceof BonusFragment);
        tabLayout.getTabAt(1).select();
        await("home page", TabFragment.class, 1);
        shadowOf(app).clearNextStartedActivities();
        tabLayout.getTabAt(3).select();
        assertEquals(TbkConstants.QURKEA_WEB_URL, started().getDataString());   // the quiz page opens the quiz site

        // 8 s after the start the device check runs as a worker and reaches the server.
        Robo.idleUntil("device validated", () -> JsonParser.parseString(StandIn.received("/deviceValidation")).toString()
                .contains("\"USER_ID\":\"" + session.userId + "\""), 20000);
        // 4 s after the start this first launch is reported: the install, then this user's open.
        Robo.idleUntil("open reported", () -> StandIn.received("/deviceTracking.action").contains("\"userId\":\"" + session.userId + "\""), 10000);
        JsonArray tracked = JsonParser.parseString(StandIn.received("/deviceTracking.action")).getAsJsonArray();
        JsonObject install = tracked.get(tracked.size() - 2).getAsJsonObject().getAsJsonObject("params");
        JsonObject open = tracked.get(tracked.size() - 1).getAsJsonObject().getAsJsonObject("params");
        assertEquals("INSTALL", install.get("actionType").getAsString());
        assertEquals("OPEN " + session.userId, open.get("actionType").getAsString() + " " + open.get("userId").getAsString());
        // The splash's hourly job is still scheduled beside the dashboard's work.
        assertEquals(KeepAliveService.class.getName(), app.getSystemService(JobScheduler.class).getPendingJob(1).getService().getClassName());
    }

    @Test
    public void eventsAndTabScreenExtraRouteToScreens() {
        open("9811100011");
        EventBus.getDefault().post(new OpenContest());
        await("contest", ContestFragment.class, -1);
        EventBus.getDefault().post(new GoWallet());
        await("wallet", MyBucksFragment.class, -1);
        EventBus.getDefault().post(new TabNavigation("TopGames", ""));
        await("top games", TopGamesFragment.class, -1);
        EventBus.getDefault().post(new GoNewHome());
        await("home tab", TabFragment.class, 1);
        controller.pause().stop().destroy();

        start(new Intent(app, TabMainTaskDetailsActivity.class).putExtra("tabscreen", "contest"));   // as a notification opens it
        await("contest from extra", ContestFragment.class, -1);
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        open("9811100021");
        drawer(1);
        await("wallet", MyBucksFragment.class, -1);
        drawer(2);
        await("contest", ContestFragment.class, -1);
        drawer(3);
        await("invite tab", TabFragment.class, 2);
        drawer(0);
        await("earn tab", TabFragment.class, 0);
        drawer(4);
        assertEquals(NewProfileNotificationTabsActivity.class.getName(), started().getComponent().getClassName());
        drawer(5);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // the feedback form
        Robo.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");
        assertEquals(TbkConstants.Baseurl + "/faq.action", page(6));
        drawer(7);
        assertEquals(TbkConstants.QURKEA_WEB_URL, started().getDataString());
        drawer(8);
        assertEquals(TbkConstants.PREDGURU_WEB_URL, started().getDataString());
        drawer(9);
        assertEquals(NotificationCenterActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(TbkConstants.Baseurl + "/terms.action", page(10));
        assertEquals(TbkConstants.Baseurl + "/privacy.action", page(11));
        main.findViewById(R.id.roots_view).performClick();
        assertTrue(started().getDataString().startsWith("https://twitter.com/"));
    }

    /** The page the in-app browser opened by this drawer item shows. */
    private String page(int item) {
        drawer(item);
        assertEquals(TermsInAppBrowsing.class.getName(), started().getComponent().getClassName());
        return TbkConstants.TermsUrls;
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        open("9811100031");
        drawer(5);
        Dialog form = ShadowDialog.getLatestDialog();
        Robo.tap(form.getWindow().getDecorView(), "Submit");
        assertEquals("Whoops! Please write a feedback before continuing.", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());

        ((TextView) form.findViewById(R.id.details)).setText("Quick payouts, thanks");
        Robo.tap(form.getWindow().getDecorView(), "Submit");
        assertFalse(form.isShowing());
        Robo.idleUntil("thank-you dialog", () -> ShadowDialog.getLatestDialog() != form, 5000);
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.message).startsWith("Thank you"));
        assertEquals(1, sent("/feedback").size());
        assertEquals("Quick payouts, thanks", sent("/feedback").get(0).getAsJsonObject().get("feedback").getAsString());
    }

    @Test
    public void backOnEarnPageAsksNoStaysAndYesExits() {
        open("9811100041");
        assertFalse(answerExit("No"));
        assertTrue(answerExit("Yes"));
    }

    /** Back on the Earn page, then once the exit screen's picture has zoomed in, taps answer; whether the dashboard finishes. */
    private boolean answerExit(String answer) {
        main.getOnBackPressedDispatcher().onBackPressed();
        Intent exit = started();
        assertEquals(ExitApp.class.getName(), exit.getComponent().getClassName());
        ExitApp exitApp = Robolectric.buildActivity(ExitApp.class, exit).setup().get();
        View banner = exitApp.findViewById(R.id.inAppAds);
        Robo.idleUntil("banner zooming in", () -> banner.getScaleX() < 1, 3000);
        Robo.idleUntil("banner shown with its picture", () -> banner.getScaleX() == 1 && banner.getAlpha() == 1
                && banner.getBackground() != null && banner.isShown(), 3000);
        Robo.tap(exitApp.getWindow().getDecorView(), answer);
        assertTrue(exitApp.isFinishing());
        shadowOf(main).receiveResult(exit, shadowOf(exitApp).getResultCode(), shadowOf(exitApp).getResultIntent());
        return main.isFinishing();
    }

    @Test
    public void updatePromptOffersANewerVersion() {
        String published = StandIn.releaseVersion("99.0");
        try {
            open("9811100051");
            Robo.idleUntil("update data", () -> main.appUpdateData != null, 10000);
            ((TabLayout) shown().getView().findViewById(R.id.pager_tab)).getTabAt(1).select();   // the Home page asks for the card
            Robo.idleUntil("update sheet", () -> sheet() != null && sheet().getDialog() != null && sheet().getDialog().isShowing(), 5000);
            assertEquals("A new version of the app is available", text(sheet().getDialog(), R.id.tv_sub_text));
            shadowOf(app).clearNextStartedActivities();
            sheet().getDialog().findViewById(R.id.btn_update).performClick();
            assertTrue(started().getDataString().startsWith(PLAY_STORE));
        } finally {
            StandIn.releaseVersion(published);
        }

        // The dialog that screens show when the server refuses an old version asks the server for the link.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Utils.appUpdatePopUp(main);
        ShadowDialog.getLatestDialog().findViewById(R.id.proceeddd).performClick();
        assertTrue(started().getDataString().startsWith(PLAY_STORE));
        assertTrue(StandIn.received("/updateVersionLink").contains("\"VER_ID\""));
    }

    private AppUpdateSheetFragment sheet() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AppUpdateSheetFragment) return (AppUpdateSheetFragment) f;
        }
        return null;
    }

    @Test
    public void profileIsSavedOnTheServer() {
        open("9811100061");
        drawer(4);
        ActivityController<NewProfileNotificationTabsActivity> pc = Robolectric.buildActivity(NewProfileNotificationTabsActivity.class, started()).setup();
        NewProfileNotificationTabsActivity profile = pc.get();
        Robo.idleUntil("profile asked", () -> profile.findViewById(R.id.profileHeaderText) != null
                && text(profile, R.id.profileHeaderText).equals("Update Profile"), 5000);
        View screen = profile.getWindow().getDecorView();
        Robo.tap(screen, "Save");
        assertEquals("Please enter gender.", ShadowToast.getTextOfLatestToast());

        Robo.tap(screen, "Female");
        Robo.tap(screen, "23-28");
        ((Spinner) profile.findViewById(R.id.spinnercity)).setSelection(2);   // Mumbai
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Robo.tap(screen, "Save");
        Robo.idleUntil("profile saved", () -> text(profile, R.id.profileHeaderText).equals("Profile"), 5000);
        JsonObject stored = JsonParser.parseString(StandIn.user(session.mobile)).getAsJsonObject().getAsJsonObject("profile");
        assertEquals("F/2/2", stored.get("GENDER").getAsString() + "/" + stored.get("AGE_GROUP").getAsString() + "/" + stored.get("CITY").getAsString());
        assertTrue(text(profile, R.id.textViewUserFullfbname).startsWith("Mumbai\nFemale"));

        Robo.tap(screen, "Notifications");   // that tab keeps its choice on the device
        ViewPager pager = profile.findViewById(R.id.tabs_view_pager);
        Robo.idleUntil("notifications tab", () -> pager.getCurrentItem() == 1, 1000);
        pager.scrollTo(pager.getWidth(), 0);   // the end of the slide, whose frames Robolectric doesn't draw
        Robo.tap(screen, "No");
        Robo.tap(screen, "Save");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertFalse(app.getSharedPreferences("wifi_notifications", 0).getBoolean("wifi_turn_on", true));
        pc.pause().stop().destroy();
    }

    @Test
    public void notificationCenterListsAPushAndATapRoutesIt() {
        open("9811100071");
        Bundle push = new Bundle();
        push.putString("title", "Contest is live");
        push.putString("body", "Invite friends and win");
        push.putString("tabName", "contest");
        TbkConstants.NotiCount = 0;
        Robolectric.setupService(QFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        Robo.idleUntil("push stored", () -> TbkConstants.NotiCount > 0, 5000);

        drawer(9);
        ActivityController<NotificationCenterActivity> nc = Robolectric.buildActivity(NotificationCenterActivity.class, started()).setup();
        RecyclerView list = nc.get().findViewById(R.id.recycler_view);
        Robo.idleUntil("list shown", () -> list.getChildCount() > 0, 5000);
        assertEquals("Contest is live", ((TextView) list.getChildAt(0).findViewById(R.id.tv_noti_title)).getText().toString());
        list.getChildAt(0).findViewById(R.id.cv_block_card).performClick();
        assertTrue(nc.get().isFinishing());
        await("contest opened", ContestFragment.class, -1);
        nc.pause().stop().destroy();
    }

    @Test
    public void onlyTheFirstTabShowsSelectedOnOpening() {
        open("9811100091");
        TabLayout tabLayout = shown().getView().findViewById(R.id.pager_tab);
        for (int i = 0; i < tabLayout.getTabCount(); i++) assertEquals("tab " + i, i == 0, tabLayout.getTabAt(i).view.isSelected());
    }

    @Test
    public void termsOpenInTheInAppBrowser() {
        open("9811100081");
        drawer(10);
        TermsInAppBrowsing browser = Robolectric.buildActivity(TermsInAppBrowsing.class, started()).setup().get();
        assertEquals(TbkConstants.Baseurl + "/terms.action", shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Loading...", text(browser, R.id.title));
        browser.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(browser.isFinishing());
    }
}
