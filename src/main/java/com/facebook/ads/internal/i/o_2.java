package com.facebook.ads.internal.i;

import android.content.Context;
import android.widget.ImageView;

public class o_2 extends ImageView {
   // an exact dimension on one side is copied to the other, so the view measures square
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int i = MeasureSpec.getMode(widthMeasureSpec);
      int j = MeasureSpec.getMode(heightMeasureSpec);
      // 1073741824 is MeasureSpec.EXACTLY. When both sides are exact, the width is checked first
      // and its spec replaces the height's.
      if(i == 1073741824) {
         heightMeasureSpec = widthMeasureSpec;
      } else if(j == 1073741824) {
         widthMeasureSpec = heightMeasureSpec;
      }

      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   public o_2(Context context) {
      super(context);
   }
}
