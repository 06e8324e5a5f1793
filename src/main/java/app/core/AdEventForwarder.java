/*
 * Forwards an event to the controller's adCallback as a load-finished notice, and does nothing
 * while no callback is set.
 */
package app.core;

final class AdEventForwarder extends BaseTask {
    private WebAdController controller;

    AdEventForwarder(WebAdController webAdController) {
        this.controller = webAdController;
    }

    @Override
    public final void onEvent() {
        if (this.controller.adCallback != null) {
            this.controller.adCallback.onLoadFinished();
        }
    }
}
