/*
 * Shows one earning campaign's detail screen, filled entirely from intent extras, and opens a
 * server form page when its action button is tapped. onCreate fills the views and stores two
 * fields, the JSON payload in obj and the protocol extra. FormApiCall later reads both fields, so
 * it only works once onCreate got past building the payload. The back arrow and system back both
 * go through ActivityFinish, which closes the screen with a slide animation. Analytics activity
 * start and stop are reported from onStart and onStop.
 */
package com.galranex.galranex.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.Utils;

import java.util.Objects;

import org.json.JSONObject;

public class DetailsActivity extends GalraNexActivity {
    /**
     * Request payload built once in onCreate and encrypted again on every button tap; stays null
     * if setup failed before it was built.
     */
    private JSONObject obj;
    /**
     * Read as "https" to pick the secure base URL, any other value picks the plain one.
     */
    private String protocol;

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Analytics failures are swallowed so they never interrupt the lifecycle callback.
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
            // Guarded on its own so a refused orientation request does not skip the screen setup
            // below.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) {
        }
        // One catch covers the whole setup: any exception, such as a missing description or an
        // unparsable amount, silently skips every later step, including the click listeners and
        // the back callback.
        try {
            Utils.ChangeAppTheme(this);
            setContentView(R.layout.activity_app_dwnld_details);

            edgeToEdge();

            final TextView tv = findViewById(R.id.instruction_heading);
            final TextView textView1 = findViewById(R.id.textView1);
            final ConstraintLayout constraintLayout = findViewById(R.id.btn_emp_save2);

            final ImageView big_logo = findViewById(R.id.img_big_logo);
            final TextView note = findViewById(R.id.note);
            final TextView suggestion = findViewById(R.id.suggestion);
            final TextView instruc_t = findViewById(R.id.instructions_list);
            final RatingBar ratingBar = findViewById(R.id.ratingBar);
            Intent intent = getIntent();
            protocol = intent.getStringExtra("protocol");

            String title = intent.getStringExtra("title");
            TextView appdwnld_header = findViewById(R.id.appdwnld_header);
            // The header gets the title followed by a single space.
            appdwnld_header.setText(title + " ");

            // The description extra is required; "~NL~" markers become line breaks, so "Step
            // one~NL~Step two" shows on two lines.
            String desc = Objects.requireNonNull(intent.getStringExtra("desc")).replaceAll("~NL~", "\n");

            TextView appdwnld_subtext = findViewById(R.id.appdwnld_subtext);
            appdwnld_subtext.setText(desc);

            tv.setTypeface(Utils.Rupees(this));
            textView1.setTypeface(Utils.Rupees(this));

            final String image = intent.getStringExtra("image");

            final String camp_id = intent.getStringExtra("camp_id");

            // Fields sent to the form endpoint, with "from" fixed to "m".
            obj = new JSONObject();
            obj.put("user_id", GalraNex.getUserId_2());
            obj.put("camp_id", camp_id);
            obj.put("from", "m");
            obj.put("cid", intent.getStringExtra("cid"));
            obj.put("token", GalraNex.getToken());
            obj.put("ver_id", GalraNex.getAppVersion());
            obj.put("device_id", Utils.getDeviceID());

            // The amount extra must parse as a double; "25" gives 25.0, which Utils.fmt formats
            // for both the price label and the instruction heading.
            double amount = Double.parseDouble(intent.getStringExtra("amount"));
            textView1.setText(getResources().getString(R.string.rs) + Utils.fmt(amount));
            tv.setText("Instructions to earn " + getResources().getString(R.string.rs) + " " + Utils.fmt(amount));
            note.setVisibility(View.GONE);
            ratingBar.setVisibility(View.INVISIBLE);
            suggestion.setVisibility(View.GONE);
            constraintLayout.setVisibility(View.VISIBLE);

            String instructions = intent.getStringExtra("instruction");
            // Instructions are optional; when absent the list keeps its layout text.
            if (null != instructions) {
                instructions = instructions.replaceAll("~NL~", "\n");
                instruc_t.setText(instructions);
            }

            try {
                // A failed image load is ignored so the listeners below are still attached.
                Glide.with(GalraNex.getInstance()).load(image).into(big_logo);
            } catch (Throwable t) {
            }
            constraintLayout.setOnClickListener(v -> FormApiCall());

            ConstraintLayout img_emp_back = findViewById(R.id.img_emp_back);
            img_emp_back.setOnClickListener(v -> ActivityFinish());


            ////// GA Tracker ////////
            Tracker mTracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);
            // Registered last, so custom back handling exists only when all of the setup above
            // succeeded.
            onBack();
        } catch (Throwable ignored) {
        }

    }

    void edgeToEdge() {
        // With the decor no longer fitting system windows, the root is padded by the system bar
        // insets so content is not drawn under the bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        View rootView = findViewById(R.id.root);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // Returning the insets unconsumed lets child views still receive them.
            return insets;
        });
    }


    private void FormApiCall() {
        try {
            // Without a network it only shows a toast and returns; on 2G it shows a warning but
            // still continues.
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                return;
            }
            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }

            // The URL is base plus "/formRedirect.action?id=" plus the encrypted JSON, then
            // "&tbkVerId=" and the app version are appended.
            String FinalURL = protocol.equals("https") ? TbkConstants.BaseHttps + "/formRedirect.action?id=" + AesWithCbc.encrypt(obj.toString()) : TbkConstants.Baseurl + "/formRedirect.action?id=" + AesWithCbc.encrypt(obj.toString());
            FinalURL += "&tbkVerId=" + GalraNex.getAppVersion();
            Logger.logV("FormURL: ", FinalURL);
            // ACTION_VIEW lets the system choose an app to open the form URL.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(FinalURL));
            safedk_DetailsActivity_startActivity_4339a6a38482931bebaeb2181f507c42(this, i);
        } catch (Throwable ignored) {
        }
    }

    private void onBack() {
        // Created enabled, so it handles every back press while this activity is active.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ActivityFinish();
            }
        };

        // Add the callback to the OnBackPressedDispatcher
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void ActivityFinish() {
        try {
            finish();
            // Called right after finish so the closing uses the slide animations instead of the
            // default transition.
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } catch (Throwable ignored) {
        }
    }

    // Logs the call through SafeDK, then starts the activity unless the intent is null.
    public static void safedk_DetailsActivity_startActivity_4339a6a38482931bebaeb2181f507c42(DetailsActivity activity,
            Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/activities/DetailsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
