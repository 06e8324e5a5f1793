/*
 * Shows the user's recent coin earnings fetched from the server, with a rotating promotional
 * banner above them. onCreate sets the theme and layout, pads the root for the system bars, then
 * initViews picks a banner slot from the session store, schedules the banner's reveal and calls
 * apiCall. apiCall sends an encrypted request through the application's shared Volley queue. Its
 * callback decrypts the reply, fills arrayList and either hands it to setAdapter or switches the
 * screen to a no-data or failure message. The handler field is shared between initViews, which
 * posts the delayed banner reveal, and onDestroy, which clears it.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.RecentWinningAdapter;
import com.galranex.galranex.custom.CustomLLManager;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.RecentHistory;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecentEarningAactivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Holds the rows parsed from the latest successful response; apiCall replaces it with a new
     * list each time and setAdapter reads it.
     */
    private ArrayList<RecentHistory> arrayList;
    private LinearLayout inAppAds;
    private ProgressBar progressbarHome;
    private TextView points_text, no_data, header;
    private SessionManager sessionManager;
    /**
     * Created lazily in initViews and cleared in onDestroy, so the delayed banner reveal cannot
     * run after the screen is destroyed.
     */
    private Handler handler;


    /**
     * Banner images are indexed by slot minus one, so slot 1 uses the first entry and slot 5 the
     * last, matching the five branches of the banner click listener.
     */
    private final int[] inAppAd = new int[]{
            R.drawable.pro_s_q_11,
            R.drawable.pro_s_pp_11,
            R.drawable.pro_s_brainy_one,
            R.drawable.pro_s_mgl,
            R.drawable.pro_s_brainy_two
    };

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Wrapped so that an analytics failure never stops the activity from starting; onStop
            // mirrors this for the stop report.
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable ignored) {
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to lock the orientation is ignored and setup continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) {
        }

        // All setup shares one try block, so a throw at any step skips every step after it,
        // including registering the back callback.
        try {
            // The theme is applied before setContentView so that the inflated layout picks it up.
            Utils.ChangeAppTheme(RecentEarningAactivity.this);
            setContentView(R.layout.activity_recent_earnings);

            edgeToEdge();
            initViews();

            Tracker t = ((GalraNex) getApplication()).getTracker(
                    GalraNex.TrackerName.APP_TRACKER);
            t.enableAdvertisingIdCollection(true);
            t.enableAutoActivityTracking(true);


            onBack();

        } catch (Throwable ignored) {
        }
    }


    /**
     * Lets the window draw behind the system bars, then pads root_view by the bar insets so that
     * content stays clear of them.
     */
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.root_view),
                (v, windowInsets) -> {
                    Insets insets = windowInsets.getInsets(
                            WindowInsetsCompat.Type.systemBars()
                    );
                    v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    // Returning the insets unconsumed leaves them available to child views.
                    return windowInsets;
                }
        );
    }

    private void initViews() {
        try {

            ImageView iv_cancel = findViewById(R.id.iv_cancel);
            progressbarHome = findViewById(R.id.progressbarHome);
            recyclerView = findViewById(R.id.recyclerView);
            points_text = findViewById(R.id.points_text);
            no_data = findViewById(R.id.no_data);
            header = findViewById(R.id.header);

            inAppAds = findViewById(R.id.inAppAds);

            // Read once and captured by the click listener, so a click opens the destination that
            // belongs to the banner being shown.
            final int showdefaltAd = showDefaltAd();


            // Slots 3 and 5 open the same destination, and slot 1 opens a custom tab while the
            // others use openWebUrl; any other value, such as 0, makes a click do nothing.
            inAppAds.setOnClickListener(v -> {
                if (showdefaltAd == 1) {
                    Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                } else if (showdefaltAd == 2) {
                    Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                } else if (showdefaltAd == 3) {
                    Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);
                } else if (showdefaltAd == 4) {
                    Utils.openWebUrl(TbkConstants.MGL_WEB_URL, TbkConstants.MGL_AD_CLICK);
                } else if (showdefaltAd == 5) {
                    Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);
                }
            });

            try {
                // The slot picks the image; an out-of-range slot throws here and is caught, so the
                // banner is neither drawn nor revealed.
                Utils.setDrawableToLinearLayout(inAppAds, inAppAd[showdefaltAd - 1]);

                if (handler == null) {
                    // Created with no looper argument, so it posts to the thread running
                    // initViews, which is the main thread during onCreate.
                    handler = new Handler();
                }
                // The banner keeps its layout visibility until 500 ms later, when it is made
                // visible and zooms in over 600 ms.
                handler.postDelayed(() -> {
                    if (inAppAds != null) {
                        inAppAds.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.ZoomIn).duration(600).playOn(inAppAds);
                    }
                }, 500);
            } catch (Throwable ignored) {
            }


            iv_cancel.setOnClickListener(v -> finish());
            apiCall();

        } catch (Throwable ignored) {
        }
    }

    // Returns the stored ad slot and advances the stored value, wrapping back to 1 after the last ad.
    private int showDefaltAd() {
        try {

            if (sessionManager == null) {
                sessionManager = new SessionManager(GalraNex.getInstance());
            }
            // Example: a stored 3 returns 3 and stores 4; a stored 5 returns 5 and stores 1; a
            // stored 8 is clamped to 5, returns 5 and stores 1, so each visit shows the next
            // banner in turn.
            int lastAdShow = sessionManager.getRecentEarning();

            int totalAd = 5;
            if (lastAdShow > totalAd) {
                lastAdShow = totalAd;
            }
            if (lastAdShow == totalAd) {
                sessionManager.setRecentEarning(1);
                return lastAdShow;
            } else {
                int showAd = lastAdShow + 1;
                sessionManager.setRecentEarning(showAd);
                return lastAdShow;
            }
        } catch (Throwable ignored) {
        }
        // Reached only when reading or writing the session store throws; 0 matches no branch of
        // the click listener.
        return 0;

    }


    /**
     * The request parameters travel encrypted in the id query parameter of a POST, while tbkVerId
     * repeats the app version in clear text.
     */
    private void apiCall() {

        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("USER_ID", GalraNex.getUserId_2());
            reqJson.put("VER_ID", GalraNex.getAppVersion());
            reqJson.put("TOKEN", GalraNex.getToken());

            String myEncryptedText = AesWithCbc.encrypt(reqJson.toString());

            String url = TbkConstants.coinEaningHistory + "?id=" + myEncryptedText + "&tbkVerId=" + GalraNex.getAppVersion();

            // Shown before the request is queued; the response, error and exception paths below
            // each hide it again.
            progressbarHome.setVisibility(View.VISIBLE);

            StringRequest strjorReq = new StringRequest(Request.Method.POST, url,
                    response -> {
                        progressbarHome.setVisibility(View.GONE);

                        // An empty or blank reply leaves the screen as laid out, with only the
                        // progress bar hidden.
                        if (response != null && !TextUtils.isEmpty(response.trim())) {
                            try {
                                String myresText = AesWithCbc.decrypt(response.trim());
                                // A null, empty or error1 result returns without showing any
                                // message.
                                if (myresText == null || myresText.trim().equals("error1") || myresText.isEmpty()) {
                                    return;
                                }

                                JSONObject newsJosn = new JSONObject(myresText);
                                // STATUS arrives as a string; a non-numeric value throws
                                // NumberFormatException, which lands in the catch below and shows
                                // the failure text.
                                int status = Integer.parseInt(newsJosn.optString("STATUS"));

                                if (status == 200) {

                                    // CONVERTION_TEXT is required: if it is missing,
                                    // requireNonNull throws and the whole response is treated as a
                                    // failure.
                                    points_text.setText(Objects.requireNonNull(newsJosn.opt("CONVERTION_TEXT")).toString());

                                    // HISTORY is read as a string and parsed again, which works
                                    // whether the server sends a JSON array or that array's text.
                                    JSONArray historyArray = new JSONArray(newsJosn.optString("HISTORY"));

                                    arrayList = new ArrayList<>();

                                    if (historyArray.length() > 0) {

                                        for (int i = 0; i < historyArray.length(); i++) {
                                            JSONObject information = historyArray.getJSONObject(i);

                                            RecentHistory recentHistory = new RecentHistory();
                                            // Every entry needs COINS, TIME, TITLE and CASH; a
                                            // missing field, or a COINS value that is not an
                                            // integer, throws and discards the whole list rather
                                            // than just that row.
                                            recentHistory.setCOINS(Integer.parseInt(Objects.requireNonNull(information.opt("COINS")).toString()));
                                            recentHistory.setTIME(Objects.requireNonNull(information.opt("TIME")).toString());
                                            recentHistory.setTITLE(Objects.requireNonNull(information.opt("TITLE")).toString());
                                            recentHistory.setCASH(Float.parseFloat(Objects.requireNonNull(information.opt("CASH")).toString()));

                                            arrayList.add(recentHistory);
                                        }

                                        setAdapter();

                                    } else {
                                        // An empty HISTORY array is a valid answer and gets the
                                        // no-data message rather than the failure one.
                                        recyclerView.setVisibility(View.INVISIBLE);
                                        no_data.setVisibility(View.VISIBLE);
                                        no_data.setText("Earnings data not available...");
                                        header.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    // Any STATUS other than 200 shows the failure text and also a
                                    // toast.
                                    recyclerView.setVisibility(View.INVISIBLE);
                                    no_data.setVisibility(View.VISIBLE);
                                    no_data.setText("Failed to load...");
                                    header.setVisibility(View.INVISIBLE);
                                    Utils.CustonToast(RecentEarningAactivity.this, "Something went wrong...");
                                }
                            } catch (Throwable ignored) {
                                recyclerView.setVisibility(View.INVISIBLE);
                                no_data.setVisibility(View.VISIBLE);
                                no_data.setText("Failed to load...");
                                header.setVisibility(View.INVISIBLE);
                            }
                        }

                    },
                    error -> {
                        // Network or server errors reported by Volley show the failure text
                        // without a toast.
                        progressbarHome.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.INVISIBLE);
                        no_data.setVisibility(View.VISIBLE);
                        no_data.setText("Failed to load...");
                        header.setVisibility(View.INVISIBLE);
                    });

            // Queuing is the last step; the callbacks above run later, after initViews has
            // returned.
            GalraNex.getInstance().addToRequestQueue(strjorReq);

        } catch (Throwable ignored) {
            // Reached if encryption or building the request throws, in which case the failure text
            // shows at once.
            progressbarHome.setVisibility(View.GONE);
            recyclerView.setVisibility(View.INVISIBLE);
            no_data.setVisibility(View.VISIBLE);
            no_data.setText("Failed to load...");
            header.setVisibility(View.INVISIBLE);

        }
    }


    private void setAdapter() {
        try {
            // Repeats the emptiness check apiCall already makes, so a call before any data has
            // arrived shows the no-data message.
            if (arrayList != null && !arrayList.isEmpty()) {

                recyclerView.setVisibility(View.VISIBLE);
                no_data.setVisibility(View.GONE);
                header.setVisibility(View.VISIBLE);

                // A new adapter and layout manager are set on each call, replacing any list shown
                // before.
                RecentWinningAdapter adapter = new RecentWinningAdapter(RecentEarningAactivity.this, arrayList);
                recyclerView.setLayoutManager(new CustomLLManager(RecentEarningAactivity.this));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(adapter);
            } else {
                recyclerView.setVisibility(View.INVISIBLE);
                no_data.setVisibility(View.VISIBLE);
                no_data.setText("Earnings data not available...");
                header.setVisibility(View.INVISIBLE);
            }

        } catch (Throwable ignored) {
        }
    }


    @Override
    protected void onDestroy() {
        try {

            if (handler != null) {
                // Passing null removes every pending callback and message on this handler, which
                // here means the delayed banner reveal.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }

        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }


    private void onBack() {
        // Enabled from the start, so back always closes the screen through finish.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }


}
