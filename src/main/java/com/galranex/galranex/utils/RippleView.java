package com.galranex.galranex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Plain RelativeLayout subclass; it adds no drawing or touch handling of its own.
 */
public class RippleView extends RelativeLayout {
	public RippleView(Context context) {
		super(context);
	}

	public RippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
