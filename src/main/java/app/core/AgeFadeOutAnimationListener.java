/*
 * Hides the age layout once its fade-out ends, then fades the city list layout in over 500 ms and
 * hands that fade-in to a CityListFadeInAnimationListener. The fragment is reached through the
 * parent listener's owner, so that chain must be set before the fade-out ends.
 */
package app.core;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.HomeFragment;

final class AgeFadeOutAnimationListener implements Animation.AnimationListener {

	final AgeRadioCheckListener parent;

	AgeFadeOutAnimationListener(AgeRadioCheckListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onAnimationStart(Animation animation){
	}

	@Override
	public final void onAnimationRepeat(Animation animation){
	}

	@Override
	public final void onAnimationEnd(Animation animation){

		HomeFragment.getAgeLayout(parent.owner.fragment).setVisibility(View.GONE);

		AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
		// Fill-after keeps the city list fully opaque once the fade finishes, instead of snapping
		// back to the start alpha.
		fadeInAnimation.setFillAfter(true);
		fadeInAnimation.setDuration(500);
		HomeFragment.getCityListLayout(parent.owner.fragment).startAnimation(fadeInAnimation);

		fadeInAnimation.setAnimationListener(new CityListFadeInAnimationListener(AgeFadeOutAnimationListener.this));
	}
}
