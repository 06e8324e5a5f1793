/*
 * Groups per-entry display state: shown, loading and failed flags, all false at first, and two
 * AvgStats with their fixed thresholds. shortStats is final, while longStats can be replaced.
 */
package app.core;

public final class StatsBundle {
    public final AvgStats shortStats;
    public boolean isShown;
    public boolean isLoading;
    public final Entry host;
    public boolean isFailed;
    public AvgStats longStats;

    public StatsBundle(Entry host) {
        this.isShown = false;
        this.isLoading = false;
        this.isFailed = false;
        this.host = host;
        this.shortStats = new AvgStats((byte) 0);
        this.longStats = new AvgStats((byte) 0);
    }
}
