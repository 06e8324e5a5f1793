package app.core;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * The ImageView a GlideImageLoader request draws into. Only a weak reference is kept, so a
 * request that finishes after its row or screen is gone does not keep the view alive.
 */
public final class ImageViewAware {
    private final WeakReference<ImageView> viewRef;

    public ImageViewAware(ImageView imageView) {
        this.viewRef = new WeakReference<>(imageView);
    }

    public final ImageView getWrappedView() {
        return viewRef.get();
    }
}
