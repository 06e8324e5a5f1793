package app.core;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.Vector;

/**
 * Retry state with a timeout backoff, plus helpers for working out how much of a view is visible.
 */
public final class ViewVisibilityHelper {
    private int maxRetries;
    private float backoffMultiplier;

    /** The current timeout in milliseconds. */
    public int timeoutMs;

    /** The current retry count. */
    public int retryCount;

    /**
     * Prepares for the next retry by applying a backoff to the
     * timeout.
     *
     * @param error The error of the last attempt, thrown when no attempts remain.
     */
    public void retry(ApiException error) throws ApiException {
        // The timeout grows before the limit is checked, so it is larger even when the error is
        // thrown. With 2500 ms and multiplier 1, one retry gives 5000 ms.
        retryCount++;
        timeoutMs += (timeoutMs * backoffMultiplier);
        // With the default maxRetries of 0, the very first retry throws.
        boolean hasAttemptRemaining = retryCount <= maxRetries;
        if (!hasAttemptRemaining) {
            throw error;
        }
    }

    /**
     * Creates a new retry policy.
     *
     * @param initialTimeoutMs The initial timeout for the policy.
     * @param maxRetries The maximum number of retries.
     * @param backoffMultiplier Backoff multiplier for the policy.
     */
    public ViewVisibilityHelper(int initialTimeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = initialTimeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
	}
	
    /**
     * Creates a new default retry policy.
     */
    public ViewVisibilityHelper() {
        // Defaults are a 2500 ms timeout, no retries and a multiplier of 1.
        this(2500, 0, 1f);
	}




	/**
	 * el must be sorted ascending. Returns the index of some match, or -1 if key is absent.
	 */
	private static int binarySearch(int el[], int key) {
		int mid = 0, lo = 0, hi = el.length;
		while (lo < hi) {
			mid = lo + (hi - lo) / 2;
			if (el[mid] == key)
				return (int) mid;
			else if (el[mid] > key)
				hi = mid;
			else
				lo = mid + 1;
		}
		return -1;
	}	// binarySearch()
	
	/**
	 * Returns the list of visible rects
	 * from this view hierarchy's current view.
	 */
	private static Vector<Rect> getVisibleRects(View view) {
		Vector<Rect> list = new Vector<Rect>();
		
		// getAlpha exists only from API 11, so on older devices alpha is ignored.
		if (!view.isShown() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && view.getAlpha() <= 0))
			return list;
		
		boolean isBackgroundTransparent = true;
		// A ViewGroup with no background, or with a fully transparent one (checked only from API
		// 19), covers nothing itself, so its children are measured instead.
		if (view instanceof ViewGroup && 
			(
				view.getBackground() == null ||
				(
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
					view.getBackground().getAlpha() <= 0
				)
			)
		)
			isBackgroundTransparent = true;
		else
			isBackgroundTransparent = false;

		if (isBackgroundTransparent) {
			// iterate through its child views
			for (int i = 0, count = ((ViewGroup)view).getChildCount(); i < count; i++)
				list.addAll(getVisibleRects(((ViewGroup)view).getChildAt(i)));
		} else {
			Rect rect = new Rect();
			// getGlobalVisibleRect returns false when no part is on screen, and then no rect is
			// added.
			if (view.getGlobalVisibleRect(rect))
				list.add(rect);
		}
		
		return list;
	}	// getVisibleRects

	/**
	 * Gathers the visible rects of everything drawn after this view: its later siblings, then,
	 * recursively, the later siblings of each ancestor up to the root.
	 */
	public static Vector<Rect> getSiblingRects(View view) {
	    Vector<Rect> list = new Vector<>();
		if (!(view.getParent() instanceof ViewGroup))
			return list;
		
		// determine our view's index in its parent
		ViewGroup parent = (ViewGroup)view.getParent();
		int idx = parent.indexOfChild(view) + 1;
    
		// iterate through our view's siblings
		for (int i = idx; i < parent.getChildCount(); i++) {
			list.addAll(getVisibleRects(parent.getChildAt(i)));
		}
		
		// iterate through our parent's siblings
		list.addAll(getSiblingRects(parent));
	
		return list;
	}

	// eliminate any overlapping between all the views by dividing the
	// 2d plane into a grid
	public static int computeCoveredArea(Vector<Rect> list) {
		int el[] = new int[list.size() << 1], em[] = new int[list.size() << 1], idx = 0, idy = 0, totalArea = 0;
		boolean used[][] = new boolean[list.size() << 1][list.size() << 1];
	
		// add coordinates of rects into the arrays
		for (int i = 0, count = list.size(); i < count; i++) {
			Rect r = list.elementAt(i);
		
			el[idx++] = r.left;
			// Tops and bottoms share one array, as lefts and rights share the other, so both
			// arrays hold the grid lines of one axis.
			em[idy++] = r.bottom;
			el[idx++] = r.right;
			em[idy++] = r.top;
		}
	
		// sort the arrays!
		Arrays.sort(el);
		Arrays.sort(em);
	
		// create a 2d grid and mark parts occupied by the given coordinates
		for (int i = 0, count = list.size(); i < count; i++) {
			Rect r = list.elementAt(i);
			// Every lookup finds its value, because these coordinates were added to the arrays
			// above.
			int x_start = binarySearch(el, r.left),
				y_start = binarySearch(em, r.top),
				x_end = binarySearch(el, r.right),
				y_end = binarySearch(em, r.bottom);
		
			// Cell (x, y) is the strip between grid lines x-1 and x, so marking starts at start+1.
			// Index 0 is never marked.
			for (int x = x_start + 1; x <= x_end; x++) {
				for (int y = y_start + 1; y <= y_end; y++)
					used[x][y] = true;
			}
		}
	
		// sum up the areas that have been marked as used
		for (int x = 0; x < list.size() << 1; x++) {
			for (int y = 0; y < list.size() << 1; y++) {
				// el[x - 1] is read only for marked cells, and those have x >= 1, so index -1 is
				// never reached.
				totalArea += used[x][y] ? (el[x] - el[x - 1]) * (em[y] - em[y - 1]) : 0;
			}
		}
		
		return totalArea;
	}

	/**
	 * A null context counts as interactive; any failure in the system services counts as not
	 * interactive.
	 */
	public static boolean isScreenInteractive(Context context) {
		// default
		if (context == null)
			return true;

		// is screen on?
		boolean isDisplayOn;
		try {
			PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
			isDisplayOn = pm.isScreenOn();
		} catch (Exception e) {
			return false;
		}

		if (!isDisplayOn) {
			// if screen is off, then we aren't interactive
			return false;
		}

		boolean requestsShowWhenLocked = false;
		boolean inKeyguardRestrictedInputMode;
		try {
			if (context instanceof Activity) {
				// an Activity may ask to be shown even when the device is locked
				Window window = ((Activity) context).getWindow();
				if (window != null) {
					int flags = window.getAttributes().flags;
					// Either flag lets the activity's window appear over the keyguard.
					if ((flags & WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD) != 0 ||
						(flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0) {
						requestsShowWhenLocked = true;
					}
				}
			}

			KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
			inKeyguardRestrictedInputMode = km.inKeyguardRestrictedInputMode();
		} catch (Exception e) {
			return false;
		}

		// in restricted keyguard input mode only a window shown over the lock screen is interactive
		return !inKeyguardRestrictedInputMode || requestsShowWhenLocked;
	}

}
