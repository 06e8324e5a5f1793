/*
 * Gives every RecyclerView item the same fixed pixel gap on all four sides.
 */
package com.galranex.galranex.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int mItemOffset;

    public ItemOffsetDecoration(final int itemOffset) {
        super();
        mItemOffset = itemOffset;
    }

    public ItemOffsetDecoration(@NonNull final Context context, @DimenRes final int itemOffsetId) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(
            final Rect outRect,
            final View view,
            final RecyclerView parent,
            final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Offsets add up between neighbours: with 8 px, two adjacent items sit 16 px apart while
        // items at the list edge get 8 px. The resource constructor rounds the dimension to whole
        // pixels first.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
