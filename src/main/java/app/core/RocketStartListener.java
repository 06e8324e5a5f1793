/*
 * Starts the launch effects when the rocket's upward move begins. It releases any earlier player
 * on the activity, plays the sound with a CompletionReleaser attached, and emits scaled, rotating
 * particles from the rocket image. End and repeat do nothing, and the activity is reached through
 * the parent translate listener.
 */
package app.core;

import android.media.MediaPlayer;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.galranex.galranex.activities.PhoneBooster;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

final class RocketStartListener implements Animation.AnimationListener {
    final BoosterTranslateListener parent;

    RocketStartListener(BoosterTranslateListener listener) {
        this.parent = listener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        PhoneBooster boosterActivity = this.parent.activity;
        // Only one MediaPlayer is kept on the activity. An exception while releasing the old one
        // is reported, and setup continues.
        try {
            if (boosterActivity.player != null) {
                boosterActivity.player.release();
                boosterActivity.player = null;
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }

        PhoneBooster.setPlayer(this.parent.activity, MediaPlayer.create(this.parent.activity, R.raw.net_pk));
        PhoneBooster.getPlayer(this.parent.activity).setOnCompletionListener(new CompletionReleaser(this));
        PhoneBooster.getPlayer(this.parent.activity).start();
        final ParticleSystem system = new ParticleSystem(this.parent.activity).addDefaultModifier();
        system.modifiers.add(new DefaultModifier());
        final ScaleAffector scaleAffector = new ScaleAffector();
        system.affectors.add(scaleAffector);
        final RotateAffector rotateAffector = new RotateAffector();
        system.affectors.add(rotateAffector);
        // Particles are emitted from the rocket image view, using a linear interpolator.
        system.startFrom(this.parent.activity.findViewById(R.id.imageViewIRocket),
                new LinearInterpolator());
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
