/*
 * Runs when the age card's fade-out ends. It removes the age card from the layout, fades the city
 * card in, and hands the fade-in's start to RadioFadeInListener.
 */
package app.core;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.ProfileFragment;

final class RadioFadeOutListener implements Animation.AnimationListener {
	final AgeRadioCheckedListener owner;

	RadioFadeOutListener(AgeRadioCheckedListener ageRadioCheckedListener) {
		this.owner = ageRadioCheckedListener;
	}

	public final void onAnimationStart(Animation animation) {}

	public final void onAnimationEnd(Animation animation) {
		ProfileFragment.getAgeLayout(this.owner.owner.fragment).setVisibility(View.GONE);
		// Uses the same 500 ms length and fill-after as the fade-out, but runs in the opposite
		// direction.
		final AlphaAnimation fadeInAnim = new AlphaAnimation(0.0f, 1.0f);
		fadeInAnim.setFillAfter(true);
		fadeInAnim.setDuration(500);
		
		ProfileFragment.getCityLayout(this.owner.owner.fragment).startAnimation(fadeInAnim);
		
		fadeInAnim.setAnimationListener(new RadioFadeInListener(this));
	}

	public final void onAnimationRepeat(Animation animation) {}
}
