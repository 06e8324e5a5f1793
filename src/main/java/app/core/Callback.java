package app.core;

/**
 * Both hooks are no-ops by default, so subclasses override only the outcomes they need.
 */
public abstract class Callback<T> {

    public void onFailure(int statusCode, String message) {
    }

    public void onSuccess(T result) {
    }
}
