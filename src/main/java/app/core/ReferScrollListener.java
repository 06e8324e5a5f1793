/*
 * Loads more contacts into ReferDetailsActivity as the list scrolls down. On a downward scroll,
 * unless all contacts are loaded or the activity's views flag is already set, it sets the flag,
 * starts a ContactsLoadTask with the current limit and raises that limit by 100.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.activities.ReferDetailsActivity;
import com.galranex.galranex.utils.Utils;

/**
 * used for endless data list
 */
public final class ReferScrollListener extends RecyclerView.OnScrollListener {
    public ReferScrollListener(ReferDetailsActivity.ContactsLoadTask listener) {
        this.listener = listener;
    }

    private ReferDetailsActivity.ContactsLoadTask listener;
    
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        
        // user is scrolling down
        if (dy <= 0) return;

        // incase there is no more to load from local
        if (Utils.isReferScreenContactsLoaded) return;

        // The flag is set before the task starts, so further scroll events skip loading until
        // something clears it.
        if (!ReferDetailsActivity.isViewsEnabled(listener.activity)) {
            ReferDetailsActivity.setViewsEnabled(listener.activity, true);
            // fetch more
            listener.activity.new ContactsLoadTask(ReferDetailsActivity.getContactLimit(), false).execute();
            // The limit rises only after the task is built with the old value. A limit of 100
            // loads with 100, and the next page uses 200.
            ReferDetailsActivity.setContactLimit(ReferDetailsActivity.getContactLimit() + 100);
            return;
        }
    }

}
