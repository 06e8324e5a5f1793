/*
 * Broadcasts the interstitial impression-logged action each time this listener's event fires.
 */
package app.core;

final class InterstitialImpressionLogger extends BaseAdListener {
    private InterstitialController owner;

    InterstitialImpressionLogger(InterstitialController owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent() {
        owner.broadcaster.sendBroadcast("com.facebook.ads.interstitial.impression.logged");
    }
}
