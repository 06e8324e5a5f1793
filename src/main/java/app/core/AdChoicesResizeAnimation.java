/*
 * Animates an AdChoicesView's width from a start to an end value, resizing an inner view by the
 * amount grown past the start width on each frame.
 */
package app.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.facebook.ads.AdChoicesView;

public final class AdChoicesResizeAnimation extends Animation {
    private int endWidth;
    private int startWidth;
    private AdChoicesView view;

    public AdChoicesResizeAnimation(AdChoicesView view, int start, int end) {
        this.view = view;
        this.startWidth = start;
        this.endWidth = end;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear interpolation, e.g. start 20, end 100, interpolatedTime 0.5 gives 20 + 80 * 0.5 =
        // 60.
        int newWidth = (int) (((float) this.startWidth) + (((float) (this.endWidth - this.startWidth)) * interpolatedTime));
        this.view.getLayoutParams().width = newWidth;
        this.view.requestLayout();
        // The inner view gets only the growth, so at 60 it is 60 - 20 = 40 wide, and 0 at the
        // first frame.
        AdChoicesView.ˏ(this.view).getLayoutParams().width = newWidth - this.startWidth;
        AdChoicesView.ˏ(this.view).requestLayout();
    }

    /**
     * Returning true tells the animation framework that the view's bounds change during the run.
     */
    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
