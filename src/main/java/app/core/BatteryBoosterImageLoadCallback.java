/*
 * Bitmap-load callback bound to one screen and one target ImageView: when a bitmap arrives it is
 * set on that view first, and then the screen's ad card is made visible.
 */
package app.core;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.galranex.galranex.activities.BatteryBoosterSecondScreen;

public final class BatteryBoosterImageLoadCallback extends BitmapLoadCallback {
    private BatteryBoosterSecondScreen screen;
    private ImageView imageView;

    public BatteryBoosterImageLoadCallback(BatteryBoosterSecondScreen screen, ImageView imageView) {
        super();
        this.screen = screen;
        this.imageView = imageView;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        BatteryBoosterSecondScreen.getAdCard(this.screen).setVisibility(View.VISIBLE);
    }
}
