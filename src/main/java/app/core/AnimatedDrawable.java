/*
 * An abstract drawable that is also Animatable, leaving the animating check and the alpha setter
 * to subclasses.
 */
package app.core;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable implements Animatable {
    public abstract boolean isAnimating();

    public abstract void setAlphaLevel(int level);
}
