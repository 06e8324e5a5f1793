/*
 * Shows how many coins were just earned and shows a promotional banner that changes each time the
 * screen opens. onCreate applies the theme, inflates the layout, pads for the system bars, fills
 * the views through initViews and turns on analytics tracking. onStart and onStop report the
 * visible period to Google Analytics. The banner slot comes from showDefaltAd, which reads a
 * counter kept in SessionManager and advances it. A delayed Handler post later zooms the banner
 * into view, and onDestroy removes any pending post.
 */
package com.galranex.galranex.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;

public class CoinsEarnedAactivity extends AppCompatActivity{


    /**
     * Created lazily in initViews and released in onDestroy.
     */
    private Handler handler;
    /**
     * Banner drawables indexed by slot minus one, so slots 1 to 5 map to positions 0 to 4 in this
     * order.
     */
    private final int[] inAppAd = {R.drawable.pro_s_q_11,R.drawable.pro_s_pp_11,R.drawable.pro_s_brainy_one,R.drawable.pro_s_mgl,R.drawable.pro_s_brainy_two};


    /**
     * Created on first use inside showDefaltAd.
     */
    private  SessionManager sessionManager;
    /**
     * Kept as a field so the delayed reveal can reach the banner after initViews returns.
     */
    private LinearLayout inAppAds;



    @Override
    protected void onStart()
    {
        super.onStart();
        try
        {
            // Paired with reportActivityStop in onStop, so analytics sees when the screen is
            // visible. Errors from the library are ignored.
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        }
        catch(Throwable ex)
        {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        try
        {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        }
        catch (Throwable ex)
        {
        }
    }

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
            Utils.ChangeAppTheme(CoinsEarnedAactivity.this);
            setContentView(R.layout.activity_coins_earned);
            edgeToEdge();
            initViews();
            // Tracker setup runs after the views are built, so a failure getting the tracker does
            // not keep the screen from showing.
            Tracker trackerObj = ((GalraNex)getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            trackerObj.enableAdvertisingIdCollection(true);
            trackerObj.enableAutoActivityTracking(true);
        }
        catch (Throwable ex)
        {
        }
    }

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
            return insets;
        });
    }

    private void initViews() {

        try {
            ImageView iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
            iv_cancel.setOnClickListener(v -> finish());
            TextView tv_three = (TextView) findViewById(R.id.tv_three);
            TextView tv_one = (TextView) findViewById(R.id.tv_one);
            TextView sub_header = (TextView) findViewById(R.id.sub_header);
            inAppAds = (LinearLayout) findViewById(R.id.inAppAds);
            // Read once here because the click handler and the drawable below must use the same
            // slot. Calling showDefaltAd again would advance the stored counter a second time.
            int showDefaltAd = showDefaltAd();
            inAppAds.setOnClickListener(view ->
            {
                // Slot 1 opens a custom tab, and slots 2 to 5 open a web URL, with slots 3 and 5
                // using the same constants. Any other value makes the click do nothing.
                if (showDefaltAd==1) {
                    Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                }
                else if(showDefaltAd==2)
                {
                    Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                }
                else if(showDefaltAd==3)
                {
                    Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);
                }
                else if(showDefaltAd==4)
                {
                    Utils.openWebUrl(TbkConstants.MGL_WEB_URL, TbkConstants.MGL_AD_CLICK);
                }
                else if(showDefaltAd==5)
                {
                    Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);
                }
            });
            try
            {
                // Example: slot 3 loads inAppAd[2]. The banner is made visible 500 ms later with a
                // 600 ms zoom-in animation.
                Utils.setDrawableToLinearLayout(inAppAds, inAppAd[showDefaltAd-1]);
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> {
                    if (inAppAds != null) {
                        inAppAds.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.ZoomIn).duration(600).playOn(inAppAds);
                    }
                }, 500);
            }
            catch (Throwable ex)
            {

            }
            Intent intent = getIntent();
            // The daily-login flag hides the third line and sets the sub-header to the next-day
            // message. Otherwise the daily-tasks wording is shown. Coins default to 0 when the
            // extra is absent.
            boolean isDailyLogin = intent.getBooleanExtra("daily_login", false);
            int coins = intent.getIntExtra("coins", 0);
            if (isDailyLogin) {
                tv_three.setVisibility(View.GONE);
                sub_header.setText("More coins tomorrow");
            } else {
                tv_three.setVisibility(View.VISIBLE);
                sub_header.setText("in Daily Tasks");
            }
            tv_one.setText(coins + "");
        } catch (Throwable ex) {
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (handler != null) {
                // Removing all pending callbacks stops the delayed banner reveal from running
                // against a destroyed activity.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable ex) {
        }
        super.onDestroy();
    }

    /**
     * Returns the slot stored in SessionManager, capped at 5, and saves the next slot, wrapping 5
     * back to 1. Example: a stored 3 returns 3 and saves 4, and a stored 7 is capped to 5, returns
     * 5 and saves 1. If anything throws, the method returns 0.
     */
    private  int showDefaltAd()
    {
        int coinsEarned = 0;int coin = 0;
        try
        {
            if(sessionManager == null)
            {
                sessionManager = new SessionManager(GalraNex.getInstance());
            }
            coinsEarned = sessionManager.getCoinsEarned();
            if(coinsEarned > 5) coinsEarned = 5;
            if(coinsEarned == 5)
            {
                sessionManager.setCoinsEarned(1);
            }
            else
            {
                sessionManager.setCoinsEarned(coinsEarned+1);
            }
            coin = coinsEarned;
        }
        catch (Throwable ex)
        {

        }
        return coin;
    }

}
