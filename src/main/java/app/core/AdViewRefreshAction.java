/*
 * Visibility callback that calls ˎ on the listener given at construction whenever onVisible is
 * invoked for the tracked view.
 */
package app.core;

public final class AdViewRefreshAction extends VisibilityTracker.VisibilityCallback {
    private com.facebook.ads.internal.view.a adView;
    private com.facebook.ads.internal.view.a.u2ca listener;

    public AdViewRefreshAction(com.facebook.ads.internal.view.a view, com.facebook.ads.internal.view.a.u2ca listener) {
        this.adView = view;
        this.listener = listener;
    }

    @Override
    public final void onVisible() {
        this.listener.ˎ();
    }
}
