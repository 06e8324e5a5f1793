/*
 * Hosts a two-page swipeable screen with a Profile page and a Notifications page, and decides
 * where Back leads. onCreate fills tabTitles before it builds MyPagerAdapter, because the adapter
 * reads its page count and titles from that list. It then links the TabLayout to the
 * CustomViewPager and registers the Back callback. Back reads the static
 * GalraNex.isFromNotificationCenter flag to return either to NotificationCenterActivity or to
 * TabMainTaskDetailsActivity, and the flag is cleared on that path and again in onDestroy.
 * Analytics start and stop are reported in onStart and onStop.
 */
package com.galranex.galranex.activities;

import android.content.Intent;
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
import com.safedk.android.utils.Logger;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.fragments.NotificationFragment;
import com.galranex.galranex.fragments.ProfileFragment;
import com.galranex.galranex.utils.CustomViewPager;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

public class NewProfileNotificationTabsActivity extends AppCompatActivity {

    /**
     * Holds the tab titles in page order; its size is the page count, so it must be filled before
     * the adapter is attached to the pager.
     */
    private final ArrayList<String> tabTitles = new ArrayList<>(2);

    /**
     * Maps a page index to a new fragment: index 0 gives ProfileFragment and index 1 gives
     * NotificationFragment.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int pos){
            try{
                if(pos==0){
                    return ProfileFragment.newInstance();
                }
                else if(pos==1){
                    return NotificationFragment.newInstance();
                }
            }
            catch(Throwable ex){
            }
            // Any other index, or a throw while a fragment is created, falls back to a new
            // ProfileFragment, so the pager never receives null.
            return ProfileFragment.newInstance();
        }
        @Override
        public int getCount() {
            // Returns 2 once onCreate has added both titles, so the pager asks only for indexes 0
            // and 1.
            return tabTitles.size();
        }
        @Override
        public String getPageTitle(int pos) {
            // For example, getPageTitle(1) returns "Notifications", which TabLayout shows as the
            // label of the second tab.
            return tabTitles.get(pos);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try{
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        }
        catch(Throwable ex){
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try{
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        }
        catch(Throwable ex){
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {

    }

    /**
     * Lets content draw under the status and navigation bars, then pads the root view by the
     * system-bar insets so nothing sits behind them. The insets are returned unconsumed, so child
     * views still receive them.
     */
    void edgeToEdge(){
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.entire_view), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ex) {
        }
        setContentView(R.layout.activity_new_profile_notification_tabs);
        edgeToEdge();

        tabTitles.add("Profile");
        tabTitles.add("Notifications");
        try {
            super.onPostResume();
            Utils.ChangeAppTheme(NewProfileNotificationTabsActivity.this);
            TabLayout pagerSlidingTabStrip;
            try{
                pagerSlidingTabStrip = (TabLayout) findViewById(R.id.pager_tab);
                CustomViewPager pager = (CustomViewPager) findViewById(R.id.tabs_view_pager);
                MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());

                pager.setAdapter(adapter);
                // With two pages, a limit of 2 keeps both fragments alive when the user switches
                // tabs.
                pager.setOffscreenPageLimit(2);
                pager.setCurrentItem(0);
                // Called after setAdapter so TabLayout builds one tab per adapter page and takes
                // each label from getPageTitle.
                pagerSlidingTabStrip.setupWithViewPager(pager);
                pagerSlidingTabStrip.getChildAt(0).setSelected(true);
            }
            catch(Throwable ex){
            }
            Tracker t = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            t.enableAdvertisingIdCollection(true);
            t.enableAutoActivityTracking(true);
            // If any earlier step in this try throws, the outer catch skips this call, and no Back
            // callback is registered.
            onBack();
        } catch (Throwable ex) {
        }

    }

    //handles back press
    private void FinishActivity(){
        // When the flag is set, Back goes to NotificationCenterActivity and clears the flag.
        // Otherwise it opens TabMainTaskDetailsActivity with isFromNotification set to true. Both
        // paths use the same pair of slide animations and finish this screen.
        try{
            if(GalraNex.isFromNotificationCenter){
                Intent i=new Intent(this, NotificationCenterActivity.class);
                safedk_NewProfileNotificationTabsActivity_startActivity_38df933fff13f64657d6ff87b45d5cf2(this, i);
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                finish();
                // Cleared here so that a later visit to this screen from somewhere else takes the
                // else branch.
                GalraNex.isFromNotificationCenter=false;
            }else {
                Intent i = new Intent(this, TabMainTaskDetailsActivity.class);
                i.putExtra("isFromNotification", true);
                safedk_NewProfileNotificationTabsActivity_startActivity_38df933fff13f64657d6ff87b45d5cf2(this, i);
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                finish();
            }
        }
        catch(Throwable ex){
        }
    }

    @Override
    protected void onDestroy() {
        try{
            // Also cleared here so the flag does not outlive this screen when it closes by a route
            // other than Back.
            GalraNex.isFromNotificationCenter=false;
        }
        catch(Throwable ex){
        }
        super.onDestroy();
    }

    private void onBack(){
        // The callback is enabled from the start and tied to this activity's lifecycle, so it
        // replaces the default Back behaviour while the activity is alive.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                FinishActivity();
            }
        };
        getOnBackPressedDispatcher().addCallback(this,callback);
    }

    /**
     * Logs a fixed marker line, then starts the intent on the given activity; a null intent is
     * ignored rather than passed on.
     */
    public static void safedk_NewProfileNotificationTabsActivity_startActivity_38df933fff13f64657d6ff87b45d5cf2(NewProfileNotificationTabsActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/activities/NewProfileNotificationTabsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
