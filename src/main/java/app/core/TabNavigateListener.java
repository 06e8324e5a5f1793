/*
 * Click handler that asks the fragment's host activity, reached through getActivity2, to select
 * tab 4, reporting any exception such as a missing activity through Utils.exceptionMessage.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Utils;

public final class TabNavigateListener implements View.OnClickListener {
    private HomeFragment fragment;

    public TabNavigateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            HomeFragment.getActivity2(fragment).selectTab(4);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
