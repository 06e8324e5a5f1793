/*
 * Shows the newest cached news story for the stored language and refreshes that cache from a
 * server in the background. loadNews and reloadNews build the same JSON request and start
 * NewsLoadTask. Its onPostExecute inserts or updates each returned post in the local News_ table
 * and then calls displayNews, which reads at most two rows back and fills the views from the
 * first. Text size is derived from screen height and aspect ratio when the view is created and
 * applied by setupFonts. The static getters let the gesture listener and the listener objects
 * given this fragment reach its private views and state, and a horizontal fling opens
 * NewsDetailsSlider at the second row's position.
 */
package com.galranex.galranex.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.GetUserLanguageText;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.AdInfo;
import app.core.AppDatabaseHelper;
import app.core.CacheStrategy;
import app.core.ImageDisplayListener;
import app.core.ImageRequestBuilder;
import app.core.ImageRequestManager;
import app.core.LanguageDialogRunnable;
import app.core.NewsFragmentImageTarget;
import app.core.NewsItemClickListener;
import app.core.NewsMainImageClickListener;
import app.core.NewsFragmentShareClickListener;
import app.core.NewsSourceClickListener;
import app.core.NewsSourceTextClickListener;
import app.core.NewsTouchListener;
import app.core.Placement;
import app.core.ReflectiveLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsFragment extends Fragment
{
    /**
     * Single shared fragment handed out by getInstance, created lazily on the first request.
     */
    private static NewsFragment instance;
    /**
     * Screen height in pixels, read in onCreateView and used as the numerator of the text size.
     */
    private static int screenHeight;
    public static boolean pendingReload = false;
    /**
     * Checked by onResume, which calls loadNews when it is set and then clears it.
     */
    public static boolean reload = false;
    /**
     * Parallel tables: entry i of textSizeDivisors, aspectRatioLimits and scaleFactors belong
     * together, so the three arrays must keep the same length and order.
     */
    private static float[] textSizeDivisors = { 42.5f, 42.0f, 41.5f, 41.0f, 40.5f, 40.013f, 35.0f };
    private static float[] aspectRatioLimits = { 0.525f, 0.55f, 0.575f, 0.6f, 0.625f, 0.65f, 1.0f };
    private static float[] scaleFactors = { 0.5f, 0.475f, 0.44f, 0.425f, 0.4f, 0.375f, 0.55f };
    /**
     * A negative value means no factor has been chosen yet; being static, the chosen value
     * persists across fragment instances.
     */
    private static float scaleFactor = -1.0f;
    private Tracker tracker;
    private LinearLayout sliderLayout;
    private Dialog progressDialog;
    private LinearLayout bottomHeading;
    /**
     * Kept so loadNews can skip starting a second load while one is still pending or running.
     */
    private NewsLoadTask loadTask;
    private LinearLayout shareButton;
    private CustomFontQuestrialRegular newsTime;
    private CustomFontQuestrialRegular newsSource;
    private LinearLayout textContent;
    private TextView titleText;
    public TabMainTaskDetailsActivity parentActivity;
    private TextView detailText;
    /**
     * Copy of the first displayed row, exposed to other code through getNewsItem.
     */
    private AdInfo currentNews;
    private CustomFontQuestrialRegular shareText;
    public SharedPreferences preferences;
    /**
     * Detail text size in pixels; titles use (2 × textSize) / 1.5, which is four thirds of it.
     */
    private float textSize;
    private SharedPreferences dateValidityPreferences;
    private TextView loadingText;
    private View border;
    private SessionManager sessionManager;
    private TouchGestureListener gestureListener;
    private ImageView handImage;
    private ImageView mainImage;
    private RelativeLayout mainLayout;
    private ImageView sourceImage;
    /**
     * Rows read by displayNews, at most two because both queries use limit 2; index 0 is displayed
     * and index 1 is the target of a fling.
     */
    private CopyOnWriteArrayList<AdInfo> newsList;
    
    public NewsFragment() {
        super();
        this.newsList = null;
    }
    
    /**
     * Static accessors such as this one expose private fields to code holding a fragment
     * reference, such as TouchGestureListener below; they return whatever the field holds, which
     * is null before onCreateView runs.
     */
    public static ImageView getHandImage(final NewsFragment newsFragment) {
        return newsFragment.handImage;
    }
    
    public static LinearLayout getBottomHeading(final NewsFragment newsFragment) {
        return newsFragment.bottomHeading;
    }
    
    public static View getBorderView(final NewsFragment newsFragment) {
        return newsFragment.border;
    }
    
    public static SharedPreferences getPreferences(final NewsFragment newsFragment) {
        return newsFragment.preferences;
    }
    
    /**
     * Replaces the list and returns the same reference it was given.
     */
    public static CopyOnWriteArrayList setNewsList(final NewsFragment newsFragment, final CopyOnWriteArrayList newsList) {
        newsFragment.newsList = newsList;
        return newsList;
    }
    
    public static AdInfo getNewsItem(final NewsFragment newsFragment) {
        return newsFragment.currentNews;
    }
    
    public static TabMainTaskDetailsActivity getParentActivity(final NewsFragment newsFragment) {
        return newsFragment.parentActivity;
    }
    
    /**
     * Writes synchronously with commit so the value is stored before the method returns, then
     * hands the same value to a Utils tag helper; any failure is logged, not thrown.
     */
    public static void savePreference(final NewsFragment newsFragment, final String key, final String value) {
        try {
            final SharedPreferences.Editor edit = newsFragment.preferences.edit();
            edit.putString(key, value);
            edit.commit();
            Utils.SetUrbanAirShipTags(value);
        }
        catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }
    
    public static ImageView getMainImage(final NewsFragment newsFragment) {
        return newsFragment.mainImage;
    }
    
    public static CopyOnWriteArrayList getNewsList(final NewsFragment newsFragment) {
        return newsFragment.newsList;
    }
    
    public static RelativeLayout getMainLayout(final NewsFragment newsFragment) {
        return newsFragment.mainLayout;
    }
    
    /**
     * Unlike loadNews, this ignores Singleton.StoryApiCall and any running task and always starts
     * a new NewsLoadTask in reload mode, whose pre and post steps show and dismiss the progress
     * dialog. It reads preferences, so onCreateView must have run first.
     */
    public static void reloadNews(final NewsFragment newsFragment) {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            jsonObject.put("ORDER", "");
            jsonObject.put("TIME_STAMP", "");
            jsonObject.put("USER_LANGUAGE", newsFragment.preferences.getString("Story_user_lang", ""));
            jsonObject.put("IS_SYNC", "");
            // The new task is not stored in loadTask, so the running-task check in loadNews does
            // not see it.
            newsFragment.new NewsLoadTask(newsFragment.parentActivity, "reload").execute(jsonObject);
        }
        catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }
    
    public static SessionManager getSessionManager(final NewsFragment newsFragment) {
        return newsFragment.sessionManager;
    }
    
    /**
     * Returns the stored fragment if one exists; otherwise it creates and stores a new one, which
     * later calls then return.
     */
    public static NewsFragment getInstance() {
        try {
            if (NewsFragment.instance != null) {
                return NewsFragment.instance;
            }
        }
        catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
        NewsFragment.instance = new NewsFragment();
        return NewsFragment.instance;
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        try {
            // When the fragment has no activity, parentActivity keeps the value set in onAttach;
            // the display metrics call below needs it to be non-null.
            if (this.getActivity() != null) {
                this.parentActivity = (TabMainTaskDetailsActivity)this.getActivity();
            }
        }
        catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
        final DisplayMetrics displayMetrics = this.parentActivity.getApplicationContext().getResources().getDisplayMetrics();
        NewsFragment.screenHeight = displayMetrics.heightPixels;
        final float aspectRatio = (float)displayMetrics.widthPixels / NewsFragment.screenHeight;
        // Pick the scale factor of the first aspect ratio limit the screen stays below
        for (int i = 0; i < NewsFragment.aspectRatioLimits.length; ++i) {
            // For a 1080 by 1920 screen the ratio is 0.5625: it is at or above 0.525 and 0.55 but
            // below 0.575, so index 2 is chosen and the factor becomes 0.44.
            if (!(aspectRatio >= NewsFragment.aspectRatioLimits[i])) {
                NewsFragment.scaleFactor = NewsFragment.scaleFactors[i];
                break;
            }
        }
        // A ratio of 1.0 or more matches no limit; if no earlier call set a factor, the last
        // entry, 0.55, is used.
        if (NewsFragment.scaleFactor < 0.0f) {
            NewsFragment.scaleFactor = NewsFragment.scaleFactors[NewsFragment.scaleFactors.length - 1];
        }
        // Base text size derived from the screen height
        float size = 0.0f;
        // Looks up the index of the chosen factor again to pick its divisor; continuing the
        // example, index 2 gives 1920 / 41.5, about 46.3 px. If no entry matched, size stays 0.
        for (int j = 0; j < NewsFragment.scaleFactors.length; ++j) {
            if (NewsFragment.scaleFactor == NewsFragment.scaleFactors[j]) {
                size = NewsFragment.screenHeight / NewsFragment.textSizeDivisors[j];
                break;
            }
        }
        this.textSize = size;
        // This sets the handler for every thread in the process, not just this fragment, and
        // replaces any handler installed before.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this.parentActivity));
        View inflate = null;
        try {
            Utils.ChangeAppTheme(this.parentActivity);
            inflate = layoutInflater.inflate(R.layout.activity_news_details_slider_sec, viewGroup, false);
            // Preferences must be assigned before setupFonts below, which reads the stored
            // language from them.
            this.preferences = PreferenceManager.getDefaultSharedPreferences(this.parentActivity);
            this.mainLayout = (RelativeLayout)inflate.findViewById(R.id.main_layout);
            this.sliderLayout = (LinearLayout)inflate.findViewById(R.id.activity_news_details_slider);
            this.loadingText = (TextView)inflate.findViewById(R.id.textviewLatestNewsLoding);
            this.titleText = (TextView)inflate.findViewById(R.id.textviewTitle);
            this.detailText = (TextView)inflate.findViewById(R.id.textviewDetail);
            this.newsTime = (CustomFontQuestrialRegular)inflate.findViewById(R.id.new_time);
            this.newsSource = (CustomFontQuestrialRegular)inflate.findViewById(R.id.news_source);
            this.bottomHeading = (LinearLayout)inflate.findViewById(R.id.bottom_heading);
            this.border = inflate.findViewById(R.id.border);
            this.mainImage = (ImageView)inflate.findViewById(R.id.imageViewMain);
            this.mainImage.setScaleType(ImageView.ScaleType.FIT_XY);
            this.shareButton = (LinearLayout)inflate.findViewById(R.id.button3);
            this.textContent = (LinearLayout)inflate.findViewById(R.id.text_content);
            this.shareText = (CustomFontQuestrialRegular)inflate.findViewById(R.id.share_text);
            this.sourceImage = (ImageView)inflate.findViewById(R.id.imageSource);
            this.handImage = (ImageView)inflate.findViewById(R.id.ImageHand);
            this.sessionManager = new SessionManager(this.parentActivity);
            // Runs after textSize has been computed above, because it sizes both text views from
            // it.
            this.setupFonts();
            (this.progressDialog = new Dialog(this.parentActivity, android.R.style.Theme_Translucent)).requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A translucent, untitled dialog that only reload-mode loads show and dismiss; on
            // Lollipop and later its status bar is drawn with a fixed color.
            this.progressDialog.setContentView(R.layout.dialog_custom_progressbar);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final Window window = this.progressDialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(-13070788);
            }
            this.progressDialog.setCancelable(true);
            // Clicks on the slider's first child and touches on the whole root view go to separate
            // handlers; the root's touch listener feeds TouchGestureListener, which opens the
            // slider on a fling.
            this.sliderLayout.getChildAt(0).setOnClickListener(new NewsItemClickListener(this));
            this.gestureListener = new TouchGestureListener(this.parentActivity);
            inflate.setOnTouchListener(this.gestureListener);
            this.sourceImage.setOnClickListener(new NewsSourceClickListener(this));
            this.newsSource.setOnClickListener(new NewsSourceTextClickListener(this));
            this.shareButton.setOnClickListener(new NewsFragmentShareClickListener(this));
            this.mainImage.setOnClickListener(new NewsMainImageClickListener(this));
            this.detailText.setOnTouchListener(new NewsTouchListener(this));
            // Until this line runs, tracker stays null and setUserVisibleHint skips sending screen
            // views.
            this.tracker = ((GalraNex)this.parentActivity.getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            this.tracker.enableAdvertisingIdCollection(true);
        }
        catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
        // Returns null if inflation itself threw.
        return inflate;
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            // Any other activity type makes the cast fail; the error is only logged and
            // parentActivity keeps its previous value.
            this.parentActivity = (TabMainTaskDetailsActivity)activity;
        }
        catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }
    
    @Override
    public void setUserVisibleHint(final boolean userVisibleHint) {
        super.setUserVisibleHint(userVisibleHint);
        // Each time the page becomes visible it redraws from the cache, possibly starts a server
        // request, and records a screen view.
        if (userVisibleHint) {
            try {
                this.loadNews();
                if (this.tracker != null) {
                    this.tracker.setScreenName("News Tab");
                    this.tracker.send(new HitBuilders.ScreenViewBuilder().build());
                }
            }
            catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reapplied on every resume, so a language changed while the page was paused takes
            // effect in fonts, spacing and padding.
            this.setupFonts();
            if (NewsFragment.reload) {
                this.loadNews();
                NewsFragment.reload = false;
            }
            try {
                // Keeps the soft keyboard hidden when this page comes back.
                this.parentActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
            catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
        }
        catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }
    
    public final void loadNews() {
        try {
            // After a load has stored posts, Singleton.StoryApiCall is true, and from then on
            // calls only redraw from the local database without contacting the server.
            if (!Singleton.StoryApiCall) {
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("USER_ID", GalraNex.getUserId_2());
                jsonObject.put("", GalraNex.getAppVersion());
                jsonObject.put("TOKEN", GalraNex.getToken());
                jsonObject.put("ORDER", "");
                jsonObject.put("TIME_STAMP", "");
                jsonObject.put("USER_LANGUAGE", this.preferences.getString("Story_user_lang", ""));
                jsonObject.put("IS_SYNC", "");
                if (this.isSyncedToday()) {
                    jsonObject.put("IS_SYNC", "");
                }
                // Cached rows are shown at once so the page isn't empty while the request runs;
                // onPostExecute calls displayNews again once fresh data is stored.
                this.displayNews();
                // A task that is pending or running is left alone, so repeated visibility changes
                // don't start parallel requests.
                if (this.loadTask == null || this.loadTask.getStatus() == AsyncTask.Status.FINISHED) {
                    (this.loadTask = new NewsLoadTask(this.parentActivity, "load")).execute(jsonObject);
                }
            }
            else {
                this.displayNews();
            }
        }
        catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }
    
    /**
     * Reports whether a sync status row exists for the stored language and today's date in
     * yyyy-MM-dd form; onPostExecute writes that row. Any database error counts as not synced.
     */
    private boolean isSyncedToday() {
        AppDatabaseHelper appDatabaseHelper = null;
        try {
            (appDatabaseHelper = new AppDatabaseHelper(this.parentActivity)).getWritableDatabase();
            return appDatabaseHelper.hasSynqStatus(this.preferences.getString("Story_user_lang", ""), new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        }
        catch (Exception ex) {
            Utils.exceptionMessage(ex);
            return false;
        }
        finally {
            if (appDatabaseHelper != null) {
                appDatabaseHelper.close();
            }
        }
    }
    
    private void displayNews() {
        AppDatabaseHelper appDatabaseHelper = null;
        // Starts from an empty list so that a failed query leaves no stale rows behind.
        this.newsList = null;
        this.newsList = new CopyOnWriteArrayList<AdInfo>();
        try {
            (appDatabaseHelper = new AppDatabaseHelper(this.parentActivity)).getWritableDatabase();
            final String readHistory;
            // isNewDay runs first and records today's date as a side effect, so on the first call
            // of a day the read history is ignored and the newest rows are shown. Otherwise, when
            // a read history other than "0" is stored, only rows with an older TIME_STAMP are
            // selected.
            if (!this.isNewDay() && !(readHistory = this.preferences.getString("getNewsReadHistory", "0")).equals("0")) {
                // The language and timestamp are spliced into the SQL text, so the table read is
                // News_ followed by the stored language value.
                this.newsList = appDatabaseHelper.queryNewsListWithContent("SELECT * FROM News_~LANG~ WHERE TIME_STAMP<~TIME_STAMP~ order by  TIME_STAMP DESC limit 2".replace("~LANG~", this.preferences.getString("Story_user_lang", "")).replace("~TIME_STAMP~", readHistory));
            }
            else {
                this.newsList = appDatabaseHelper.queryNewsListWithContent("SELECT * FROM News_~LANG~ order by  TIME_STAMP DESC limit 2".replace("~LANG~", this.preferences.getString("Story_user_lang", "")));
            }
            if (this.newsList != null && this.newsList.size() > 0) {
                this.mainLayout.setVisibility(View.VISIBLE);
                // The first row's fields are copied into a new object, so later replacements of
                // newsList don't change what getNewsItem returns.
                this.currentNews = new AdInfo();
                this.currentNews.source = this.newsList.get(0).source;
                this.currentNews.timestamp = this.newsList.get(0).timestamp;
                this.currentNews.heading = this.newsList.get(0).heading;
                this.currentNews.content = this.newsList.get(0).content;
                this.currentNews.imageUrl = this.newsList.get(0).imageUrl;
                this.currentNews.thumbnailUrl = this.newsList.get(0).thumbnailUrl;
                this.currentNews.position = this.newsList.get(0).position;
                this.currentNews.writer = this.newsList.get(0).writer;
                this.currentNews.type = this.newsList.get(0).type;
                this.currentNews.sourceUrl = this.newsList.get(0).sourceUrl;
                // Items of type STORIES hide the title and detail block; every other type shows
                // it.
                if (this.currentNews.type.equals("STORIES")) {
                    this.textContent.setVisibility(View.GONE);
                }
                else {
                    this.textContent.setVisibility(View.VISIBLE);
                }
                this.shareText.setText(GetUserLanguageText.GetUserLanguageShare(this.parentActivity));
                this.titleText.setText(this.currentNews.heading);
                this.detailText.setText(this.currentNews.content);
                // Lets long detail text scroll inside its own view.
                this.detailText.setMovementMethod(new ScrollingMovementMethod());
                // The stored timestamp is parsed as epoch milliseconds and formatted against the
                // current time in the user's language; a non-numeric value throws and is logged by
                // the outer catch.
                this.newsTime.setText(GetUserLanguageText.GetUserLanguageDate(this.parentActivity, new Date(Long.valueOf(this.currentNews.timestamp).longValue()), new Date(System.currentTimeMillis())));
                this.newsSource.setText(this.currentNews.source);
                // Without a thumbnail, the full image goes straight into mainImage; with one, the
                // thumbnail is requested and delivered to a NewsFragmentImageTarget that wraps
                // mainImage.
                if (this.currentNews.thumbnailUrl.isEmpty()) {
                    try {
                        final ImageRequestBuilder request = ImageRequestManager.with(this).load(this.currentNews.imageUrl).setPlacement(new Placement(this.parentActivity, (int)this.getResources().getDimension(R.dimen.logo_mleft), Placement.Position.TOP)).cacheStrategy(CacheStrategy.ALL).build();
                        request.listener = new ImageDisplayListener<>();
                        request.into(this.mainImage);
                    }
                    catch (Exception ex) {
                        Utils.exceptionMessage(ex);
                    }
                }
                else {
                    try {
                        final ImageRequestBuilder request = ImageRequestManager.with(this).load(this.currentNews.thumbnailUrl).cacheStrategy(CacheStrategy.ALL).setPlacement(new Placement(this.parentActivity, (int)this.getResources().getDimension(R.dimen.logo_mleft), Placement.Position.TOP)).build();
                        request.listener = new ImageDisplayListener<>();
                        request.intoTarget(new NewsFragmentImageTarget(this, this.mainImage));
                    }
                    catch (Exception ex) {
                        Utils.exceptionMessage(ex);
                    }
                }
            }
            else {
                // With no cached rows, the whole story area is hidden rather than left showing old
                // text.
                this.mainLayout.setVisibility(View.GONE);
            }
        }
        catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
        finally {
            // The helper is closed on every path, including after an exception.
            if (appDatabaseHelper != null) {
                appDatabaseHelper.close();
            }
        }
    }
    
    @Override
    public void setMenuVisibility(final boolean b) {
        super.setMenuVisibility(b);
        // Acts only when the page becomes visible while the fragment is resumed; the language
        // dialog runnable then runs half a second later on the main thread.
        if (b && this.isResumed()) {
            new Handler(Looper.getMainLooper()).postDelayed(new LanguageDialogRunnable(this), 500L);
        }
    }
    
    // Stores today's date and reports true when it differs from the stored one
    private boolean isNewDay() {
        try {
            this.dateValidityPreferences = this.parentActivity.getSharedPreferences("getNewsCurrentDatevalidty", Context.MODE_PRIVATE);
            final int savedDate = this.dateValidityPreferences.getInt("date", 0);
            final int savedMonth = this.dateValidityPreferences.getInt("month", 0);
            final int savedYear = this.dateValidityPreferences.getInt("year", 0);
            final Calendar instance = Calendar.getInstance();
            final int date = instance.get(Calendar.DATE);
            // Calendar.MONTH counts from zero, hence the +1 to match the stored value.
            final int month = instance.get(Calendar.MONTH) + 1;
            final int year = instance.get(Calendar.YEAR);
            // On the first run the stored values are zeros, so any real date compares greater and
            // counts as a new day. Each field is compared on its own, and the check is true when
            // the day, month or year number is larger than the stored one.
            if (savedDate < date || savedMonth < month || savedYear < year) {
                final SharedPreferences.Editor edit = this.dateValidityPreferences.edit();
                edit.putInt("date", date);
                edit.putInt("month", month);
                edit.putInt("year", year);
                // commit writes synchronously, so a second call on the same day reads these values
                // and returns false.
                edit.commit();
                return true;
            }
            return false;
        }
        catch (Exception ex) {
            Utils.exceptionMessage(ex);
            return false;
        }
    }
    
    private void setupFonts() {
        try {
            // All four typefaces are loaded from assets on every call, including each call from
            // onResume.
            final Typeface titilliumRegular = Typeface.createFromAsset(this.parentActivity.getAssets(), "fonts/Titillium-Regular.otf");
            final Typeface titilliumLight = Typeface.createFromAsset(this.parentActivity.getAssets(), "fonts/Titillium-Light.otf");
            final Typeface sawasdeeHindi = Typeface.createFromAsset(this.parentActivity.getAssets(), "fonts/Sawasdee-Hindi.ttf");
            final Typeface questrialRegular = Typeface.createFromAsset(this.parentActivity.getAssets(), "fonts/Questrial-Regular.ttf");
            // The stored language selects the branch. The title is always (2 × textSize) / 1.5, so
            // 46.3 px detail text gives a title of about 61.7 px.
            final String language = this.preferences.getString("Story_user_lang", "");
            if (language.equals("")) {
                this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)((this.textSize + this.textSize) / 1.5));
                this.detailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
                this.titleText.setLineSpacing(0.0f, 1.1f);
                this.detailText.setLineSpacing(0.0f, 1.1f);
                this.titleText.setTypeface(titilliumRegular);
                this.detailText.setTypeface(titilliumLight);
            }
            else if (language.equals("")) {
                this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)((this.textSize + this.textSize) / 1.5));
                this.detailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
                this.titleText.setTypeface(sawasdeeHindi);
                this.detailText.setTypeface(sawasdeeHindi);
            }
            else {
                // This branch also pads both text views from dimension resources and uses wider
                // line spacing, 1.4 and 1.5, than the first branch's 1.1.
                final int padding = (int)this.parentActivity.getResources().getDimension(R.dimen.logo_mleft);
                final int bottomPadding = (int)this.parentActivity.getResources().getDimension(R.dimen.margin);
                this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)((this.textSize + this.textSize) / 1.5));
                this.titleText.setPadding(0, padding, 0, bottomPadding);
                this.detailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
                this.detailText.setPadding(0, padding, 0, padding);
                this.titleText.setLineSpacing(0.0f, 1.4f);
                this.detailText.setLineSpacing(0.0f, 1.5f);
                this.titleText.setTypeface(questrialRegular);
                this.detailText.setTypeface(questrialRegular);
            }
        }
        catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }
    
    /**
     * Turns raw touches on the root view into gesture callbacks; only onFling is overridden, so
     * other gestures get the default handling.
     */
    final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener
    {
        private NewsFragment fragment;
        private TabMainTaskDetailsActivity activity;
        private GestureDetector gestureDetector;
        
        public TouchGestureListener(final TabMainTaskDetailsActivity tabMainTaskDetailsActivity) {
            super();
            this.fragment = NewsFragment.this;
            // The detector reports gestures back to this same object.
            final GestureDetector detector = new GestureDetector(tabMainTaskDetailsActivity, this);
            this.activity = tabMainTaskDetailsActivity;
            this.gestureDetector = detector;
        }
        
        // A horizontal swipe in either direction opens the news slider
        @Override
        public final boolean onFling(final MotionEvent downEvent, final MotionEvent upEvent, final float velocityX, final float velocityY) {
            // The hand hint is hidden on any fling, even one too short to count as a swipe.
            NewsFragment.getHandImage(this.fragment).setVisibility(View.GONE);
            boolean b = false;
            try {
                final float deltaY = upEvent.getY() - downEvent.getY();
                final float deltaX = upEvent.getX() - downEvent.getX();
                // Requires movement that is mostly horizontal, longer than 100 px and faster than
                // 100 px/s. For example, 150 px across and 40 px down at 300 px/s qualifies, while
                // 80 px across does not.
                if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > 100.0f && Math.abs(velocityX) > 100.0f) {
                    if (deltaX > 0.0f) {
                        // The first qualifying swipe also stops the hand animation and records
                        // SetNewsHomeFirstTime(true), so later swipes skip this block.
                        if (!NewsFragment.getSessionManager(this.fragment).GetNewsHomeFirstTime()) {
                            NewsFragment.getHandImage(this.fragment).clearAnimation();
                            NewsFragment.getHandImage(this.fragment).setVisibility(View.GONE);
                            NewsFragment.getSessionManager(this.fragment).SetNewsHomeFirstTime(true);
                        }
                        // Opening the slider needs a second row, whose position is passed as the
                        // intent extra; with fewer rows the swipe only affects the hint.
                        if (NewsFragment.getNewsList(this.fragment) != null && NewsFragment.getNewsList(this.fragment).size() > 1) {
                            // The slider's shared static positions are updated before launch: the
                            // old position is saved, the pending offset is subtracted and then
                            // reset. For example, a current position of 10 with an offset of 3
                            // becomes 7.
                            NewsDetailsSlider.previousPosition = NewsDetailsSlider.currentPosition;
                            NewsDetailsSlider.currentPosition -= NewsDetailsSlider.positionOffset;
                            NewsDetailsSlider.positionOffset = 0;
                            final Intent intent = new Intent(NewsFragment.getParentActivity(this.fragment), NewsDetailsSlider.class);
                            intent.putExtra("position", ((AdInfo)NewsFragment.getNewsList(this.fragment).get(1)).position);
                            NewsFragment.getParentActivity(this.fragment).startActivity(intent);
                            NewsFragment.getParentActivity(this.fragment).overridePendingTransition(R.anim.slide_up, 0);
                        }
                    }
                    else {
                        // The leftward branch repeats the rightward one step for step, so a change
                        // to one must be mirrored in the other.
                        if (!NewsFragment.getSessionManager(this.fragment).GetNewsHomeFirstTime()) {
                            NewsFragment.getHandImage(this.fragment).clearAnimation();
                            NewsFragment.getHandImage(this.fragment).setVisibility(View.GONE);
                            NewsFragment.getSessionManager(this.fragment).SetNewsHomeFirstTime(true);
                        }
                        if (NewsFragment.getNewsList(this.fragment) != null && NewsFragment.getNewsList(this.fragment).size() > 1) {
                            NewsDetailsSlider.previousPosition = NewsDetailsSlider.currentPosition;
                            NewsDetailsSlider.currentPosition -= NewsDetailsSlider.positionOffset;
                            NewsDetailsSlider.positionOffset = 0;
                            final Intent intent = new Intent(NewsFragment.getParentActivity(this.fragment), NewsDetailsSlider.class);
                            intent.putExtra("position", ((AdInfo)NewsFragment.getNewsList(this.fragment).get(1)).position);
                            NewsFragment.getParentActivity(this.fragment).startActivity(intent);
                            NewsFragment.getParentActivity(this.fragment).overridePendingTransition(R.anim.slide_up, 0);
                        }
                    }
                }
                // Returns true for any fling that didn't throw, marking it handled even when no
                // threshold was met.
                b = true;
            }
            catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
            return b;
        }
        
        @Override
        public final boolean onTouch(final View view, final MotionEvent motionEvent) {
            // Every touch on the root view goes through the detector, and its result tells the
            // view whether the event was consumed.
            return this.gestureDetector.onTouchEvent(motionEvent);
        }
    }
    
    /**
     * Runs the request off the main thread and applies the result on the main thread. Mode is load
     * for the quiet load started by loadNews, or reload, which shows the progress dialog.
     */
    final class NewsLoadTask extends AsyncTask
    {
        private NewsFragment fragment;
        private TabMainTaskDetailsActivity activity;
        private final String mode;
        
        public NewsLoadTask(final TabMainTaskDetailsActivity tabMainTaskDetailsActivity, final String mode) {
            super();
            this.fragment = NewsFragment.this;
            this.activity = tabMainTaskDetailsActivity;
            this.mode = mode;
        }
        
        @Override
        protected final Object doInBackground(final Object[] array) {
            // Runs on a background thread, so nothing reached from here may touch views.
            return this.fetchNews(array);
        }
        
        @Override
        protected final void onPostExecute(final Object o) {
            // The result is the raw response text, or null when the request failed.
            final String s = (String)o;
            super.onPostExecute(s);
            AppDatabaseHelper appDatabaseHelper = null;
            try {
                // In load mode, the loading text is hidden and the background turned black
                // whatever the response, undoing what onPreExecute set.
                if (this.mode.equals("load")) {
                    this.fragment.sliderLayout.setBackgroundColor(this.fragment.getResources().getColor(android.R.color.black));
                    this.fragment.loadingText.setVisibility(View.GONE);
                }
                else if (this.mode.equals("reload") && this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
                    this.fragment.progressDialog.dismiss();
                }
                final JSONObject jsonObject;
                // Only a non-null response that is not the error1 marker and whose STATUS field
                // equals 200 changes the database; anything else leaves the cached rows as they
                // are. Malformed JSON throws and is logged.
                if (s != null && !s.equalsIgnoreCase("error1") && (jsonObject = new JSONObject(s)).getString("STATUS").toString().equals("200")) {
                    (appDatabaseHelper = new AppDatabaseHelper(this.activity)).getWritableDatabase();
                    final JSONArray jsonArray = new JSONArray(jsonObject.getString("POSTS"));
                    // StoryApiCall is set only when at least one post arrives, so after an empty
                    // reply loadNews asks the server again next time.
                    if (jsonArray.length() > 0) {
                        Singleton.StoryApiCall = true;
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            final JSONObject post = new JSONObject(jsonArray.getString(i));
                            // POST_ID decides between insert and update, so a post that arrives
                            // again overwrites its stored row instead of adding a copy.
                            if (!appDatabaseHelper.hasRow("News_" + NewsFragment.getPreferences(this.fragment).getString("Story_user_lang", ""), "POST_ID", post.get("POST_ID").toString())) {
                                appDatabaseHelper.insertNews(NewsFragment.getPreferences(this.fragment).getString("Story_user_lang", ""), post.get("WRITER").toString(), post.get("IMG_HEADING").toString(), post.get("TIME_STAMP").toString(), post.get("").toString(), post.get("V_TYPE").toString(), post.get("SOURCE_URL").toString(), post.get("SMALL_IMG_URL").toString(), post.get("POST_ID").toString(), post.get("IMG_URL").toString(), post.get("SOURCE").toString(), post.get("CONTENT").toString());
                            }
                            else {
                                appDatabaseHelper.updateNews(NewsFragment.getPreferences(this.fragment).getString("Story_user_lang", ""), post.get("WRITER").toString(), post.get("IMG_HEADING").toString(), post.get("TIME_STAMP").toString(), post.get("").toString(), post.get("V_TYPE").toString(), post.get("SOURCE_URL").toString(), post.get("SMALL_IMG_URL").toString(), post.get("POST_ID").toString(), post.get("IMG_URL").toString(), post.get("SOURCE").toString(), post.get("CONTENT").toString());
                            }
                        }
                        // Only a reply with more than 85 posts marks the language as synced for
                        // today; the old status row is deleted first so that one row remains per
                        // language.
                        if (jsonArray.length() > 85) {
                            appDatabaseHelper.deleteSynqStatus(NewsFragment.getPreferences(this.fragment).getString("Story_user_lang", ""));
                            appDatabaseHelper.saveNewsSynqStatus(NewsFragment.getPreferences(this.fragment).getString("Story_user_lang", ""), new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                        }
                    }
                    // Redraws from the database so the newly stored rows appear.
                    this.fragment.displayNews();
                }
            }
            catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
            finally {
                if (appDatabaseHelper != null) {
                    appDatabaseHelper.close();
                }
            }
        }
        
        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            try {
                // Load mode shows a white background with loading text, while reload mode shows
                // the dialog unless it is already up or the activity is finishing.
                if (this.mode.equals("load")) {
                    this.fragment.sliderLayout.setBackgroundColor(this.fragment.getResources().getColor(android.R.color.white));
                    this.fragment.loadingText.setVisibility(View.VISIBLE);
                }
                else if (this.mode.equals("reload") && this.fragment.progressDialog != null && !this.fragment.progressDialog.isShowing() && !NewsFragment.getParentActivity(this.fragment).isFinishing()) {
                    this.fragment.progressDialog.show();
                }
            }
            catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
        }
        
        private String fetchNews(final Object... array) {
            String response = null;
            try {
                // The request body is the JSONObject passed to execute.
                final JSONObject jsonObject = (JSONObject)array[0];
                // The request address is read from a field of an instance of the class returned by
                // ReflectiveLoader.invokeHandler; the class is resolved twice, once to construct
                // the instance and once to read the field.
                final Object config = ((Class)ReflectiveLoader.invokeHandler(new char[] {}, 207, 4, true, 1)).getDeclaredConstructor().newInstance();
                response = SimpleHttpClient.executeHttpPost((String)((Class)ReflectiveLoader.invokeHandler(new char[] {}, 207, 4, true, 1)).getField("").get(config), jsonObject);
                Utils.SystemPrintln("NewsTabAPI==>" + response);
            }
            catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
            // Returns null if any step threw, and onPostExecute then skips the database update.
            return response;
        }
    }
}
