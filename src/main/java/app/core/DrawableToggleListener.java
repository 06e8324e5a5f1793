/*
 * When its animation ends, asks PhoneBooster to animate the star with the other of the acq and acp
 * drawables, so chained animations alternate.
 */
package app.core;

import android.view.animation.Animation;

import com.galranex.galranex.activities.PhoneBooster;
import com.galranex.galranex.R;

/** implementation of the animation listener for drawable changes
 *
 */
public final class DrawableToggleListener implements Animation.AnimationListener {
    private PhoneBooster booster;
    private int drawableId;

    public DrawableToggleListener(PhoneBooster booster, int drawableId) {
        this.booster = booster;
        this.drawableId = drawableId;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Any id other than acq, not only acp, yields acq.
        this.booster.animateStar(this.drawableId == R.drawable.acq ? R.drawable.acp : R.drawable.acq);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
