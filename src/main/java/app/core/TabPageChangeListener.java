/*
 * Relays ViewPager events to the tab strip's own page listener and adds app behavior on selection.
 * Selecting page 0 while it holds a HomeFragment notifies HomeFragment and the main activity, then
 * queues a scroll to the top. Any selection also shows the action bar if it is hidden.
 */
package app.core;

import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.utils.Utils;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    private TabFragment tabFragment;

    public TabPageChangeListener(TabFragment fragment) {
        this.tabFragment = fragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        // Forwarded first, so the tab strip keeps up with the pager even when the rest of this
        // method returns early.
        TabFragment.getTabStrip(this.tabFragment).pageListener.onPageSelected(position);
        if (position == 0) {
            // Fetched from the pager adapter by position; anything other than a HomeFragment skips
            // the home actions.
            Fragment pagerFragment = this.tabFragment.pagerAdapter.getItem(position);
            if (pagerFragment != null && (pagerFragment instanceof HomeFragment) && ((HomeFragment) pagerFragment) != null) {
                HomeFragment.onTabSelected();
                TabFragment.getMainActivity(this.tabFragment).onHomePageSelected();
                HomeFragment homeFragment = (HomeFragment) pagerFragment;
                try {
                    // Posted to a Handler on the current thread, so the scroll runs after this
                    // callback returns; a failure to post is only logged.
                    new Handler().post(new ScrollToTopRunnable(homeFragment));
                } catch (Exception e) {
                    Utils.exceptionMessage(e);
                }
            }
        }
        // With no support action bar, nothing more is done.
        ActionBar supportActionBar = TabFragment.getMainActivity(this.tabFragment).getSupportActionBar();
        if (supportActionBar == null) {
            return;
        }
        if (supportActionBar.isShowing() || supportActionBar.isShowing()) {
            return;
        }
        // Reached only when the bar is hidden, so selecting any page brings it back.
        supportActionBar.show();
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll events are forwarded unchanged, so the strip can follow the swipe.
        TabFragment.getTabStrip(this.tabFragment).pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
        TabFragment.getTabStrip(this.tabFragment).pageListener.onPageScrollStateChanged(state);
    }
}
