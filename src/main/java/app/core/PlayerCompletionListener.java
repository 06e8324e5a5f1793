/*
 * When playback completes, releases the player stored on the booster activity and clears the
 * field, so the next start creates a fresh player. Failures while releasing go to
 * Utils.exceptionMessage.
 */
package app.core;

import android.media.MediaPlayer;

import com.galranex.galranex.activities.PhoneBooster;
import com.galranex.galranex.utils.Utils;

final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    private BoosterRocketListener parent;

    PlayerCompletionListener(BoosterRocketListener listener) {
        this.parent = listener;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        PhoneBooster boosterActivity = this.parent.outer.holder.booster;
        try {
            if (boosterActivity.player != null) {
                boosterActivity.player.release();
                boosterActivity.player = null;
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }
}
