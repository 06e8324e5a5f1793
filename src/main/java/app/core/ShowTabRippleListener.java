/*
 * When the ripple on its view finishes, asks the fragment's activity to show tab 4; any exception
 * from that call is passed to Utils.exceptionMessage.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

public final class ShowTabRippleListener implements RippleView.OnRippleCompleteListener {
    private HomeFragment fragment;

    public ShowTabRippleListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        try {
            HomeFragment.getActivity2(this.fragment).showTab(4);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
