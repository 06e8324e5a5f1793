/*
 * Relays banner adapter events to its BannerHost. Open and close go straight to the host's
 * callbacks. The two attach events first cancel the pending timeout task on the host's handler,
 * then fail the host or swap in the new ad.
 */
package app.core;

public final class BannerHostListener implements BannerAdapterListener {
    private BannerHost host;
    private CallbackRunnable timeoutTask;

    BannerHostListener(BannerHost bannerHost, CallbackRunnable callbackRunnable) {
        this.host = bannerHost;
        this.timeoutTask = callbackRunnable;
    }

    @Override
    public final void onOpen() {
        this.host.callbacks.notifyOpen();
    }

    @Override
    public final void onClose() {
        this.host.callbacks.notifyClose();
    }

    @Override
    public final void onAttach(AdWebView adWebView) {
        // The timeout task is removed first so it does not also fire after this outcome has been
        // handled.
        this.host.handler.removeCallbacks(this.timeoutTask);
        BannerHost.access$5000(adWebView);
        this.host.fail();
    }

    @Override
    public final void onAttachView(AdWebView adWebView, com.facebook.ads.internal.view.a adView) {
        this.host.handler.removeCallbacks(this.timeoutTask);
        // The previous ad is kept so it can be handed to access$5000 after the new view is shown.
        ResourceSource resourceSource = this.host.currentAd;
        this.host.currentAd = adWebView;
        this.host.adView = adView;
        // When the host is attached, the new view is shown at once; otherwise the callbacks only
        // hear that the ad is ready.
        if (this.host.attached) {
            this.host.callbacks.showView(adView);
            BannerHost.access$5000(resourceSource);
            this.host.loadComplete();
            return;
        }
        this.host.callbacks.notifyReady();
    }
}
