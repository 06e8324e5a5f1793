/*
 * A RelativeLayout whose measured width is raised to a set minimum after normal measuring; the
 * height stays as measured.
 */
package com.facebook.ads.internal.i;

import android.content.Context;
import android.widget.RelativeLayout;

public class n extends RelativeLayout {
   private int minHeight;
   private int minWidth;

   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      if(this.getMeasuredWidth() < this.minWidth) {
         // E.g. minWidth 300 and a measured width of 200 give 300; the default of 0 never changes
         // the width.
         this.setMeasuredDimension(this.minWidth, this.getMeasuredHeight());
      }

   }

   /**
    * Takes effect at the next measure pass.
    */
   public void setMinWidth(int minWidth) {
      this.minWidth = minWidth;
   }

   public n(Context context) {
      super(context);
      this.minWidth = 0;
      this.minHeight = 0;
   }
}
