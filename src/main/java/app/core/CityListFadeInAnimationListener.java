/*
 * Shows the city list layout and triggers the fragment's city list as soon as its fade-in starts,
 * so the list appears while it fades in. The fragment is reached through two parent links back to
 * the age radio listener's owner.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.HomeFragment;

final class CityListFadeInAnimationListener implements Animation.AnimationListener {

	private AgeFadeOutAnimationListener parent;

	CityListFadeInAnimationListener(AgeFadeOutAnimationListener parent) {
		this.parent = parent;
	}
	@Override
	public final void onAnimationStart(Animation animation){
		HomeFragment.getCityListLayout(parent.parent.owner.fragment).setVisibility(View.VISIBLE);

		HomeFragment.triggerCityList(parent.parent.owner.fragment);
	}

	@Override
	public final void onAnimationRepeat(Animation animation){
	}

	@Override
	public final void onAnimationEnd(Animation animation){
	}
}
