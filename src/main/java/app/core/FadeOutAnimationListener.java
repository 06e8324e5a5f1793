/*
 * Runs when the gender card's fade-out ends: it removes the gender card from layout and starts a
 * 500 ms fade-in on the age card, whose start is handled by FadeInAnimationListener.
 */
package app.core;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.HomeFragment;

final class FadeOutAnimationListener implements Animation.AnimationListener {
    final GenderRadioCheckListener owner;

    FadeOutAnimationListener(GenderRadioCheckListener genderRadioCheckListener) {
        this.owner = genderRadioCheckListener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Hide the gender card and fade in the age card
        HomeFragment.getGenderLayout(this.owner.owner.fragment).setVisibility(View.GONE);
        // The reverse of the fade-out, from transparent to opaque; setFillAfter keeps the age card
        // opaque once it finishes.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setFillAfter(true);
        fadeIn.setDuration(500);
        HomeFragment.getAgeLayout(this.owner.owner.fragment).startAnimation(fadeIn);
        // Set after startAnimation, as with the fade-out; passing this listener gives the fade-in
        // listener its path to the fragment.
        fadeIn.setAnimationListener(new FadeInAnimationListener(this));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
