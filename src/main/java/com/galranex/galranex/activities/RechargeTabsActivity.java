/*
 * Hosts a two-tab pager for withdrawal and free recharge. onCreate reads five string extras from
 * the launching intent into fields, then attaches a FragmentPagerAdapter whose getItem builds each
 * tab's fragment on demand and hands it the matching extras as arguments. The page count and
 * titles come from tabTitles, which onCreate fills before the adapter is set, so the pager sees
 * two pages. Back presses finish the activity.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.tabs.TabLayout;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.fragments.PayTmFragment;
import com.galranex.galranex.fragments.RechargeDetailsFragment;
import com.galranex.galranex.utils.Utils;
import com.galranex.galranex.utils.WalletCustomViewPager;

import java.util.ArrayList;

public class RechargeTabsActivity extends AppCompatActivity {

    private String LocationDetails, PrepaidDetails, PostPaidDetails, RechargeAmount,PayTmAmount;
    /**
     * Order gives both title and position: index 0 is the PayTmFragment page, index 1 the
     * RechargeDetailsFragment page.
     */
    private final ArrayList<String> tabTitles;

    public RechargeTabsActivity() {
        tabTitles = new ArrayList<>(2);
    }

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
    void edgeToEdge(){
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.entire_view), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) {
        }
        setContentView(R.layout.activity_wallet_tabs);
        // Needs the layout already set, since it looks up R.id.entire_view.
        edgeToEdge();
        tabTitles.add("Withdraw");
        tabTitles.add("Get Free Recharges");
        try {
            super.onPostResume();
            Utils.ChangeAppTheme(this);
            try {
                // A missing extra reads as null and is passed on as null in the fragment
                // arguments.
                LocationDetails = getIntent().getStringExtra("LocationDetails");
                PrepaidDetails = getIntent().getStringExtra("PrepaidDetails");
                PostPaidDetails = getIntent().getStringExtra("PostPaidDetails");
                RechargeAmount = getIntent().getStringExtra("RechargeAmount");
                PayTmAmount = getIntent().getStringExtra("PayTmAmount");
                final TabLayout tabLayout = findViewById(R.id.pager_tab);
                final WalletCustomViewPager viewPager = findViewById(R.id.tabs_view_pager);
                viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
                // With two pages, a limit of 2 keeps both fragments alive while swiping.
                viewPager.setOffscreenPageLimit(2);
                viewPager.setPagingEnabled(true);
                viewPager.setCurrentItem(0);
                // Takes the tab labels from getPageTitle, so tabTitles must already hold its
                // entries.
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.getChildAt(0).setSelected(true);
            } catch (Throwable ignored) {
            }
            // Obtain the shared Tracker instance.
            GalraNex application = (GalraNex) getApplication();
            Tracker mTracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);
            // Skipped if anything above throws, leaving default back handling.
            onBack();
        } catch (Throwable ignored) {
        }

    }
    private void FinishActivity() {

        try {
            finish();
        } catch (Throwable ignored) {
        }
    }
    private void onBack() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                FinishActivity();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
    /**
     * Creates a fresh fragment on each call; PayTmAmount is not passed here, only to the first
     * page.
     */
    private RechargeDetailsFragment getRechargeDetailsFragment() {
        RechargeDetailsFragment RechargeDetails = new RechargeDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LocationDetails", LocationDetails);
        bundle.putString("PrepaidDetails", PrepaidDetails);
        bundle.putString("PostPaidDetails", PostPaidDetails);
        bundle.putString("RechargeAmount", RechargeAmount);
        RechargeDetails.setArguments(bundle);
        return RechargeDetails;
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    /**
     * Non-static inner class so getItem can read the activity's fields and call
     * getRechargeDetailsFragment.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int pos) {

            switch (pos) {
                case 0:
                    try {
                        PayTmFragment payTmFragment=new PayTmFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("PayTmAmount", PayTmAmount);
                        payTmFragment.setArguments(bundle);
                        return payTmFragment;
                    } catch (Throwable ignored) {
                        return null;
                    }

                case 1:
                    try {
                        return getRechargeDetailsFragment();
                    } catch (Throwable ignored) {
                    }

            }
            return null;
        }

        @Override
        public int getCount() {
            // Reads the list size, so the count is 2 only after onCreate adds both titles.
            return tabTitles.size();
        }

        @Override
        public String getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
