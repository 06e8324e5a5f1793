/*
 * Opens a web quiz page in a custom tab whenever this pager page becomes visible, and restores the
 * host activity's app bar and drawer when the user comes back. setUserVisibleHint drives the flow
 * when the page is visible and resumed: it may log a back-navigation entry, runs onResume, locks
 * portrait, sets browserBack and then launches the URL. The next visible onResume consumes
 * browserBack and calls the activity's backContent. onCreate schedules tracker setup six seconds
 * later on a Handler, and onDestroy removes that pending callback.
 */
package com.galranex.galranex.fragments;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.Utils;

public class QurekaQuizFragment extends Fragment {
    /**
     * Set only just before the custom tab opens; the next visible onResume resets it, so
     * backContent runs once per launch.
     */
    private boolean browserBack = false;
    private TabMainTaskDetailsActivity activity;
    private Handler handler = new Handler();
    private Tracker tracker;
    /**
     * The only constructor sets this to false, so TbkConstants.trackBackNavigation alone decides
     * whether the entry is logged.
     */
    private final boolean isFromMenu;

    public QurekaQuizFragment() {
        this.isFromMenu = false;
    }

    public static QurekaQuizFragment newInstance() {
        QurekaQuizFragment fragment = new QurekaQuizFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is swallowed and leaves activity null; onCreate tries again through
            // getActivity.
            activity = (TabMainTaskDetailsActivity) context;
        } catch (Throwable t) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // The hint can arrive before the page is resumed; only a page that is both visible and
            // resumed opens the browser.
            if (isVisibleToUser && this.isResumed()) {
                if (!isFromMenu && TbkConstants.trackBackNavigation) {
                    // Each qualifying showing appends another 2, so repeated visits add repeated
                    // entries.
                    activity.integers.add(2);
                }

                // Runs before browserBack is set, so this call restores the app bar and drawer
                // without triggering backContent.
                onResume();
                if (activity != null) {
                    activity.setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                browserBack = true;
                Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, "QurekaQuiz");
            }
            // A screen view is sent on any visible hint, but only after the delayed setup in
            // onCreate has assigned tracker; before that nothing is sent.
            if (isVisibleToUser) {
                if (tracker != null) {
                    tracker.setScreenName("QurekaQuiz");
                    tracker.send(new HitBuilders.ScreenViewBuilder().build());
                }

            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (this.getActivity() != null) {
                activity = (TabMainTaskDetailsActivity) this.getActivity();
            }
        } catch (Throwable t) {
        }

        // Runs 6000 ms later; if activity is null or the cast fails, the exception is swallowed
        // and tracker stays null.
        handler.postDelayed(() -> {
            try {
                Utils.ChangeAppTheme(activity);
                GalraNex application = (GalraNex) activity.getApplication();
                tracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
                tracker.enableAdvertisingIdCollection(true);
            } catch (Throwable t) {
            }
        }, 6000);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (getUserVisibleHint()) {
                if (browserBack) {
                    browserBack = false;
                    activity.backContent();
                }

                if (activity.appbar != null) {
                    activity.appbar.setVisibility(View.VISIBLE);
                }
                if (activity.mDrawerLayout != null) {
                    activity.mDrawerLayout.setDrawerLockMode(
                            DrawerLayout.LOCK_MODE_UNLOCKED);
                }
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            // A null token drops the pending tracker setup, so it cannot run after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        } catch (Throwable t) {
        }
        super.onDestroy();

    }
}
