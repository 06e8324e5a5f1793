package com.galranex.galranex.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvatia.presentation.ui.survey_amt_add.SurveyEarnSheetFragment;
import com.dalvatia.presentation.ui.survey_cases.SurveyCasesSheetFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.GalraNexSplash;
import com.galranex.galranex.activities.InProgressAppCampaignsAcyivity;
import com.galranex.galranex.activities.NewNormalAppDetailsTest;
import com.galranex.galranex.activities.NewNormalAppDetails;
import com.galranex.galranex.activities.NewRetensionAppDetailsPage;
import com.galranex.galranex.activities.ReinstallTasksActivity;
import com.galranex.galranex.activities.SurveyListActivity;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.activities.WalletAnimationActivity;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.service.CheckInstallService;
import com.galranex.galranex.service.WorkersTest;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.galranex.galranex.utils.Utils;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The Earn tab (page 0 of the dashboard) as a logged-in user reaches it from the launcher. The fragment keeps its
 * instance and lists in statics, as a process does; the extra instrumented package gives this class a sandbox (a
 * process) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "earn.tab.own.process")
public class AppsCashFragmentTest {
    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);   // frames only as the test's clock moves: the tab runs endless animations
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);
        Robo.resetWorkManager();
        // a new process: the tab's cached instances and lists start empty
        AppsCashFragment.homeFragment = null;
        AppsCashFragment.itemList = null;
        AppsCashFragment.itemListInProgressApps = null;
        TabFragment.tabFragment = null;
    }

    @Test
    public void earnTabFromLauncherListsTheServersCampaignsAndOpensOne() {
        Session.loggedIn("9876500011");
        TabMainTaskDetailsActivity main = dashboard();

        Robo.idleUntil("campaign rows shown", () -> titles(main.findViewById(R.id.recycler_view_apps)).size() == 3, 15000);
        RecyclerView list = main.findViewById(R.id.recycler_view_apps);
        assertEquals(List.of("Quick News", "Fit Steps", "Word Play"), titles(list));
        Robo.idleUntil("home cards from homeviralShotNewsStream",
                () -> titles(main.findViewById(R.id.recycler_viewDevelopersforms)).equals(List.of("Short survey about phones")), 10000);
        assertEquals("Invite friends", ((TextView) main.findViewById(R.id.invite_heading)).getText().toString());
        TextView wallet = main.findViewById(R.id.app_amount);
        Robo.idleUntil("wallet balance from myMBucks", () -> wallet.getText().toString().equals("₹0"), 10000);
        // the count-up screen that a later balance load opens (AppsCashFragment.loadwalletAnimation) shows that balance
        WalletAnimationActivity count = Robolectric.buildActivity(WalletAnimationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WalletAnimationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get();
        TextView counted = count.findViewById(R.id.textViewMore);
        Robo.idleUntil("balance counted up", () -> counted.isShown() && counted.getText().toString().equals("0"), 5000);
        assertEquals("Your Updated balance is", ((TextView) count.findViewById(R.id.textviewUpdatingbalance)).getText().toString());
        View banner = count.findViewById(R.id.inAppAdsOne);
        Robo.idleUntil("the banner laid out with its picture", () -> banner.getBackground() != null && !banner.isLayoutRequested(), 3000);
        View close = count.findViewById(R.id.iv_cancel);
        assertTrue("close on screen under the banner", close.getGlobalVisibleRect(new Rect()));
        close.performClick();
        assertTrue(count.isFinishing());

        // the disclosure sheet comes up once the list is in; continuing records the answer
        Robo.idleUntil("disclosure shown", () -> sheet(main) != null && sheet(main).getView() != null, 5000);
        sheet(main).getView().findViewById(R.id.continue_text).performClick();
        assertTrue(Utils.getPrefs(main).getBoolean("isJaldevelEnabled", false));

        list.getChildAt(0).findViewById(R.id.root).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(NewNormalAppDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("1101", details.getStringExtra("camp_id"));
        assertEquals("com.example.quicknews", details.getStringExtra("AppPackage"));
    }

    @Test
    public void startedAndInstalledCampaignMovesToInProgressAndViewAllOpensIt() {
        Session s = Session.loggedIn("9876500012");
        Application app = RuntimeEnvironment.getApplication();
        NewNormalAppDetails details = Robolectric.buildActivity(NewNormalAppDetails.class, new Intent(app, NewNormalAppDetails.class)
                .putExtra("camp_id", "1101").putExtra("AppName", "Quick News").putExtra("AppAmount", "8")
                .putExtra("AppData", "0").putExtra("AppPackage", "com.example.quicknews")).setup().get();
        Robo.idleUntil("details loaded", () -> ((TextView) details.findViewById(R.id.button2)).getText().toString().equals("Start Now"), 5000);
        details.findViewById(R.id.submit_data).performClick();
        Robo.nextStarted(details, 5000);
        Robolectric.buildService(CheckInstallService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        NewNormalAppDetailsTest.install("com.example.quicknews");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.quicknews")));
        Robo.idleUntil("install reported", () -> StandIn.received("/trackUserInstalledCampaigns").contains("\"" + s.userId + "\""), 20000);

        TabMainTaskDetailsActivity main = dashboard();
        Robo.idleUntil("in-progress row shown", () -> titles(main.findViewById(R.id.recycler_viewInProgress)).size() == 1, 15000);
        assertEquals(List.of("Quick News"), titles(main.findViewById(R.id.recycler_viewInProgress)));
        assertEquals(List.of("Fit Steps", "Word Play"), titles(main.findViewById(R.id.recycler_view_apps)));

        Robo.idleUntil("view all wired", () -> main.findViewById(R.id.tvInprogressViewAll).hasOnClickListeners(), 5000);
        main.findViewById(R.id.tvInprogressViewAll).performClick();
        InProgressAppCampaignsAcyivity all = Robolectric.buildActivity(InProgressAppCampaignsAcyivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView grid = all.findViewById(R.id.recycler_view);
        Robo.idleUntil("in-progress grid shown", () -> titles(grid).equals(List.of("Quick News")), 2000);
        grid.getChildAt(0).performClick();
        Intent open = shadowOf(all).getNextStartedActivity();
        assertEquals(NewNormalAppDetails.class.getName(), open.getComponent().getClassName());
        assertEquals("1101", open.getStringExtra("camp_id"));
    }

    @Test
    public void retentionAppUninstalledAfterItsFirstRewardedDayIsClosed() {
        Session s = Session.loggedIn("9876500014");
        Application app = RuntimeEnvironment.getApplication();
        // Fit Steps from its row: start, install, claim the install reward (the first of its days)
        ActivityController<NewRetensionAppDetailsPage> details = Robolectric.buildActivity(NewRetensionAppDetailsPage.class,
                new Intent(app, NewRetensionAppDetailsPage.class).putExtra("camp_id", "1102").putExtra("AppName", "Fit Steps")
                        .putExtra("AppPackage", "com.example.fitsteps")).setup();
        TextView button = details.get().findViewById(R.id.TextViewInstallNow);
        Robo.idleUntil("details loaded", () -> button.getText().toString().equals("Start Now"), 5000);
        details.get().findViewById(R.id.submit_data_first).performClick();
        Robo.nextStarted(details.get(), 5000);
        Robolectric.buildService(CheckInstallService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        NewNormalAppDetailsTest.install("com.example.fitsteps");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.fitsteps")));
        Robo.idleUntil("install reported", () -> StandIn.received("/trackUserInstalledCampaigns").contains("\"" + s.userId + "\""), 20000);
        details.pause().stop().restart().start().resume();
        Robo.idleUntil("install reward offered", () -> button.getText().toString().equals("Claim upto ₹12 Now"), 5000);
        details.get().findViewById(R.id.submit_data_first).performClick();
        Robo.idleUntil("install reward added", () -> JsonParser.parseString(StandIn.user(s.mobile)).getAsJsonObject().get("cash").getAsString().equals("12"), 10000);
        details.pause().stop().destroy();

        // removed while the app was not running, so no removal broadcast reached it; the Earn tab finds it missing
        shadowOf(app.getPackageManager()).removePackage("com.example.fitsteps");
        dashboard();
        Robo.idleUntil("close reported", () -> !WorkersTest.calls("/closeRetentionCampaigns", "USER_ID", s.userId).isEmpty(), 15000);
        assertEquals("[\"1102\"]", WorkersTest.calls("/closeRetentionCampaigns", "USER_ID", s.userId).get(0).get("CAMP_ARRAY").toString());

        // closed: the reinstall screen offers it no more
        ReinstallTasksActivity reinstall = Robolectric.buildActivity(ReinstallTasksActivity.class, new Intent(app, ReinstallTasksActivity.class)).setup().get();
        Robo.idleUntil("no reinstall task", () -> reinstall.findViewById(R.id.lvNoReinstallTask).isShown(), 5000);
    }

    @Test
    public void surveyRewardSheetsShowTheAmountAndThePendingState() {
        Session.loggedIn("9876500013");
        TabMainTaskDetailsActivity main = dashboard();
        Robo.idleUntil("campaign rows shown", () -> titles(main.findViewById(R.id.recycler_view_apps)).size() == 3, 15000);

        // what JaldevelSurveyRewardCheck broadcasts once the server confirms the user's surveys
        main.sendBroadcast(new Intent(TbkConstants.SURVEY_REWARD_CHECK).putExtra("TOTAL_SURVEY_AMT", "12.7").setPackage(main.getPackageName()));
        Robo.idleUntil("amount sheet shown", () -> sheetView(main, SurveyEarnSheetFragment.class) != null, 3000);
        assertEquals("₹12 Added", ((TextView) sheetView(main, SurveyEarnSheetFragment.class).findViewById(R.id.tv_amount)).getText().toString());

        main.showSurveyCasesCard(2);   // a survey the partner has not confirmed yet
        Robo.idleUntil("pending sheet shown", () -> sheetView(main, SurveyCasesSheetFragment.class) != null, 3000);
        View cases = sheetView(main, SurveyCasesSheetFragment.class);
        assertTrue(cases.findViewById(R.id.ll_survey_pending).isShown());
        assertFalse(cases.findViewById(R.id.ll_survey_verifying).isShown());
    }

    @Test
    public void aTapOnASurveyBannerOpensOneSurveyScreenAfterTheBannersReload() {
        Session.loggedIn("9876500015");
        TabMainTaskDetailsActivity main = dashboard();
        Robo.idleUntil("survey banners shown", () -> main.findViewById(R.id.survey_list) != null && main.findViewById(R.id.survey_list).isShown()
                && ((RecyclerView) main.findViewById(R.id.survey_list).findViewById(R.id.view_pager)).getChildCount() > 0, 15000);
        RecyclerView banners = main.findViewById(R.id.survey_list).findViewById(R.id.view_pager);
        Object first = main.bannersList;
        main.screenContent();   // what a pull to refresh calls: the banners are built again
        Robo.idleUntil("banners built again", () -> main.bannersList != first && banners.getChildCount() > 0, 5000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        banners.requestRectangleOnScreen(new Rect(0, 0, banners.getWidth(), banners.getHeight()), true);   // scrolled down to the banners
        Robo.tap(main.getWindow().getDecorView(), "Pollfish surveys");
        int opened = 0;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (SurveyListActivity.class.getName().equals(i.getComponent().getClassName())) opened++;
        }
        assertEquals(1, opened);
    }

    private static View sheetView(TabMainTaskDetailsActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) return f.getView();
        }
        return null;
    }

    private static TabMainTaskDetailsActivity dashboard() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), GalraNexSplash.class.getName());
        GalraNexSplash splash = Robolectric.buildActivity(GalraNexSplash.class, launch).setup().get();
        return Robolectric.buildActivity(TabMainTaskDetailsActivity.class, Robo.nextStarted(splash, 20000)).setup().get();
    }

    private static DisclaimerBottomSheetFrag sheet(TabMainTaskDetailsActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DisclaimerBottomSheetFrag) return (DisclaimerBottomSheetFrag) f;
        }
        return null;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        if (list == null) return titles;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.textViewAppName);
            if (name != null && name.isShown()) titles.add(name.getText().toString());
        }
        return titles;
    }
}
