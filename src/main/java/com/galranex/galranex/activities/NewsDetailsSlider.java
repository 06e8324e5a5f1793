/*
 * Shows locally stored news stories one per page in a vertical pager, with empty ad slots between
 * them, and refreshes that store from the server. onCreate picks the start: a notification post id
 * is loaded from the database if it is stored, or fetched by id first; otherwise loadStories shows
 * the cached list and, until Singleton.StoryApiCall is set, starts StoryFetchTask. Each fetch task
 * posts a JSON body, inserts or updates the returned posts in the per-language News table, and
 * calls showStories, which rebuilds the pager from the database. fetchStories drives paging:
 * MoreStoriesFetchTask hands the response to LatestStoriesTask, which stores it and appends older
 * stories to the shared static newsRecords list. Static accessors expose private views,
 * preferences and helpers through methods that take the activity.
 */
package com.galranex.galranex.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.appcompat.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.fragments.NewsFlipViews;
import com.galranex.galranex.fragments.NewsFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;
import com.galranex.galranex.utils.VerticalViewPager;

import app.core.ActivityTracker;
import app.core.AdInfo;
import app.core.AdLoadListener;
import app.core.AdLoader;
import app.core.AppDatabaseHelper;
import app.core.FifthLanguageClickListener;
import app.core.FourthLanguageClickListener;
import app.core.GoToTopClickListener;
import app.core.LanguageToggleClickListener;
import app.core.MvNativeAdListener;
import app.core.MvTrackingListener;
import app.core.NativeAdCallback;
import app.core.NativeAdHolder;
import app.core.NativeAdLoader;
import app.core.NewsLanguageChangeListener;
import app.core.NewsPageChangeListener;
import app.core.NewsTickerRunnable;
import app.core.ReflectiveLoader;
import app.core.SecondLanguageClickListener;
import app.core.SliderClickListener;
import app.core.SliderCollapseClickListener;
import app.core.SliderDismissClickListener;
import app.core.SliderHideClickListener;
import app.core.SliderLoadRunnable;
import app.core.SliderStarter;
import app.core.ZoomPageTransformer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class NewsDetailsSlider extends AppCompatActivity {

    public LinearLayout backLayout;
    public SharedPreferences preferences;
    /**
     * Running count of stories since the last ad slot; it is static, so the ad spacing carries
     * over from loadNewsFromDb into the appends made by LatestStoriesTask.
     */
    public static int slotCounter = 0;
    /**
     * Value slotCounter is reset to whenever loadNewsFromDb finds stories; with 0 the first ad
     * slot follows the eighth story.
     */
    public static int initialSlot = 0;
    public static int defaultSlot = 2;
    public LinearLayout languageLayout;
    public static ImageView languageImage;
    public static ImageView goToTopImage;
    private ActivityTracker activityTracker;
    private Tracker appTracker;
    private VerticalViewPager pager;
    private SlidePagerAdapter pagerAdapter;
    private android.widget.RadioGroup languageGroup;
    private ImageView sliderOverlay;
    private ImageView handImage;
    private SessionManager sessionManager;
    private MoreStoriesFetchTask moreStoriesTask;
    /**
     * Static guard for fetchStories: it is set before MoreStoriesFetchTask runs and cleared first
     * thing in its onPostExecute, so calls made while a page request is pending are dropped.
     */
    private static boolean fetchInProgress = false;
    private Dialog progressDialog;
    private StoryFetchTask storyFetchTask;
    private StoryByIdFetchTask storyByIdTask;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity; getHandler hands it out.
     */
    private final Handler handler = new Handler();
    /**
     * The pager's backing list: stories newest first plus ad placeholders whose postId is empty.
     * SlidePagerAdapter holds this same list object, so appends by LatestStoriesTask show up after
     * notifyDataSetChanged; loadNewsFromDb and onDestroy replace it with a new list.
     */
    public static ArrayList<AdInfo> newsRecords = null;
    /**
     * Set when the activity was opened with COMMON_ID or InAppNews; exitSlider uses it to choose
     * between opening the tab screen and a plain finish.
     */
    private boolean fromNotification = false;
    private RadioButton rdFirst, rdSecond, rdThird, rdFourth, rdFifth, rdSixth;
    /**
     * Kept in a static field so getNativeAdLoader returns the loader created by the latest
     * loadNativeAd call.
     */
    private static NativeAdLoader nativeAdLoader;

    /**
     * Reports the start to Google Analytics; on releases before Ice Cream Sandwich it also starts
     * an ActivityTracker, which onStop stops under the same version check.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                activityTracker = ActivityTracker.forActivity(this);
                activityTracker.start(null, null);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Mirrors onStart; the null check skips stop when creating the tracker in onStart threw.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH && activityTracker != null) {
                activityTracker.stop();
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Builds the screen, wires the listeners and chooses where stories come from. A COMMON_ID
     * extra marks a notification: if that post is already in News_<language> it is shown straight
     * from the database, otherwise StoryByIdFetchTask fetches it and shows the list when it
     * finishes. Every step sits in a try, so a failure is logged through Utils.exceptionMessage
     * and the activity keeps running.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before anything else, so an uncaught exception from any thread, including the
        // worker started below, reaches ExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        try {
            setContentView(R.layout.activity_news_details_slider);

            preferences = PreferenceManager.getDefaultSharedPreferences(this);
            sessionManager = new SessionManager(this);

            // Translucent dialog used as a loading indicator: StoryFetchTask shows it, and
            // loadNewsFromDb and StoryFetchTask dismiss it. It is cancelable, so back closes it
            // without stopping the request.
            progressDialog = new Dialog(this, android.R.style.Theme_Translucent);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_new_progressbar);

            // Window.setStatusBarColor exists only from Lollipop on, and the colour shows only
            // with system bar backgrounds drawn and translucent status cleared.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = progressDialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(0xFF388E3C);
            }
            progressDialog.setCancelable(true);


            try {
                pager = (VerticalViewPager) findViewById(R.id.verticalviewpager);
                pager.setPageTransformer(false, new ZoomPageTransformer());
                // Keeps one page on each side attached, which bounds how many story fragments
                // exist at once.
                pager.setOffscreenPageLimit(1);
                backLayout = (LinearLayout) findViewById(R.id.back);
                languageLayout = (LinearLayout) findViewById(R.id.lvLanguage);
                languageImage = (ImageView) findViewById(R.id.imageViewLanguage);
                goToTopImage = (ImageView) findViewById(R.id.newsgotops);
                languageGroup = (android.widget.RadioGroup) findViewById(R.id.languageGroup);
                sliderOverlay = (ImageView) findViewById(R.id.imageSliderOverlay);
                handImage = (ImageView) findViewById(R.id.ImageHand);
                rdFirst = (RadioButton) findViewById(R.id.rdfirst);
                rdSecond = (RadioButton) findViewById(R.id.rdsecnd);
                rdThird = (RadioButton) findViewById(R.id.rdthird);
                rdFourth = (RadioButton) findViewById(R.id.rdfourth);
                rdFifth = (RadioButton) findViewById(R.id.rdfifth);
                rdSixth = (RadioButton) findViewById(R.id.rdSixth);
                // Each control gets a listener object that receives this activity and can reach
                // back through the static accessors at the end of this class.
                languageImage.setOnClickListener(new LanguageToggleClickListener(NewsDetailsSlider.this));
                rdFirst.setOnClickListener(new SliderHideClickListener(NewsDetailsSlider.this));
                rdSecond.setOnClickListener(new SecondLanguageClickListener(NewsDetailsSlider.this));
                rdThird.setOnClickListener(new SliderDismissClickListener(NewsDetailsSlider.this));
                rdFourth.setOnClickListener(new FourthLanguageClickListener(NewsDetailsSlider.this));
                rdFifth.setOnClickListener(new FifthLanguageClickListener(NewsDetailsSlider.this));
                rdSixth.setOnClickListener(new SliderCollapseClickListener(NewsDetailsSlider.this));
                goToTopImage.setOnClickListener(new GoToTopClickListener(NewsDetailsSlider.this));
                pager.setOnPageChangeListener(new NewsPageChangeListener(NewsDetailsSlider.this));
                backLayout.setOnClickListener(new SliderClickListener(NewsDetailsSlider.this));
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }

            // Kept in a separate try, so an exception here is logged on its own and the loading
            // below still runs.
            try {
                languageGroup.setOnCheckedChangeListener(new NewsLanguageChangeListener(NewsDetailsSlider.this));
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }

            if (getIntent() != null) {
                if (getIntent().hasExtra("COMMON_ID")) {
                    fromNotification = true;
                    AppDatabaseHelper db = null;
                    try {
                        db = new AppDatabaseHelper(NewsDetailsSlider.this);
                        db.getWritableDatabase();
                        // The table name is News_ plus the stored language, so the post is looked
                        // up only among stories of the current language.
                        if (db.hasRow("News_" + preferences.getString("Story_user_lang", ""), "POST_ID", getIntent().getStringExtra("COMMON_ID"))) {
                            loadNewsFromDb(getIntent().getStringExtra("COMMON_ID"));
                        } else {
                            String commonId = getIntent().getStringExtra("COMMON_ID");
                            try {
                                // Request body for a single post: POST_ID carries the notification
                                // id while ORDER and TIME_STAMP stay empty; user id, token and app
                                // version come from GalraNex.
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("USER_ID", GalraNex.getUserId_2());
                                jsonObject.put("", GalraNex.getAppVersion());
                                jsonObject.put("TOKEN", GalraNex.getToken());
                                jsonObject.put("ORDER", "");
                                jsonObject.put("POST_ID", commonId);
                                jsonObject.put("TIME_STAMP", "");
                                jsonObject.put("USER_LANGUAGE", preferences.getString("Story_user_lang", ""));
                                jsonObject.put("IS_SYNC", "");
                                // A fetch still running is cancelled, and AsyncTask then calls
                                // onCancelled instead of onPostExecute, so only the newest request
                                // rebuilds the pager.
                                if (storyByIdTask != null && storyByIdTask.getStatus() != AsyncTask.Status.FINISHED) {
                                    storyByIdTask.cancel(true);
                                }
                                storyByIdTask = new StoryByIdFetchTask(this, commonId);
                                storyByIdTask.execute(jsonObject);
                            } catch (Exception e) {
                                Utils.exceptionMessage(e);
                            }
                        }
                    } catch (Exception e) {
                        Utils.exceptionMessage(e);
                    } finally {
                        // The helper is closed in finally whichever branch ran; the fetch task
                        // opens its own.
                        if (db != null) {
                            db.close();
                        }
                    }
                } else if (getIntent().hasExtra("InAppNews")) {
                    // InAppNews marks the launch like a notification for exitSlider but loads the
                    // normal list.
                    loadStories();
                    fromNotification = true;
                } else {
                    loadStories();
                    fromNotification = false;
                }
            } else {
                loadStories();
                fromNotification = false;
            }
            // SliderStarter and SliderLoadRunnable run on a new background thread, alongside
            // whatever loading began above.
            SliderStarter starter = new SliderStarter(NewsDetailsSlider.this);
            new Thread(new SliderLoadRunnable(this, starter)).start();

            // Get tracker.
            appTracker = ((GalraNex) getApplication()).getTracker(
                    GalraNex.TrackerName.APP_TRACKER);
            // Advertising-id collection and automatic screen tracking are turned on for the app
            // tracker taken from the application object.
            appTracker.enableAdvertisingIdCollection(true);
            appTracker.enableAutoActivityTracking(true);

        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Forces the soft keyboard hidden every time the screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            Utils.exceptionMessage(e);

        }
    }

    // Load latest posts
    private void loadStories() {
        // Shows cached stories first, so the pager fills without waiting for the network. The
        // position extra is a post id and defaults to "0"; loadNewsFromDb moves the pager to the
        // entry with that id.
        try {
            // Singleton.StoryApiCall is set by a fetch that returned posts; once it is true,
            // opening the slider reads only the database and starts no StoryFetchTask.
            if (!Singleton.StoryApiCall) {
                String pos = "0";
                if (getIntent().hasExtra("position")) {
                    pos = getIntent().getStringExtra("position");
                }
                loadNewsFromDb(pos);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("USER_ID", GalraNex.getUserId_2());
                jsonObject.put("", GalraNex.getAppVersion());
                jsonObject.put("TOKEN", GalraNex.getToken());
                jsonObject.put("ORDER", "");
                jsonObject.put("TIME_STAMP", "");
                jsonObject.put("USER_LANGUAGE", preferences.getString("Story_user_lang", ""));
                jsonObject.put("IS_SYNC", "");
                if (storyFetchTask != null && storyFetchTask.getStatus() != AsyncTask.Status.FINISHED) {
                    storyFetchTask.cancel(true);
                }
                storyFetchTask = new StoryFetchTask(this, pos);
                // execute runs onPreExecute at once, so the progress dialog appears after
                // loadNewsFromDb has dismissed any earlier one; StoryFetchTask.onPostExecute then
                // calls showStories, which rebuilds the pager with the refreshed rows at the same
                // post id.
                storyFetchTask.execute(jsonObject);
            } else {
                String pos = "0";
                if (getIntent().hasExtra("position")) {
                    pos = getIntent().getStringExtra("position");
                }
                loadNewsFromDb(pos);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }


    // Load news from local database
    private void loadNewsFromDb(String position) {
        // Rebuilds newsRecords and a new adapter from News_<language> ordered newest first, then
        // moves the pager to the entry whose postId equals position. If HomeFragment.promoText
        // holds a time stamp, only stories at or after it are read, the stored sync status is
        // deleted and the text is cleared; an empty result falls back to the whole table.
        AppDatabaseHelper db = null;
        try {
            // A new list replaces the static one each time, so the adapter built below never
            // shares its list with an earlier adapter.
            newsRecords = new ArrayList<AdInfo>();
            db = new AppDatabaseHelper(NewsDetailsSlider.this);
            db.getWritableDatabase();
            CopyOnWriteArrayList<AdInfo> list;
            if (!HomeFragment.promoText.equals("")) {
                String queryMsg = "SELECT * FROM News_~LANG~ WHERE TIME_STAMP>=~TIME_STAMP~ order by  TIME_STAMP DESC";
                queryMsg = queryMsg.replace("~LANG~", preferences.getString("Story_user_lang", ""));
                // sqlEscapeString wraps the time stamp in single quotes, e.g. 42 becomes '42', so
                // it enters the query as a quoted SQL literal.
                queryMsg = queryMsg.replace("~TIME_STAMP~", DatabaseUtils.sqlEscapeString(HomeFragment.promoText));
                list = db.queryNewsListWithContent(queryMsg);
                // promoText is consumed here: once it is cleared, only the first rebuild after it
                // was set is limited to newer stories.
                HomeFragment.promoText = "";
                db.deleteSynqStatus(preferences.getString("Story_user_lang", ""));
                // When no story is at or after that time stamp, the whole table is read so the
                // pager is not left empty.
                if (list.size() <= 0) {
                    queryMsg = "SELECT * FROM News_~LANG~ order by  TIME_STAMP DESC";
                    queryMsg = queryMsg.replace("~LANG~", preferences.getString("Story_user_lang", ""));
                    list = db.queryNewsListWithContent(queryMsg);
                }
            } else {
                HomeFragment.promoText = "";
                String queryMsg = "SELECT * FROM News_~LANG~ order by  TIME_STAMP DESC";
                queryMsg = queryMsg.replace("~LANG~", preferences.getString("Story_user_lang", ""));
                list = db.queryNewsListWithContent(queryMsg);
            }
            if (list != null && list.size() > 0) {
                // Spacing restarts for each rebuild: with initialSlot 0 the counter equals k
                // before each of the first eight stories, so the first placeholder follows the
                // eighth story (k = 7), then every seventh story after that, the 15th, the 22nd
                // and so on.
                slotCounter = initialSlot;
                for (int k = 0; k < list.size(); k++) {
                    // Each row is copied field by field into a new AdInfo, so the pager list holds
                    // its own objects rather than those returned by the query.
                    AdInfo news = new AdInfo();
                    news.writer = list.get(k).writer;
                    news.heading = list.get(k).heading;
                    news.vType = list.get(k).vType;
                    news.sourceUrl = list.get(k).sourceUrl;
                    news.smallImageUrl = list.get(k).smallImageUrl;
                    news.imageUrl = list.get(k).imageUrl;
                    news.postId = list.get(k).postId;
                    news.source = list.get(k).source;
                    news.content = list.get(k).content;
                    news.timeStamp = list.get(k).timeStamp;
                    newsRecords.add(news);
                    // every seventh story is followed by an empty ad slot
                    if (slotCounter != 0 && slotCounter % 7 == 0) {
                        // A placeholder is an AdInfo with an empty postId; LatestStoriesTask tells
                        // ads from stories by that empty id.
                        AdInfo nativeAdModel = new AdInfo();
                        nativeAdModel.postId = "";
                        slotCounter = 0;
                        newsRecords.add(nativeAdModel);
                    }
                    slotCounter++;

                }
            }

            int currentItems = 0;
            pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), newsRecords);
            pager.setAdapter(pagerAdapter);
            // The loop does not stop at the first match, so with repeated ids the last one wins;
            // when nothing matches, the pager stays at index 0.
            for (int f = 0; f < newsRecords.size(); f++) {
                if (newsRecords.get(f).postId.equals(position)) {
                    currentItems = f;
                }
            }
            pager.setCurrentItem(currentItems);
            // Closes the dialog shown by StoryFetchTask.onPreExecute as soon as a list is on
            // screen.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // NewsTickerRunnable runs 100 ms later on this thread, after the pager already has its
            // adapter and current item.
            android.os.Handler tickHandler = new android.os.Handler();
            tickHandler.postDelayed(new NewsTickerRunnable(this), 100);
            // The toast is shown on every rebuild, including those triggered by a finished fetch.
            Utils.toast(this, "You are on the first Story");
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Replaces the static newsRecords with an empty list, dropping this screen's stories, and
     * clears NewsFragment.resumeRefresh.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            newsRecords = null;
            newsRecords = new ArrayList<>();
            NewsFragment.resumeRefresh = false;
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    // Fetches stories from the server and saves them to the local database
    final class StoryFetchTask extends AsyncTask<Object, Void, String> {

        /**
         * The activity passed in is the context for the database helper; position is the post id
         * handed to showStories once the response is stored.
         */
        private NewsDetailsSlider slider;
        private String position;

        StoryFetchTask(NewsDetailsSlider slider, String pos) {
            this.slider = slider;
            position = pos;
        }

        /**
         * Shows the loading dialog unless it is already up or the activity is finishing, since a
         * dialog cannot be shown for a finishing activity's window.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
                    progressDialog.show();
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }


        /**
         * Runs off the main thread: posts the JSON body to an endpoint URL read from a
         * reflectively loaded class and returns the raw response, or null when any Exception
         * occurs.
         */
        @Override
        protected String doInBackground(Object... arg0) {
            String jsonStr = null;
            try {
                JSONObject jsonObject = (JSONObject) arg0[0];
                // the class holding the endpoint URL is resolved reflectively
                Object endpoints;
                try {
                    endpoints = ((Class<?>) ReflectiveLoader.resolve(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable t) {
                    // The Throwable's cause is rethrown: an Error escapes doInBackground, while
                    // any other cause is thrown as an Exception, caught below and turned into a
                    // null result.
                    Throwable cause = t.getCause();
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw (Exception) cause;
                }
                // The URL is read as a public field of the instance created above, and
                // SimpleHttpClient posts jsonObject to it as the body.
                jsonStr = SimpleHttpClient.executeHttpPost((String) ((Class<?>) ReflectiveLoader.resolve(new char[]{}, 207, 4, true,
                        1)).getField("").get(endpoints), jsonObject);
                Utils.SystemPrintln("NewsDetailsSliderviralShotNews==>" + jsonStr);


            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
            return jsonStr;
        }

        /**
         * Runs on the main thread. The dialog is closed first, so it goes away even when the
         * response is null, the string error1, or lacks STATUS 200. Otherwise every post in POSTS,
         * a JSON array held as a string, is inserted or updated by POST_ID in News_<language>, and
         * showStories rebuilds the pager at position, even when POSTS is empty.
         */
        @Override
        protected void onPostExecute(String jsonStr) {
            super.onPostExecute(jsonStr);
            AppDatabaseHelper db = null;
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (jsonStr != null) {
                    // Getting JSON Array node
                    if (!jsonStr.equalsIgnoreCase("error1")) {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        if (jsonObject.getString("STATUS").toString().equals("200")) {
                            db = new AppDatabaseHelper(slider);
                            db.getWritableDatabase();
                            JSONArray jsonarray = new JSONArray(jsonObject.getString("POSTS"));
                            if (jsonarray.length() > 0) {
                                // Set only when the server returned at least one post; from then
                                // on loadStories reads the database without calling the server.
                                Singleton.StoryApiCall = true;
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    JSONObject q = new JSONObject(jsonarray.getString(i));
                                    String msg = "News_" + preferences.getString("Story_user_lang", "");
                                    // hasRow chooses between insert and update, so a post that is
                                    // already stored is updated in place rather than added twice.
                                    if (!db.hasRow(msg, "POST_ID", q.get("POST_ID").toString())) {
                                        db.insertNews(preferences.getString("Story_user_lang", ""), q.get("WRITER").toString(), q.get("IMG_HEADING").toString(), q.get("TIME_STAMP").toString(), q.get("").toString(), q.get("V_TYPE").toString(), q.get("SOURCE_URL").toString(), q.get("SMALL_IMG_URL").toString(), q.get("POST_ID").toString(), q.get("IMG_URL").toString(), q.get("SOURCE").toString(), q.get("CONTENT").toString());


                                    } else {
                                        db.updateNews(preferences.getString("Story_user_lang", ""), q.get("WRITER").toString(), q.get("IMG_HEADING").toString(), q.get("TIME_STAMP").toString(), q.get("").toString(), q.get("V_TYPE").toString(), q.get("SOURCE_URL").toString(), q.get("SMALL_IMG_URL").toString(), q.get("POST_ID").toString(), q.get("IMG_URL").toString(), q.get("SOURCE").toString(), q.get("CONTENT").toString());

                                    }

                                }
                                // Only a response with more than 85 posts, for example 86,
                                // replaces the stored sync status for the language with today's
                                // date in yyyy-MM-dd form.
                                if (jsonarray.length() > 85) {
                                    db.deleteSynqStatus(preferences.getString("Story_user_lang", ""));
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");// set the format to sql date
                                    Date date = new Date();
                                    String date1 = formatter.format(date);
                                    db.saveNewsSynqStatus(preferences.getString("Story_user_lang", ""), date1);

                                }
                            }


                            // Called only inside the STATUS 200 branch; a failed request leaves
                            // the list that loadStories already showed.
                            NewsDetailsSlider.showStories(NewsDetailsSlider.this, position);
                        }
                    }
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            } finally {
                if (db != null) {
                    db.close();
                }
            }
        }

    }

    /**
     * Page request started by fetchStories. The constructor ignores its argument; the response
     * comes from the same reflectively resolved URL, and a STATUS 200 body goes to
     * LatestStoriesTask for storing and appending.
     */
    final class MoreStoriesFetchTask extends AsyncTask<Object, Void, String> {

        MoreStoriesFetchTask(NewsDetailsSlider slider) {
        }

        /**
         * Same request path as StoryFetchTask.doInBackground: null on any Exception, while an
         * Error cause propagates.
         */
        @Override
        protected String doInBackground(Object... arg0) {
            String jsonStr = null;
            try {
                JSONObject jsonObject = (JSONObject) arg0[0];
                // the class holding the endpoint URL is resolved reflectively
                Object endpoints;
                try {
                    endpoints = ((Class<?>) ReflectiveLoader.resolve(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw (Exception) cause;
                }
                jsonStr = SimpleHttpClient.executeHttpPost((String) ((Class<?>) ReflectiveLoader.resolve(new char[]{}, 207, 4, true,
                        1)).getField("").get(endpoints), jsonObject);
                Utils.SystemPrintln("CallApiForMoreDataOpt==> Response==>" + jsonStr);

            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
            return jsonStr;
        }

        /**
         * The guard is cleared before the response is checked, so a null, error1 or non-200 result
         * still lets the next fetchStories call through.
         */
        @Override
        protected void onPostExecute(String jsonStr) {
            super.onPostExecute(jsonStr);
            try {
                fetchInProgress = false;
                if (jsonStr != null) {
                    if (!jsonStr.equalsIgnoreCase("error1")) {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        if (jsonObject.getString("STATUS").toString().equals("200")) {
                            // The parsed object is passed on, so the database writes happen off
                            // the main thread in LatestStoriesTask.
                            new LatestStoriesTask(NewsDetailsSlider.this).execute(jsonObject);

                        }
                    }

                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }
    }

    /**
     * Fetches one post by id for a notification whose post is not stored yet. Unlike
     * StoryFetchTask it shows no progress dialog, and storyId serves both as the requested post
     * and as the pager position used when the list is shown.
     */
    final class StoryByIdFetchTask extends AsyncTask<Object, Void, String> {

        private NewsDetailsSlider slider;
        private String storyId;

        StoryByIdFetchTask(NewsDetailsSlider slider, String pos) {
            this.slider = slider;
            storyId = pos;
        }

        @Override
        protected String doInBackground(Object... arg0) {
            String jsonStr = null;
            try {
                JSONObject jsonObject = (JSONObject) arg0[0];
                // the class holding the endpoint URL is resolved reflectively
                Object endpoints;
                try {
                    endpoints = ((Class<?>) ReflectiveLoader.resolve(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw (Exception) cause;
                }
                jsonStr = SimpleHttpClient.executeHttpPost((String) ((Class<?>) ReflectiveLoader.resolve(new char[]{}, 207, 4, true,
                        1)).getField("").get(endpoints), jsonObject);
                Utils.SystemPrintln("viralShotNewsByPostId==>" + jsonStr);

            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
            return jsonStr;
        }

        /**
         * Stores the returned posts like StoryFetchTask and also leaves a time stamp in
         * HomeFragment.promoText for the rebuild that loadNewsFromDb performs below.
         */
        @Override
        protected void onPostExecute(String jsonStr) {
            super.onPostExecute(jsonStr);
            AppDatabaseHelper db = null;
            try {
                if (jsonStr != null) {
                    // Getting JSON Array node
                    if (!jsonStr.equalsIgnoreCase("error1")) {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        if (jsonObject.getString("STATUS").toString().equals("200")) {
                            db = new AppDatabaseHelper(slider);
                            db.getWritableDatabase();
                            JSONArray jsonarray = new JSONArray(jsonObject.getString("POSTS"));
                            if (jsonarray.length() > 0) {
                                Singleton.StoryApiCall = true;
                                // Holds the TIME_STAMP of the last newly inserted post; it stays
                                // empty if every post was already stored.
                                String originalTimeStamp = "";
                                boolean isRowAvailable = false;
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    JSONObject q = new JSONObject(jsonarray.getString(i));
                                    String msg = "News_" + preferences.getString("Story_user_lang", "");
                                    if (!db.hasRow(msg, "POST_ID", q.get("POST_ID").toString())) {
                                        originalTimeStamp = q.get("TIME_STAMP").toString();
                                        db.insertNews(preferences.getString("Story_user_lang", ""), q.get("WRITER").toString(), q.get("IMG_HEADING").toString(), q.get("TIME_STAMP").toString(), q.get("").toString(), q.get("V_TYPE").toString(), q.get("SOURCE_URL").toString(), q.get("SMALL_IMG_URL").toString(), q.get("POST_ID").toString(), q.get("IMG_URL").toString(), q.get("SOURCE").toString(), q.get("CONTENT").toString());

                                    } else {
                                        isRowAvailable = true;
                                        db.updateNews(preferences.getString("Story_user_lang", ""), q.get("WRITER").toString(), q.get("IMG_HEADING").toString(), q.get("TIME_STAMP").toString(), q.get("").toString(), q.get("V_TYPE").toString(), q.get("SOURCE_URL").toString(), q.get("SMALL_IMG_URL").toString(), q.get("POST_ID").toString(), q.get("IMG_URL").toString(), q.get("SOURCE").toString(), q.get("CONTENT").toString());
                                    }

                                }
                                // When none of the posts were stored before, promoText gets that
                                // time stamp, so the rebuild lists only stories at or after it. If
                                // some were stored, promoText is overwritten only when already
                                // set, e.g. to "" when every post existed, and the rebuild then
                                // reads the whole table.
                                if (!isRowAvailable) {
                                    HomeFragment.promoText = originalTimeStamp;
                                } else if (!HomeFragment.promoText.equals("")) {
                                    HomeFragment.promoText = originalTimeStamp;
                                }
                                // Same rule as StoryFetchTask: only more than 85 posts replace the
                                // sync status with today's date.
                                if (jsonarray.length() > 85) {
                                    db.deleteSynqStatus(preferences.getString("Story_user_lang", ""));
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");// set the format to sql date
                                    Date date = new Date();
                                    String date1 = formatter.format(date);
                                    db.saveNewsSynqStatus(preferences.getString("Story_user_lang", ""), date1);

                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            } finally {
                if (db != null) {
                    db.close();
                }
            }
            // the stored stories are shown for every result, so a failed request leaves no empty slider
            NewsDetailsSlider.showStories(NewsDetailsSlider.this, storyId);
        }
    }

    /**
     * Second stage of paging: doInBackground writes the page's posts into News_<language> off the
     * main thread, and onPostExecute reads back the stories older than the last one in newsRecords
     * and appends them.
     */
    final class LatestStoriesTask extends AsyncTask<Object, Void, String> {

        private NewsDetailsSlider slider;

        LatestStoriesTask(NewsDetailsSlider slider) {
            this.slider = slider;
        }

        @Override
        protected String doInBackground(Object... arg0) {
            // onPostExecute does not read the returned string; it runs whether or not the writes
            // succeeded.
            String result = "EXECUTED";
            AppDatabaseHelper db = null;
            try {
                db = new AppDatabaseHelper(slider);
                db.getWritableDatabase();
                JSONObject jsonObject = (JSONObject) arg0[0];
                JSONArray jsonarray = new JSONArray(jsonObject.getString("POSTS"));
                if (jsonarray.length() > 0) {
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject q = new JSONObject(jsonarray.getString(i));
                        String msg = "News_" + preferences.getString("Story_user_lang", "");
                        if (!db.hasRow(msg, "POST_ID", q.get("POST_ID").toString())) {
                            db.insertNews(preferences.getString("Story_user_lang", ""), q.get("WRITER").toString(), q.get("IMG_HEADING").toString(), q.get("TIME_STAMP").toString(), q.get("").toString(), q.get("V_TYPE").toString(), q.get("SOURCE_URL").toString(), q.get("SMALL_IMG_URL").toString(), q.get("POST_ID").toString(), q.get("IMG_URL").toString(), q.get("SOURCE").toString(), q.get("CONTENT").toString());
                        } else {
                            db.updateNews(preferences.getString("Story_user_lang", ""), q.get("WRITER").toString(), q.get("IMG_HEADING").toString(), q.get("TIME_STAMP").toString(), q.get("").toString(), q.get("V_TYPE").toString(), q.get("SOURCE_URL").toString(), q.get("SMALL_IMG_URL").toString(), q.get("POST_ID").toString(), q.get("IMG_URL").toString(), q.get("SOURCE").toString(), q.get("CONTENT").toString());
                        }
                    }
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            } finally {
                if (db != null) {
                    db.close();
                }
            }
            return result;
        }

        /**
         * Stored rows strictly older than the last story are appended newest first, continuing the
         * ad spacing from the static slotCounter, so the pager grows without being rebuilt.
         * notifyDataSetChanged runs even when nothing was appended.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            AppDatabaseHelper db = null;
            try {
                db = new AppDatabaseHelper(slider);
                db.getWritableDatabase();
                // With a null or empty list there is no last story to compare against, so nothing
                // is queried.
                if (newsRecords != null && newsRecords.size() > 0) {
                    String queryMsg = "SELECT * FROM News_~LANG~ WHERE TIME_STAMP<~TIME_STAMP~ order by  TIME_STAMP DESC";
                    queryMsg = queryMsg.replace("~LANG~", preferences.getString("Story_user_lang", ""));
                    // an empty ad slot at the end has no time stamp: older stories are those before the last story
                    AdInfo lastStory = newsRecords.get(newsRecords.size() - 1);
                    if (lastStory.postId.equals("")) {
                        lastStory = newsRecords.get(newsRecords.size() - 2);
                    }
                    queryMsg = queryMsg.replace("~TIME_STAMP~", DatabaseUtils.sqlEscapeString(lastStory.timeStamp));
                    CopyOnWriteArrayList<AdInfo> list = db.queryNewsListWithContent(queryMsg);
                    if (list != null && list.size() > 0) {
                        for (int k = 0; k < list.size(); k++) {
                            AdInfo news = new AdInfo();
                            news.writer = list.get(k).writer;
                            news.heading = list.get(k).heading;
                            news.vType = list.get(k).vType;
                            news.sourceUrl = list.get(k).sourceUrl;
                            news.smallImageUrl = list.get(k).smallImageUrl;
                            news.imageUrl = list.get(k).imageUrl;
                            news.postId = list.get(k).postId;
                            news.source = list.get(k).source;
                            news.content = list.get(k).content;
                            news.timeStamp = list.get(k).timeStamp;
                            newsRecords.add(news);
                            if (slotCounter != 0 && slotCounter % 7 == 0) {
                                AdInfo nativeAdModel = new AdInfo();
                                nativeAdModel.postId = "";
                                slotCounter = 0;
                                newsRecords.add(nativeAdModel);
                            }
                            slotCounter++;
                        }
                        Utils.CustonToast(NewsDetailsSlider.this, " Latest stories added");
                    }
                }
                // The adapter's items is the same list object as newsRecords, so getCount picks up
                // the appended entries.
                pagerAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            } finally {
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    /**
     * Maps the screen's densityDpi bucket to a negative offset; a density outside the six listed
     * buckets, such as 420 dpi, keeps the default of -250. Example: an xxhdpi screen at 480 dpi
     * gives -450. getDensityOffset exposes the result.
     */
    private int densityOffset() {
        int offset = -250;
        try {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int density = metrics.densityDpi;
            switch (density) {
                case DisplayMetrics.DENSITY_LOW:
                    offset = -70;
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    offset = -100;
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    offset = -160;
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                    offset = -250;
                    break;
                case DisplayMetrics.DENSITY_XXHIGH:
                    offset = -450;
                    break;
                case DisplayMetrics.DENSITY_XXXHIGH:
                    offset = -480;
                    break;
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        return offset;
    }

    /**
     * exitSlider finishes the activity and sets its transition before the platform handles back.
     */
    @Override
    public void onBackPressed() {
        exitSlider();
        super.onBackPressed();
    }

    /**
     * From a notification or in-app launch, opens TabMainTaskDetailsActivity with
     * isFromNotification set and clears the flag before finishing. Otherwise sets
     * HomeFragment.needRefresh and NewsFragment.pendingReload, clears NewsFragment.resumeRefresh
     * and finishes.
     */
    public final void exitSlider() {
        try {
            if (fromNotification) {
                Intent intent = new Intent(NewsDetailsSlider.this, TabMainTaskDetailsActivity.class);
                intent.putExtra("isFromNotification", true);
                startActivity(intent);
                // overridePendingTransition applies to the transition just requested, so it comes
                // after startActivity here and after finish in the other branch.
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                fromNotification = false;
                finish();
            } else {
                HomeFragment.needRefresh = true;
                NewsFragment.pendingReload = true;
                NewsFragment.resumeRefresh = false;
                finish();
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            }

        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Static entry the fetch tasks use to rebuild the pager at a post id; it replaces the adapter,
     * so it has to run on the main thread.
     */
    public static void showStories(NewsDetailsSlider slider, String position) {
        slider.loadNewsFromDb(position);
    }

    /**
     * This and the following static accessors return private views and helpers of the given
     * activity and add no logic.
     */
    public static RadioButton getRdFirst(NewsDetailsSlider slider) {
        return slider.rdFirst;
    }

    public static RadioButton getRdSecond(NewsDetailsSlider slider) {
        return slider.rdSecond;
    }

    public static RadioButton getRdThird(NewsDetailsSlider slider) {
        return slider.rdThird;
    }

    public static RadioButton getRdFourth(NewsDetailsSlider slider) {
        return slider.rdFourth;
    }

    public static RadioButton getRdFifth(NewsDetailsSlider slider) {
        return slider.rdFifth;
    }

    public static RadioButton getRdSixth(NewsDetailsSlider slider) {
        return slider.rdSixth;
    }

    public static ImageView getSliderOverlay(NewsDetailsSlider slider) {
        return slider.sliderOverlay;
    }

    public static ImageView getHandImage(NewsDetailsSlider slider) {
        return slider.handImage;
    }

    public static SessionManager getSessionManager(NewsDetailsSlider slider) {
        return slider.sessionManager;
    }

    /**
     * Writes one string preference synchronously with commit, then passes the same value to a
     * Utils tag helper; a failure in either is logged, and a value already committed stays
     * written.
     */
    public static void savePreference(NewsDetailsSlider activity, String key, String value) {
        try {
            SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putString(key, value);
            editor.commit();
            Utils.SetUrbanAirShipTags(value);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Removes the getNewsReadHistory entry from the default preferences; commit writes the change
     * before returning.
     */
    public static void clearReadHistory(NewsDetailsSlider slider) {
        try {
            SharedPreferences.Editor editor = slider.preferences.edit();
            editor.remove("getNewsReadHistory");
            editor.commit();
        } catch (Exception e) {
            Utils.exceptionMessage(e);

        }
    }

    public static int getDensityOffset(NewsDetailsSlider slider) {
        return slider.densityOffset();
    }

    public static Handler getHandler(NewsDetailsSlider slider) {
        return slider.handler;
    }

    /**
     * Starts a fresh StoryFetchTask with empty ORDER and TIME_STAMP, cancelling one still running;
     * the result is shown at post id "0", which means the first page when no post has that id.
     */
    public static void loadStoryFeed(NewsDetailsSlider activity) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            jsonObject.put("ORDER", "");
            jsonObject.put("TIME_STAMP", "");
            jsonObject.put("USER_LANGUAGE", activity.preferences.getString("Story_user_lang", ""));
            jsonObject.put("IS_SYNC", "");
            if (activity.storyFetchTask != null && activity.storyFetchTask.getStatus() != AsyncTask.Status.FINISHED) {
                activity.storyFetchTask.cancel(true);
            }
            // activity.new is needed because StoryFetchTask is an inner class bound to an activity
            // instance, whose preferences and dialog its callbacks use.
            activity.storyFetchTask = activity.new StoryFetchTask(activity, "0");
            activity.storyFetchTask.execute(jsonObject);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Requests a page of stories with the given ORDER and TIME_STAMP values, and does nothing
     * while fetchInProgress is true.
     */
    public static void fetchStories(NewsDetailsSlider activity, String order, String timeStamp) {
        AppDatabaseHelper db = null;
        try {
            if (!fetchInProgress) {
                db = new AppDatabaseHelper(activity);
                db.getWritableDatabase();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("USER_ID", GalraNex.getUserId_2());
                jsonObject.put("", GalraNex.getAppVersion());
                jsonObject.put("TOKEN", GalraNex.getToken());
                jsonObject.put("ORDER", order);
                jsonObject.put("TIME_STAMP", timeStamp);
                jsonObject.put("USER_LANGUAGE", activity.preferences.getString("Story_user_lang", ""));
                jsonObject.put("IS_SYNC", "");

                if (activity.moreStoriesTask != null && activity.moreStoriesTask.getStatus() != AsyncTask.Status.FINISHED) {
                    activity.moreStoriesTask.cancel(true);
                }
                // Set before the task starts, so repeated calls are dropped until
                // MoreStoriesFetchTask.onPostExecute clears it.
                fetchInProgress = true;
                activity.moreStoriesTask = activity.new MoreStoriesFetchTask(activity);
                activity.moreStoriesTask.execute(jsonObject);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Reads the SDK's native properties for the fixed unit id, asks for one ad through ad_num and
     * starts loading; results go to MvNativeAdListener, which receives the holder, the handler and
     * the activity.
     */
    public static void loadMvNativeAd(final NewsDetailsSlider activity, final NativeAdHolder holder) {
        try {
            Map<String, Object> properties = MvNativeHandler.getNativeProperties("6065");
            properties.put("ad_num", 1);
            properties.put("facebook_placementid", "");

            MvNativeHandler nativeHandler = new MvNativeHandler(properties, activity);
            nativeHandler.setAdListener(new MvNativeAdListener(holder, nativeHandler, activity));
            nativeHandler.setTrackingListener(new MvTrackingListener());
            nativeHandler.load();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Configures an AdLoader with two parameters and loads it, with AdLoadListener receiving the
     * holder. Nothing is caught here, unlike the other loaders, so exceptions reach the caller.
     */
    public static void initAdSdk(Context context, NativeAdHolder nativeHolder) {
        AdLoader loader = new AdLoader();
        loader.addParameter("apptoken", "");
        loader.addParameter("zoneid", "9");
        loader.load(context, new AdLoadListener(nativeHolder));
    }

    /**
     * Creates a holder at position 0; the callback is set before load, so the loader has it when
     * loading starts, and the loader is kept in the static field.
     */
    public static void loadNativeAd(NewsDetailsSlider activity) {
        NativeAdHolder nativeAdHolder = new NativeAdHolder();
        nativeAdHolder.position = 0;
        try {
            nativeAdLoader = new NativeAdLoader(activity, "");
            nativeAdLoader.callback = new NativeAdCallback(activity, nativeAdHolder);
            nativeAdLoader.load();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }

    }

    public static NativeAdLoader getNativeAdLoader() {
        return nativeAdLoader;
    }

    /**
     * Page count is the size of the list passed in, ad slots included. getItem builds a
     * NewsFlipViews fragment from the index alone, and items is read only by getCount.
     * FragmentStatePagerAdapter saves and destroys pages that leave the offscreen window, so only
     * a few fragments stay alive at once.
     */
    public final class SlidePagerAdapter extends FragmentStatePagerAdapter {

        private List<AdInfo> items;

        private NewsDetailsSlider slider;

        public SlidePagerAdapter(FragmentManager fm, List<AdInfo> items) {
            super(fm);
            slider = NewsDetailsSlider.this;
            this.items = items;
        }

        @Override
        public final Fragment getItem(int position) {
            return NewsFlipViews.newInstance(position);
        }

        @Override
        public final int getCount() {
            return items.size();
        }
    }
}
