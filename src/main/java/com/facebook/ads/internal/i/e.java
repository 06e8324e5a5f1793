/*
 * Stacks three ImageViews top to bottom in a vertical LinearLayout. Each one stretches its image
 * with FIT_XY to fill its own bounds, and the middle one is given the full parent size.
 */
package com.facebook.ads.internal.i;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class e extends LinearLayout {
   private ImageView bottomImage;
   private ImageView middleImage;
   private ImageView topImage;

   /**
    * Adds nothing to the superclass layout; children are placed by LinearLayout's vertical rules.
    */
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
   }

   public e(Context context) {
      super(context);
      context.getResources().getDisplayMetrics();
      this.setOrientation(LinearLayout.VERTICAL);
      // The children are added in top, middle, bottom order, and that order fixes their vertical
      // position.
      this.topImage = new ImageView(this.getContext());
      this.topImage.setScaleType(ImageView.ScaleType.FIT_XY);
      this.addView(this.topImage);
      this.middleImage = new ImageView(this.getContext());
      // The middle image takes the remaining space. The top and bottom images use the default
      // layout parameters.
      LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      this.middleImage.setLayoutParams(param);
      this.middleImage.setScaleType(ImageView.ScaleType.FIT_XY);
      this.addView(this.middleImage);
      // Added last, so it sits below the middle image, which already asks for the parent's full
      // height.
      this.bottomImage = new ImageView(this.getContext());
      this.bottomImage.setScaleType(ImageView.ScaleType.FIT_XY);
      this.addView(this.bottomImage);
   }
}
