/*
 * Describes an image request by key, target size and scale type, with no target view. It is never
 * cancelled and accepts any bitmap or drawable. Its key hash comes from the key string.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

public final class ImageRequestKey implements ImageOptions {
	private String key;
	private ImageEngine imageSize;
	private int scaleType;
	
	public ImageRequestKey(String key, ImageEngine imageSize, int scaleType) {
		// sanity checks
		if (imageSize == null)
			throw new IllegalArgumentException("imageSize must not be null");
		else if (scaleType == 0)
			throw new IllegalArgumentException("scaleType must not be null");
	
		this.key = key;
		this.imageSize = imageSize;
		this.scaleType = scaleType;
	}
	
	@Override
	public int getWidth() {
		return imageSize.width;
	}
	
	@Override
	public int getHeight() {
		return imageSize.height;
	}
	
	@Override
	public int getScaleType() {
		return scaleType;
	}

	@Override
	public View getTargetView() {
		// not used
		return null;
	}
	
	@Override
	public boolean isCancelled() {
		// not needed
		return false;
	}

	@Override
	public int getKeyHash() {
		// A null or empty key falls back to Object.hashCode, so keyless requests hash per instance
		// rather than by value.
		if (TextUtils.isEmpty(key))
			return super.hashCode();
		else
			return (key.hashCode());
	}

	@Override
	public boolean acceptsBitmap(Bitmap image) {
		// bitmaps should always be acceptable
		return true;
	}

	@Override
	public boolean acceptsDrawable(Drawable drawable) {
		// drawables should always be acceptable
		return true;
	}

}
