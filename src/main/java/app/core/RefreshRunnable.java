/*
 * A Runnable that calls tick on the given ProgressMonitor's ticker each time it runs.
 */
package app.core;

final class RefreshRunnable implements Runnable {
    private ProgressMonitor host;

    @Override
    public final void run() {
        this.host.ticker.tick();
    }

    RefreshRunnable(ProgressMonitor progressMonitor) {
        this.host = progressMonitor;
    }
}
