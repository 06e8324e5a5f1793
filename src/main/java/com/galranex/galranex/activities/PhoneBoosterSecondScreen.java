/*
 * Shows a results screen with a value passed in the launching intent, a native ad card and a
 * three-column grid of offer campaigns whose apps are not installed on the device. onCreate binds
 * views, attaches click listeners from app.core, reports a booster event and starts a Mobvista
 * native ad request. onResume starts a background thread with a CampaignLoadTask, and
 * parseCampaigns turns a response string into the shared static campaigns list and rebuilds the
 * grid. The static getters and setters let listener and callback classes that receive the screen
 * read and change its private fields. The openAppDetails and openRetentionAppDetails methods index
 * into that same shared list.
 */
package com.galranex.galranex.activities;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.ActivityTracker;
import app.core.AdLoadCallback;
import app.core.AdLoader;
import app.core.AppDatabaseHelper;
import app.core.CampaignListAdapter;
import app.core.BatterySaverNavListener;
import app.core.BoostButtonClickListener;
import app.core.CacheStrategy;
import app.core.CleanButtonClickListener;
import app.core.CampaignLoadRunnable;
import app.core.CampaignLoadTask;
import app.core.ImageDisplayListener;
import app.core.ImageRequestBuilder;
import app.core.ImageRequestManager;
import app.core.InstallNEarnClickListener;
import app.core.MobvistaAdListener;
import app.core.MobvistaTrackingListener;
import app.core.NativeAdLoader;
import app.core.OptimizeButtonClickListener;
import app.core.ProfileRecord;

import org.json.JSONArray;
import org.json.JSONObject;

public class PhoneBoosterSecondScreen extends AppCompatActivity {

    /**
     * Created when the activity is constructed and handed out through getHandler, so helper
     * classes can post work to the thread that built the activity.
     */
    private final Handler handler = new Handler();
    private MvNativeHandler nativeHandler;
    private NativeAdLoader nativeAd;
    private TextView freeMemoryText;
    private TextView percentText;
    private TextView addTitleText, titleText;
    private ImageView fbAdImage;
    private RelativeLayout adChoiceContainer;
    private com.facebook.ads.AdChoicesView adChoicesView;
    private RippleView batteryBoosterButton, installAppButton;
    private ImageView installAdImage, fbAdIcon;
    private ActivityTracker analyticsHelper;
    private TextView boostedText;
    private CardView fanAdCard;
    private LinearLayout backLayout, installNEarnLayout;
    private CustomFontQuestrialRegular actionButton;
    private SharedPreferences prefs;
    private LinearLayout mainLayout;

    private Campaign campaign;
    /**
     * Shared by every instance and replaced wholesale on each parse. Adapter positions passed to
     * the open methods refer to whichever list is current when they run.
     */
    public static CopyOnWriteArrayList<ProfileRecord> campaigns;

    private RecyclerView recyclerView;
    /**
     * Reused as scratch while parsing, so after a parse it holds the last record read, whether or
     * not that record was added to the list.
     */
    private ProfileRecord selectedCampaign;
    private ItemOffsetDecoration itemDecoration;

    private Tracker tracker;

    /**
     * Written only through setAdLoaded in this class.
     */
    private Boolean adLoaded = false;

    /**
     * The static accessors below take the screen explicitly because the classes that call them
     * hold it only as an argument.
     */
    public static MvNativeHandler getNativeHandler(PhoneBoosterSecondScreen screen) {
        return screen.nativeHandler;
    }

    public static ImageView getFbAdImage(PhoneBoosterSecondScreen screen) {
        return screen.fbAdImage;
    }

    public static TextView getAddTitleText(PhoneBoosterSecondScreen screen) {
        return screen.addTitleText;
    }

    public static SharedPreferences getPrefs(PhoneBoosterSecondScreen screen) {
        return screen.prefs;
    }

    public static ImageView getFbAdIcon(PhoneBoosterSecondScreen screen) {
        return screen.fbAdIcon;
    }

    public static CardView getFanAdCard(PhoneBoosterSecondScreen screen) {
        return screen.fanAdCard;
    }

    public static void loadImageInto(PhoneBoosterSecondScreen screen, String imageUrl, ImageView view) {
        screen.loadImage(imageUrl, view);
    }

    public static Campaign getCampaign(PhoneBoosterSecondScreen screen) {
        return screen.campaign;
    }

    /**
     * Returns the value it stored, so a caller can use it the way it would use an assignment
     * expression.
     */
    public static Boolean setAdLoaded(PhoneBoosterSecondScreen screen, Boolean loaded) {
        screen.adLoaded = loaded;
        return loaded;
    }

    // Parses the campaign response and shows the apps that are not installed yet
    public static void parseCampaigns(PhoneBoosterSecondScreen screen, String response) {
        try {
            // The list is reset before parsing. A null or error response therefore leaves it
            // empty, and the code below hides the install button.
            campaigns = new CopyOnWriteArrayList<>();
            // Set at the start of every parse, whatever the response turns out to be.
            Singleton.reloadCall = true;
            if (response != null && !response.equalsIgnoreCase("error1")) {
                JSONObject result = new JSONObject(response);
                // STATUS is compared through toString, so it matches whether the server sends 200
                // as a number or as a string.
                if (result.get("STATUS").toString().equals("200")) {
                    // getString followed by re-parsing accepts CAMPAIGNS either as a real JSON
                    // array or as a string that holds one.
                    JSONArray campaignArray = new JSONArray(result.getString("CAMPAIGNS"));
                    for (int i = 0; i < campaignArray.length(); i++) {
                        JSONObject item = new JSONObject(campaignArray.getString(i));
                        screen.selectedCampaign = new ProfileRecord();
                        // item.get throws when APP_PACKAGE, CAMP_ID, TITLE, AMOUNT, ICON_IMAGE,
                        // RETENTION or CATEGORY is missing. The outer catch then drops the
                        // remaining items and skips the grid update.
                        boolean appInstalled = Utils.isAppInstalled(item.get("APP_PACKAGE").toString());
                        screen.selectedCampaign.campId = item.get("CAMP_ID").toString();
                        screen.selectedCampaign.title = item.get("TITLE").toString();
                        screen.selectedCampaign.amount = item.get("AMOUNT").toString();
                        screen.selectedCampaign.iconImage = item.get("ICON_IMAGE").toString();
                        screen.selectedCampaign.retention = item.get("RETENTION").toString();
                        screen.selectedCampaign.appPackage = item.get("APP_PACKAGE").toString();
                        screen.selectedCampaign.category = item.get("CATEGORY").toString();
                        // Retention campaigns are stored in the local database once per camp_id,
                        // with both flags set to "N". This runs before the installed check, so
                        // installed apps are stored too.
                        if (item.get("RETENTION").toString().equalsIgnoreCase("Y")) {
                            AppDatabaseHelper db = new AppDatabaseHelper(screen);
                            db.getWritableDatabase();
                            if (!db.hasRecord("CheckRetentionApp", "camp_id", item.getString("CAMP_ID"))) {
                                db.insertRetentionApp(item.getString("CAMP_ID"), item.get("TITLE").toString(),
                                        item.get("APP_PACKAGE").toString(), "N", "N");
                            }
                        }
                        // MOBILE_DATA is the only optional field. When it is absent, mobileData
                        // keeps whatever ProfileRecord starts with.
                        if (item.has("MOBILE_DATA")) {
                            screen.selectedCampaign.mobileData = item.get("MOBILE_DATA").toString();
                        }
                        // Only apps that are not installed reach the list. Whether a record counts
                        // as already present depends on how ProfileRecord defines equals.
                        if (!appInstalled) {
                            campaigns.addIfAbsent(screen.selectedCampaign);
                        }
                    }
                } else if (result.get("STATUS").toString().equals("400")) {
                    Utils.toast(screen, "Invalid request ");
                } else if (result.get("STATUS").toString().equals("500")) {
                    // For status 500, the update popup is shown only when MESSAGE is exactly
                    // "incorrect version". Any other 500 shows status_msg as a toast. Other
                    // statuses leave the list empty.
                    if (result.get("MESSAGE").toString().equals("incorrect version")) {
                        Utils.appUpdatePopUp(screen);
                    } else {
                        Utils.toast(screen, result.get("status_msg").toString());
                    }
                }
            }

            if (campaigns != null && campaigns.size() > 0) {
                screen.installAppButton.setVisibility(View.VISIBLE);
                // The previous decoration is removed first because RecyclerView keeps every
                // decoration added. Without this, each reload would add another offset.
                if (screen.itemDecoration != null) {
                    screen.recyclerView.removeItemDecoration(screen.itemDecoration);
                }
                screen.itemDecoration = new ItemOffsetDecoration(screen, R.dimen.logo_mleft);
                CampaignListAdapter adapter = new CampaignListAdapter(screen, campaigns);
                // Three columns, laid out vertically. For example, seven campaigns fill two full
                // rows and one cell of a third row.
                GridLayoutManager layoutManager = new GridLayoutManager(screen, 3, GridLayoutManager.VERTICAL, false);
                screen.recyclerView.setLayoutManager(layoutManager);
                screen.recyclerView.addItemDecoration(screen.itemDecoration);
                // Nested scrolling is turned off so the grid does not scroll on its own and the
                // scrolling parent moves it instead.
                screen.recyclerView.setNestedScrollingEnabled(false);
                screen.recyclerView.setHasFixedSize(false);
                screen.recyclerView.setAdapter(adapter);
            } else {
                screen.installAppButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static Handler getHandler(PhoneBoosterSecondScreen screen) {
        return screen.handler;
    }

    public static Campaign setCampaign(PhoneBoosterSecondScreen screen, Campaign campaign) {
        screen.campaign = campaign;
        return campaign;
    }

    // Shows the cached native ad, or requests a new one when none is available
    public static void showNativeAd(PhoneBoosterSecondScreen screen) {
        try {
            // Uses the ad cached on the application object. When no ad is cached, the card stays
            // hidden and a new request is made below.
            screen.nativeAd = GalraNex.getInstance().nativeAd;
            if (screen.nativeAd != null) {
                screen.addTitleText.setText(screen.nativeAd.getTitle());
                String coverUrl = screen.nativeAd.getCoverImage().url;
                String iconUrl = screen.nativeAd.getIcon().url;
                screen.actionButton.setText(screen.nativeAd.getCallToAction());
                screen.loadImage(coverUrl, screen.fbAdImage);
                screen.loadImage(iconUrl, screen.fbAdIcon);
                // The AdChoicesView is created once per activity and placed at index 0 of its
                // container. Later calls reuse it instead of stacking more views.
                if (screen.adChoicesView == null) {
                    screen.adChoicesView = new AdChoicesView(screen.getApplicationContext(), screen.nativeAd, true);
                    screen.adChoicesView.bringToFront();
                    screen.adChoiceContainer.addView(screen.adChoicesView, 0);
                }
                NativeAdLoader ad = screen.nativeAd;
                CardView adView = screen.fanAdCard;
                // addClickableViews fills the list from the card, then the card and those views
                // are registered, so taps on them count as ad clicks.
                ArrayList<View> clickableViews = new ArrayList<>();
                ad.addClickableViews(clickableViews, adView);
                ad.registerViewForInteraction(adView, clickableViews);
                screen.fanAdCard.setVisibility(View.VISIBLE);
                return;
            }
            screen.fanAdCard.setVisibility(View.GONE);
            // The request carries the apptoken and zoneid parameters. AdLoadCallback receives the
            // screen so it can fill the card when the load finishes.
            AdLoader adLoader = new AdLoader();
            adLoader.setParam("apptoken", "YOUR_APP_TOKEN");
            adLoader.setParam("zoneid", "6");
            adLoader.load(screen.getApplicationContext(), new AdLoadCallback(screen));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static void navigateToTaskDetails(PhoneBoosterSecondScreen screen) {
        screen.openTaskDetailsTab();
    }

    public static CustomFontQuestrialRegular getActionButton(PhoneBoosterSecondScreen screen) {
        return screen.actionButton;
    }

    @Override
    protected void onStart() {
        super.onStart();

        try {
            // Reports the start of the activity, and registers the ActivityTracker only on
            // releases older than Ice Cream Sandwich. onStop undoes both steps under the same
            // version check.
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                analyticsHelper = ActivityTracker.create(this);
                analyticsHelper.register(null, null);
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

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (analyticsHelper != null) {
                    analyticsHelper.unregister();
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
        setContentView(R.layout.activity_phone_booster_second_screen);

        mainLayout = (LinearLayout) findViewById(R.id.lvmain);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            // Android applies setStatusBarColor only when this flag is set, so the flag has to be
            // added before the colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(0xFF388E3C);
        }

        try {

            fanAdCard = (CardView) findViewById(R.id.fan_ad);
            // The ad card stays hidden until showNativeAd has an ad to put in it.
            fanAdCard.setVisibility(View.GONE);
            backLayout = (LinearLayout) findViewById(R.id.lvback);
            fbAdImage = (ImageView) findViewById(R.id.imageViewFbADD);
            fbAdIcon = (ImageView) findViewById(R.id.imageViewFbADDICON);
            addTitleText = (TextView) findViewById(R.id.textViewAddTitle);
            actionButton = (CustomFontQuestrialRegular) findViewById(R.id.button2);
            batteryBoosterButton = (RippleView) findViewById(R.id.battery_booster);
            adChoiceContainer = (RelativeLayout) findViewById(R.id.fan_adadchoice);
            freeMemoryText = (TextView) findViewById(R.id.textViewFreeMemory);
            percentText = (TextView) findViewById(R.id.textViewPercent);
            boostedText = (TextView) findViewById(R.id.customFontQuestrialRegularBoostedText);

            installAdImage = (ImageView) findViewById(R.id.imageView5);
            installAppButton = (RippleView) findViewById(R.id.install_app);
            installNEarnLayout = (LinearLayout) findViewById(R.id.install_n_earn);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            prefs = PreferenceManager.getDefaultSharedPreferences(this);

            installNEarnLayout.setOnClickListener(new InstallNEarnClickListener(this));

            batteryBoosterButton.setOnRippleCompleteListener(new BatterySaverNavListener(this));

            installAdImage.setOnClickListener(new CleanButtonClickListener(this));

            titleText = (TextView) findViewById(R.id.textViewTitle);
            titleText.setOnClickListener(new BoostButtonClickListener(this));

            // When "Already" is "0", "value" is shown as free memory next to "%" and "Boosted".
            // Otherwise "value" goes into the percent field and the free-memory text is hidden. If
            // "Already" is absent, equals throws and the catch below returns early.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {

                freeMemoryText.setText(bundle.getString("value"));

                if (bundle.getString("Already").equals("0")) {
                    percentText.setText("%");
                    boostedText.setText("Boosted");
                } else {
                    percentText.setText(bundle.getString("value"));
                    boostedText.setText("");
                    freeMemoryText.setVisibility(View.GONE);
                }

            }

            try {

                // Reports one "PB" booster use, with a count of 1, on every onCreate. A failure
                // here is only logged and does not stop the rest of setup.
                JSONArray boosterinfo = new JSONArray();
                JSONObject boosterdetails = new JSONObject();
                boosterdetails.put("BOOSTER_NAME", "PB");
                boosterdetails.put("BOOSTER_COUNT", "1");
                boosterinfo.put(boosterdetails);

                TrackingAPI.TrackBBData(boosterinfo);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }

            backLayout.setOnClickListener(new OptimizeButtonClickListener(this));

            // Slides the main layout up from 200 pixels below its current Y position to that
            // position, over 800 ms.
            ObjectAnimator slideUpAnimation = ObjectAnimator.ofFloat(mainLayout, "translationY", mainLayout.getY() + 200, mainLayout.getY());
            slideUpAnimation.setDuration(800);
            slideUpAnimation.start();

        } catch (Exception e) {
            Utils.exceptionMessage(e);
            // Returning here skips the Mobvista request and the tracker setup when any view setup
            // step fails.
            return;
        }

        try {
            // Requests one ad. Both listeners are attached before load so that no callback arrives
            // before they are in place.
            Map<String, Object> properties = MvNativeHandler.getNativeProperties("YOUR_MOBVISTA_UNIT_ID");
            properties.put("ad_num", 1);    //The number of advertising facing demand
            properties.put("facebook_placementid", "YOUR_FAN_PLACEMENT_ID");
            nativeHandler = new MvNativeHandler(properties, this);
            nativeHandler.setAdListener(new MobvistaAdListener(this));
            nativeHandler.setTrackingListener(new MobvistaTrackingListener(this));
            nativeHandler.load();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }

        try {

            tracker = ((GalraNex) getApplication()).getTracker(
                    GalraNex.TrackerName.APP_TRACKER);

            tracker.enableAdvertisingIdCollection(true);
            tracker.enableAutoActivityTracking(true);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Copies the fields of the campaign at this position into the extras. A position outside the
     * current list throws, and the error is only logged, so nothing opens.
     */
    public final void openAppDetails(int position) {
        try {
            Intent intent = new Intent(this, NewNormalAppDetails.class);
            intent.putExtra("camp_id", campaigns.get(position).campId);
            intent.putExtra("AppName", campaigns.get(position).title);
            intent.putExtra("AppAmount", campaigns.get(position).amount);
            intent.putExtra("AppData", campaigns.get(position).mobileData);
            intent.putExtra("AppIcon", campaigns.get(position).iconImage);

            intent.putExtra("AppPackage", campaigns.get(position).appPackage);
            intent.putExtra("Position", position);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Passes fewer extras than openAppDetails. After starting the page it reports the campaign
     * with the value "1".
     */
    public final void openRetentionAppDetails(int position) {
        try {
            Intent intent = new Intent(this, NewRetensionAppDetailsPage.class);
            intent.putExtra("camp_id", campaigns.get(position).campId);
            intent.putExtra("AppName", campaigns.get(position).title);
            intent.putExtra("AppIcon", campaigns.get(position).iconImage);
            intent.putExtra("AppPackage", campaigns.get(position).appPackage);


            intent.putExtra("Position", position);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);

            TrackingAPI.Trackcamp(campaigns.get(position).campId, "1");

        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        try {
            // A new task and a new thread are created on every resume, so campaigns are fetched
            // again each time the screen returns to the foreground.
            final CampaignLoadTask loadTask = new CampaignLoadTask(this);

            new Thread(new CampaignLoadRunnable(this, loadTask)).start();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Loads the URL with every cache level enabled and attaches a display listener before binding
     * the image to the view. Failures are only logged.
     */
    private void loadImage(final String imageUrl, final ImageView view) {
        try {
            final ImageRequestBuilder builder = ImageRequestManager.with(this).load(imageUrl).cacheStrategy(CacheStrategy.ALL).build();
            builder.listener = new ImageDisplayListener<>();
            builder.into(view);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public void onBackPressed() {

        // openTaskDetailsTab finishes this activity when it succeeds. When it fails, super still
        // handles the back press.
        openTaskDetailsTab();

        super.onBackPressed();
    }

    private void openTaskDetailsTab() {
        try {
            Intent intent = new Intent(this, TabMainTaskDetailsActivity.class);
            // When the intent has no extras, getExtras returns null and this line throws. The
            // catch logs the error, and neither the navigation nor finish takes place.
            intent.putExtra("isFromNotification", getIntent().getExtras().getBoolean("isFromNotification"));
            startActivity(intent);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            finish();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // The fixed key and value are written before super, so the saved bundle always holds at
        // least one entry of its own.
        String FORCE_ATTY_BUG_19917_WORKAROUND_BUNDLE_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
        String FORCE_ATTY_BUG_19917_WORKAROUND_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";

        outState.putString(FORCE_ATTY_BUG_19917_WORKAROUND_BUNDLE_KEY, FORCE_ATTY_BUG_19917_WORKAROUND_VALUE);
        super.onSaveInstanceState(outState);
    }


}
