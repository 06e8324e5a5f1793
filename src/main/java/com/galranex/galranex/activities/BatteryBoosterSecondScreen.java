/*
 * Shows the result screen after a battery boost: the figure from the "value" extra with a unit or
 * an optimized message, a native ad card and a grid of offers. onCreate binds the views, then
 * either fills the card from the NativeAdLoader held in GalraNex.getInstance().diskImageCache or,
 * when that is null, requests an ad through MvNativeHandler. loadCampaigns parses an offers JSON
 * string into the static campaigns list, which openAppDetails and openRetentionDetails index by
 * position. The static accessors take a screen instance and read or set its private fields. Back
 * navigation goes to TabMainTaskDetailsActivity and finishes this screen.
 */
package com.galranex.galranex.activities;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.ItemOffsetDecoration;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.ActivityTracker;
import app.core.AdLoader;
import app.core.AnimationFactory;
import app.core.AppDatabaseHelper;
import app.core.CampaignListAdapter;
import app.core.BatteryBoosterFirstClickListener;
import app.core.BatteryBoosterImageLoadCallback;
import app.core.BatteryBoosterNativeAdListener;
import app.core.BatteryBoosterPostRunnable;
import app.core.BatteryBoosterSecondClickListener;
import app.core.BackClickListener;
import app.core.BoosterScreenClickListener;
import app.core.CacheStrategy;
import app.core.DisplayOptions;
import app.core.ImageEngine;
import app.core.GlideImageLoader;
import app.core.ImageRequestBuilder;
import app.core.ImageViewWrapper;
import app.core.NativeAdLoader;
import app.core.OffersCallback;
import app.core.ProfileRecord;
import app.core.ResumeTracker;
import app.core.RippleCompleteListener;
import app.core.ScaleMode;
import app.core.TargetSize;
import app.core.TrackingListener2;
import app.core.UrlImageTarget;

import org.json.JSONArray;
import org.json.JSONObject;

public class BatteryBoosterSecondScreen extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance and outlives the activity; each loadCampaigns call
     * replaces it with a new list, and the open methods read whatever list was built last.
     */
    public static CopyOnWriteArrayList<ProfileRecord> campaigns;
    private LinearLayout backLayout, mainLayout, installNEarnLayout;
    private AdChoicesView adChoicesView;
    /**
     * Scratch slot for loadCampaigns: it holds the record being filled for the current JSON
     * element until that record is added to campaigns.
     */
    private ProfileRecord currentCampaign;
    private ItemOffsetDecoration itemDecoration;
    private RelativeLayout adChoicesLayout;
    private RecyclerView recyclerView;
    private SessionManager sessionManager;
    private RippleView phoneBoosterButton, installAppButton;
    private TextView extendedTimesText, minsText, scanningText, titleText, adTitleText;
    private ImageView headerImage, adImage, adIconImage;
    private CardView adCard;
    private NativeAdLoader nativeAd;
    private CustomFontQuestrialRegular buttonText;
    private SharedPreferences defaultPrefs;
    /**
     * Created during construction with the no-argument Handler constructor, so it posts to the
     * looper of the thread that creates the activity, which is the main thread; getHandler hands
     * it out.
     */
    private final Handler handler = new Handler();
    private ActivityTracker activityHelper;
    private Campaign campaign;
    private Boolean adLoaded = false;
    private MvNativeHandler mvNativeHandler;
    private Tracker tracker;

    public static ImageView getAdImage(BatteryBoosterSecondScreen screen) {
        return screen.adImage;
    }

    public static TextView getAdTitleText(BatteryBoosterSecondScreen screen) {
        return screen.adTitleText;
    }

    public static CustomFontQuestrialRegular getButtonText(BatteryBoosterSecondScreen screen) {
        return screen.buttonText;
    }

    public static Handler getHandler(BatteryBoosterSecondScreen screen) {
        return screen.handler;
    }

    public static ImageView getAdIconImage(BatteryBoosterSecondScreen screen) {
        return screen.adIconImage;
    }

    /**
     * Returns the value it stores, so a caller can assign and test in one expression.
     */
    public static Boolean setAdLoaded(BatteryBoosterSecondScreen screen, Boolean loaded) {
        screen.adLoaded = loaded;
        return loaded;
    }

    /**
     * Gives outside code access to the private returnToTaskDetails, which starts the task screen
     * and finishes this one.
     */
    public static void navigateBack(BatteryBoosterSecondScreen screen) {
        screen.returnToTaskDetails();
    }

    public static CardView getAdCard(BatteryBoosterSecondScreen screen) {
        return screen.adCard;
    }

    public static Campaign getCampaign(BatteryBoosterSecondScreen screen) {
        return screen.campaign;
    }

    public static SharedPreferences getDefaultPrefs(BatteryBoosterSecondScreen screen) {
        return screen.defaultPrefs;
    }

    /**
     * Like setAdLoaded, it returns the campaign it stores.
     */
    public static Campaign setCampaign(BatteryBoosterSecondScreen screen, Campaign campaign) {
        screen.campaign = campaign;
        return campaign;
    }

    public static MvNativeHandler getMvNativeHandler(BatteryBoosterSecondScreen screen) {
        return screen.mvNativeHandler;
    }

    /**
     * Builds an AdLoader request with an app token and zone id, then hands the response to an
     * OffersCallback bound to this screen, using the application context for the request.
     */
    public static void loadOffers(BatteryBoosterSecondScreen screen) {
        AdLoader adLoader = new AdLoader();
        adLoader.addParam("apptoken", "YOUR_APP_TOKEN");
        adLoader.addParam("zoneid", "7");
        adLoader.load(screen.getApplicationContext(), new OffersCallback(screen));
    }

    /**
     * The animation factory is set on the request before into, so it applies to this load; any
     * exception while building or starting the request is logged and not rethrown.
     */
    public static void loadImage(BatteryBoosterSecondScreen screen, String url, ImageView imageView) {
        try {
            ImageRequestBuilder requestBuilder = ImageEngine.with(screen).load(url).diskCacheStrategy(CacheStrategy.ALL).build();
            requestBuilder.animationFactory = new AnimationFactory<>();
            requestBuilder.into(imageView);
        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
            // ActivityTracker runs only below API 14; on newer devices GoogleAnalytics alone
            // reports the start.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                activityHelper = ActivityTracker.create(this);
                activityHelper.startTracking(null, null);
            }
        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // activityHelper stays null whenever onStart did not create it, for example when
                // reportActivityStart threw first or on API 14 and above.
                if (activityHelper != null) {
                    activityHelper.stopTracking();
                }
            }
        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_booster_second_screen);
        mainLayout = (LinearLayout) findViewById(R.id.lvmain);
        extendedTimesText = (TextView) findViewById(R.id.extendedTimes);
        minsText = (TextView) findViewById(R.id.textViewMins);
        scanningText = (TextView) findViewById(R.id.textViewScanning);
        headerImage = (ImageView) findViewById(R.id.imageView5);
        titleText = (TextView) findViewById(R.id.textViewTitle);
        headerImage.setOnClickListener(new BackClickListener(BatteryBoosterSecondScreen.this));
        titleText.setOnClickListener(new BatteryBoosterSecondClickListener(BatteryBoosterSecondScreen.this));
        sessionManager = new SessionManager(this.getApplicationContext());
        Bundle extras = getIntent().getExtras();

        // Without extras, the header texts keep their layout values.
        if (extras != null) {
            String value = extras.getString("value");
            // Three cases: the value "Battery Already Optimized" hides the figure and scanning
            // text and shows a status line; ShowPercentage "1" pairs the value with "%"; anything
            // else pairs it with "mins". For example, value "12" with no ShowPercentage shows "12"
            // and "mins". A missing value is rendered by String.valueOf as the text "null".
            if (value != null && extras.getString("value").equals("Battery Already Optimized")) {
                extendedTimesText.setVisibility(View.GONE);
                scanningText.setVisibility(View.GONE);
                minsText.setText(String.valueOf("Battery Status Optimized"));
                minsText.setTextColor(Color.WHITE);
                extendedTimesText.setText(String.valueOf(value));
            } else if (extras.getString("ShowPercentage") != null && extras.getString("ShowPercentage").equals("1")) {
                minsText.setText(String.valueOf("%"));
                extendedTimesText.setText(String.valueOf(value));
            } else {
                minsText.setText(String.valueOf("mins"));
                extendedTimesText.setText(String.valueOf(value));
            }
        }


        // setStatusBarColor exists from Lollipop, and the FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag
        // is what lets the window paint the status bar color.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0xFF388E3C);
        }
        // Any exception escaping this block makes onCreate return early, so the tracking call, the
        // back-layout listener, the entry animation and the tracker setup below are skipped.
        try {
            adCard = (CardView) findViewById(R.id.fan_ad);
            backLayout = (LinearLayout) findViewById(R.id.lvback);
            adImage = (ImageView) findViewById(R.id.imageViewFbADD);
            adIconImage = (ImageView) findViewById(R.id.imageViewFbADDICON);

            adTitleText = (TextView) findViewById(R.id.textViewAddTitle);
            buttonText = (CustomFontQuestrialRegular) findViewById(R.id.button2);

            phoneBoosterButton = (RippleView) findViewById(R.id.phone_booster);
            installAppButton = (RippleView) findViewById(R.id.install_app);
            installNEarnLayout = (LinearLayout) findViewById(R.id.install_n_earn);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            installNEarnLayout.setOnClickListener(new BoosterScreenClickListener(BatteryBoosterSecondScreen.this));
            phoneBoosterButton.setOnRippleCompleteListener(new RippleCompleteListener(BatteryBoosterSecondScreen.this));
            adChoicesLayout = (RelativeLayout) findViewById(R.id.fan_adadchoice);
            // The application-wide NativeAdLoader decides the branch: when it is set, it is bound
            // straight into the card; when it is null, a fresh ad is requested from
            // MvNativeHandler instead.
            nativeAd = GalraNex.getInstance().diskImageCache;
            if (nativeAd != null) {
                try {

                    if (nativeAd != null) {

                        adTitleText.setText(nativeAd.getTitle());

                        String imageUrl = nativeAd.getImage().url;
                        String iconUrl = nativeAd.getIcon().url;
                        buttonText.setText(nativeAd.getCallToAction());

                        ImageView adImageView = adImage;
                        // GlideImageLoader needs a configuration. Without one this throws, only the ad
                        // image is skipped, and the icon and text still bind.
                        try {
                            GlideImageLoader imageLoader = GlideImageLoader.getInstance();
                            DisplayOptions.Builder optionsBuilder = new DisplayOptions.Builder();
                            optionsBuilder.cacheInMemory = true;
                            optionsBuilder.cacheOnDisk = true;
                            optionsBuilder.considerExifParams = true;
                            BatteryBoosterImageLoadCallback loadCallback = new BatteryBoosterImageLoadCallback(this, adImageView);
                            if (imageLoader.configuration == null) {
                                throw new IllegalStateException("ImageLoader must be init with configuration before using");
                            }
                            // The target is sized to the configuration's maximum image size and
                            // cropped, and loadCallback receives the result for adImageView.
                            TargetSize maxImageSize = imageLoader.configuration.getMaxImageSize();
                            DisplayOptions defaultOptions = imageLoader.configuration.defaultDisplayOptions;
                            imageLoader.displayImage(imageUrl, new UrlImageTarget(imageUrl, maxImageSize, ScaleMode.CROP), defaultOptions, loadCallback);
                        } catch (Exception exception) {
                            Utils.exceptionMessage(exception);
                        }

                        ImageView iconImageView = adIconImage;
                        try {
                            GlideImageLoader imageLoader = GlideImageLoader.getInstance();
                            DisplayOptions.Builder optionsBuilder = new DisplayOptions.Builder();
                            optionsBuilder.cacheInMemory = true;
                            optionsBuilder.cacheOnDisk = true;
                            optionsBuilder.considerExifParams = true;
                            // The icon load uses options built from this builder and no callback;
                            // its own try means a failure here only skips the icon, whatever
                            // happened to the ad image above.
                            DisplayOptions displayOptions = new DisplayOptions(optionsBuilder, (byte) 0);
                            imageLoader.displayImage(iconUrl, new ImageViewWrapper(iconImageView), displayOptions, null);
                        } catch (Exception exception) {
                            Utils.exceptionMessage(exception);
                        }

                        // The null check creates the AdChoices view only once per activity
                        // instance; index 0 puts it first among adChoicesLayout's children.
                        if (adChoicesView == null) {
                            adChoicesView = new AdChoicesView(this.getApplicationContext(), nativeAd, true);
                            adChoicesView.bringToFront();
                            adChoicesLayout.addView(adChoicesView, 0);
                        }

                        NativeAdLoader nativeAdLoader = nativeAd;
                        CardView buttonView = adCard;

                        ArrayList<View> clickableViews = new ArrayList<>();

                        // collectViews fills clickableViews from the card, and registerViews then
                        // receives that same list together with the card.
                        nativeAdLoader.collectViews(clickableViews, buttonView);
                        nativeAdLoader.registerViews(buttonView, clickableViews);
                    } else {
                        adCard.setVisibility(View.GONE);
                    }
                } catch (Exception exception) {
                    Utils.exceptionMessage(exception);
                }
            } else {
                try {
                    // Requests a single ad ("ad_num" 1) for the given unit; results come back
                    // through the ad and tracking listeners, which are built with this screen, not
                    // through this method.
                    Map<String, Object> properties = MvNativeHandler.getNativeProperties("4403");
                    properties.put("ad_num", 1);
                    mvNativeHandler = new MvNativeHandler(properties, BatteryBoosterSecondScreen.this);
                    mvNativeHandler.setAdListener(new BatteryBoosterNativeAdListener(this));
                    mvNativeHandler.setTrackingListener(new TrackingListener2(this));
                    mvNativeHandler.load();
                } catch (Exception exception) {
                    // The inner try only logs the exception; if logging itself fails, onCreate
                    // returns, otherwise execution falls through to the tracking step below.
                    try {
                        Utils.exceptionMessage(exception);
                    } catch (Exception ex) {
                        Utils.exceptionMessage(ex);
                        return;
                    }
                }
            }
        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
            return;
        }

        // Reached only when the ad block did not return. It records one battery booster run ("BB",
        // count "1") through TrackingAPI; a failure there is logged and does not stop the
        // listener, animation and tracker setup that follow.
        try {
            try {
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("BOOSTER_NAME", "BB");
                jsonObject.put("BOOSTER_COUNT", "1");
                jsonArray.put(jsonObject);
                TrackingAPI.TrackBBData(jsonArray);
            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
            backLayout.setOnClickListener(new BatteryBoosterFirstClickListener(this));

            // Animates translationY from getY()+200 to getY() over 800 ms, so the layout rises 200
            // px into place; with getY() at 0 it moves from 200 to 0.
            final ObjectAnimator translation = ObjectAnimator.ofFloat(mainLayout, "translationY", mainLayout.getY() + 200, mainLayout.getY());
            translation.setDuration(800);
            translation.start();

            // Casts the application to GalraNex to get the app tracker, then turns on
            // advertising-id collection and automatic activity tracking.
            tracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            tracker.enableAdvertisingIdCollection(true);
            tracker.enableAutoActivityTracking(true);

        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
        }
    }

    /**
     * Resets campaigns and sets Singleton.reloadCall before parsing, so a null result, "error1" or
     * a non-200 status leaves an empty list and hides installAppButton. With STATUS "200", each
     * CAMPAIGNS element becomes a ProfileRecord, and elements for which Utils.isAppInstalled
     * returns true are left out. Status "400" shows a toast; status "500" either prompts for an
     * update or shows a toast.
     */
    public static void loadCampaigns(BatteryBoosterSecondScreen batteryBoosterSecondScreen, String result) {
        try {
            campaigns = new CopyOnWriteArrayList<>();
            Singleton.reloadCall = true;
            if (result != null && !result.equalsIgnoreCase("error1")) {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.get("STATUS").toString().equals("200")) {
                    JSONArray categoryJSONArray = new JSONArray(jsonObject.getString("CAMPAIGNS"));
                    boolean status = false;
                    for (int i = 0; i < categoryJSONArray.length(); i++) {
                        // Each element is re-parsed from its string form. Every key read below
                        // except MOBILE_DATA must be present: JSONObject.get throws when one is
                        // missing, and the outer catch then ends the whole parse and skips the
                        // grid update.
                        JSONObject league = new JSONObject(categoryJSONArray.getString(i));
                        batteryBoosterSecondScreen.currentCampaign = new ProfileRecord();
                        status = Utils.isAppInstalled(league.get("APP_PACKAGE").toString());
                        batteryBoosterSecondScreen.currentCampaign.campId = league.get("CAMP_ID").toString();
                        batteryBoosterSecondScreen.currentCampaign.title = league.get("TITLE").toString();
                        batteryBoosterSecondScreen.currentCampaign.amount = league.get("AMOUNT").toString();
                        batteryBoosterSecondScreen.currentCampaign.iconUrl = league.get("ICON_IMAGE").toString();
                        batteryBoosterSecondScreen.currentCampaign.retention = league.get("RETENTION").toString();
                        batteryBoosterSecondScreen.currentCampaign.appPackage = league.get("APP_PACKAGE").toString();
                        batteryBoosterSecondScreen.currentCampaign.category = league.get("CATEGORY").toString();

                        // A retention campaign is inserted with flags "N","N" only when
                        // hasRowInDatabase finds no row for its CAMP_ID, so parsing the same list
                        // again adds no second row.
                        if (league.get("RETENTION").toString().equalsIgnoreCase("Y")) {
                            AppDatabaseHelper appDBHelper = new AppDatabaseHelper(batteryBoosterSecondScreen);
                            appDBHelper.getWritableDatabase();
                            if (!appDBHelper.hasRowInDatabase("CheckRetentionApp", "camp_id", league.getString("CAMP_ID").toString())) {
                                appDBHelper.insertRetentionApp(league.getString("CAMP_ID").toString(), league.get("TITLE").toString(),
                                        league.get("APP_PACKAGE").toString(), "N", "N");
                            }
                        }
                        if (league.has("MOBILE_DATA"))
                            batteryBoosterSecondScreen.currentCampaign.mobileData = league.get("MOBILE_DATA").toString();

                        // addIfAbsent skips a record that ProfileRecord's equals matches with one
                        // already in the list.
                        if (!status) {
                            campaigns.addIfAbsent(batteryBoosterSecondScreen.currentCampaign);
                        }
                    }
                } else if (jsonObject.get("STATUS").toString().equals("400")) {
                    Utils.toast(batteryBoosterSecondScreen, "Invalid request ");
                } else if (jsonObject.get("STATUS").toString().equals("500")) {
                    // A 500 whose MESSAGE is "incorrect version" opens the update popup; any other
                    // 500 reads the lowercase "status_msg" key, and if that key is missing the
                    // outer catch logs the exception.
                    String statusMsg = jsonObject.get("MESSAGE").toString();
                    if (statusMsg.equals("incorrect version")) {
                        Utils.appUpdatePopUp(batteryBoosterSecondScreen);
                    } else {
                        Utils.toast(batteryBoosterSecondScreen, jsonObject.get("status_msg").toString());
                    }
                }
            }

            try {
                if (campaigns != null && campaigns.size() > 0) {
                    try {
                        batteryBoosterSecondScreen.installAppButton.setVisibility(View.VISIBLE);
                        // The previous decoration is removed before the new one is added, so
                        // repeated calls do not stack offsets.
                        if (batteryBoosterSecondScreen.itemDecoration != null) {
                            batteryBoosterSecondScreen.recyclerView.removeItemDecoration(batteryBoosterSecondScreen.itemDecoration);
                        }
                        batteryBoosterSecondScreen.itemDecoration = new ItemOffsetDecoration(batteryBoosterSecondScreen, R.dimen.logo_mleft);
                        CampaignListAdapter profileRecyclerAdapter = new CampaignListAdapter(batteryBoosterSecondScreen, campaigns);
                        // Three columns, laid out vertically and not reversed.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(batteryBoosterSecondScreen, 3, GridLayoutManager.VERTICAL, false);

                        batteryBoosterSecondScreen.recyclerView.setLayoutManager(gridLayoutManager);
                        batteryBoosterSecondScreen.recyclerView.addItemDecoration(batteryBoosterSecondScreen.itemDecoration);
                        batteryBoosterSecondScreen.recyclerView.setNestedScrollingEnabled(false);
                        batteryBoosterSecondScreen.recyclerView.setHasFixedSize(false);
                        batteryBoosterSecondScreen.recyclerView.setAdapter(profileRecyclerAdapter);
                    } catch (Exception exception) {
                        Utils.exceptionMessage(exception);
                    }
                } else {
                    batteryBoosterSecondScreen.installAppButton.setVisibility(View.GONE);
                }
            } catch (Exception exception) {
                Utils.exceptionMessage(exception);
            }
        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
        }
    }

    /**
     * Copies the fields of campaigns at position into extras for NewNormalAppDetails; an
     * out-of-range position, or a null list, throws inside the try and is only logged.
     */
    public final void openAppDetails(int position) {
        try {
            Intent mIntent = new Intent(this, NewNormalAppDetails.class);
            mIntent.putExtra("camp_id", campaigns.get(position).campId);
            mIntent.putExtra("AppName", campaigns.get(position).title);
            mIntent.putExtra("AppAmount", campaigns.get(position).amount);
            mIntent.putExtra("AppData", campaigns.get(position).mobileData);
            mIntent.putExtra("AppIcon", campaigns.get(position).iconUrl);
            mIntent.putExtra("AppPackage", campaigns.get(position).appPackage);
            mIntent.putExtra("Position", position);
            startActivity(mIntent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
        }
    }


    /**
     * Like openAppDetails but opens NewRetensionAppDetailsPage with fewer extras. The campaign is
     * tracked with "1" after startActivity, so a tracking failure is logged after navigation has
     * already begun.
     */
    public final void openRetentionDetails(int position) {
        try {
            Intent mIntent = new Intent(this, NewRetensionAppDetailsPage.class);
            mIntent.putExtra("camp_id", campaigns.get(position).campId);
            mIntent.putExtra("AppName", campaigns.get(position).title);
            mIntent.putExtra("AppIcon", campaigns.get(position).iconUrl);
            mIntent.putExtra("AppPackage", campaigns.get(position).appPackage);
            mIntent.putExtra("Position", position);
            startActivity(mIntent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            TrackingAPI.Trackcamp(campaigns.get(position).campId, "1");
        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Each resume starts a new background thread that runs BatteryBoosterPostRunnable with
            // a fresh ResumeTracker; nothing here joins or cancels that thread.
            final ResumeTracker resumeTracker = new ResumeTracker(this);
            Thread thread = new Thread(new BatteryBoosterPostRunnable(this, resumeTracker));
            thread.start();
        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
        }
    }

    @Override
    public void onBackPressed() {
        // The task screen is started and this one finished before the default back handling runs.
        returnToTaskDetails();
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Puts one fixed entry into outState before super saves into it, so the bundle is never
        // empty.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * Passes isFromNotification on from this screen's own extras, which is false when they are
     * absent, to TabMainTaskDetailsActivity, then calls finish so this screen leaves the back
     * stack.
     */
    private void returnToTaskDetails() {
        try {
            Intent mIntent = new Intent(this, TabMainTaskDetailsActivity.class);
            Bundle bundle = getIntent().getExtras();
            boolean isFromNotification = bundle != null && bundle.getBoolean("isFromNotification");
            mIntent.putExtra("isFromNotification", isFromNotification);
            startActivity(mIntent);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            finish();
        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
        }
    }
}
