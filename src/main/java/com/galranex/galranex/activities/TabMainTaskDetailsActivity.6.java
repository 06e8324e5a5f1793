package com.galranex.galranex.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.fragments.ContestFragment;
import com.galranex.galranex.fragments.MyBucksFragment;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.fragments.TopGamesFragment;
import com.galranex.galranex.net.DownloadFileFromURL;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.HomeInnerTabChange;
import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import theoremreach.com.theoremreach.TheoremReachRewardListener;
import theoremreach.com.theoremreach.TheoremReachSurveyAvailableListener;
import theoremreach.com.theoremreach.TheoremReachSurveyListener;

/**
 * Hosts the main screens in R.id.frame_container behind a navigation drawer, and also takes
 * rating, task and survey callbacks through the interfaces it implements.
 */
public class TabMainTaskDetailsActivity extends Hilt_TabMainTaskDetailsActivity implements RatingBar.OnRatingBarChangeListener,
        TaskListener,
        PollfishSurveyCompletedListener, PollfishOpenedListener, PollfishClosedListener, PollfishSurveyReceivedListener, PollfishSurveyNotAvailableListener, PollfishUserNotEligibleListener, PollfishUserRejectedSurveyListener,
        TheoremReachRewardListener, TheoremReachSurveyListener, TheoremReachSurveyAvailableListener {

    public SharedPreferences spp;
    private Handler handler;
    private Fragment fragment;
    private int position;
    private boolean back = true;
    public Toolbar toolbar;
    public TextView whats_app_text, rupee_text, tv_income;
    public RippleView rupees_lay_ripple;
    public LinearLayout whatsapp_band_layout;
    public AppBarLayout appbar;
    public LinearLayout lvRefresh, ivQurekaImg;
    private ImageView ivReloadAll;

    public DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private LinearLayout mDrawerLinearLayout;
    private SessionManager sessionManager;

    private Intent intent;
    public boolean fromTasks = false;

    /**
     * Binds the toolbar views and their click listeners. Cases 0 and default of displayView call
     * it again, which rebinds everything each time.
     */
    public void setActionBar() {

        // Every step sits inside catch-all blocks. A failure stops the rest of the binding
        // silently, leaving later toolbar views null and their listeners unset.
        try {
            appbar = (AppBarLayout) findViewById(R.id.appbar);

            toolbar = (Toolbar) findViewById(R.id.tab_toolbar);

            setSupportActionBar(toolbar); // Sets the Toolbar to act as the ActionBar for this Activity window.
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");

            ActionBarDrawerToggle mDrawerToggle1 = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_Close);
            mDrawerLayout.addDrawerListener(mDrawerToggle1);
            mDrawerToggle.setDrawerIndicatorEnabled(false);
            mDrawerToggle1.syncState();

            whats_app_text = (TextView) toolbar.findViewById(R.id.whats_app_text);
            // Selection is what lets a marquee-ellipsized TextView scroll.
            whats_app_text.setSelected(true);

            rupee_text = (TextView) toolbar.findViewById(R.id.rupee_text);
            tv_income = (TextView) toolbar.findViewById(R.id.tv_income);

            rupees_lay_ripple = (RippleView) toolbar.findViewById(R.id.rupees_lay);

            LinearLayout ll_rupee_text = ((LinearLayout) toolbar.findViewById(R.id.ll_rupee_text));
            ll_rupee_text.setOnClickListener(v -> {
                try {
                    TabMainTaskDetailsActivity.this.initHandler();
                    // Posted rather than called directly, so the screen switch runs after the
                    // click callback returns; 300 selects the MyBucks screen.
                    TabMainTaskDetailsActivity.this.handler.post(() -> displayView(300));
                } catch (Throwable ignored) {
                }
            });

            ivReloadAll = (ImageView) toolbar.findViewById(R.id.ivReloadAll);
            Utils.setDrawableToView(ivReloadAll, R.drawable.ab_refresh);

            ImageView ivwhatsapp = (ImageView) toolbar.findViewById(R.id.ivwhatsapp);
            Utils.setDrawableToView(ivwhatsapp, R.drawable.ab_whatsapp);

            lvRefresh = (LinearLayout) toolbar.findViewById(R.id.lvRefresh);

            ivQurekaImg = (LinearLayout) toolbar.findViewById(R.id.ivQurekaImg);

            ImageView ivQurekaIcon = (ImageView) toolbar.findViewById(R.id.ivQurekaIcon);

            try {
                Glide.with(GalraNex.getInstance().getApplicationContext())
                        .load(R.raw.qureka_quiz_icon_anim)
                        .into(ivQurekaIcon);
            } catch (Throwable ignored) {
            }

            try {

                lvRefresh.setOnClickListener(v -> {

                    // Both refresh controls set the same flags and call updateAmount with "ANIM",
                    // so they behave the same.
                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount(("ANIM"));
                });

                ivReloadAll.setOnClickListener(v -> {

                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount(("ANIM"));
                });

                ivQurekaImg.setOnClickListener(v -> {
                    try {
                        Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, "Qureka_topBar");
                    } catch (Throwable ignored) {
                    }
                });

                whats_app_text.setOnClickListener(v -> {
                    // replaceAll treats both arguments as regular expressions, so a '$' or '\' in
                    // ReferalSource is read as a group reference or escape, not copied literally.
                    String body = TbkConstants.BONUS_SCREEN_CONTENT.replaceAll("~LINK~", " " + TbkConstants.ReferalSource + " ");
                    if (TbkConstants.IMAGE_SHARING.equalsIgnoreCase("Y")) {
                        new DownloadFileFromURL(TabMainTaskDetailsActivity.this).execute(TbkConstants.IMAGE_LINK, body);
                    } else {
                        Utils.share(TabMainTaskDetailsActivity.this, "com.whatsapp", body, "whatsapp");
                    }
                    // The toast appears whenever WhatsApp has a launch intent, whichever share
                    // path ran.
                    if (getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null)
                        Utils.showCustomToast(GalraNex.getInstance());
                });

                whatsapp_band_layout = (LinearLayout) toolbar.findViewById(R.id.whatsapp_band_layout);
                whatsapp_band_layout.setOnClickListener(v -> {
                    String body = TbkConstants.BONUS_SCREEN_CONTENT.replaceAll("~LINK~", " " + TbkConstants.ReferalSource + " ");
                    if (TbkConstants.IMAGE_SHARING.equalsIgnoreCase("Y")) {
                        new DownloadFileFromURL(TabMainTaskDetailsActivity.this).execute(TbkConstants.IMAGE_LINK, body);
                    } else {
                        Utils.share(TabMainTaskDetailsActivity.this, "com.whatsapp", body, "whatsapp");
                    }
                    if (getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null)
                        Utils.showCustomToast(GalraNex.getInstance());
                });

                toolbar.findViewById(R.id.rupees_lay).setVisibility(View.VISIBLE);
                toolbar.findViewById(R.id.whatsapp_band_layout).setVisibility(View.VISIBLE);

                if (spp.getBoolean("googleFlag", false)) {
                    mDrawerToggle1.setDrawerIndicatorEnabled(false);
                    whatsapp_band_layout.setVisibility(View.INVISIBLE);

                } else {
                    mDrawerLayout.addDrawerListener(mDrawerToggle1);
                    mDrawerToggle.setDrawerIndicatorEnabled(false);
                    mDrawerToggle1.syncState();
                    whatsapp_band_layout.setVisibility(View.VISIBLE);
                }

                if (sessionManager == null) {
                    // Created here on first use if no instance has been set yet.
                    sessionManager = new SessionManager(TabMainTaskDetailsActivity.this);
                }
                // This check runs after the googleFlag one and sets the band's visibility in both
                // branches, so login state alone decides it. INVISIBLE keeps the band's space in
                // the toolbar.
                if (!sessionManager.isLoggedIn()) {
                    mDrawerToggle1.setDrawerIndicatorEnabled(false);
                    whatsapp_band_layout.setVisibility(View.INVISIBLE);
                } else {
                    mDrawerLayout.addDrawerListener(mDrawerToggle1);
                    mDrawerToggle.setDrawerIndicatorEnabled(false);
                    mDrawerToggle1.syncState();
                    whatsapp_band_layout.setVisibility(View.VISIBLE);
                }

            } catch (Throwable ignored) {
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An exception from the toggle is swallowed and the item is treated as unhandled.
        // Returning false lets fragments handle it.
        try {
            if (mDrawerToggle.onOptionsItemSelected(item)) {
                return true;
            }
        } catch (Throwable ignored) {
        }

        return false;
    }

    public void navigateEarnTabs(int tabIndex) {
        try {
            initHandler();
            // The tab change is posted through EventBus 300 ms later and reaches only subscribers
            // registered at that moment.
            handler.postDelayed(() -> EventBus.getDefault().post(new HomeInnerTabChange(tabIndex)), 300);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Maps a drawer or shortcut index to a screen or action. Fragment screens replace the
     * container contents; the other indices launch something else and leave the container alone.
     * Any failure is swallowed.
     */
    public void displayView(int i) {
        try {
            // Cleared on every call so a fragment from an earlier selection is never swapped in
            // again.
            fragment = null;
            back = true;
            switch (i) {
                case 0:
                    // This inner catch means a failure in setActionBar or resetTabPosition still
                    // leaves the new fragment set, and it is still shown below.
                    try {
                        position = i;
                        if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                            mDrawerLayout.closeDrawer(Gravity.START);
                        }
                        setItem(i);
                        fragment = TabFragment.newInstance(true);
                        setActionBar();
                        ((TabFragment) fragment).resetTabPosition();
                    } catch (Throwable ignored) {
                    }
                    break;

                case 1:
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    // fromTasks is passed through unchanged, so it must be set before this index
                    // is selected.
                    fragment = new ContestFragment(true, fromTasks);
                    hideActionBar();
                    break;

                case 3:
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    // Unlike cases 0, 1 and 205, this leaves the action bar as the previous screen
                    // left it; case 203 does the same.
                    fragment = TabFragment.newInstance(false);
                    ((TabFragment) fragment).resetTabPositionToWin();
                    break;
                case 4:
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(this, NewProfileNotificationTabsActivity.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;

                case 5:
                    // Actions that leave this screen (feedback, web pages, social apps) record 0
                    // rather than their own index. Cases 9, 10 and 11 do not change position at
                    // all.
                    position = 0;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    Dialogs.AppFeedback(this);
                    break;

                case 6:
                    position = i;
                    TbkConstants.BrowserTitle = "FAQ's";
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    // The page to open travels in static fields, not Intent extras, so they must
                    // be set before the activity is started.
                    TbkConstants.TermsUrls = TbkConstants.Baseurl + "/faq.action";
                    TbkConstants.isCheckWinner = false;
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(this, TermsInAppBrowsing.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;

                case 7:
                    position = 0;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, "Qureka_menu");
                    break;

                case 8:
                    position = 0;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, "Predguru_menu");
                    break;

                case 9:
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(this, NotificationCenterActivity.class));
                    break;

                case 10:
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    TbkConstants.BrowserTitle = "Terms & Conditions";
                    TbkConstants.TermsUrls = TbkConstants.Baseurl + "/terms.action";
                    TbkConstants.isCheckWinner = false;
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(this, TermsInAppBrowsing.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;

                case 11:
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    TbkConstants.BrowserTitle = "Privacy Policy";
                    TbkConstants.TermsUrls = TbkConstants.Baseurl + "/privacy.action";
                    TbkConstants.isCheckWinner = false;
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(this, TermsInAppBrowsing.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;

                case 12:
                    position = 0;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    Intent Twitterintent;
                    try {
                        //Check if the twitter app is installed on the phone.
                        getPackageManager().getApplicationInfo("com.twitter.android", 128);

                        Twitterintent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=0000000000"));
                        Twitterintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    } catch (Throwable e) {
                        Twitterintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampleapp"));
                    }

                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, Twitterintent);
                    break;

                case 13:
                    position = 0;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    Intent fbintent;
                    try {
                        //Check if the facebook app is installed on the phone.
                        getPackageManager().getApplicationInfo("com.facebook.katana", 128);
                        fbintent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + "000000000000000"));
                        fbintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    } catch (Throwable e) {
                        fbintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleapp"));
                    }
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, fbintent);
                    break;

                case 200:
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    try {
                        Intent myIntent = new Intent(TbkConstants.NO_PERMISSION_INTENT);
                        // Limiting the broadcast to this package means only this app's receivers
                        // get it.
                        myIntent.setPackage(getPackageName());
                        GalraNex.getInstance().getApplicationContext().sendBroadcast(myIntent);
                    } catch (Throwable ignored) {
                    }

                    break;

                case 203:
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    fragment = TabFragment.newInstance(false);
                    ((TabFragment) fragment).resetTabQurekaQuiz();
                    break;

                case 205:
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    fragment = new TopGamesFragment();
                    hideActionBar();
                    break;

                case 300:

                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    fragment = new MyBucksFragment();
                    hideActionBar();
                    break;
                // Any index without its own case, 2 included, ends up here: the home tabs reset to
                // the new-home tab, with the toolbar rebuilt.
                default:
                    position = i;
                    if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    }
                    setItem(i);
                    fragment = TabFragment.newInstance(true);
                    setActionBar();
                    ((TabFragment) fragment).resetTabNewHome();
                    break;

            }
            // Only branches that built a fragment get here. Branches that start an activity, open
            // a URL, show a dialog or send a broadcast leave it null, so the current fragment and
            // the drawer selection stay unchanged.
            if (fragment != null) {
                replaceFragment(fragment);
                mDrawerList.setItemChecked(i, true);
                mDrawerList.setSelection(i);
                mDrawerLayout.closeDrawer(mDrawerLinearLayout);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Swaps the container to the given fragment, reusing a back-stack entry of the same class when
     * one exists.
     */
    public void replaceFragment(Fragment fragment1) {
        try {
            // A fragment that is already added is only shown; it is never re-added or moved within
            // the back stack.
            if (!fragment1.isAdded()) {
                String mTag = fragment1.getClass().getName();
                FragmentManager manager = getSupportFragmentManager();
                // The tag is the fragment's class name, and flags 0 keep the matching entry. So if
                // a screen's class is already on the back stack, it pops back to that earlier
                // instance instead of stacking a second one, and the new instance passed in is
                // never attached.
                boolean fragmentPopped = manager.popBackStackImmediate(mTag, 0);
                if (!fragmentPopped) { // fragment not in back stack, create it.
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.replace(R.id.frame_container, fragment1);
                    ft.addToBackStack(mTag);
                    // Allowing state loss avoids an exception when this runs after the activity
                    // has saved its state, but such a transaction is not restored afterwards.
                    ft.commitAllowingStateLoss();
                }

            } else {
                getSupportFragmentManager().beginTransaction().show(fragment1);
            }
        } catch (Throwable ignored) {
        }
    }

}
