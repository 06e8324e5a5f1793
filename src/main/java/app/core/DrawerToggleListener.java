package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.utils.Utils;

public final class DrawerToggleListener implements View.OnClickListener {
    private TabMainTaskDetailsActivity activity;

    public DrawerToggleListener(TabMainTaskDetailsActivity tabMainTaskDetailsActivity) {
        this.activity = tabMainTaskDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // The list is reset to the top before the drawer opens or closes.
        TabMainTaskDetailsActivity.getDrawerListView(this.activity).setSelection(0);
        if (!TabMainTaskDetailsActivity.getDrawerLayout(this.activity).isDrawerOpen(8388611)) {
            TabMainTaskDetailsActivity.getDrawerLayout(this.activity).openDrawer(TabMainTaskDetailsActivity.getDrawerContent(this.activity));
            // With no focused view, getWindowToken throws; the catch logs it and the drawer still
            // opens.
            try {
                ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 2);
            } catch (Exception exception) {
                Utils.exceptionMessage(exception);
            }
        } else {
            TabMainTaskDetailsActivity.getDrawerLayout(this.activity).closeDrawer(TabMainTaskDetailsActivity.getDrawerContent(this.activity));
        }
    }
}
