/*
 * Forwards each click on a view, passed through ViewClickListener's onViewClick, as a
 * "video_play_click" event to the host's video view.
 */
package com.mbridge.msdk.video.module;

import android.view.View;

import com.mbridge.msdk.widget.ViewClickListener;

final class VideoPlayClickListener extends ViewClickListener {

    /**
     * Set once in the constructor; each click reads its videoView field.
     */
    final MBridgeVideoView.PlayClickHost host;

    VideoPlayClickListener(final MBridgeVideoView.PlayClickHost playClickHost) {
        super();
        this.host = playClickHost;
    }

    @Override
    protected final void onViewClick(final View view) {
        // Reports the play click to the owning video view
        MBridgeVideoView.access$14400(this.host.videoView, "video_play_click");
    }
}
