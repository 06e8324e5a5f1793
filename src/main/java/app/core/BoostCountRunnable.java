/*
 * Advances the activity's shared current index on each BoostCountTask tick and recolors the
 * rotation image by progress. When the index reaches the visible count, it makes the root
 * transparent, shows that the phone is already boosted and cancels the timer. It is posted through
 * the activity's handler rather than run on the timer thread.
 */
package app.core;

import android.graphics.Color;

import com.galranex.galranex.OneTapTransparentActivity;
import com.galranex.galranex.R;

final class BoostCountRunnable implements Runnable {
   private BoostCountTask task;

   BoostCountRunnable(BoostCountTask task) {
      this.task = task;
   }

   @Override
   public final void run() {
      // The index is bumped before the check, so each run works on the next position; e.g. an
      // index of 2 becomes 3 and item 3 is read.
      OneTapTransparentActivity.setCurrentIndex(this.task.activity,
         OneTapTransparentActivity.getCurrentIndex(this.task.activity) + 1);

      // With a visible count of 10, runs that reach indexes 1 to 9 recolor the circle, and the run
      // that reaches 10 takes the else branch.
      if (OneTapTransparentActivity.getCurrentIndex(this.task.activity) < OneTapTransparentActivity.getVisibleCount(this.task.activity)) {
         FileItem i = new FileItem();
         i = this.task.activity.appItems.get(OneTapTransparentActivity.getCurrentIndex(this.task.activity));

         // The bands are red below 3, yellow from 3 to 7 inclusive, and blue from 8 up; e.g. index
         // 7 is yellow and index 8 is blue.
         if (OneTapTransparentActivity.getCurrentIndex(this.task.activity) < 3) {
            OneTapTransparentActivity.getRotationImage(this.task.activity).setImageDrawable(this.task.activity.getResources().getDrawable(R.drawable.redcircle));
         } else if (OneTapTransparentActivity.getCurrentIndex(this.task.activity) >= 3
            && OneTapTransparentActivity.getCurrentIndex(this.task.activity) <= 7) {
            OneTapTransparentActivity.getRotationImage(this.task.activity).setImageDrawable(this.task.activity.getResources().getDrawable(R.drawable.yellowcircle));
         } else {
            OneTapTransparentActivity.getRotationImage(this.task.activity).setImageDrawable(this.task.activity.getResources().getDrawable(R.drawable.bluecircle));
         }
      } else {
         OneTapTransparentActivity.getRootLayout(this.task.activity).setBackgroundColor(Color.TRANSPARENT);
         OneTapTransparentActivity.getMbFreedText(this.task.activity).setText("Phone already boosted");
         // Stops further ticks; otherwise each later tick would push the index past the count and
         // repeat this branch.
         OneTapTransparentActivity.cancelTimer(this.task.activity);
      }
   }
}
