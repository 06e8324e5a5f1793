/*
 * Shows a dialog-style screen with the stored new-user reward amount and a switch bound to the
 * "timerNotifi" preference, which defaults to true. Turning the switch on saves true and starts
 * NewUserTimerNotificationService if Utils reports it is not running. Turning it off stops the
 * service if it is running, then saves false. Either way a progress bar appears, and a callback
 * posted on the handler hides it and closes the screen 2 seconds later. onDestroy clears that
 * handler so the callback cannot run after teardown.
 */
package com.galranex.galranex.new_user_module;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.NotificationDialogBinding;
import com.galranex.galranex.utils.Utils;

public class NewUserNotificationVisivlityCardActivity extends AppCompatActivity {
    private NotificationDialogBinding binding;
    /**
     * Reward shown in the title; read once in onCreate, and 0 when the key is missing.
     */
    private int amount;
    private SharedPreferences sharedPreferences;
    /**
     * Bound to the looper of the thread that builds the activity (the main thread), so the delayed
     * close runs on the UI thread; set to null in onDestroy.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(NewUserNotificationVisivlityCardActivity.this, R.layout.notification_dialog);
        edgeToEdge();
        sharedPreferences = Utils.getPrefs(GalraNex.getInstance());
        amount = sharedPreferences.getInt("new_user_reward_amount", 0);
        binding.title.setText(getString(R.string.earn_rupees_paytm_cash, amount + ""));
        try {
            boolean tpNotifiS = sharedPreferences.getBoolean("timerNotifi", true);
            // setChecked runs before the listener is attached, so restoring the saved state does
            // not start or stop the service.
            binding.btnSwich.setChecked(tpNotifiS);
            binding.btnSwich.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    try {
                        sharedPreferences.edit().putBoolean("timerNotifi", true).apply();
                        // The instance only supplies its class for the Intent and for the
                        // running-service check; this object itself is never started.
                        NewUserTimerNotificationService timerNotificationService = new NewUserTimerNotificationService();
                        Intent intent = new Intent(GalraNex.getInstance(), timerNotificationService.getClass());
                        if (!Utils.isServiceRunning(timerNotificationService.getClass().getName(), GalraNex.getAppContext())) {
                            startService(intent);
                        }
                    } catch (Throwable ignored) {
                    }
                } else {

                    try {
                        NewUserTimerNotificationService timerNotificationService = new NewUserTimerNotificationService();
                        Intent intent = new Intent(GalraNex.getInstance(), timerNotificationService.getClass());
                        if (Utils.isServiceRunning(timerNotificationService.getClass().getName(), GalraNex.getAppContext())) {
                            stopService(intent);
                        }
                    } catch (Throwable ignored) {
                    }

                    // Saved after the stop attempt, so the preference reads false even when
                    // stopping threw and the error was ignored.
                    sharedPreferences.edit().putBoolean("timerNotifi", false).apply();
                }
                binding.pbmain.setVisibility(View.VISIBLE);
                try {
                    // Each toggle posts its own delayed close; flipping twice within 2 seconds
                    // queues two callbacks.
                    handler.postDelayed(() -> {
                        binding.pbmain.setVisibility(View.GONE);
                        finish();
                    }, 2000L);
                } catch (Throwable ignored) {
                }

            });


        } catch (Throwable ignored) {
        }
    }

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (handler != null) {
                // A null token removes every pending callback and message on this handler,
                // including the delayed finish.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable ignored) {
        }
    }
}
