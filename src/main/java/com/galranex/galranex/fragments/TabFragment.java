/*
 * Hosts the main four-page ViewPager and its TabLayout, and lets other code switch pages through
 * the static tabFragment and ViewPager fields. newInstance reuses one cached instance and records
 * whether the next onResume should return to the first page. onCreateView inflates the layout,
 * picks the offscreen limit from the googleFlag preference, builds the adapter and then binds the
 * tabs and their icons. Page changes set TbkConstants.trackBackNavigation, which
 * QurekaQuizFragment reads. The reset helpers post page switches 200 ms later through a Handler.
 * onDestroy clears pending callbacks and releases the static references only while they still
 * point at this instance.
 */
package com.galranex.galranex.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.adapters.TabsViewPagerAdapter;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.CustomViewPager;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.presentation.ui.games_and_predchamp.GameAndPredchamSheetFragment;

import java.util.Objects;

public class TabFragment extends Fragment {


    /**
     * Cached instance handed out by newInstance; onDestroy clears it only when it is this object.
     */
    public static TabFragment tabFragment;
    public static CustomViewPager ViewPager;
    /**
     * Static, so a value passed to newInstance reaches the cached instance too; onResume consumes
     * it once.
     */
    private static boolean resetTab;
    public TabsViewPagerAdapter pager;
    private View _viewRoot;
    private TabLayout tabLayout;
    private SharedPreferences sharedPreferences;
    /**
     * Created lazily both here and in the reset helpers, because those helpers can run after
     * onDestroy has set it to null.
     */
    private Handler handler;

    private TabMainTaskDetailsActivity activity;

    public TabFragment() {

    }

    public static TabFragment newInstance(final boolean resetTabFVal) {
        try {
            // Assigned before the cache check, so every call updates the flag even when the
            // existing instance is returned.
            resetTab = resetTabFVal;
            if (tabFragment != null) {
                return tabFragment;
            } else {
                tabFragment = new TabFragment();
                return tabFragment;
            }
        } catch (Throwable e) {
            tabFragment = new TabFragment();
            return tabFragment;
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (handler == null) {
                handler = new Handler();
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            activity = (TabMainTaskDetailsActivity) context;
        } catch (Throwable t) {
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        try {
            _viewRoot = inflater.inflate(R.layout.fragment_tabs, container, false);
            if (getActivity() != null) {
                activity = (TabMainTaskDetailsActivity) getActivity();
            }
            sharedPreferences =
                    Utils.getPrefs(GalraNex.getInstance());
            ViewPager = (CustomViewPager) _viewRoot.findViewById(R.id.tabs_view_pager);

            ImageView ivTabIcon = (ImageView) _viewRoot.findViewById(R.id.ivTabIcon);
            // With four pages the furthest neighbour is three positions away, so either limit, 4
            // or 3, keeps every page attached from any position.
            if (!sharedPreferences.getBoolean("googleFlag",
                    false)) {
                ViewPager.setOffscreenPageLimit(4);
            } else {
                ViewPager.setOffscreenPageLimit(3);
            }
            // The adapter must be set before setupWithViewPager so TabLayout builds one tab per
            // page; setupTabIcons then replaces those tab views and must come after.
            setupViewPager(ViewPager);
            ViewPager.setCurrentItem(0);
            tabLayout = (TabLayout) _viewRoot.findViewById(R.id.pager_tab);
            tabLayout.setupWithViewPager(ViewPager);
            setupTabIcons();
            // Marks the first tab's view as selected at start, so its selector drawable shows the
            // selected state.
            if (tabLayout != null) {
                ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0).setSelected(true);
            }
            // This icon belongs to the fragment root, not to the per-tab views. A new sheet is
            // built on each click, so the isAdded check passes every time.
            ivTabIcon.setOnClickListener(view -> {
                GameAndPredchamSheetFragment fragment = new GameAndPredchamSheetFragment();
                if (!fragment.isAdded()) {
                    fragment.show(getActivity().getSupportFragmentManager(), fragment.getTag());
                }
            });

        } catch (Throwable t) {
        }
        return _viewRoot;
    }

    private void setupViewPager(final CustomViewPager pagerView) {
        try {
            // The child fragment manager makes the pages owned by this fragment and restored with
            // it.
            pager = new TabsViewPagerAdapter(getChildFragmentManager());
            sharedPreferences =
                    Utils.getPrefs(GalraNex.getInstance());

            // Insertion order fixes the positions used below: 0 Earn, 1 Home, 2 invite, 3 Quiz.
            pager.addFrag(AppsCashFragment.newInstance(), "Earn");
            pager.addFrag(NewHome.newInstance(), "Home");
            pager.addFrag(BonusFragment.newInstance(), "invite");
            pager.addFrag(QurekaQuizFragment.newInstance(), "Quiz");


            pagerView.setAdapter(pager);
            pagerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(final int position, final float positionOffset,
                                           final int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(final int position) {
                    // Set on every page change; QurekaQuizFragment checks it before appending its
                    // back-navigation entry.
                    TbkConstants.trackBackNavigation = true;
                    // Only the first page refreshes the voucher band and amount; the instanceof
                    // check skips this if another type sits at position 0.
                    if (position == 0) {
                        final Fragment fragment = pager.getItem(position);
                        if (fragment instanceof AppsCashFragment) {
                            ((AppsCashFragment) fragment).updateActionBar();
                            activity.updateAmount("NML");
                        }
                    }
                    // Shows the action bar again if a page hid it, unless the activity is
                    // finishing.
                    final ActionBar actionBar =
                            activity.getSupportActionBar();
                    if (actionBar != null && !actionBar.isShowing()) {
                        if ((activity != null) && !activity.isFinishing()) {
                            actionBar.show();
                        }
                    }

                }

                @Override
                public void onPageScrollStateChanged(final int state) {
                }
            });
        } catch (Throwable t) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Consumes the flag once: returns to page 0, then clears it so later resumes keep the
            // current page.
            if (resetTab && ViewPager != null) {
                ViewPager.setCurrentItem(0);
                resetTab = false;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Switches immediately to page 0 and casts its item to AppsCashFragment, which relies on Earn
     * being added first in setupViewPager.
     */
    public void resetTabNewHome() {
        try {
            if (ViewPager != null && pager != null && pager.getCount() > 0) {
                ViewPager.setCurrentItem(0);
                ((AppsCashFragment) pager.getItem(ViewPager.getCurrentItem())).updateActionBar();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * The switch runs 200 ms later on the handler and is skipped if the pager or adapter is gone
     * or empty by then.
     */
    public void resetTabPosition() {
        try {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                if (ViewPager != null && pager != null && pager.getCount() > 0) {
                    ViewPager.setCurrentItem(1);
                    updateActionBar();
                }
            }, 200);
        } catch (Throwable e) {
        }
    }

    public void resetTabQurekaQuiz() {
        try {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                if (ViewPager != null && pager != null && pager.getCount() > 0) {
                    ViewPager.setCurrentItem(4);
                    updateActionBar();
                }
            }, 200);
        } catch (Throwable e) {
        }
    }

    /**
     * Same delayed pattern, targeting position 2, the invite page.
     */
    public void resetTabPositionToWin() {
        try {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                if (ViewPager != null && pager != null && pager.getCount() > 0) {
                    ViewPager.setCurrentItem(2);
                    updateActionBar();
                }
            }, 200);
        } catch (Throwable e) {
        }
    }

    /**
     * Shows the band when refer_amont is non-empty; a stored "50", for example, gives the text
     * "Get ₹50 Voucher". A missing key falls back to the empty default and hides the band.
     * INVISIBLE keeps the band's layout space.
     */
    public void updateActionBar() {
        try {
            if (sharedPreferences != null && !sharedPreferences
                    .getString("refer_amont", "").isEmpty() && activity.whatsapp_band_layout != null) {
                activity.whatsapp_band_layout.setVisibility(View.VISIBLE);
                activity.whats_app_text.setText("Get ₹" +
                        sharedPreferences.getString("refer_amont", "") + " Voucher");
            } else {
                if (activity.whatsapp_band_layout != null) {
                    activity.whatsapp_band_layout.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Each tab gets a custom_tab view with its own selector drawable. requireNonNull throws on a
     * missing tab, and the catch then stops the loop, leaving the remaining tabs with their
     * default views.
     */
    private void setupTabIcons() {
        try {
            sharedPreferences = Utils.getPrefs(GalraNex.getInstance());

            View tabOne = LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
            ImageView ivTabIcon = (ImageView) tabOne.findViewById(R.id.ivTabIcon);
            ivTabIcon.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),
                    R.drawable.earnselector, null));
            Objects.requireNonNull(tabLayout.getTabAt(0)).setCustomView(tabOne);

            View tabTwo = LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
            ImageView ivTabIcon2 = (ImageView) tabTwo.findViewById(R.id.ivTabIcon);
            ivTabIcon2.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),
                    R.drawable.qurekaselector, null));
            Objects.requireNonNull(tabLayout.getTabAt(1)).setCustomView(tabTwo);

            View tabThree = LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
            ImageView ivTabIcon3 = (ImageView) tabThree.findViewById(R.id.ivTabIcon);
            ivTabIcon3.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),
                    R.drawable.playselector, null));
            Objects.requireNonNull(tabLayout.getTabAt(2)).setCustomView(tabThree);

            View tabFour = LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
            ImageView ivTabIcon4 = (ImageView) tabFour.findViewById(R.id.ivTabIcon);
            ivTabIcon4.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),
                    R.drawable.quiz_wincontest_selector, null));
            Objects.requireNonNull(tabLayout.getTabAt(3)).setCustomView(tabFour);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (handler != null) {
                // a null token clears every pending callback, including the delayed tab switches
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            // Compares identity, so the static pager is cleared only while it is still the one
            // from this fragment's layout and a newer instance's pager is kept.
            if (_viewRoot != null && ViewPager == _viewRoot.findViewById(R.id.tabs_view_pager)) {
                ViewPager = null;
            }
            // Leaves the cache alone if newInstance has already replaced it with another object.
            if (tabFragment == this) {
                tabFragment = null;
            }
        } catch (Throwable t) {
        }
        super.onDestroy();
    }

}
