/*
 * Scrolls the bonus fragment's scroll view to its bottom edge, reaching the fragment through the
 * ContactLoadTask it was built with.
 */
package app.core;

import android.widget.ScrollView;

import com.galranex.galranex.fragments.BonusFragment;

public final class ScrollDownRunnable implements Runnable {
	private BonusFragment.ContactLoadTask holder;

	public ScrollDownRunnable(BonusFragment.ContactLoadTask holder) {
		this.holder = holder;
	}

	/*
	 * Scroll the scroll view down to the bottom
	 */
	@Override
	public final void run() {
		BonusFragment.getScrollView(holder.fragment).fullScroll(ScrollView.FOCUS_DOWN);
	}
}
