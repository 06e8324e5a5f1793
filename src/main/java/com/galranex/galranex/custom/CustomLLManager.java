/*
 * A LinearLayoutManager that keeps the stock constructors and changes only one behaviour:
 * predictive item animations.
 */
package com.galranex.galranex.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLLManager extends LinearLayoutManager {

    public CustomLLManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomLLManager(Context context) {
        super(context);
    }

    public CustomLLManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Returning false makes RecyclerView skip predictive pre-layout, so items moving in from
     * off-screen are not animated that way.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
