/*
 * Second link of the age-step animation chain, attached by AgeRadioListener to the fade-out of the
 * age layout.
 */
package app.core;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.MyBucksFragment;

final class FadeOutListener implements Animation.AnimationListener {

    final AgeRadioListener host;

    FadeOutListener(final AgeRadioListener parent) {
        this.host = parent;
    }

    public final void onAnimationStart(final Animation animation) {
    }

    /**
     * Once the age layout has faded out it is set to GONE, and the city list then fades from alpha
     * 0 to 1 over 500 ms. The FadeInListener attached here shows the city step as that fade
     * starts.
     */
    public final void onAnimationEnd(final Animation animation) {
        MyBucksFragment.getHomeAgeLayout(host.host.fragment).setVisibility(View.GONE);
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(500);
        MyBucksFragment.getCityList(host.host.fragment).startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new FadeInListener(this));
    }

    public final void onAnimationRepeat(final Animation animation) {
    }
}
