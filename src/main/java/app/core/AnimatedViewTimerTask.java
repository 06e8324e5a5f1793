/*
 * Timer task that starts an endless pulsing animation on the home fragment's animated view,
 * combining a fade with a small drift. Any exception goes to Utils.exceptionMessage, so none
 * escapes run().
 */
package app.core;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Utils;

import java.util.TimerTask;

public final class AnimatedViewTimerTask extends TimerTask {
    private HomeFragment fragment;

    public AnimatedViewTimerTask(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void run() {
        try {

            AlphaAnimation fadeIn = new AlphaAnimation(0.0f , 1.0f ) ;
            fadeIn.setDuration(1000);
            fadeIn.setFillAfter(true);
            // INFINITE with REVERSE plays 0 to 1 and then 1 to 0 forever, so the view fades in and
            // out every two seconds.
            fadeIn.setRepeatCount(Animation.INFINITE);
            fadeIn.setRepeatMode(Animation.REVERSE);


            // The arguments are absolute pixel deltas: x goes from 1 to 1.2 and y from 1 to 0.2,
            // reversing on the same one-second cycle as the fade.
            TranslateAnimation translate = new TranslateAnimation(1.0f, 1.2f, 1.0f, 0.2f);
            translate.setDuration(1000);
            translate.setFillAfter(true);
            translate.setRepeatCount(Animation.INFINITE);
            translate.setRepeatMode(Animation.REVERSE);

            // Passing false lets each child keep its own interpolator instead of sharing the
            // set's.
            AnimationSet set = new AnimationSet(false);
            set.addAnimation(fadeIn);
            set.addAnimation(translate);
            HomeFragment.getAnimatedView(fragment).startAnimation(set);


        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
