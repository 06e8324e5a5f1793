/*
 * Shows a portrait, themed screen from activity_jaldevel_exit_survey, pads its root layout clear
 * of the system bars, and closes the screen when that root is tapped. All setup runs in one
 * catch-all block, so if one step fails, the steps after it are skipped and nothing crashes.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

public class JaldevelExitSurvey extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable e ) {}

        // The theme is applied before setContentView so the inflated views pick it up. edgeToEdge
        // and initViews both look up lvMain, so they must run after the layout is set.
        try {
            Utils.ChangeAppTheme(JaldevelExitSurvey.this);
            setContentView(R.layout.activity_jaldevel_exit_survey);
            edgeToEdge();
            initViews();
        } catch (Throwable e) {}
    }

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.lvMain), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }


    private void initViews() {
        try {
            LinearLayout cdMain = findViewById(R.id.lvMain);
            cdMain.setOnClickListener(v -> finish());
        } catch (Throwable e) {}
    }
}
