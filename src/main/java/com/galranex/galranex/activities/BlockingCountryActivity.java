/*
 * Shows a blocking screen for the country passed in the intent, reports the removal through
 * TrackingAPI, and then wipes the stored session. onCreate locks the screen to portrait, inflates
 * the layout and reads the optional "country" extra. It then picks a tracking call based on
 * whether a user id and token are present, and clears the SessionManager data and login. A tap on
 * the root layout or the back button finishes the screen. Any exception during setup is caught and
 * ignored.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.TrackingAPI;

public class BlockingCountryActivity extends AppCompatActivity {

    /**
     * Country value from the launching intent. It stays empty when the extra is missing or blank,
     * and it is passed to the tracking call exactly as read.
     */
    private String country = "";
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            // The orientation lock has its own try block, so a failure here does not stop the
            // layout setup below.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        catch (Throwable ex)
        {
        }
        try
        {
            setContentView(R.layout.activity_blocking_country);
            edgeToEdge();
            if(getIntent()!=null && getIntent().getStringExtra("country")!=null && !TextUtils.isEmpty(getIntent().getStringExtra("country")))
            {
                country = getIntent().getStringExtra("country");
            }
            LinearLayout lvMain = (LinearLayout) findViewById(R.id.lvMain);
            // Both the user id and the token must be non-null and non-blank after trimming.
            // Otherwise the new-user variant is sent with "0" for both.
            if(GalraNex.getUserId_2()!=null && GalraNex.getToken()!=null && !TextUtils.isEmpty(GalraNex.getUserId_2().trim()) && !TextUtils.isEmpty(GalraNex.getToken().trim())) {
                TrackingAPI.RemovedEuropeanUser(BlockingCountryActivity.this, GalraNex.getUserId_2(), GalraNex.getToken(), country);
            }
            else
            {
                TrackingAPI.RemovedNewEuropeanUser(BlockingCountryActivity.this,"0","0",country);
            }
            // The tracking call above is made before this wipe. The screen only clears data here
            // and closes on a tap or back press.
            SessionManager sessionManager = new SessionManager(GalraNex.getInstance());
            sessionManager.clearAllData();
            sessionManager.deleteLoginSession();
            lvMain.setOnClickListener(v->{

                finish();
            });
            onBack();
        }
        catch (Throwable ex)
        {

        }
    }

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // With decor fitting turned off, content draws under the status and navigation bars. The
        // root is therefore padded by the system-bar insets each time they are dispatched, and
        // returning the insets leaves them available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.lvMain), (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
            return insets;
        });
    }

    private void onBack()
    {
        try
        {
            // The enabled callback is registered with this activity as lifecycle owner, so a back
            // press just finishes the screen. The dispatcher drops the callback when the activity
            // is destroyed.
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finish();
                }
            };
            getOnBackPressedDispatcher().addCallback(this, callback);
        }
        catch (Throwable ex)
        {

        }
    }
}
