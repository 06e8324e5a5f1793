/*
 * Timer task that, on every tick, posts a BoostUpdateRunnable to the activity's handler, so each
 * boost step runs there.
 */
package app.core;

import com.galranex.galranex.OneTapTransparentActivity;

import java.util.TimerTask;

public final class BoostUpdateTask extends TimerTask {
   final OneTapTransparentActivity activity;

   public BoostUpdateTask(final OneTapTransparentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      OneTapTransparentActivity.getHandler(this.activity).post(new BoostUpdateRunnable(this));
   }
}
