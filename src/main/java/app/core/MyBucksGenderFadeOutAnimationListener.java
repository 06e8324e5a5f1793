package app.core;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.MyBucksFragment;

/**
 * Runs when the wallet profile dialog's gender step has faded out: hides it, fades the age step
 * in and moves the dialog on to that step.
 */
final class MyBucksGenderFadeOutAnimationListener implements Animation.AnimationListener {
    final GenderRadioListener owner;

    MyBucksGenderFadeOutAnimationListener(GenderRadioListener genderRadioListener) {
        this.owner = genderRadioListener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        MyBucksFragment.getGenderLayout(owner.parent.fragment).setVisibility(View.GONE);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setFillAfter(true);
        fadeIn.setDuration(500);
        MyBucksFragment.getHomeAgeLayout(owner.parent.fragment).setVisibility(View.VISIBLE);
        MyBucksFragment.getHomeAgeLayout(owner.parent.fragment).startAnimation(fadeIn);
        MyBucksFragment.showAgeStep(owner.parent.fragment);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
