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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.applovin.impl.mediation.ads.MaxRewardedAdImpl;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.dalvatia.presentation.ui.coin_task.CoinTaskSheetFragment;
import com.dalvatia.presentation.ui.coins_earned_video.CoinsEarnedVideoSheetFragment;
import com.dalvatia.presentation.ui.frnd_invite.FrndInviteSheetFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.CoinsEarnedAactivity;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.fragments.NewHome;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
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
    private static Field impl, listener;
    private ActivityController<TabMainTaskDetailsActivity> controller;
    private TabMainTaskDetailsActivity main;
    private NewHome home;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();   // unregisters the screen and its tabs from the EventBus
    }

    /** The home tab's video task: the first video plays at once, then the sheet lists the videos and the next is watched. */
    @Test
    public void watchedVideosAreCreditedAndListed() throws ReflectiveOperationException {
        Session s = Session.loggedIn("9876510202");
        int before = coins(s.mobile);
        openHome();
        String videoTask = "[{\"KEY\":\"VIDEO_COUNT\",\"VALUE\":\"5\"}]";   // the coins_video_task's ADDITIONAL_PARAMETERS

        Object firstAd = rewardedAd("APPLOVIN_COIN_TASK_REWARDED_ID", main), listAd = rewardedAd("YOUR_APPLOVIN_AD_UNIT_ID_2", main);
        home.getVideoTasks(videoTask);
        watched(firstAd);
        View earned = shown(main, CoinsEarnedVideoSheetFragment.class);
        Robo.idleUntil("10 coins counted up", () -> text(earned, R.id.count_animation_textView).equals("10"), 3000);
        earned.findViewById(R.id.btn_get25now).performClick();   // closing the card opens the video list

        RecyclerView rows = shown(main, CoinTaskSheetFragment.class).findViewById(R.id.rv_videos);
        Robo.idleUntil("videos listed", () -> rows.getChildCount() >= 3, 3000);
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("10 Coins Added", text(rows.getChildAt(0), R.id.tv_title_done));
        assertEquals("Video 2", text(rows.getChildAt(1), R.id.tv_title));
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.ll_watch_now).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.ll_lock).getVisibility());

        rows.getChildAt(1).findViewById(R.id.ll_two).performClick();   // Unity first (no fill), then MAX
        watched(listAd);
        Robo.idleUntil("second video credited", () -> coins(s.mobile) == before + 20, 3000);
        Robo.idleUntil("list closed", () -> find(main.getSupportFragmentManager(), CoinTaskSheetFragment.class) == null, 3000);
        View earnedAgain = shown(main, CoinsEarnedVideoSheetFragment.class);
        Robo.idleUntil("10 coins counted up", () -> text(earnedAgain, R.id.count_animation_textView).equals("10"), 3000);
        earnedAgain.findViewById(R.id.btn_get25now).performClick();
        RecyclerView again = shown(main, CoinTaskSheetFragment.class).findViewById(R.id.rv_videos);
        Robo.idleUntil("second video shown done", () -> again.getChildCount() >= 2
                && text(again.getChildAt(1), R.id.tv_title_done).equals("10 Coins Added"), 3000);
    }

    /** The Home tab's "FrndInviteCod" task: an unknown code is refused, a friend's code rewards both and completes the task. */
    @Test
    public void friendsInviteCodeIsTakenOnceAnUnknownOneIsRefused() {
        String friend = "9876510304";
        StandIn.signUp(friend);
        Session s = Session.loggedIn("9876510303");
        int friendBefore = coins(friend);
        openHome();
        FrndInviteSheetFragment sheet = new FrndInviteSheetFragment();   // as NewHome builds it for the task
        Bundle args = new Bundle();
        args.putBoolean("isDailyTask", true);
        args.putString("launch_day", "0");
        args.putInt("_taskId", 7);
        args.putInt("_payout", 100);
        args.putString("_payout_type", "COINS");
        sheet.setArguments(args);
        sheet.show(main.getSupportFragmentManager(), sheet.getTag());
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
        home = find(main.getSupportFragmentManager(), NewHome.class);
    }

    /** MAX's rewarded ad for this unit (one per unit for the whole run), with no screen listening yet. */
    private static Object rewardedAd(String unit, Activity host) throws ReflectiveOperationException {
        listener = MaxRewardedAdImpl.class.getSuperclass().getSuperclass().getDeclaredField("adListener");
        for (Field f : MaxRewardedAd.class.getDeclaredFields()) if (f.getType() == MaxRewardedAdImpl.class) impl = f;
        impl.setAccessible(true);
        listener.setAccessible(true);
        Object ad = impl.get(MaxRewardedAd.getInstance(unit, host));
        listener.set(ad, null);
        return ad;
    }

    /** The ad the screen asked for reports a video watched to its end (MAX gets no ad here). */
    private static void watched(Object ad) {
        Robo.idleUntil("rewarded ad requested", () -> get(listener, ad) != null, 5000);
        MaxRewardedAdListener l = (MaxRewardedAdListener) get(listener, ad);
        l.onAdDisplayed(null);
        l.onUserRewarded(null, null);
        l.onAdHidden(null);
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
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
