/*
 * Glide target base that shows a loaded drawable as a ViewGroup's background; subclasses still
 * supply onResourceReady.
 */
package com.galranex.galranex.custom;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class ViewGroupTarget<Z> extends ViewTarget<ViewGroup, Z>
        implements Transition.ViewAdapter {
    public ViewGroupTarget(ViewGroup view) {
        super(view);
    }

    /**
     * Exposes the current background so a Glide transition can start from it.
     */
    @Override
    public Drawable getCurrentDrawable() {
        return view.getBackground();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        try {
            view.setBackground(drawable);
        } catch (Throwable ignored) {
        }
    }

}
