/*
 * Performs one step of the booster scan per run by advancing PhoneBooster's processed count. While
 * the count is below the size of fullAppInfoMap, it shows the app stored under that count and
 * stops its background processes. Once the count reaches the size, it ends the progress animator
 * and computes the freed memory on the first finish only. It then stops the scan timer, clears the
 * label and starts the rocket and final-circle animations, whose listeners carry the sequence on.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.galranex.galranex.activities.PhoneBooster;

final class BoosterScanRunnable implements Runnable {
    final PhoneBoosterTask holder;

    BoosterScanRunnable(PhoneBoosterTask holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The count is raised before it is used as the map key, so if it starts at 0 with three
        // entries, keys 1 and 2 are shown and the third run finishes.
        PhoneBooster.setProcessedCount(this.holder.booster, PhoneBooster.getProcessedCount(this.holder.booster) + 1);
        if (PhoneBooster.getProcessedCount(this.holder.booster) < this.holder.booster.fullAppInfoMap.size()) {
            PhoneBooster.getScanPackagesText(this.holder.booster).setText(this.holder.booster.fullAppInfoMap.get(Integer.valueOf(PhoneBooster.getProcessedCount(this.holder.booster))).appName);
            AppInfo appInfo = new AppInfo();
            appInfo = this.holder.booster.fullAppInfoMap.get(Integer.valueOf(PhoneBooster.getProcessedCount(this.holder.booster)));
            // Releases newer than FROYO use killBackgroundProcesses, and older ones go through the
            // restartAppPackage helper.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
                PhoneBooster.getActivityManager(this.holder.booster).killBackgroundProcesses(appInfo.packageName);
            } else {
                PhoneBooster.restartAppPackage(PhoneBooster.getActivityManager(this.holder.booster), appInfo.packageName);
            }
        } else {
            PhoneBooster.getProgressAnimator(this.holder.booster).end();
            // The boosting flag, set just below, stops the memory figures from being computed
            // again on later finishes.
            if (!PhoneBooster.getBoosting(this.holder.booster)) {
                this.holder.booster.readMemInfo();
                // Each list entry is parsed with Float.valueOf, so text that is not a number
                // throws NumberFormatException.
                PhoneBooster.setScanProgress(this.holder.booster, Float.valueOf((String) PhoneBooster.getFreeList(this.holder.booster).get(1)).floatValue() + Float.valueOf((String) PhoneBooster.getCachedList(this.holder.booster).get(1)).floatValue() + Float.valueOf((String) PhoneBooster.getKernelStackList(this.holder.booster).get(1)).floatValue());
                PhoneBooster.setMemoryRatio(this.holder.booster, Float.valueOf((String) PhoneBooster.getFreeList(this.holder.booster).get(0)).floatValue() + Float.valueOf((String) PhoneBooster.getCachedList(this.holder.booster).get(0)).floatValue() + Float.valueOf((String) PhoneBooster.getKernelStackList(this.holder.booster).get(0)).floatValue());
                PhoneBooster.setBoosting(this.holder.booster, true);
                // Leaves the memory ratio as the index-0 sum minus the index-1 sum, for example
                // 500 minus 300 gives 200.
                PhoneBooster.setMemoryRatio(this.holder.booster, PhoneBooster.getMemoryRatio(this.holder.booster) - PhoneBooster.getScanProgress(this.holder.booster));
            }
            PhoneBooster.stopScanTimer(this.holder.booster);
            PhoneBooster.getScanPackagesText(this.holder.booster).setText("");
            // Moves the rocket 550 pixels up over one second, and fill-after keeps it at the end
            // position.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -550.0f);
            translateAnimation.setDuration(1000);
            translateAnimation.setFillAfter(true);
            translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            PhoneBooster.getRocketImage(this.holder.booster).startAnimation(translateAnimation);
            translateAnimation.setAnimationListener(new BoosterRocketListener(this));
            PhoneBooster.getCircleBlue(this.holder.booster).setVisibility(View.GONE);
            PhoneBooster.getCircleBlue(this.holder.booster).setAnimation(null);
            PhoneBooster.getCircleBlue(this.holder.booster).setVisibility(View.GONE);
            PhoneBooster.getCircleBlue(this.holder.booster).setAnimation(null);
            // Grows the final circle from zero to full size about its own centre.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            scaleAnimation.setDuration(1000);
            scaleAnimation.setFillAfter(true);
            PhoneBooster.getFinalCircle(this.holder.booster).startAnimation(scaleAnimation);
            scaleAnimation.setAnimationListener(new ScaleAnimationListener(this));
        }
    }
}
