package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point of the audience analytics (DMP) the old screens report profile answers to; callers
 * submit their tasks to its executor so a tap never waits for them. No analytics service is part
 * of this build: the tasks accept what they are given and send nothing.
 */
public final class AnalyticsManager {

    private static AnalyticsManager instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AnalyticsManager() {
    }

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }
}
