/*
 * Toggles the task-details activity's navigation drawer on a click. It scrolls the drawer list
 * back to the top, then either opens the drawer and hides the soft keyboard, or closes the drawer
 * when it is already open at the start edge.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.core.view.GravityCompat;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.utils.Utils;

public final class DrawerToggleListener implements View.OnClickListener {
    private TabMainTaskDetailsActivity activity;

    public DrawerToggleListener(TabMainTaskDetailsActivity tabMainTaskDetailsActivity) {
        this.activity = tabMainTaskDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // The selection is reset on every click, whether the drawer is opening or closing.
        TabMainTaskDetailsActivity.getDrawerListView(this.activity).setSelection(0);
        if (!TabMainTaskDetailsActivity.getDrawerLayout(this.activity).isDrawerOpen(GravityCompat.START)) {
            TabMainTaskDetailsActivity.getDrawerLayout(this.activity).openDrawer(TabMainTaskDetailsActivity.getDrawerContent(this.activity));
            // getCurrentFocus returns null when no view has focus. The resulting exception is
            // caught and passed to Utils.exceptionMessage, and the drawer stays open.
            try {
                ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception exception) {
                Utils.exceptionMessage(exception);
            }
        } else {
            TabMainTaskDetailsActivity.getDrawerLayout(this.activity).closeDrawer(TabMainTaskDetailsActivity.getDrawerContent(this.activity));
        }
    }
}
