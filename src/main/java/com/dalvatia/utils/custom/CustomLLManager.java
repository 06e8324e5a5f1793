/*
 * A RecyclerView LinearLayoutManager that forwards every constructor to the superclass and changes
 * one behaviour: it reports no support for predictive item animations.
 */
package com.dalvatia.utils.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLLManager extends LinearLayoutManager {

    public CustomLLManager(Context context) {
        super(context);
    }

    public CustomLLManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLLManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // With false, RecyclerView skips predictive animations for item changes.
        return false;
    }
}
