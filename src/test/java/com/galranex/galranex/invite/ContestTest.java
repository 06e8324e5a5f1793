package com.galranex.galranex.invite;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.fragments.ContestFragment;
import com.galranex.galranex.pojos.OpenContest;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The referral contest, opened from a daily task (the OpenContest event). */
@RunWith(RobolectricTestRunner.class)
public class ContestTest {
    private ActivityController<TabMainTaskDetailsActivity> main;

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    public void contestFromATaskShowsTheContestAndJoiningIsRecorded() {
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

        screen.findViewById(R.id.imageView2).performClick();
        Robo.idleUntil("the join recorded by the server", () -> StandIn.received("/rewardJoinContest").contains(s.userId), 5000);
        Robo.idleUntil("the main tabs back", () -> !(main.get().getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof ContestFragment), 3000);
    }
}
