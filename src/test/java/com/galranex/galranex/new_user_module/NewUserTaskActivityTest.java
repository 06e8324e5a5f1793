package com.galranex.galranex.new_user_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvatia.presentation.ui.new_user_module_app_not_install.AppNotInstallSheetFragment;
import com.dalvatia.presentation.ui.new_user_task.NewUserTaskSheetFragment;
import com.dalvatia.presentation.ui.new_user_task_completed.NewUserTaskRewardSheetFragment;
import com.dalvatia.presentation.ui.new_user_task_completed.individual_task.IndividualTaskRewardSheetFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.GalraNexSplash;
import com.galranex.galranex.new_user_module.lucky_winner.NewUserLucyWinnerSheetFragment;
import com.galranex.galranex.spinwheel.NewBonusWheelActivity;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.galranex.galranex.utils.Utils;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** New-user window, for a user registered a moment ago with the server's 48-hour window. */
@RunWith(RobolectricTestRunner.class)
public class NewUserTaskActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences spp;
    private ActivityController<NewUserTaskActivity> screen;

    @After
    public void closeScreen() {
        if (screen != null) screen.pause().stop().destroy();   // leaves the event bus, as when the user leaves
    }

    private Session newUser(String mobile) {
        ShadowChoreographer.setPaused(true);   // frames in looper time: the withdraw button blinks endlessly
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Session s = Session.loggedIn(mobile);
        Robo.resetWorkManager();
        spp = Utils.getPrefs(app);
        // What RegistrationActivity stores from the newReg answer (is_NewUser, SPECIAL_REWARD_HOURS).
        spp.edit().putString("is_NewUser", "Y").putLong("regTime", System.currentTimeMillis()).putLong("regHours", 48).commit();
        return s;
    }

    /** The screen as TabMainTaskDetailsActivity opens it inside the window, once the list has loaded. */
    private ActivityController<NewUserTaskActivity> open() {
        long left = 48 * 3600_000L - Utils.hourDifference(spp.getLong("regTime", 0), System.currentTimeMillis());
        ActivityController<NewUserTaskActivity> c = Robolectric.buildActivity(NewUserTaskActivity.class,
                new Intent(app, NewUserTaskActivity.class).putExtra("New_user_time", left)).setup();
        screen = c;
        RecyclerView rv = c.get().findViewById(R.id.rv_apps);
        Robo.idleUntil("task list shown", () -> rv.getChildCount() == 2, 10000);
        return c;
    }

    private static View row(NewUserTaskActivity a, String title) {
        RecyclerView rv = a.findViewById(R.id.rv_apps);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            if (title.equals(text(r, R.id.tv_appname))) return r;
        }
        return null;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T sheet(FragmentActivity a, Class<T> type) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return (T) f;
        }
        return null;
    }

    private static String sheetText(DialogFragment f, int id) {
        return ((TextView) f.getDialog().findViewById(id)).getText().toString();
    }

    /** Start a task from its row (dAppRedirect), install the app, come back and open it from its row. */
    private void doTask(ActivityController<NewUserTaskActivity> c, String title, String pkg) {
        row(c.get(), title).performClick();
        Robo.idleUntil("redirect answered", () -> "INSTALL".equals(spp.getString(pkg + "_STATUS", "")), 10000);
        installWithLauncher(pkg);
        c.pause().resume().postResume();
        Robo.idleUntil("row offers to open the app", () -> row(c.get(), title) != null && row(c.get(), title).findViewById(R.id.btn_open).isShown(), 10000);
        row(c.get(), title).performClick();
        // TrackingAPI.newUserApkDetection waits 10 s of wall-clock time before it reports the task.
        Robo.idleUntil("task card shown", () -> sheet(c.get(), IndividualTaskRewardSheetFragment.class) != null, 200_000);
    }

    private void installWithLauncher(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    @Test
    public void taskListShowsSpecialCampaignsAndCountsADoneTask() throws Exception {
        newUser("9876500101");
        ActivityController<NewUserTaskActivity> c = open();
        NewUserTaskActivity a = c.get();
        assertEquals("2 tasks remaining", ((TextView) a.findViewById(R.id.tv_panding_task)).getText().toString());
        assertTrue(row(a, "Word Play").findViewById(R.id.btn_start).isShown());

        doTask(c, "Quick News", "com.example.quicknews");
        assertTrue(StandIn.received("/dAppRedirect").contains("1101"));
        assertEquals("1 " + a.getString(R.string.task_are_pending), sheetText(sheet(a, IndividualTaskRewardSheetFragment.class), R.id.tv_pending));
        assertEquals(a.getString(R.string.task_completed), text(row(a, "Quick News"), R.id.install));
        assertEquals("1 tasks remaining", ((TextView) a.findViewById(R.id.tv_remaining_task_sticky)).getText().toString());
        assertEquals("₹10 earned", ((TextView) a.findViewById(R.id.tv_earned)).getText().toString());
    }

    /** The back key closes a done task's card, as its button does. */
    @Test
    public void backKeyClosesTheDoneTaskCard() {
        newUser("9876500107");
        ActivityController<NewUserTaskActivity> c = open();
        doTask(c, "Quick News", "com.example.quicknews");
        pressBack(sheet(c.get(), IndividualTaskRewardSheetFragment.class).getDialog());
        Robo.idleUntil("card closed", () -> sheet(c.get(), IndividualTaskRewardSheetFragment.class) == null, 5000);
    }

    /** The back key as the window delivers it to the dialog that has focus. */
    private static void pressBack(Dialog d) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // frames: the window is attached and tracks keys
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Back on the list without installing, the sheet offers the task again; its button opens the store once the sheet has closed. */
    @Test
    public void notInstalledSheetOpensTheStore() {
        newUser("9876500106");
        ActivityController<NewUserTaskActivity> c = open();
        NewUserTaskActivity a = c.get();
        row(a, "Quick News").performClick();
        Robo.idleUntil("redirect answered", () -> "INSTALL".equals(spp.getString("com.example.quicknews_STATUS", "")), 10000);
        while (shadowOf(a).getNextStartedActivity() != null) { }   // the store opened from the row
        c.pause().resume().postResume();
        Robo.idleUntil("sheet shown", () -> sheet(a, AppNotInstallSheetFragment.class) != null, 5000);
        sheet(a, AppNotInstallSheetFragment.class).getDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(Intent.ACTION_VIEW, Robo.nextStarted(a, 10000).getAction());
    }

    @Test
    public void claimBeforeTheTasksAreDoneIsRefused() {
        Session s = newUser("9876500102");
        NewUserTaskActivity a = open().get();
        a.findViewById(R.id.btn_claim).performClick();
        Robo.idleUntil("pending sheet shown", () -> sheet(a, NewUserTaskSheetFragment.class) != null, 5000);
        NewUserTaskSheetFragment pending = sheet(a, NewUserTaskSheetFragment.class);
        assertEquals("2 " + a.getString(R.string.tasks_are_pending), sheetText(pending, R.id.tv_pendingtask));
        assertEquals(View.GONE, a.findViewById(R.id.btn_withdraw_now).getVisibility());
        assertFalse(StandIn.received("/rewardSpecialCampaigns").contains("\"USER_ID\":\"" + s.userId + "\""));
    }

    @Test
    public void completedSetIsClaimedAndTheSpinIsCredited() {
        Session s = newUser("9876500103");
        ActivityController<NewUserTaskActivity> c = open();
        NewUserTaskActivity a = c.get();
        for (String[] t : new String[][] {{"Quick News", "com.example.quicknews"}, {"Word Play", "com.example.wordplay"}}) {
            doTask(c, t[0], t[1]);
            sheet(a, IndividualTaskRewardSheetFragment.class).getDialog().findViewById(R.id.btn_try_new_app).performClick();
        }
        View withdraw = a.findViewById(R.id.btn_withdraw_now);
        Robo.idleUntil("withdraw offered", withdraw::isShown, 15000);
        withdraw.performClick();

        Robo.idleUntil("reward sheet shown", () -> sheet(a, NewUserTaskRewardSheetFragment.class) != null, 5000);
        NewUserTaskRewardSheetFragment reward = sheet(a, NewUserTaskRewardSheetFragment.class);
        View spin = reward.getDialog().findViewById(R.id.btn_earn_more);
        Robo.idleUntil("reward paid, spin offered", spin::isShown, 15000);
        assertEquals("₹10 " + a.getString(R.string.sent), sheetText(reward, R.id.tv_amount));
        assertTrue(StandIn.history(s.userId).contains("New user tasks"));

        spin.performClick();
        Robo.idleUntil("wheel opened", () -> startedWheel(a) != null, 10000);
        Intent wheelIntent = startedWheel(a);
        NewBonusWheelActivity wheel = Robolectric.buildActivity(NewBonusWheelActivity.class, wheelIntent).setup().get();
        Robo.idleUntil("spin screen texts", () -> "Spin and win".equals(((TextView) wheel.findViewById(R.id.tv_header)).getText().toString()), 5000);
        wheel.findViewById(R.id.tv_start_spin).performClick();
        Robo.idleUntil("winner sheet shown", () -> sheet(wheel, NewUserLucyWinnerSheetFragment.class) != null, 20000);

        String won = wheelIntent.getStringExtra("winning_type").equals("Coins")
                ? sheetText(sheet(wheel, NewUserLucyWinnerSheetFragment.class), R.id.tv_coins) + " coins"
                : "Rs " + wheelIntent.getStringExtra("winning_amount");
        assertTrue(StandIn.history(s.userId), StandIn.history(s.userId).contains("Spin wheel: " + won));

        pressBack(sheet(wheel, NewUserLucyWinnerSheetFragment.class).getDialog());   // back closes the winner sheet and the wheel
        Robo.idleUntil("wheel closed", wheel::isFinishing, 5000);
    }

    private static Intent startedWheel(NewUserTaskActivity a) {
        for (Intent i = shadowOf(a).peekNextStartedActivity(); i != null; i = shadowOf(a).peekNextStartedActivity()) {
            if (i.getComponent() != null && NewBonusWheelActivity.class.getName().equals(i.getComponent().getClassName())) return i;
            shadowOf(a).getNextStartedActivity();   // the partner apps opened from their rows
        }
        return null;
    }

    @Test
    public void countdownNotificationShowsTheTimeLeft() {
        newUser("9876500104");
        open();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NewUserTimerNotificationService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(NewUserTimerNotificationService.class, start).create().startCommand(0, 1);
        Robo.idleUntil("time left shown", () -> notificationText(R.id.tv_time).matches("4[67]:[0-5][0-9]:[0-5][0-9]"), 3000);
        assertTrue(notificationText(R.id.title).contains("₹10"));
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7);
        assertEquals(GalraNexSplash.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    private String notificationText(int id) {
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7);
        if (n == null) return "";
        ViewGroup shown = (ViewGroup) n.contentView.apply(app, new FrameLayout(app));
        return ((TextView) shown.findViewById(id)).getText().toString();
    }

    @Test
    public void earnCardAndNotificationCard() {
        newUser("9876500105");
        NewUserTaskActivity a = open().get();
        Intent card = Robo.nextStarted(a, 5000);
        assertEquals(NewUserEarnCardActivity.class.getName(), card.getComponent().getClassName());
        NewUserEarnCardActivity earn = Robolectric.buildActivity(NewUserEarnCardActivity.class, card).setup().get();
        assertEquals("Welcome! Finish these tasks", ((TextView) earn.findViewById(R.id.tv_title)).getText().toString());
        earn.findViewById(R.id.btn_getMoney).performClick();
        assertTrue(earn.isFinishing());
        assertTrue(spp.getBoolean("get_the_money", false));

        NewUserNotificationVisivlityCardActivity visibility = Robolectric.buildActivity(NewUserNotificationVisivlityCardActivity.class,
                new Intent(app, NewUserNotificationVisivlityCardActivity.class)).setup().get();
        assertEquals(a.getString(R.string.earn_rupees_paytm_cash, "10"), ((TextView) visibility.findViewById(R.id.title)).getText().toString());
        ((android.widget.CompoundButton) visibility.findViewById(R.id.btn_swich)).setChecked(false);
        assertTrue(!spp.getBoolean("timerNotifi", true));
        Robo.idleUntil("card closes", visibility::isFinishing, 3000);
    }
}
