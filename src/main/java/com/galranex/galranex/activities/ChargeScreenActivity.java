/*
 * Shows a full-screen status panel that can appear over the lock screen, with a clock, the date,
 * and three circular gauges for memory in use, battery level and free storage, set on a wallpaper
 * background with a pulsing slide area and a banner ad. onCreate builds the views, fills the
 * memory and storage gauges once and starts the clock by posting a TimeUpdateRunnable on mHandler.
 * onStart then reads the current battery broadcast and stored charge data to fill the battery
 * gauge and the remaining-time text. The static persistentFragment is assigned in onCreate and
 * used in onStart, so onStart depends on onCreate having got that far. The static accessors at the
 * end let helper classes reach the private slide row, clock text and handler.
 */
package com.galranex.galranex.activities;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.galranex.galranex.BatteryTime.PersistentFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.ProcessHelper;
import com.galranex.galranex.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.core.ActivityTracker;
import app.core.ArrowBitmapCache;
import app.core.BannerSize;
import app.core.BatteryHelper;
import app.core.BatteryState;
import app.core.SlideTouchListener;
import app.core.TimeUpdateRunnable;

public class ChargeScreenActivity extends AppCompatActivity {

    /**
     * Main-thread handler that receives the first clock update; getUiHandler hands it to outside
     * code so that code can post to the same queue.
     */
    private Handler mHandler = new Handler();
    private LinearLayout lvslide;
    private TextView time, date, data, storage, battery, ram;
    /**
     * Filled in onStart, first from the battery broadcast and then from the stored preferences.
     */
    private BatteryState mRefreshBatteryStatus = new BatteryState();
    private LinearLayout lvslideable, lvbackground;
    private Tracker mTracker;
    /**
     * Static, so it is shared by every instance; onCreate assigns it and onStart writes this
     * activity into it.
     */
    private static PersistentFragment persistentFragment;
    /**
     * Passing a null receiver with this filter returns the last battery broadcast without
     * subscribing to further ones.
     */
    private static final IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    private ArrowBitmapCache mArrowCache;
    private AdView adView;
    private BatteryHelper batteryHelper;
    private CircularProgressBar progress1, progress2, progress3;
    private final Handler autoRefreshHandler = new Handler();
    private ActivityTracker cdApptrack;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // FLAG_SHOW_WHEN_LOCKED lets this window appear above the keyguard.
            getWindow().
                    addFlags(android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            // Hide the navigation bar
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                View v = this.getWindow().getDecorView();
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else {
                //for higher api versions.
                final View decorView = getWindow().getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                View v = this.getWindow().getDecorView();
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else {
                //for higher api versions.
                final View decorView = getWindow().getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        setContentView(R.layout.activity_charge_screen);

        // setStatusBarColor exists only from API 21, and it takes effect only while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(Color.parseColor("#388e3c"));
        }
        // One try block covers the whole view setup, so an exception at any step skips every later
        // step and leaves the later fields null.
        try {
            lvbackground = (LinearLayout) findViewById(R.id.lvbackground);
            final WallpaperManager wim = WallpaperManager.getInstance(this);
            Drawable wallpaper = wim.getDrawable(); // get current wallpaper
            lvbackground.setBackgroundDrawable(wallpaper); // place wallpaper on layout XML root

            time = (TextView) findViewById(R.id.textViewtime);
            date = (TextView) findViewById(R.id.textViewDate);
            // The first clock update runs one second after creation.
            mHandler.postDelayed(new TimeUpdateRunnable(this), 1000);

            // Date Formatter
            SimpleDateFormat dateFormat = new SimpleDateFormat("");
            String date_string = dateFormat.format(Calendar.getInstance().getTime());
            String[] string_arr = date_string.split(" ");
            date.setText(string_arr[0] + " " + string_arr[1] + "/" + string_arr[2]);

            // This assignment must happen before onStart reads persistentFragment; if the setup
            // throws earlier, onStart's first try block catches the failure and returns.
            persistentFragment = PersistentFragment.getInstance(getSupportFragmentManager());
            mArrowCache = ArrowBitmapCache.getInstance(getApplicationContext(), 20);
            batteryHelper = BatteryHelper.getInstance(getApplicationContext());
            BatteryHelper.initialize();

            data = (TextView) findViewById(R.id.textViewTimeElapsed);
            lvslide = (LinearLayout) findViewById(R.id.lvSlide);
            Animation fadein;
            // The slide area pulses between half and full opacity: 700 ms each way, reversing
            // forever, so one full cycle takes 1.4 s.
            fadein = new AlphaAnimation(0.5f, 1.0f);
            fadein.setDuration(700);
            fadein.setInterpolator(new LinearInterpolator());
            fadein.setRepeatCount(Animation.INFINITE);
            fadein.setRepeatMode(Animation.REVERSE);
            lvslide.startAnimation(fadein);

            lvslideable = (LinearLayout) findViewById(R.id.lvSlideable);
            // SlideTouchListener receives this activity and can reach this row through
            // getSlideable.
            lvslideable.setOnTouchListener(new SlideTouchListener(this));

            // Gauge 1 shows memory, gauge 2 battery and gauge 3 storage; each draws a 5 px white
            // bar over a 6 px track.
            progress1 = (CircularProgressBar) findViewById(R.id.CircularProgressBar1);
            progress1.setColor(ContextCompat.getColor(ChargeScreenActivity.this, R.color.White));
            progress1.setBackgroundColor(ContextCompat.getColor(this, R.color.ashline));
            progress1.setProgressBarWidth(5f);
            progress1.setBackgroundProgressBarWidth(6f);

            progress2 = (CircularProgressBar) findViewById(R.id.CircularProgressBar2);
            progress2.setColor(ContextCompat.getColor(this, R.color.White));
            progress2.setBackgroundColor(ContextCompat.getColor(this, R.color.ashline));
            progress2.setProgressBarWidth(5f);
            progress2.setBackgroundProgressBarWidth(6f);

            progress3 = (CircularProgressBar) findViewById(R.id.CircularProgressBar3);
            progress3.setColor(ContextCompat.getColor(this, R.color.White));
            progress3.setBackgroundColor(ContextCompat.getColor(this, R.color.ashline));
            progress3.setProgressBarWidth(5f);
            progress3.setBackgroundProgressBarWidth(6f);


            battery = (TextView) findViewById(R.id.textviewBattery);
            storage = (TextView) findViewById(R.id.textviewStorage);
            ram = (TextView) findViewById(R.id.textviewMemory);


                // The memory percentage fills both the text and gauge 1, which animates to it over
                // 2.5 s.
                int progressRAM = ProcessHelper.getUsedMemoryPercentage();
                ram.setText(String.valueOf(progressRAM));
                progress1.setProgressWithAnimation(progressRAM, 2500);

                long Rom_sizeAvailable = 0;
                long Rom_sizeTotal = 0;
                File path1 = Environment.getDataDirectory();
                StatFs stat1 = new StatFs(path1.getPath());
                long blockSize1 = stat1.getBlockSize();
                long availableBlocks1 = stat1.getAvailableBlocks();
                // Available bytes are available blocks times block size; formatSize then reduces
                // them to KB or MB, and the result is parsed back into a number.
                Rom_sizeAvailable = availableBlocks1 * blockSize1;
                float r_a = Integer.parseInt(String.valueOf(formatSize(Rom_sizeAvailable)).replace("", ""));


                File path = Environment.getDataDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSize();
                long totalBlocks = stat.getBlockCount();
                // Example: 2,000,000 blocks of 4096 bytes make 8,192,000,000 bytes, which
                // formatSize turns into 8,000,000 KB and then 7812 MB.
                Rom_sizeTotal = totalBlocks * blockSize;
                String FormatTotalValue = String.valueOf(formatSize(Rom_sizeTotal));
                float r_t = Integer.parseInt(FormatTotalValue.replace("", ""));
                // Gives the free share of storage as a percentage; with 7812 available and 15625
                // total, ROM is about 49.99 and is shown as 50.
                float ROM = r_a / r_t * 100;
                storage.setText(String.valueOf(Math.round(ROM)));
                progress3.setProgressWithAnimation(Math.round(ROM), 2500);


            // A 50-high banner is centred and appended to the rlAds container.
            adView = new AdView(this, "", BannerSize.BANNER_HEIGHT_50);
            adView.setGravity(Gravity.CENTER);
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.rlAds);
            adContainer.addView(adView);
            if (!adView.ˋ) {
                adView.ॱ.refresh();
                adView.ˋ = true;
            } else if (adView.ॱ != null) {
                if (adView.ॱ.active) {
                    //cancel
                    adView.ॱ.handler.removeCallbacks(adView.ॱ.refreshTask);
                    adView.ॱ.active = false;
                }
                adView.ॱ.refresh();
            }

            // Obtain the shared Tracker instance.
            GalraNex application = (GalraNex) getApplication();
            // The tracker comes from the application object, so every screen shares one instance.
            mTracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Back presses are ignored, so this screen cannot be left with the Back key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Lets the shared fragment reach this activity.
            persistentFragment.chargeScreen = this;

            // Send ourselves an initial message:
            persistentFragment.sendMessage(1);

            // Returns the last battery broadcast, which holds level and plug state, without
            // keeping a receiver registered.
            Intent intent = this.registerReceiver(null, batteryFilter);
            mRefreshBatteryStatus.update(intent);
            mRefreshBatteryStatus.load(persistentFragment.storePrefs);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
            // If the battery state could not be read, the display update and the analytics start
            // below are both skipped.
            return;
        }
        try {
            // A charge time of 0 only blanks the text and leaves the battery gauge unset;
            // otherwise a rate of 0 shows an empty estimate instead of calling formatRemaining.
            if (mRefreshBatteryStatus.chargeTime == 0) {
                data.setText("");
            } else {
                Object s = mRefreshBatteryStatus.chargeModel.rate == 0
                        ? Html.fromHtml("")
                        : persistentFragment.predictorState.formatRemaining(mRefreshBatteryStatus);
                data.setText("Charging Time Remaining: " + "" + s);
                battery.setText(String.valueOf(mRefreshBatteryStatus.level));
                progress2.setProgressWithAnimation(mRefreshBatteryStatus.level, 2600);
            }

        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        try {
            // All three preferences must be true, and each defaults to false when missing.
            if (persistentFragment.prefs.getBoolean("enable_current_hack", false) && persistentFragment.prefs.getBoolean("display_current_in_main_window", false) && persistentFragment.prefs.getBoolean("auto_refresh_current_in_main_window", false)) {
                autoRefreshHandler.postDelayed(null, 2000);

            }

            // Analytics Starts Here
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
            // Analytics Ends Here

            // Analytics Starts Here
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                //create an activity tracker instance
                cdApptrack = ActivityTracker.attach(this);
                //start reporting/tracking
                cdApptrack.start(null, null);
            }
            // Analytics Ends Here
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {

            // Analytics
            GoogleAnalytics.getInstance(this).reportActivityStop(this);

            // Analytics Starts Here
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                //end the session and report the event
                if (cdApptrack != null)
                    cdApptrack.stop();
            }
            // Analytics Ends Here
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    // Reduces a byte count to KB, or to MB when it reaches 1024 KB.
    private static String formatSize(long size) {
        // Example: 5,000,000 bytes becomes 4882 and then 4, so the value is 4 MB; 500 bytes stays
        // 500 because it never reaches 1024.
        if (size >= 1024) {
            size = size / 1024;
            if (size >= 1024) {
                size = size / 1024;
            }
        }
        StringBuilder result = new StringBuilder(Long.toString(size));
        return result.toString();
    }

    /**
     * These accessors return view and handler references set in onCreate, which are null if setup
     * failed before reaching them.
     */
    public static LinearLayout getSlideable(ChargeScreenActivity chrgscreen) {
        return chrgscreen.lvslideable;
    }

    public static TextView getTimeText(ChargeScreenActivity chrgscreen) {
        return chrgscreen.time;
    }

    public static Handler getUiHandler(ChargeScreenActivity chrgscreen) {
        return chrgscreen.mHandler;
    }

    public static float getZero() {
        return 0.0f;
    }

}
