/*
 * Slides the ads layout up from 700 pixels below its place over 400 ms, after a 100 ms offset, and
 * keeps its final position. It also schedules the idle check.
 */
package app.core;

import android.os.Handler;

import com.galranex.galranex.OneTapTransparentActivity;

final class SlideInRunnable implements Runnable {
   final ViewHideListener parent;

   SlideInRunnable(ViewHideListener parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      android.view.animation.TranslateAnimation animation = new android.view.animation.TranslateAnimation(0.0f, 0.0f, 700.0f, 0.0f);
      animation.setDuration(400L);
      animation.setStartOffset(100L);
      animation.setFillAfter(true);
      animation.setAnimationListener(new ShowButtonListener(this));
      OneTapTransparentActivity.getAdsLayout(this.parent.activity).startAnimation(animation);
      // The new Handler uses the looper of the thread running this. The 3000 ms delay counts from
      // this call, not from the end of the animation.
      new Handler().postDelayed(new FinishIfIdleRunnable(this), 3000L);
   }
}
