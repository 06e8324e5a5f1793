/*
 * Base for resources backed by a Drawable that must not be null.
 */
package app.core;

import android.graphics.drawable.Drawable;

public abstract class DrawableWrapper<T extends Drawable> implements Resource {
    protected final T drawable;

    @Override
    public final Object newConstantState() {
        return this.drawable.getConstantState().newDrawable();
    }

    public DrawableWrapper(T drawable) {
        if (drawable == null) {
            throw new NullPointerException("Drawable must not be null!");
        }
        this.drawable = drawable;
    }
}
