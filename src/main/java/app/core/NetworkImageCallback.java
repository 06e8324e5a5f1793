/*
 * Applies the result of an image request to a NetworkImageView: the bitmap when one arrives,
 * otherwise a nonzero value from the view class's static accessors passed to setImageResource. On
 * error, it does the same with the other accessor.
 */
package app.core;

import com.android.volley.toolbox.NetworkImageView;

public final class NetworkImageCallback implements PromoItem.Listener {
    private boolean animate;
    private NetworkImageView view;

    public NetworkImageCallback(NetworkImageView view, boolean animate) {
        this.view = view;
        this.animate = animate;
    }

    @Override
    public final void onErrorResponse(final ApiException error) {
        if (NetworkImageView.ˎ(this.view) != 0) {
            this.view.setImageResource(NetworkImageView.ˎ(this.view));
        }
    }

    @Override
    public final void onResponse(final PromoItem.Result response, boolean cached) {
        // When the response is cached and animation is on, ReleaseTask is posted to the view's
        // message queue and nothing is set here directly.
        final boolean showAnimation = cached && this.animate;
        if (showAnimation) {
            this.view.post(new ReleaseTask(this, response));
            return;
        }

        if (response.bitmap != null) {
            this.view.setImageBitmap(response.bitmap);
        } else if (NetworkImageView.ˊ(this.view) != 0) {
            this.view.setImageResource(NetworkImageView.ˊ(this.view));
        }
    }
}
