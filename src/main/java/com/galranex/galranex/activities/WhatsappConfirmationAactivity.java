package com.galranex.galranex.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.Utils;

/**
 * Yes/no confirmation that reports its answer through the activity result.
 */
public class WhatsappConfirmationAactivity extends AppCompatActivity {


    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Start and stop reports are paired so analytics sees the span in which the screen is
            // visible.
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable e ) {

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
    public static int PICK_INTENT = 102;
    /**
     * Called when the activity is first created. This is where you should do all of your normal static
     * set up: create views, bind data to lists, and so on. This method is passed a Bundle object
     * containing the activity's
     * previous state, if one existed. Otherwise it is null.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down
     *                           then this Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // In its own try, so an orientation failure does not stop the layout and buttons from
            // being set up.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable e) {

        }
        try {
            Utils.ChangeAppTheme(WhatsappConfirmationAactivity.this);
            setContentView(R.layout.activity_whatsapp_confirmation);
            edgeToEdge();
            initViews();
            // Once these are enabled, the app tracker collects the advertising ID and records
            // activity views automatically.
            Tracker t = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            t.enableAdvertisingIdCollection(true);
            t.enableAutoActivityTracking(true);
            onBack();
        } catch (Throwable ignored ) {

        }
    }
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    private void initViews() {
        try {
            TextView btnNo, btnYes;

            btnNo = (TextView) findViewById(R.id.btn_no);
            btnYes = (TextView) findViewById(R.id.btn_yes);

            // Yes returns RESULT_OK with an empty intent. No sets no result, so the caller
            // receives the default RESULT_CANCELED with no data.
            btnYes.setOnClickListener(v -> {
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            });
            btnNo.setOnClickListener(v -> finish());
        } catch(Throwable e) {}
    }


    private void onBack() {
        // Back replaces the default action and reports RESULT_CANCELED with an empty intent. No,
        // by contrast, passes no intent.
        OnBackPressedCallback callback = new OnBackPressedCallback(true){
            @Override
            public void  handleOnBackPressed() {
                try {
                    Intent returnIntent = new Intent();
                    setResult(RESULT_CANCELED, returnIntent);
                    finish();
                } catch (Throwable e) {

                }
            }
        };
        getOnBackPressedDispatcher().addCallback(WhatsappConfirmationAactivity.this , callback);
    }
}
