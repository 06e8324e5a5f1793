package com.galranex.galranex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.EarningHistoryActivity;
import com.galranex.galranex.activities.PayTmActivity;
import com.galranex.galranex.activities.RechargeHistoryActivity;
import com.galranex.galranex.activities.RechargeSubmissionActivity;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.fragments.MyBucksFragment;
import com.galranex.galranex.invite.MainScreen;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.galranex.galranex.utils.Utils;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The wallet (toolbar → My Bucks), its histories and the redemption to a mobile wallet. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /** The amounts the server offers for a wallet transfer (PAYTM_T of myMBucks), as MyBucksFragment passes them on. */
    private static final String TRANSFER_AMOUNTS = "[\"10\",\"20\",\"50\",\"100\"]";

    private ActivityController<TabMainTaskDetailsActivity> main;
    private Thread.UncaughtExceptionHandler crashHandler;

    @Before
    public void setUp() {
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
        // The wallet installs the app's crash handler, which ends the process: not the test JVM's.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    @Test
    public void walletFromTheToolbarListsTheEarnings() {
        Session s = Session.loggedIn("9876560001");
        StandIn.credit(s.mobile, "COINS", "1500", "Daily check-in");
        main = MainScreen.open();
        MyBucksFragment wallet = openWallet();

        wallet.getView().findViewById(R.id.earning_history_text).performClick();
        Intent next = MainScreen.started("the income history opened", MainScreen.to(EarningHistoryActivity.class), 1000);
        EarningHistoryActivity history = Robolectric.buildActivity(EarningHistoryActivity.class, next).setup().get();
        assertTrue(rows(history).stream().anyMatch(row -> row.startsWith("+\u20B915 ") && row.endsWith(" Daily check-in (1500 coins)")));
    }

    @Test
    public void redeemDebitsTheCoinsAndShowsInTheWithdrawalsAndMoreThanTheBalanceIsRefused() {
        Session s = Session.loggedIn("9876560002");
        StandIn.credit(s.mobile, "COINS", "2500", "Quiz");   // ₹25 in the coin wallet
        Utils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("UserMobileNum", s.mobile).commit();   // as registration left it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        main = MainScreen.open();
        TextView balance = main.get().findViewById(R.id.rupee_text);
        main.get().findViewById(R.id.ivReloadAll).performClick();
        Robo.idleUntil("the wallet balance read", () -> "25".equals(TbkConstants.CC_WALLET_BALANCE), 10000);
        Robo.idleUntil("the balance shown", () -> balance.getText().toString().equals("\u20B925"), 10000);

        MyBucksFragment wallet = openWallet();
        PayTmActivity payTm = transfer(1);   // ₹10
        Intent done = MainScreen.started("the request submitted", MainScreen.to(RechargeSubmissionActivity.class), 10000);
        assertTrue(payTm.isFinishing());
        assertEquals("15", JsonParser.parseString(StandIn.user(s.mobile)).getAsJsonObject().get("coin_wallet").getAsString());
        RechargeSubmissionActivity submitted = Robolectric.buildActivity(RechargeSubmissionActivity.class, done).setup().get();
        assertEquals("Your request for Amazon Pay transfer of Rs10 on " + s.mobile + " submitted successfully.",
                ((TextView) submitted.findViewById(R.id.ola_success_desc_text)).getText().toString());

        main.get().getOnBackPressedDispatcher().onBackPressed();   // from the wallet back to the tabs
        Robo.idleUntil("the new balance shown", () -> balance.getText().toString().equals("\u20B915"), 10000);
        wallet = openWallet();
        wallet.getView().findViewById(R.id.redemption_history_text).performClick();
        Intent next = MainScreen.started("the withdrawal history opened", MainScreen.to(RechargeHistoryActivity.class), 1000);
        RechargeHistoryActivity withdrawals = Robolectric.buildActivity(RechargeHistoryActivity.class, next).setup().get();
        List<String> rows = rows(withdrawals);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("\u20B9 10 (") && rows.get(0).endsWith(") " + s.mobile + " Pending"));

        PayTmActivity again = transfer(2);   // ₹20 of ₹15
        Robo.idleUntil("the refusal shown", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Insufficient balance"), 10000);
        assertFalse(again.isFinishing());   // the transfer screen stays; nothing was submitted
        assertEquals("15", JsonParser.parseString(StandIn.user(s.mobile)).getAsJsonObject().get("coin_wallet").getAsString());
    }

    private MyBucksFragment openWallet() {
        main.get().findViewById(R.id.ll_rupee_text).performClick();
        Robo.idleUntil("the wallet shown", () -> main.get().getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof MyBucksFragment, 3000);
        return (MyBucksFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The wallet-transfer screen as the wallet's transfer tile opens it; picks the amount at this row and confirms the fee dialog. */
    private PayTmActivity transfer(int row) {
        Intent intent = new Intent(main.get(), PayTmActivity.class).putExtra("PayTmAmount", TRANSFER_AMOUNTS);
        PayTmActivity payTm = Robolectric.buildActivity(PayTmActivity.class, intent).setup().get();
        ((Spinner) payTm.findViewById(R.id.amount_provider)).setSelection(row);
        ShadowLooper.idleMainLooper();
        payTm.findViewById(R.id.confirm_ripple).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Mobile : " + Utils.getPrefs(payTm).getString("UserMobileNum", ""), ((TextView) confirm.findViewById(R.id.mobile_txt)).getText().toString());
        confirm.findViewById(R.id.ok_button).performClick();
        return payTm;
    }

    /** The rows a history screen lists, each as the texts it shows joined by spaces. */
    private static List<String> rows(android.app.Activity screen) {
        ListView list = screen.findViewById(R.id.listV_main);
        Robo.idleUntil("the history listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(String.join(" ", MainScreen.texts(list.getAdapter().getView(i, null, list))).replaceAll("\\s+", " ").trim());
        }
        return out;
    }
}
