package com.galranex.galranex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Plain RelativeLayout subclass; it adds no drawing of its own. A tap completes the "ripple" at once.
 */
public class RippleView extends RelativeLayout {
	public RippleView(Context context) {
		super(context);
	}

	public RippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public interface OnRippleCompleteListener {
		void onComplete(RippleView rippleView);
	}

	public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
		setOnClickListener(listener == null ? null : v -> listener.onComplete(this));
	}

}
