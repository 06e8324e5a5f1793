/*
 * Switches the host activity to tab 7 when a ripple click on the home screen finishes.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.RippleView;

public final class HomeTabListener implements RippleView.OnRippleCompleteListener {
    private HomeFragment fragment;

    public HomeTabListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onComplete(RippleView view) {
        // The tab is chosen through the fragment's activity at click time, not when the listener
        // is built.
        HomeFragment.getActivity2(this.fragment).selectTab(7);
    }
}
