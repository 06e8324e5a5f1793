package app.core;

/**
 * Callback of ReadWebJsonTask: onDone runs before the request starts (callers show their progress
 * dialog there), onResult receives the response text once it has finished.
 */
public interface ResultListener {

    void onDone();

    void onResult(String result);
}
