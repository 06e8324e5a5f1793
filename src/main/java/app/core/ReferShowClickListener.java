/*
 * Click handler that closes the search bar on the refer screen and rebuilds the contacts list. It
 * hides the search layout, shows the search icon, clears the text and closes the soft keyboard. It
 * then sets a new ReferContactsAdapter over getContactList with a new LinearLayoutManager, and
 * shows the horizontal view.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.galranex.galranex.activities.ReferDetailsActivity;
import com.galranex.galranex.utils.Utils;

public final class ReferShowClickListener implements View.OnClickListener {
    private ReferDetailsActivity activity;

    public ReferShowClickListener(ReferDetailsActivity referDetailsActivity) {
        this.activity = referDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            ReferDetailsActivity.getSearchLayout(this.activity).setVisibility(View.GONE);
            ReferDetailsActivity.getSearchIcon(this.activity).setVisibility(View.VISIBLE);
            ReferDetailsActivity.getSearchEditText(this.activity).setText("");
            ReferDetailsActivity.getSoftKeyboard(this.activity).closeSoftKeyboard();
            // The new adapter is stored in the activity first, so getContactsAdapter below returns
            // this same adapter and the list and activity share it.
            ReferDetailsActivity.setContactsAdapter(this.activity, new ReferContactsAdapter(this.activity, ReferDetailsActivity.getContactList(this.activity)));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
            ReferDetailsActivity.getContactsList(this.activity).setLayoutManager(linearLayoutManager);
            ReferDetailsActivity.getContactsList(this.activity).setAdapter(ReferDetailsActivity.getContactsAdapter(this.activity));
            // setHasFixedSize tells the list that adapter changes do not alter its size, so it can
            // skip a layout pass. Any exception in these steps goes to Utils.exceptionMessage.
            ReferDetailsActivity.getContactsList(this.activity).setNestedScrollingEnabled(true);
            ReferDetailsActivity.getContactsList(this.activity).setHasFixedSize(true);
            ReferDetailsActivity.getHorizontalView(this.activity).setVisibility(View.VISIBLE);
        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
        }
    }
}
