/*
 * Runnable that destroys a banner adapter and then asks the owning controller to refresh.
 */
package app.core;

final class CallbackRunnable implements Runnable {
        private BannerAdController owner;
        private BannerAdapter callback;

        CallbackRunnable(BannerAdController owner, BannerAdapter callback) {
            this.owner = owner;
            this.callback = callback;
        }

        @Override
        public final void run() {
            // The old adapter is torn down before refresh, so it is gone before any reload starts.
            BannerAdController.destroyAdapter(this.callback);
            this.owner.refresh();
        }
    }
