/*
 * Drives a memory-boost screen whose behaviour depends on when it last ran: onCreate compares a
 * stored session time with now and either starts a full run or plays a short finished animation if
 * the last run was under a minute ago. A full run reads /proc/meminfo, animates a counter toward
 * an estimate of reclaimable megabytes, and loads installed packages off the UI thread. It then
 * keeps every non-system package except its own in appInfoMap and starts a timer that runs
 * PhoneBoosterTask every 200 ms. The static accessors let the app.core listener and task classes,
 * which are given this activity, read and change its private state. Views must be looked up before
 * either animation path runs, and meminfo must be read before the counter is built.
 */
package com.galranex.galranex.activities;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.Vector;

import app.core.EdgeType;
import app.core.FileItem;
import app.core.ActivityTracker;
import app.core.PhoneBoosterTask;
import app.core.DrawableToggleListener;
import app.core.FlyAnimator;
import app.core.ServerCampaignTask;
import app.core.CounterUpdateListener;
import app.core.BoosterTranslateListener;
import app.core.RocketAnimationListener;
import app.core.BoostClickListener;
import app.core.FinishedClickListener;

public class PhoneBooster extends AppCompatActivity {
    /**
     * Counts from 0 to the reclaimable-memory estimate over 15 seconds; it is only created in
     * startBoosting, so it stays null on the finished-state path.
     */
    private ValueAnimator progressAnimator;
    private TextView percentText, freeMemoryText, scanningText, scanPackagesText;
    private ImageView rocketImage, boostButton, circleBlue, circleGray, finalCircle;
    /**
     * Written only through setScanProgress and setMemoryRatio; nothing in this class reads them
     * directly.
     */
    private float scanProgress, memoryRatio;
    /**
     * Each readMemInfo call adds one kB value per list at index 0, so get(0) always returns the
     * newest reading; a list stays empty if its meminfo line was never seen.
     */
    private Vector<String> freeList, buffersList, cachedList, activeList, swapTotalList, kernelStackList, dirtyList;
    private Boolean boosting = false;
    public MediaPlayer player;
    /**
     * totalMemory holds MemTotal in kB; packageIndex is the loop cursor of
     * PackageLoadTask.onPostExecute; processedCount changes only through its static accessors.
     */
    private int totalMemory, packageIndex = 0, processedCount = 0;
    public List<PackageInfo> installedPackages = new ArrayList<PackageInfo>(0);
    /**
     * Filled by PackageLoadTask with keys 1, 2, 3 and so on, one per kept package; it is never
     * cleared, so a second load overwrites entries with the same keys.
     */
    public HashMap<Integer, FileItem> appInfoMap = new HashMap<Integer, FileItem>(0);
    private int initialCapacity = 110 * 4;
    private BufferedReader memInfoReader;
    private SessionManager sessionManager;
    private String line;
    private LinearLayout footerLayout;
    private ActivityTracker adController;
    private Tracker analyticsTracker;
    private Timer scanTimer;
    private ActivityManager activityManager;
    /**
     * Built with the no-argument constructor while the activity is being created, so it binds to
     * the main looper and anything posted to it runs on the UI thread.
     */
    private Handler uiHandler = new Handler();
    private PhoneBoosterTask boostTask;

    /**
     * The static methods from here on take the activity as a parameter so outside classes can
     * reach its private fields; each setter returns the value it stored, so it can be used inside
     * an expression.
     */
    public static Boolean getBoosting(PhoneBooster booster) {
        return booster.boosting;
    }

    public static MediaPlayer getPlayer(PhoneBooster booster) {
        return booster.player;
    }

    public static TextView getScanPackagesText(PhoneBooster booster) {
        return booster.scanPackagesText;
    }

    public static ImageView getFinalCircle(PhoneBooster booster) {
        return booster.finalCircle;
    }

    public static ActivityManager getActivityManager(PhoneBooster booster) {
        return booster.activityManager;
    }

    public static ImageView getCircleBlue(PhoneBooster booster) {
        return booster.circleBlue;
    }

    public static ImageView getCircleGray(PhoneBooster booster) {
        return booster.circleGray;
    }

    public static Handler getUiHandler(PhoneBooster booster) {
        return booster.uiHandler;
    }

    /**
     * Finishes the activity and replaces the default exit transition with the left_to_right and
     * right_to_left animations; overridePendingTransition must follow finish() to affect that
     * exit.
     */
    public static void closeScreen(PhoneBooster booster) {
        try {
            booster.finish();
            booster.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static float setScanProgress(PhoneBooster booster, float value) {
        booster.scanProgress = value;
        return value;
    }

    public static Vector getFreeList(PhoneBooster booster) {
        return booster.freeList;
    }

    /**
     * Wraps the platform restartPackage call so a SecurityException is logged instead of being
     * passed to the caller.
     */
    public static void restartPackage(ActivityManager manager, String packageName) {
        try {
            manager.restartPackage(packageName);
        } catch (SecurityException e) {
            Utils.exceptionMessage(e);
        }
    }

    public static float getMemoryRatio(PhoneBooster booster) {
        return booster.memoryRatio;
    }

    public static int setProcessedCount(PhoneBooster booster, int value) {
        booster.processedCount = value;
        return value;
    }

    public static Boolean setBoosting(PhoneBooster booster, Boolean value) {
        booster.boosting = value;
        return value;
    }

    public static int getProcessedCount(PhoneBooster booster) {
        return booster.processedCount;
    }

    public static float getScanProgress(PhoneBooster booster) {
        return booster.scanProgress;
    }

    public static Vector getKernelStackList(PhoneBooster booster) {
        return booster.kernelStackList;
    }

    public static float setMemoryRatio(PhoneBooster booster, float value) {
        booster.memoryRatio = value;
        return value;
    }

    public static MediaPlayer setPlayer(PhoneBooster booster, MediaPlayer value) {
        booster.player = value;
        return value;
    }

    /**
     * cancel() stops any further runs of the scheduled task and purge() drops cancelled tasks from
     * the timer queue; the null check covers calls made before PackageLoadTask has created the
     * timer.
     */
    public static void cancelScanTimer(PhoneBooster booster) {
        try {
            if (booster.scanTimer != null) {
                booster.scanTimer.cancel();
                booster.scanTimer.purge();
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static Vector getCachedList(PhoneBooster booster) {
        return booster.cachedList;
    }

    public static ImageView getRocketImage(PhoneBooster booster) {
        return booster.rocketImage;
    }

    public static TextView getScanningText(PhoneBooster booster) {
        return booster.scanningText;
    }

    public static ValueAnimator getProgressAnimator(PhoneBooster booster) {
        return booster.progressAnimator;
    }

    public static TextView getPercentText(PhoneBooster booster) {
        return booster.percentText;
    }

    public static TextView getFreeMemoryText(PhoneBooster booster) {
        return booster.freeMemoryText;
    }

    @Override
    protected void onStart() {
        super.onStart();

        try {
            // Reports the activity start to Google Analytics; it is paired with reportActivityStop
            // in onStop.
            GoogleAnalytics.getInstance(this).reportActivityStart(this);

            // The ActivityTracker is only created and started below Ice Cream Sandwich, so on
            // newer devices adController stays null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                adController = ActivityTracker.getInstance(this);
                adController.start(null, null);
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

            // Matches onStart: the tracker is stopped only on the same old SDK levels, and only if
            // onStart actually created it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (adController != null) {
                    adController.stop();
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_phone_booster);
        sessionManager = new SessionManager(getApplicationContext());

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Colours the status bar on Lollipop and later; the window flag is required for
                // setStatusBarColor to take effect.
                window.setStatusBarColor(0xFF388E3C);
            }
            NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels any notification this app has showing under id 513 when the screen opens.
            notificationManager.cancel(513);

            activityManager = (ActivityManager) getApplicationContext().getSystemService(
                    getApplicationContext().ACTIVITY_SERVICE);
            // All seven meminfo lists share initialCapacity (440) as their starting capacity; they
            // grow if more readings arrive.
            freeList = new Vector<String>(initialCapacity);
            buffersList = new Vector<String>(initialCapacity);
            cachedList = new Vector<String>(initialCapacity);
            activeList = new Vector<String>(initialCapacity);
            kernelStackList = new Vector<String>(initialCapacity);
            swapTotalList = new Vector<String>(initialCapacity);
            dirtyList = new Vector<String>(initialCapacity);

            // The view lookups have their own try, so a failed cast is logged and the session
            // check below still runs.
            try {
                finalCircle = (ImageView) findViewById(R.id.imageviewFinalCircle);
                rocketImage = (ImageView) findViewById(R.id.imageViewIRocket);
                circleBlue = (ImageView) findViewById(R.id.imageViewCircleBlue);
                circleGray = (ImageView) findViewById(R.id.imageViewCircleGray);
                freeMemoryText = (TextView) findViewById(R.id.textViewFreeMemory);
                scanningText = (TextView) findViewById(R.id.textViewScanning);
                percentText = (TextView) findViewById(R.id.textViewPercent);
                scanPackagesText = (TextView) findViewById(R.id.textViewScanningpackages);
                footerLayout = (LinearLayout) findViewById(R.id.lvfoutyfive);

                boostButton = (ImageView) findViewById(R.id.imageView5);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }

            // A stored value of 0 means no earlier run, so a timestamp is saved and the full boost
            // starts at once.
            if (sessionManager.GetPhoneBoosterSession() == 0) {
                sessionManager.createPhoneBoosterSession(getRoundedTime());
                startBoosting();
            } else {
                // A run within 60000 ms of the last one only shows the finished animation; for
                // example, with the last run at T, opening at T+30000 shows the finished state,
                // while T+90000 starts a new boost and stores a new time.
                if (getRoundedTime() < (sessionManager.GetPhoneBoosterSession() + 1 * 60000)) {
                    showFinishedState();
                } else {
                    startBoosting();
                    sessionManager.createPhoneBoosterSession(getRoundedTime());
                }
            }

            // The tracker comes from the application object; advertising-id collection and
            // automatic activity tracking are switched on for every visit, whichever branch ran
            // above.
            analyticsTracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            analyticsTracker.enableAdvertisingIdCollection(true);
            analyticsTracker.enableAutoActivityTracking(true);
		/* Google Analytics integration is completed */
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new ServerCampaignTask is started on each resume, so one runs every time the screen
        // comes back to the foreground.
        new ServerCampaignTask(PhoneBooster.this).execute("");
    }

    /**
     * Sets up one FlyAnimator with the given drawable, a 0.2 scale and start edge 1, and runs it
     * inside star_animation_holder; a DrawableToggleListener for the same drawable is attached to
     * it.
     */
    public final void animateStar(int i) {
        try {
            FlyAnimator h = new FlyAnimator();
            h.count = 1;
            h.scale = 0.2f;
            int topEdge = EdgeType.TOP;
            h.startEdge = 1;
            h.imageResId = i;
            h.animationListener = new DrawableToggleListener(this, i);
            h.animate(this, (ViewGroup) findViewById(R.id.star_animation_holder));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * super is not called, so Back only shows a toast and never closes the screen; leaving goes
     * through closeScreen.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(getApplicationContext(), "Boosting Phone Performance", Toast.LENGTH_SHORT).show();
    }

    /**
     * Scans /proc/meminfo line by line and keeps the numeric field of the lines it knows; any
     * error, including an unexpected line format, is logged and leaves the values read so far in
     * place.
     */
    public final void readMemInfo() {
        try {
            memInfoReader = new BufferedReader(new FileReader("/proc/meminfo"));
            line = memInfoReader.readLine();

            while (line != null) {
                if (line.startsWith("MemTotal:")) {
                    // Splitting on runs of spaces with limit 3 turns "MemFree:   204800 kB" into
                    // ["MemFree:", "204800", "kB"], so words[1] is the value in kB.
                    String[] words = line.split("[ ]+", 3);
                    totalMemory = Integer.parseInt(words[1]);
                }

                if (line.startsWith("MemFree:")) {
                    String[] words = line.split("[ ]+", 3);
                    // Inserting at index 0 keeps the newest reading first, which is what
                    // startBoosting reads with get(0).
                    freeList.add(0, words[1]);
                }

                if (line.startsWith("Buffers:")) {
                    String[] words = line.split("[ ]+", 3);
                    buffersList.add(0, words[1]);
                }

                if (line.startsWith("Cached:")) {
                    String[] words = line.split("[ ]+", 3);
                    cachedList.add(0, words[1]);
                }

                if (line.startsWith("Active:")) {
                    String[] words = line.split("[ ]+", 3);
                    activeList.add(0, words[1]);
                }

                if (line.startsWith("KernelStack:")) {
                    String[] words = line.split("[ ]+", 3);
                    kernelStackList.add(0, words[1]);
                }

                if (line.startsWith("SwapTotal:")) {
                    String[] words = line.split("[ ]+", 3);
                    swapTotalList.add(0, words[1]);
                }

                if (line.startsWith("Dirty:")) {
                    String[] words = line.split("[ ]+", 3);
                    dirtyList.add(0, words[1]);
                }

                line = memInfoReader.readLine();
            }

            memInfoReader.close();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Returns the current time in milliseconds with the sub-second part removed, or 0 if parsing
     * fails; formatting with a seconds-only pattern and parsing back drops the milliseconds.
     */
    private static Long getRoundedTime() {
        Long roundedOffTime = 0L;
        try {
            DateFormat dfs = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
            String formattedDate = dfs.format(new Date());
            DateFormat df = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
            Date date = df.parse(formattedDate);
            // Dividing by 1000 and multiplying back again truncates to whole seconds; for example,
            // a parsed value of 5,000,123 ms becomes 5000 s and then 5,000,000 ms.
            Long seconds = Long.parseLong(Long.toString((date.getTime() / 1000)));
            roundedOffTime = seconds * 1000;
        } catch (ParseException pe) {
            Utils.exceptionMessage(pe);
        }

        return roundedOffTime;
    }

    /**
     * Loads the installed-package list on a background thread, then on the UI thread builds
     * appInfoMap and starts the scan timer; its params are ignored.
     */
    final class PackageLoadTask extends
            AsyncTask<List<PackageInfo>, Void, List<PackageInfo>> {
        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected final List<PackageInfo> doInBackground(
                List<PackageInfo>... params) {
            // Assigns the shared field from the worker thread and also returns the list, so
            // onPostExecute gets it as result.
            installedPackages = PhoneBooster.getInstalledPackageList(getApplicationContext());

            return installedPackages;
        }

        @Override
        protected final void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected final void onPostExecute(List<PackageInfo> result) {
            super.onPostExecute(result);

            try {
                String tmpText = "";
                FileItem item = null;
                int i = 0;
                // The cursor is reset before the loop, so a second run of the task starts again at
                // the first package.
                packageIndex = 0;

                while (packageIndex < result.size()) {
                    PackageInfo p = result.get(packageIndex);

                    // Only packages without FLAG_SYSTEM are kept, and the app's own package is
                    // skipped below.
                    if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        tmpText = p.applicationInfo.loadLabel(getPackageManager()).toString();
                        String pkgName = p.applicationInfo.packageName.toString();
                        item = new FileItem();

                        // Both SDK branches apply the same filter and store the same entry, so the
                        // kept set does not depend on the version.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
                            if (!p.applicationInfo.packageName.equals("com.galranex.galranex")) {
                                // The counter is raised before the put, so the first kept package
                                // gets key 1 and the keys have no gaps.
                                i++;
                                item.appName = tmpText;
                                item.packageName = pkgName;
                                appInfoMap.put(i, item);
                            }
                        } else {
                            if (!p.applicationInfo.packageName.equals("com.galranex.galranex")) {
                                i++;
                                item.appName = tmpText;
                                item.packageName = pkgName;
                                appInfoMap.put(i, item);
                            }
                        }
                    }

                    packageIndex++;
                }

                // The ActivityManager is fetched again here, so the timer task sees a non-null
                // manager even if onCreate failed before setting it.
                activityManager = (ActivityManager) getApplicationContext().getSystemService(
                        getApplicationContext().ACTIVITY_SERVICE);

                try {
                    scanTimer = new Timer();
                    boostTask = new PhoneBoosterTask(PhoneBooster.this);
                    // Starts the boost task 100 ms after the packages are loaded and repeats it
                    // every 200 ms until cancelScanTimer stops the timer.
                    scanTimer.schedule(boostTask, 100, 200); // Timer loop
                } catch (Exception e) {
                    Utils.exceptionMessage(e);
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }
    }

    /**
     * Starts the full boost: it loops the circle and rocket animations, launches 70 stars, reads
     * memory, animates the counter and loads packages in the background.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void startBoosting() {
        try {
            Animation boostingAnimation0 = new ScaleAnimation(0f, 2.0f, 0f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            boostingAnimation0.setDuration(1000);
            boostingAnimation0.setRepeatCount(Animation.INFINITE);
            boostingAnimation0.setFillAfter(true);

            Animation boostingAnimation1 = new AlphaAnimation(1.0f, 0.0f);
            boostingAnimation1.setDuration(1000);
            boostingAnimation1.setRepeatCount(Animation.INFINITE);
            boostingAnimation1.setFillAfter(true);

            // Passing false lets each child animation keep its own settings, so the grey circle
            // grows from 0 to twice its size while it fades out, once per second.
            AnimationSet boostingAnimation = new AnimationSet(false);
            boostingAnimation.addAnimation(boostingAnimation0);
            boostingAnimation.addAnimation(boostingAnimation1);
            circleGray.startAnimation(boostingAnimation);

            // Spins the blue circle a full turn every 700 ms around its centre; the linear
            // interpolator keeps the speed even.
            RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            ra.setDuration(700);
            ra.setFillAfter(true);
            ra.setInterpolator(new LinearInterpolator());
            ra.setRepeatMode(Animation.INFINITE);
            ra.setRepeatCount(Animation.INFINITE);
            ra.setInterpolator(new LinearInterpolator());
            circleBlue.startAnimation(ra);

            // (6 * 7) + 28 gives 70 calls, so 70 star animations start together.
            for (int i = 0; i < (6 * 7) + 28; i++) {
                animateStar(R.drawable.acq);
            }
            // Moves the rocket up 30 px and back, one second each way, repeating for as long as
            // the boost runs; RocketAnimationListener is told at each repeat.
            TranslateAnimation an = new TranslateAnimation(0, 0, 0, -30);
            an.setFillAfter(true);
            an.setDuration(1 * 1000);
            an.setRepeatMode(Animation.REVERSE);
            an.setRepeatCount(Animation.INFINITE);
            an.setInterpolator(new LinearInterpolator());
            an.setAnimationListener(new RocketAnimationListener(this));
            rocketImage.startAnimation(an);

            // Must come before the counter is built, because the counter reads get(0) from the
            // lists this fills; if a list is still empty, get(0) throws and the outer catch skips
            // every step below.
            readMemInfo();

            // The target is (MemFree + Cached + KernelStack) kB divided by 1024 and rounded to
            // whole MB; for example, 204800 + 409600 + 8192 = 622592 kB gives 608.
            progressAnimator = ValueAnimator.ofFloat(0, Math.round((Float.valueOf(freeList.get(0)) + Float.valueOf(cachedList.get(0)) + Float.valueOf(kernelStackList.get(0))) / 1024));
            progressAnimator.setDuration(15000);
            progressAnimator.addUpdateListener(new CounterUpdateListener(this));
            progressAnimator.start();

            PackageLoadTask task = new PackageLoadTask();

            // On Honeycomb and later the thread-pool executor runs the load in parallel instead of
            // queueing it behind tasks started with execute(), such as the campaign task from
            // onResume.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new List[0]);
            } else {
                task.execute(new List[0]);
            }

            // The boost button gets the listener for the running state; showFinishedState attaches
            // a different one.
            boostButton.setOnClickListener(new BoostClickListener(this));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Shows the recent-run screen: the same circle and star animations, but the rocket bobs only
     * briefly and no memory read, package load or timer is started.
     */
    private void showFinishedState() {
        try {
            scanPackagesText.setText("");
            scanningText.setText("");
            // Clears the scan texts and shows a fixed label, since no scan runs on this path.
            percentText.setText("Boosting");

            Animation boostingAnimation0 = new ScaleAnimation(0f, 2.0f, 0f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            boostingAnimation0.setDuration(1000);
            boostingAnimation0.setRepeatCount(Animation.INFINITE);
            boostingAnimation0.setFillAfter(true);

            Animation boostingAnimation1 = new AlphaAnimation(1.0f, 0.0f);
            boostingAnimation1.setDuration(1000);
            boostingAnimation1.setRepeatCount(Animation.INFINITE);
            boostingAnimation1.setFillAfter(true);

            AnimationSet boostingAnimation = new AnimationSet(false);
            boostingAnimation.addAnimation(boostingAnimation0);
            boostingAnimation.addAnimation(boostingAnimation1);
            circleGray.startAnimation(boostingAnimation);

            RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ra.setDuration(700);
            ra.setFillAfter(true);
            ra.setInterpolator(new LinearInterpolator());
            ra.setRepeatMode(Animation.INFINITE);
            ra.setRepeatCount(Animation.INFINITE);
            ra.setInterpolator(new LinearInterpolator());
            circleBlue.startAnimation(ra);

            for (int i = 0; i < (6 * 7) + 28; i++) {
                animateStar(R.drawable.acq);
            }

            TranslateAnimation an = new TranslateAnimation(0, 0, 0, -30);
            an.setFillAfter(true);
            an.setDuration(1 * 1000);
            an.setRepeatMode(Animation.REVERSE);
            // A repeat count of 2 gives three one-second runs (up, down, up), after which
            // BoosterTranslateListener is told the animation has ended.
            an.setRepeatCount(2);
            an.setInterpolator(new LinearInterpolator());
            an.setAnimationListener(new BoosterTranslateListener(this));
            rocketImage.startAnimation(an);

            // The button uses FinishedClickListener here instead of the BoostClickListener used
            // during a full run.
            boostButton.setOnClickListener(new FinishedClickListener(this));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Returns the installed packages from PackageManager; if that call throws, it builds the list
     * from the output of the pm shell command instead.
     */
    public static List<PackageInfo> getInstalledPackageList(Context context) {
        PackageManager localPackageManager = context.getPackageManager();
        List<PackageInfo> localList = null;
        BufferedReader reader = null;

        try {
            localList = localPackageManager.getInstalledPackages(0);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
            // The fallback starts from an empty list, so the caller gets an empty list rather than
            // null even if the shell command fails.
            localList = new ArrayList<PackageInfo>();

            try {
                Process process = Runtime.getRuntime().exec(
                        "pm list packages");
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

                while (true) {
                    String line = reader.readLine();

                    if (line == null) {
                        break;
                    }

                    // Each output line looks like "package:com.example.app", so the text after the
                    // first ':' is the package name; if one lookup throws, reading stops and the
                    // list keeps the packages added so far.
                    PackageInfo packageInfo = localPackageManager.getPackageInfo(line.substring(line.indexOf(':') + 1), 0);
                    localList.add(packageInfo);
                }

                // Waits for the pm process to exit after all its output has been read, before the
                // reader is closed in the finally block.
                process.waitFor();
            } catch (Exception f) {
                Utils.exceptionMessage(f);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException g) {
                        Utils.exceptionMessage(g);
                    }
                }
            }
        }

        // Returns the PackageManager list when the first call works, otherwise the fallback list,
        // which may be partial or empty.
        return localList;
    }
}
