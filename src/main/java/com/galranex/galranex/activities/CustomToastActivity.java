/*
 * Shows a short toast-style screen with the "AMOUNT" extra inside a download prompt and a hand
 * image. It closes itself after two seconds. A back press finishes it early, and onDestroy removes
 * the pending auto-close.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galranex.galranex.R;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.utils.Utils;

public class CustomToastActivity extends GalraNexActivity{

    /**
     * Bound to the looper of the thread that creates the activity. It only ever holds the delayed
     * finish.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        catch (Throwable ex)
        {
        }
        try
        {
            setContentView(R.layout.install_campaing_reward_layout);
            edgeToEdge();
            String amount = getIntent().getStringExtra("AMOUNT");
            ImageView ivHand = findViewById(R.id.ivHand);
            Utils.setDrawableToView(ivHand,R.drawable.newhandtoast);
            TextView text = findViewById(R.id.text);
            // Example: an AMOUNT of "50 coins" gives "Download this app & get up to 50 coins
            // today."
            String txt = "Download this app & get up to " + amount + " today.";
            text.setText(txt);
            // Auto-close after 2000 ms. The posted callback refers to this activity until it runs
            // or is removed.
            handler.postDelayed(this::finish,2000);
        }
        catch (Throwable ex)
        {

        }
        // Registered outside the setup try block, so back still closes the screen if a layout step
        // fails.
        onBack();
    }

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
            return insets;
        });
    }

    private void onBack()
    {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    protected void onDestroy() {
        try
        {
            if(handler!=null)
            {
                // Drops the auto-close when the screen is left before two seconds pass, so the
                // timer does not call finish on a destroyed activity.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
        catch (Throwable ex)
        {

        }
        super.onDestroy();
    }
}
