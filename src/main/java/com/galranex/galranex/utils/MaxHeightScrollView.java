/*
 * A ScrollView whose height can be capped by a layout attribute; past the cap it scrolls instead
 * of growing.
 */
package com.galranex.galranex.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.galranex.galranex.R;

public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public MaxHeightScrollView(Context context) {

        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);

        try {
            // Index 0 is the first attribute of the MaxHeightScrollView styleable; when absent it
            // reads as 0, meaning no cap.
            maxHeight = styledAttrs.getDimensionPixelSize(0, 0);
        } finally {
            styledAttrs.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With a cap of 300 px, 500 px of content measures at 300 and scrolls, while 200 px
        // measures at 200; once a cap is set, the parent's own height limit is not consulted.
        super.onMeasure(widthMeasureSpec, maxHeight > 0
                ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                : heightMeasureSpec);
    }
}
