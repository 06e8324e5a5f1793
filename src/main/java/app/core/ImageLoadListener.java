/*
 * BitmapListener that reveals the activity's template container once a bitmap arrives; the bitmap
 * itself is not read, so this only signals that loading has completed.
 */
package app.core;

import android.graphics.Bitmap;
import android.view.View;

import com.galranex.galranex.OneTapTransparentActivity;

public final class ImageLoadListener implements BitmapListener {
    private OneTapTransparentActivity activity;

    public ImageLoadListener(OneTapTransparentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        OneTapTransparentActivity.getTemplateContainer(this.activity).setVisibility(View.VISIBLE);
    }
}
