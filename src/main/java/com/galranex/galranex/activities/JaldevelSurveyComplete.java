/*
 * Shows a portrait confirmation screen with two ways out: tapping the root layout or pressing
 * back. Both send the RELOAD_SURVEY broadcast, queue a network-bound JaldevelSurveyRewardCheck
 * through WorkManager and then finish. Because the check is handed to WorkManager, it does not
 * depend on this activity staying alive. All setup sits in one catch-all block, so a failure in an
 * early step leaves later steps, such as the back handler, unregistered.
 */
package com.galranex.galranex.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.service.JaldevelSurveyRewardCheck;
import com.galranex.galranex.utils.Utils;

public class JaldevelSurveyComplete extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Throwable e){}

        try {
            Utils.ChangeAppTheme(JaldevelSurveyComplete.this);
            setContentView(R.layout.activity_survercomplete);
            edgeToEdge();
            initViews();
            onBack();
        }catch (Throwable e){}
    }
    /**
     * Turning off decor fitting lets content draw behind the status and navigation bars. The
     * listener then pads constraintmain by the bar sizes and returns the insets unconsumed, so
     * child views still receive them.
     */
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.constraintmain), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }
    private void initViews() {

        try {
            ImageView image;
            ConstraintLayout clMain;

            clMain = findViewById(R.id.constraintmain);
            image = findViewById(R.id.img);
            Utils.setDrawableToView(image, R.drawable.awesomesur);


            // A tap sends the broadcast first, then queues the work, then finishes. The back
            // handler runs the same two steps in the opposite order.
            clMain.setOnClickListener(v -> {
                // setPackage limits this implicit broadcast to receivers inside this app's own
                // package.
                GalraNex.getInstance().getApplicationContext().sendBroadcast(new Intent(TbkConstants.RELOAD_SURVEY).setPackage(getPackageName()));
                callJaldevelService();
                finish();
            });
        } catch (Throwable e) {
        }
    }

    /**
     * Queues one run of JaldevelSurveyRewardCheck, held until a network connection exists. The
     * "Sync" tag lets it be found or cancelled by tag. Enqueue failures are dropped.
     */
    private void callJaldevelService() {
        try {
            // Plain enqueue rather than unique work, so each call adds a separate request.
            WorkManager.getInstance(GalraNex.getInstance())
                    .enqueue(
                            // Request
                            new OneTimeWorkRequest.Builder(JaldevelSurveyRewardCheck.class)
                                    // Additional configuration
                                    .addTag("Sync")
                                    .setConstraints(new Constraints.Builder()
                                            .setRequiredNetworkType(NetworkType.CONNECTED) // network available
                                            .build())
                                    .build());
        } catch (Throwable e) {}
    }

    private void onBack() {

        // Passing true enables the callback at once, so every back press comes here instead of the
        // default finish and runs the same close steps as a tap.
        OnBackPressedCallback callback = new OnBackPressedCallback(true){
            @Override
            public void  handleOnBackPressed() {
                try {
                    callJaldevelService();

                    GalraNex.getInstance().getApplicationContext().sendBroadcast(new Intent(TbkConstants.RELOAD_SURVEY).setPackage(getPackageName()));
                    finish();
                } catch (Throwable e) {}
            }
        };
        getOnBackPressedDispatcher().addCallback(JaldevelSurveyComplete.this , callback);
    }
}
