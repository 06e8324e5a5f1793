/*
 * A timer task that builds a looping fade-and-shift animation and starts it on the home fragment's
 * apps placeholder view. Each run builds a fresh animation set, so a repeating schedule restarts
 * the animation every time it fires. Exceptions thrown while building or posting are passed to
 * Utils.exceptionMessage rather than escaping onto the timer thread, where an uncaught exception
 * would end the Timer.
 */
package app.core;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Utils;

import java.util.TimerTask;

public final class AnimationTimerTask extends TimerTask {
    private HomeFragment fragment;

    public AnimationTimerTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            // Fades from fully transparent to opaque over one second and back again, forever;
            // fillAfter keeps the last frame applied between cycles.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
            alphaAnimation.setDuration(1000);
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setRepeatMode(Animation.REVERSE);

            // TranslateAnimation deltas here are absolute pixels: x moves from 1 to 1.2 and y from
            // 1 to 0.2, so the shift is under one pixel and reverses each second in step with the
            // fade.
            TranslateAnimation translateAnimation = new TranslateAnimation(1.0F, 1.2F, 1.0F, 0.2F);
            translateAnimation.setDuration(1000);
            translateAnimation.setFillAfter(true);
            translateAnimation.setRepeatCount(Animation.INFINITE);
            translateAnimation.setRepeatMode(Animation.REVERSE);

            // Passing false lets each child keep its own interpolator instead of sharing the
            // set's.
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(translateAnimation);
            // The timer runs this task on its own thread, so the start is posted to the view's UI thread.
            View placeholder = HomeFragment.getAppsPlaceholder(fragment);
            placeholder.post(() -> placeholder.startAnimation(animationSet));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
