package app.core;

/**
 * Asks the audience analytics to send what it has queued at once. There is no analytics service
 * in this build, so nothing is queued and nothing is sent.
 */
final class ForceSendAnalyticsTask implements Runnable {
    final AnalyticsManager analytics;

    ForceSendAnalyticsTask(AnalyticsManager analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void run() {
    }
}
