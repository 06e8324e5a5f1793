/*
 * Runnable that, each time it runs, posts the given `BatCheck`'s `checkRunnable` to that check's
 * handler with a 5000 ms delay.
 */
package app.core;

import com.galranex.galranex.BatCheck;

public final class BatCheckPoller implements Runnable {
    private BatCheck batCheck;

     public BatCheckPoller(BatCheck batCheck) {
          this.batCheck  = batCheck;
     }

    @Override
    public final void run() {
        this.batCheck.handler.postDelayed(this.batCheck.checkRunnable, 5000);
    }
}
