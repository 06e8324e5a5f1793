/*
 * Listens to the age card's fade-in. When the fade-in starts, the card is made visible and the
 * fragment is told the age card is shown.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.ProfileFragment;

final class ProfileFadeInListener implements Animation.AnimationListener {
	private ProfileFadeOutListener owner;

	ProfileFadeInListener(ProfileFadeOutListener profileFadeOutListener) {
		this.owner = profileFadeOutListener;
	}

	public final void onAnimationStart(Animation animation) {
		// The owner chain leads from the fade-out listener through the gender listener to its
		// owner's fragment.
		ProfileFragment.getAgeLayout(this.owner.owner.owner.fragment).setVisibility(View.VISIBLE);
		ProfileFragment.onAgeCardShown(this.owner.owner.owner.fragment);
	}

	public final void onAnimationEnd(Animation animation) {}
	public final void onAnimationRepeat(Animation animation) {}
}
