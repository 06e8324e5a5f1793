/*
 * Shows a reward for about four seconds and then closes itself. The amount and type come from the
 * REWARD and TYPE intent extras, which choose between a cash pot image and a treasure animation. A
 * promo banner rotates through five drawables using a counter kept in SessionManager, and tapping
 * it opens the page that matches the slot shown. Back sets result code 100 before finishing, the
 * timed close sets none, and analytics start and stop are reported from onStart and onStop.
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

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;

public class TreasureEarnedAactivity extends AppCompatActivity {

    private LinearLayout inAppAds;
    private SessionManager sessionManager;

    /**
     * Slot n from showDefaltAd uses entry n-1; slots 3 and 5 show different images but open the
     * same destination.
     */
    private final int[] inAppAd = {R.drawable.pro_s_q_11,
            R.drawable.pro_s_pp_11, R.drawable.pro_s_brainy_one,
            R.drawable.pro_s_mgl, R.drawable.pro_s_brainy_two
    };

    private Handler handler;


    @Override
    protected void onStart() {
        super.onStart();

        try {
            GoogleAnalytics.getInstance(TreasureEarnedAactivity.this).reportActivityStart(this);
        } catch (Throwable e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        try {
            GoogleAnalytics.getInstance(TreasureEarnedAactivity.this).reportActivityStop(this);
        } catch (Throwable e) {
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable e) {
        }


        try {
            Utils.ChangeAppTheme(TreasureEarnedAactivity.this);
            setContentView(R.layout.activity_treasure_earned);
            edgeToEdge();
            initViews();
            // Get tracker.
            Tracker t = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            // Enables advertising-ID collection and automatic activity tracking on the app
            // tracker; a failure anywhere above skips this along with onBack.
            t.enableAdvertisingIdCollection(true);
            t.enableAutoActivityTracking(true);

            onBack();
        } catch (Throwable t) {

        }
    }

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets ins = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(ins.left, ins.top, ins.right, ins.bottom);
            return insets;
        });
    }

    private void initViews() {
        try {
            TextView rewards = findViewById(R.id.tv_one);
            inAppAds = findViewById(R.id.inAppAds);

            // Captured once, so the click target always matches the image chosen for this visit.
            int inAppAdIndex = showDefaltAd();

            inAppAds.setOnClickListener(v -> {

                if (inAppAdIndex == 1) {
                    Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                } else if (inAppAdIndex == 2) {
                    Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                } else if (inAppAdIndex == 3) {
                    Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);
                } else if (inAppAdIndex == 4) {
                    Utils.openWebUrl(TbkConstants.MGL_WEB_URL, TbkConstants.MGL_AD_CLICK);
                } else if (inAppAdIndex == 5) {
                    Utils.openWebUrl(TbkConstants.BRAINYGAMEZ_WEB_URL, TbkConstants.BRAINYGAMEZ_AD_CLICK);
                }
            });

            try {
                // A slot of 0 makes this index -1 and throws; the inner catch then skips the
                // banner image and its reveal, while the reward display below still runs.
                Utils.setDrawableToLinearLayout(inAppAds, inAppAd[inAppAdIndex - 1]);

                if (handler == null) {
                    handler = new Handler();
                }

                // Revealed 500 ms after setup with a 600 ms zoom-in.
                handler.postDelayed(() -> {
                    if (inAppAds != null) {
                        inAppAds.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.ZoomIn)
                                .duration(600)
                                .playOn(inAppAds);
                    }
                }, 500);
            } catch (Throwable t) {

            }

            ImageView treasureAnim = findViewById(R.id.reward_type);

            String type = getIntent().getStringExtra("TYPE");
            // A missing REWARD extra shows 0; a missing TYPE extra makes the comparison below
            // throw, and the outer catch then skips the image and the timed close.
            int reward = getIntent().getIntExtra("REWARD", 0);
            rewards.setText("" + reward);

            // Any type other than CASH, in any letter case, gets the treasure animation.
            if (type.equalsIgnoreCase("CASH")) {
                Glide
                        .with(GalraNex.getInstance().getApplicationContext())
                        .load(R.drawable.ruppes_pot)
                        .into(treasureAnim);

            } else {
                Glide
                        .with(GalraNex.getInstance().getApplicationContext())
                        .load(R.raw.treasure_anim)
                        .into(treasureAnim);
            }

            if (handler == null) {
                handler = new Handler();
            }

            // Closes the screen 4000 ms after setup without setting a result, unlike the back
            // path.
            handler.postDelayed(TreasureEarnedAactivity.this::finish, 4000);
        } catch (Throwable e) {

        }
    }

    private int showDefaltAd() {
        // The stored counter is the next slot to show: a stored n below 5 returns n and stores
        // n+1, while 5 or more returns 5 and stores 1. Starting from 4, successive calls return 4,
        // 5, 1, 2 and so on. Any failure returns 0, which no click branch handles.
        try {
            if (sessionManager == null) {
                sessionManager = new SessionManager(GalraNex.getInstance());
            }

            int indexAd = sessionManager.getTreEarned();

            if (indexAd > 5) {
                indexAd = 5;
            }

            if (indexAd == 5) {
                sessionManager.setTreEarned(1);
                return indexAd;
            } else {
                indexAd = indexAd + 1;
                sessionManager.setTreEarned(indexAd);
                return indexAd - 1;
            }

        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {

        try {
            if (handler != null) {
                // Drops the pending banner reveal and the 4-second close so neither runs on a
                // destroyed activity.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable t) {

        }

        super.onDestroy();
    }

    private void onBack() {
        try {
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        Intent data = new Intent();
                        // Only this path sets a result: code 100 with an empty intent.
                        setResult(100, data);
                        finish();
                    } catch (Throwable t) {

                    }
                }
            };
            getOnBackPressedDispatcher().addCallback(this, callback);
        } catch (Throwable t) {

        }
    }
}
