/*
 * Hides the free 3G fragment's action bar when its list moves down and shows it again when the
 * list moves back up. It compares the list's first visible position with the value the fragment
 * keeps as its tab index. It also records the direction in fragment.visibleHint, and passes any
 * exception to Utils.exceptionMessage.
 */
package app.core;

import android.widget.AbsListView;

import com.galranex.galranex.fragments.Free3GFragment;
import com.galranex.galranex.utils.Utils;

/**
 * Free3GList scroll listener for the free 3G fragment
 *
 */
public final class ListScrollListener implements AbsListView.OnScrollListener {
    private Free3GFragment fragment;

    public ListScrollListener(Free3GFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * Hide the action bar when the list is scrolled down and show it again
     * when the list is scrolled up
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        try {
            // Only events from the fragment's own list view, matched by view id, are handled;
            // events from other views leave the tab index unchanged.
            if (view.getId() == Free3GFragment.getListView(fragment).getId()) {
                final int currentFirstVisibleItem = Free3GFragment.getListView(fragment).getFirstVisiblePosition();

                if (currentFirstVisibleItem > Free3GFragment.getTabIndex(fragment)) {
                    // When the last visible row is the last item, the bar is left alone; for
                    // example, first 40, visible 10 and total 50 skip the change.
                    if ((firstVisibleItem + visibleItemCount) < totalItemCount) {
                        if (Free3GFragment.getActionBar(fragment) != null && Free3GFragment.getActionBar(fragment).isShowing()) {
                            Free3GFragment.getActionBar(fragment).hide();
                        }
                        fragment.visibleHint = false;
                    }
                } else if (currentFirstVisibleItem < Free3GFragment.getTabIndex(fragment)) {
                    if ((firstVisibleItem + visibleItemCount) < totalItemCount) {
                        if (Free3GFragment.getActionBar(fragment) != null && !Free3GFragment.getActionBar(fragment).isShowing()
                                && !Free3GFragment.getParentActivity(fragment).isFinishing()) {
                            Free3GFragment.getActionBar(fragment).show();
                        }

                        fragment.visibleHint = true;
                    }
                }
                // The position is stored on every handled event, so the next call compares against
                // it.
                Free3GFragment.setTabIndex(fragment, currentFirstVisibleItem);
            }
        } catch (final Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
