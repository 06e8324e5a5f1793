/*
 * Last step of the gender-to-age card swap: when the age card's fade-in starts, it makes the card
 * visible and calls postAgeGroupUpdate on the fragment.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.HomeFragment;

final class FadeInAnimationListener implements Animation.AnimationListener {
    private FadeOutAnimationListener owner;

    FadeInAnimationListener(FadeOutAnimationListener fadeOutAnimationListener) {
        this.owner = fadeOutAnimationListener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // The fragment is reached through FadeOutAnimationListener, its GenderRadioCheckListener
        // and that listener's RadioGroupSetupRunnable.
        HomeFragment.getAgeLayout(this.owner.owner.owner.fragment).setVisibility(View.VISIBLE);
        HomeFragment.postAgeGroupUpdate(this.owner.owner.owner.fragment);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
