/*
 * Receives integer progress updates and a finish notice.
 */
package app.core;

public interface ProgressListener {
    void onFinished();

    void onProgress(int progress);
}
