package app.core;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.galranex.galranex.activities.BatterySaverHome;
import com.galranex.galranex.utils.Utils;

/**
 * Runs one step of the scan display. It is posted to the UI thread, and each call moves the shared
 * progress index forward by one.
 */
final class ScanStepRunnable
implements Runnable {
    final ScanTimerTask timerTask;

    ScanStepRunnable(ScanTimerTask scanTimerTask) {
        this.timerTask = scanTimerTask;
    }

    @Override
    public final void run() {
        // The index is advanced before the bounds check, so the label and icon shown belong to the
        // new index. Once the index reaches appLabels.size(), the finish branch runs instead.
        BatterySaverHome.setProgressValue(this.timerTask.home, BatterySaverHome.getProgressValue(this.timerTask.home) + 1);
        if (BatterySaverHome.getProgressValue(this.timerTask.home) < this.timerTask.home.appLabels.size()) {
            String label = String.format("%s", this.timerTask.home.appLabels.get(BatterySaverHome.getProgressValue(this.timerTask.home)));
            BatterySaverHome.getScanningView(this.timerTask.home).setText("Scanning: " + label);
            BatterySaverHome batterySaverHome = this.timerTask.home;
            // appIcons is read at the same index as appLabels, so it must hold at least as many
            // items.
            Drawable drawable = this.timerTask.home.appIcons.get(BatterySaverHome.getProgressValue(this.timerTask.home));
            try {
                // The pivot at 0.5f relative to self centres the scale on the icon. The icon grows
                // from half to full size while fading out over 800 ms.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(800L);
                batterySaverHome.iconView.setImageDrawable(drawable);
                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(800L);
                AnimationSet animationSet = new AnimationSet(false);
                animationSet.addAnimation(scaleAnimation);
                animationSet.addAnimation(animation);
                batterySaverHome.iconView.startAnimation(animationSet);
                ColorMatrix colorMatrix = new ColorMatrix();
                // This runs for the same 800 ms as the view animations. The listener gets each
                // value from 1.0 down to 0.2, plus the shared matrix and drawable.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.2f);
                valueAnimator.setDuration(800L);
                valueAnimator.addUpdateListener(new ColorFadeListener(batterySaverHome, colorMatrix, drawable));
                valueAnimator.start();
                return;
            }
            catch (Exception exception) {
                Utils.exceptionMessage(exception);
                return;
            }
        }
        // This branch runs on every call while the index is at or past the label count. With an
        // empty label list, the first step lands here.
        BatterySaverHome.updateCountdownText(this.timerTask.home);
        BatterySaverHome.getCircleBlueView(this.timerTask.home).setVisibility(View.GONE);
        BatterySaverHome.getIconView(this.timerTask.home).setVisibility(View.GONE);
        BatterySaverHome.getCircleBlueView(this.timerTask.home).setAnimation(null);
        BatterySaverHome.getCircleView(this.timerTask.home).setVisibility(View.GONE);
        BatterySaverHome.getCircleView(this.timerTask.home).setAnimation(null);
        // The final circle grows from nothing to full size about its centre over 1 s. fillAfter
        // keeps it at full size once the animation ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000L);
        scaleAnimation.setFillAfter(true);
        BatterySaverHome.getFinalCircleView(this.timerTask.home).startAnimation(scaleAnimation);
        BatterySaverHome.getScanningView(this.timerTask.home).setText("Battery Life Extended");
        scaleAnimation.setAnimationListener(new BatterySaverAnimationListener(this));
    }
}
