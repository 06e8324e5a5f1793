/*
 * Computes bitmap decode sizes within a texture size limit that is read once from OpenGL when the
 * class loads. resolveTargetSize fills in unset target dimensions from the input size.
 * getSampleSize picks an integer sample factor for crop or fit mode, then raises it until the
 * result fits the limit. getSampleFactor gives the smallest factor that meets the limit alone, and
 * getScaleFactor gives the float scale for the remaining resize.
 */
package app.core;

import android.opengl.GLES10;

public final class BitmapSizeUtils {
   private static ImageEngine maxBitmapSize;

   static {
      int glMaxTextureSize = 2048;
      int textureSizeBuffer[] = new int[1];
      GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, textureSizeBuffer, 0);
      // The limit is the larger of the GL value and 2048, so a reported 0 still leaves 2048.
      glMaxTextureSize = Math.max(textureSizeBuffer[0], glMaxTextureSize);

      maxBitmapSize = new ImageEngine(glMaxTextureSize, glMaxTextureSize);
   }

   /**
    * Get the target size of the resulting bitmap. If a dimension of the requested size is not positive, the
    * size of the input image is used for it.
    */
   public static ImageEngine resolveTargetSize(ImageOptions imageOptions, ImageEngine inputSize) {
      int width = imageOptions.getWidth();
      int height = imageOptions.getHeight();

      if (width <= 0) {
         width = inputSize.width;
      }
      if (height <= 0) {
         height = inputSize.height;
      }

      return new ImageEngine(width, height);
   }

   public static int getSampleSize(
         ImageEngine inputSize,
         ImageEngine targetSize,
         int downsampleMode,
         boolean powerOfTwo) {
      int sourceWidth = inputSize.width;
      int sourceHeight = inputSize.height;
      int destWidth = targetSize.width;
      int destHeight = targetSize.height;

      int factor = 1;
      if (downsampleMode == DownsampleMode.CROP) {
         if (powerOfTwo) {
            int initWidth = sourceWidth / 2;
            int initHeight = sourceHeight / 2;
            // Half the source size is compared, and factor doubles while either half divided by
            // factor is above the target. For 4000x3000 to 500x500, the halves are 2000x1500 and
            // factor goes 1, 2, 4, stopping at 500x375.
            while (initWidth / factor > destWidth || initHeight / factor > destHeight) {
               factor *= 2;
            }
         } else {
            // Integer division: 4000x3000 to 500x500 gives max(8, 6) = 8.
            factor = Math.max(sourceWidth / destWidth, sourceHeight / destHeight);
         }
      } else if (downsampleMode == DownsampleMode.FIT) {
         if (powerOfTwo) {
            int initWidth = sourceWidth / 2;
            int initHeight = sourceHeight / 2;
            // Fit doubles only while both halves exceed the target. For 4000x3000 to 1000x1000,
            // factor 1 gives 2000x1500, which passes, then factor 2 gives 1000, which is not above
            // 1000, so the result is 2.
            while (initWidth / factor > destWidth && initHeight / factor > destHeight) {
               factor *= 2;
            }
         } else {
            // For 4000x3000 to 1000x1000, this gives min(4, 3) = 3.
            factor = Math.min(sourceWidth / destWidth, sourceHeight / destHeight);
         }
      }

      // A source smaller than the target makes the integer division 0, and this resets it to 1,
      // meaning no sampling.
      if (factor <= 0) {
         factor = 1;
      }

      // increase the sample size until the bitmap fits within the maximum texture size.
      while (sourceWidth / factor > maxBitmapSize.width || sourceHeight / factor > maxBitmapSize.height) {
         // Power-of-two factors keep doubling, while other factors step up by one.
         if (powerOfTwo) {
            factor *= 2;
         } else {
            factor = factor + 1;
         }
      }

      return factor;
   }

   public static int getSampleFactor(ImageEngine inputSize) {
      int sourceWidth = inputSize.width;
      int sourceHeight = inputSize.height;

      // calculate how much the image needs to be resized to be within the maximum bitmap size limit.
      int xSample = (int) Math.ceil((float) sourceWidth / (float) maxBitmapSize.width);
      int ySample = (int) Math.ceil((float) sourceHeight / (float) maxBitmapSize.height);
      // With a 2048 limit, a 5000x1000 image gives ceil(2.44) = 3 and ceil(0.49) = 1, so the
      // result is 3.
      return Math.max(xSample, ySample);
   }

   public static float getScaleFactor(
         ImageEngine inputSize,
         ImageEngine targetSize,
         int downsampleMode,
         boolean allowUpsize) {
      int sourceWidth = inputSize.width;
      int sourceHeight = inputSize.height;
      int destWidth = targetSize.width;
      int destHeight = targetSize.height;

      // These source-to-target ratios pick one target dimension to keep, and the other is
      // recomputed from it so the destination keeps the source aspect ratio.
      float widthRatio = (float) sourceWidth / destWidth;
      float heightRatio = (float) sourceHeight / destHeight;

      if ((downsampleMode == DownsampleMode.CROP && widthRatio >= heightRatio)
            || (downsampleMode == DownsampleMode.FIT && widthRatio < heightRatio)) {
         destHeight = (int) (sourceHeight / widthRatio);
      } else {
         destWidth = (int) (sourceWidth / heightRatio);
      }

      // without upsizing only a smaller size is scaled to; with it any different size is.
      if ((!allowUpsize && destWidth < sourceWidth && destHeight < sourceHeight)
            || (allowUpsize && destWidth != sourceWidth && destHeight != sourceHeight)) {
         // Both destination dimensions follow a single ratio, so the width ratio stands for the
         // whole scale, up to integer truncation.
         return (float) destWidth / sourceWidth;
      }
      // 1.0 means no scaling, for example when upsizing is off and the destination is not smaller
      // than the source in both dimensions.
      return 1.0f;
   }
}
