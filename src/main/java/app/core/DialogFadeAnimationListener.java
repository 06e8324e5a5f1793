/*
 * Animation listener tied to a NewsLanguageKeyListener. All three callbacks are empty, so
 * attaching it does not change how an animation runs.
 */
package app.core;

import android.view.animation.Animation;

final class DialogFadeAnimationListener implements Animation.AnimationListener {
	private NewsLanguageKeyListener alertDialog;

	DialogFadeAnimationListener(NewsLanguageKeyListener alertDialog) {
		this.alertDialog = alertDialog;

	}

	@Override
	public final void onAnimationStart(Animation animation){
	}

	@Override
	public final void onAnimationRepeat(Animation animation){
	}

	@Override
	public final void onAnimationEnd(Animation animation){
	}
}
