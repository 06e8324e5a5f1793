package com.galranex.galranex.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.dalvatia.presentation.ui.referral_boucher_rules.ReferralVoucherRulesSheetFragment;
import com.dalvatia.presentation.ui.referral_winners.ReferralWinnersSheetFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The invite tab (page 2 of the main screen) and the two sheets it opens. */
@RunWith(RobolectricTestRunner.class)
public class InviteTabTest {
    private ActivityController<TabMainTaskDetailsActivity> main;
    private Session session;

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
    }

    private View openInviteTab(String mobile) {
        session = Session.loggedIn(mobile);
        main = MainScreen.open();
        Fragment invite = TabFragment.tabFragment.pager.getItem(2);
        Robo.idleUntil("the invite page made", () -> invite.getView() != null, 5000);
        ((TabLayout) main.get().findViewById(R.id.pager_tab)).getTabAt(2).select();
        View page = invite.getView();
        TextView amount = page.findViewById(R.id.tv_amount);
        Robo.idleUntil("the invite screen filled from screen content 35", () -> amount.getText().length() > 0, 10000);
        return page;
    }

    @Test
    public void inviteTabShowsItsContentAndSharesTheUsersOwnCode() {
        View page = openInviteTab("9876530001");
        String code = JsonParser.parseString(StandIn.user(session.mobile)).getAsJsonObject().get("referral_code").getAsString();
        Robo.idleUntil("the user's referral details read", () -> code.equals(TbkConstants.SHORT_CODE)
                && StandIn.received("/referralScreenDetails").contains("\"USER_ID\":\"" + session.userId + "\""), 5000);
        assertEquals("Rs 50", ((TextView) page.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("Invite friends and earn", ((TextView) page.findViewById(R.id.tv_sub_heading)).getText().toString());

        page.findViewById(R.id.ll_share).performClick();
        Intent chooser = MainScreen.started("the share chooser", i -> Intent.ACTION_CHOOSER.equals(i.getAction()), 1000);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    @Test
    public void rulesSheetShowsTheVoucherRules() {
        View page = openInviteTab("9876530002");
        page.findViewById(R.id.ll_rules).performClick();
        DialogFragment sheet = shown(ReferralVoucherRulesSheetFragment.class);
        TextView rules = sheet.getDialog().findViewById(R.id.tv_sub_heading);
        Robo.idleUntil("rules from screen content 36", () -> rules.getText().length() > 0, 10000);
        assertEquals("Voucher rules: your friend must register and finish one task.", rules.getText().toString().trim());
    }

    @Test
    public void winnersSheetShowsThisWeeksWinners() {
        View page = openInviteTab("9876530003");
        View winners = page.findViewById(R.id.ll_winners);
        assertEquals(View.VISIBLE, winners.getVisibility());
        winners.performClick();
        DialogFragment sheet = shown(ReferralWinnersSheetFragment.class);
        WebView web = sheet.getDialog().findViewById(R.id.tv_sub_heading);
        Robo.idleUntil("winners from screen content 37", () -> shadowOf(web).getLastLoadData() != null, 10000);
        assertEquals("<p>This week's referral winners</p>", shadowOf(web).getLastLoadData().data);
    }

    private DialogFragment shown(Class<? extends DialogFragment> type) {
        DialogFragment[] found = new DialogFragment[1];
        Robo.idleUntil(type.getSimpleName() + " shown", () -> {
            for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) found[0] = (DialogFragment) f;
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }
}
