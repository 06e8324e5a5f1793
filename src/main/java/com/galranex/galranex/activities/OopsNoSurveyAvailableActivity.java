/*
 * Shows a no-survey-available screen with three exits: the close icon in the toolbar, the Get
 * Started button and Back. Each one sends the RELOAD_SURVEY broadcast and then finishes the
 * activity. The broadcast is limited to this app's package, so only the app's own receivers get
 * the reload request.
 */
package com.galranex.galranex.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.Utils;

public class OopsNoSurveyAvailableActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Throwable ex){}
        try{
            setContentView(R.layout.activity_oops_no_survey_available);
            edgeToEdge();
            final Toolbar toolbar = (Toolbar) findViewById(R.id.oops_toolbar);
            this.setSupportActionBar(toolbar);
            // Both drawables are set in code through Utils.setDrawableToView rather than from the
            // layout.
            Utils.setDrawableToView((ImageView) findViewById(R.id.img), R.drawable.nosurveyoops);
            ImageView imgclse = (ImageView) toolbar.findViewById(R.id.ImgClose);
            Utils.setDrawableToView(imgclse, R.drawable.blackclse);
            imgclse.setOnClickListener(view -> {
                // setPackage restricts delivery to receivers inside this app; the broadcast is
                // sent from the application context.
                GalraNex.getInstance().getApplicationContext().sendBroadcast(new Intent(TbkConstants.RELOAD_SURVEY).setPackage(getPackageName()));
                finish();
            });
            Button getStarted=(Button)findViewById(R.id.getStarted);
            getStarted.setOnClickListener(view -> {
                GalraNex.getInstance().getApplicationContext().sendBroadcast(new Intent(TbkConstants.RELOAD_SURVEY).setPackage(getPackageName()));
                finish();
            });
            onBack();
        }catch(Throwable ex){}
    }

    void edgeToEdge(){
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }

    private void onBack(){
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // A failure of the broadcast is caught on its own, so finish() below still runs
                // and Back still closes the screen.
                try {
                    GalraNex.getInstance().getApplicationContext().sendBroadcast(new Intent(TbkConstants.RELOAD_SURVEY).setPackage(getPackageName()));
                }catch (Throwable ex){}
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this,callback);
    }
}
