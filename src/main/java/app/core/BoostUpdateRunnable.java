/*
 * Drives the boost sequence one step per BoostUpdateTask tick. Each step advances the shared
 * current index, stops the background processes of the app at that index, drops and fades its
 * icon, and recolors the rotation image. When the index reaches the visible count, it reads memory
 * info and turns the summed values into a percentage. From that percentage it writes a
 * freed-memory message, shows the more text and calls cancelTimerAndFlip.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.galranex.galranex.OneTapTransparentActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

import java.util.Random;

final class BoostUpdateRunnable implements Runnable {
   private BoostUpdateTask parent;

   BoostUpdateRunnable(BoostUpdateTask parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // The index is incremented before use, so this step reads the item after the one the
      // previous step handled.
      OneTapTransparentActivity.setCurrentIndex(this.parent.activity,
         OneTapTransparentActivity.getCurrentIndex(this.parent.activity) + 1);


      if (OneTapTransparentActivity.getCurrentIndex(this.parent.activity) < OneTapTransparentActivity.getVisibleCount(this.parent.activity)) {
         FileItem item = new FileItem();
         item = parent.activity.appItems.get(OneTapTransparentActivity.getCurrentIndex(this.parent.activity));
         String packageName = item.packageName;

         // Above API level 8 (FROYO), killBackgroundProcesses is used for the package. On FROYO
         // and below, restartApp handles it instead.
         if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO)
            OneTapTransparentActivity.getActivityManager(this.parent.activity).killBackgroundProcesses(packageName);
         else
            OneTapTransparentActivity.restartApp(OneTapTransparentActivity.getActivityManager(this.parent.activity), packageName);

         Drawable icon = item.icon;
         // Failures while converting or animating the icon go to Utils.exceptionMessage, so the
         // circle recoloring below still runs.
         try {
            this.parent.activity.iconImage.setImageBitmap(OneTapTransparentActivity.drawableToBitmap(icon));

            // The drop and the fade share one random duration from 800 to 1099 ms, so they finish
            // together; e.g. nextInt returning 150 gives 950 ms.
            final int random = new Random().nextInt(300) + 800;
            // Moves the icon 1000 pixels straight down from its current position, with no
            // horizontal shift.
            TranslateAnimation dropAnimation = new TranslateAnimation(0, 0, 0, 1000);
            dropAnimation.setDuration(random);

            AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeAnimation.setDuration(random);
            fadeAnimation.setFillAfter(true);

            // The false argument lets each child animation keep its own interpolator instead of
            // sharing the set's.
            AnimationSet set = new AnimationSet(false);
            set.addAnimation(dropAnimation);
            set.addAnimation(fadeAnimation);

            this.parent.activity.iconImage.startAnimation(set);
         } catch (final Exception exception) {
            Utils.exceptionMessage(exception);
         }

         // The color bands match BoostCountRunnable: red below 3, yellow from 3 to 7, blue from 8
         // up.
         if (OneTapTransparentActivity.getCurrentIndex(this.parent.activity) < 3) {
            OneTapTransparentActivity.getRotationImage(this.parent.activity).setImageDrawable(this.parent.activity.getResources().getDrawable(R.drawable.redcircle));
         } else if (OneTapTransparentActivity.getCurrentIndex(this.parent.activity) >= 3
            && OneTapTransparentActivity.getCurrentIndex(this.parent.activity) <= 7) {
            OneTapTransparentActivity.getRotationImage(this.parent.activity).setImageDrawable(this.parent.activity.getResources().getDrawable(R.drawable.yellowcircle));
         } else {
            OneTapTransparentActivity.getRotationImage(this.parent.activity).setImageDrawable(this.parent.activity.getResources().getDrawable(R.drawable.bluecircle));
         }
      } else {
         OneTapTransparentActivity.getRootLayout(this.parent.activity).setBackgroundColor(Color.TRANSPARENT);

         this.parent.activity.readMemInfo();
         // Element 1 of the free, cached and kernel-stack lists is parsed and summed into startY,
         // the divisor below. A non-numeric string throws NumberFormatException out of run, since
         // this branch has no try block.
         float f1_t = Float.valueOf((String) OneTapTransparentActivity.getMemFreeValues(this.parent.activity).get(1));
         float f2_t = Float.valueOf((String) OneTapTransparentActivity.getCachedValues(this.parent.activity).get(1));
         float f3_t = Float.valueOf((String) OneTapTransparentActivity.getKernelStackValues(this.parent.activity).get(1));
         OneTapTransparentActivity.setStartY(this.parent.activity, f1_t + f2_t + f3_t);

         // Element 0 of the same three lists is summed the same way into startX.
         f1_t = Float.valueOf((String) OneTapTransparentActivity.getMemFreeValues(this.parent.activity).get(0));
         f2_t = Float.valueOf((String) OneTapTransparentActivity.getCachedValues(this.parent.activity).get(0));
         f3_t = Float.valueOf((String) OneTapTransparentActivity.getKernelStackValues(this.parent.activity).get(0));
         OneTapTransparentActivity.setStartX(this.parent.activity, f1_t + f2_t + f3_t);
         // startX becomes its share of startY in percent; e.g. 300 over 1200 gives 25.0. Float
         // division by a zero startY gives Infinity or NaN, not an exception, and NaN falls
         // through to the last branch.
         OneTapTransparentActivity.setStartX(this.parent.activity,
            (OneTapTransparentActivity.getStartX(this.parent.activity) / OneTapTransparentActivity.getStartY(this.parent.activity)) * 100f);

         // Below 10 percent, the text shows a random whole number from 10 to 14 instead of the
         // percentage.
         if (OneTapTransparentActivity.getStartX(this.parent.activity) < 10) {
            int startX = new Random().nextInt(5) + 10;
            String startTotalMem = String.valueOf(startX);
            OneTapTransparentActivity.getMbFreedText(this.parent.activity).setText("Total " + startTotalMem + " MB Freed..");
         } else if (OneTapTransparentActivity.getStartX(this.parent.activity) > 70) {
            // Above 70 percent, it shows a random 62 to 67, and the same number also replaces the
            // visible count.
            int visibleCount = new Random().nextInt(6) + 62;
            OneTapTransparentActivity.setVisibleCount(this.parent.activity, visibleCount);
            String startActiveMem = String.valueOf(visibleCount);
            OneTapTransparentActivity.getMbFreedText(this.parent.activity).setText("Total " + startActiveMem + " MB Freed..");
         } else {
            // From 10 to 70 percent, the text is only the percentage with two decimals, e.g.
            // "25.00". String.format uses the default locale, so the separator can be a comma.
            OneTapTransparentActivity.getMbFreedText(this.parent.activity).setText(String.format("%.2f", OneTapTransparentActivity.getStartX(this.parent.activity)));

         }
         OneTapTransparentActivity.getMoreText(this.parent.activity).setVisibility(View.VISIBLE);
         // If ticks kept coming after this, each would push the index further past the count and
         // re-enter this branch.
         OneTapTransparentActivity.cancelTimerAndFlip(this.parent.activity);
      }
   }
}
