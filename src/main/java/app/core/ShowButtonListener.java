/*
 * Reacts to the start of the ads layout's slide-in animation. It shows the ads layout, gives the
 * square layout a tap listener that closes the activity, and hides the view flipper.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.OneTapTransparentActivity;

final class ShowButtonListener implements Animation.AnimationListener {
   final SlideInRunnable parent;

   ShowButtonListener(SlideInRunnable parent) {
      this.parent = parent;
   }

   @Override
   public final void onAnimationStart(final android.view.animation.Animation animation) {
      // Visibility is set when the animation starts, so the layout can be seen for the whole
      // slide.
      OneTapTransparentActivity.getAdsLayout(this.parent.parent.activity).setVisibility(View.VISIBLE);
      OneTapTransparentActivity.getSquareLayout(this.parent.parent.activity).setOnClickListener(new FinishOnClickListener(this));
      OneTapTransparentActivity.getViewFlipper(this.parent.parent.activity).setVisibility(View.INVISIBLE);
   }

   @Override
   public final void onAnimationEnd(final android.view.animation.Animation animation) {
   }

   @Override
   public final void onAnimationRepeat(final android.view.animation.Animation animation) {
   }
}
