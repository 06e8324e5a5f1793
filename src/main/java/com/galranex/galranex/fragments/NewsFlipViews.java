/*
 * Builds one page of a swipeable news reader: each fragment shows either a news story or an ad
 * card, depending on the entry at its position in the shared static list
 * NewsDetailsSlider.newsItems. The first page created while that list is null fills it from the
 * local database, newest first, and inserts ad placeholder entries between stories. Story pages
 * size their text from the screen height, pick fonts by the saved language and add one to
 * NewsDetailsSlider.storiesShown. Ad pages reset that count, render the ad held by the GalraNex
 * singleton, and start loading the next ad. onCreateView reads the position argument that
 * newInstance stores.
 */
package com.galranex.galranex.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.GetUserLanguageText;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.NewsShareClickListener;
import app.core.NewsImageTarget;
import app.core.NewsAdLoadListener;
import app.core.NewsNativeAdListener;
import app.core.NewsTrackingListener;
import app.core.ShareClickListener;
import app.core.NewsNoOpCallback;
import app.core.NewsBrowserClickListener;
import app.core.TaskLoadCallback;
import app.core.NewsBrowserTabClickListener;
import app.core.ShareNewsClickListener;
import app.core.NativeAdHolder;
import app.core.AppDatabaseHelper;
import app.core.AdInfo;
import app.core.NativeAdWrapper;
import app.core.AdLoader;
import app.core.Placement;
import app.core.ImageRequestBuilder;
import app.core.ImageRequestManager;
import app.core.CacheStrategy;
import app.core.NativeAdLoader;
import app.core.DisplayOptions;
import app.core.GlideImageLoader;
import app.core.ImageViewWrapper;
import app.core.ImageDisplayListener;

/**
 * The whole view is built in onCreateView. The static fields are shared by every page, so the
 * chosen scale, the screen height and the latest ad loader carry over from one page to the next.
 */
public class NewsFlipViews extends Fragment {
    /**
     * newInstance overwrites this on each call, so it refers only to the most recently created
     * page.
     */
    private static NewsFlipViews instance;
    private NewsDetailsSlider slider;
    private CoordinatorLayout adLayout;
    private TextView adTitleView, adDescriptionSecond, adDescriptionView, recommendedView, sponsoredView;
    private LinearLayout adChoiceContainer, adTitleLayout, adMiddleLayout;
    private CustomFontQuestrialRegular adCallButton;
    private ImageView adImageView, adIconView;
    private AdChoicesView adChoicesView;
    private CardView storyCard;
    /**
     * Set from the GalraNex singleton in the ad branch. The local variable of the same name, built
     * later for the next ad load, shadows it and does not replace it.
     */
    private NativeAdHolder adData;
    /**
     * Body text size in pixels, taken from the screen height. Titles use (2 × this) / 1.5.
     */
    private  float textBaseSize;
    private AppDatabaseHelper newsDatabase;
    /**
     * These static accessors read a page's private fields. The listener objects created in
     * onCreateView are constructed with this fragment.
     */
    public static SharedPreferences getPreferences(NewsFlipViews newsFlipViews) {
        return newsFlipViews.preferences;
    }

    /**
     * Loader started by the most recent ad page; each new ad page replaces it.
     */
    private static NativeAdLoader nativeAd;
    private SharedPreferences preferences;
    private static int screenHeight;
    /**
     * Parallel to densityScales and aspectThresholds: the index chosen by the aspect ratio also
     * picks the divisor of screen height that gives the body text size.
     */
    private static float[] heightDivisors = {42.5F, 42.0F, 41.5F, 41.0F, 40.5F, 40.013F, 35.0F};
    /**
     * -1 means no scale has been chosen yet. It is static and never set back to -1, so the last
     * choice persists across pages.
     */
    private static float selectedScale = -1.0F;
   private int position;
    private com.google.android.gms.analytics.Tracker analyticsTracker;
    private static float[] densityScales= {0.5F, 0.475F, 0.44F, 0.425F, 0.4F, 0.375F,0.55F};
    /**
     * The first index whose threshold is greater than width/height picks the scale. The final 1.0
     * matches every portrait ratio.
     */
    private static float[] aspectThresholds= {0.525F, 0.55F, 0.575F, 0.6F, 0.625F, 0.65F,1.0F};
    public static int getPosition(NewsFlipViews newsFlipViews){
        return newsFlipViews.position;
    }
    public static NewsDetailsSlider getSlider(NewsFlipViews newsFlipViews){
        return newsFlipViews.slider;
    }
    public static NativeAdLoader getNativeAd(){
        return nativeAd;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Steps run in a fixed order: find the host activity, derive the text size, build the shared
     * list if it is missing, read the position, then inflate and fill either the ad card or the
     * story card. Exceptions inside the try blocks go to Utils.exceptionMessage, and the view is
     * still returned, possibly only partly filled.
     */
    @Nullable
    @Override public View onCreateView(final LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        try {
            if(getActivity()!=null){
            // The host activity is cast to NewsDetailsSlider. If no activity is attached, slider
            // keeps its previous value.
            slider = (NewsDetailsSlider) getActivity();
            }}catch (Exception e){
            Utils.exceptionMessage(e);
        }
        try {
            DisplayMetrics displayMetrics = slider.getApplicationContext().getResources().getDisplayMetrics();
            screenHeight = displayMetrics.heightPixels;
            // Example: a 1080×1920 screen gives 0.5625. That is at least 0.525 and 0.55 but below
            // 0.575, so the loop stops at index 2 and the scale is 0.44.
            float aspect = (float) displayMetrics.widthPixels / (float) screenHeight;
            for (int i = 0; i < aspectThresholds.length; i++) {
                if (!(aspect >= aspectThresholds[i]) ) {
                    selectedScale = densityScales[i];
                    break;
                }
            }
            // This fallback applies only when the aspect is 1.0 or more and no scale was chosen on
            // an earlier page, since selectedScale is never reset.
            if (selectedScale < 0.0F) {
                selectedScale = densityScales[densityScales.length - 1];
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }

        float textHeight = 0.0F;
        // The scale is mapped back to its index by exact float equality, which matches because
        // both values come from the same array. Example: 0.44 is index 2, divisor 41.5, so 1920 /
        // 41.5 ≈ 46.3 px for the body and ≈ 61.7 px for the title. If nothing matches, the size
        // stays 0.
        for (int k = 0; k < densityScales.length; k++) {
            if (selectedScale == densityScales[k]) {
                textHeight = (float) screenHeight / heightDivisors[k];
                break;
            }
        }
        textBaseSize = textHeight;
        preferences = PreferenceManager.getDefaultSharedPreferences(slider);

        // Only a page that finds the static list null builds it; every later page reads the same
        // list.
        if (NewsDetailsSlider.newsItems ==  null){
            try {
                NewsDetailsSlider.newsItems = new ArrayList<>();
                newsDatabase = new AppDatabaseHelper(slider);
                newsDatabase.getWritableDatabase();

                // The table name gets the saved language code, "en" by default, so "hi" queries
                // News_hi. Rows come newest first.
                String listNewsQuery = "SELECT * FROM News_~LANG~ order by  TIME_STAMP DESC";
                listNewsQuery = (listNewsQuery.replace("~LANG~", preferences.getString("Story_user_lang", "en")));
                CopyOnWriteArrayList<AdInfo> cursor = newsDatabase.queryNewsListWithContent(listNewsQuery);

                if (cursor != null && cursor.size() > 0) {
                    // The counter starts from the number of stories shown since the last ad page,
                    // so ad spacing continues when the list is rebuilt.
                    NewsDetailsSlider.adCounter = NewsDetailsSlider.storiesShown;
                    // Example with storiesShown 0: before the check the counter equals j, so the
                    // first placeholder follows the eighth story (counter 7). The counter then
                    // resets to 0 and is incremented to 1, so the next placeholder follows seven
                    // stories later.
                    for (int j = 0; j < cursor.size(); j++) {
                        AdInfo item = new AdInfo();
                        item.source = cursor.get(j).source;
                        item.timestamp = cursor.get(j).timestamp;
                        item.title = cursor.get(j).title;
                        item.description = cursor.get(j).description;
                        item.thumbnailUrl = cursor.get(j).thumbnailUrl;
                        item.imageUrl = cursor.get(j).imageUrl;
                        item.marker = cursor.get(j).marker;
                        item.newsId = cursor.get(j).newsId;
                        item.category = cursor.get(j).category;
                        item.link = cursor.get(j).link;
                        NewsDetailsSlider.newsItems.add(item);
                        // An ad placeholder goes in after every seventh story
                        if (NewsDetailsSlider.adCounter != 0 && (NewsDetailsSlider.adCounter % 7) == 0) {
                            AdInfo itemADD = new AdInfo();
                            itemADD.marker = "$GalraNexAds$";
                            NewsDetailsSlider.adCounter = 0;
                            NewsDetailsSlider.newsItems.add(itemADD);
                        }
                        NewsDetailsSlider.adCounter++;
                    }
                }

            } catch (Exception e) {
                // On failure the list is set back to null, so a later page will try the load
                // again. Until then this page falls into the story branch.
                NewsDetailsSlider.newsItems = null;
                Utils.exceptionMessage(e);
            }
        }
        Bundle bundle = getArguments();
        // Reads the position that newInstance stores. This line is outside any try block, so the
        // arguments must be present.
        position = bundle.getInt("position");

        View fragment = inflater.inflate(R.layout.fragment_layout, container, false);
        storyCard = (CardView) fragment.findViewById(R.id.cardviewNews_Story);
        adLayout = (CoordinatorLayout) fragment.findViewById(R.id.activity_news_ad);
        adDescriptionSecond = (TextView) fragment.findViewById(R.id.textViewAddDescriptionSecond);
        sponsoredView = (TextView) fragment.findViewById(R.id.textViewSponsored);
        // Placeholder entries render as the ad card; every other entry, including the case where
        // the list is null, renders as a story.
        if (NewsDetailsSlider.newsItems != null && NewsDetailsSlider.newsItems.get(position).marker.equals("$GalraNexAds$")) {
            storyCard.setVisibility(View.GONE);
            adLayout.setVisibility(View.VISIBLE);
            // Set to -1 so that the first story page after this ad brings the count back to 0.
            NewsDetailsSlider.storiesShown = -1;
            try {
                 adChoiceContainer = (LinearLayout) fragment.findViewById(R.id.lvadchoice);
                 adCallButton = (CustomFontQuestrialRegular) fragment.findViewById(R.id.buttonads);
                 adImageView = (ImageView) fragment.findViewById(R.id.imageViewFbADD);
                 adIconView = (ImageView) fragment.findViewById(R.id.imageViewFbADDICON);
                 adTitleView = (TextView) fragment.findViewById(R.id.textViewAddTitle);
                 adDescriptionView = (TextView) fragment.findViewById(R.id.textViewAddDescription);
                 recommendedView = (TextView) fragment.findViewById(R.id.textViewrecommended);
                 adMiddleLayout = (LinearLayout) fragment.findViewById(R.id.vlMiddle);
                 adTitleLayout = (LinearLayout) fragment.findViewById(R.id.lvtitle);
                 // The holder's position field selects the layout: 0 is the invite card, 1 uses
                 // adLoader assets plus an AdChoices view, 2 uses the campaign assets through
                 // nativeAd, and 3 uses adWrapper.
                 adData = GalraNex.getInstance().analyticsHelper;

                if (adData != null) {
                    switch (adData.position) {
                        case 0: {
                            sponsoredView.setVisibility(View.GONE);
                            recommendedView.setText("");
                            adCallButton.setText("Invite Now");
                            adMiddleLayout.setVisibility(View.GONE);
                            adTitleLayout.setVisibility(View.GONE);
                            adImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            adImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.invitenewcardnews));
                            // The invite button uses ShareClickListener here. The path for a null
                            // holder below uses ShareNewsClickListener instead.
                            adCallButton.setOnClickListener(new ShareClickListener(this));
                        }
                        break;
                        case 2: {
                            String title = adData.campaign.getAppName();
                            adTitleView.setText(title);
                            String desc = adData.campaign.getAppDesc();
                            adDescriptionView.setText(desc);
                           adDescriptionSecond.setText("");

                            String imgUrl = adData.campaign.getImageUrl();
                            String iconUrl = adData.campaign.getIconUrl();
                            String CTA = adData.campaign.getAdCall();
                            adCallButton.setText(CTA);
                            loadImage(adImageView, imgUrl);
                            loadImage(adIconView, iconUrl);
                            // Both the whole ad layout and the banner image are registered against
                            // the campaign, and browser opening is set, before release is called.
                            adData.nativeAd.registerView(adLayout, adData.campaign);
                            adData.nativeAd.registerView(adImageView, adData.campaign);
                            adData.nativeAd.setMustBrowser(true);
                            adData.nativeAd.release();
                        }
                        break;
                        case 1: {
                            String title = adData.adLoader.getTitle();
                            adTitleView.setText(title);
                            String desc = adData.adLoader.getBody();
                            adDescriptionView.setText(desc);
                            String sponsoredBY = adData.adLoader.getSponsoredBy();
                            adDescriptionSecond.setText(sponsoredBY);
                            String bannerUrl = adData.adLoader.getImage().url;
                            String icon = adData.adLoader.getIcon().url;
                            String callToAction = adData.adLoader.getCallToAction();
                            adCallButton.setText(callToAction);
                            loadImage(adImageView, bannerUrl);
                            loadImage(adIconView, icon);
                            // Only one AdChoices view is created per fragment. It is inserted at
                            // index 0 of its container, ahead of any other children.
                            if (adChoicesView == null) {
                                adChoicesView = new AdChoicesView(slider, adData.adLoader, true);
                                adChoicesView.bringToFront();
                                adChoiceContainer.addView(adChoicesView, 0);
                                adChoicesView.invalidate();
                            }
                            NativeAdLoader facebookAd = adData.adLoader;
                            CoordinatorLayout clickLayout = adLayout;
                            // collectViews fills this list from the ad layout, then bindViews
                            // attaches the loader to the layout with those clickable views.
                            ArrayList<View> clickable = new ArrayList<>();
                            facebookAd.collectViews(clickable, clickLayout);
                            facebookAd.bindViews(clickLayout, clickable);
                        }
                        break;
                        case 3: {
                            // The wrapped ad holds no data here: each getter only logs and yields null
                            Log.v(NativeAdWrapper.TAG, "getTitle");
                            Log.v(NativeAdWrapper.TAG, "getAsset");
                            Log.w(NativeAdWrapper.TAG, "getAsset - Error: ad data not present");
                            adTitleView.setText(null);
                            Log.v(NativeAdWrapper.TAG, "getDescription");
                            Log.v(NativeAdWrapper.TAG, "getAsset");
                            Log.w(NativeAdWrapper.TAG, "getAsset - Error: ad data not present");
                            adDescriptionView.setText(null);
                            adDescriptionSecond.setText("");
                            Log.v(NativeAdWrapper.TAG, "getBannerUrl");
                            Log.v(NativeAdWrapper.TAG, "getAsset");
                            Log.w(NativeAdWrapper.TAG, "getAsset - Error: ad data not present");
                            Log.v(NativeAdWrapper.TAG, "getIconUrl");
                            Log.v(NativeAdWrapper.TAG, "getAsset");
                            Log.w(NativeAdWrapper.TAG, "getAsset - Error: ad data not present");
                            Log.v(NativeAdWrapper.TAG, "getCtaText");
                            Log.v(NativeAdWrapper.TAG, "getAsset");
                            Log.w(NativeAdWrapper.TAG, "getAsset - Error: ad data not present");

                            adCallButton.setText(null);
                            loadImage(adImageView, null);
                            loadImage(adIconView, null);
                            // Tracking uses the ad layout as both the ad view and the clickable
                            // view, with a no-op callback built on this fragment.
                            NativeAdWrapper wrapper = adData.adWrapper;
                            CoordinatorLayout trackedLayout = adLayout;
                            NewsNoOpCallback Noop = new NewsNoOpCallback(this);
                            Log.v(NativeAdWrapper.TAG, "startTracking: both ad view & clickable view are same");
                            wrapper.startTracking(trackedLayout, trackedLayout, Noop);
                        }
                        break;
                    }
                } else {
                    // When the application holds no ad, the page shows the same invite card as
                    // case 0.
                    sponsoredView.setVisibility(View.GONE);
                    recommendedView.setText("");
                    adCallButton.setText("Invite Now");

                    adMiddleLayout.setVisibility(View.GONE);
                    adTitleLayout.setVisibility(View.GONE);
                    adImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    adImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.invitenewcardnews));
                    adCallButton.setOnClickListener(new ShareNewsClickListener(this));
                }

                // After rendering, the next ad is preloaded: a fresh holder with position 0 goes
                // to NewsAdLoadListener, and the loader is kept in the static nativeAd. This
                // holder is separate from the adData field, which still refers to the ad just
                // shown.
                NewsDetailsSlider currentSlider = this.slider;
                NativeAdHolder adData = new NativeAdHolder();
                adData.position = 0;
                try {
                    NativeAdLoader nativeAd = new NativeAdLoader(currentSlider, "YOUR_FACEBOOK_PLACEMENT_ID");
                    nativeAd.listener = new NewsAdLoadListener(currentSlider, adData);
                    NewsFlipViews.nativeAd = nativeAd;
                    nativeAd.load();
                } catch (Exception adException) {
                    Utils.exceptionMessage(adException);
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } else {
            storyCard.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
            // Each story page adds one. Because an ad page sets -1, the first story after an ad
            // makes the count 0.
            NewsDetailsSlider.storiesShown++;
            try {
                        TextView mainTitleView = (TextView) fragment.findViewById(R.id.textviewTitle);
                        TextView BodyView = (TextView) fragment.findViewById(R.id.textviewDetail);
                        final CustomFontQuestrialRegular timeView = (CustomFontQuestrialRegular) fragment.findViewById(R.id.new_time);
                        final CustomFontQuestrialRegular sourceView = (CustomFontQuestrialRegular) fragment.findViewById(R.id.news_source);
                        final LinearLayout bottomHeader = (LinearLayout) fragment.findViewById(R.id.bottom_heading);
                        final View borderView = fragment.findViewById(R.id.border);
                        final ImageView imageView = (ImageView) fragment.findViewById(R.id.imageViewMain);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        LinearLayout shareview = (LinearLayout) fragment.findViewById(R.id.button3);
                        LinearLayout linearLayout = (LinearLayout) fragment.findViewById(R.id.text_content);
                        final CustomFontQuestrialRegular shareView = (CustomFontQuestrialRegular) fragment.findViewById(R.id.share_text);
                        final ImageView imageSourceView = (ImageView) fragment.findViewById(R.id.imageSource);
                        // Entries in the "STORIES" category hide the text block, so only the image
                        // shows.
                        if (NewsDetailsSlider.newsItems != null && NewsDetailsSlider.newsItems.get(position).category.equals("STORIES")) {
                            linearLayout.setVisibility(View.GONE);
                        } else {
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                        preferences = PreferenceManager.getDefaultSharedPreferences(slider);
                        String usersLanguage = preferences.getString("Story_user_lang", "en");
                        Typeface englishBodyFont = Typeface.createFromAsset(slider.getAssets(), "fonts/Titillium-Regular.otf");
                        Typeface englishHeadLineFont = Typeface.createFromAsset(slider.getAssets(), "fonts/Titillium-Light.otf");
                        Typeface hindiFont = Typeface.createFromAsset(slider.getAssets(), "fonts/Sawasdee-Hindi.ttf");
                        Typeface questrialfont = Typeface.createFromAsset(slider.getAssets(), "fonts/Questrial-Regular.ttf");
                        // English uses Titillium Regular for the title and Titillium Light for the
                        // body, with 1.1 line spacing. Hindi uses Sawasdee for both. Any other
                        // language uses Questrial with padding from dimension resources and wider
                        // spacing (1.4 title, 1.5 body). Every case sets the title to (2 × base) /
                        // 1.5 px and the body to base px.
                        if (usersLanguage.equals("en")) {
                            mainTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((textBaseSize + textBaseSize) / 1.5));
                            BodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textBaseSize);
                            mainTitleView.setLineSpacing(0.0F, 1.1F);
                            BodyView.setLineSpacing(0.0F, 1.1F);
                            mainTitleView.setTypeface(englishBodyFont);
                            BodyView.setTypeface(englishHeadLineFont);
                        } else if (usersLanguage.equals("hi")) {
                            mainTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((textBaseSize + textBaseSize) / 1.5));
                            BodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textBaseSize);
                            mainTitleView.setTypeface(hindiFont);
                            BodyView.setTypeface(hindiFont);
                        } else {
                            int adHeaderMarginLeft = (int) slider.getResources().getDimension(R.dimen.logo_mleft);
                            int adHeaderBottomMargin = (int) slider.getResources().getDimension(R.dimen.margin);
                            mainTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((textBaseSize + textBaseSize) / 1.5));
                            mainTitleView.setPadding(0, adHeaderMarginLeft, 0, adHeaderBottomMargin);
                            BodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textBaseSize);
                            BodyView.setPadding(0, adHeaderMarginLeft, 0, adHeaderMarginLeft);
                            mainTitleView.setLineSpacing(0.0F, 1.4F);
                            BodyView.setLineSpacing(0.0F, 1.5F);

                            mainTitleView.setTypeface(questrialfont);
                            BodyView.setTypeface(questrialfont);
                        }
                        shareView.setText(GetUserLanguageText.GetUserLanguageShare(slider));
                        mainTitleView.setText(NewsDetailsSlider.newsItems.get(position).title);
                        BodyView.setText(NewsDetailsSlider.newsItems.get(position).description);
                        // Lets a long body scroll inside its own TextView.
                        BodyView.setMovementMethod(new ScrollingMovementMethod());
                        // The timestamp is read as epoch milliseconds and compared with the
                        // current time to give a date text in the user's language.
                        timeView.setText(GetUserLanguageText.GetUserLanguageDate(
                                slider, new Date(Long.valueOf(NewsDetailsSlider.newsItems.get(position).timestamp)), new Date(System.currentTimeMillis())));
                        sourceView.setText(NewsDetailsSlider.newsItems.get(position).source);


                        imageSourceView.setOnClickListener(new NewsBrowserClickListener(this));
                        sourceView.setOnClickListener(new NewsBrowserTabClickListener(this));
                        shareview.setOnClickListener(new NewsShareClickListener(this, bottomHeader, borderView));
                        // An empty imageUrl loads the thumbnail straight into the ImageView.
                        // Otherwise the full image goes through NewsImageTarget. Both requests
                        // apply Placement(5, TOP) and CacheStrategy.ALL.
                        if (NewsDetailsSlider.newsItems != null && NewsDetailsSlider.newsItems.get(position).imageUrl.isEmpty()) {
                            try {
                                ImageRequestBuilder request = ImageRequestManager.with(this).load(NewsDetailsSlider.newsItems.get(position).thumbnailUrl).
                                        transform(new Placement(slider, 5, Placement.Position.TOP)).
                                        cacheStrategy(CacheStrategy.ALL).build();
                                request.transition = new ImageDisplayListener<>();
                                request.into(imageView);
                            } catch (Exception e) {
                                Utils.exceptionMessage(e);
                            }
                        } else {
                            try {
                                ImageRequestBuilder request = ImageRequestManager.with(this).load(NewsDetailsSlider.newsItems.get(position).imageUrl).
                                        cacheStrategy(CacheStrategy.ALL).transform(new Placement(slider, 5, Placement.Position.TOP)).
                                        build();
                                request.transition = new ImageDisplayListener<>();
                                request.into(new NewsImageTarget(this, imageView, imageView));
                            } catch (Exception e) {
                                Utils.exceptionMessage(e);
                            }
                            // The "NEWS" screen-view hit is sent only on the full-image path.
                            GalraNex galraNex = (GalraNex) slider.getApplication();
                            this.analyticsTracker = galraNex.getTracker(GalraNex.TrackerName.APP_TRACKER);
                            this.analyticsTracker.setScreenName("NEWS");
                            this.analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }
        return fragment;
    }


    /**
     * Stores the position in the arguments that onCreateView reads, and also overwrites the static
     * instance. Exceptions are reported, and the instance is still returned.
     */
    public static NewsFlipViews newInstance(int position) {
        try {
            instance= new NewsFlipViews();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            instance.setArguments(bundle);
        }catch (Exception e){
            Utils.exceptionMessage(e);
        }
        return   instance;
    }
    /**
     * Loads the URL through the GlideImageLoader singleton with disk caching, memory caching and
     * EXIF handling. Case 3 passes null URLs here. Errors are reported, not thrown.
     */
    private static void loadImage(ImageView v, String imageUrl) {
        try {
            GlideImageLoader imageLoader = GlideImageLoader.getInstance();
            try {
                DisplayOptions.Builder workHandler = new DisplayOptions.Builder();
                workHandler.cacheOnDisk = true;
                workHandler.considerExif = true;
                workHandler.cacheInMemory = true;

                DisplayOptions displayOption = new DisplayOptions(workHandler, (byte)0);
                ImageViewWrapper imageAware = new ImageViewWrapper(v);
                imageLoader.displayImage(imageUrl, imageAware, displayOption, null);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Builds an AdLoader with the app token and zone "9", then loads it with a TaskLoadCallback
     * wrapping the given holder.
     */
    public static void initAdSdk(Context slider, NativeAdHolder adData) {
        AdLoader adLoader = new AdLoader();
        adLoader.addParameter("apptoken", "YOUR_APP_TOKEN");
        adLoader.addParameter("zoneid", "9");

        Context context= slider;
        TaskLoadCallback callback= new TaskLoadCallback(adData);
        adLoader.load(context, callback);


    }
    /**
     * Requests one native ad for the unit, passing a Facebook placement ID in the properties. The
     * ad listener receives the holder, the handler and the slider, and a separate listener handles
     * tracking. Any exception during setup or load is reported.
     */
    public static void loadNativeAd(NewsDetailsSlider slider, NativeAdHolder adData){
        try{
            Map<String, Object> properties = MvNativeHandler.getNativeProperties("YOUR_MOBVISTA_UNIT_ID");
            properties.put("ad_num",1);
            properties.put("facebook_placementid","YOUR_FACEBOOK_PLACEMENT_ID");
            MvNativeHandler nativeHandler = new MvNativeHandler(properties, slider);
            nativeHandler.setAdListener(new NewsNativeAdListener(adData, nativeHandler, slider));
            nativeHandler.setTrackingListener(new NewsTrackingListener());
            nativeHandler.load();}catch (Exception e) {
            Utils.exceptionMessage(e);
        }}
}
