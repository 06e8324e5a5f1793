/*
 * Image view target for AnimatedDrawable resources. A ready resource may be wrapped for square
 * display, then shown through the base target, stored, and started. The stored drawable is then
 * started and stopped with the lifecycle through onStart and onStop.
 */
package app.core;

import android.widget.ImageView;

public class DrawableImageViewTarget extends BaseImageViewTarget<ImageView, AnimatedDrawable> {
    private int loopCount;
    private AnimatedDrawable drawable;

    public DrawableImageViewTarget(ImageView view) {
        this(view, (byte) 0);
    }

    private DrawableImageViewTarget(ImageView view, byte b) {
        super(view);
        // The loop count starts at -1 and is later handed to each ready drawable.
        this.loopCount = -1;
    }

    @Override
    protected final void setResource(AnimatedDrawable resource) {
        ((ImageView) this.view).setImageDrawable(resource);
    }

    @Override
    public void onResourceReady(AnimatedDrawable animatedDrawable, TargetAnimation<? super AnimatedDrawable> animation) {
        AnimatedDrawable drawable = animatedDrawable;
        // a static drawable is squared when both the view and the drawable are nearly square
        if (!animatedDrawable.isAnimated()) {
            if (Math.abs((((float) ((ImageView) this.view).getWidth()) / ((float) ((ImageView) this.view).getHeight())) - 1.0f) <= 0.05f) {
                if (Math.abs((((float) animatedDrawable.getIntrinsicWidth()) / ((float) animatedDrawable.getIntrinsicHeight())) - 1.0f) <= 0.05f) {
                    drawable = new SquareSizedDrawable(animatedDrawable, ((ImageView) this.view).getWidth());
                }
            }
        }
        // The base target receives the possibly wrapped drawable, and the same instance is kept so
        // onStart and onStop act on what is shown.
        super.onResourceReady(drawable, animation);
        this.drawable = drawable;
        this.drawable.setAlphaLevel(this.loopCount);
        this.drawable.start();
    }

    @Override
    public final void onStart() {
        // The drawable is null until the first resource arrives, so lifecycle calls before that do
        // nothing.
        if (this.drawable != null) {
            this.drawable.start();
        }
    }

    @Override
    public final void onStop() {
        if (this.drawable != null) {
            this.drawable.stop();
        }
    }
}
