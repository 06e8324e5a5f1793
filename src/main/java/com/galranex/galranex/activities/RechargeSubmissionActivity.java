/*
 * Shows the screen that follows a redemption request: it inflates the success layout, rotates one
 * of five promotional banners, fills in a confirmation message built from stored preferences, and
 * wires the share buttons and a back action. onCreate picks the banner number once through
 * showDefaltAd, which also advances the stored counter for the next visit. Details then rebuilds
 * the whole view tree, and it runs again on every resume and restart, so all views and listeners
 * are looked up anew each time. The Singular redemption event is guarded by a field that outlives
 * those rebuilds, and the TaskListener callbacks show and hide a single progress dialog.
 */
package com.galranex.galranex.activities;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.singular.sdk.Singular;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.net.DownloadFileFromURL;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;

import org.json.JSONObject;

public class RechargeSubmissionActivity extends GalraNexActivity implements TaskListener {

    /**
     * Banner drawables indexed by num - 1, so num must be 1 to 5; the click handlers in Details
     * map the same numbers to links.
     */
    private final int[] inAppAd = new int[]{R.drawable.pro_b_qq, R.drawable.pro_b_ppp, R.drawable.pro_b_brainy_one,R.drawable.pro_b_mgll,R.drawable.pro_b_brainy_two};
    private String msg;
    private SharedPreferences spp;
    private ScrollView scrollView;
    private ProgressDialog dialog;
    private SessionManager sessionManager;
    /**
     * Banner number for this instance, chosen once in onCreate and kept across the repeated
     * Details rebuilds.
     */
    private int num = 1;
    private Handler handler;
    /**
     * Set after the first pass through Details so rebuilds on resume or restart skip the event; it
     * lives in the instance, so a newly created activity sends again.
     */
    private boolean redemptionEventSent;
    @Override
    protected void onStart() {
        super.onStart();
        try {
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
    /**
     * Returns the stored banner number and advances the stored counter through 1 to 5: a stored 3
     * returns 3 and saves 4; a stored 5, or a larger value such as 8 capped to 5, returns 5 and
     * saves 1. Any exception yields 1 without saving, and a stored value below 1 is returned
     * unchanged.
     */
    private int showDefaltAd() {
        int vid;
        try {
            if (sessionManager == null)
                sessionManager = new SessionManager(this);

            vid = sessionManager.getRechargeBanner();

            if (vid > 5)
                vid = 5;

            if (vid ==5)
                sessionManager.setRechargeBanner(1);

            else
                sessionManager.setRechargeBanner(vid + 1);

        } catch (Throwable th) {
            vid = 1;
        }
        return vid;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } catch (Throwable e) {
        }
        try {
            Utils.ChangeAppTheme(this);
            // Must run before Details, which reads num to pick both the drawable and the link.
            num = showDefaltAd();
            Details();
            // Uses the current thread's looper, which is the main thread here; SmoothScroll posts
            // to it.
            handler = new Handler();
            // Obtain the shared Tracker instance.
            GalraNex application = (GalraNex) getApplication();
            Tracker mTracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);
            // If anything above throws, this is never reached and back presses keep the default
            // behaviour.
            onBack();
        } catch (Throwable e) {
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The layout is rebuilt in onResume, so only the scroll is reset here.
            SmoothScroll();
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        try {

            // onRestart is followed by onStart and onResume, so on returning to the screen Details
            // and SmoothScroll run twice in a row.
            Details();
            SmoothScroll();

        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {

            // Rebuilding here also rereads the preferences, so the text reflects values saved
            // while the screen was away.
            Details();
            SmoothScroll();

        } catch (Throwable ignored) {
        }
    }

    private void SmoothScroll() {
        try {
            // Posting runs the scroll on a later pass of the main looper rather than inside the
            // lifecycle call; a null handler or scrollView throws and is swallowed.
            handler.post(() -> scrollView.smoothScrollTo(0, 0));
        } catch (Throwable ignored) {
        }
    }

    private void Details() {
        try {
            // Replaces the whole view tree, so every view reference and listener below must be
            // obtained again on each call.
            setContentView(R.layout.ola_success_layout);
            // Must follow setContentView because it looks up R.id.root in the new layout.
            edgeToEdge();
            scrollView = findViewById(R.id.scrollView);
            ImageView inAppImageView = findViewById(R.id.imageViewInApp);
            RippleView RechargeNow = findViewById(R.id.submit_data_in_app);


            try {
                // A num outside 1 to 5 throws an index exception here, which is swallowed and
                // leaves the image empty while the rest of Details still runs.
                Glide.with(GalraNex.getInstance()).load(inAppAd[num - 1]).into(inAppImageView);
            } catch (Throwable ignored) {
            }

            ((TextView) findViewById(R.id.btn_text)).setText("Play Now");
            TextView tv = findViewById(R.id.ola_success_desc_text);

            // Banner and button open the link matching num; number 1 uses a custom tab, the others
            // the web URL helper, numbers 3 and 5 share one destination, and any other number does
            // nothing.
            inAppImageView.setOnClickListener(view -> {
                if (num == 1)
                    Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                else if (num == 2)
                    Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                else if (num == 3)
                    Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);
                else if (num==4)
                    Utils.openWebUrl(TbkConstants.MGL_WEB_URL,TbkConstants.MGL_AD_CLICK);
                else if (num==5)
                    Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);

            });
            RechargeNow.setOnClickListener(view -> {
                if (num == 1)
                    Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                else if (num == 2)
                    Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                else if (num == 3)
                    Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);
                else if (num==4)
                    Utils.openWebUrl(TbkConstants.MGL_WEB_URL,TbkConstants.MGL_AD_CLICK);
                else if (num==5)
                    Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);
            });


            spp = Utils.getPrefs(GalraNex.getInstance());
            // The three-argument getString is the local helper below, not the Context method; a
            // missing preference falls back to "default", which matches no option and leaves the
            // text empty.
            String Title = getString(spp.getString("Redemption Requested", "default"), spp.getString("Redemption Amount Requested", "default"), spp.getString("UserMobileNum", ""));
            tv.setText(Title);
            // replaceAll treats ~LINK~ as a pattern and inserts the referral source with a space
            // on each side; with no stored content msg is empty.
            msg = spp.getString("RECHARGE_SCREEN_CONTENT", "").replaceAll("~LINK~", " " + spp.getString("ReferalSource", "") + " ");
            View share = findViewById(R.id.content_share);
            ConstraintLayout imgBack = findViewById(R.id.img_emp_back);
            imgBack.setOnClickListener(view -> ActivityFinish());
            RippleView shareAll = share.findViewById(R.id.shareall_rel);
            shareAll.setOnClickListener(view -> Utils.DefaultShare(this, msg));
            RippleView watsapp = share.findViewById(R.id.watsapp);
            watsapp.setOnClickListener(view -> {
                // A value of Y, in any case, starts the download with msg as its second argument;
                // any other value shares plain text through the com.whatsapp package.
                if (spp.getString("IMAGE_SHARING", "").equalsIgnoreCase("Y")) {
                    DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL(this);
                    downloadFileFromURL.execute(TbkConstants.IMAGE_LINK, msg);
                } else
                    Utils.share(GalraNex.getInstance(), "com.whatsapp", msg, "whatsapp");

                // The toast depends only on whether that package is installed, not on which branch
                // ran.
                if (getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                    Utils.showCustomToast(GalraNex.getInstance());
                }

            });




            // Referral-registered users send REvent114 and all others send Event114, once per
            // screen. The payload is identical in both cases.
            if (!redemptionEventSent && spp.getString("IS_REFERAL_REGISTRATION", "N").equalsIgnoreCase("Y")) {
                // JSONObject.put can throw JSONException; the outer catch then skips setting the
                // flag, so the next rebuild tries to send again.
                JSONObject json = new JSONObject();
                json.put("UserID", GalraNex.getUserId_2());
                json.put("Current Balance", spp.getFloat("Current Balance", 0));
                json.put("Redemption Requested", spp.getString("Redemption Requested", "default"));
                json.put("Amount Redeemed", spp.getFloat("Amount Redeemed", 0));
                Singular.eventJSON("REvent114", json);
            } else if (!redemptionEventSent) {
                JSONObject json = new JSONObject();
                json.put("UserID", GalraNex.getUserId_2());
                json.put("Current Balance", spp.getFloat("Current Balance", 0));
                json.put("Redemption Requested", spp.getString("Redemption Requested", "default"));
                json.put("Amount Redeemed", spp.getFloat("Amount Redeemed", 0));
                Singular.eventJSON("Event114", json);
            }
            redemptionEventSent = true;

        } catch (Throwable ignored) {
        }
    }

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars; returning the insets unconsumed lets child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    /**
     * Builds the confirmation text from the option name, compared ignoring case; for example "Data
     * Recharge" with amount 50 gives "Your request for Data Recharge of 50 on " plus the number.
     * The first option ignores the number, an unknown option returns an empty string, and a null
     * option throws.
     */
    private String getString(String option, String amount, String number) {
        String data = "";
        if (option.equalsIgnoreCase("Get Free Recharge")) {
            data = "Your request for " + amount + " redemption has been submitted successfully.";
        } else if (option.equalsIgnoreCase("Paytm Cash")) {
            data = "Your request for Amazon Pay transfer of " + amount + " on " + number + " submitted successfully.";
        } else if (option.equalsIgnoreCase("Data Recharge")) {
            data = "Your request for Data Recharge of " + amount + " on " + number + " submitted successfully.";
        }
        return data;
    }


    private void onBack() {
        // Enabled from the start and tied to this activity's lifecycle, so the dispatcher drops it
        // when the activity is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ActivityFinish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void ActivityFinish() {
        try {
            finish();
            // Called after finish so the exit uses the slide animations instead of the default
            // transition.
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onTaskStarted() {
        showProgressDialog();
    }

    @Override
    public void onTaskFinished() {
        closeProgressDialog();
    }

    /**
     * Reuses one dialog for the activity's lifetime; calling show on a dialog that is already
     * visible keeps it showing.
     */
    private void showProgressDialog() {
        try {
            if (dialog == null)
                dialog = new ProgressDialog(this);

            dialog.setMessage("Please wait...");
            dialog.show();
        } catch (Throwable ignored) {
        }
    }

    private void closeProgressDialog() {
        try {
            // The showing check means a finish callback with no dialog, or a second one in a row,
            // does nothing.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Throwable ignored) {
        }
    }
}
