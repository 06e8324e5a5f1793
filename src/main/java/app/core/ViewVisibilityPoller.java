/*
 * Polls a view's visibility on a Handler and reports changes to a callback. After each check the
 * checker posts itself again after checkIntervalMs, comparing Navigator.isViewVisible with the
 * previous result in wasVisible. Polling begins only once checker is posted to handler.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.view.View;

/**
 * This class periodically checks whether a view is visible on the screen and notifies a callback
 * when it becomes visible or invisible.
 */
public final class ViewVisibilityPoller
{
	final Context context;
	final View view;
	final VisibilityCallback callback;
	/**
	 * Passed to Navigator.isViewVisible as the visibility threshold.
	 */
	final int minVisiblePercent;
	/**
	 * When false, polling ends after the first onVisible call.
	 */
	final boolean notifyEveryCheck;

	public int initialDelay = 0;
	public int checkIntervalMs = 1000;

	/**
	 * Last seen visibility; it starts false, so a first visible check calls onVisible.
	 */
	boolean wasVisible;

	/**
	 * The no-arg Handler is bound to the looper of the thread that creates the poller, so checks
	 * run on that thread.
	 */
	public final Handler handler = new Handler();
	public final VisibilityChecker checker = new VisibilityChecker(this);

	public static final class VisibilityChecker extends WeakRunnable<ViewVisibilityPoller>
	{
		@Override
		public final void run()
		{
			ViewVisibilityPoller thiz = (ViewVisibilityPoller) this.reference.get();
			// If the poller has been collected, nothing is posted again and polling ends.
			if (thiz == null)
				return;

			View view = thiz.view;
			VisibilityCallback callback = thiz.callback;
			// A missing view or callback also ends polling, because nothing is posted again.
			if ((view == null) || (callback == null))
				return;
			boolean isVisible = Navigator.isViewVisible(thiz.context, view, thiz.minVisiblePercent);
			if ((isVisible) && (!thiz.wasVisible))
			{
				callback.onVisible();

				// Returns before updating wasVisible and before posting again, so polling stops
				// for good. Example: invisible, invisible, visible calls onVisible once and stops.
				if (!thiz.notifyEveryCheck)
					return;
			}
			else if ((!isVisible) && (thiz.wasVisible))
			{
				callback.onInvisible();
			}
			thiz.wasVisible = isVisible;
			// Posts the same checker again, by default 1000 ms later.
			thiz.handler.postDelayed(thiz.checker, thiz.checkIntervalMs);
		}

		public VisibilityChecker(ViewVisibilityPoller thiz)
		{
			super(thiz);
		}
	}

	public abstract static class VisibilityCallback
	{
		public abstract void onVisible();

		/**
		 * Optional; by default it does nothing.
		 */
		public void onInvisible()
		{
		}
	}

	public ViewVisibilityPoller(Context context, View view, int minVisiblePercent, VisibilityCallback callback)
	{
		this(context, view, minVisiblePercent, false, callback);
	}

	public ViewVisibilityPoller(Context plusContext, View view, int minVisiblePercent, boolean notifyEvenIfStillVisible,
			final VisibilityCallback callback)
	{
		this.context = plusContext;
		this.view = view;
		this.minVisiblePercent = minVisiblePercent;
		this.callback = callback;
		this.notifyEveryCheck = notifyEvenIfStillVisible;
	}
}
