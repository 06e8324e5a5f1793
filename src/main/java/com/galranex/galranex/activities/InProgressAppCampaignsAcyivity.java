/*
 * Shows a portrait screen with a three-column grid of the in-progress app campaigns held in
 * AppsCashFragment's static itemListInProgressApps list; it fetches nothing itself. onCreate
 * applies the theme, inflates the layout and pads it for the system bars. It builds the grid only
 * when that list has items, and routes both the back arrow and system back through one finish
 * routine with a slide animation. Analytics start and stop reporting follows onStart and onStop.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.HomeScreenInProgressAdapter;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.fragments.AppsCashFragment;
import com.galranex.galranex.utils.Utils;

public class InProgressAppCampaignsAcyivity extends GalraNexActivity {
    /**
     * Assigned in onCreate before newResultData can run; if the lookup fails, the surrounding
     * catch blocks absorb the resulting exception.
     */
    private RecyclerView recycler_view;

    @Override
    protected void onStart() {
        super.onStart();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable ignored) {

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable ignored) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in its own try so a failure to lock orientation does not skip the layout setup
        // below.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) {

        }
        try {
            // The theme is applied before setContentView so the inflated views pick it up.
            Utils.ChangeAppTheme(InProgressAppCampaignsAcyivity.this);
            setContentView(R.layout.activity_in_progress_app_campaigns_acyivity);
            // Must run after setContentView, because it looks up R.id.root in the inflated layout.
            edgeToEdge();

            recycler_view = findViewById(R.id.recycler_view);

            // With a null or empty list the RecyclerView gets no adapter or layout manager and
            // simply shows nothing.
            if (AppsCashFragment.itemListInProgressApps != null && !AppsCashFragment.itemListInProgressApps.isEmpty()) {
                newResultData();
            }

            ConstraintLayout img_emp_back = findViewById(R.id.img_emp_back);
            img_emp_back.setOnClickListener(v -> ActivityFinish());

            Tracker mTracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);
            onBack();
        } catch (Throwable ignored) {

        }
    }

    void edgeToEdge() {
        // Turning off decor fitting lets content draw behind the status and navigation bars. The
        // listener then pads the root by the bar insets so nothing sits under them, and returns
        // the insets unconsumed so child views still receive them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), (v, windowInsets) -> {
            final Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }

    private void newResultData() {
        try {
            if (AppsCashFragment.itemListInProgressApps != null && !AppsCashFragment.itemListInProgressApps.isEmpty()) {
                HomeScreenInProgressAdapter screenInProgress = new HomeScreenInProgressAdapter(InProgressAppCampaignsAcyivity.this, AppsCashFragment.itemListInProgressApps);
                // Three spans, vertical, not reversed: for example, seven items are laid out in
                // rows of 3, 3 and 1.
                GridLayoutManager mLayoutManager = new GridLayoutManager(InProgressAppCampaignsAcyivity.this, 3, RecyclerView.VERTICAL, false);
                recycler_view.setLayoutManager(mLayoutManager);
                recycler_view.setHasFixedSize(false);
                recycler_view.setNestedScrollingEnabled(false);
                recycler_view.setAdapter(screenInProgress);
            }
        } catch (Throwable ignored) {

        }
    }

    private void onBack() {
        // Registered with this activity as lifecycle owner and enabled from the start, so system
        // back goes through ActivityFinish and gets the same exit animation as the back arrow.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ActivityFinish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void ActivityFinish() {
        try {
            finish();
            // Must follow finish() so the exit uses the left_to_right / right_to_left animation
            // pair instead of the default transition.
            overridePendingTransition(R.anim.left_to_right,
                    R.anim.right_to_left);
        } catch (Throwable ignored) {

        }
    }
}
