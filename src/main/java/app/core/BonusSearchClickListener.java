/*
 * Switches the bonus fragment from its title bar to a search box, empties the search text and
 * closes the keyboard. It then builds a new contacts adapter over the fragment's current contacts
 * and attaches it, with a new linear layout manager, to the fragment's recycler view, and finally
 * shows the loading view. Any exception goes to Utils.exceptionMessage, and every step after the
 * one that failed is skipped.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.galranex.galranex.fragments.BonusFragment;
import com.galranex.galranex.utils.Utils;

/**
 * Listener for the search button being clicked on the bonus fragment
 *
 */
public final class BonusSearchClickListener implements View.OnClickListener {
    private BonusFragment fragment;

    public BonusSearchClickListener(BonusFragment fragment) {
        this.fragment = fragment;
    }

    /* Show the search box and the contacts search list view */
    @Override
    public final void onClick(View v) {
        try {
            BonusFragment.getTitleLayout(fragment).setVisibility(View.GONE);
            BonusFragment.getSearchLayout(fragment).setVisibility(View.VISIBLE);
            BonusFragment.getSearchEditText(fragment).setText("");
            BonusFragment.getSoftKeyboard(fragment).closeSoftKeyboard();
            // A new adapter object replaces the fragment's stored one on every click, and the
            // recycler view is then given that stored adapter.
            BonusFragment.setContactsAdapter(
                    fragment,
                    fragment.new ContactsAdapter(BonusFragment.getActivity(fragment), fragment, BonusFragment
                            .getContacts(
                            fragment)));
            LinearLayoutManager linearLayoutManagerSearch = new LinearLayoutManager(BonusFragment.getActivity(fragment));
            BonusFragment.getRecyclerView(fragment).setLayoutManager(linearLayoutManagerSearch);
            BonusFragment.getRecyclerView(fragment).setAdapter(BonusFragment.getContactsAdapter(fragment));
            BonusFragment.getRecyclerView(fragment).setNestedScrollingEnabled(true);
            BonusFragment.getRecyclerView(fragment).setHasFixedSize(true);
            BonusFragment.getLoadingView(fragment).setVisibility(View.VISIBLE);
        } catch (final Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
