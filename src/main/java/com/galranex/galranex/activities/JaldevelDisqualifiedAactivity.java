/*
 * Shows the activity_jaldevel_disqualified_activity layout locked to portrait, after applying the
 * app theme. The lvMain layout is padded by the system-bar insets, and a tap anywhere on it closes
 * the screen. Every setup step runs inside a catch-all, so a failure leaves the screen partly
 * built rather than crashing.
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

public class JaldevelDisqualifiedAactivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable e) {

        }

        try {
            Utils.ChangeAppTheme(this);
            setContentView(R.layout.activity_jaldevel_disqualified_activity);
            edgeToEdge();
            initViews();
        } catch (Throwable t) {

        }
    }

    void edgeToEdge() {
        // Drawing behind the system bars is what makes the inset padding below necessary.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.lvMain), (v, insets) -> {
            Insets ins = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(ins.left, ins.top, ins.right, ins.bottom);
            return insets;
        });
    }

    private void initViews() {
        try {
            LinearLayout lvMain = findViewById(R.id.lvMain);

            lvMain.setOnClickListener(v -> {
                finish();
            });
        } catch (Throwable t) {

        }
    }
}
