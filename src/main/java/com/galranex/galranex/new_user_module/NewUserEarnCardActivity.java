/*
 * Shows a card whose title comes from the stored "title_new_user" preference and offers two
 * choices. Accepting logs the "GetTheMoney" event, closes the screen and stores "get_the_money" as
 * true. Declining turns off the "enableNewUserModule" and "homeNewUserBanner" flags, logs
 * "IHateMoney" and posts a CloseNewUserModule event on the default EventBus for its subscribers.
 */
package com.galranex.galranex.new_user_module;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.ActivityNewUserEarnCardBinding;
import com.galranex.galranex.pojos.CloseNewUserModule;
import com.galranex.galranex.utils.LocaleManager;
import com.galranex.galranex.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class NewUserEarnCardActivity extends AppCompatActivity {
    /**
     * Loaded in onCreate; both click handlers write to it, so they depend on onCreate having run
     * first.
     */
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewUserEarnCardBinding binding = DataBindingUtil.setContentView(NewUserEarnCardActivity.this, R.layout.activity_new_user_earn_card);
        edgeToEdge();
        prefs = Utils.getPrefs(GalraNex.getInstance());
        // A missing key gives an empty title rather than null.
        String title = prefs.getString("title_new_user","");
        binding.tvTitle.setText(title);
        binding.btnGetMoney.setOnClickListener(view -> {
            Utils.sendFirebaseEvent("GetTheMoney");
            finish();
            prefs.edit().putBoolean("get_the_money", true).apply();
        });
        binding.hate.setOnClickListener(view -> {
            // Any failure in the writes, the analytics call or the event post is swallowed, so the
            // screen still closes through the finish() after the block.
            try {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("enableNewUserModule", false);
                editor.putBoolean("homeNewUserBanner", false);
                editor.apply();
                Utils.sendFirebaseEvent("IHateMoney");
                finish();
                EventBus.getDefault().post(new CloseNewUserModule());
            } catch (Throwable ignored) {
            }
            finish();
        });
    }

    /**
     * Lets content draw under the system bars, then pads root_view by the current bar insets each
     * time insets arrive, keeping controls clear of the status and navigation bars.
     */
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context decides which language resources load, so it must be set here,
        // before onCreate inflates the layout.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }
}
