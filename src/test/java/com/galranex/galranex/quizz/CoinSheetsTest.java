package com.galranex.galranex.quizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import com.dalvatia.presentation.ui.frnd_invite.FrndInviteSheetFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.CoinsEarnedAactivity;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.fragments.NewHome;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The coin sheets the Home tab's daily tasks open, on the main screen of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class CoinSheetsTest {
    private ActivityController<TabMainTaskDetailsActivity> controller;
    private TabMainTaskDetailsActivity main;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();   // unregisters the screen and its tabs from the EventBus
    }

    /** Shows the invite sheet for the daily "FrndInviteCod" task, as NewHome builds it. */
    private FrndInviteSheetFragment showInviteSheet() {
        FrndInviteSheetFragment sheet = new FrndInviteSheetFragment();
        Bundle args = new Bundle();
        args.putBoolean("isDailyTask", true);
        args.putString("launch_day", "0");
        args.putInt("_taskId", 7);
        args.putInt("_payout", 100);
        args.putString("_payout_type", "COINS");
        sheet.setArguments(args);
        sheet.show(main.getSupportFragmentManager(), sheet.getTag());
        return sheet;
    }

    /** The Home tab's "FrndInviteCod" task: an unknown code is refused, a friend's code rewards both and completes the task. */
    @Test
    public void friendsInviteCodeIsTakenOnceAnUnknownOneIsRefused() {
        String friend = "9876510304";
        StandIn.signUp(friend);
        Session s = Session.loggedIn("9876510303");
        int friendBefore = coins(friend);
        openHome();
        FrndInviteSheetFragment sheet = showInviteSheet();
        View form = shown(main, FrndInviteSheetFragment.class);
        EditText code = form.findViewById(R.id.textview_email);

        code.setText("NOSUCH1");
        form.findViewById(R.id.btn_view_wallet).performClick();
        Robo.idleUntil("unknown code refused", () -> ShadowToast.getLatestToast() != null && text(ShadowToast.getLatestToast().getView(),
                R.id.tvMessage).startsWith("This referral code seems incorrect"), 5000);
        assertEquals("", code.getText().toString());
        assertTrue(sheet.isAdded());

        code.setText(JsonParser.parseString(StandIn.user(friend)).getAsJsonObject().get("referral_code").getAsString());
        form.findViewById(R.id.btn_view_wallet).performClick();
        Robo.idleUntil("sheet closed", () -> !sheet.isAdded(), 5000);
        Robo.idleUntil("task completed", () -> StandIn.history(s.userId).contains("Enter a friend's code"), 5000);
        assertTrue(StandIn.history(s.userId).contains("Invite code of a friend"));
        assertEquals(friendBefore + 100, coins(friend));
    }

    /** The user submits a friend's code and closes the sheet before the answer: no crash, and the task is still completed. */
    @Test
    public void friendsCodeAnsweredAfterTheSheetClosedStillCompletesTheTask() {
        String friend = "9876510306";
        StandIn.signUp(friend);
        Session s = Session.loggedIn("9876510305");
        openHome();
        FrndInviteSheetFragment sheet = showInviteSheet();
        View form = shown(main, FrndInviteSheetFragment.class);
        ((EditText) form.findViewById(R.id.textview_email)).setText(
                JsonParser.parseString(StandIn.user(friend)).getAsJsonObject().get("referral_code").getAsString());
        form.findViewById(R.id.btn_view_wallet).performClick();
        form.findViewById(R.id.iv_cancel).performClick();
        Robo.idleUntil("task completed", () -> StandIn.history(s.userId).contains("Enter a friend's code"), 5000);
        assertTrue(!sheet.isAdded());
    }

    /** NewHome's daily-login reward: the coins card shows the day's coins; the cross closes it. */
    @Test
    public void dailyLoginCoinsCard() {
        Intent earn = new Intent(RuntimeEnvironment.getApplication(), CoinsEarnedAactivity.class)
                .putExtra("daily_login", true).putExtra("coins", 25);
        CoinsEarnedAactivity card = Robolectric.buildActivity(CoinsEarnedAactivity.class, earn).setup().get();
        assertEquals("25", text(card.findViewById(R.id.root_view), R.id.tv_one));
        assertEquals("More coins tomorrow", text(card.findViewById(R.id.root_view), R.id.sub_header));
        assertEquals(View.GONE, card.findViewById(R.id.tv_three).getVisibility());
        card.findViewById(R.id.iv_cancel).performClick();
        assertTrue(card.isFinishing());
    }

    private void openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robo.resetWorkManager();
        ShadowChoreographer.setPaused(true);   // frames only as the looper's clock moves: the main screen animates endlessly
        controller = Robolectric.buildActivity(TabMainTaskDetailsActivity.class).setup();
        main = controller.get();
        Robo.idleUntil("tabs shown", () -> main.findViewById(R.id.tabs_view_pager) != null, 5000);
        ((ViewPager) main.findViewById(R.id.tabs_view_pager)).setCurrentItem(1);   // the Home tab
        Robo.idleUntil("home tab", () -> find(main.getSupportFragmentManager(), NewHome.class) != null, 10000);
    }

    private static int coins(String mobile) {
        return JsonParser.parseString(StandIn.user(mobile)).getAsJsonObject().get("coins").getAsInt();
    }

    private static View shown(Activity host, Class<? extends DialogFragment> type) {
        FragmentManager fm = ((TabMainTaskDetailsActivity) host).getSupportFragmentManager();
        Robo.idleUntil(type.getSimpleName() + " shown", () -> find(fm, type) != null && find(fm, type).getView() != null, 5000);
        return find(fm, type).requireView();
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
