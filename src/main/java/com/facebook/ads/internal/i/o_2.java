package com.facebook.ads.internal.i;

import android.content.Context;
import android.widget.ImageView;

public class o_2 extends ImageView {
   // an exact dimension on one side is copied to the other, so the view measures square
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      // When both sides are exact, the width is checked first and its spec replaces the height's.
      if(widthMode == MeasureSpec.EXACTLY) {
         heightMeasureSpec = widthMeasureSpec;
      } else if(heightMode == MeasureSpec.EXACTLY) {
         widthMeasureSpec = heightMeasureSpec;
      }

      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   public o_2(Context context) {
      super(context);
   }
}
