/*
 * Makes the policy screen's load button visible as soon as the pulse animation from
 * ButtonPulseClickListener starts, reaching the screen through that listener's policy field. The
 * end and repeat callbacks do nothing.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.PrivacyPolicy;

final class PulseAnimationListener implements Animation.AnimationListener {

	private ButtonPulseClickListener owner;

    PulseAnimationListener(ButtonPulseClickListener owner) {
        this.owner = owner;
    }
	
	@Override
	public final void onAnimationStart(Animation animation) {

		PrivacyPolicy.getLoadButton(owner.policy).setVisibility(View.VISIBLE);
		
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}
	

}
