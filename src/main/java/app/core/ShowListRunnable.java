/*
 * Runs on the UI thread after the keyboard hides. If the bonus search box is empty, it replaces
 * the contacts adapter with a new one over the full contacts list and attaches it to the recycler
 * view.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.galranex.galranex.fragments.BonusFragment;

final class ShowListRunnable implements Runnable {
	private BonusKeyboardListener parent;

	ShowListRunnable(BonusKeyboardListener parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		if (BonusFragment.getSearchEditText(parent.fragment).getText().toString().isEmpty()) {
			BonusFragment.setContactsAdapter(parent.fragment, parent.fragment.new ContactsAdapter(
					BonusFragment.getActivity(parent.fragment), parent.fragment, BonusFragment.getContacts(parent.fragment)));
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BonusFragment.getActivity(parent.fragment));
			BonusFragment.getRecyclerView(parent.fragment).setLayoutManager(linearLayoutManager);
			BonusFragment.getRecyclerView(parent.fragment).setAdapter(BonusFragment.getContactsAdapter(parent.fragment));
			BonusFragment.getRecyclerView(parent.fragment).setNestedScrollingEnabled(true);
			BonusFragment.getRecyclerView(parent.fragment).setHasFixedSize(true);
		}

		// The loading view is shown in both cases, even when search text remains and the list is
		// left as it is.
		BonusFragment.getLoadingView(parent.fragment).setVisibility(View.VISIBLE);
	}
}
