/*
 * A visibility callback that, once the view is visible, copies the loader's title, body, call to
 * action, advertiser and rating into its viewState.
 */
package app.core;

final class StateCopyTask extends VisibilityTracker.VisibilityCallback {
    private NativeAdLoader binder;

    @Override
    public final void onVisible() {
        binder.viewState.title = binder.title;
        binder.viewState.body = binder.body;
        binder.viewState.cta = binder.cta;
        binder.viewState.advertiser = binder.advertiser;
        binder.viewState.rating = binder.rating;
        // render runs after all five fields are set, so it never draws a mix of old and new
        // values.
        binder.viewState.render();
    }

    StateCopyTask(NativeAdLoader nativeAdLoader) {
        this.binder = nativeAdLoader;
    }
}
