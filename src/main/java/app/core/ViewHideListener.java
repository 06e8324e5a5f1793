/*
 * Runs when the hide animation on the boost views ends. It clears the animations on the rotation
 * image, the one-tap layout and four images, and hides those four images. One second later it
 * posts SlideInRunnable, which starts the ShowButtonListener, FinishIfIdleRunnable and
 * FinishOnClickListener chain. Each link reaches the activity through its parent field.
 */
package app.core;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.OneTapTransparentActivity;

public final class ViewHideListener implements Animation.AnimationListener {
   final OneTapTransparentActivity activity;

   public ViewHideListener(final OneTapTransparentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAnimationStart(final android.view.animation.Animation animation) {
   }

   @Override
   public final void onAnimationEnd(final Animation animation) {
      // setAnimation(null) detaches each view's animation. The rotation image and one-tap layout
      // are cleared but stay visible.
      OneTapTransparentActivity.getRotationImage(this.activity).setAnimation(null);
      OneTapTransparentActivity.getOnetapLayout(this.activity).setAnimation(null);
      OneTapTransparentActivity.getBmoneImage(this.activity).setAnimation(null);
      OneTapTransparentActivity.getBmoneImage(this.activity).setVisibility(View.INVISIBLE);
      OneTapTransparentActivity.getBmoThreeImage(this.activity).setAnimation(null);
      OneTapTransparentActivity.getBmoThreeImage(this.activity).setVisibility(View.INVISIBLE);
      OneTapTransparentActivity.getBmoFourImage(this.activity).setAnimation(null);
      OneTapTransparentActivity.getBmoFourImage(this.activity).setVisibility(View.INVISIBLE);
      OneTapTransparentActivity.getIconImage(this.activity).setAnimation(null);
      OneTapTransparentActivity.getIconImage(this.activity).setVisibility(View.INVISIBLE);
      // The Handler binds to the thread that receives this callback, and the slide-in starts one
      // second after the hide ends.
      new Handler().postDelayed(new SlideInRunnable(this), 1000L);
   }

   @Override
   public final void onAnimationRepeat(final Animation animation) {
   }
}
