/*
 * Alternates a star drawable each time an animation ends, passing the other of two drawables to
 * showStarAnimation on the home activity.
 */
package app.core;

import android.view.animation.Animation;

import com.galranex.galranex.activities.BatterySaverHome;
import com.galranex.galranex.R;

public final class DrawableBlinkAnimationListener implements Animation.AnimationListener {
    private int drawableId;
    private BatterySaverHome home;


    public DrawableBlinkAnimationListener(BatterySaverHome home, int drawableId) {
        this.home = home;
        this.drawableId = drawableId;
    }

    public void onAnimationEnd(Animation animation)
    {
        // An id of acq gives acp, and any other id gives acq, so calls toggle between the two.
        int drawable = drawableId == R.drawable.acq ?  R.drawable.acp : R.drawable.acq;
        home.showStarAnimation(drawable);
    }

    public void onAnimationRepeat(Animation animation)
    {

    }

    public void onAnimationStart(Animation animation)
    {

    }


}
