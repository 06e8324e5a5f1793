/*
 * On each event, broadcasts the interstitial impression-logged action through the view
 * controller's broadcaster.
 */
package app.core;

final class InterstitialLoggingTask extends BaseAdListener {
        private InterstitialViewController logger;

        InterstitialLoggingTask(InterstitialViewController logger) {
            this.logger = logger;
        }

        @Override
        public final void onEvent() {
            this.logger.broadcaster.broadcast("com.facebook.ads.interstitial.impression.logged");
        }
    }
