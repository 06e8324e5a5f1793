/*
 * Lists the reward distribution for daily winners in a RecyclerView. It does not load the data
 * itself. initViews reads the static rewardGridList held by TreasureBoxDetailsAactivity, so that
 * list must be filled before this screen opens. setAdapter then binds the list through
 * DailyDistAdapter. onStart and onStop report to Google Analytics, and onCreate turns on the app
 * tracker after the views are built.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.DailyDistAdapter;
import com.galranex.galranex.custom.CustomLLManager;
import com.galranex.galranex.pojos.RewardGrid;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

public class DailyWinnersDistributionAactivity extends AppCompatActivity {

    /**
     * Set in initViews and used by setAdapter, so initViews must run first.
     */
    private RecyclerView recyclerView;
    /**
     * Holds the same list object as TreasureBoxDetailsAactivity.rewardGridList, since it is
     * assigned directly rather than copied.
     */
    private ArrayList<RewardGrid> rewardGridList;
    @Override
    protected void onStart()
    {
        super.onStart();
        try
        {
            // Paired with reportActivityStop in onStop. Errors from the analytics library are
            // ignored.
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        }
        catch(Throwable ex)
        {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        try
        {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        }
        catch (Throwable ex)
        {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        catch (Throwable ex)
        {
        }
        try
        {
            Utils.ChangeAppTheme(DailyWinnersDistributionAactivity.this);
            setContentView(R.layout.activity_daily_winners_distribution);
            edgeToEdge();
            initViews();
            // Runs after initViews, so a failure getting the tracker does not stop the list from
            // showing.
            Tracker trackerObj = ((GalraNex)getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            trackerObj.enableAdvertisingIdCollection(true);
            trackerObj.enableAutoActivityTracking(true);
        }
        catch (Throwable ex)
        {
        }
    }

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
            return insets;
        });
    }

    private void initViews()
    {
        try
        {
            ImageView iv_cancel = findViewById(R.id.iv_cancel);
            iv_cancel.setOnClickListener(v-> finish());
            recyclerView = findViewById(R.id.recyclerView);
            // Because the list is shared, any changes made through either class before setAdapter
            // runs are the ones displayed.
            rewardGridList = TreasureBoxDetailsAactivity.rewardGridList;
            setAdapter();
        }
        catch (Throwable ex)
        {

        }

    }


    private void setAdapter()
    {
        try
        {
            // A null or empty list skips all setup, so the RecyclerView gets no layout manager or
            // adapter and shows nothing.
            if(rewardGridList!=null && !rewardGridList.isEmpty())
            {
                DailyDistAdapter adapter = new DailyDistAdapter(DailyWinnersDistributionAactivity.this, rewardGridList);
                recyclerView.setLayoutManager(new CustomLLManager(DailyWinnersDistributionAactivity.this));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                // With nested scrolling disabled, the RecyclerView takes no part in nested scroll
                // handling with a scrolling parent.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(adapter);
            }
        }
        catch (Throwable ex)
        {

        }
    }
}
