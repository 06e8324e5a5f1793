/*
 * Callback contract for ad progress: individual events, status text with ad availability,
 * completion, and errors.
 */
package app.core;

public interface StatusListener {

    void onEvent(AdEvent event);

    void onStatus(String status, boolean isAdAvailable);

    void onFinish();

    void onError(AdEvent event);
}
