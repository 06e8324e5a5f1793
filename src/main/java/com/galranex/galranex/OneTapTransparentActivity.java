/*
 * Plays a looping memory-boost animation over a transparent screen, reads /proc/meminfo and the
 * list of user-installed apps, then starts a java.util.Timer whose task drives the rest of the
 * sequence and flips a ViewFlipper toward ad content. onCreate picks one of two animation paths
 * from a session timestamp kept by SessionManager. It also loads a native ad through
 * NativeAdLoader, may post a news request whose stories are upserted into AppDatabaseHelper, and
 * sends one tracking record. Helper classes that are handed the activity (listeners and timer
 * tasks) read and change its private state through the many static accessors. Because onPause
 * calls finish, the whole sequence lasts only while the screen stays in the foreground.
 */
package com.galranex.galranex;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.facebook.ads.AdChoicesView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.Rotate3dAnimation;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import app.core.ActivityTracker;
import app.core.AdLoader;
import app.core.AdLoadListener;
import app.core.AppDatabaseHelper;
import app.core.BoostCountTask;
import app.core.BoostUpdateTask;
import app.core.CacheStrategy;
import app.core.DelayedThreadStarter;
import app.core.DisplayOptions;
import app.core.FileItem;
import app.core.ImageDisplayListener;
import app.core.ImageLoadListener;
import app.core.GlideImageLoader;
import app.core.ImageRequestBuilder;
import app.core.ImageRequestManager;
import app.core.ImageViewAware;
import app.core.NativeAdLoader;
import app.core.NotificationTask;
import app.core.OneTapAdListener;
import app.core.ReflectiveLoader;
import app.core.ViewHideListener;
import app.core.WaitForPostTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Steps wrap their work in try/catch blocks that pass failures to Utils.exceptionMessage, so a
 * failing step is logged and the method or callback carries on after that block.
 */
public class OneTapTransparentActivity extends AppCompatActivity {
    private SharedPreferences prefs;
    private Tracker tracker;
    /**
     * Opened and closed both in isNewsFetchedToday and in NewsFetchTask.onPostExecute, and reset
     * to null after each close; both run on the UI thread, so the two uses don't overlap.
     */
    private AppDatabaseHelper newsDatabase;
    private TextView moreText;
    private ActivityTracker lifecycleTracker;
    private RelativeLayout rootLayout;
    private RelativeLayout onetapLayout, fanAdLayout;
    /**
     * Used only by readMemInfo while it walks /proc/meminfo, together with the line field below.
     */
    private BufferedReader fileReader;
    private TextView mbFreedText;
    private RotateAnimation rotateAnimation;
    private ScaleAnimation scaleAnimation;
    private SessionManager sessionManager;
    private String line;
    private ActivityManager activityManager;
    /**
     * Each vector collects the numeric column of matching /proc/meminfo lines, inserted at index 0
     * so the most recently read value is always first; all are null until startAnimations or the
     * short-session branch of onCreate creates them.
     */
    private Vector<String> memFreeValues;
    private Vector<String> buffersValues;
    private Vector<String> cachedValues;
    private Vector<String> activeValues;
    private Vector<String> kernelStackValues;
    private Vector<String> swapTotalValues;
    private Vector<String> dirtyValues;
    /**
     * Value of the MemTotal line as an int, in the kilobytes /proc/meminfo reports; 0 until
     * readMemInfo runs.
     */
    private int totalMem;
    /**
     * Starting capacity passed to each meminfo Vector.
     */
    private int initialCapacity = 440;
    private ViewFlipper viewFlipper;
    /**
     * Chooses the flip in flipAds: 1 rotates toward the next child around the flipper's centre,
     * any other value rotates toward the previous child around a fixed pivot.
     */
    private int flipMode;
    private AdChoicesView adChoicesView;
    private LinearLayout squareLayout, adsLayout, templateContainer;
    private ImageView logoImage, bmoneImage, bmoThreeImage, bmoFourImage, rotationImage, circleImage, fbAdImage, fbAdIconImage;
    public ImageView iconImage;
    private TextView addTitleText;
    private CustomFontQuestrialRegular action2Button;
    public MvNativeHandler mNativeHandler;
    private Campaign campaign;
    private NativeAdLoader adLoader;
    private float startY, startX;
    /**
     * visibleCount is the number of app entries the timer tasks may use, capped at 4 by
     * AppListLoader and at 9 by AppListWithPackageLoader; currentIndex is read and written only
     * through the static accessors.
     */
    private int currentIndex, visibleCount;
    /**
     * Start as false rather than null; campaign_loaded changes only through setCampaignLoaded, and
     * adReady is only read in this class.
     */
    private Boolean adReady = false, campaign_loaded = false;
    /**
     * Both handlers are created during construction, which runs on the main thread, so they post
     * to the main looper; they are handed out by getHandler and getUiHandler.
     */
    private Handler mHandler = new Handler();
    /**
     * Created by whichever app-list loader finishes and scheduled 100 ms later, then every 700 ms;
     * stays null until then, which is why the stop-and-flip helpers check it.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private final Handler uiHandler = new Handler();
    /**
     * Replaced from a background thread by the loaders' doInBackground with the full
     * installed-package list; filtering happens later on the UI thread.
     */
    public List<PackageInfo> packages = new ArrayList<>(0);
    /**
     * Filtered user apps keyed from 1 upward in the order the package list returned them; the
     * loaders put entries without clearing, so a key is replaced only when the same count is
     * reached again.
     */
    public SparseArray<FileItem> appItems = new SparseArray<>(0);
    /**
     * Loop counter of both loaders' onPostExecute, kept as a field; it ends equal to the package
     * list size.
     */
    private int packageIndex;
    /**
     * Starts as false; changes only through setNativeAdReady and is read through getNativeAdReady.
     */
    private Boolean nativeAdReady = false;

    /**
     * Cancels the running timer so no further boost ticks arrive, forces the forward flip mode and
     * flips once. Nothing happens while the timer hasn't been created, that is before an app-list
     * loader has finished. purge after cancel drops the cancelled task from the timer's queue.
     */
    public static void stopTimerAndFlipForward(OneTapTransparentActivity activity) {
        try {
            if (activity.mTimer != null) {
                activity.mTimer.cancel();
                activity.mTimer.purge();
                activity.flipMode = 1;
                activity.flipAds();
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Static accessors and setters like this one take the activity as an argument so code outside
     * the class can reach its private fields; the setters return the stored value so a caller can
     * assign and use it in one expression.
     */
    public static ActivityManager getActivityManager(OneTapTransparentActivity activity) {
        return activity.activityManager;
    }

    /**
     * Same as stopTimerAndFlipForward but keeps the current flipMode, so the direction depends on
     * the mode set earlier.
     */
    public static void stopTimerAndFlip(OneTapTransparentActivity activity) {
        try {
            if (activity.mTimer != null) {
                activity.mTimer.cancel();
                activity.mTimer.purge();
                activity.flipAds();
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static int getVisibleCount(OneTapTransparentActivity activity) {
        return activity.visibleCount;
    }

    public static Handler getHandler(OneTapTransparentActivity activity) {
        return activity.mHandler;
    }

    public static ImageView getBmoneImage(OneTapTransparentActivity activity) {
        return activity.bmoneImage;
    }

    public static RelativeLayout getOnetapLayout(OneTapTransparentActivity activity) {
        return activity.onetapLayout;
    }

    public static ImageView getBmoThreeImage(OneTapTransparentActivity activity) {
        return activity.bmoThreeImage;
    }

    public static ImageView getBmoFourImage(OneTapTransparentActivity activity) {
        return activity.bmoFourImage;
    }

    public static LinearLayout getAdsLayout(OneTapTransparentActivity activity) {
        return activity.adsLayout;
    }

    public static int getCurrentIndex(OneTapTransparentActivity activity) {
        return activity.currentIndex;
    }

    public static ImageView getIconImage(OneTapTransparentActivity activity) {
        return activity.iconImage;
    }

    public static int setCurrentIndex(OneTapTransparentActivity activity, int index) {
        activity.currentIndex = index;
        return index;
    }

    public static AdChoicesView setAdChoicesView(OneTapTransparentActivity activity, AdChoicesView view) {
        activity.adChoicesView = view;
        return view;
    }

    public static LinearLayout getSquareLayout(OneTapTransparentActivity activity) {
        return activity.squareLayout;
    }

    public static Boolean getAdReady(OneTapTransparentActivity activity) {
        return activity.adReady;
    }

    public static ImageView getRotationImage(OneTapTransparentActivity activity) {
        return activity.rotationImage;
    }

    public static Campaign getCampaign(OneTapTransparentActivity activity) {
        return activity.campaign;
    }

    public static NativeAdLoader getAdLoader(OneTapTransparentActivity activity) {
        return activity.adLoader;
    }

    public static Boolean getCampaignLoaded(OneTapTransparentActivity activity) {
        return activity.campaign_loaded;
    }

    public static float setStartX(OneTapTransparentActivity activity, float value) {
        activity.startX = value;
        return value;
    }

    public static SharedPreferences getPrefs(OneTapTransparentActivity activity) {
        return activity.prefs;
    }

    public static ViewFlipper getViewFlipper(OneTapTransparentActivity activity) {
        return activity.viewFlipper;
    }

    public static TextView getAddTitleText(OneTapTransparentActivity activity) {
        return activity.addTitleText;
    }

    public static Handler getUiHandler(OneTapTransparentActivity activity) {
        return activity.uiHandler;
    }

    public static Boolean setNativeAdReady(OneTapTransparentActivity activity, Boolean ready) {
        activity.nativeAdReady = ready;
        return ready;
    }

    /**
     * Shows the image at url in view through the GlideImageLoader singleton, caching in memory and
     * on disk, clearing the view first and using default_image while loading, for an empty url and
     * on failure. Any mode other than 1 attaches an ImageLoadListener bound to this activity, so
     * the caller chooses whether completion is reported back.
     */
    public static void loadImage(OneTapTransparentActivity activity, String url, ImageView view, int mode) {
        try {
            GlideImageLoader imageLoader = GlideImageLoader.getInstance();
            DisplayOptions.Builder builder = new DisplayOptions.Builder();
            builder.cacheInMemory = true;
            builder.cacheOnDisk = true;
            builder.resetViewBeforeLoading = true;
            builder.imageOnLoading = activity.getResources().getDrawable(R.drawable.default_image);
            builder.imageForEmptyUri = activity.getResources().getDrawable(R.drawable.default_image);
            builder.imageOnFail = activity.getResources().getDrawable(R.drawable.default_image);
            DisplayOptions options = new DisplayOptions(builder, (byte) 0);
            // mode 1 loads without a listener
            if (mode == 1) {
                imageLoader.displayImage(url, new ImageViewAware(view), options, null);
                return;
            }
            ImageLoadListener listener = new ImageLoadListener(activity);
            imageLoader.displayImage(url, new ImageViewAware(view), options, listener);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static ImageView getFbAdImage(OneTapTransparentActivity activity) {
        return activity.fbAdImage;
    }

    public static LinearLayout getTemplateContainer(OneTapTransparentActivity activity) {
        return activity.templateContainer;
    }

    public static RelativeLayout getRootLayout(OneTapTransparentActivity activity) {
        return activity.rootLayout;
    }

    public static CustomFontQuestrialRegular getAction2Button(OneTapTransparentActivity activity) {
        return activity.action2Button;
    }

    public static Vector<String> getCachedValues(OneTapTransparentActivity activity) {
        return activity.cachedValues;
    }

    public static Boolean getNativeAdReady(OneTapTransparentActivity activity) {
        return activity.nativeAdReady;
    }

    public static RelativeLayout getFanAdLayout(OneTapTransparentActivity activity) {
        return activity.fanAdLayout;
    }

    public static float setStartY(OneTapTransparentActivity activity, float value) {
        activity.startY = value;
        return value;
    }

    public static Campaign setCampaign(OneTapTransparentActivity activity, Campaign campaign) {
        activity.campaign = campaign;
        return campaign;
    }

    public static Boolean setCampaignLoaded(OneTapTransparentActivity activity, Boolean loaded) {
        activity.campaign_loaded = loaded;
        return loaded;
    }

    /**
     * Only SecurityException is caught and logged; other runtime exceptions from the
     * ActivityManager call reach the caller.
     */
    public static void restartPackage(ActivityManager manager, String packageName) {
        try {
            manager.restartPackage(packageName);
        } catch (SecurityException e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Loads url into view through ImageRequestManager with the context from GalraNex and the disk
     * cache strategy ALL; the display listener is set on the built request before into() starts
     * the load.
     */
    public static void loadImageWithCache(String url, ImageView view) {
        try {
            ImageRequestBuilder request = ImageRequestManager.with(GalraNex.getContext()).load(url).diskCacheStrategy(CacheStrategy.ALL).build();
            request.displayListener = new ImageDisplayListener<>();
            request.into(view);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static AdChoicesView getAdChoicesView(OneTapTransparentActivity activity) {
        return activity.adChoicesView;
    }

    /**
     * Builds an AdLoader request with an apptoken and a zoneid parameter and starts it with the
     * application context; AdLoadListener receives the outcome holding a reference to this
     * activity.
     */
    public static void requestAds(OneTapTransparentActivity activity) {
        AdLoader adRequest = new AdLoader();
        adRequest.addParam("apptoken", "");
        adRequest.addParam("zoneid", "5");
        adRequest.load(activity.getApplicationContext(), new AdLoadListener(activity));
    }

    public static ImageView getFbAdIconImage(OneTapTransparentActivity activity) {
        return activity.fbAdIconImage;
    }

    public static Vector<String> getKernelStackValues(OneTapTransparentActivity activity) {
        return activity.kernelStackValues;
    }

    public static Vector<String> getMemFreeValues(OneTapTransparentActivity activity) {
        return activity.memFreeValues;
    }

    public static TextView getMbFreedText(OneTapTransparentActivity activity) {
        return activity.mbFreedText;
    }

    public static MvNativeHandler getNativeHandler(OneTapTransparentActivity activity) {
        return activity.mNativeHandler;
    }

    public static float getStartY(OneTapTransparentActivity activity) {
        return activity.startY;
    }

    public static TextView getMoreText(OneTapTransparentActivity activity) {
        return activity.moreText;
    }

    public static float getStartX(OneTapTransparentActivity activity) {
        return activity.startX;
    }

    /**
     * Reports the activity start to Google Analytics; below API 14 an ActivityTracker is also
     * created and started here and stopped in onStop, so the two callbacks must stay paired.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
            if (Build.VERSION.SDK_INT < 14) {
                lifecycleTracker = ActivityTracker.create(this);
                lifecycleTracker.start(null,null);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * The tracker is stopped only on the same pre-14 devices that started it, and the null check
     * covers a stop with no prior start.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
            if(Build.VERSION.SDK_INT < 14){
                if ( lifecycleTracker != null ) {
                    lifecycleTracker.stop();
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Binds the views, picks an animation path from the stored session time, then starts the news
     * fetch, the native ad load and analytics, and finally sends a tracking record. Each of these
     * has its own try/catch, so a failure in one still lets the later ones run.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_tap_transparent);
        try {

            moreText = (TextView) findViewById(R.id.textViewMore);
            viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
            rootLayout = (RelativeLayout) findViewById(R.id.rlRoot);
            squareLayout = (LinearLayout) findViewById(R.id.lvSquare);
            onetapLayout = (RelativeLayout) findViewById(R.id.rvonetap);
            logoImage = (ImageView) findViewById(R.id.imageViewlogo);
            bmoneImage = (ImageView) findViewById(R.id.bmoone);
            bmoThreeImage = (ImageView) findViewById(R.id.bmothree);
            iconImage = (ImageView) findViewById(R.id.imageViewIcon);
            bmoFourImage = (ImageView) findViewById(R.id.bmofour);
            rotationImage = (ImageView) findViewById(R.id.imageViewrotation);
            circleImage = (ImageView) findViewById(R.id.imageViewCircle);
            fanAdLayout = (RelativeLayout) findViewById(R.id.fan_ad);
            fbAdImage = (ImageView) findViewById(R.id.imageViewFbADD);
            fbAdIconImage = (ImageView) findViewById(R.id.imageViewFbADDICON);
            addTitleText = (TextView) findViewById(R.id.textViewAddTitle);
            action2Button = (CustomFontQuestrialRegular) findViewById(R.id.button2);
            adsLayout = (LinearLayout) findViewById(R.id.lvAds);
            // The ad area and the template container start hidden; code outside this class reaches
            // them through getAdsLayout and getTemplateContainer.
            adsLayout.setVisibility(View.INVISIBLE);
            mbFreedText = (TextView) findViewById(R.id.MBFREED);

            templateContainer = (LinearLayout) findViewById(R.id.template_container);
            templateContainer.setVisibility(View.INVISIBLE);

            // Resets the flipper: no automatic interval, no animations and the first child shown;
            // flipAds installs the rotation animations just before each flip.
            flipMode = 1;
            viewFlipper.setFlipInterval(0);
            viewFlipper.setInAnimation(null);
            viewFlipper.setOutAnimation(null);
            viewFlipper.setDisplayedChild(0);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }

        // prefs is set outside the view try block, so later code reading Story_user_lang still has
        // it when a view lookup failed.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Session class instance
        sessionManager = new SessionManager(getApplicationContext());

        //fetch stored session time
        Long oneTapSessionTime = sessionManager.GetOneTapSession();

        // Three cases from the stored timestamp: 0 means no session yet, so one is created and
        // startAnimations runs; a stamp less than 60000 ms old is left as it is and the inline
        // sequence with AppListLoader runs; an older stamp runs startAnimations and then stores a
        // new stamp. Example: stored 1,000,000 with now 1,059,000 takes the inline path, while now
        // 1,061,000 takes the last branch.
        if (oneTapSessionTime == 0) {
            sessionManager.createOneTapSession(currentTimeSeconds());
            startAnimations();
        } else if (currentTimeSeconds() < (oneTapSessionTime + 60000)) {
            // within a minute of the stored session: keep the session time
            try {
                // Same steps as startAnimations except the loader: AppListLoader keeps names and
                // icons only, caps the visible entries at 4 and schedules BoostCountTask, whereas
                // startAnimations uses AppListWithPackageLoader with package names, up to 9
                // entries and BoostUpdateTask.
                try {
                    activityManager = (ActivityManager) getApplicationContext().getSystemService(getApplicationContext().ACTIVITY_SERVICE);
                    memFreeValues = new Vector<String>(initialCapacity);
                    buffersValues = new Vector<String>(initialCapacity);
                    cachedValues = new Vector<String>(initialCapacity);
                    activeValues = new Vector<String>(initialCapacity);
                    kernelStackValues = new Vector<String>(initialCapacity);
                    swapTotalValues = new Vector<String>(initialCapacity);
                    dirtyValues = new Vector<String>(initialCapacity);
                    // The meminfo vectors must exist before readMemInfo, which adds to them.
                    readMemInfo();
                    scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setFillAfter(true);
                    scaleAnimation.setDuration(300);
                    scaleAnimation.setInterpolator(new LinearInterpolator());
                    // rotationImage first gets the scale animation, but the startAnimation call
                    // below replaces it with the endless rotation, since a View holds one
                    // animation at a time; logoImage keeps the scale animation.
                    rotationImage.startAnimation(scaleAnimation);
                    logoImage.startAnimation(scaleAnimation);
                    rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(400);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    // A repeat count of -1 equals Animation.INFINITE, so the 360-degree turn
                    // repeats every 400 ms as long as the view is shown.
                    rotateAnimation.setRepeatMode(-1);
                    rotateAnimation.setRepeatCount(-1);
                    rotationImage.startAnimation(rotateAnimation);
                    // Type 0 is Animation.ABSOLUTE, so the image moves from its place straight
                    // down by 1000 pixels over 300 ms; RELATIVE_TO_SELF passed as repeat mode has
                    // the value 1, the same as Animation.RESTART, so each cycle jumps back to the
                    // start.
                    TranslateAnimation animate = new TranslateAnimation(0, 0f, 0,
                            0f, 0, 0f, 0, 1000f);

                    animate.setDuration(300);
                    animate.setRepeatMode(Animation.RELATIVE_TO_SELF);
                    animate.setRepeatCount(-1);
                    bmoneImage.startAnimation(animate);

                    TranslateAnimation animate2 = new TranslateAnimation(0, 0f, 0,
                            0f, 0, 0f, 0, 1000f);

                    animate2.setDuration(300);
                    // The 100 ms start offset staggers this image behind the first one.
                    animate2.setStartOffset(100);
                    animate2.setRepeatMode(Animation.RELATIVE_TO_SELF);
                    animate2.setRepeatCount(-1);
                    bmoThreeImage.startAnimation(animate2);

                    // This image also drifts 100 pixels left while falling 1000 pixels, over 400
                    // ms after a 100 ms offset.
                    TranslateAnimation animate3 = new TranslateAnimation(0, 0f, 0,
                            -100f, 0, 0f, 0, 1000f);

                    animate3.setDuration(400);
                    animate3.setStartOffset(100);
                    animate3.setRepeatMode(Animation.RELATIVE_TO_SELF);
                    animate3.setRepeatCount(-1);
                    bmoFourImage.startAnimation(animate3);

                    // The circle grows from nothing to twice its size around its centre while
                    // fading from opaque to transparent, both over 600 ms and repeated forever,
                    // giving a pulse; AnimationSet(false) lets each child keep its own
                    // interpolator.
                    ScaleAnimation circleScale = new ScaleAnimation(0.0f, 2.0f, 0.0f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    circleScale.setDuration(600);

                    circleScale.setRepeatCount(-1);
                    circleScale.setFillAfter(true);

                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(600);

                    alphaAnimation.setRepeatCount(-1);
                    alphaAnimation.setFillAfter(true);

                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(circleScale);
                    animationSet.addAnimation(alphaAnimation);
                    circleImage.startAnimation(animationSet);

                    // On API 11 and later executeOnExecutor with THREAD_POOL_EXECUTOR lets the
                    // loader run alongside other AsyncTasks such as NewsFetchTask instead of
                    // queuing behind them on the default serial executor.
                    AppListLoader appListLoadTask = new AppListLoader();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        appListLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    else
                        appListLoadTask.execute();
                } catch (Exception e) {
                    Utils.exceptionMessage(e);
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } else {
            startAnimations();
            sessionManager.createOneTapSession(currentTimeSeconds());
        }

        try {
            // The double negation leaves CheckNetwork's result unchanged, so the news request is
            // built and sent only when it returns true.
            if (!!Utils.CheckNetwork()) {
                // Request body for the news POST: user id, app version, token and the story
                // language from prefs; isNewsFetchedToday checks the sync status that
                // NewsFetchTask stores for that language.
                JSONObject stories_params = new JSONObject();
                stories_params.put("USER_ID", GalraNex.getUserId_2());
                stories_params.put("", GalraNex.getAppVersion());
                stories_params.put("TOKEN", GalraNex.getToken());
                stories_params.put("ORDER", "");
                stories_params.put("TIME_STAMP", "");
                stories_params.put("USER_LANGUAGE", prefs.getString("Story_user_lang", ""));
                stories_params.put("IS_SYNC", "");
                if (isNewsFetchedToday()) {
                    stories_params.put("IS_SYNC", "");
                }
                // Runs on the default AsyncTask executor; its onPostExecute writes the returned
                // stories to the database.
                NewsFetchTask fetch_stories_task = new NewsFetchTask(OneTapTransparentActivity.this);
                fetch_stories_task.execute(stories_params);
            }

            try {
                // The listener is given the activity before load() is called, so it is in place
                // for any callback the loader makes.
                adLoader = new NativeAdLoader(this, "");
                adLoader.listener = new OneTapAdListener(OneTapTransparentActivity.this);
                adLoader.load();
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
            // The app-wide tracker comes from the GalraNex application object; advertising-id
            // collection and automatic activity tracking are switched on each time this screen is
            // created.
            tracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            tracker.enableAdvertisingIdCollection(true);
            // Enable automatic activity tracking
            tracker.enableAutoActivityTracking(true);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }

        try {
            // Sends one record with BOOSTER_COUNT "1" through TrackingAPI for each creation of
            // this activity.
            JSONArray trackingData = new JSONArray();
            JSONObject data = new JSONObject();
            data.put("BOOSTER_NAME", "");
            data.put("BOOSTER_COUNT", "1");
            trackingData.put(data);
            TrackingAPI.TrackBBData(trackingData);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Returns true when the database holds a sync status for the current story language and
     * today's local date in yyyy-MM-dd form, as saved by NewsFetchTask after a large fetch; any
     * failure yields false. getWritableDatabase is called before the query, and the helper is
     * closed and nulled in finally.
     */
    private boolean isNewsFetchedToday() {
        boolean fetched_today = false;
        try {
            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM-dd");
            Date today = new Date();
            newsDatabase = new AppDatabaseHelper(this);
            newsDatabase.getWritableDatabase();
            fetched_today = newsDatabase.hasSynqStatus(prefs.getString("Story_user_lang", ""), dateFormatLocal.format(today));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (newsDatabase != null) {
                newsDatabase.close();
                newsDatabase = null;
            }
        }
        return fetched_today;
    }

    /**
     * Reads meminfo and starts the same animations as the inline branch of onCreate, then loads
     * the app list with package names. The first try block covers setup and the spinner, the
     * second the falling images, the pulse and the loader, so a failure in the first still lets
     * the second run.
     */
    private void startAnimations() {
        try {
            activityManager = (ActivityManager) getApplicationContext().getSystemService(getApplicationContext().ACTIVITY_SERVICE);
            memFreeValues = new Vector<String>(initialCapacity);
            buffersValues = new Vector<String>(initialCapacity);
            cachedValues = new Vector<String>(initialCapacity);
            activeValues = new Vector<String>(initialCapacity);
            kernelStackValues = new Vector<String>(initialCapacity);
            swapTotalValues = new Vector<String>(initialCapacity);
            dirtyValues = new Vector<String>(initialCapacity);
            readMemInfo();
            scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setDuration(300);
            scaleAnimation.setInterpolator(new LinearInterpolator());
            rotationImage.startAnimation(scaleAnimation);
            logoImage.startAnimation(scaleAnimation);
            rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(400);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatMode(-1);
            rotateAnimation.setRepeatCount(-1);
            rotationImage.startAnimation(rotateAnimation);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        try {
            TranslateAnimation animate = new TranslateAnimation(0, 0f, 0,
                    0f, 0, 0f, 0, 1000f);
            animate.setDuration(300);
            animate.setRepeatMode(Animation.RELATIVE_TO_SELF);
            animate.setRepeatCount(-1);
            bmoneImage.startAnimation(animate);

            TranslateAnimation animate2 = new TranslateAnimation(0, 0f, 0,
                    0f, 0, 0f, 0, 1000f);
            animate2.setDuration(300);
            animate2.setStartOffset(100);
            animate2.setRepeatMode(Animation.RELATIVE_TO_SELF);
            animate2.setRepeatCount(-1);
            bmoThreeImage.startAnimation(animate2);

            TranslateAnimation animate3 = new TranslateAnimation(0, 0f, 0,
                    -100f, 0, 0f, 0, 1000f);
            animate3.setDuration(400);
            animate3.setStartOffset(100);
            animate3.setRepeatMode(Animation.RELATIVE_TO_SELF);
            animate3.setRepeatCount(-1);
            bmoFourImage.startAnimation(animate3);

            ScaleAnimation circleScale = new ScaleAnimation(0.0f, 2.0f, 0.0f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            circleScale.setDuration(600);

            circleScale.setRepeatCount(-1);
            circleScale.setFillAfter(true);

            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(600);

            alphaAnimation.setRepeatCount(-1);
            alphaAnimation.setFillAfter(true);

            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(circleScale);
            animationSet.addAnimation(alphaAnimation);
            circleImage.startAnimation(animationSet);

            AppListWithPackageLoader appListWithPackageLoadTask = new AppListWithPackageLoader();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                appListWithPackageLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                appListWithPackageLoadTask.execute();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns a BitmapDrawable's own bitmap when it has one; otherwise draws the drawable into a
     * new ARGB_8888 bitmap of its intrinsic size. Drawables reporting a size of 0 or less get a
     * 1x1 bitmap, so a ColorDrawable becomes one pixel of its colour. A null drawable fails at the
     * size check, is logged, and null is returned.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;

        try {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() != null) {
                    return bitmapDrawable.getBitmap();
                }
            }

            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            // The bounds must match the canvas, or the drawable would draw at whatever bounds it
            // already had.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        return bitmap;
    }

    /**
     * Opens PrivacyPolicy; the View parameter lets the layout bind this as a click handler.
     * Starting that screen pauses this one, which then finishes.
     */
    public void homeScreen(View view) {
        Intent intent = new Intent(this, PrivacyPolicy.class);
        startActivity(intent);
    }

    /**
     * Finishing on every pause ends the activity as soon as another screen covers it or the user
     * leaves, so the boost sequence never resumes.
     */
    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    /**
     * Reads /proc/meminfo once, line by line. A line such as "Cached:  123456 kB" split on runs of
     * spaces with limit 3 gives ["Cached:", "123456", "kB"], so index 1 is the number. MemTotal
     * sets totalMem; the other recognised labels push their number onto the front of the matching
     * vector. The vectors must already exist, and any exception stops the read and is logged.
     */
    public final void readMemInfo() {
        try {
            fileReader = new BufferedReader(new FileReader("/proc/meminfo"));
            line = fileReader.readLine();
            while (line != null) {
                if (line.startsWith("MemTotal:")) {
                    totalMem = Integer.parseInt(line.split("[ ]+", 3)[1]);
                }
                if (line.startsWith("")) {
                    memFreeValues.add(0, line.split("[ ]+", 3)[1]);
                }
                if (line.startsWith("Buffers:")) {
                    buffersValues.add(0, line.split("[ ]+", 3)[1]);
                }
                if (line.startsWith("Cached:")) {
                    cachedValues.add(0, line.split("[ ]+", 3)[1]);
                }
                if (line.startsWith("Active:")) {
                    activeValues.add(0, line.split("[ ]+", 3)[1]);
                }
                if (line.startsWith("KernelStack:")) {
                    kernelStackValues.add(0, line.split("[ ]+", 3)[1]);
                }
                if (line.startsWith("SwapTotal:")) {
                    swapTotalValues.add(0, line.split("[ ]+", 3)[1]);
                }
                if (line.startsWith("Dirty:")) {
                    dirtyValues.add(0, line.split("[ ]+", 3)[1]);
                }
                line = fileReader.readLine();
            }
            fileReader.close();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    // current time in milliseconds, truncated to whole seconds
    private static Long currentTimeSeconds() {
        // Formatting now with a pattern that ends in seconds and parsing it back in the same
        // default time zone drops the milliseconds, so 12:00:05.789 becomes 12:00:05.000; the
        // divide and multiply by 1000 then leave the value as it is. A ParseException yields 0.
        long currentTime = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
            String time = simpleDateFormat.format(new Date());
            simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
            currentTime = (Long.parseLong(Long.toString((simpleDateFormat.parse(time).getTime()) / 1000)) * 1000);
        } catch (ParseException e) {
            Utils.exceptionMessage(e);
        }
        return currentTime;
    }

    /**
     * Mode 1 shows the next child: the outgoing rotation is built with angles 0 and 90 over 300
     * ms, and the incoming one with -90 and 0 starts after a 300 ms offset, once the outgoing one
     * has finished. The pivot is the flipper's centre plus one pixel, so a 600 by 400 flipper
     * turns around (301, 201). ViewHideListener on the outgoing animation receives this activity.
     */
    private void flipAds() {
        if (flipMode == 1) {
            Rotate3dAnimation rotation = new Rotate3dAnimation(-90, 0, (viewFlipper.getWidth() / 2) + 1, (viewFlipper.getHeight() / 2) + 1, 0.0f, false);
            rotation.setDuration(300);
            rotation.setStartOffset(300);
            viewFlipper.setInAnimation(rotation);

            Rotate3dAnimation outRotation = new Rotate3dAnimation(0, 90, (viewFlipper.getWidth() / 2) + 1, (viewFlipper.getHeight() / 2) + 1, 0.0f, false);
            outRotation.setDuration(300);
            viewFlipper.setOutAnimation(outRotation);
            outRotation.setAnimationListener(new ViewHideListener(this));
            viewFlipper.showNext();
        } else {
            try {
                // Other modes show the previous child with the angles mirrored and a fixed pivot
                // of (160, 160) whatever the flipper's size.
                Rotate3dAnimation rotation = new Rotate3dAnimation(90, 0, 160, 160, 0.0f, false);
                rotation.setDuration(300);
                rotation.setStartOffset(300);
                viewFlipper.setInAnimation(rotation);

                Rotate3dAnimation outRotation = new Rotate3dAnimation(0, -90, 160, 160, 0.0f, false);
                outRotation.setDuration(300);
                viewFlipper.setOutAnimation(outRotation);
                viewFlipper.showPrevious();
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }
    }

    /**
     * Returns PackageManager's full installed-package list. If that call throws, it runs the shell
     * command pm list packages, whose lines read "package:name", takes the text after the colon
     * and looks each name up. A failed lookup or read stops the loop and returns the packages
     * gathered so far, possibly none.
     */
    public static List<PackageInfo> getInstalledPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getInstalledPackages(0);
        } catch (Exception e) {
            // fall back to the package list of the pm shell command
            List<PackageInfo> packages = new ArrayList<>();
            BufferedReader r = null;
            try {
                String command = "pm list packages";
                Process process = Runtime.getRuntime().exec(command);
                // The output is read to the end before waitFor, so the command cannot stall on a
                // full output pipe while this thread waits.
                r = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = r.readLine()) != null) {
                    PackageInfo info = pm.getPackageInfo(line.substring(line.indexOf(':') + 1), 0);
                    packages.add(info);
                }

                process.waitFor();
            } catch (Exception e1) {
                Utils.exceptionMessage(e1);
            } finally {
                if (r != null) {
                    try {
                        r.close();
                    } catch (IOException e1) {
                        Utils.exceptionMessage(e1);
                    }
                }
            }
            return packages;
        }
    }

    /**
     * Used by the short-session branch of onCreate: fetches the package list off the UI thread,
     * then on the UI thread keeps non-system apps other than this one, caps visibleCount at 4 and
     * starts the timer with BoostCountTask.
     */
    final class AppListLoader extends AsyncTask<Void, Void, List<PackageInfo>> {
        private OneTapTransparentActivity activity;

        private AppListLoader() {
            activity = OneTapTransparentActivity.this;
        }

        @Override
        protected final List<PackageInfo> doInBackground(Void... voids) {
            // Sets the activity's packages field from the background thread as well as returning
            // the list; onPostExecute works from the returned value.
            packages = getInstalledPackages(activity.getApplicationContext());
            return packages;
        }

        @Override
        protected final void onPostExecute(List<PackageInfo> packageList) {
            super.onPostExecute(packageList);
            try {
                int count = 0;
                for (packageIndex = 0; packageIndex < packageList.size(); packageIndex++) {
                    PackageInfo p = packageList.get(packageIndex);
                    // A zero FLAG_SYSTEM bit marks an app not installed in the system image; this
                    // app's own package is skipped as well. count rises before each put, so three
                    // such apps get keys 1, 2 and 3.
                    if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        String appName = p.applicationInfo.loadLabel(getPackageManager()).toString();
                        FileItem fileItem = new FileItem();
                        if (Build.VERSION.SDK_INT > 8) {
                            if (!p.applicationInfo.packageName.equals("com.galranex.galranex")) {
                                count++;
                                fileItem.appName = appName;
                                fileItem.icon = p.applicationInfo.loadIcon(getPackageManager());
                                appItems.put(count, fileItem);
                            }
                        } else {
                            if (!p.applicationInfo.packageName.equals("com.galranex.galranex")) {
                                count++;
                                fileItem.appName = appName;
                                fileItem.icon = p.applicationInfo.loadIcon(getPackageManager());
                                appItems.put(count, fileItem);
                            }
                        }
                    }
                }
                Collections.shuffle(Arrays.asList(appItems));
                // visibleCount is the smaller of the item count and 4: 7 apps give 4, 2 apps give
                // 2, none gives 0.
                if (appItems.size() >= 4) {
                    visibleCount = 4;
                } else {
                    visibleCount = appItems.size();
                }
                try {
                    // The timer is created only after appItems and visibleCount are set, so the
                    // first tick, 100 ms later, sees the full list; ticks then follow every 700 ms
                    // on the Timer's own thread, not the UI thread.
                    mTimer = new Timer();
                    mTimerTask = new BoostCountTask(activity);
                    mTimer.schedule(mTimerTask, 100, 700);
                } catch (Exception e) {
                    Utils.exceptionMessage(e);
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }

        @Override
        protected final void onProgressUpdate(Void... unused) {
            super.onProgressUpdate(unused);
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Used by startAnimations: same filtering as AppListLoader but also stores each app's package
     * name, caps visibleCount at 9 and schedules BoostUpdateTask.
     */
    final class AppListWithPackageLoader extends AsyncTask<Void, Void, List<PackageInfo>> {
        private OneTapTransparentActivity activity;

        private AppListWithPackageLoader() {
            activity = OneTapTransparentActivity.this;
        }

        @Override
        protected final List<PackageInfo> doInBackground(Void... voids) {
            packages = getInstalledPackages(activity.getApplicationContext());
            return packages;
        }

        @Override
        protected final void onPostExecute(List<PackageInfo> packageList) {
            super.onPostExecute(packageList);
            try {
                int count = 0;
                for (packageIndex = 0; packageIndex < packageList.size(); packageIndex++) {
                    PackageInfo p = packageList.get(packageIndex);
                    if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        String appName = p.applicationInfo.loadLabel(getPackageManager()).toString();
                        String pn = p.applicationInfo.packageName.toString();
                        FileItem fileItem = new FileItem();
                        if (Build.VERSION.SDK_INT > 8) {
                            if (!p.applicationInfo.packageName.equals("com.galranex.galranex")) {
                                count++;
                                fileItem.appName = appName;
                                fileItem.packageName = pn;
                                fileItem.icon = p.applicationInfo.loadIcon(getPackageManager());
                                appItems.put(count, fileItem);
                            }
                        } else {
                            if (!p.applicationInfo.packageName.equals("com.galranex.galranex")) {
                                count++;
                                fileItem.appName = appName;
                                fileItem.packageName = pn;
                                fileItem.icon = p.applicationInfo.loadIcon(getPackageManager());
                                appItems.put(count, fileItem);
                            }
                        }
                    }
                }
                // Example: 12 apps give 9, 5 apps give 5.
                if (appItems.size() >= 9) {
                    visibleCount = 9;
                } else {
                    visibleCount = appItems.size();
                }
                Collections.shuffle(Arrays.asList(appItems));
                try {
                    // As in AppListLoader, scheduling follows the filling of the list;
                    // BoostUpdateTask runs after 100 ms and then every 700 ms on the Timer thread.
                    mTimer = new Timer();
                    mTimerTask = new BoostUpdateTask(activity);
                    mTimer.schedule(mTimerTask, 100, 700);
                } catch (Exception e) {
                    Utils.exceptionMessage(e);
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }

        @Override
        protected final void onProgressUpdate(Void... unused) {
            super.onProgressUpdate(unused);
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Posts the request JSON to a URL obtained at run time, stores the returned stories for the
     * user's language on the UI thread, and afterwards starts a separate thread running
     * WaitForPostTask.
     */
    public final class NewsFetchTask extends AsyncTask<Object, Void, String> {
        public OneTapTransparentActivity activity;

        public NewsFetchTask(OneTapTransparentActivity activity) {
            this.activity = activity;
        }

        @Override
        protected final String doInBackground(Object... params) {
            return fetchViralShotNews(params);
        }

        /**
         * The URL is a public field read from an instance built with the no-argument constructor
         * of a class that ReflectiveLoader.invokeHandler returns. Any exception is logged and null
         * is returned, which onPostExecute ignores.
         */
        private String fetchViralShotNews(Object... args) {
            String response = null;
            try {
                JSONObject json = (JSONObject) args[0];
                Object targetInstance;
                try {
                    Class targetClass = (Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1);
                    targetInstance = targetClass.getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    // rethrow the cause of the failed reflective call
                    Throwable cause = e.getCause();
                    // An Exception cause reaches the outer catch, which logs it and leaves
                    // response null; any other cause is thrown as an Error, which this method does
                    // not catch.
                    if (cause instanceof Exception) {
                        throw (Exception) cause;
                    }
                    throw (Error) cause;
                }

                Class fieldClass = (Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1);
                Field urlField = fieldClass.getField("");
                // Field.get takes the instance; for a static field that argument is ignored.
                String url = (String) urlField.get(targetInstance);
                // The raw response text goes back to onPostExecute unchanged.
                response = SimpleHttpClient.executeHttpPost(url, json);

                Utils.SystemPrintln("OneTapTransparentActivityviralShotNews==>" + response);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
            return response;
        }

        /**
         * Ignores a null result and the literal "error1"; otherwise needs STATUS "200" and a POSTS
         * array. Each story is inserted when its POST_ID is not yet in the table "News_" plus the
         * story language (language "en" gives "News_en") and updated otherwise, so repeated
         * fetches don't add duplicate rows.
         */
        @Override
        protected final void onPostExecute(String result) {
            super.onPostExecute(result);
            // Uses the activity passed to the constructor as context and is stored in the outer
            // activity's newsDatabase field, shared with isNewsFetchedToday.
            newsDatabase = new AppDatabaseHelper(activity);
            newsDatabase.getWritableDatabase();
            try {
                if (result != null) {
                    if (!result.equalsIgnoreCase("error1")) {
                        JSONObject obj = new JSONObject(result);
                        if (obj.getString("STATUS").toString().equals("200")) {
                            // getString returns the array's text whether POSTS arrives as a JSON
                            // array or as a string holding one, and the JSONArray constructor
                            // parses that text; each story is read the same way.
                            JSONArray jsonarray = new JSONArray(obj.getString("POSTS"));
                            if (jsonarray.length() > 0) {
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    JSONObject story = new JSONObject(jsonarray.getString(i));
                                    if (!newsDatabase.hasRow("News_" + prefs.getString("Story_user_lang", ""), "POST_ID", story.get("POST_ID").toString())) {
                                        newsDatabase.insertNews(prefs.getString("Story_user_lang", ""), story.get("WRITER").toString(), story.get("IMG_HEADING").toString(), story.get("TIME_STAMP").toString(), story.get("").toString(), story.get("V_TYPE").toString(), story.get("SOURCE_URL").toString(), story.get("SMALL_IMG_URL").toString(), story.get("POST_ID").toString(), story.get("IMG_URL").toString(), story.get("SOURCE").toString(), story.get("CONTENT").toString());
                                    } else {
                                        newsDatabase.updateNews(prefs.getString("Story_user_lang", ""), story.get("WRITER").toString(), story.get("IMG_HEADING").toString(), story.get("TIME_STAMP").toString(), story.get("").toString(), story.get("V_TYPE").toString(), story.get("SOURCE_URL").toString(), story.get("SMALL_IMG_URL").toString(), story.get("POST_ID").toString(), story.get("IMG_URL").toString(), story.get("SOURCE").toString(), story.get("CONTENT").toString());
                                    }
                                }
                                // Only a batch of more than 85 posts replaces the language's sync
                                // status with today's date, which makes isNewsFetchedToday return
                                // true for the rest of the day: 86 posts save it, 85 don't.
                                if (jsonarray.length() > 85) {
                                    newsDatabase.deleteSynqStatus(prefs.getString("Story_user_lang", ""));
                                    SimpleDateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM-dd");
                                    Date today = new Date();
                                    newsDatabase.saveNewsSynqStatus(prefs.getString("Story_user_lang", ""), dateFormatLocal.format(today));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            } finally {
                // Closed and nulled even when parsing fails, the same way as in
                // isNewsFetchedToday.
                if (newsDatabase != null) {
                    newsDatabase.close();
                    newsDatabase = null;
                }
            }
            // After the database work, a new thread runs WaitForPostTask with this task and a
            // DelayedThreadStarter built on it.
            DelayedThreadStarter delayedStarter = new DelayedThreadStarter(NewsFetchTask.this);
            Thread notificationThread = new Thread(new WaitForPostTask(NewsFetchTask.this, delayedStarter));
            notificationThread.start();
        }
    }

    /**
     * Fetches from a URL obtained through ReflectiveLoader in the same way as NewsFetchTask, then
     * on the UI thread turns the first returned notification into a NotificationTask.
     */
    public final class NotificationFetchTask extends AsyncTask<Object, Void, String> {
        private OneTapTransparentActivity activity;

        public NotificationFetchTask(OneTapTransparentActivity activity) {
            this.activity = activity;
        }

        @Override
        protected final String doInBackground(Object... params) {
            return receiveNotifications(params);
        }

        private String receiveNotifications(Object... args) {
            String response = null;
            try {
                JSONObject json = (JSONObject) args[0];
                Object targetInstance;
                try {
                    Class targetClass = (Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1);
                    targetInstance = targetClass.getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    // rethrow the cause of the failed reflective call
                    Throwable cause = e.getCause();
                    if (cause instanceof Exception) {
                        throw (Exception) cause;
                    }
                    throw (Error) cause;
                }

                Class fieldClass = (Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1);
                Field urlField = fieldClass.getField("");
                String url = (String) urlField.get(targetInstance);
                response = SimpleHttpClient.executeHttpPost(url, json);

                Utils.SystemPrintln("receiveInAppNotificationMessages==>" + response);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
            return response;
        }

        @Override
        protected final void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                JSONObject object = null;
                if (result != null) {
                    if (!result.equalsIgnoreCase("error1")) {
                        object = new JSONObject(result);
                        // Only the first entry of NOTIFICATIONS is used; its IMAGE, TITLE and
                        // POST_ID are copied under the keys ImageURL, title and post_id. TYPE
                        // STORIES or NEWS, compared ignoring case, both start the same
                        // NotificationTask, and any other type does nothing.
                        if (object.getString("STATUS").toString().equals("200")) {
                            JSONArray jsonArray = new JSONArray(object.getString("NOTIFICATIONS"));
                            if (jsonArray.length() > 0) {
                                JSONObject notification = new JSONObject(jsonArray.getString(0));
                                JSONObject notificationData = new JSONObject();
                                notificationData.put("ImageURL", notification.get("IMAGE").toString());
                                notificationData.put("title", notification.get("TITLE").toString());
                                notificationData.put("post_id", notification.get("POST_ID").toString());
                                if (notification.get("TYPE").toString().equalsIgnoreCase("STORIES")) {
                                    NotificationTask notificationTask = new NotificationTask(activity);
                                    notificationTask.execute(notificationData);
                                } else if (notification.get("TYPE").toString().equalsIgnoreCase("NEWS")) {
                                    NotificationTask notificationTask = new NotificationTask(activity);
                                    notificationTask.execute(notificationData);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }
    }
}
