/*
 * Infers scroll direction by comparing the list's first visible position against the value stored
 * on the previous callback. Moving down hides the action bar and clears the fragment's ready flag,
 * and moving up shows the bar and sets the flag. Either change happens only while the end of the
 * list is not yet visible.
 */
package app.core;

import android.view.View;
import android.widget.AbsListView;

import com.galranex.galranex.fragments.FormTaskFragment;
import com.galranex.galranex.utils.Utils;

// Hides or shows the action bar depending on the scroll direction
public final class FormTaskScrollListener implements AbsListView.OnScrollListener {
    private FormTaskFragment fragment;


    public FormTaskScrollListener(FormTaskFragment createdFragment) {
        fragment = createdFragment;
    }

    /**
     * Called while the list of items is scrolling.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        try {
            // Make sure that the scroll listener is being shown on the correct listView
            if (view.getId() == FormTaskFragment.getListView(fragment).getId()) {

                // Despite its name, last holds the current first visible position, while
                // currentPage holds the position from the previous callback.
                int last = FormTaskFragment.getListView(fragment).getFirstVisiblePosition();
                // Example: previous position 3, now 5, with items 5 to 9 of 20 visible (5+5 < 20).
                // That counts as scrolling down, so the bar hides. When the sum equals the total,
                // neither branch runs.
                if ((last > FormTaskFragment.getCurrentPage(fragment) && (firstVisibleItem + visibleItemCount) < totalItemCount)) {
                    // The bar is hidden only while it is showing and the more-tasks button exists
                    // and is visible.
                    if (FormTaskFragment.getActionBar(fragment) != null && FormTaskFragment.getActionBar(fragment).isShowing() && FormTaskFragment.getMoreTasksButton(fragment) != null && FormTaskFragment.getMoreTasksButton(fragment).getVisibility() == View.VISIBLE) {
                        FormTaskFragment.getActionBar(fragment).hide();
                    }
                    fragment.ready = false;
                } else if (last < FormTaskFragment.getCurrentPage(fragment) && (firstVisibleItem + visibleItemCount) < totalItemCount) {
                    // Showing also requires the bar to be hidden, the more-tasks button to be
                    // visible, and the activity not to be finishing.
                    if (FormTaskFragment.getActionBar(fragment) != null && !FormTaskFragment.getActionBar(fragment).isShowing() && FormTaskFragment.getMoreTasksButton(fragment) != null && FormTaskFragment.getMoreTasksButton(fragment).getVisibility() == View.VISIBLE && !FormTaskFragment.getTaskActivity(fragment).isFinishing()) {
                        FormTaskFragment.getActionBar(fragment).show();
                    }
                    fragment.ready = true;
                }
                // Stored on every matching callback, even when neither branch ran, so the next
                // comparison starts from this position.
                FormTaskFragment.setCurrentPage(fragment, last);
            }
        } catch (Exception e) {
            // Exceptions are reported so that a scroll callback never throws.
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }


}
