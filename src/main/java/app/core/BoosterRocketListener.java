/*
 * Drives the sound, particles and result text around the rocket animation. On start it swaps a new
 * MediaPlayer onto the activity and emits particles from the rocket image. On end it turns the
 * activity's memory ratio into a percentage of scan progress, adjusts it for display and marks the
 * screen as boosted. All state lives on the activity, which is reached through the wrapped scan
 * runnable.
 */
package app.core;

import android.media.MediaPlayer;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.galranex.galranex.activities.PhoneBooster;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

import java.util.Random;

final class BoosterRocketListener implements Animation.AnimationListener {
    final BoosterScanRunnable outer;

    BoosterRocketListener(BoosterScanRunnable receiveParticleAction) {
        this.outer = receiveParticleAction;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        PhoneBooster boosterActivity = this.outer.holder.booster;
        // Releasing the previous player first keeps only one MediaPlayer on the activity. A
        // failure while releasing is reported, and the new player is still created.
        try {
            if (boosterActivity.player != null) {
                boosterActivity.player.release();
                boosterActivity.player = null;
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }

        PhoneBooster.setPlayer(this.outer.holder.booster,
                MediaPlayer.create(this.outer.holder.booster, R.raw.net_pk));
        PhoneBooster.getPlayer(this.outer.holder.booster).setOnCompletionListener(new PlayerCompletionListener(this));
        PhoneBooster.getPlayer(this.outer.holder.booster).start();
        // The two affectors scale and rotate each particle over its life.
        final ParticleSystem system = new ParticleSystem(this.outer.holder.booster)
                .addDefaultModifier();
        system.modifiers.add(new DefaultModifier());
        final ScaleAffector scaleAffector = new ScaleAffector();
        system.affectors.add(scaleAffector);
        final RotateAffector rotateAffector = new RotateAffector();
        system.affectors.add(rotateAffector);
        system.startFrom(this.outer.holder.booster.findViewById(R.id.imageViewIRocket),
                new LinearInterpolator());
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Example: a ratio of 30 with scan progress 40 gives 30 / 40 * 100 = 75.
        PhoneBooster.setMemoryRatio(this.outer.holder.booster,
                PhoneBooster.getMemoryRatio(this.outer.holder.booster)
                        / PhoneBooster.getScanProgress(this.outer.holder.booster) * 100.0f);

        if (PhoneBooster.getMemoryRatio(this.outer.holder.booster) < 10.0f) {
            // Below 10, the screen shows a random whole number from 10 to 14 instead of the
            // computed ratio.
            final int t = new Random().nextInt(5) + 10;
            PhoneBooster.getFreeMemoryText(this.outer.holder.booster)
                    .setText(String.valueOf(t));
        } else {
            // Above 70, as in the 75 example, the stored ratio is replaced by a random integer.
            // Values from 10 to 70 are kept as computed.
            if (PhoneBooster.getMemoryRatio(this.outer.holder.booster) > 70.0f) {
                PhoneBooster.setMemoryRatio(this.outer.holder.booster,
                        new Random().nextInt(6) + 62); // >= 62 < 68
            }

            // Shown with two decimals in the default locale, so the decimal separator may be a
            // comma.
            PhoneBooster.getFreeMemoryText(this.outer.holder.booster)
                    .setText(String.valueOf(String.format("%.2f",
                            PhoneBooster.getMemoryRatio(this.outer.holder.booster))));
        }

        PhoneBooster.getScanningText(this.outer.holder.booster).setText("Boosted");
        PhoneBooster.getPercentText(this.outer.holder.booster).setText("%");
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
