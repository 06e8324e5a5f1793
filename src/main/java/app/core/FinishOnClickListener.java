/*
 * Closes the activity when the square layout is tapped, reaching it through the
 * ShowButtonListener, SlideInRunnable and ViewHideListener chain.
 */
package app.core;

import android.view.View;

final class FinishOnClickListener implements View.OnClickListener {
   private ShowButtonListener parent;

   FinishOnClickListener(ShowButtonListener parent) {
      this.parent = parent;
   }

   @Override
   public final void onClick(final View v) {
      this.parent.parent.parent.activity.finish();
   }
}
