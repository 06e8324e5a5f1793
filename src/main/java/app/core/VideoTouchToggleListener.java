/*
 * Touch listener that toggles video playback on each ACTION_DOWN. Prepared or paused players
 * start, and a playing player pauses. The touch is consumed only when one of these states matched.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class VideoTouchToggleListener implements View.OnTouchListener {
    private com.facebook.ads.internal.i.d.b.e videoView;
    private com.facebook.ads.internal.i.l mediaController;

    public VideoTouchToggleListener(com.facebook.ads.internal.i.d.b.e video, com.facebook.ads.internal.i.l mediaControl) {
        videoView = video;
        mediaController = mediaControl;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every action but ACTION_DOWN is left unconsumed.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Any state other than prepared, paused or playing returns false, so the touch passes on
        // to other handlers.
        if (mediaController.ॱ.ˋ() == StateCodes.PREPARED) {
            mediaController.ॱ.start();
        } else if (mediaController.ॱ.ˋ() == StateCodes.PAUSED) {
            mediaController.ॱ.start();
        } else if (mediaController.ॱ.ˋ() == StateCodes.PLAYING) {
            mediaController.ॱ.pause();
        } else {
            return false;
        }
        return true;
    }
}
