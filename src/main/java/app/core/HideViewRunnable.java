/*
 * Hides the bonus fragment's loading view; BonusKeyboardListener posts it to the UI thread when
 * the keyboard shows.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.fragments.BonusFragment;

final class HideViewRunnable implements Runnable {
	private BonusKeyboardListener parent;

	HideViewRunnable(BonusKeyboardListener parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		BonusFragment.getLoadingView(parent.fragment).setVisibility(View.GONE);
	}
}
