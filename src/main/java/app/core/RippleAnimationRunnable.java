/*
 * Runnable that, when a `RippleView` was supplied, calls `startRipple(4)` then `endRipple(4)` on
 * the host's `rippleAnimator`.
 */
package app.core;

import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

final class RippleAnimationRunnable implements Runnable {
    private RippleHost host;
    private RippleView rippleView;

    RippleAnimationRunnable(RippleHost host, RippleView rippleView) {
        this.host = host;
        this.rippleView = rippleView;
    }
    @Override
    public final void run() {
        try {
            // `rippleView` is only null-checked, and the calls go to `host.rippleAnimator`. Any
            // exception, such as from a null host, is caught and sent to `Utils.exceptionMessage`.
            if (this.rippleView != null) {
                this.host.rippleAnimator.startRipple(4);
                this.host.rippleAnimator.endRipple(4);
            }
        } catch (Exception ex) {
           Utils.exceptionMessage(ex);
        }
    }
}
