/*
 * Last step of the age-to-city card swap: when the city card's fade-in starts, the card becomes
 * visible and the fragment is told the city card is shown.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.ProfileFragment;

final class RadioFadeInListener implements Animation.AnimationListener {
	private RadioFadeOutListener owner;

	RadioFadeInListener(RadioFadeOutListener radioFadeOutListener) {
		this.owner = radioFadeOutListener;
	}

	public final void onAnimationStart(Animation animation) {
		// The chain reaches the fragment through the fade-out listener, the age listener and its
		// setup task.
		ProfileFragment.getCityLayout(this.owner.owner.owner.fragment).setVisibility(View.VISIBLE);
		ProfileFragment.onCityCardShown(this.owner.owner.owner.fragment);
	}

	public final void onAnimationEnd(Animation animation) {}
	public final void onAnimationRepeat(Animation animation) {}
}
