package com.galranex.galranex.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galranex.galranex.custom.GalraNexActivity;

/**
 * Opened instead of the system permission dialog when the user has already refused a permission
 * the app asks for (phone state, storage). It explains that the permission is needed and sends the
 * user to the app's page in the system settings, where it can be allowed; the screen closes when
 * the user comes back or taps "Not now".
 */
public class CheckAppPermissions extends GalraNexActivity {

    private boolean settingsOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("A permission the app needs was denied. Open Settings, go to Permissions and allow it to continue.");
        root.addView(message);

        Button openSettings = new Button(this);
        openSettings.setText("Open Settings");
        openSettings.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                settingsOpened = true;
            } catch (Throwable ignored) {
                finish();
            }
        });
        root.addView(openSettings);

        Button notNow = new Button(this);
        notNow.setText("Not now");
        notNow.setOnClickListener(v -> finish());
        root.addView(notNow);

        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the settings page: the caller checks the permission again when it resumes.
        if (settingsOpened) {
            finish();
        }
    }
}
