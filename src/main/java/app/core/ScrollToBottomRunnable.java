/*
 * Scrolls the bonus fragment's scroll view to its bottom edge, taking the fragment directly rather
 * than through a load task.
 */
package app.core;

import android.widget.ScrollView;

import com.galranex.galranex.fragments.BonusFragment;

public final class ScrollToBottomRunnable implements Runnable {
	private BonusFragment fragment;

	public ScrollToBottomRunnable(BonusFragment fragment) {
		this.fragment = fragment;
	}

	/*
	 * Scroll the scroll view down to the bottom
	 */
	@Override
	public final void run() {
		BonusFragment.getScrollView(fragment).fullScroll(ScrollView.FOCUS_DOWN);
	}
}
