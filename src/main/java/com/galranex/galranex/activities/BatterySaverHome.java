/*
 * Runs a battery-saver screen that plays looping circle and star animations, reads the current
 * battery state, and lists user-installed apps in the background. When that list arrives, a stored
 * session time decides between a scan timer and an elapsed-time timer, and both are kept in the
 * one shared timer field. updateCountdownText or showBatteryOptimized later cancel that timer and
 * fill in the result text. A static fragment carries preferences, the predictor and stored values
 * across instances, and onStart hands it the current activity. Public static accessors expose
 * private views and state to code holding a reference to the activity.
 */
package com.galranex.galranex.activities;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.BatteryTime.PersistentFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import app.core.ActivityTracker;
import app.core.ArrowBitmapCache;
import app.core.BatteryHelper;
import app.core.BatteryInfoFormatter;
import app.core.BatterySaverHomeClickListener;
import app.core.BatteryState;
import app.core.DrawableBlinkAnimationListener;
import app.core.EdgeType;
import app.core.ElapsedTimeTask;
import app.core.FlyAnimator;
import app.core.ScanTimerTask;
import app.core.ServerCampaignTask;

/**
 * Battery Saver Home Activity
 */
public class BatterySaverHome extends AppCompatActivity {

    /**
     * Static, so one filter serves every instance; onStart passes it with a null receiver to read
     * the sticky battery broadcast.
     */
    private static final IntentFilter batteryChangedFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    /**
     * Static and reassigned in each onCreate; onStart and updateTimeElapsedText read it, so they
     * rely on onCreate having run first.
     */
    private static PersistentFragment persistentFragment;
    private ArrowBitmapCache arrowBitmapCache;
    public ImageView iconView;
    public BatteryState batteryState;
    /**
     * Starts empty and is replaced from a worker thread by LoadPackagesTask.doInBackground.
     */
    public List<PackageInfo> installedPackages = new ArrayList<>(0);
    /**
     * Together with appIcons, keyed by the same slot numbers, which only run from 1 to 6 because
     * of the cap in LoadPackagesTask.onPostExecute.
     */
    public SparseArray<String> appLabels;
    public SparseArray<Drawable> appIcons;
    private Tracker tracker;
    private TextView timeElapsedView, savingBatteryView, extendedTimesView, minsView, scanningView;
    private BatteryHelper batteryHelper;
    private Handler uiHandler, mainHandler, delayHandler;
    private ActivityTracker activityTracker;
    private ImageView clickImageView, circleView, circleBlueView, finalCircleView;
    private RelativeLayout animationLayout;
    /**
     * One timer at a time: each start method replaces it, and updateCountdownText and
     * showBatteryOptimized cancel whichever one is current.
     */
    private Timer timer;
    private TimerTask timerTask;
    private LinearLayout fortyFiveLayout, timeLeftLayout;
    private SessionManager sessionManager;
    /**
     * packageIndex is the loop counter of LoadPackagesTask.onPostExecute; progressValue is only
     * read and written through the static accessors.
     */
    private int packageIndex, progressValue;

    public BatterySaverHome() {
        packageIndex = 0;
        progressValue = 0;

        batteryState = new BatteryState();
        // Handlers made with no looper argument bind to the constructing thread's looper, which is
        // the main thread for an activity.
        mainHandler = new Handler();
        uiHandler = new Handler();
        delayHandler = new Handler();
        appLabels = new SparseArray<>(0);
        appIcons = new SparseArray<>(0);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_battery_saver_home);

        // Status bar tinting needs Lollipop or newer; older devices keep the theme color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0xff388e3c);
        }

        // Stored statically so later lifecycle calls and static helpers reach the same fragment.
        persistentFragment = PersistentFragment.getInstance(getSupportFragmentManager());

        arrowBitmapCache = ArrowBitmapCache.getInstance(this.getApplicationContext(), 20);
        batteryHelper = BatteryHelper.getInstance(this.getApplicationContext());

        BatteryHelper.initialize();

        // Setup UI views
        timeElapsedView = (TextView) findViewById(R.id.textViewTimeElapsed);
        minsView = (TextView) findViewById(R.id.textViewMins);
        extendedTimesView = (TextView) findViewById(R.id.extendedTimes);
        savingBatteryView = (TextView) findViewById(R.id.textViewSavingbattery);
        // Everything from here is in one try: if any step throws, the remaining ones, such as the
        // click listener and analytics tracker, are skipped and the exception goes to
        // Utils.exceptionMessage.
        try {
            final NotificationManager notificationManager = (NotificationManager) this.getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            // Removes this app's notification with id 512, if one is posted.
            notificationManager.cancel(512);
            // Load installed apps
            final LoadPackagesTask loadPackagesTask = new LoadPackagesTask();
            // On Honeycomb and later, the thread pool lets this task run alongside others instead
            // of waiting on the serial executor that plain execute uses there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                loadPackagesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                loadPackagesTask.execute();
            }
            clickImageView = (ImageView) findViewById(R.id.imageView5);
            scanningView = (TextView) findViewById(R.id.textViewScanning);
            circleView = (ImageView) findViewById(R.id.imageViewCircle);
            circleBlueView = (ImageView) findViewById(R.id.imageViewCircleBlue);
            iconView = (ImageView) findViewById(R.id.imageViewIcon);
            finalCircleView = (ImageView) findViewById(R.id.imageviewFinalCircle);
            animationLayout = (RelativeLayout) findViewById(R.id.rlAnimation);
            fortyFiveLayout = (LinearLayout) findViewById(R.id.lvfoutyfive);
            timeLeftLayout = (LinearLayout) findViewById(R.id.lvTimeLeft);
            // Spins about its own center once every 700 ms with a linear interpolator, so the
            // speed stays constant across repeats.
            final RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(700);
            rotate.setFillAfter(true);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setRepeatMode(Animation.INFINITE);
            rotate.setRepeatCount(Animation.INFINITE);
            circleBlueView.startAnimation(rotate);

            // Grows from zero to 2.5 times size about the center while the alpha animation fades
            // from 1 to 0 over the same 1200 ms, giving a ripple that restarts forever.
            final ScaleAnimation scaleAnimation = new ScaleAnimation(0, 2.5f, 0, 2.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(1200);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setFillAfter(true);

            final AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(1200);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setFillAfter(true);

            // false lets each child keep its own interpolator rather than sharing one from the
            // set.
            final AnimationSet animationSetCircle = new AnimationSet(false);
            animationSetCircle.addAnimation(scaleAnimation);
            animationSetCircle.addAnimation(alphaAnimation);
            circleView.startAnimation(animationSetCircle);

            // star animation
            for (int i = 0; i < 70; i++) {
                // Seventy separate animators are launched, each adding its own star to
                // star_animation_holder.
                showStarAnimation(R.drawable.acq);
            }

            clickImageView.setOnClickListener(new BatterySaverHomeClickListener(this));

            // Get tracker.
            tracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            tracker.enableAdvertisingIdCollection(true);
            tracker.enableAutoActivityTracking(true);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new task on each resume, since an AsyncTask instance can only be executed once.
        new ServerCampaignTask(this).execute("");
    }

    /**
     * Star animation function
     */
    public final void showStarAnimation(final int imageResId) {
        try {
            final FlyAnimator flyAnimator = new FlyAnimator();
            // One star per animator, drawn at a fifth of its size and starting from edge 1.
            flyAnimator.count = 1;
            flyAnimator.scale = 0.2f;
            int edgeType = EdgeType.DEFAULT_EDGE;
            flyAnimator.startEdge = 1;
            flyAnimator.imageResId = imageResId;
            flyAnimator.animationListener = new DrawableBlinkAnimationListener(this, imageResId);
            flyAnimator.animate(this, (ViewGroup) findViewById(R.id.star_animation_holder));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }

    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the activity stays open and only a toast appears;
        // closeWithTransition is the exit path.
        final Context context = this.getApplicationContext();
        final CharSequence text = "Saving Battery";
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // The fragment must point at this instance before the message goes out, because each
            // new instance replaces the previous reference.
            persistentFragment.saverHome = this;
            persistentFragment.sendMessage(1);

            // With a null receiver, registerReceiver registers nothing and returns the last sticky
            // ACTION_BATTERY_CHANGED intent, or null if there is none.
            final Intent intent = this.registerReceiver(null, batteryChangedFilter);
            // The battery intent is applied before stored preferences are loaded, and both precede
            // the elapsed-time text that reads this state.
            batteryState.update(intent);
            batteryState.loadStoredPrefs(persistentFragment.storePrefs);

            // update "time elapsed" info
            updateTimeElapsedText();

            // All three preference flags must be true.
            if (persistentFragment.prefs.getBoolean("enable_current_hack", false)
                    && persistentFragment.prefs.getBoolean("display_current_in_main_window", false)
                    && persistentFragment.prefs.getBoolean("auto_refresh_current_in_main_window", false)) {
                delayHandler.postDelayed(null, 2000);
            }

            GoogleAnalytics.getInstance(this).reportActivityStart(this);
            // The ActivityTracker is started only before Ice Cream Sandwich; onStop repeats this
            // check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                activityTracker = ActivityTracker.getInstance(this);
                activityTracker.start((ActivityTracker.Callback) null, (Activity) null);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {

            GoogleAnalytics.getInstance(this).reportActivityStop(this);
            // The null check covers a start that threw before the tracker was assigned.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH && activityTracker != null) {
                activityTracker.stop();
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public final void updateTimeElapsedText() {
        try {
            final BatteryInfoFormatter predictorState = persistentFragment.predictorState;
            // A zero elapsed value shows a dash padded by three non-breaking spaces on each side;
            // any other value is formatted by the fragment's predictor. The "" + concatenation
            // turns either branch, including the Spanned from Html.fromHtml, into a plain String.
            final String elapsed = "" + ((batteryState.elapsed.value == 0)
                    ? Html.fromHtml("&nbsp;&nbsp;&nbsp;&mdash;&nbsp;&nbsp;&nbsp;")
                    : predictorState.format(batteryState));
            this.timeElapsedView.setText(elapsed);
            persistentFragment.prefs.getBoolean("convert_to_fahrenheit", false);
        } catch (Resources.NotFoundException e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * get system time
     */
    public static Long getCurrentTimeMillis() {
        // Stays 0 if parsing fails, so callers get 0 on error.
        long returntime = 0L;
        try {
            // Formats the current time to whole seconds and parses it back in the same default
            // time zone, which drops the milliseconds; the divide and multiply by 1000 keep it on
            // a second boundary. Example: a clock at 10:00:05.750 gives the millis for
            // 10:00:05.000.
            final SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
            final String localTime = format.format(new Date());
            final Date date = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").parse(localTime);
            final long utcTimeLong = date.getTime();
            final long utcTime = Long.parseLong(Long.toString(utcTimeLong / 1000));
            returntime = utcTime * 1000;
        } catch (ParseException e) {
            Utils.exceptionMessage(e);
        }

        return returntime;
    }

    /**
     * List installed packages
     */
    public static List<PackageInfo> listInstalledPackages(final Context context) {
        List<PackageInfo> packageInfos = null;
        final PackageManager pm = context.getPackageManager();
        try {
            packageInfos = pm.getInstalledPackages(0);
        } catch (Exception e) {
            // Fallback when the PackageManager call throws: run the shell pm tool and look up each
            // listed package one at a time.
            packageInfos = new ArrayList<>();
            BufferedReader bufferedReader = null;
            try {
                final Process process = Runtime.getRuntime().exec("pm list packages");
                bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // pm prints lines like "package:name"; the part after the first colon is kept,
                    // and a line without a colon is kept whole since indexOf returns -1.
                    final String pkgName = line.substring(line.indexOf(':') + 1);
                    packageInfos.add(pm.getPackageInfo(pkgName, 0));
                }
                // Waits for the process to exit once its output has been read to the end.
                process.waitFor();
            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            } finally {
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (IOException iOException) {
                    Utils.exceptionMessage(iOException);
                }
            }
            return packageInfos;
        }
        return packageInfos;
    }

    /**
     * Class Load Packages Task
     */
    final class LoadPackagesTask extends AsyncTask {
        /**
         * The outer activity, captured in the constructor; the task reads and writes its fields
         * directly.
         */
        private BatterySaverHome home;

        @Override
        protected final Object doInBackground(final Object[] array) {
            // Runs on a worker thread; the list is stored on the activity and also handed to
            // onPostExecute.
            home.installedPackages = listInstalledPackages(home.getApplicationContext());
            return home.installedPackages;
        }

        @Override
        protected final void onPostExecute(final Object o) {
            // Runs on the main thread, so views can be touched here.
            final List installedPackages = (List) o;
            super.onPostExecute(installedPackages);

            try {
                int count = 0;
                home.packageIndex = 0;
                while (home.packageIndex < installedPackages.size()) {
                    final PackageInfo packageInfo = (PackageInfo) installedPackages.get(home.packageIndex);
                    // Bit 0x1 is ApplicationInfo.FLAG_SYSTEM, so only apps without it are kept.
                    if ((packageInfo.applicationInfo.flags & 0x1) == 0x0) {
                        final String s = packageInfo.applicationInfo.loadLabel(home.getPackageManager()).toString();
                        // count stops at 6, so keys 1 to 6 are used and every later user app
                        // overwrites slot 6. Example: eight user apps put the first five in slots
                        // 1 to 5, and slot 6 ends with the eighth.
                        if (count < 6) {
                            count++;
                        }
                        home.appLabels.put(count, s);
                        home.appIcons.put(count, packageInfo.applicationInfo.loadIcon(home.getPackageManager()));
                    }

                    home.packageIndex++;
                }

                /** check the battery booster session time */
                home.sessionManager = new SessionManager(home.getApplicationContext());
                // A stored 0 means no session yet: one is created with the current time and the
                // scan runs.
                if (home.sessionManager.GetBatteryBoosterSession() == 0L) {
                    // getCurrentTimeMillis is static; BatterySaverHome.this only qualifies the
                    // call.
                    home.sessionManager.createBatteryBoosterSession(BatterySaverHome.this.getCurrentTimeMillis());
                    home.startScanTimer();
                    savingBatteryView.setText("Saving Battery");
                } else if ((BatterySaverHome.this.getCurrentTimeMillis()) < (home.sessionManager.GetBatteryBoosterSession() + 60000)) {
                    home.sessionManager.createBatteryBoosterSession(BatterySaverHome.this.getCurrentTimeMillis());
                    home.startElapsedTimer();
                    savingBatteryView.setText("");
                } else {
                    home.sessionManager.createBatteryBoosterSession(BatterySaverHome.this.getCurrentTimeMillis());
                    home.startScanTimer();
                    savingBatteryView.setText("Saving Battery");
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }

        @Override
        protected final void onProgressUpdate(final Object[] array) {
            super.onProgressUpdate((Object[]) array);
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Private, so only this activity creates it; as an inner class it is tied to the current
         * instance.
         */
        private LoadPackagesTask() {
            super();
            this.home = BatterySaverHome.this;
        }

    }

    private void startElapsedTimer() {
        try {
            timer = new Timer();
            timerTask = new ElapsedTimeTask(this);
            // First run after 100 ms, then every 1000 ms, on the timer's own background thread
            // rather than the main thread.
            timer.schedule(timerTask, 100, 1000);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    private void startScanTimer() {
        try {
            timer = new Timer();
            timerTask = new ScanTimerTask(this);
            // Same start delay as the elapsed timer but an 800 ms period.
            timer.schedule(timerTask, 100, 800);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Static accessor that hands the private scanning view to code holding the activity.
     */
    public static TextView getScanningView(final BatterySaverHome batterySaverHome) {
        return batterySaverHome.scanningView;
    }

    /**
     * Returns the main-thread handler made in the constructor, which code running on the timer
     * thread can post to.
     */
    public static Handler getUiHandler(final BatterySaverHome batterySaverHome) {
        return batterySaverHome.uiHandler;
    }

    public static int getProgressValue(final BatterySaverHome batterySaverHome) {
        return batterySaverHome.progressValue;
    }

    /**
     * Returns the value just stored, as an assignment expression does.
     */
    public static int setProgressValue(final BatterySaverHome batterySaverHome, final int progressValue) {
        return batterySaverHome.progressValue = progressValue;
    }

    public static ImageView getFinalCircleView(final BatterySaverHome batterySaverHome) {
        return batterySaverHome.finalCircleView;
    }

    /**
     * finish is called first, then overridePendingTransition sets the animation used for this
     * close.
     */
    public static void closeWithTransition(final BatterySaverHome batterySaverHome) {
        try {
            batterySaverHome.finish();
            batterySaverHome.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static ImageView getCircleView(final BatterySaverHome batterySaverHome) {
        return batterySaverHome.circleView;
    }

    public static ImageView getCircleBlueView(final BatterySaverHome batterySaverHome) {
        return batterySaverHome.circleBlueView;
    }

    public static ImageView getIconView(final BatterySaverHome batterySaverHome) {
        return batterySaverHome.iconView;
    }

    public static BatteryState getBatteryState(final BatterySaverHome batterySaverHome) {
        return batterySaverHome.batteryState;
    }

    public static TextView getExtendedTimesView(final BatterySaverHome batterySaverHome) {
        return batterySaverHome.extendedTimesView;
    }

    public static LinearLayout getFortyFiveLayout(final BatterySaverHome batterySaverHome) {
        return batterySaverHome.fortyFiveLayout;
    }

    public static LinearLayout getTimeLeftLayout(final BatterySaverHome batterySaverHome) {
        return batterySaverHome.timeLeftLayout;
    }

    /**
     * Cancels the current timer, then picks a random figure by level band. nextInt(6) gives 0 to
     * 5, so below 15 shows 10 to 15 with "%"; 16 to 24 gives 25 to 45 mins; above 25 gives 30 to
     * 70 mins. Example: level 40 with nextInt 7 shows "37 mins". A level of exactly 15 or 25 stops
     * the timer but leaves both texts unchanged.
     */
    public static void updateCountdownText(final BatterySaverHome batterySaverHome) {
        try {
            // Nothing happens when no timer was started, such as before LoadPackagesTask has
            // finished.
            if (batterySaverHome.timer != null) {
                batterySaverHome.timer.cancel();
                batterySaverHome.timer.purge();
                if (batterySaverHome.batteryState.level < 15) {
                    final int nextInt = new Random().nextInt(6);
                    batterySaverHome.extendedTimesView.setText(String.valueOf(10 + nextInt));
                    batterySaverHome.minsView.setText("%");
                } else if (batterySaverHome.batteryState.level > 15 && batterySaverHome.batteryState.level < 25) {
                    final int nextInt = new Random().nextInt(21);
                    batterySaverHome.extendedTimesView.setText(String.valueOf(25 + nextInt));
                    batterySaverHome.minsView.setText("mins");
                } else if (batterySaverHome.batteryState.level > 25) {
                    final int nextInt = new Random().nextInt(41);
                    batterySaverHome.extendedTimesView.setText(String.valueOf(30 + nextInt));
                    batterySaverHome.minsView.setText("mins");
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Stops the timer like updateCountdownText, but shows a fixed message instead of a number.
     */
    public static void showBatteryOptimized(final BatterySaverHome batterySaverHome) {
        try {
            if (batterySaverHome.timer != null) {
                batterySaverHome.timer.cancel();
                // purge drops the cancelled tasks from the timer's queue.
                batterySaverHome.timer.purge();
                // In every band the count is hidden and the message is drawn in white. A level of
                // exactly 15 or 25 changes nothing.
                if (batterySaverHome.batteryState.level < 15) {
                    new Random().nextInt(10);
                    batterySaverHome.extendedTimesView.setVisibility(View.GONE);
                    batterySaverHome.minsView.setText("Battery Already Optimized");
                    batterySaverHome.minsView.setTextColor(Color.WHITE);
                } else if (batterySaverHome.batteryState.level > 15 && batterySaverHome.batteryState.level < 25) {
                    new Random().nextInt(25);
                    batterySaverHome.extendedTimesView.setVisibility(View.GONE);
                    batterySaverHome.minsView.setText("Battery Already Optimized");
                    batterySaverHome.minsView.setTextColor(Color.WHITE);
                } else if (batterySaverHome.batteryState.level > 25) {
                    new Random().nextInt(30);
                    batterySaverHome.extendedTimesView.setVisibility(View.GONE);
                    batterySaverHome.minsView.setText("Battery Already Optimized");
                    batterySaverHome.minsView.setTextColor(Color.WHITE);
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }

    }
}
