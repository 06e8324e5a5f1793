package com.galranex.galranex.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvatia.presentation.ui.games_and_predchamp.GameAndPredchamSheetFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.fragments.TopGamesFragment;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.google.android.material.tabs.TabLayout;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The quiz page (page 3), the games sheet of the tab icon and the top games screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class GamesTabTest {
    private ActivityController<TabMainTaskDetailsActivity> main;

    @Before
    public void setUp() {
        MainScreen.browser();
    }

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    public void quizPageOpensTheQuizSite() {
        Session.loggedIn("9876540001");
        main = MainScreen.open();
        Fragment quiz = TabFragment.tabFragment.pager.getItem(3);
        Robo.idleUntil("the quiz page resumed", quiz::isResumed, 5000);
        ((TabLayout) main.get().findViewById(R.id.pager_tab)).getTabAt(3).select();
        MainScreen.started("the quiz site opened", i -> Intent.ACTION_VIEW.equals(i.getAction()) && TbkConstants.QURKEA_WEB_URL.equals(i.getDataString()), 1000);
    }

    @Test
    public void tabIconOpensTheGamesSheetWhosePredictionChoiceOpensItsSite() {
        Session.loggedIn("9876540002");
        main = MainScreen.open();
        DialogFragment sheet = openGamesSheet();
        sheet.getDialog().findViewById(R.id.cl2).performClick();
        MainScreen.started("the prediction site opened", i -> Intent.ACTION_VIEW.equals(i.getAction()) && TbkConstants.PREDGURU_WEB_URL.equals(i.getDataString()), 1000);
        Robo.idleUntil("the sheet closed", () -> !sheet.isAdded(), 2000);
    }

    @Test
    public void topGamesListsTheServersActiveBanners() {
        Session.loggedIn("9876540003");
        main = MainScreen.open();
        openGamesSheet().getDialog().findViewById(R.id.cl1).performClick();
        Robo.idleUntil("top games shown", () -> main.get().getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof TopGamesFragment, 3000);
        View screen = main.get().getSupportFragmentManager().findFragmentById(R.id.frame_container).getView();
        RecyclerView circles = screen.findViewById(R.id.rvTop), tiles = screen.findViewById(R.id.rvTopSec);
        Robo.idleUntil("banners listed", () -> circles.getChildCount() > 0 && tiles.getChildCount() > 0, 10000);
        assertEquals(List.of("Play quiz"), MainScreen.texts(circles));
        assertEquals(List.of("Predict and win"), MainScreen.texts(tiles));
        assertFalse(MainScreen.texts(screen).contains("Old banner"));   // status 0 on the server
    }

    private DialogFragment openGamesSheet() {
        TabFragment.tabFragment.getView().findViewById(R.id.ivTabIcon).performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        Robo.idleUntil("the games sheet shown", () -> {
            for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof GameAndPredchamSheetFragment && ((DialogFragment) f).getDialog() != null) sheet[0] = (DialogFragment) f;
            }
            return sheet[0] != null && sheet[0].getDialog().isShowing();
        }, 3000);
        return sheet[0];
    }
}
