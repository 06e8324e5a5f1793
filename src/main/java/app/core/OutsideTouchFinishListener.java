/*
 * Finishes the in-house ad activity on any touch event that reaches the view; returning false
 * leaves the event unconsumed.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.galranex.galranex.OnetapInHouseActivity;

public final class OutsideTouchFinishListener implements View.OnTouchListener{
	private OnetapInHouseActivity activity;
	
	public OutsideTouchFinishListener(OnetapInHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		activity.finish();
		return false;
	}
}
