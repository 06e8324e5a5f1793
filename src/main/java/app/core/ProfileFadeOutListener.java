/*
 * Second step of the gender-to-age card swap: once the gender card's fade-out ends, it hides that
 * card and fades the age card in over 500 ms, fill-after keeping it opaque.
 */
package app.core;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.ProfileFragment;

final class ProfileFadeOutListener implements Animation.AnimationListener {
	final GenderCheckedListener owner;

	ProfileFadeOutListener(GenderCheckedListener genderCheckedListener) {
		this.owner = genderCheckedListener;
	}

	public final void onAnimationStart(Animation animation) {}

	public final void onAnimationEnd(Animation animation) {
		// Set to GONE rather than left transparent, so the hidden card no longer takes layout
		// space.
		ProfileFragment.getGenderLayout(this.owner.owner.fragment).setVisibility(View.GONE);

		final AlphaAnimation fadeInAnim = new AlphaAnimation(0.0f, 1.0f);
		fadeInAnim.setFillAfter(true);
		fadeInAnim.setDuration(500);
		
		ProfileFragment.getAgeLayout(this.owner.owner.fragment).startAnimation(fadeInAnim);
		
		// Attached in the same callback as startAnimation, before the fade-in draws its first
		// frame, so ProfileFadeInListener still receives the start.
		fadeInAnim.setAnimationListener(new ProfileFadeInListener(this));
	}

	public final void onAnimationRepeat(Animation animation) {}
}
