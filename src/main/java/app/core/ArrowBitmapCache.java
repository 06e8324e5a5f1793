/*
 * Decodes the arrow drawable at a chosen sample size and prepares a blank bitmap tall enough to
 * stack two copies, with a canvas bound to it and two paints for drawing. getInstance builds one
 * object per sample size from 0 to 4 on first request and reuses it afterwards. The decoded and
 * composite bitmaps are static, so building an instance for a new sample size replaces the bitmaps
 * seen by every earlier instance.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class ArrowBitmapCache
{

    private static Bitmap compositeBitmap;
    private static Bitmap firstArrowBitmap;
    private static Bitmap secondArrowBitmap;
    // one cached instance per sample size
    private static ArrowBitmapCache[] instances = {
            null, null, null, null, null
    };

    public static ArrowBitmapCache getInstance(Context context, int sampleSize)
    {
        ArrowBitmapCache arrowBitmapCache;
        // Sample sizes outside 0 to 4 get null rather than an exception, so callers must check the
        // result.
        if ((sampleSize >= 0) && (sampleSize < instances.length))
        {
            if (instances[sampleSize] == null)
                instances[sampleSize] = new ArrowBitmapCache(context, sampleSize);
            arrowBitmapCache = instances[sampleSize];
        }
        else
        {
            arrowBitmapCache = null;
        }
        return arrowBitmapCache;
    }

    private ArrowBitmapCache(Context context, int sampleSize)
    {
        Resources resources = context.getResources();
        new BitmapFactory();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Equal source and target density with scaling off keep the decoded pixels at the sampled
        // size: with inSampleSize 4 a 100-pixel-wide image decodes 25 pixels wide, and values 0
        // and 1 both mean full size.
        options.inDensity = 160;
        options.inScaled = false;
        options.inTargetDensity = 160;
        options.inSampleSize = sampleSize;
        firstArrowBitmap = BitmapFactory.decodeResource(resources, com.galranex.galranex.R.drawable.ic_arrow, options);
        secondArrowBitmap = BitmapFactory.decodeResource(resources, com.galranex.galranex.R.drawable.ic_arrow, options);
        this.sphereWidth = firstArrowBitmap.getWidth();
        this.firstArrowSphereHeight = firstArrowBitmap.getHeight();
        this.secondArrowSphereHeight = secondArrowBitmap.getHeight();
        this.gaugeCanvas = new Canvas();
        // Width comes from the first arrow and height is both arrow heights added, so the two
        // copies fit one above the other.
        compositeBitmap = Bitmap.createBitmap(this.sphereWidth, this.firstArrowSphereHeight + this.secondArrowSphereHeight, Bitmap.Config.ARGB_8888);
        compositeBitmap.setDensity(160);
        this.gaugeCanvas.setBitmap(compositeBitmap);
        Paint paint = new Paint();
        this.shadeValuePaint = paint;
        this.shadeValuePaint.setColor(-1439451675);
        this.shadeValuePaint.setAntiAlias(true);
        this.shadeValuePaint.setStrokeCap(Paint.Cap.ROUND);
        this.shadeValuePaint.setStrokeJoin(Paint.Join.ROUND);
        this.shadeValuePaint.setStyle(Paint.Style.FILL);
        this.shadeValuePaint.setDither(true);
        paint = new Paint();
        this.sphereValuePaint = paint;
        this.sphereValuePaint.setAntiAlias(true);
        this.sphereValuePaint.setDither(true);
    }

    private Canvas gaugeCanvas;
    private Paint shadeValuePaint;
    private Paint sphereValuePaint;
    private int sphereWidth;
    private int firstArrowSphereHeight;
    private int secondArrowSphereHeight;

}
