/*
 * Releases the booster activity's media player when playback completes and clears the field, so
 * later code finds no player.
 */
package app.core;

import android.media.MediaPlayer;

import com.galranex.galranex.activities.PhoneBooster;
import com.galranex.galranex.utils.Utils;

final class CompletionReleaser
		implements MediaPlayer.OnCompletionListener
{
	private RocketStartListener owner;

	CompletionReleaser(RocketStartListener owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer)
	{
		PhoneBooster act = this.owner.parent.activity;
		// Release failures go to Utils.exceptionMessage instead of escaping the MediaPlayer
		// callback.
		try {
			if (act.player != null) {
				act.player.release();
				act.player = null;
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}
}
