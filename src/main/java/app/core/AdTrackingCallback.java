/*
 * Tracking callback handed to NativeAd.startTracking. It keeps the AdDataLoadCallback that created
 * it and does nothing when an impression is recorded.
 */
package app.core;

final class AdTrackingCallback implements NativeAd.Callback {
    private AdDataLoadCallback adLoadListener;

    AdTrackingCallback(AdDataLoadCallback adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    @Override
    public void onImpressionRecorded() {

    }
}
