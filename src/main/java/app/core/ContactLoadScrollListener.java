/*
 * Pages more contacts into the bonus fragment as its list scrolls down. Each load starts a
 * ContactLoadTask at the shared contact offset and then moves the offset on by 100, so an offset
 * of 0 loads from 0 and the next load starts at 100. The fragment's loading flag stops a second
 * task from starting while one is marked as running.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.fragments.BonusFragment;
import com.galranex.galranex.utils.Utils;

public final class ContactLoadScrollListener extends RecyclerView.OnScrollListener {
	private BonusFragment.ContactLoadTask holder;

	public ContactLoadScrollListener(BonusFragment.ContactLoadTask holder) {
		super();
		this.holder = holder;
	}

	@Override
	public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
		super.onScrollStateChanged(recyclerView, newState);
	}

	/* Initiate contact loading when the contacts list is scrolled down */
	@Override
	public final void onScrolled(final RecyclerView recyclerView, final int xsdx, final int ysdy) {
		super.onScrolled(recyclerView, xsdx, ysdy);
		// Only downward motion (positive dy) counts, and loading is skipped while
		// Utils.isBonusScreenContactLoaded is true.
		if (ysdy > 0) {
			if (Utils.isBonusScreenContactLoaded) {
				return;
			}
			if (!BonusFragment.isLoading(holder.fragment)) {
				BonusFragment.setLoading(holder.fragment, true);
				holder.fragment.new ContactLoadTask(BonusFragment.getContactOffset(), false).execute();
				BonusFragment.setContactOffset(BonusFragment.getContactOffset() + 100);
			}
		}
	}
}
