/*
 * Runnable that calls display on the stored callback with the stored type and false as its second
 * argument.
 */
package app.core;

final class ReleaseTask implements Runnable {
    private NetworkImageCallback target;
    private ImageRequest.Type type;

    ReleaseTask(NetworkImageCallback networkImageCallback, ImageRequest.Type type) {
        this.target = networkImageCallback;
        this.type = type;
    }

    @Override
    public final void run() {
        this.target.display(this.type, false);
    }
}
