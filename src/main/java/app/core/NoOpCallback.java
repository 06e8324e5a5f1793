/*
 * BoostTask callback whose onFinished does nothing.
 */
package app.core;

final class NoOpCallback implements BoostTask.Callback {
    private ScreenHost host;

    NoOpCallback(ScreenHost screenHost) {
        this.host = screenHost;
    }

    @Override
    public final void onFinished() {
    }
}
