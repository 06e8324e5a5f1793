/*
 * Handles back in the news language dialog: it dismisses the dialog and starts a repeating upward
 * move of the fragment's hand image, watched by a NewsHomeAnimationListener. Returning true for
 * every key consumes all keys, back or not, so the dialog never sees them.
 */
package app.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.galranex.galranex.fragments.NewsFragment;

public final class NewsLanguageKeyListener implements DialogInterface.OnKeyListener {

	final NewsFragment owner;
	private AlertDialog dialog;

	NewsLanguageKeyListener(NewsFragment owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final boolean onKey(DialogInterface c, int keyCode, KeyEvent event){
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog.dismiss();
			// Moves the hand image up 250 px in 1.5 s. Each run restarts from the start; 10 repeats
			// make 11 runs, about 16.5 s in all.
			TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -250.0f);
			animation.setDuration(1500);
			animation.setFillAfter(false);
			animation.setRepeatCount(10);
			animation.setRepeatMode(Animation.RESTART);
			animation.setInterpolator(new LinearInterpolator());
			NewsFragment.getHandImage(owner).startAnimation(animation);

			// The listener is set after startAnimation. That works because the animation only
			// begins on the view's next draw.
			animation.setAnimationListener(new NewsHomeAnimationListener(NewsLanguageKeyListener.this));

			AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
			fadeOutAnimation.setFillAfter(true);
			fadeOutAnimation.setDuration(500);

			fadeOutAnimation.setAnimationListener(new DialogFadeAnimationListener(NewsLanguageKeyListener.this));
		}
		return true;
	}
}
