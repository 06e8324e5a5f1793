/*
 * Shows the user's recharge or redemption history, fetched from one of two server endpoints chosen
 * by the boolean "isFromInstant" intent extra. onCreate inflates the layout, stores the list,
 * placeholder and progress views in fields, then calls RechargeHistoryAPI. That method
 * AES-encrypts a JSON payload into the request URL and queues a Volley POST on the application's
 * queue. The response callback decrypts and parses the reply, then fills a PaidBaseAdapter with
 * MyBucksRowItem rows or shows an empty-state message. The on-screen back arrow and the system
 * back action both close the screen through ActivityFinish, and onStart and onStop report the
 * activity to Analytics.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.PaidBaseAdapter;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.MyBucksRowItem;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The view fields are assigned in onCreate before the request is queued, and the Volley callbacks
 * read them later on the main thread.
 */
public class RechargeHistoryActivity extends GalraNexActivity {
    /**
     * Holds one row per history entry; it is hidden when the server returns an empty list.
     */
    private ListView listV_main;
    /**
     * Empty-state placeholder whose tv_msg child gets the "not claimed" text; its visibility is
     * always set opposite to the list's.
     */
    private View includedLayout;
    /**
     * Read once from the intent before the request is built; it picks the endpoint, the key casing
     * of the payload and the status field read from the reply. It defaults to false, which selects
     * the coin-conversion history.
     */
    private boolean isFromInstant = false;
    /**
     * Only the instant branch makes it visible, and both callbacks of that request hide it again.
     */
    private ProgressBar progressbar;

    @Override
    protected void onStart() {
        super.onStart();        // Report the activity start to Analytics
        try {
            // Any Throwable from Analytics is swallowed, so reporting problems cannot stop the
            // activity from starting.
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable ex) {
        }

    }

    @Override
    protected void onStop() {
        super.onStop();        // Stop the analytics tracking
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable ex) {
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Kept in its own try so that a failure to lock the orientation still lets the rest of
            // setup run.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ex) {
        }

        try {
            // The theme is applied before setContentView so that the inflated views resolve their
            // attributes against it.
            Utils.ChangeAppTheme(this);
            setContentView(R.layout.activity_history);
            edgeToEdge();
            // Must be read before RechargeHistoryAPI runs, because that method branches on this
            // flag.
            isFromInstant = getIntent().getBooleanExtra("isFromInstant", false);
            listV_main = findViewById(R.id.listV_main);
            includedLayout = findViewById(R.id.nothing_msg);
            progressbar = findViewById(R.id.progressbar_earning);
            // Volley delivers the response on the main thread after onCreate returns, so the title
            // and back listeners below are always set up before the callbacks touch the views.
            RechargeHistoryAPI();

            TextView tv_myMbucks = findViewById(R.id.btn_dbnk_confirm);
            // The empty-history case later hides this same view, so the heading disappears when
            // there are no entries.
            tv_myMbucks.setText("WITHDRAWAL HISTORY");
            ImageView iv_withdrawalHistory = findViewById(R.id.ivBack);
            // The back arrow uses the same finish-with-animation path as the system back action.
            iv_withdrawalHistory.setOnClickListener(v -> ActivityFinish());

            // Obtain the shared Tracker instance.
            GalraNex application = (GalraNex) getApplication();
            // Failures here, such as getApplication not being a GalraNex, fall into the outer
            // catch and skip onBack registration.
            Tracker mTracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);
            onBack();
        } catch (Throwable ex) {
        }
    }

    /**
     * Lets the layout draw behind the status and navigation bars. The root view is padded by the
     * system bar insets so content is not covered. For example, a 24dp top bar and a 48dp bottom
     * bar give the root 24dp top and 48dp bottom padding. Returning the insets unconsumed lets
     * child views still receive them.
     */
    void edgeToEdge(){
        WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });

    }


    /**
     * Returns early with a toast when there is no network. A slow 2G connection only warns and
     * continues. Everything runs inside one catch-all, so an exception from building or encrypting
     * the payload means no request is sent and no message is shown.
     */
    private void RechargeHistoryAPI() {
        try {

            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                return;
            }

            if (Utils.is2G())
                Utils.NetToastMsg(GalraNex.getInstance());

            JSONObject jsonObject = new JSONObject();

            // The instant endpoint expects lower-case keys plus req="paid"; the other branch uses
            // upper-case keys and no req field.
            if (isFromInstant) {
                jsonObject.put("user_id", GalraNex.getUserId_2());
                jsonObject.put("ver_id", GalraNex.getAppVersion());
                jsonObject.put("req", "paid");
                jsonObject.put("token", GalraNex.getToken());

                if (progressbar != null)
                    progressbar.setVisibility(View.VISIBLE);

                // The whole payload travels encrypted in the "id" query parameter of a POST
                // without a body. The app version is sent again in plain text as tbkVerId.
                String myMbucksURL = TbkConstants.myMBucks + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();

                StringRequest myMbucks = new StringRequest(Request.Method.POST,
                        myMbucksURL, response -> {
                    // A null or blank reply skips parsing but still reaches the spinner hiding
                    // below.
                    if (response != null && !TextUtils.isEmpty(response.trim())) {
                        try {
                            // A decrypted value of "error1", compared case-insensitively, is
                            // treated as failure and ignored without any message.
                            String plainText = AesWithCbc.decrypt(response.trim());
                            Logger.logV("myMBucks: ", plainText);
                            if (plainText != null && !plainText.equalsIgnoreCase("error1")){
                                JSONObject responseJson = new JSONObject(plainText);
                                ArrayList<MyBucksRowItem> arrlistMbucks = new ArrayList<>();
                                // Reading the status with opt and toString matches both a numeric
                                // 200 and the string "200". A missing status_code makes
                                // requireNonNull throw, which the catch below swallows, leaving
                                // the screen unchanged.
                                switch (Objects.requireNonNull(responseJson.opt("status_code")).toString()) {
                                    case "200" -> {
                                        // Re-parsing optString accepts "payments" either as a real
                                        // JSON array or as a string holding one. If the key is
                                        // absent, optString gives an empty string, the JSONArray
                                        // constructor throws, and the catch drops the update.
                                        JSONArray jsArray = new JSONArray(responseJson.optString("payments"));

                                        // An empty array swaps the list for the placeholder and
                                        // also hides the heading set in onCreate.
                                        if (jsArray.length() == 0) {
                                            findViewById(R.id.btn_dbnk_confirm).setVisibility(View.GONE);
                                            listV_main.setVisibility(View.GONE);
                                            includedLayout.setVisibility(View.VISIBLE);

                                            TextView mSystemMsgTV = includedLayout.findViewById(R.id.tv_msg);
                                            mSystemMsgTV.setText("You have not claimed recharge from us. Go ahead, complete some tasks, earn some Bucks & recharge for free.  ");

                                        } else {
                                            findViewById(R.id.btn_dbnk_confirm).setVisibility(View.VISIBLE);
                                            listV_main.setVisibility(View.VISIBLE);
                                            includedLayout.setVisibility(View.GONE);

                                            for (int i = 0; i < jsArray.length(); i++) {
                                                // Each element goes through optString and is
                                                // re-parsed, so entries may be objects or
                                                // JSON-encoded strings.
                                                JSONObject entry = new JSONObject(jsArray.optString(i));
                                                MyBucksRowItem addBucksItem = new MyBucksRowItem();

                                                // Takes only the text before the first space, so a
                                                // "yyyy-MM-dd HH:mm:ss" value becomes its date part.
                                                // That part is parsed as yyyy-MM-dd and rewritten as
                                                // day, short month name and year. A malformed date
                                                // throws ParseException, which aborts the whole
                                                // loop, so the adapter is never set.
                                                if (entry.has("claim_date_time") && !Objects.equals(entry.opt("claim_date_time"), ""))
                                                    addBucksItem.setClaim_date_time(new SimpleDateFormat("dd MMM yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(new StringTokenizer(Objects.requireNonNull(entry.opt("claim_date_time")).toString()).nextToken(" ").trim())));

                                                // Only a case-insensitive "DATA" keeps that type;
                                                // every other value, including a missing key,
                                                // becomes "RS".
                                                if (entry.has("reward_type") && Objects.requireNonNull(entry.opt("reward_type")).toString().equalsIgnoreCase("DATA"))
                                                    addBucksItem.setReward_type("DATA");
                                                else
                                                    addBucksItem.setReward_type("RS");

                                                // "Approved" in any letter case is shown as
                                                // "Successful", and other statuses are copied
                                                // unchanged. A missing or empty status leaves the
                                                // row's status unset.
                                                if (entry.has("status") && !Objects.equals(entry.opt("status"), ""))
                                                    if (Objects.requireNonNull(entry.opt("status")).toString().equalsIgnoreCase("Approved"))
                                                        addBucksItem.setStatus("Successful");
                                                    else
                                                        addBucksItem.setStatus(Objects.requireNonNull(entry.opt("status")).toString());

                                                // Amount and mobile number are copied as strings
                                                // only when the key exists and its value is not an
                                                // empty string.
                                                if (entry.has("approval_amount") && !Objects.equals(entry.opt("approval_amount"), ""))
                                                    addBucksItem.setApproval_amount(Objects.requireNonNull(entry.opt("approval_amount")).toString());

                                                if (entry.has("rc_mobile") && !Objects.equals(entry.opt("rc_mobile"), ""))
                                                    addBucksItem.setRc_mobile(Objects.requireNonNull(entry.opt("rc_mobile")).toString());

                                                arrlistMbucks.add(addBucksItem);
                                            }
                                        }
                                        // Runs for both the empty and the non-empty case, so an
                                        // empty reply still installs an adapter with zero rows.
                                        listV_main.setAdapter(new PaidBaseAdapter(this, arrlistMbucks));
                                    }
                                    case "400" -> {//Invalid request
                                        Utils.toast(GalraNex.getInstance(), "Invalid request");
                                    }
                                    // Only the exact, case-sensitive message "incorrect version"
                                    // opens the update pop-up; any other message is shown as a
                                    // toast. A missing status_msg throws and is swallowed.
                                    case "500" -> {
                                        if (Objects.requireNonNull(responseJson.opt("status_msg")).toString().equals("incorrect version")) {
                                            Utils.appUpdatePopUp(RechargeHistoryActivity.this);
                                        } else {
                                            Utils.toast(this, Objects.requireNonNull(responseJson.opt("status_msg")).toString());
                                        }
                                    }
                                }
                            }


                        } catch (Throwable ex) {
                        }
                    }

                    // This sits outside the inner try, so the spinner is hidden whether parsing
                    // succeeded, threw or was skipped.
                    if (progressbar != null)
                        progressbar.setVisibility(View.GONE);
                }, error -> {
                    // A network or HTTP error only hides the spinner; the user gets no message and
                    // the list keeps its current state.
                    if (progressbar != null)
                        progressbar.setVisibility(View.GONE);
                });
                // Adding request to request queue
                GalraNex.getInstance().addToRequestQueue(myMbucks);
            } else {

                // This branch never shows the progress bar, so the hiding calls in its callbacks
                // leave it as it already is.
                jsonObject.put("USER_ID", GalraNex.getUserId_2());
                jsonObject.put("VER_ID", GalraNex.getAppVersion());
                jsonObject.put("TOKEN", GalraNex.getToken());

                // Uses the same encryption and query layout as the instant branch, but a different
                // endpoint.
                String myMbucksURL = TbkConstants.coinConversionRedeemHistory + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();

                StringRequest myMbucks = new StringRequest(Request.Method.POST,
                        myMbucksURL, response -> {
                    if (response != null && !TextUtils.isEmpty(response.trim())) {
                        try {

                            String s = AesWithCbc.decrypt(response.trim());
                            if (s != null && !s.equalsIgnoreCase("error1")){
                                JSONObject responseJson = new JSONObject(s);
                                ArrayList<MyBucksRowItem> arrlistMbucks = new ArrayList<>();
                                // Here the status comes from "STATUS" and the rows from "HISTORY".
                                // Only 200 and 400 are handled, so any other code leaves the
                                // screen unchanged without a message.
                                switch (Objects.requireNonNull(responseJson.opt("STATUS")).toString()) {
                                    case "200" -> {
                                        JSONArray jsArray = new JSONArray(responseJson.optString("HISTORY"));

                                        if (jsArray.length() == 0) {
                                            findViewById(R.id.btn_dbnk_confirm).setVisibility(View.GONE);
                                            listV_main.setVisibility(View.GONE);
                                            includedLayout.setVisibility(View.VISIBLE);

                                            TextView mSystemMsgTV = includedLayout.findViewById(R.id.tv_msg);
                                            mSystemMsgTV.setText("You have not claimed recharge from us. Go ahead, complete some tasks, earn some Bucks & recharge for free.  ");

                                        } else {
                                            findViewById(R.id.btn_dbnk_confirm).setVisibility(View.VISIBLE);
                                            listV_main.setVisibility(View.VISIBLE);
                                            includedLayout.setVisibility(View.GONE);

                                            // Rows are built with the same field rules as the
                                            // instant branch: the date reformat, the DATA-or-RS
                                            // type and the Approved-to-Successful mapping.
                                            for (int i = 0; i < jsArray.length(); i++) {
                                                JSONObject entry = new JSONObject(jsArray.optString(i));
                                                MyBucksRowItem addBucksItem = new MyBucksRowItem();

                                                if (entry.has("claim_date_time") && !Objects.equals(entry.opt("claim_date_time"), ""))
                                                    addBucksItem.setClaim_date_time(new SimpleDateFormat("dd MMM yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(new StringTokenizer(Objects.requireNonNull(entry.opt("claim_date_time")).toString()).nextToken(" ").trim())));

                                                if (entry.has("reward_type") && Objects.requireNonNull(entry.opt("reward_type")).toString().equalsIgnoreCase("DATA"))
                                                    addBucksItem.setReward_type("DATA");
                                                else
                                                    addBucksItem.setReward_type("RS");

                                                if (entry.has("status") && !Objects.equals(entry.opt("status"), ""))
                                                    if (Objects.requireNonNull(entry.opt("status")).toString().equalsIgnoreCase("Approved"))
                                                        addBucksItem.setStatus("Successful");
                                                    else
                                                        addBucksItem.setStatus(Objects.requireNonNull(entry.opt("status")).toString());

                                                if (entry.has("approval_amount") && !Objects.equals(entry.opt("approval_amount"), ""))
                                                    addBucksItem.setApproval_amount(Objects.requireNonNull(entry.opt("approval_amount")).toString());

                                                if (entry.has("rc_mobile") && !Objects.equals(entry.opt("rc_mobile"), ""))
                                                    addBucksItem.setRc_mobile(Objects.requireNonNull(entry.opt("rc_mobile")).toString());

                                                arrlistMbucks.add(addBucksItem);
                                            }
                                        }
                                        listV_main.setAdapter(new PaidBaseAdapter(this, arrlistMbucks));
                                    }
                                    case "400" -> {//Invalid request
                                        Utils.toast(GalraNex.getInstance(), "Invalid request");
                                    }
                                }
                            }



                        } catch (Throwable ex) {
                        }
                    }

                    if (progressbar != null)
                        progressbar.setVisibility(View.GONE);
                }, error -> {
                    if (progressbar != null)
                        progressbar.setVisibility(View.GONE);
                });
                // Adding request to request queue
                GalraNex.getInstance().addToRequestQueue(myMbucks);
            }

        } catch (Throwable ex) {
        }
    }

    /**
     * The callback is created enabled and registered with this activity as lifecycle owner, so it
     * is active only while the activity is at least started and is removed when it is destroyed.
     */
    private void onBack(){
        OnBackPressedCallback mCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
               ActivityFinish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, mCallback);
    }
    /**
     * Both back paths end here. overridePendingTransition is called right after finish so that the
     * custom slide animations replace the default closing transition, and any Throwable from
     * either call is ignored.
     */
    private void ActivityFinish() {
        try {
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } catch (Throwable ex) {
        }
    }
}
