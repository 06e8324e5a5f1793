/*
 * Shows survey providers as a list and opens the one chosen, either from the "survey_type" intent
 * extra or from a tapped row. On create, two screen-content requests run in sequence: the first
 * fills bodyList with subtitle text, and only if it succeeds does the second fill
 * bannersListPrimary and install an adapter over an empty bannersList. openSurvays hides the list
 * behind a progress view and waits for the chosen provider. On success it posts an OpenJaldevel
 * event and finishes; otherwise updateUI reveals the list, and handleData builds banners that
 * leave out the provider that just failed.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.rapidoreach.rapidoreachsdk.RapidoReach;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.SurveyAdapterNewList;
import com.galranex.galranex.custom.CustomLLManager;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.OpenJaldevel;
import com.galranex.galranex.pojos.SurveyScrollBanner;
import com.galranex.galranex.utils.SurveysSorterASC;
import com.dalvatia.data.api.ApiService;
import com.dalvatia.data.api.HttpInterceptor;
import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.utils.AppConstants;
import com.dalvatia.utils.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SurveyListActivity extends GalraNexActivity {


    /**
     * Seconds, applied with TimeUnit.SECONDS in getHttpClient, so a request may wait up to 50 s to
     * connect and 70 s between reads.
     */
    private static final int CONNECT_TIMEOUT = 50;
    private static final int READ_TIMEOUT = 70;


    private RecyclerView rv_hote_offer;
    private SurveyAdapterNewList pagerAdapter;
    private CompositeDisposable mCompositeDisposable;
    private RelativeLayout progres;
    private ConstraintLayout main_frame;
    /**
     * Provider key that openSurvays matches with contains(). It is null until the intent extra or
     * a list tap sets it. After a failed wait it is reset to the plain key so that handleData can
     * leave that provider out.
     */
    private String survey_type;
    /**
     * Created lazily by the "cpx" and "wanna" branches to delay their event by 2 s; onDestroy
     * clears its callbacks so nothing is posted after the activity is gone.
     */
    private Handler handler;
    /**
     * At most one wait runs at a time: openSurvays cancels the previous timer before starting
     * another, and onDestroy cancels the last one.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Rows handed to the adapter. It is replaced by a new list in screenContentTwo and again at
     * the start of handleData, so the adapter receives the current one through notification().
     */
    private List<SurveyScrollBanner> bannersList;
    /**
     * Text from the first screen-content request, read by position in surveyType for subtitles.
     */
    private final List<ScreenContentResponse.Body> bodyList = new ArrayList<>();
    /**
     * Entries from the second request; handleData reads positions 2 to 8 as banner definitions.
     */
    private final List<ScreenContentResponse.Body> bannersListPrimary = new ArrayList<>();

    @Override
    protected void onStart() {
        super.onStart();
        // Analytics failures are swallowed so they cannot break the lifecycle; onStop reports the
        // matching stop the same way.
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable throwable) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable throwable) {
        }
    }

    /**
     * Starts the request chain. This request fills bodyList, and only a 200 status with a
     * non-empty body triggers screenContentTwo, so subtitles are in place before any banner is
     * built. A non-200 status, an empty body or a network error (only printed) stops the chain,
     * and no adapter is installed.
     */
    public void screenContent() {
        try {
            final Single<ScreenContentResponse> single;

            single = apiService().getScreenContent(AppConstants.SCREEN_CONTENT_SURVEY);

            // Network work runs on the io scheduler and the callback on the main thread, where the
            // lists and views may be touched.
            getCompositeDisposable().add(single
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {

                        try {
                            if (response != null && response.status == 200) {
                                if (response.mBody != null && !response.mBody.isEmpty()) {
                                    for (int i = 0; i < response.getBody().size(); i++) {
                                        // Tags are stripped here, but entities such as "&amp;"
                                        // remain; surveyType decodes that one later.
                                        response.getBody().get(i).setScreenText(Utils.removeHtmlTags(response.getBody().get(i).getScreenText()));
                                    }
                                    bodyList.addAll(response.mBody);

                                    screenContentTwo();
                                }
                            }
                        } catch (Throwable e) {
                        }
                    }, Throwable::printStackTrace));
        } catch (Throwable e) {
            // Reached only if building the client or the request throws synchronously; errors
            // inside the callback are swallowed there and do not close the screen.
            finish();
        }
    }


    /**
     * Second step of the chain: its entries become bannersListPrimary, and the adapter is created
     * over a fresh empty bannersList that handleData fills later.
     */
    private void screenContentTwo() {
        try {
            final Single<ScreenContentResponse> single;

            single = apiService().getScreenContent(40);

            getCompositeDisposable().add(single
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {

                        try {
                            // Same status and non-empty checks as screenContent; if they fail, the
                            // adapter is never installed.
                            if (response != null && response.status == 200) {
                                if (response.mBody != null && !response.mBody.isEmpty()) {
                                    for (int i = 0; i < response.getBody().size(); i++) {
                                        response.getBody().get(i).setScreenText(Utils.removeHtmlTags(response.getBody().get(i).getScreenText()));
                                    }
                                    // Stored once; handleData rereads these entries after each
                                    // failed wait, so the banner set is rebuilt rather than
                                    // appended to.
                                    bannersListPrimary.addAll(response.getBody());
                                    bannersList = new ArrayList<>();
                                    // The adapter starts with no rows; banners appear only after a
                                    // failed wait reaches handleData.
                                    addSurveyAdaper();
                                }
                            }
                        } catch (Throwable e) {
                        }
                    }, Throwable::printStackTrace));
        } catch (Throwable e) {
            finish();
        }
    }


    /**
     * Builds banners from bannersListPrimary entries 2 through 8, each of the form
     * header$$priority$$title. For "Jaldevel Bonus$$3$$Quick tasks" the split gives ["Jaldevel
     * Bonus", "3", "Quick tasks"]. Priority 3 is positive, but if survey_type is "jaldevel" the
     * lowercased header contains it, so the entry is skipped as the provider that just failed. A
     * zero or negative priority also skips an entry. Fewer than three parts, or a non-numeric
     * priority, throws, and the catch finishes the activity without reading the remaining entries.
     */
    private void handleData() {

        try {
            if (bannersList != null) {
                bannersList.clear();
            }

            bannersList = new ArrayList<>();

            if (bannersListPrimary != null) {

                if (bannersListPrimary.size() > 2) {
                    String value = bannersListPrimary.get(2).getScreenText();
                    value = Utils.removeHtmlTags(value);
                    String[] strings = value.split("\\$\\$");
                    if (Integer.parseInt(strings[1]) > 0) {
                        if (!strings[0].toLowerCase().contains(survey_type)) {
                            SurveyScrollBanner bannerData = new SurveyScrollBanner();
                            bannerData.set_header(strings[0]);
                            bannerData.set_priority(Integer.parseInt(strings[1]));
                            bannerData.set_title(strings[2]);
                            String surveyName = strings[0];
                            // surveyType attaches a subtitle and then adds the banner through
                            // showSurveys, so the list is re-sorted after every entry.
                            surveyType(surveyName.toLowerCase(), bannerData);
                        }
                    }
                }
                // Positions 3 to 8 repeat the same parse; each missing position is skipped by its
                // size check, so a short list simply yields fewer banners.
                if (bannersListPrimary.size() > 3) {
                    String value = bannersListPrimary.get(3).getScreenText();
                    value = Utils.removeHtmlTags(value);
                    String[] strings = value.split("\\$\\$");
                    if (Integer.parseInt(strings[1]) > 0) {
                        if (!strings[0].toLowerCase().contains(survey_type)) {
                            SurveyScrollBanner bannerData = new SurveyScrollBanner();
                            bannerData.set_header(strings[0]);
                            bannerData.set_priority(Integer.parseInt(strings[1]));
                            bannerData.set_title(strings[2]);
                            String surveyName = strings[0];
                            surveyType(surveyName.toLowerCase(), bannerData);
                        }
                    }
                }
                if (bannersListPrimary.size() > 4) {
                    String value = bannersListPrimary.get(4).getScreenText();
                    value = Utils.removeHtmlTags(value);
                    String[] strings = value.split("\\$\\$");
                    if (Integer.parseInt(strings[1]) > 0) {
                        if (!strings[0].toLowerCase().contains(survey_type)) {
                            SurveyScrollBanner bannerData = new SurveyScrollBanner();
                            bannerData.set_header(strings[0]);
                            bannerData.set_priority(Integer.parseInt(strings[1]));
                            bannerData.set_title(strings[2]);
                            String surveyName = strings[0];
                            surveyType(surveyName.toLowerCase(), bannerData);
                        }
                    }
                }

                if (bannersListPrimary.size() > 5) {
                    String value = bannersListPrimary.get(5).getScreenText();
                    value = Utils.removeHtmlTags(value);
                    String[] strings = value.split("\\$\\$");
                    if (Integer.parseInt(strings[1]) > 0) {
                        if (!strings[0].toLowerCase().contains(survey_type)) {
                            SurveyScrollBanner bannerData = new SurveyScrollBanner();
                            bannerData.set_header(strings[0]);
                            bannerData.set_priority(Integer.parseInt(strings[1]));
                            bannerData.set_title(strings[2]);
                            String surveyName = strings[0];
                            surveyType(surveyName.toLowerCase(), bannerData);
                        }
                    }
                }

                if (bannersListPrimary.size() > 6) {
                    String value = bannersListPrimary.get(6).getScreenText();
                    value = Utils.removeHtmlTags(value);
                    String[] strings = value.split("\\$\\$");
                    if (Integer.parseInt(strings[1]) > 0) {
                        if (!strings[0].toLowerCase().contains(survey_type)) {
                            SurveyScrollBanner bannerData = new SurveyScrollBanner();
                            bannerData.set_header(strings[0]);
                            bannerData.set_priority(Integer.parseInt(strings[1]));
                            bannerData.set_title(strings[2]);
                            String surveyName = strings[0];
                            surveyType(surveyName.toLowerCase(), bannerData);
                        }
                    }
                }

                if (bannersListPrimary.size() > 7) {
                    String value = bannersListPrimary.get(7).getScreenText();
                    value = Utils.removeHtmlTags(value);
                    String[] strings = value.split("\\$\\$");
                    if (Integer.parseInt(strings[1]) > 0) {
                        if (!strings[0].toLowerCase().contains(survey_type)) {
                            SurveyScrollBanner bannerData = new SurveyScrollBanner();
                            bannerData.set_header(strings[0]);
                            bannerData.set_priority(Integer.parseInt(strings[1]));
                            bannerData.set_title(strings[2]);
                            String surveyName = strings[0];
                            surveyType(surveyName.toLowerCase(), bannerData);
                        }
                    }
                }

                if (bannersListPrimary.size() > 8) {
                    String value = bannersListPrimary.get(8).getScreenText();
                    value = Utils.removeHtmlTags(value);
                    String[] strings = value.split("\\$\\$");
                    if (Integer.parseInt(strings[1]) > 0) {
                        if (!strings[0].toLowerCase().contains(survey_type)) {
                            SurveyScrollBanner bannerData = new SurveyScrollBanner();
                            bannerData.set_header(strings[0]);
                            bannerData.set_priority(Integer.parseInt(strings[1]));
                            bannerData.set_title(strings[2]);
                            String surveyName = strings[0];
                            surveyType(surveyName.toLowerCase(), bannerData);
                        }
                    }
                }


            }
        } catch (Throwable e) {
            // Any parse failure closes the screen; banners added before it stay in bannersList.
            finish();
        }
    }

    /**
     * Installs the list adapter. A tapped row's name is mapped to a provider key by the first
     * substring that matches, in the order listed. A name that matches none leaves survey_type
     * unchanged before openSurvays runs.
     */
    private void addSurveyAdaper() {
        try {
            pagerAdapter = new SurveyAdapterNewList(this, bannersList, name -> {

                if (name.contains("jaldevel")) {
                    survey_type = "jaldevel";
                } else if (name.contains("pollfish")) {
                    survey_type = "pollfish";
                } else if (name.contains("bitlab")) {
                    survey_type = "bitlab";
                } else if (name.contains("theorem")) {
                    survey_type = "theorem";
                } else if (name.contains("cpx")) {
                    survey_type = "cpx";
                } else if (name.contains("rapido")) {
                    survey_type = "rapido";
                } else if (name.contains("wanna")) {
                    survey_type = "wanna";
                }
                openSurvays();
            });
            RecyclerView.LayoutManager mLayoutManager = new CustomLLManager(this);
            rv_hote_offer.setLayoutManager(mLayoutManager);
            rv_hote_offer.setItemAnimator(new DefaultItemAnimator());
            rv_hote_offer.setNestedScrollingEnabled(false);
            rv_hote_offer.setAdapter(pagerAdapter);
        } catch (Throwable e) {
            finish();
        }
    }


    /**
     * Adds a subtitle from bodyList before showing the banner. Each provider reads its own index:
     * jaldevel 7, pollfish 1, bitlab 3, theorem 5, cpx 9, rapido 11, wanna 13. If bodyList is too
     * short or the text is empty, no subtitle is set, but the banner is still shown. A name
     * matching no provider is also shown without a subtitle.
     */
    void surveyType(String surveyName, SurveyScrollBanner bannerData) {
        try {

            if (surveyName.contains("jaldevel")) {
                if (bodyList.size() > 7) {
                    String string = bodyList.get(7).getScreenText();
                    if (!TextUtils.isEmpty(string)) {
                        // Only "&amp;" is decoded; other entities stay as they are.
                        string = string.replace("&amp;", "&");
                        bannerData.set_subTitle(string);
                    }
                }
            } else if (surveyName.contains("pollfish")) {
                if (bodyList.size() > 1) {
                    String string = bodyList.get(1).getScreenText();
                    if (!TextUtils.isEmpty(string)) {
                        string = string.replace("&amp;", "&");
                        bannerData.set_subTitle(string);
                    }
                }
            } else if (surveyName.contains("bitlab")) {
                if (bodyList.size() > 3) {
                    String string = bodyList.get(3).getScreenText();
                    if (!TextUtils.isEmpty(string)) {
                        string = string.replace("&amp;", "&");
                        bannerData.set_subTitle(string);
                    }
                }
            } else if (surveyName.contains("theorem")) {
                if (bodyList.size() > 5) {
                    String string = bodyList.get(5).getScreenText();
                    if (!TextUtils.isEmpty(string)) {
                        string = string.replace("&amp;", "&");
                        bannerData.set_subTitle(string);
                    }
                }
            } else if (surveyName.contains("cpx")) {
                if (bodyList.size() > 9) {
                    String string = bodyList.get(9).getScreenText();
                    if (!TextUtils.isEmpty(string)) {
                        string = string.replace("&amp;", "&");
                        bannerData.set_subTitle(string);
                    }
                }
            } else if (surveyName.contains("rapido")) {
                if (bodyList.size() > 11) {
                    String string = bodyList.get(11).getScreenText();
                    if (!TextUtils.isEmpty(string)) {
                        string = string.replace("&amp;", "&");
                        bannerData.set_subTitle(string);
                    }
                }
            } else if (surveyName.contains("wanna")) {
                if (bodyList.size() > 13) {
                    String string = bodyList.get(13).getScreenText();
                    if (!TextUtils.isEmpty(string)) {
                        string = string.replace("&amp;", "&");
                        bannerData.set_subTitle(string);
                    }
                }
            }

            showSurveys(bannerData);
        } catch (Throwable e) {
            finish();
        }
    }

    /**
     * Appends one banner, re-sorts the whole list with SurveysSorterASC, and pushes it to the
     * adapter when one exists; without an adapter the banner stays in bannersList but is not
     * shown. Failures here are ignored rather than closing the screen.
     */
    void showSurveys(SurveyScrollBanner bannerData) {
        try {
            bannersList.add(bannerData);
            Collections.sort(bannersList, new SurveysSorterASC());

            if (pagerAdapter != null) {
                pagerAdapter.notification(bannersList);
            }
        } catch (Throwable e) {
        }
    }


    /**
     * Creates a new container on every call and overwrites mCompositeDisposable, so each request
     * sits in its own container and onDestroy disposes only the one from the latest call.
     */
    public CompositeDisposable getCompositeDisposable() {
        mCompositeDisposable = new CompositeDisposable();
        return mCompositeDisposable;
    }

    /**
     * Builds a new Retrofit service for each request: Gson converts bodies, and the RxJava2
     * adapter lets getScreenContent return a Single.
     */
    private ApiService apiService() {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.rewards.example")
                .client(getHttpClient())
                .build()
                .create(ApiService.class);
    }

    /**
     * Rebuilt on every call; every request goes through HttpInterceptor with the timeouts above.
     */
    private static OkHttpClient getHttpClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.addInterceptor(new HttpInterceptor());
        return builder.build();
    }

    /**
     * Lets the window draw behind the system bars, then pads main_layout by the bar insets so
     * content is not covered. It must run after setContentView, since it looks up main_layout. The
     * insets are returned unconsumed, so child views still receive them.
     */
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), (view, windowInsets) -> {
            final Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Kept in its own try so that a failure to lock portrait does not skip the layout
            // setup below.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable e) {
        }
        try {
            // Runs before setContentView, so its changes are in place before the layout is
            // inflated.
            com.galranex.galranex.utils.Utils.ChangeAppTheme(this);
            setContentView(R.layout.activity_survey_available);
            edgeToEdge();
            ImageView iv_close = findViewById(R.id.iv_close);
            main_frame = findViewById(R.id.main_frame);
            progres = findViewById(R.id.progres);
            rv_hote_offer = findViewById(R.id.rv_hote_offer);

            // Requests start before any wait so the banner data has time to arrive; if a wait
            // fails before both responses are in, handleData finds no banner entries and the list
            // stays empty.
            screenContent();

            // An extra jumps straight to that provider; without one, nothing here calls
            // openSurvays, and only a tapped row does.
            if (getIntent() != null && getIntent().hasExtra("survey_type")) {
                survey_type = getIntent().getStringExtra("survey_type");
                openSurvays();
            }
            // The close icon finishes the activity; onDestroy then cancels any pending timer or
            // delayed post.
            iv_close.setOnClickListener(view -> finish());
        } catch (Throwable e) {
            finish();
        }
    }


    /**
     * Switches from the progress view to the list and rebuilds the banners. It is called from a
     * timer's onFinish after a provider stayed unavailable, by which point survey_type has just
     * been set.
     */
    void updateUI() {
        try {
            progres.setVisibility(View.GONE);
            main_frame.setVisibility(View.VISIBLE);
            handleData();
        } catch (Throwable e) {
        }
    }


    /**
     * Opens the provider in survey_type. Polling providers are checked every 2 s for 10 s; the
     * first tick fires immediately, so there are about five checks. The first available check
     * posts OpenJaldevel and finishes. If every check fails, the list is shown instead. A null or
     * unrecognised survey_type leaves the progress view showing.
     */
    void openSurvays() {
        try {
            // The list stays hidden until a wait fails, so a quick success moves from the progress
            // view straight to finish.
            progres.setVisibility(View.VISIBLE);
            main_frame.setVisibility(View.GONE);
            // Cancelling first stops a second tap from leaving two timers that could each post an
            // event.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }


            // Branches test with contains() in order, so the first matching key wins; here "wanna"
            // is tested before "rapido".
            if (survey_type.contains("jaldevel")) {
                mCountDownTimer = new CountDownTimer(10000, 2000) {
                    public void onTick(long millisUntilFinished) {
                        if (TbkConstants.isJaldevelAvailable) {
                            // The event hands TbkConstants.jaldevelCall to EventBus subscribers;
                            // each branch below follows the same pattern with its own provider's
                            // call field.
                            EventBus.getDefault().post(new OpenJaldevel(TbkConstants.jaldevelCall));
                            finish();
                        }
                    }

                    public void onFinish() {
                        if (TbkConstants.isJaldevelAvailable) {
                            EventBus.getDefault().post(new OpenJaldevel(TbkConstants.jaldevelCall));
                            finish();
                        } else {
                            // Resets to the plain key so that handleData's contains() check hides
                            // this provider's own banner.
                            survey_type = "jaldevel";
                            updateUI();
                        }
                    }
                };
                mCountDownTimer.start();
            } else if (survey_type.contains("pollfish")) {
                mCountDownTimer = new CountDownTimer(10000, 2000) {
                    public void onTick(long millisUntilFinished) {
                        if (TbkConstants.isPollfishAvailable) {
                            EventBus.getDefault().post(new OpenJaldevel(TbkConstants.pollfishCall));
                            finish();
                        }
                    }

                    public void onFinish() {
                        if (TbkConstants.isPollfishAvailable) {
                            EventBus.getDefault().post(new OpenJaldevel(TbkConstants.pollfishCall));
                            finish();
                        } else {
                            survey_type = "pollfish";
                            updateUI();
                        }
                    }
                };
                mCountDownTimer.start();
            } else if (survey_type.contains("bitlab")) {
                mCountDownTimer = new CountDownTimer(10000, 2000) {
                    public void onTick(long millisUntilFinished) {
                        if (TbkConstants.isBitlabsAvailable) {
                            EventBus.getDefault().post(new OpenJaldevel(TbkConstants.bitlabCall));
                            finish();
                        }
                    }

                    public void onFinish() {
                        if (TbkConstants.isBitlabsAvailable) {
                            EventBus.getDefault().post(new OpenJaldevel(TbkConstants.bitlabCall));
                            finish();
                        } else {
                            survey_type = "bitlab";
                            updateUI();
                        }
                    }
                };
                mCountDownTimer.start();
            } else if (survey_type.contains("theorem")) {
                mCountDownTimer = new CountDownTimer(10000, 2000) {
                    public void onTick(long millisUntilFinished) {
                        if (TbkConstants.isTheoremReachsAvailable) {
                            EventBus.getDefault().post(new OpenJaldevel(TbkConstants.theromReachCall));
                            finish();
                        }
                    }

                    public void onFinish() {
                        if (TbkConstants.isTheoremReachsAvailable) {
                            EventBus.getDefault().post(new OpenJaldevel(TbkConstants.theromReachCall));
                            finish();
                        } else {
                            survey_type = "theorem";
                            updateUI();
                        }
                    }
                };
                mCountDownTimer.start();
            } else if (survey_type.contains("cpx")) {
                // The "cpx" and "wanna" branches do not poll: after initCPX they wait 2 s, then
                // post their event and finish whether or not the provider is ready.
                GalraNex.getInstance().initCPX();
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> {
                    EventBus.getDefault().post(new OpenJaldevel(TbkConstants.cpxCall));
                    finish();
                }, 2000);
            } else if (survey_type.contains("wanna")) {
                GalraNex.getInstance().initCPX();
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> {
                    EventBus.getDefault().post(new OpenJaldevel(TbkConstants.ixtarelCall));
                    finish();
                }, 2000);
            } else if (survey_type.contains("rapido")) {
                mCountDownTimer = new CountDownTimer(10000, 2000) {
                    public void onTick(long millisUntilFinished) {
                        if (isRapidoSurveyAvaialble()) {
                            EventBus.getDefault().post(new OpenJaldevel(TbkConstants.rapidoCall));
                            finish();
                        }
                    }

                    public void onFinish() {
                        if (isRapidoSurveyAvaialble()) {
                            EventBus.getDefault().post(new OpenJaldevel(TbkConstants.rapidoCall));
                            finish();
                        } else {
                            survey_type = "rapido";
                            updateUI();
                        }
                    }
                };
                mCountDownTimer.start();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Queries RapidoReach only when the network check passes; offline it returns false, so the
     * timer keeps waiting and in the end shows the list.
     */
    public boolean isRapidoSurveyAvaialble() {
        boolean verified_available = false;
        boolean network_available = com.galranex.galranex.utils.Utils.CheckNetwork();
        if (network_available) {
            verified_available = RapidoReach.getInstance().isSurveyAvailable();
        }
        return verified_available;
    }

    /**
     * Tears down in order: the latest request container, any pending delayed post, then the wait
     * timer. Each step has its own try so that one failure does not skip the rest, and
     * super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        try {
            if (mCompositeDisposable != null) {
                mCompositeDisposable.dispose();
            }
        } catch (Throwable e) {
        }

        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable e) {
        }
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        } catch (Throwable e) {
        }
        super.onDestroy();
    }
}
