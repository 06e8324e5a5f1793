package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Log;

import java.net.URL;

/**
 * Downloads and decodes the image at the given URL and posts the result to the
 * loader's handler. On failure it posts the error, then a null result.
 */

public final class BitmapLoadTask implements Runnable {
    private ImageLoader loader;
    private String url;

    public BitmapLoadTask(ImageLoader imageLoader, String imageUrl) {
        loader = imageLoader;
        url = imageUrl;
    }

    @Override
    public final void run() {
        Bitmap bmp = null;
        try {
            // A null or malformed URL throws here and takes the error path.
            URL newUrl = new URL(url);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only outWidth and outHeight, so the sample size is chosen
            // before pixels are allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(newUrl.openConnection().getInputStream(), new Rect(), options);
            options.inSampleSize = ImageLoader.calculateInSampleSize(options);
            options.inJustDecodeBounds = false;
            // A second connection is opened because the bounds pass consumed the first stream.
            bmp = BitmapFactory.decodeStream(newUrl.openConnection().getInputStream(), null, options);
        } catch (Exception e) {
            Log.v(ImageLoader.TAG, "invokeFail");
            loader.handler.post(new ImageErrorTask(loader, url, e));
        }
        finally {
            Log.v(ImageLoader.TAG, "invokeLoad");
            // Runs on both success and failure. After an error it follows the error task with a
            // null bitmap.
            loader.handler.post(new ImageResultTask(loader, url, bmp));
        }
    }
}
