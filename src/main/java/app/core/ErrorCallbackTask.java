/*
 * Runnable that carries a loader, a URL and the exception from a failed load. When run, it checks
 * whether the loader has a listener and reads it into a local.
 */
package app.core;

public final class ErrorCallbackTask implements Runnable {
    private ImageLoader loader;
    private String url;
    private Exception error;

    public ErrorCallbackTask(ImageLoader loader, String url, Exception error) {
        super();
        this.loader = loader;
        this.url = url;
        this.error = error;
    }

    @Override
    public final void run() {
        if (loader.listener != null) {
            ContentInfoImageCallback listener = loader.listener;
        }
    }
}
