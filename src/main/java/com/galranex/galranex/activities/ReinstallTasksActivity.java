/*
 * Shows the user a list of campaign apps fetched from the server, keeping only those whose package
 * is not installed on the device. onCreate builds the screen and calls CallCampsApi, which sends
 * an encrypted request through the app-wide Volley queue. The response is decrypted and parsed
 * into AppTaskPojo items in itemListOne, and newResultData then shows either the list or the empty
 * panel. The back button and the back view both go through ActivityFinish, and onStart and onStop
 * report visibility to Google Analytics.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.ReinstallTaskGridAdapter;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.AppTaskPojo;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.Utils;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReinstallTasksActivity extends GalraNexActivity {

    private RecyclerView recycler_view;
    /**
     * Replaced with a fresh list on each successful response, so a later response never merges
     * with earlier items.
     */
    private CopyOnWriteArrayList<AppTaskPojo> itemListOne;
    private ProgressBar reInstallProgress;
    private LinearLayout lvDisplayGrid;
    private RelativeLayout lvNoReinstallTask;

    @Override
    protected void onStart() {
        super.onStart();

        try {
            // Any failure here is swallowed so analytics problems never stop the screen from
            // starting.
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable ignored) { }
    }

	/*
     *@This is a callback method the system calls when the starting activity is no longer visible
	 */

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Stop Tracker when activity is no longer visible
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable ignored) { }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) { }
        try {
            // The theme is applied before setContentView because a theme only affects views
            // inflated after it is set.
            Utils.ChangeAppTheme(ReinstallTasksActivity.this);
            setContentView(R.layout.activity_reinstall_apps);
            edgeToEdge();

            recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
            lvDisplayGrid = (LinearLayout) findViewById(R.id.lvDisplayGrid);
            lvNoReinstallTask = (RelativeLayout) findViewById(R.id.lvNoReinstallTask);
            reInstallProgress = (ProgressBar) findViewById(R.id.reInstallProgress);
            ImageView ivReinstallAppIcon = (ImageView) findViewById(R.id.ivReinstallAppIcon);
            Utils.setDrawableToView(ivReinstallAppIcon, R.drawable.reinstallappsiconapp);
            // Everything from here to onBack shares one try block, so if a call throws, the
            // back-view listener, tracker setup and back callback are all skipped.
            CallCampsApi();

            ConstraintLayout imgCntctBack = findViewById(R.id.img_cntct_back);
            imgCntctBack.setOnClickListener(v -> ActivityFinish());

            Tracker t = ((GalraNex) this.getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            t.enableAdvertisingIdCollection(true);
            // Enable Automatic Activity Tracking
            t.enableAutoActivityTracking(true);

            // Registered last, so it is only in place if every earlier setup step succeeded.
            onBack();

        } catch (Throwable ignored) { }
    }

    /**
     * Lets the layout draw under the system bars, then pads root_view by the bar sizes so content
     * is not covered; returning the insets unconsumed passes them on to child views.
     */
    void edgeToEdge(){
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }
    /**
     * The request body is empty; user id, version and token travel as one JSON object, encrypted
     * into the id query parameter. The progress bar is shown before sending and hidden in both
     * callbacks.
     */
    private void CallCampsApi(){
        try {
            JSONObject ob = new JSONObject();
            ob.put("USER_ID", GalraNex.getUserId_2());
            ob.put("VER_ID", GalraNex.getAppVersion());
            ob.put("TOKEN", GalraNex.getToken());

            if (reInstallProgress != null)
                reInstallProgress.setVisibility(View.VISIBLE);
            // The version is sent twice: once inside the encrypted payload and once in plain text
            // as tbkVerId.
            String url = TbkConstants.tbkUnInstallCampaigns +
                    "?id=" + AesWithCbc.encrypt(ob.toString())
                    + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    response -> {
                        // A null or blank response leaves the screen unchanged apart from hiding
                        // the progress bar; newResultData is not called.
                        if (response != null && !TextUtils.isEmpty(response.trim())) {
                            try {
                                String resp = AesWithCbc.decrypt(response.trim());

                                Logger.logV("tbkUnInstallCampaigns: ", resp);
                                itemListOne = new CopyOnWriteArrayList<>();
                                // The decrypted text "error1" is treated as a failure; in that
                                // case, or when STATUS is not "200", neither list nor empty panel
                                // is switched.
                                if (resp != null && !resp.equalsIgnoreCase("error1")) {
                                    JSONObject jsonObject = new JSONObject(resp);
                                    if (Objects.requireNonNull(jsonObject.opt("STATUS")).toString().equals("200")) {
                                        JSONArray CAMPAIGNS = new JSONArray(jsonObject.optString("CAMPAIGNS"));
                                        for (int i = 0; i < CAMPAIGNS.length(); i++) {
                                            JSONObject jsonCamp = new JSONObject(CAMPAIGNS.optString(i));
                                            // APP_PACKAGE, CAMP_ID, IS_RETENTION, TITLE and
                                            // ICON_IMAGE are required: if one is missing,
                                            // requireNonNull throws, the catch below ends parsing,
                                            // and newResultData is skipped. DESCRIPTION is
                                            // optional, because optString yields an empty string.
                                            boolean isAppInstalled = Utils.isAppInstalled(Objects.requireNonNull(jsonCamp.opt("APP_PACKAGE")).toString());
                                            AppTaskPojo appTaskPojo = new AppTaskPojo();
                                            appTaskPojo.setAppPackage(Objects.requireNonNull(jsonCamp.opt("APP_PACKAGE")).toString());
                                            appTaskPojo.setCampID(Objects.requireNonNull(jsonCamp.opt("CAMP_ID")).toString());
                                            appTaskPojo.setAppType(Objects.requireNonNull(jsonCamp.opt("IS_RETENTION")).toString());
                                            appTaskPojo.setAppName(Objects.requireNonNull(jsonCamp.opt("TITLE")).toString());
                                            appTaskPojo.setAppIcon(Objects.requireNonNull(jsonCamp.opt("ICON_IMAGE")).toString());
                                            // The server marks line breaks with the ~NL~ token;
                                            // for example "Open~NL~Play" becomes two lines.
                                            appTaskPojo.setDecription(jsonCamp.optString("DESCRIPTION").replaceAll("~NL~","\n"));
                                            // Only campaigns whose app is absent are kept. With
                                            // three campaigns, one of them installed, two rows are
                                            // shown. addIfAbsent drops an item equal to one
                                            // already listed, as decided by AppTaskPojo's equals.
                                            if (!isAppInstalled) {
                                                itemListOne.addIfAbsent(appTaskPojo);
                                            }
                                        }
                                        newResultData();
                                    }
                                }
                            } catch (Throwable ignored) { }
                        }
                        // Runs after parsing, whether parsing succeeded or threw, because the
                        // catch sits inside this branch.
                        if (reInstallProgress != null)
                            reInstallProgress.setVisibility(View.GONE);
                    },
                    error -> {
                        if (reInstallProgress != null)
                            reInstallProgress.setVisibility(View.GONE);
                    });

            // Volley runs the request off the main thread and delivers both callbacks on the main
            // thread, so the callbacks can touch views directly.
            GalraNex.getInstance().addToRequestQueue(stringRequest);

        } catch (Throwable ignored) { }
    }

    private void newResultData() {
        try {
            // An empty list after filtering (for example, every campaign app is already installed)
            // shows the no-tasks panel instead of the list.
            if (itemListOne != null && !itemListOne.isEmpty()) {
                lvDisplayGrid.setVisibility(View.VISIBLE);
                lvNoReinstallTask.setVisibility(View.GONE);

                // A new adapter and layout manager are attached on every call, replacing any
                // previous ones.
                ReinstallTaskGridAdapter reinstallTaskGridAdapter = new ReinstallTaskGridAdapter(ReinstallTasksActivity.this, itemListOne);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(ReinstallTasksActivity.this, RecyclerView.VERTICAL, false);
                recycler_view.setLayoutManager(mLayoutManager);
                // Nested scrolling is off, so the list does not scroll independently of its
                // scrolling parent.
                recycler_view.setNestedScrollingEnabled(false);
                recycler_view.setHasFixedSize(false);
                recycler_view.setAdapter(reinstallTaskGridAdapter);
            } else {
                lvDisplayGrid.setVisibility(View.GONE);
                lvNoReinstallTask.setVisibility(View.VISIBLE);
            }
        } catch (Throwable ignored) { }
    }

    private void onBack() {
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ActivityFinish();
            }
        };

        // Tied to this activity's lifecycle, so the callback is removed automatically when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }


    private void ActivityFinish() {
        try {
            finish();
            // Called right after finish() so the given slide animations replace the default exit
            // transition.
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } catch (Throwable ignored) { }
    }
}
