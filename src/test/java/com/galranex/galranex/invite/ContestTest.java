package com.galranex.galranex.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.fragments.ContestFragment;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.pojos.OpenContest;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.galranex.galranex.utils.Utils;
import com.google.gson.JsonParser;
import java.util.Calendar;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** The referral contest, opened from a daily task (the OpenContest event). */
@RunWith(RobolectricTestRunner.class)
public class ContestTest {
    private ActivityController<TabMainTaskDetailsActivity> main;

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    public void contestFromATaskShowsTheContestAndJoiningIsRecorded() throws Exception {
        Session s = Session.loggedIn("9876550001");
        main = MainScreen.open();
        EventBus.getDefault().post(new OpenContest());
        Robo.idleUntil("the contest shown", () -> main.get().getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof ContestFragment, 3000);
        View screen = main.get().getSupportFragmentManager().findFragmentById(R.id.frame_container).getView();
        TextView title = screen.findViewById(R.id.wats_app_decss), rules = screen.findViewById(R.id.rules_tag);
        Robo.idleUntil("the contest from referalContest", () -> title.getText().length() > 0, 10000);
        assertEquals("Invite contest", title.getText().toString());
        assertEquals("Invite the most friends this week to win.", rules.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.watsapp_invite).getVisibility());

        // "Invite now", then WhatsApp: the shared text holds the user's own code and link
        installWhatsApp();
        screen.findViewById(R.id.watsapp_invite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_watsapp).performClick();
        String code = JsonParser.parseString(StandIn.user(s.mobile)).getAsJsonObject().get("referral_code").getAsString();
        String text = MainScreen.started("the WhatsApp share", i -> Intent.ACTION_SEND.equals(i.getAction()), 10000).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Join me and earn rewards: use my code " + code + " or join at https://rewardapp.example/r/" + code + " "));

        screen.findViewById(R.id.imageView2).performClick();
        Robo.idleUntil("the join recorded by the server", () -> StandIn.received("/rewardJoinContest").contains(s.userId), 5000);
        Robo.idleUntil("the main tabs back", () -> !(main.get().getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof ContestFragment), 3000);
    }

    @Test
    public void nextDaysContestPopupShowsKnowMoreUnderItsBannerAndItLeadsToTheEarnPage() {
        Session.loggedIn("9876550002");
        main = MainScreen.open();   // the first launch of a day only marks the contest popup as due
        Robo.idleUntil("popup due", () -> Utils.getPrefs(RuntimeEnvironment.getApplication()).getBoolean("doNotShowContestImage", false), 3000);
        main.pause().stop().destroy();
        Calendar yesterday = Calendar.getInstance();   // a day passes: the last launch was yesterday
        yesterday.add(Calendar.DATE, -1);
        RuntimeEnvironment.getApplication().getSharedPreferences("daily_task", Context.MODE_PRIVATE).edit().putInt("date", yesterday.get(Calendar.DATE))
                .putInt("month", yesterday.get(Calendar.MONTH) + 1).putInt("year", yesterday.get(Calendar.YEAR)).commit();
        main = MainScreen.open();
        Dialog[] popup = {null};
        Robo.idleUntil("the contest popup with its banner's picture", () -> (popup[0] = ShadowDialog.getLatestDialog()) != null && popup[0].isShowing()
                && popup[0].findViewById(R.id.inAppAds) != null && popup[0].findViewById(R.id.inAppAds).getBackground() != null, 10000);
        Robo.tap(popup[0].getWindow().getDecorView(), "Know more");
        assertFalse(popup[0].isShowing());
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof TabFragment);
        assertEquals(0, TabFragment.ViewPager.getCurrentItem());
    }

    /** WhatsApp on the device: a launcher activity that also takes shared text. */
    private static void installWhatsApp() throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        pm.addActivityIfNotPresent(whatsApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(whatsApp, launcher);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(whatsApp, send);
    }
}
