/*
 * When clicked, starts a pulsing scale animation on the policy screen's load button. A
 * PulseAnimationListener makes the button visible as the animation begins.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.galranex.galranex.PrivacyPolicy;

public final class ButtonPulseClickListener implements View.OnClickListener {
	final PrivacyPolicy policy;
	
    public ButtonPulseClickListener(PrivacyPolicy policy) {
        this.policy = policy;
    }
    
	@Override
	public final void onClick(View v) {

		final ScaleAnimation scale = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);

		scale.setDuration(800);
		scale.setFillAfter(true);

		// Four repeats in REVERSE mode give five 800 ms passes that alternately grow from 95% to
		// 100% and shrink back, about 4 seconds in total.
		scale.setRepeatCount(4);
		scale.setRepeatMode(Animation.REVERSE);

		scale.setAnimationListener(new PulseAnimationListener(this));

		PrivacyPolicy.getLoadButton(policy).startAnimation(scale);


	}
}
