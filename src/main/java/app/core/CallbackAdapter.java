/*
 * Holds a NativeAdWrapperClient as a NativeAdWrapper.Callback whose onDone does nothing, so the
 * completion signal is ignored.
 */
package app.core;

final class CallbackAdapter implements NativeAdWrapper.Callback {
    private NativeAdWrapperClient task;

    CallbackAdapter(NativeAdWrapperClient task) {
        this.task = task;
    }

    @Override
    public final void onDone() {
    }
}
