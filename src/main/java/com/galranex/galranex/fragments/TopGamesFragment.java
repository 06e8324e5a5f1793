/*
 * Fetches an encrypted banner list from the server and shows it as two lists: a horizontal row of
 * "Circle" entries and a four-column grid of everything else, while a loading dialog, an AppLovin
 * MAX interstitial and Google Analytics screen tracking run alongside. onCreateView shows the
 * dialog, which also starts the ad load, and then fires the request. The Volley response parses,
 * sorts and binds both RecyclerViews, and pull-to-refresh repeats that request. One lazily created
 * Handler carries the delayed dialog dismissal, the refresh spinner reset and the ad load retries,
 * and onDestroy clears all its pending callbacks. The isVisble flag, set in onResume and cleared
 * in onStop, decides whether a freshly loaded interstitial is shown.
 */
package com.galranex.galranex.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.adapters.TopGamesOneAdapter;
import com.galranex.galranex.adapters.TopGamesTwoAdapter;
import com.galranex.galranex.custom.CustomLLManager;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.TopGamesOne;
import com.galranex.galranex.pojos.TopGamesTwo;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.ItemOffsetDecoration;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.TopGameOneSorterASC;
import com.galranex.galranex.utils.TopGameTwoSorterASC;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own interstitial listener, so the ad callbacks below share the handler, visibility
 * flag and activity fields with the list code.
 */
public class TopGamesFragment extends Fragment implements MaxAdListener {

    /**
     * Guards the grid decoration so it is added only once, even when refresh rebinds the grid;
     * without it, each refresh would stack another offset and widen the gaps.
     */
    private boolean setItemOffsetDecoration = false;
    private TabMainTaskDetailsActivity activity;

    private RecyclerView rvTop, rvTopSec;
    private SwipeRefreshLayout swiperefresh;
    private List<TopGamesOne> topGamesOneList;
    private List<TopGamesTwo> topGamesTwoList;

    private Tracker tracker;
    private Handler handler;
    private Dialog loadingDialog;
    /**
     * Being final and false, the menu check in setUserVisibleHint reduces to the
     * TbkConstants.trackBackNavigation flag alone.
     */
    private final boolean isFromMenu = false;

    public static TopGamesFragment newInstance() {
        return new TopGamesFragment();
    }

    /**
     * If the context is not TabMainTaskDetailsActivity, the cast fails silently and activity keeps
     * its previous value, possibly null; onCreateView tries again through getActivity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try
        {
            activity = (TabMainTaskDetailsActivity) context;
        } catch (Throwable th) { }
    }


    /**
     * Pager-driven visibility: when the page becomes visible while already resumed, it re-runs
     * onResume by hand so the app bar and drawer setup happen again, then locks portrait.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (isVisibleToUser) {
                if (isResumed()){
                    // Pushes 4 onto the activity's integers collection, apparently as this page's
                    // entry for back navigation, only when the global flag is on.
                    if (!isFromMenu && TbkConstants.trackBackNavigation){
                        activity.integers.add(4);
                    }
                    onResume();
                    if(activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
            // The tracker only exists after onCreateView has run, so a visibility change before
            // that sends no screen view.
            if (isVisibleToUser && tracker != null) {
                tracker.setScreenName("Top Games");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        }
        catch (Throwable th) { }
    }

    /**
     * Created anew each time the loading dialog is shown, and destroyed and cleared in onDestroy.
     */
    private MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive load failures for the retry backoff; a successful load resets it to 0.
     */
    private int retryAttempt;

    /**
     * Order matters here: the dialog, and with it the ad load, starts before the views are looked
     * up, and the request is fired before the tracker exists. Any throw returns a null or half-set
     * view rather than crashing.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        try {
            if(getActivity() != null) activity = (TabMainTaskDetailsActivity) getActivity();
        }
        catch (Throwable th) { }
        try {

            Utils.ChangeAppTheme(activity);
            view = inflater.inflate(R.layout.fragment_top_games, container, false);
            showLoadingDialo();

            rvTop = view.findViewById(R.id.rvTop);
            rvTopSec = view.findViewById(R.id.rvTopSec);
            swiperefresh = view.findViewById(R.id.swiperefresh);

            // The response arrives asynchronously and binds rvTop and rvTopSec, so both must be
            // assigned above before this call.
            callTopGamesApi();


            swiperefresh.setColorSchemeResources(R.color.orange, R.color.gray, R.color.sharppink);
            // A refresh re-sends the same request, and both adapters are rebuilt from fresh lists
            // when it answers.
            swiperefresh.setOnRefreshListener(() -> {
                callTopGamesApi();
                if (handler == null) handler = new Handler();
                // The spinner stops after a fixed 600 ms whether or not the response has arrived
                // yet.
                handler.postDelayed(() -> swiperefresh.setRefreshing(false), 600);
            });

            // Assumes the Application is the GalraNex class; a failed cast lands in the catch and
            // leaves the tracker null.
            tracker = ((GalraNex) activity.getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            tracker.enableAdvertisingIdCollection(true);


        }catch (Throwable th){
        }

        return view;
    }

    /**
     * Shows the loader, starts an interstitial load and schedules the dialog's dismissal 3000 ms
     * later on the shared handler, whether or not the data has loaded.
     */
    void showLoadingDialo(){
        try{
            loadingDialog = Utils.getDialog(activity, R.layout.loading_dialog_with_loader);
            if (loadingDialog != null && !loadingDialog.isShowing() && !activity.isFinishing()) {
                loadingDialog.show();
            }


            createInterstitialAd();

            if (handler == null) handler = new Handler();
            // The finishing check keeps dismiss from running on an activity that is already being
            // torn down.
            handler.postDelayed(() -> {
                if (loadingDialog!= null && loadingDialog.isShowing() && !activity.isFinishing()) {
                    loadingDialog.dismiss();
                }
            },3000);

        }catch (Throwable th){

        }
    }

    /**
     * Registers this fragment as listener before loadAd, so onAdLoaded or onAdLoadFailed is sure
     * to reach it.
     */
    void createInterstitialAd()
    {
        try
        {
            interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", activity );
            interstitialAd.setListener( this );

            interstitialAd.loadAd();
        }
        catch (Throwable th) { }
    }

    /**
     * The ad is shown right away only while isVisble is true. A load that finishes while the page
     * is hidden is kept but never shown from here.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        retryAttempt = 0;
        if ( interstitialAd != null  && interstitialAd.isReady() && isVisble )
        {
            interstitialAd.showAd( activity );
        }

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        retryAttempt++;
        // Exponential backoff, capped at 64 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );
        if (handler == null) handler = new Handler();
        handler.postDelayed( () -> {
            // The null check covers a retry that fires after onDestroy has destroyed and cleared
            // the ad.
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }
    @Override
    public void onAdClicked(MaxAd ad) { }
    @Override
    public void onAdDisplayed(MaxAd ad) { }
    @Override
    public void onAdHidden(MaxAd ad) { }
    /**
     * A failed display triggers an immediate reload with no backoff.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        if ( interstitialAd != null )
        {
            interstitialAd.loadAd();
        }
    }






    /**
     * Dismisses a loader that is still up so it does not outlive the visible page; the 3000 ms
     * callback then finds it already hidden.
     */
    @Override
    public void onPause() {
        try{
            if (loadingDialog!= null) {
                if (loadingDialog.isShowing() && !activity.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        }catch (Throwable th) { }
        super.onPause();
    }

    /**
     * Builds a JSON payload with user id, app version and token, encrypts it into the id query
     * parameter and sends a GET through the app-wide Volley queue. Errors are ignored, so a failed
     * call leaves the current lists as they are.
     */
    private void callTopGamesApi() {
        try
        {
            JSONObject obje = new JSONObject();
            obje.put("USER_ID", GalraNex.getUserId_2());
            obje.put("VER_ID", GalraNex.getAppVersion());
            obje.put("TOKEN", GalraNex.getToken());

            String url = TbkConstants.bannerImageList + "?id=" + AesWithCbc.encrypt( obje.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();

            StringRequest strReq = new StringRequest(Request.Method.GET, url,
                    response -> {
                        try {
                            // An empty or blank body is skipped entirely, so neither adapter is
                            // rebuilt.
                            if ( response != null && !TextUtils.isEmpty(response.trim()) )
                            {
                                String resp = AesWithCbc.decrypt( response.trim() );
                                Logger.logV("bannerImageList_res=",resp);
                                JSONObject obj = new JSONObject(resp);
                                // BANNER_LIST is read as a string and then parsed again as an
                                // array. A missing key yields an empty string, which makes the
                                // array parse throw into the catch below.
                                String js = obj.optString("BANNER_LIST");
                                JSONArray jsonArray = new JSONArray(js);
                                topGamesOneList = new ArrayList<>();
                                topGamesTwoList = new ArrayList<>();

                                for (int index = 0; index < jsonArray.length(); index++)
                                {
                                    JSONObject json = jsonArray.getJSONObject(index);
                                    // Entries are routed three ways: title "home_youtube_id" only
                                    // sets the global YouTube id and joins neither list, type
                                    // "Circle" goes to the horizontal list, and any other type
                                    // goes to the grid.
                                    if (Objects.requireNonNull(json.opt("title")).toString().equalsIgnoreCase("home_youtube_id"))
                                    {
                                        TbkConstants.home_youtube_id = Objects.requireNonNull(json.opt("redirectUrl")).toString();
                                    }
                                    else if (Objects.requireNonNull(json.opt("type")).toString().equalsIgnoreCase("Circle"))
                                    {
                                        // Each field goes through requireNonNull and parseInt, so
                                        // one missing field or non-numeric id or priority throws.
                                        // That ends the whole loop, the fresh lists are never
                                        // bound, and the views keep their old adapters.
                                        TopGamesOne topGamesOne = new TopGamesOne();
                                        topGamesOne.setId(Integer.parseInt(Objects.requireNonNull(json.opt("id")).toString().trim()));
                                        topGamesOne.setTitle(Objects.requireNonNull(json.opt("title")).toString().trim());
                                        topGamesOne.setImg_url(Objects.requireNonNull(json.opt("imageUrl")).toString().trim());
                                        topGamesOne.setType(Objects.requireNonNull(json.opt("type")).toString().trim());
                                        topGamesOne.setLanding(Objects.requireNonNull(json.opt("redirectUrl")).toString().trim());
                                        topGamesOne.setPriority(Integer.parseInt(Objects.requireNonNull(json.opt("priority")).toString().trim()));
                                        topGamesOne.setStatus(Objects.requireNonNull(json.opt("status")).toString().trim());
                                        topGamesOneList.add(topGamesOne);
                                    }
                                    else
                                        {
                                        TopGamesTwo topGamesTwo = new TopGamesTwo();
                                        topGamesTwo.setId(Integer.parseInt(Objects.requireNonNull(json.opt("id")).toString().trim()));
                                        topGamesTwo.setTitle(Objects.requireNonNull(json.opt("title")).toString().trim());
                                        topGamesTwo.setImg_url(Objects.requireNonNull(json.opt("imageUrl")).toString().trim());
                                        topGamesTwo.setType(Objects.requireNonNull(json.opt("type")).toString().trim());
                                        topGamesTwo.setLanding(Objects.requireNonNull(json.opt("redirectUrl")).toString().trim());
                                        topGamesTwo.setPriority(Integer.parseInt(Objects.requireNonNull(json.opt("priority")).toString().trim()));
                                        topGamesTwo.setStatus(Objects.requireNonNull(json.opt("status")).toString().trim());

                                        // viewType drives the grid span: for example [square,
                                        // square, banner] puts two squares side by side in one row
                                        // and the banner on a row of its own.
                                        if (Objects.requireNonNull(json.opt("type")).toString().trim().equalsIgnoreCase("square"))
                                        {
                                            topGamesTwo.viewType = 0;
                                        }
                                        else
                                            {
                                            topGamesTwo.viewType = 1;
                                        }

                                        topGamesTwoList.add(topGamesTwo);
                                    }
                                }

                                // Both lists are sorted with their comparators before binding, so
                                // adapter position follows sorted order rather than server order.
                                Collections.sort(topGamesOneList, new TopGameOneSorterASC());
                                Collections.sort(topGamesTwoList, new TopGameTwoSorterASC());
                                _topGameOneAdapter();
                                _topGameTwoAdapter();
                            }

                        } catch (Throwable ignored) {  }
                    },
                    error -> { });

            GalraNex.getInstance().addToRequestQueue(strReq);
        } catch (Throwable th) {
        }
    }

    /**
     * Binds the circle list to a horizontal rvTop, or hides rvTop when the list is null or empty.
     * A new layout manager and adapter are created on each call.
     */
    private void _topGameOneAdapter() {

        try {

            if (topGamesOneList != null && !topGamesOneList.isEmpty()) {

                rvTop.setVisibility(View.VISIBLE);
                rvTop.setLayoutManager(new CustomLLManager(activity, RecyclerView.HORIZONTAL, false));
                rvTop.setItemAnimator(new DefaultItemAnimator());
                rvTop.setNestedScrollingEnabled(false);


                TopGamesOneAdapter adapter = new TopGamesOneAdapter(topGamesOneList, activity);
                rvTop.setAdapter(adapter);
            }
            else
                {

                rvTop.setVisibility(View.GONE);
            }
        }catch (Throwable th) {
        }
    }

    /**
     * Non-static inner class: the span lookup reads the fragment's current topGamesTwoList at
     * layout time, so it must match the list the adapter was given.
     */
    public class CustomGridLayoutManager extends GridLayoutManager {

        public CustomGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);

            // Square items take one span, all others take the full row
            setSpanSizeLookup(new SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Span count is 4, so a square (1) fills a quarter row and a viewType of 1 (4)
                    // fills the whole row; any other value falls back to 1.
                    if (topGamesTwoList.get(i).viewType == 0)
                        return 1;

                    else if (topGamesTwoList.get(i).viewType == 1)
                        return 4;

                    else
                        {

                        return 1;
                    }

                }
            });



        }

        /**
         * Turns off predictive item animations for this grid.
         */
        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

        /**
         * Any exception raised during layout is swallowed, leaving that layout pass unfinished
         * instead of crashing.
         */
        @Override
        public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Throwable ignored) {
            }
        }
        /**
         * Returning 0 means the grid never scrolls on its own, so vertical scrolling is left to
         * the surrounding layout.
         */
        @Override
        public int scrollVerticallyBy(int dy, @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
            return 0;
        }
    }

    /**
     * Same pattern as the circle list, but for the four-column grid. The layout manager is created
     * before the adapter is set so the span lookup works from the first layout.
     */
    private void _topGameTwoAdapter() {

        try {

            if (topGamesTwoList != null && !topGamesTwoList.isEmpty()) {

                rvTopSec.setVisibility(View.VISIBLE);
                CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(activity, 4);

                rvTopSec.setLayoutManager(layoutManager);
                rvTopSec.setItemAnimator(new DefaultItemAnimator());
                rvTopSec.setNestedScrollingEnabled(false);

                if (!setItemOffsetDecoration)
                {
                    setItemOffsetDecoration = true;
                    ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(activity, R.dimen._1sdp);
                    rvTopSec.addItemDecoration(itemDecoration);
                }


                // The adapter gets the same list instance the span lookup reads, so positions line
                // up between them.
                TopGamesTwoAdapter adapter = new TopGamesTwoAdapter(activity, topGamesTwoList);
                rvTopSec.setAdapter(adapter);

            }
            else
                {

                rvTopSec.setVisibility(View.GONE);
            }
        }catch (Throwable th) {
        }
    }

    /**
     * True only between a visible onResume and onStop; it is read by onAdLoaded.
     */
    private boolean isVisble;
    @Override
    public void onResume() {
        super.onResume();
        try
        {
            // In a pager, onResume also runs for pages that are off screen, so the app bar and
            // drawer are changed only when this page is the one shown.
            if (getUserVisibleHint())
            {
                isVisble = true;
                if(activity.appbar != null) activity.appbar.setVisibility(View.VISIBLE);
                if(activity.mDrawerLayout != null) activity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        }catch (Throwable th) { }
    }

    /**
     * Clearing the flag here stops an ad that loads in the background from being shown over
     * another screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        isVisble = false;
    }

    /**
     * Destroys the interstitial and nulls it so pending retries skip their reload.
     */
    @Override
    public void onDestroy() {
        try
        {
            if ( interstitialAd != null )
            {
                interstitialAd.destroy();
                interstitialAd = null;
            }

            if (handler != null) {
                // Passing null removes every pending runnable: dialog dismissal, spinner reset and
                // ad retries.
                handler.removeCallbacksAndMessages( null );
                handler = null;
            }
        }catch (Throwable th) { }
        super.onDestroy();
    }
}
