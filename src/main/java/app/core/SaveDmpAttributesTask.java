package app.core;

/**
 * Reports one user attribute (for example "gender" or "DOB") to the audience analytics. There is
 * no analytics service in this build, so the attribute is accepted and not sent anywhere.
 */
final class SaveDmpAttributesTask implements Runnable {
    final AnalyticsManager analytics;
    final String key;
    final String value;

    SaveDmpAttributesTask(AnalyticsManager analytics, String key, String value) {
        this.analytics = analytics;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
    }
}
